/*
 * Inflates or binds the popwindow_userinfo_sex layout and keeps direct references to its confirm
 * button and gender spinner. Both inflate overloads end in bind. bind either returns a binding
 * with every field set or throws, so a caller never sees a half-filled instance. The root
 * LinearLayout is returned by getRoot and is also exposed as llparent.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

import org.angmarch.views.NiceSpinner;

public final class PopwindowUserinfoSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final NiceSpinner spinnerGender;

  private PopwindowUserinfoSexBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout llparent,
      @NonNull NiceSpinner spinnerGender) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.llparent = llparent;
    this.spinnerGender = spinnerGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowUserinfoSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowUserinfoSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attach
    // stays false here. The view is then added below only when asked. A true flag with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.popwindow_userinfo_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowUserinfoSexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // llparent is the root itself and is not looked up, so a root of another class fails here
      // with ClassCastException instead of the missing-view message.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.spinner_gender;
      NiceSpinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      return new PopwindowUserinfoSexBinding((LinearLayout) rootView, confirmButton, llparent,
          spinnerGender);
    }
    // id still holds the last id tried, so the message names the first absent view. If only the
    // spinner is missing, it ends in id/spinner_gender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
