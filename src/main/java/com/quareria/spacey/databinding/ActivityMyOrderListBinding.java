/*
 * Gives typed access to the views of the activity_my_order_list layout. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind finds each required child
 * by id and hands the complete set to the private constructor, or throws at the first id it cannot
 * find. Callers then read the views through final fields and use getRoot as the content view or
 * child to add.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyOrderListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; mainview points at this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final RelativeLayout llTopwindow;

  @NonNull
  public final ConstraintLayout mainview;

  @NonNull
  public final TabLayout orderListTab;

  @NonNull
  public final FrameLayout orderstatusTablayout;

  @NonNull
  public final RecyclerView recyclerViewOrderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewOrderListDesc;

  private ActivityMyOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull RelativeLayout llTopwindow,
      @NonNull ConstraintLayout mainview, @NonNull TabLayout orderListTab,
      @NonNull FrameLayout orderstatusTablayout, @NonNull RecyclerView recyclerViewOrderList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textViewOrderListDesc) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.llTopwindow = llTopwindow;
    this.mainview = mainview;
    this.orderListTab = orderListTab;
    this.orderstatusTablayout = orderstatusTablayout;
    this.recyclerViewOrderList = recyclerViewOrderList;
    this.refreshLayout = refreshLayout;
    this.textViewOrderListDesc = textViewOrderListDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params; the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root rather than parent; attaching
    // by hand below keeps bind working on the inflated root.
    View root = inflater.inflate(R.layout.activity_my_order_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in this fixed order, so if both close_window_btn and ll_topwindow are
    // absent, only close_window_btn is reported.
    missingId: {
      id = R.id.close_window_btn;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // local's type; a view with this id but another class fails with ClassCastException, not the
      // missing-view error.
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.ll_topwindow;
      RelativeLayout llTopwindow = ViewBindings.findChildViewById(rootView, id);
      if (llTopwindow == null) {
        break missingId;
      }

      // mainview needs no lookup because it is the root itself; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout mainview = (ConstraintLayout) rootView;

      id = R.id.order_list_tab;
      TabLayout orderListTab = ViewBindings.findChildViewById(rootView, id);
      if (orderListTab == null) {
        break missingId;
      }

      id = R.id.orderstatus_tablayout;
      FrameLayout orderstatusTablayout = ViewBindings.findChildViewById(rootView, id);
      if (orderstatusTablayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrderList;
      RecyclerView recyclerViewOrderList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrderList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewOrderListDesc;
      TextView textViewOrderListDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderListDesc == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ActivityMyOrderListBinding((ConstraintLayout) rootView, closeWindowBtn,
          llTopwindow, mainview, orderListTab, orderstatusTablayout, recyclerViewOrderList,
          refreshLayout, textViewOrderListDesc);
    }
    // getResourceName returns the full package:type/entry name, so a missing refresh_layout is
    // reported with an id/refresh_layout suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
