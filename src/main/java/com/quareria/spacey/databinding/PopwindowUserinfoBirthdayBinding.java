/*
 * Binds the popwindow_userinfo_birthday layout, whose root is a LinearLayout holding a confirm
 * Button and a DatePicker. inflate creates the tree and hands it to bind, which finds both
 * children by id. A missing child causes bind to throw a NullPointerException naming the absent
 * id. The llparent field is the root itself, not a looked-up child.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Built only through bind, so its three view fields are always non-null.
 */
public final class PopwindowUserinfoBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final DatePicker datePickerBirthday;

  /**
   * Alias of the root view; bind fills it by casting rather than searching.
   */
  @NonNull
  public final LinearLayout llparent;

  private PopwindowUserinfoBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull DatePicker datePickerBirthday,
      @NonNull LinearLayout llparent) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.datePickerBirthday = datePickerBirthday;
    this.llparent = llparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowUserinfoBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowUserinfoBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView below attaches it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_userinfo_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowUserinfoBirthdayBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the failure message names the exact lookup that failed.
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Checked second: if confirm_button is absent too, that id is reported instead of this one.
      id = R.id.datePickerBirthday;
      DatePicker datePickerBirthday = ViewBindings.findChildViewById(rootView, id);
      if (datePickerBirthday == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not through the
      // missing-id path.
      LinearLayout llparent = (LinearLayout) rootView;

      return new PopwindowUserinfoBirthdayBinding((LinearLayout) rootView, confirmButton,
          datePickerBirthday, llparent);
    }
    // Reached only through a break; the int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
