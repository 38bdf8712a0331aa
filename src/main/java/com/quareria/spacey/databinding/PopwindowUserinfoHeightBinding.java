/*
 * Binds the popwindow_userinfo_height layout: a LinearLayout root containing a confirm Button, a
 * TextView and an EditText. inflate creates the tree and delegates to bind. bind resolves the
 * children by id in a fixed order. It returns a holder with non-null fields, or throws a
 * NullPointerException naming the first missing id. llparent is the root itself.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Has the same shape as PopwindowUserinfoDescBinding, with userheight in place of userdesc.
 */
public final class PopwindowUserinfoHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * Taken from the root by a cast, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView textsubmit;

  @NonNull
  public final EditText userheight;

  /**
   * Plain assignment; bind has already verified each argument.
   */
  private PopwindowUserinfoHeightBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout llparent, @NonNull TextView textsubmit,
      @NonNull EditText userheight) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.llparent = llparent;
    this.textsubmit = textsubmit;
    this.userheight = userheight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowUserinfoHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowUserinfoHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does so only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.popwindow_userinfo_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowUserinfoHeightBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Has no null check; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.textsubmit;
      TextView textsubmit = ViewBindings.findChildViewById(rootView, id);
      if (textsubmit == null) {
        break missingId;
      }

      // Checked last: if textsubmit is also missing, the message names textsubmit, because the
      // search stops at the first failure.
      id = R.id.userheight;
      EditText userheight = ViewBindings.findChildViewById(rootView, id);
      if (userheight == null) {
        break missingId;
      }

      // Reached only when confirm_button, textsubmit and userheight were all found.
      return new PopwindowUserinfoHeightBinding((LinearLayout) rootView, confirmButton, llparent,
          textsubmit, userheight);
    }
    // Reached only through a break; the int id becomes a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
