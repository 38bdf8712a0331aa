/*
 * Typed view holder for the popwindow_social_operatebtn layout: inflate creates the tree, bind
 * resolves its required children in order and throws naming the first missing id, and the root
 * LinearLayout is exposed both by getRoot and as llparent.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowSocialOperatebtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llcansl;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView textleavesubmitt;

  @NonNull
  public final TextView textsubmit;

  /**
   * Typed as plain View, so any widget class with id view8 satisfies the lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View view8;

  private PopwindowSocialOperatebtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llcansl, @NonNull LinearLayout llparent,
      @NonNull TextView textleavesubmitt, @NonNull TextView textsubmit, @NonNull View view8) {
    this.rootView = rootView;
    this.llcansl = llcansl;
    this.llparent = llparent;
    this.textleavesubmitt = textleavesubmitt;
    this.textsubmit = textsubmit;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSocialOperatebtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSocialOperatebtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root, which bind needs; a
    // given parent only supplies layout params, and the attaching below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popwindow_social_operatebtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSocialOperatebtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llcansl;
      LinearLayout llcansl = ViewBindings.findChildViewById(rootView, id);
      if (llcansl == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException, but only after llcansl has been found.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.textleavesubmitt;
      TextView textleavesubmitt = ViewBindings.findChildViewById(rootView, id);
      if (textleavesubmitt == null) {
        break missingId;
      }

      id = R.id.textsubmit;
      TextView textsubmit = ViewBindings.findChildViewById(rootView, id);
      if (textsubmit == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new PopwindowSocialOperatebtnBinding((LinearLayout) rootView, llcansl, llparent,
          textleavesubmitt, textsubmit, view8);
    }
    // For example, if llcansl and textleavesubmitt exist but textsubmit does not, id is
    // R.id.textsubmit here and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
