/*
 * Binds the popwindow_climbend_submit layout. inflate builds the tree and passes it to bind, which
 * finds the llcansl, textsubmit and view8 children under a LinearLayout root and stores them in
 * final fields. If any of the three is absent, bind throws instead of returning a partly filled
 * binding.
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

public final class PopwindowClimbendSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llcansl;

  @NonNull
  public final TextView textsubmit;

  /**
   * Declared as plain View, so callers needing a specific widget type must cast it.
   */
  @NonNull
  public final View view8;

  private PopwindowClimbendSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llcansl, @NonNull TextView textsubmit, @NonNull View view8) {
    this.rootView = rootView;
    this.llcansl = llcansl;
    this.textsubmit = textsubmit;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowClimbendSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowClimbendSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_climbend_submit, parent, false);
    // Attaching happens after inflation, so a null parent with attachToParent true fails here with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowClimbendSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.llcansl;
      LinearLayout llcansl = ViewBindings.findChildViewById(rootView, id);
      if (llcansl == null) {
        break missingId;
      }

      id = R.id.textsubmit;
      TextView textsubmit = ViewBindings.findChildViewById(rootView, id);
      if (textsubmit == null) {
        break missingId;
      }

      // Checked last, so when several children are missing the error names the earliest in the
      // order llcansl, textsubmit, view8.
      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new PopwindowClimbendSubmitBinding((LinearLayout) rootView, llcansl, textsubmit,
          view8);
    }
    // Reached only through a break, since finding all three children returns from inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
