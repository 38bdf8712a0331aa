/*
 * Typed view holder for popwindow_social_submit: inflate produces the tree, and bind fetches each
 * required child in sequence, failing with the first missing id. The binding keeps the root
 * LinearLayout, also exposed as llcanslparent.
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

public final class PopwindowSocialSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmdesc;

  @NonNull
  public final LinearLayout llcansl;

  @NonNull
  public final LinearLayout llcanslparent;

  @NonNull
  public final TextView textsubmit1;

  /**
   * Plain View type, so any widget with id view8 is accepted.
   */
  @NonNull
  public final View view8;

  private PopwindowSocialSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmdesc, @NonNull LinearLayout llcansl,
      @NonNull LinearLayout llcanslparent, @NonNull TextView textsubmit1, @NonNull View view8) {
    this.rootView = rootView;
    this.confirmdesc = confirmdesc;
    this.llcansl = llcansl;
    this.llcanslparent = llcanslparent;
    this.textsubmit1 = textsubmit1;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSocialSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSocialSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than the parent;
    // attaching is done by hand next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_social_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSocialSubmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmdesc;
      // A null result means the id is absent below the root, and the check turns that into the
      // error path.
      TextView confirmdesc = ViewBindings.findChildViewById(rootView, id);
      if (confirmdesc == null) {
        break missingId;
      }

      id = R.id.llcansl;
      LinearLayout llcansl = ViewBindings.findChildViewById(rootView, id);
      if (llcansl == null) {
        break missingId;
      }

      // The root cast to LinearLayout, not a child lookup; it throws ClassCastException if the
      // root is another type, after confirmdesc and llcansl were found.
      LinearLayout llcanslparent = (LinearLayout) rootView;

      id = R.id.textsubmit1;
      TextView textsubmit1 = ViewBindings.findChildViewById(rootView, id);
      if (textsubmit1 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new PopwindowSocialSubmitBinding((LinearLayout) rootView, confirmdesc, llcansl,
          llcanslparent, textsubmit1, view8);
    }
    // For example, if confirmdesc, llcansl and textsubmit1 resolve but view8 does not, id is
    // R.id.view8 and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
