/*
 * Binds the fragment_challenge_medal_detail layout, whose root is a ConstraintLayout, to twelve
 * typed, non-null fields. Both inflate overloads end in bind, which looks up each child by id in
 * field order. It builds the instance only when all twelve are found, and otherwise throws a
 * NullPointerException naming the first missing id. Instances carry no state beyond these final
 * view references.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class FragmentChallengeMedalDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clallview;

  /**
   * Declared as Button, so the view with id close_window_btn must be a Button or a subclass.
   * findChildViewById returns it as the declared type, and a mismatch fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final Button closeWindowBtn;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textViewHow;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed as plain View, so a view of any class with id view4 satisfies the lookup.
   */
  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, after each of the twelve views has been checked for
   * null.
   */
  private FragmentChallengeMedalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clallview, @NonNull Button closeWindowBtn,
      @NonNull ImageView imageView19, @NonNull ImageView imageView20,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayoutBottom, @NonNull TextView textView73,
      @NonNull TextView textViewHow, @NonNull TextView textViewName, @NonNull TextView textViewTitle,
      @NonNull View view4) {
    this.rootView = rootView;
    this.clallview = clallview;
    this.closeWindowBtn = closeWindowBtn;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayoutBottom = linearLayoutBottom;
    this.textView73 = textView73;
    this.textViewHow = textViewHow;
    this.textViewName = textViewName;
    this.textViewTitle = textViewTitle;
    this.view4 = view4;
  }

  /**
   * Returns the view given to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than parent. The attach
    // step below is then done by hand only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenge_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must have every required id among its descendants and must itself be a
   * ConstraintLayout. Otherwise this throws NullPointerException or ClassCastException and no
   * binding is returned.
   */
  @NonNull
  public static FragmentChallengeMedalDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The first absent id in this order is the one reported. Later lookups are never tried once
      // a break happens.
      id = R.id.clallview;
      ConstraintLayout clallview = ViewBindings.findChildViewById(rootView, id);
      if (clallview == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      Button closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textViewHow;
      TextView textViewHow = ViewBindings.findChildViewById(rootView, id);
      if (textViewHow == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast is the last check.
      return new FragmentChallengeMedalDetailBinding((ConstraintLayout) rootView, clallview,
          closeWindowBtn, imageView19, imageView20, linearLayout4, linearLayout5, linearLayoutBottom,
          textView73, textViewHow, textViewName, textViewTitle, view4);
    }
    // id holds the last value assigned before the break. For example, if both textViewHow and
    // view4 are missing, the message names textViewHow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
