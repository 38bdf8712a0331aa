/*
 * Binds the views of the activity_military_rank_detail layout to typed final fields, so callers
 * use them directly instead of looking each one up. Both inflate methods inflate the layout
 * detached, optionally add it to a parent, and pass the root to bind; bind can also be called on
 * an existing root. bind resolves all twenty-nine child views by resource id, one after another,
 * and constructs the object only if every lookup returns a view. Otherwise it throws with the
 * resource name of the first id it could not find. The resulting object has no mutable state;
 * getRoot hands back the ConstraintLayout root.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Every public field is final and annotated non-null, and bind enforces this by refusing to
 * construct an instance while any required view is missing.
 */
public final class ActivityMilitaryRankDetailBinding implements ViewBinding {
  /**
   * Root of the hierarchy. It is private so it is reached only through getRoot, which returns it
   * as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closebtn;

  @NonNull
  public final ConstraintLayout cltopview;

  /**
   * First of sixteen ImageView fields, honourS0 through honourS15, each bound to its own id from
   * honour_s0 to honour_s15. They are separate fields rather than an array, so code that walks
   * them as a sequence has to list all sixteen itself.
   */
  @NonNull
  public final ImageView honourS0;

  @NonNull
  public final ImageView honourS1;

  @NonNull
  public final ImageView honourS10;

  @NonNull
  public final ImageView honourS11;

  @NonNull
  public final ImageView honourS12;

  @NonNull
  public final ImageView honourS13;

  @NonNull
  public final ImageView honourS14;

  @NonNull
  public final ImageView honourS15;

  @NonNull
  public final ImageView honourS2;

  @NonNull
  public final ImageView honourS3;

  @NonNull
  public final ImageView honourS4;

  @NonNull
  public final ImageView honourS5;

  @NonNull
  public final ImageView honourS6;

  @NonNull
  public final ImageView honourS7;

  @NonNull
  public final ImageView honourS8;

  @NonNull
  public final ImageView honourS9;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageviewgrageimg;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llgradefloor;

  @NonNull
  public final TextView textViewShareLou;

  @NonNull
  public final TextView textviewgragecode;

  @NonNull
  public final TextView textviewgragefloor;

