/*
 * Binds the popwindow_confirm_submit layout and holds its description text, the llcansl layout,
 * the submit text and view8 as final fields. It also keeps the root under a second name,
 * llcanslparent. inflate builds the tree and passes it to bind, which checks the four looked-up
 * children and throws on the first one missing.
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

public final class PopwindowConfirmSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmdesc;

  @NonNull
  public final LinearLayout llcansl;

  /**
   * Refers to the same object as rootView, taken from the root in bind rather than looked up.
   */
  @NonNull
  public final LinearLayout llcanslparent;

  @NonNull
  public final TextView textsubmit;

  @NonNull
  public final View view8;

  private PopwindowConfirmSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmdesc, @NonNull LinearLayout llcansl,
      @NonNull LinearLayout llcanslparent, @NonNull TextView textsubmit, @NonNull View view8) {
    this.rootView = rootView;
    this.confirmdesc = confirmdesc;
    this.llcansl = llcansl;
    this.llcanslparent = llcanslparent;
    this.textsubmit = textsubmit;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowConfirmSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowConfirmSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.popwindow_confirm_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowConfirmSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.confirmdesc;
      TextView confirmdesc = ViewBindings.findChildViewById(rootView, id);
      if (confirmdesc == null) {
        break missingId;
      }

      id = R.id.llcansl;
      LinearLayout llcansl = ViewBindings.findChildViewById(rootView, id);
      if (llcansl == null) {
        break missingId;
      }

      // The root view itself is the llcanslparent layout.
      LinearLayout llcanslparent = (LinearLayout) rootView;

      // The cast above sets no id because nothing is looked up. findChildViewById searches only
      // below the root, so it could not find the root's own id.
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

      // rootView is passed twice, once as the root and once as llcanslparent; both casts fail with
      // ClassCastException if it is not a LinearLayout.
      return new PopwindowConfirmSubmitBinding((LinearLayout) rootView, confirmdesc, llcansl,
          llcanslparent, textsubmit, view8);
    }
    // If textsubmit is missing, id equals R.id.textsubmit here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
