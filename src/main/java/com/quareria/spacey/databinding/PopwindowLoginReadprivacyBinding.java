/*
 * Binds the popwindow_login_readprivacy layout: a confirm Button, a noconfirm Button and the
 * textsubmit TextView under a LinearLayout root. inflate creates the views and bind gathers them
 * by ID. A caller therefore gets either all three children or a NullPointerException naming the
 * first absent one.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowLoginReadprivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * This is the root itself, shared with rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final Button noconfirmButton;

  @NonNull
  public final TextView textsubmit;

  private PopwindowLoginReadprivacyBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout llparent,
      @NonNull Button noconfirmButton, @NonNull TextView textsubmit) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.llparent = llparent;
    this.noconfirmButton = noconfirmButton;
    this.textsubmit = textsubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowLoginReadprivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowLoginReadprivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by the addView below instead of by the inflater. Attaching through the
    // inflater would return parent and make bind search the wrong view.
    View root = inflater.inflate(R.layout.popwindow_login_readprivacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowLoginReadprivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go confirm_button, then noconfirm_button, then textsubmit. If both buttons were
    // absent, the message would name confirm_button only.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.noconfirm_button;
      Button noconfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (noconfirmButton == null) {
        break missingId;
      }

      id = R.id.textsubmit;
      TextView textsubmit = ViewBindings.findChildViewById(rootView, id);
      if (textsubmit == null) {
        break missingId;
      }

      return new PopwindowLoginReadprivacyBinding((LinearLayout) rootView, confirmButton, llparent,
          noconfirmButton, textsubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
