/*
 * Finds the views of the activity_product_list layout by id once and keeps them in public final
 * fields, so callers need not search the tree again. Both inflate methods build the tree from that
 * layout and pass its root to bind. bind looks up the required ids in a fixed order and either
 * constructs the object or throws, naming the first id it could not find. The root
 * ConstraintLayout is held privately, returned by getRoot and also stored as mainview.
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

public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMyorder;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final LinearLayout llTopwindow;

  /**
   * Holds the root itself, the same object getRoot returns. bind casts the root for this field
   * instead of searching for it, so no lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout mainview;

  @NonNull
  public final RecyclerView recyclerProductListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textloading;

  /**
   * Private, so the only way to get an instance is through bind. bind calls this only after every
   * lookup returned a view, which is what keeps the public fields non-null.
   */
  private ActivityProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMyorder, @NonNull ImageButton closeWindowBtn,
      @NonNull LinearLayout llTopwindow, @NonNull ConstraintLayout mainview,
      @NonNull RecyclerView recyclerProductListView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textloading) {
    this.rootView = rootView;
    this.btnMyorder = btnMyorder;
    this.closeWindowBtn = closeWindowBtn;
    this.llTopwindow = llTopwindow;
    this.mainview = mainview;
    this.recyclerProductListView = recyclerProductListView;
    this.refreshLayout = refreshLayout;
    this.textloading = textloading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. false stops
    // the inflater from attaching, because addView below does that, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_myorder;
      TextView btnMyorder = ViewBindings.findChildViewById(rootView, id);
      if (btnMyorder == null) {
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

      // The root, not a child, becomes mainview. The cast throws ClassCastException if the root is
      // another type, and it runs only after the first three lookups pass.
      ConstraintLayout mainview = (ConstraintLayout) rootView;

      id = R.id.recyclerProductListView;
      RecyclerView recyclerProductListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductListView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textloading;
      TextView textloading = ViewBindings.findChildViewById(rootView, id);
      if (textloading == null) {
        break missingId;
      }

      return new ActivityProductListBinding((ConstraintLayout) rootView, btnMyorder,
          closeWindowBtn, llTopwindow, mainview, recyclerProductListView, refreshLayout,
          textloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only textloading is absent, the message ends in the full name, of the form
    // package:id/textloading. Ids are reported in the layout's snake_case, so a missing btnMyorder
    // shows as btn_myorder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
