/*
 * Binds the popwindow_mountain_checkend layout into typed fields: a Button btnstartguihua, a
 * ConstraintLayout, a close ImageButton, a MapView and a no-data text. inflate creates the tree
 * and calls bind. bind finds each child by ID and stores it through the private constructor, or
 * throws naming the first absent ID. Nothing here touches the views beyond finding them.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.huawei.hms.maps.MapView;

public final class PopwindowMountainCheckendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnstartguihua;

  @NonNull
  public final ConstraintLayout ccproductmainview;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final LinearLayout llparent;

  /**
   * This field is typed as the maps library MapView. If the view under mapView were some other
   * View type, the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView textViewNoData;

  private PopwindowMountainCheckendBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnstartguihua, @NonNull ConstraintLayout ccproductmainview,
      @NonNull ImageButton closeWindowBtn, @NonNull LinearLayout llparent, @NonNull MapView mapView,
      @NonNull TextView textViewNoData) {
    this.rootView = rootView;
    this.btnstartguihua = btnstartguihua;
    this.ccproductmainview = ccproductmainview;
    this.closeWindowBtn = closeWindowBtn;
    this.llparent = llparent;
    this.mapView = mapView;
    this.textViewNoData = textViewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowMountainCheckendBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowMountainCheckendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is left to the addView below, so the
    // returned view, and what bind searches, is the layout root.
    View root = inflater.inflate(R.layout.popwindow_mountain_checkend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowMountainCheckendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in field order, with the root cast after close_window_btn. For example, if
    // mapView is absent, the first three finds and the cast have already succeeded, and id is
    // R.id.mapView at the break.
    missingId: {
      id = R.id.btnstartguihua;
      Button btnstartguihua = ViewBindings.findChildViewById(rootView, id);
      if (btnstartguihua == null) {
        break missingId;
      }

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

      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.textViewNoData;
      TextView textViewNoData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoData == null) {
        break missingId;
      }

      return new PopwindowMountainCheckendBinding((LinearLayout) rootView, btnstartguihua,
          ccproductmainview, closeWindowBtn, llparent, mapView, textViewNoData);
    }
    // This turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
