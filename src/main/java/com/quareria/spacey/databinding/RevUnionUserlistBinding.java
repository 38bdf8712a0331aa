/*
 * Gives typed access to the rev_union_userlist layout: the ConstraintLayout root and six child
 * views found by ID. bind is the only path to an instance, called either directly on an inflated
 * root or from the inflate overloads. It throws rather than return a binding with any view absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevUnionUserlistBinding implements ViewBinding {
  /**
   * Backs getRoot; the same object is exposed publicly as clmainview.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clmainview;

  @NonNull
  public final FrameLayout flUserHead;

  @NonNull
  public final ImageView imageView2;

  /**
   * Declared as a LinearLayout, so the view with this ID must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llscorelist;

  @NonNull
  public final TextView textViewBmzbName;

  @NonNull
  public final TextView textViewUserStatus;

  @NonNull
  public final ImageView userheadframeurl;

  /**
   * Private; bind supplies every argument only after its own null check.
   */
  private RevUnionUserlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clmainview, @NonNull FrameLayout flUserHead,
      @NonNull ImageView imageView2, @NonNull LinearLayout llscorelist,
      @NonNull TextView textViewBmzbName, @NonNull TextView textViewUserStatus,
      @NonNull ImageView userheadframeurl) {
    this.rootView = rootView;
    this.clmainview = clmainview;
    this.flUserHead = flUserHead;
    this.imageView2 = imageView2;
    this.llscorelist = llscorelist;
    this.textViewBmzbName = textViewBmzbName;
    this.textViewUserStatus = textViewUserStatus;
    this.userheadframeurl = userheadframeurl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached until the caller adds it.
   */
  @NonNull
  public static RevUnionUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevUnionUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root the parent's layout
    // params without adding it. Adding follows only if attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.rev_union_userlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevUnionUserlistBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as clmainview. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout clmainview = (ConstraintLayout) rootView;

      // The lookup order is fixed. A miss at textViewBmzbName, for example, leaves id as
      // R.id.textViewBmzbName and skips the last two lookups.
      id = R.id.fl_user_head;
      FrameLayout flUserHead = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.llscorelist;
      LinearLayout llscorelist = ViewBindings.findChildViewById(rootView, id);
      if (llscorelist == null) {
        break missingId;
      }

      id = R.id.textViewBmzbName;
      TextView textViewBmzbName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBmzbName == null) {
        break missingId;
      }

      id = R.id.textViewUserStatus;
      TextView textViewUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserStatus == null) {
        break missingId;
      }

      id = R.id.userheadframeurl;
      ImageView userheadframeurl = ViewBindings.findChildViewById(rootView, id);
      if (userheadframeurl == null) {
        break missingId;
      }

      return new RevUnionUserlistBinding((ConstraintLayout) rootView, clmainview, flUserHead,
          imageView2, llscorelist, textViewBmzbName, textViewUserStatus, userheadframeurl);
    }
    // The message carries the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
