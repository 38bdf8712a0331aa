/*
 * Binds the popwindow_order_addresslist layout: an add-new-address text, a close ImageButton, a
 * NestedScrollView, a no-data text and a RecyclerView, all under the root LinearLayout. inflate
 * creates the views and bind collects them by ID. The binding only holds references, so setting an
 * adapter on the RecyclerView is up to the caller.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowOrderAddresslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNewaddress;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final TextView nsvViewNoData;

  /**
   * No adapter or layout manager is set on this RecyclerView by this class.
   */
  @NonNull
  public final RecyclerView recyclerOrderAddressListView;

  private PopwindowOrderAddresslistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNewaddress, @NonNull ImageButton closeWindowBtn,
      @NonNull LinearLayout llparent, @NonNull NestedScrollView nsvView,
      @NonNull TextView nsvViewNoData, @NonNull RecyclerView recyclerOrderAddressListView) {
    this.rootView = rootView;
    this.addNewaddress = addNewaddress;
    this.closeWindowBtn = closeWindowBtn;
    this.llparent = llparent;
    this.nsvView = nsvView;
    this.nsvViewNoData = nsvViewNoData;
    this.recyclerOrderAddressListView = recyclerOrderAddressListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowOrderAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowOrderAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, because with attach set to true it returns
    // parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.popwindow_order_addresslist, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowOrderAddresslistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five IDs are checked in field order, with the root cast after the close button. The first
    // null lookup jumps past the constructor: if nsvViewNoData is absent,
    // recyclerOrderAddressListView is never searched.
    missingId: {
      id = R.id.add_newaddress;
      TextView addNewaddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewaddress == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      // No check precedes this cast, so a root of another type throws ClassCastException.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.nsvView;
      NestedScrollView nsvView = ViewBindings.findChildViewById(rootView, id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.nsvViewNoData;
      TextView nsvViewNoData = ViewBindings.findChildViewById(rootView, id);
      if (nsvViewNoData == null) {
        break missingId;
      }

      id = R.id.recyclerOrderAddressListView;
      RecyclerView recyclerOrderAddressListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrderAddressListView == null) {
        break missingId;
      }

      return new PopwindowOrderAddresslistBinding((LinearLayout) rootView, addNewaddress,
          closeWindowBtn, llparent, nsvView, nsvViewNoData, recyclerOrderAddressListView);
    }
    // id is always set here, because each break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
