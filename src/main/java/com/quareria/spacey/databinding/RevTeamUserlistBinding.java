/*
 * Ties the rev_team_userlist layout to typed references for its root ConstraintLayout and eleven
 * child views, so callers reach each view through a public final field instead of repeated
 * lookups. Callers start with one of the inflate overloads or call bind on a root that is already
 * inflated; both inflate overloads end by calling bind. bind looks up every child by resource ID
 * in a fixed order and builds the object only if all lookups succeed, so a returned instance never
 * holds a null field.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevTeamUserlistBinding implements ViewBinding {
  /**
   * This is the same object as clmainview; it is kept privately so getRoot can return it under the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clmainview;

  @NonNull
  public final FrameLayout flUserHead;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textViewOper;

  @NonNull
  public final ImageView userheadframeurl;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private RevTeamUserlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clmainview, @NonNull FrameLayout flUserHead,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull TextView textView24,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView91,
      @NonNull TextView textView92, @NonNull TextView textView93, @NonNull TextView textViewOper,
      @NonNull ImageView userheadframeurl) {
    this.rootView = rootView;
    this.clmainview = clmainview;
    this.flUserHead = flUserHead;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textViewOper = textViewOper;
    this.userheadframeurl = userheadframeurl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached to anything; the caller must add it
   * somewhere to show it.
   */
  @NonNull
  public static RevTeamUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because addView is then called
   * on it.
   */
  @NonNull
  public static RevTeamUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit the
    // parent, while the step below decides whether to attach.
    View root = inflater.inflate(R.layout.rev_team_userlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevTeamUserlistBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is clmainview. This cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout clmainview = (ConstraintLayout) rootView;

      // Each lookup sets id first, so after a break id names the view that was not found. For
      // example, if fl_user_head is found but imageView1 is not, id holds R.id.imageView1 at the
      // throw.
      id = R.id.fl_user_head;
      FrameLayout flUserHead = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textViewOper;
      TextView textViewOper = ViewBindings.findChildViewById(rootView, id);
      if (textViewOper == null) {
        break missingId;
      }

      id = R.id.userheadframeurl;
      ImageView userheadframeurl = ViewBindings.findChildViewById(rootView, id);
      if (userheadframeurl == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. rootView is passed twice: once as the
      // private root and once as clmainview.
      return new RevTeamUserlistBinding((ConstraintLayout) rootView, clmainview, flUserHead,
          imageView1, imageView2, textView24, textView25, textView26, textView91, textView92,
          textView93, textViewOper, userheadframeurl);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    // Lookups after the failing one never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
