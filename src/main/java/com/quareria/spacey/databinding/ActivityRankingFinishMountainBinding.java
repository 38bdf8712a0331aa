/*
 * Gives typed access to the views of the finish mountain ranking layout, whose root is a
 * SmartRefreshLayout. inflate builds the tree from the layout resource, can attach it to a parent,
 * and then hands the root to bind. bind finds each required child by id and throws a
 * NullPointerException naming the first id it cannot find. The refreshLayout field is the root
 * itself, taken by a cast rather than an id lookup, so it and getRoot return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRankingFinishMountainBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView btnGoFinish;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final LinearLayout llTopwindow;

  @NonNull
  public final ConstraintLayout mainview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root. Code that
   * configures refreshing through this field is acting on the root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textloading;

  @NonNull
  public final TextView viewloading;

  /**
   * Private and reached only from bind once every lookup has succeeded. btnGoFinish, textloading
   * and viewloading are all TextViews, so their argument order must match the call at the end of
   * bind.
   */
  private ActivityRankingFinishMountainBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView btnGoFinish, @NonNull ImageButton closeWindowBtn,
      @NonNull LinearLayout llTopwindow, @NonNull ConstraintLayout mainview,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textloading, @NonNull TextView viewloading) {
    this.rootView = rootView;
    this.btnGoFinish = btnGoFinish;
    this.closeWindowBtn = closeWindowBtn;
    this.llTopwindow = llTopwindow;
    this.mainview = mainview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textloading = textloading;
    this.viewloading = viewloading;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingFinishMountainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingFinishMountainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params from the parent without adding
    // the view yet. Adding happens below only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_ranking_finish_mountain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order and the first missing id stops the search. A root that is
   * not a SmartRefreshLayout throws ClassCastException at the cast for refreshLayout, but only
   * after the earlier lookups have all succeeded.
   */
  @NonNull
  public static ActivityRankingFinishMountainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the other fields this is not found by id; the root is the refresh layout itself.
      // Because it sits between lookups, a missing textloading or viewloading is reported only
      // when this cast has already succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.textloading;
      TextView textloading = ViewBindings.findChildViewById(rootView, id);
      if (textloading == null) {
        break missingId;
      }

      id = R.id.viewloading;
      TextView viewloading = ViewBindings.findChildViewById(rootView, id);
      if (viewloading == null) {
        break missingId;
      }

      // Casts the root again for the rootView argument, so rootView and refreshLayout end up as
      // the same object.
      return new ActivityRankingFinishMountainBinding((SmartRefreshLayout) rootView, btnGoFinish,
          closeWindowBtn, llTopwindow, mainview, recyclerView, refreshLayout, textloading,
          viewloading);
    }
    // id still holds the first id not found, which is turned into its resource name, such as
    // com.quareria.spacey:id/textloading, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
