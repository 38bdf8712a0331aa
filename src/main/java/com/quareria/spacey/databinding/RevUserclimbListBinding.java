/*
 * Wraps the rev_userclimb_list layout, exposing twenty-one public view fields, most of them
 * TextViews, so callers can fill the item without searching the tree themselves. inflate builds
 * the tree and passes its root to bind. bind finds each required child in a fixed order and hands
 * all of them to the private constructor. The cluserlog field is not found by id: bind fills it
 * with the root itself, so it and getRoot() return the same object. A missing child aborts the
 * whole bind, so a partly filled instance never exists.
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

public final class RevUserclimbListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clmiddleview;

  /**
   * Holds the same ConstraintLayout as rootView, because bind uses the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout cluserlog;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView30;

  /**
   * Bound to the layout id textView30_1; dropping the underscore turns that id into textView301,
   * which stays distinct from textView30.
   */
  @NonNull
  public final TextView textView301;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textViewSource;

  private RevUserclimbListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clmiddleview, @NonNull ConstraintLayout cluserlog,
      @NonNull LinearLayout linearLayout8, @NonNull TextView textView105,
      @NonNull TextView textView106, @NonNull TextView textView107, @NonNull TextView textView108,
      @NonNull TextView textView109, @NonNull TextView textView110, @NonNull TextView textView111,
      @NonNull TextView textView112, @NonNull TextView textView113, @NonNull TextView textView114,
      @NonNull TextView textView116, @NonNull TextView textView117, @NonNull TextView textView12,
      @NonNull TextView textView30, @NonNull TextView textView301, @NonNull TextView textView83,
      @NonNull TextView textView87, @NonNull TextView textViewSource) {
    this.rootView = rootView;
    this.clmiddleview = clmiddleview;
    this.cluserlog = cluserlog;
    this.linearLayout8 = linearLayout8;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView12 = textView12;
    this.textView30 = textView30;
    this.textView301 = textView301;
    this.textView83 = textView83;
    this.textView87 = textView87;
    this.textViewSource = textViewSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevUserclimbListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params come from a parent and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevUserclimbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because LayoutInflater would then return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.rev_userclimb_list, parent, false);
    // A true flag adds the root by hand, so the parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevUserclimbListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.clmiddleview;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, which
      // is why cluserlog, the root, is not looked up this way.
      ConstraintLayout clmiddleview = ViewBindings.findChildViewById(rootView, id);
      if (clmiddleview == null) {
        break missingId;
      }

      // This step takes the root directly and leaves id unchanged. A missing-view message
      // therefore never names cluserlog. A root of the wrong type throws ClassCastException here,
      // after clmiddleview has been found.
      ConstraintLayout cluserlog = (ConstraintLayout) rootView;

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = ViewBindings.findChildViewById(rootView, id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // The layout id textView30_1 maps to the local textView301, matching the field name.
      id = R.id.textView30_1;
      TextView textView301 = ViewBindings.findChildViewById(rootView, id);
      if (textView301 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textViewSource;
      TextView textViewSource = ViewBindings.findChildViewById(rootView, id);
      if (textViewSource == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through cluserlog, as a field, so two fields
      // refer to one view.
      return new RevUserclimbListBinding((ConstraintLayout) rootView, clmiddleview, cluserlog,
          linearLayout8, textView105, textView106, textView107, textView108, textView109,
          textView110, textView111, textView112, textView113, textView114, textView116, textView117,
          textView12, textView30, textView301, textView83, textView87, textViewSource);
    }
    // If, say, textView107 is absent, id still equals R.id.textView107 when the break runs.
    // getResourceName then gives a name ending in id/textView107, and the exception message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
