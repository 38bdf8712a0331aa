/*
 * Binds the popwindow_teamwximg_show layout to final fields: buttons, an image view, text views, a
 * LinearLayout and the root. inflate builds the tree from the layout resource, attaches it to a
 * parent only when asked, and calls bind. bind looks up ten children by id in a fixed order and
 * builds the binding when all of them exist. Otherwise it throws a NullPointerException that names
 * the first missing id. The root LinearLayout is returned by getRoot and is also exposed as main.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Instances are immutable holders; the fields keep the views of one inflated tree and are never
 * reassigned.
 */
public final class PopwindowTeamwximgShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backConfirmButton;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView deletewximg;

  @NonNull
  public final TextView downloadimg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llcloseWindowBtn;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView uploadwximg;

  /**
   * Private, so the only way to get an instance is through bind, directly or through inflate.
   */
  private PopwindowTeamwximgShowBinding(@NonNull LinearLayout rootView,
      @NonNull Button backConfirmButton, @NonNull ImageButton closeWindowBtn,
      @NonNull Button confirmButton, @NonNull TextView deletewximg, @NonNull TextView downloadimg,
      @NonNull ImageView imageView, @NonNull LinearLayout llcloseWindowBtn,
      @NonNull LinearLayout main, @NonNull TextView textView40, @NonNull TextView uploadwximg) {
    this.rootView = rootView;
    this.backConfirmButton = backConfirmButton;
    this.closeWindowBtn = closeWindowBtn;
    this.confirmButton = confirmButton;
    this.deletewximg = deletewximg;
    this.downloadimg = downloadimg;
    this.imageView = imageView;
    this.llcloseWindowBtn = llcloseWindowBtn;
    this.main = main;
    this.textView40 = textView40;
    this.uploadwximg = uploadwximg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowTeamwximgShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowTeamwximgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below; a non-null parent still lets the inflater build
    // the root's layout params.
    View root = inflater.inflate(R.layout.popwindow_teamwximg_show, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowTeamwximgShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so the first missing view stops the search and later views are
    // not checked.
    missingId: {
      id = R.id.back_confirm_button;
      Button backConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (backConfirmButton == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.deletewximg;
      TextView deletewximg = ViewBindings.findChildViewById(rootView, id);
      if (deletewximg == null) {
        break missingId;
      }

      id = R.id.downloadimg;
      TextView downloadimg = ViewBindings.findChildViewById(rootView, id);
      if (downloadimg == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llclose_window_btn;
      LinearLayout llcloseWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (llcloseWindowBtn == null) {
        break missingId;
      }

      // findChildViewById does not match the root view, so main comes from a cast. A root of
      // another type throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.uploadwximg;
      TextView uploadwximg = ViewBindings.findChildViewById(rootView, id);
      if (uploadwximg == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is passed both as rootView and as
      // main.
      return new PopwindowTeamwximgShowBinding((LinearLayout) rootView, backConfirmButton,
          closeWindowBtn, confirmButton, deletewximg, downloadimg, imageView, llcloseWindowBtn, main,
          textView40, uploadwximg);
    }
    // Example: if back_confirm_button is missing, the first check breaks out with id still set to
    // it, and the message names that resource even if other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
