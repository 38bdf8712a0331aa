/*
 * Gives typed references to the views of layout popwindow_unionteam_join_code: a Button, a
 * TextView and an EditText found by ID, plus the root as llparent. inflate creates the layout and
 * forwards its root to bind. bind builds the object only when confirm_button, textsubmit and
 * userdesc are all present, and otherwise throws a NullPointerException with the missing ID's
 * resource name.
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

public final class PopwindowUnionteamJoinCodeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView textsubmit;

  @NonNull
  public final EditText userdesc;

  /**
   * Reached only from bind, after all three lookups succeed.
   */
  private PopwindowUnionteamJoinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout llparent,
      @NonNull TextView textsubmit, @NonNull EditText userdesc) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.llparent = llparent;
    this.textsubmit = textsubmit;
    this.userdesc = userdesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowUnionteamJoinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowUnionteamJoinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.popwindow_unionteam_join_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowUnionteamJoinCodeBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The label lets any failed lookup jump past the return while id keeps the ID that failed. For
    // example, a missing userdesc is reported after confirm_button and textsubmit were found.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view error.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.textsubmit;
      TextView textsubmit = ViewBindings.findChildViewById(rootView, id);
      if (textsubmit == null) {
        break missingId;
      }

      id = R.id.userdesc;
      EditText userdesc = ViewBindings.findChildViewById(rootView, id);
      if (userdesc == null) {
        break missingId;
      }

      return new PopwindowUnionteamJoinCodeBinding((LinearLayout) rootView, confirmButton,
          llparent, textsubmit, userdesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
