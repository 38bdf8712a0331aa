/*
 * Wraps activity_rank_event_social_list, whose root is a SmartRefreshLayout holding a recycler
 * view, a nested scroll view, two constraint layouts, a linear layout, an image button and three
 * text views. inflate produces the view tree, and bind resolves each of these children by id in a
 * fixed order, reusing the root as refreshLayout. A binding is returned only when every lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRankEventSocialListBinding implements ViewBinding {
  /**
   * Same object as refreshLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView btnGoFinish;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final LinearLayout llTopwindow;

  /**
   * Here mainview is a child found by id, not the root, so it is a different view from getRoot().
   */
  @NonNull
  public final ConstraintLayout mainview;

  @NonNull
  public final RecyclerView recyclerCommentViewView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView rvContent;

  @NonNull
  public final ConstraintLayout socialmainview;

  @NonNull
  public final TextView textViewNoData;

  @NonNull
  public final TextView textViewNoDataEnd;

  private ActivityRankEventSocialListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView btnGoFinish, @NonNull ImageButton closeWindowBtn,
      @NonNull LinearLayout llTopwindow, @NonNull ConstraintLayout mainview,
      @NonNull RecyclerView recyclerCommentViewView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView rvContent, @NonNull ConstraintLayout socialmainview,
      @NonNull TextView textViewNoData, @NonNull TextView textViewNoDataEnd) {
    this.rootView = rootView;
    this.btnGoFinish = btnGoFinish;
    this.closeWindowBtn = closeWindowBtn;
    this.llTopwindow = llTopwindow;
    this.mainview = mainview;
    this.recyclerCommentViewView = recyclerCommentViewView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.socialmainview = socialmainview;
    this.textViewNoData = textViewNoData;
    this.textViewNoDataEnd = textViewNoDataEnd;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankEventSocialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankEventSocialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root that bind expects; when
    // attachment is requested, addView does it next.
    View root = inflater.inflate(R.layout.activity_rank_event_social_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankEventSocialListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed check breaks here with id set to that view's id; e.g. if mainview is
    // missing, the checks for btnGoFinish, close_window_btn and ll_topwindow have passed and the
    // message names mainview.
    missingId: {
      id = R.id.btnGoFinish;
      TextView btnGoFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnGoFinish == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.ll_topwindow;
      LinearLayout llTopwindow = ViewBindings.findChildViewById(rootView, id);
      if (llTopwindow == null) {
        break missingId;
      }

      id = R.id.mainview;
      ConstraintLayout mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.recyclerCommentViewView;
      RecyclerView recyclerCommentViewView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommentViewView == null) {
        break missingId;
      }

      // The root is reused as the refresh layout without a lookup; a root of another type throws
      // ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_content;
      NestedScrollView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.socialmainview;
      ConstraintLayout socialmainview = ViewBindings.findChildViewById(rootView, id);
      if (socialmainview == null) {
        break missingId;
      }

      id = R.id.textViewNoData;
      TextView textViewNoData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoData == null) {
        break missingId;
      }

      id = R.id.textViewNoDataEnd;
      TextView textViewNoDataEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataEnd == null) {
        break missingId;
      }

      return new ActivityRankEventSocialListBinding((SmartRefreshLayout) rootView, btnGoFinish,
          closeWindowBtn, llTopwindow, mainview, recyclerCommentViewView, refreshLayout, rvContent,
          socialmainview, textViewNoData, textViewNoDataEnd);
    }
    // Converts id to its package:type/entry resource name, so the message names the missing view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
