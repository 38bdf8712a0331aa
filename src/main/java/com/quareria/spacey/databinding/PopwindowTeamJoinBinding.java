/*
 * Wraps the popwindow_team_join layout in typed references to its two buttons, its close button,
 * its text view and its root. inflate creates the tree and optionally adds it to a parent, then
 * hands the root to bind. bind checks the children in a fixed order and either builds the binding
 * or throws, naming the first missing id. The fields are final and set only through bind, so each
 * instance describes one inflated tree.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowTeamJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJoinBycode;

  @NonNull
  public final Button btnJoinTeam;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView textsubmit;

  /**
   * Private, so instances come from bind, after every required child has been found.
   */
  private PopwindowTeamJoinBinding(@NonNull LinearLayout rootView, @NonNull Button btnJoinBycode,
      @NonNull Button btnJoinTeam, @NonNull ImageButton closeWindowBtn,
      @NonNull LinearLayout llparent, @NonNull TextView textsubmit) {
    this.rootView = rootView;
    this.btnJoinBycode = btnJoinBycode;
    this.btnJoinTeam = btnJoinTeam;
    this.closeWindowBtn = closeWindowBtn;
    this.llparent = llparent;
    this.textsubmit = textsubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowTeamJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowTeamJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent still supplies layout params,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.popwindow_team_join, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowTeamJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_join_bycode;
      Button btnJoinBycode = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinBycode == null) {
        break missingId;
      }

      id = R.id.btn_join_team;
      Button btnJoinTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinTeam == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      // The root is llparent itself, and the child search cannot match the root, so it is cast
      // directly. A non-LinearLayout root fails with ClassCastException.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.textsubmit;
      TextView textsubmit = ViewBindings.findChildViewById(rootView, id);
      if (textsubmit == null) {
        break missingId;
      }

      return new PopwindowTeamJoinBinding((LinearLayout) rootView, btnJoinBycode, btnJoinTeam,
          closeWindowBtn, llparent, textsubmit);
    }
    // Example: if btn_join_bycode is absent, the first break fires with id still set to it, and
    // the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