  @NonNull
  public final TextView textviewgragename;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind. The honour parameters run in lexical order: S0, S1,
   * S10 to S15, then S2 to S9. Because all of them are ImageView, a misplaced argument here or at
   * the call in bind still compiles but wires the wrong view to a field.
   */
  private ActivityMilitaryRankDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closebtn, @NonNull ConstraintLayout cltopview, @NonNull ImageView honourS0,
      @NonNull ImageView honourS1, @NonNull ImageView honourS10, @NonNull ImageView honourS11,
      @NonNull ImageView honourS12, @NonNull ImageView honourS13, @NonNull ImageView honourS14,
      @NonNull ImageView honourS15, @NonNull ImageView honourS2, @NonNull ImageView honourS3,
      @NonNull ImageView honourS4, @NonNull ImageView honourS5, @NonNull ImageView honourS6,
      @NonNull ImageView honourS7, @NonNull ImageView honourS8, @NonNull ImageView honourS9,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imageView19,
      @NonNull ImageView imageviewgrageimg, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout llgradefloor,
      @NonNull TextView textViewShareLou, @NonNull TextView textviewgragecode,
      @NonNull TextView textviewgragefloor, @NonNull TextView textviewgragename,
      @NonNull View view4) {
    this.rootView = rootView;
    this.closebtn = closebtn;
    this.cltopview = cltopview;
    this.honourS0 = honourS0;
    this.honourS1 = honourS1;
    this.honourS10 = honourS10;
    this.honourS11 = honourS11;
    this.honourS12 = honourS12;
    this.honourS13 = honourS13;
    this.honourS14 = honourS14;
    this.honourS15 = honourS15;
    this.honourS2 = honourS2;
    this.honourS3 = honourS3;
    this.honourS4 = honourS4;
    this.honourS5 = honourS5;
    this.honourS6 = honourS6;
    this.honourS7 = honourS7;
    this.honourS8 = honourS8;
    this.honourS9 = honourS9;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView19 = imageView19;
    this.imageviewgrageimg = imageviewgrageimg;
    this.linearLayout4 = linearLayout4;
    this.linearLayout6 = linearLayout6;
    this.llgradefloor = llgradefloor;
    this.textViewShareLou = textViewShareLou;
    this.textviewgragecode = textviewgragecode;
    this.textviewgragefloor = textviewgragefloor;
    this.textviewgragename = textviewgragename;
    this.view4 = view4;
  }

  /**
   * Returns the stored root with its concrete ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMilitaryRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's XML layout parameters are not resolved against any
    // container, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMilitaryRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and parent serves only to generate fitting layout parameters. Attaching happens
    // afterwards under the caller's flag.
    View root = inflater.inflate(R.layout.activity_military_rank_detail, parent, false);
    // A true attachToParent with a null parent fails, because addView is called on parent without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the view was attached, binding runs on the layout root, so the lookups and
    // the ConstraintLayout cast see the same hierarchy.
    return bind(root);
  }

  /**
   * Requires the root of this layout. Lookups search beneath rootView, and the final cast throws a
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityMilitaryRankDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so leaving this block early keeps the id that
    // failed for the error message below.
    missingId: {
      id = R.id.closebtn;
      Button closebtn = ViewBindings.findChildViewById(rootView, id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.cltopview;
      ConstraintLayout cltopview = ViewBindings.findChildViewById(rootView, id);
      if (cltopview == null) {
        break missingId;
      }

      // The honour ids are checked in the same lexical order as the constructor parameters, so
      // when several are missing, the exception names the first in this order. For example, with
      // both honour_s2 and honour_s10 absent, honour_s10 is checked first and is the one reported.
      id = R.id.honour_s0;
      ImageView honourS0 = ViewBindings.findChildViewById(rootView, id);
      if (honourS0 == null) {
        break missingId;
      }

      id = R.id.honour_s1;
      ImageView honourS1 = ViewBindings.findChildViewById(rootView, id);
      if (honourS1 == null) {
        break missingId;
      }

      id = R.id.honour_s10;
      ImageView honourS10 = ViewBindings.findChildViewById(rootView, id);
      if (honourS10 == null) {
        break missingId;
      }

      id = R.id.honour_s11;
      ImageView honourS11 = ViewBindings.findChildViewById(rootView, id);
      if (honourS11 == null) {
        break missingId;
      }

      id = R.id.honour_s12;
      ImageView honourS12 = ViewBindings.findChildViewById(rootView, id);
      if (honourS12 == null) {
        break missingId;
      }

      id = R.id.honour_s13;
      ImageView honourS13 = ViewBindings.findChildViewById(rootView, id);
      if (honourS13 == null) {
        break missingId;
      }

      id = R.id.honour_s14;
      ImageView honourS14 = ViewBindings.findChildViewById(rootView, id);
      if (honourS14 == null) {
        break missingId;
      }

      id = R.id.honour_s15;
      ImageView honourS15 = ViewBindings.findChildViewById(rootView, id);
      if (honourS15 == null) {
        break missingId;
      }

      id = R.id.honour_s2;
      ImageView honourS2 = ViewBindings.findChildViewById(rootView, id);
      if (honourS2 == null) {
        break missingId;
      }

      id = R.id.honour_s3;
      ImageView honourS3 = ViewBindings.findChildViewById(rootView, id);
      if (honourS3 == null) {
        break missingId;
      }

      id = R.id.honour_s4;
      ImageView honourS4 = ViewBindings.findChildViewById(rootView, id);
      if (honourS4 == null) {
        break missingId;
      }

      id = R.id.honour_s5;
      ImageView honourS5 = ViewBindings.findChildViewById(rootView, id);
      if (honourS5 == null) {
        break missingId;
      }

      id = R.id.honour_s6;
      ImageView honourS6 = ViewBindings.findChildViewById(rootView, id);
      if (honourS6 == null) {
        break missingId;
      }

      id = R.id.honour_s7;
      ImageView honourS7 = ViewBindings.findChildViewById(rootView, id);
      if (honourS7 == null) {
        break missingId;
      }

      id = R.id.honour_s8;
      ImageView honourS8 = ViewBindings.findChildViewById(rootView, id);
      if (honourS8 == null) {
        break missingId;
      }

      id = R.id.honour_s9;
      ImageView honourS9 = ViewBindings.findChildViewById(rootView, id);
      if (honourS9 == null) {
        break missingId;
      }

      // The remaining eleven lookups follow the field declaration order. Any one of them being
      // absent also aborts the whole binding, with nothing partially assigned.
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageviewgrageimg;
      ImageView imageviewgrageimg = ViewBindings.findChildViewById(rootView, id);
      if (imageviewgrageimg == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.llgradefloor;
      LinearLayout llgradefloor = ViewBindings.findChildViewById(rootView, id);
      if (llgradefloor == null) {
        break missingId;
      }

      id = R.id.textViewShareLou;
      TextView textViewShareLou = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareLou == null) {
        break missingId;
      }

      id = R.id.textviewgragecode;
      TextView textviewgragecode = ViewBindings.findChildViewById(rootView, id);
      if (textviewgragecode == null) {
        break missingId;
      }

      id = R.id.textviewgragefloor;
      TextView textviewgragefloor = ViewBindings.findChildViewById(rootView, id);
      if (textviewgragefloor == null) {
        break missingId;
      }

      id = R.id.textviewgragename;
      TextView textviewgragename = ViewBindings.findChildViewById(rootView, id);
      if (textviewgragename == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups returned views. The arguments must stay in the
      // same order as the constructor's parameters.
      return new ActivityMilitaryRankDetailBinding((ConstraintLayout) rootView, closebtn, cltopview,
          honourS0, honourS1, honourS10, honourS11, honourS12, honourS13, honourS14, honourS15,
          honourS2, honourS3, honourS4, honourS5, honourS6, honourS7, honourS8, honourS9,
          horizontalScrollView, imageView19, imageviewgrageimg, linearLayout4, linearLayout6,
          llgradefloor, textViewShareLou, textviewgragecode, textviewgragefloor, textviewgragename,
          view4);
    }
    // Converts the failing numeric id into its full resource name, which identifies the entry in
    // the layout that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
