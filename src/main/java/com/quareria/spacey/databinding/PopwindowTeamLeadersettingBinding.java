/*
 * Binds the popwindow_team_leadersetting layout: two text views, a LinearLayout, a plain view and
 * the root LinearLayout become final public fields. inflate turns the layout into views, attaches
 * them to a parent only when asked, and passes the root to bind. bind resolves the children one by
 * one in a fixed order and throws a NullPointerException that names the first one it cannot find.
 * The root object is exposed both through getRoot and as llparent.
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

public final class PopwindowTeamLeadersettingBinding implements ViewBinding {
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
   * Typed as plain View, so bind accepts any widget class that carries the view8 id, as long as it
   * exists.
   */
  @NonNull
  public final View view8;

  private PopwindowTeamLeadersettingBinding(@NonNull LinearLayout rootView,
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
  public static PopwindowTeamLeadersettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowTeamLeadersettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.popwindow_team_leadersetting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowTeamLeadersettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llcansl;
      LinearLayout llcansl = ViewBindings.findChildViewById(rootView, id);
      if (llcansl == null) {
        break missingId;
      }

      // Obtained by casting the root, because findChildViewById never returns the root view
      // itself.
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
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new PopwindowTeamLeadersettingBinding((LinearLayout) rootView, llcansl, llparent,
          textleavesubmitt, textsubmit, view8);
    }
    // id holds whichever lookup broke out. For example, a missing textsubmit reports textsubmit,
    // after llcansl and textleavesubmitt were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
