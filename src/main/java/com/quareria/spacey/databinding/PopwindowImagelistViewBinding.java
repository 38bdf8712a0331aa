/*
 * Holds typed references to the popwindow_imagelist_view layout: a Banner, a close ImageButton, a
 * LinearLayout named llcloseWindowBtn, a confirm Button and a text. inflate creates the tree, bind
 * checks and collects every child by ID, and the private constructor only stores them. A missing
 * child stops binding with a NullPointerException naming the ID, so a partly filled binding is
 * never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.youth.banner.Banner;

public final class PopwindowImagelistViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerImglist;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final Button confirmButton;

  /**
   * This one is found by ID like the other children, unlike llparent, which is the root itself.
   */
  @NonNull
  public final LinearLayout llcloseWindowBtn;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView textView40;

  private PopwindowImagelistViewBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerImglist, @NonNull ImageButton closeWindowBtn,
      @NonNull Button confirmButton, @NonNull LinearLayout llcloseWindowBtn,
      @NonNull LinearLayout llparent, @NonNull TextView textView40) {
    this.rootView = rootView;
    this.bannerImglist = bannerImglist;
    this.closeWindowBtn = closeWindowBtn;
    this.confirmButton = confirmButton;
    this.llcloseWindowBtn = llcloseWindowBtn;
    this.llparent = llparent;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowImagelistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowImagelistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root, so bind
    // searches this layout's children. When a parent is given, it only lends layout params.
    View root = inflater.inflate(R.layout.popwindow_imagelist_view, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this addView call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowImagelistViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five ID lookups run in field order, with the root cast between them. A failure anywhere
    // skips the remaining lookups and the constructor call, landing at the throw with id still set
    // to the failed lookup.
    missingId: {
      id = R.id.bannerImglist;
      Banner bannerImglist = ViewBindings.findChildViewById(rootView, id);
      if (bannerImglist == null) {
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

      id = R.id.llclose_window_btn;
      LinearLayout llcloseWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (llcloseWindowBtn == null) {
        break missingId;
      }

      // This cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      return new PopwindowImagelistViewBinding((LinearLayout) rootView, bannerImglist,
          closeWindowBtn, confirmButton, llcloseWindowBtn, llparent, textView40);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
