/*
 * Binds the views of layout popwindow_unionteam_join to final fields. inflate builds the layout
 * and passes its root to bind. bind looks up three views by ID, btn_join_bycode, btn_join_team and
 * close_window_btn, and reuses the root as llparent. The first ID that cannot be found ends
 * binding with a NullPointerException naming it.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowUnionteamJoinBinding implements ViewBinding {

  /**
   * Also stored in llparent, so both refer to the root passed to bind.
   */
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

  private PopwindowUnionteamJoinBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnJoinBycode, @NonNull Button btnJoinTeam,
      @NonNull ImageButton closeWindowBtn, @NonNull LinearLayout llparent) {
    this.rootView = rootView;
    this.btnJoinBycode = btnJoinBycode;
    this.btnJoinTeam = btnJoinTeam;
    this.closeWindowBtn = closeWindowBtn;
    this.llparent = llparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowUnionteamJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowUnionteamJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root. When attachToParent is true,
    // the root is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_unionteam_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowUnionteamJoinBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so if btn_join_team is absent the message names btn_join_team
    // and close_window_btn is never searched.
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

      // The root cast happens last here, so a root that is not a LinearLayout is detected only
      // after all three lookups pass, as a ClassCastException.
      LinearLayout llparent = (LinearLayout) rootView;

      return new PopwindowUnionteamJoinBinding((LinearLayout) rootView, btnJoinBycode, btnJoinTeam,
          closeWindowBtn, llparent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
