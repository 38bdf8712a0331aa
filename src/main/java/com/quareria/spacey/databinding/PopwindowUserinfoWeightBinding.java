/*
 * Binds the popwindow_userinfo_weight layout: a confirm button, the textsubmit label and the
 * userweight edit field, with the root LinearLayout doubling as llparent. A caller gets an
 * instance from an inflate overload, or from bind on a tree it already inflated. bind checks the
 * three children in a fixed order and throws on the first one that is absent, so every public
 * field of a returned binding is set.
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

public final class PopwindowUserinfoWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView textsubmit;

  @NonNull
  public final EditText userweight;

  private PopwindowUserinfoWeightBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout llparent, @NonNull TextView textsubmit,
      @NonNull EditText userweight) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.llparent = llparent;
    this.textsubmit = textsubmit;
    this.userweight = userweight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowUserinfoWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so width and height
    // declared on the layout's root element have no effect until something else supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowUserinfoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_userinfo_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowUserinfoWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.confirm_button;
      // findChildViewById returns null when no descendant of the root carries the id. Its generic
      // result is cast to Button on assignment, so a view of another class under this id throws
      // ClassCastException rather than taking the missing-view path.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by lookup; llparent and getRoot return the same object.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.textsubmit;
      TextView textsubmit = ViewBindings.findChildViewById(rootView, id);
      if (textsubmit == null) {
        break missingId;
      }

      id = R.id.userweight;
      EditText userweight = ViewBindings.findChildViewById(rootView, id);
      if (userweight == null) {
        break missingId;
      }

      return new PopwindowUserinfoWeightBinding((LinearLayout) rootView, confirmButton, llparent,
          textsubmit, userweight);
    }
    // Resolves the numeric id to its full resource name for the message, for example
    // com.quareria.spacey:id/userweight when only the edit field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
