/*
 * Binds a load-more status layout, exposing its status frame, status image, status text and
 * RcvLoadingView as typed fields. inflate builds R.layout.layout_rcvadapter_loadmore and hands the
 * root to bind. bind finds each child by ID and throws with the missing resource name if any is
 * absent. llRcvLoadmoreContent is not searched for, because it is the root LinearLayout itself.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.quareria.spacey.rev.ui.RcvLoadingView;

public final class LayoutRcvadapterLoadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRcvLoadmoreStatus;

  @NonNull
  public final ImageView imgRcvLoadmoreStatus;

  /**
   * Holds the same instance as rootView, so both names refer to the outer container.
   */
  @NonNull
  public final LinearLayout llRcvLoadmoreContent;

  @NonNull
  public final RcvLoadingView loadingView;

  @NonNull
  public final TextView tvRcvLoadmoreStatus;

  private LayoutRcvadapterLoadmoreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRcvLoadmoreStatus, @NonNull ImageView imgRcvLoadmoreStatus,
      @NonNull LinearLayout llRcvLoadmoreContent, @NonNull RcvLoadingView loadingView,
      @NonNull TextView tvRcvLoadmoreStatus) {
    this.rootView = rootView;
    this.flRcvLoadmoreStatus = flRcvLoadmoreStatus;
    this.imgRcvLoadmoreStatus = imgRcvLoadmoreStatus;
    this.llRcvLoadmoreContent = llRcvLoadmoreContent;
    this.loadingView = loadingView;
    this.tvRcvLoadmoreStatus = tvRcvLoadmoreStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRcvadapterLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container-derived layout params until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRcvadapterLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root, which bind needs. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_rcvadapter_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRcvadapterLoadmoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it names the view that was missing. Only
    // the first failure in this order is reported.
    missingId: {
      id = R.id.fl_rcv_loadmore_status;
      FrameLayout flRcvLoadmoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (flRcvLoadmoreStatus == null) {
        break missingId;
      }

      id = R.id.img_rcv_loadmore_status;
      ImageView imgRcvLoadmoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgRcvLoadmoreStatus == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException here.
      LinearLayout llRcvLoadmoreContent = (LinearLayout) rootView;

      id = R.id.loadingView;
      RcvLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_rcv_loadmore_status;
      TextView tvRcvLoadmoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRcvLoadmoreStatus == null) {
        break missingId;
      }

      return new LayoutRcvadapterLoadmoreBinding((LinearLayout) rootView, flRcvLoadmoreStatus,
          imgRcvLoadmoreStatus, llRcvLoadmoreContent, loadingView, tvRcvLoadmoreStatus);
    }
    // For example, if tv_rcv_loadmore_status is absent after the other three succeed, the
    // exception names that ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
