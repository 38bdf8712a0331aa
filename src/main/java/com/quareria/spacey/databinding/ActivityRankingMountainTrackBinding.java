/*
 * Inflates a layout with a ConstraintLayout root and binds ten fields to it: nine views are found
 * by id under the root, and one is the root itself. Either inflate overload leads to bind. bind
 * looks the ids up in order, stops at the first one it cannot find, and otherwise builds the
 * object through the private constructor. The fields are fixed references to the live views,
 * shared with whatever code holds the binding.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class ActivityRankingMountainTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoFinish;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final ImageView imageViewMap;

  @NonNull
  public final LinearLayout llTopwindow;

  @NonNull
  public final LinearLayout llmap;

  /**
   * Not looked up. bind sets it to the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView teamrecyclerView;

  @NonNull
  public final TextView textloading;

  @NonNull
  public final TextView viewloading;

  /**
   * Reachable only from bind, after every lookup has succeeded, so all fields are non-null.
   */
  private ActivityRankingMountainTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoFinish, @NonNull ImageButton closeWindowBtn,
      @NonNull ImageView imageViewMap, @NonNull LinearLayout llTopwindow,
      @NonNull LinearLayout llmap, @NonNull ConstraintLayout mainview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView teamrecyclerView,
      @NonNull TextView textloading, @NonNull TextView viewloading) {
    this.rootView = rootView;
    this.btnGoFinish = btnGoFinish;
    this.closeWindowBtn = closeWindowBtn;
    this.imageViewMap = imageViewMap;
    this.llTopwindow = llTopwindow;
    this.llmap = llmap;
    this.mainview = mainview;
    this.refreshLayout = refreshLayout;
    this.teamrecyclerView = teamrecyclerView;
    this.textloading = textloading;
    this.viewloading = viewloading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller places the returned root itself.
   */
  @NonNull
  public static ActivityRankingMountainTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingMountainTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root. Attachment is deferred to
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ranking_mountain_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingMountainTrackBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that a break reports which one was missing.
    int id;
    // The order of the checks decides which missing id is reported. If both llmap and textloading
    // are absent, the error names llmap, because it is checked first.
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

      id = R.id.imageView_Map;
      ImageView imageViewMap = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMap == null) {
        break missingId;
      }

      id = R.id.ll_topwindow;
      LinearLayout llTopwindow = ViewBindings.findChildViewById(rootView, id);
      if (llTopwindow == null) {
        break missingId;
      }

      id = R.id.llmap;
      LinearLayout llmap = ViewBindings.findChildViewById(rootView, id);
      if (llmap == null) {
        break missingId;
      }

      // The root is cast here rather than searched for. A root that is not a ConstraintLayout
      // throws ClassCastException at this line, before the remaining lookups run.
      ConstraintLayout mainview = (ConstraintLayout) rootView;

      id = R.id.refresh_layout;
      // The declared type decides what the found view is treated as, so a view under this id of
      // another class fails at runtime instead of returning null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.teamrecyclerView;
      RecyclerView teamrecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamrecyclerView == null) {
        break missingId;
      }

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

      return new ActivityRankingMountainTrackBinding((ConstraintLayout) rootView, btnGoFinish,
          closeWindowBtn, imageViewMap, llTopwindow, llmap, mainview, refreshLayout,
          teamrecyclerView, textloading, viewloading);
    }
    // Reached only by a break. The numeric id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
