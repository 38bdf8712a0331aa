/*
 * Gives typed access to the views of the popwindow_union_mountainlimitlist layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order and passes them with the root to the private
 * constructor. A missing child makes bind throw NullPointerException naming that id, so a returned
 * object always has every field set.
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

public final class PopwindowUnionMountainlimitlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ccproductmainview;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final LinearLayout lldatasourcelist;

  /**
   * Same object as rootView, taken from the root itself, so it is never the cause of a
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView otherdatasource;

  @NonNull
  public final RecyclerView recyclerViewBrandList;

  private PopwindowUnionMountainlimitlistBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ccproductmainview, @NonNull ImageButton closeWindowBtn,
      @NonNull LinearLayout lldatasourcelist, @NonNull LinearLayout llparent,
      @NonNull TextView otherdatasource, @NonNull RecyclerView recyclerViewBrandList) {
    this.rootView = rootView;
    this.ccproductmainview = ccproductmainview;
    this.closeWindowBtn = closeWindowBtn;
    this.lldatasourcelist = lldatasourcelist;
    this.llparent = llparent;
    this.otherdatasource = otherdatasource;
    this.recyclerViewBrandList = recyclerViewBrandList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowUnionMountainlimitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowUnionMountainlimitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root even when a
    // parent is given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.popwindow_union_mountainlimitlist, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowUnionMountainlimitlistBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept in "id" for the error message.
    int id;
    // Example: if ccproductmainview and close_window_btn are found but lldatasourcelist is not, id
    // holds R.id.lldatasourcelist at the break, so that id is reported and the remaining lookups
    // are skipped.
    missingId: {
      id = R.id.ccproductmainview;
      ConstraintLayout ccproductmainview = ViewBindings.findChildViewById(rootView, id);
      if (ccproductmainview == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.lldatasourcelist;
      LinearLayout lldatasourcelist = ViewBindings.findChildViewById(rootView, id);
      if (lldatasourcelist == null) {
        break missingId;
      }

      // No lookup is needed for the root, but a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.otherdatasource;
      TextView otherdatasource = ViewBindings.findChildViewById(rootView, id);
      if (otherdatasource == null) {
        break missingId;
      }

      id = R.id.recyclerViewBrandList;
      RecyclerView recyclerViewBrandList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBrandList == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed as both rootView and llparent.
      return new PopwindowUnionMountainlimitlistBinding((LinearLayout) rootView,
          ccproductmainview, closeWindowBtn, lldatasourcelist, llparent, otherdatasource,
          recyclerViewBrandList);
    }
    // getResourceName converts the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
