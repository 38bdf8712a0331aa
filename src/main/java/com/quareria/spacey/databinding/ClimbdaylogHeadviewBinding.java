/*
 * Binds the climbdaylog_headview layout: a RelativeLayout root, also exposed as
 * relativeLogMonthLayout, and twelve TextViews with IDs textView_ll_t1 through textView_ll_t12.
 * inflate builds the tree and passes it to bind. bind takes the root by cast, looks up the twelve
 * children in a fixed order, and returns a binding or throws at the first missing ID. Every field
 * is non-null once an instance exists.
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

public final class ClimbdaylogHeadviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: bind casts the root into this field, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLogMonthLayout;

  /**
   * The TextView fields are declared, passed and looked up in the text order of their names, so
   * t10 to t12 come right after t1 and before t2.
   */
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
   * Parameter order follows the same text order as the fields. Every TextView shares a type, so a
   * swapped argument would compile and bind the wrong view.
   */
  private ClimbdaylogHeadviewBinding(@NonNull RelativeLayout rootView,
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
  public static ClimbdaylogHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClimbdaylogHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that bind receives the layout's root. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.climbdaylog_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root that holds all twelve IDs below it. The first ID missing in lookup
   * order is the one reported.
   */
  @NonNull
  public static ClimbdaylogHeadviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before any
      // ID is checked.
      RelativeLayout relativeLogMonthLayout = (RelativeLayout) rootView;

      // Lookups run t1, t10, t11, t12, then t2 to t9. For example, with both t2 and t10 absent,
      // the t10 lookup fails second and breaks with id set to R.id.textView_ll_t10, so only that
      // name is reported.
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

      // Reached only when all twelve lookups succeeded. The root is passed twice, once as rootView
      // and once as relativeLogMonthLayout.
      return new ClimbdaylogHeadviewBinding((RelativeLayout) rootView, relativeLogMonthLayout,
          textViewLlT1, textViewLlT10, textViewLlT11, textViewLlT12, textViewLlT2, textViewLlT3,
          textViewLlT4, textViewLlT5, textViewLlT6, textViewLlT7, textViewLlT8, textViewLlT9);
    }
    // Runs only after a break. getResourceName turns the failed numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
