/*
 * Binds the fragment_user_fullmoon layout, whose root is a LinearLayout, to sixteen typed child
 * references. These are a close button, two MoonPhaseView widgets from the app's widgets package,
 * one ImageView and twelve TextViews. inflate builds the tree and hands the root to bind. bind
 * looks up every child by id in field order and constructs the binding only when all of them are
 * present. Unlike the NestedScrollView-rooted bindings, no field aliases the root, which is
 * reachable only through getRoot.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.quareria.spacey.widgets.MoonPhaseView;

/**
 * Constructed only through bind; every public field is final and non-null, so code holding a
 * binding can use any of these views without null checks.
 */
public final class FragmentUserFullmoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  /**
   * Typed as MoonPhaseView even though the id says imageView, so callers can use that widget's own
   * methods without casting.
   */
  @NonNull
  public final MoonPhaseView imageView23;

  @NonNull
  public final MoonPhaseView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView textView99;

  /**
   * Receives views that bind has already verified; it performs no checks of its own.
   */
  private FragmentUserFullmoonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull MoonPhaseView imageView23,
      @NonNull MoonPhaseView imageView27, @NonNull ImageView imageView28,
      @NonNull TextView textView100, @NonNull TextView textView101, @NonNull TextView textView102,
      @NonNull TextView textView103, @NonNull TextView textView104, @NonNull TextView textView39,
      @NonNull TextView textView40, @NonNull TextView textView95, @NonNull TextView textView96,
      @NonNull TextView textView97, @NonNull TextView textView98, @NonNull TextView textView99) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.imageView23 = imageView23;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.textView98 = textView98;
    this.textView99 = textView99;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_ attributes are not turned into layout params; callers that
   * add the root to a container should prefer the three-argument form.
   */
  @NonNull
  public static FragmentUserFullmoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get layout params and attaches afterwards, so bind receives
   * the LinearLayout root rather than the parent.
   */
  @NonNull
  public static FragmentUserFullmoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_fullmoon, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFullmoonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so a break leaves it holding the first failing id. For
    // example, if close_window_btn is found but imageView23 is not, the exception names
    // imageView23 and the text views are never searched.
    missingId: {
      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.imageView23;
      // The assignment casts the found view to MoonPhaseView, so a view with this id of another
      // class raises ClassCastException rather than the missing-view exception.
      MoonPhaseView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      MoonPhaseView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all sixteen lookups; a root of another
      // type passes every lookup and then fails at this cast.
      return new FragmentUserFullmoonBinding((LinearLayout) rootView, closeWindowBtn, imageView23,
          imageView27, imageView28, textView100, textView101, textView102, textView103, textView104,
          textView39, textView40, textView95, textView96, textView97, textView98, textView99);
    }
    // Reached only through a break; the resource name in the message identifies which layout
    // element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
