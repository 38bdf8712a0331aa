/*
 * Exposes the popwindow_team_join_code layout as typed fields: a confirm button, a text view, an
 * EditText and the LinearLayout root. Callers get an instance from inflate, which inflates and
 * optionally attaches the tree, or from bind on a tree inflated from the same layout. bind fails
 * fast with a NullPointerException that names the first missing child.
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

public final class PopwindowTeamJoinCodeBinding implements ViewBinding {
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

  private PopwindowTeamJoinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull LinearLayout llparent, @NonNull TextView textsubmit,
      @NonNull EditText userdesc) {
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
  public static PopwindowTeamJoinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowTeamJoinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, while the parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.popwindow_team_join_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowTeamJoinCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // llparent is the root cast to LinearLayout, since the child search looks only beneath the
      // root.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.textsubmit;
      TextView textsubmit = ViewBindings.findChildViewById(rootView, id);
      if (textsubmit == null) {
        break missingId;
      }

      id = R.id.userdesc;
      // Example: if this view is missing, the two earlier lookups have already passed, and the
      // error names the userdesc id.
      EditText userdesc = ViewBindings.findChildViewById(rootView, id);
      if (userdesc == null) {
        break missingId;
      }

      return new PopwindowTeamJoinCodeBinding((LinearLayout) rootView, confirmButton, llparent,
          textsubmit, userdesc);
    }
    // Only a failed lookup gets here; the message joins the fixed prefix with the resource name of
    // the id that was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
