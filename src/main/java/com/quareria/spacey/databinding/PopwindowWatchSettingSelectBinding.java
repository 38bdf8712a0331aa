/*
 * Binds the popwindow_watch_setting_select layout: the llcansl container, two text views and
 * view8, with the root LinearLayout also exposed as llparent. inflate creates the tree and hands
 * it to bind. bind resolves each id in order and builds the binding only when all four are
 * present, so callers can use every field without null checks.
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

public final class PopwindowWatchSettingSelectBinding implements ViewBinding {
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
   * Declared as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View view8;

  private PopwindowWatchSettingSelectBinding(@NonNull LinearLayout rootView,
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
  public static PopwindowWatchSettingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no layout params for the root until a container
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowWatchSettingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. Attaching, when requested, happens through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.popwindow_watch_setting_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowWatchSettingSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llcansl;
      LinearLayout llcansl = ViewBindings.findChildViewById(rootView, id);
      if (llcansl == null) {
        break missingId;
      }

      // Not looked up; the root is cast to LinearLayout. A different root class fails with
      // ClassCastException even when every id is present.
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
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // cast error.
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new PopwindowWatchSettingSelectBinding((LinearLayout) rootView, llcansl, llparent,
          textleavesubmitt, textsubmit, view8);
    }
    // id names the first lookup that failed. If textsubmit is missing but llcansl and
    // textleavesubmitt are present, the message ends in id/textsubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
