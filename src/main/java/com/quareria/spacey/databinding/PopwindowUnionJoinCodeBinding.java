/*
 * Gives typed access to the views of the popwindow_union_join_code layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, which finds the button and
 * the EditText by id and returns them with the root. If either is absent, bind throws
 * NullPointerException naming the id.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowUnionJoinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * Same object as rootView, taken from the root without an id lookup.
   */
  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final EditText userdesc;

  private PopwindowUnionJoinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout llparent, @NonNull EditText userdesc) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.llparent = llparent;
    this.userdesc = userdesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowUnionJoinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowUnionJoinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; it is attached below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popwindow_union_join_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowUnionJoinCodeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept in "id" for the error message.
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root itself is llparent, so this step cannot fail the missing-view check; a root other
      // than LinearLayout throws ClassCastException here.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.userdesc;
      EditText userdesc = ViewBindings.findChildViewById(rootView, id);
      if (userdesc == null) {
        break missingId;
      }

      return new PopwindowUnionJoinCodeBinding((LinearLayout) rootView, confirmButton, llparent,
          userdesc);
    }
    // Example: if userdesc is absent, id holds R.id.userdesc here, and getResourceName gives its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
