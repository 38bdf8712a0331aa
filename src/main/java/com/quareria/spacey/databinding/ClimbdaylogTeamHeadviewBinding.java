/*
 * Wraps the views of the climbdaylog_team_headview layout in one object with direct references, so
 * callers do not look each view up by ID. Both inflate overloads create the layout and pass its
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind checks the twelve
 * text views in a fixed order and throws on the first one it cannot find, so an instance exists
 * only when all of them are present.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * A view containing a RelativeLayout root element and a RelativeLayout and 12 TextViews.
 */
public final class ClimbdaylogTeamHeadviewBinding implements ViewBinding {
  /**
   * Exposed through getRoot to meet the ViewBinding contract; it is the same object as
   * relativeLogMonthLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by ID: bind fills it with the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLogMonthLayout;

  @NonNull
  public final TextView textViewLlT1;

  @NonNull
  public final TextView textViewLlT10;

  @NonNull
  public final TextView textViewLlT11;

  @NonNull
  public final TextView textViewLlT12;

  @NonNull
  public final TextView textViewLlT2;

  @NonNull
  public final TextView textViewLlT3;

  @NonNull
  public final TextView textViewLlT4;

  @NonNull
  public final TextView textViewLlT5;

  @NonNull
  public final TextView textViewLlT6;

  @NonNull
  public final TextView textViewLlT7;

  @NonNull
  public final TextView textViewLlT8;

  @NonNull
  public final TextView textViewLlT9;

  /**
   * Private so that instances come only from bind, after it has confirmed every view is non-null.
   */
  private ClimbdaylogTeamHeadviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLogMonthLayout, @NonNull TextView textViewLlT1,
      @NonNull TextView textViewLlT10, @NonNull TextView textViewLlT11,
      @NonNull TextView textViewLlT12, @NonNull TextView textViewLlT2,
      @NonNull TextView textViewLlT3, @NonNull TextView textViewLlT4,
      @NonNull TextView textViewLlT5, @NonNull TextView textViewLlT6,
      @NonNull TextView textViewLlT7, @NonNull TextView textViewLlT8,
      @NonNull TextView textViewLlT9) {
    this.rootView = rootView;
    this.relativeLogMonthLayout = relativeLogMonthLayout;
    this.textViewLlT1 = textViewLlT1;
    this.textViewLlT10 = textViewLlT10;
    this.textViewLlT11 = textViewLlT11;
    this.textViewLlT12 = textViewLlT12;
    this.textViewLlT2 = textViewLlT2;
    this.textViewLlT3 = textViewLlT3;
    this.textViewLlT4 = textViewLlT4;
    this.textViewLlT5 = textViewLlT5;
    this.textViewLlT6 = textViewLlT6;
    this.textViewLlT7 = textViewLlT7;
    this.textViewLlT8 = textViewLlT8;
    this.textViewLlT9 = textViewLlT9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClimbdaylogTeamHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClimbdaylogTeamHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because a true value would make inflate return parent instead of the
    // layout's own root; a non-null parent still supplies the root's layout parameters, and
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.climbdaylog_team_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClimbdaylogTeamHeadviewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the labelled block knows which view was
    // absent.
    int id;
    missingId: {
      // Throws ClassCastException if the bound view is not a RelativeLayout, before any child
      // lookup runs.
      RelativeLayout relativeLogMonthLayout = (RelativeLayout) rootView;

      // IDs are checked as t1, t10, t11, t12, then t2 through t9, and the first null exits the
      // block; with t2 and t9 both absent, the error names textView_ll_t2.
      id = R.id.textView_ll_t1;
      TextView textViewLlT1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlT1 == null) {
        break missingId;
      }

      id = R.id.textView_ll_t10;
      TextView textViewLlT10 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlT10 == null) {
        break missingId;
      }

      id = R.id.textView_ll_t11;
      TextView textViewLlT11 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlT11 == null) {
        break missingId;
      }

      id = R.id.textView_ll_t12;
      TextView textViewLlT12 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlT12 == null) {
        break missingId;
      }

      id = R.id.textView_ll_t2;
      TextView textViewLlT2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlT2 == null) {
        break missingId;
      }

      id = R.id.textView_ll_t3;
      TextView textViewLlT3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlT3 == null) {
        break missingId;
      }

      id = R.id.textView_ll_t4;
      TextView textViewLlT4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlT4 == null) {
        break missingId;
      }

      id = R.id.textView_ll_t5;
      TextView textViewLlT5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlT5 == null) {
        break missingId;
      }

      id = R.id.textView_ll_t6;
      TextView textViewLlT6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlT6 == null) {
        break missingId;
      }

      id = R.id.textView_ll_t7;
      TextView textViewLlT7 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlT7 == null) {
        break missingId;
      }

      id = R.id.textView_ll_t8;
      TextView textViewLlT8 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlT8 == null) {
        break missingId;
      }

      id = R.id.textView_ll_t9;
      TextView textViewLlT9 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlT9 == null) {
        break missingId;
      }

      return new ClimbdaylogTeamHeadviewBinding((RelativeLayout) rootView, relativeLogMonthLayout,
          textViewLlT1, textViewLlT10, textViewLlT11, textViewLlT12, textViewLlT2, textViewLlT3,
          textViewLlT4, textViewLlT5, textViewLlT6, textViewLlT7, textViewLlT8, textViewLlT9);
    }
    // getResourceName turns the numeric ID into the form package:id/entry, giving a message such
    // as Missing required view with ID: <package>:id/textView_ll_t9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
