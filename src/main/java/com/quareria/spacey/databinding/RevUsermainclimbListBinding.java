/*
 * Wraps the rev_usermainclimb_list layout and exposes ten public view fields, one of them the
 * app's MoonPhaseView widget. Inflation passes the new root to bind, which looks up nine children
 * by id and builds the instance through the private constructor. The cluserlog field is the root
 * itself rather than a looked-up child, so it equals getRoot(). The first child that cannot be
 * found ends bind with an exception naming its id.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.quareria.spacey.widgets.MoonPhaseView;

public final class RevUsermainclimbListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomview;

  @NonNull
  public final ConstraintLayout clmainright;

  @NonNull
  public final ConstraintLayout cluserlog;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final MoonPhaseView moonPhaseView;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView431;

  @NonNull
  public final TextView textView44;

  private RevUsermainclimbListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomview, @NonNull ConstraintLayout clmainright,
      @NonNull ConstraintLayout cluserlog, @NonNull LinearLayout linearLayout9,
      @NonNull MoonPhaseView moonPhaseView, @NonNull TextView textView115,
      @NonNull TextView textView116, @NonNull TextView textView43, @NonNull TextView textView431,
      @NonNull TextView textView44) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.clmainright = clmainright;
    this.cluserlog = cluserlog;
    this.linearLayout9 = linearLayout9;
    this.moonPhaseView = moonPhaseView;
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView43 = textView43;
    this.textView431 = textView431;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevUsermainclimbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevUsermainclimbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rev_usermainclimb_list, parent, false);
    // The root is added to the parent by hand after inflation, so attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevUsermainclimbListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomview;
      View bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.clmainright;
      ConstraintLayout clmainright = ViewBindings.findChildViewById(rootView, id);
      if (clmainright == null) {
        break missingId;
      }

      // The root is reused as cluserlog without a lookup, because findChildViewById only searches
      // descendants; id is left unchanged.
      ConstraintLayout cluserlog = (ConstraintLayout) rootView;

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.moonPhaseView;
      // findChildViewById is generic, and the result is cast to the assigned type. A view with
      // this id but of another class therefore throws ClassCastException instead of the
      // missing-view exception.
      MoonPhaseView moonPhaseView = ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseView == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = ViewBindings.findChildViewById(rootView, id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      // The layout id textView43_1 becomes textView431 with the underscore dropped.
      id = R.id.textView43_1;
      TextView textView431 = ViewBindings.findChildViewById(rootView, id);
      if (textView431 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      return new RevUsermainclimbListBinding((ConstraintLayout) rootView, bottomview, clmainright,
          cluserlog, linearLayout9, moonPhaseView, textView115, textView116, textView43, textView431,
          textView44);
    }
    // For a missing moonPhaseView, id still holds R.id.moonPhaseView, and the message ends with
    // the resource name id/moonPhaseView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
