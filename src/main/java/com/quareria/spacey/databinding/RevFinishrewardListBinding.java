/*
 * Gives typed, non-null access to the child views of the rev_finishreward_list layout, so callers
 * need not look each one up themselves. Both inflate methods build the view tree and pass its root
 * to bind. bind looks up fourteen children by id in a fixed order and throws a
 * NullPointerException that names the first id it cannot find. The root is a ConstraintLayout,
 * held both as the private rootView and as the public clgradeava. The private constructor sets
 * every reference once, so a binding keeps pointing at the tree it was built from.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevFinishrewardListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as clgradeava.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  /**
   * Not looked up by id: bind casts the root itself to ConstraintLayout for this field.
   */
  @NonNull
  public final ConstraintLayout clgradeava;

  @NonNull
  public final FrameLayout flgraderewardimg;

  @NonNull
  public final ImageView imageViewAva;

  @NonNull
  public final ImageView imageViewLq;

  /**
   * Each of the five stars has its own field, bound to its own id from imageViewStar1 to
   * imageViewStar5, and none of them is optional.
   */
  @NonNull
  public final ImageView imageViewStar1;

  @NonNull
  public final ImageView imageViewStar2;

  @NonNull
  public final ImageView imageViewStar3;

  @NonNull
  public final ImageView imageViewStar4;

  @NonNull
  public final ImageView imageViewStar5;

  @NonNull
  public final LinearLayout rewardstarnum;

  @NonNull
  public final TextView textrewardname;

  @NonNull
  public final TextView textrewardnamedesc;

  /**
   * Bound to R.id.top_imageViewAva_2; the field name drops the underscores from the id and
   * capitalises the letter after each one, as topImageViewAva3 does.
   */
  @NonNull
  public final ImageView topImageViewAva2;

  @NonNull
  public final ImageView topImageViewAva3;

  /**
   * Private, so bind is the only way to create a binding, and every view it receives has already
   * been checked for null.
   */
  private RevFinishrewardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull ConstraintLayout clgradeava,
      @NonNull FrameLayout flgraderewardimg, @NonNull ImageView imageViewAva,
      @NonNull ImageView imageViewLq, @NonNull ImageView imageViewStar1,
      @NonNull ImageView imageViewStar2, @NonNull ImageView imageViewStar3,
      @NonNull ImageView imageViewStar4, @NonNull ImageView imageViewStar5,
      @NonNull LinearLayout rewardstarnum, @NonNull TextView textrewardname,
      @NonNull TextView textrewardnamedesc, @NonNull ImageView topImageViewAva2,
      @NonNull ImageView topImageViewAva3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clgradeava = clgradeava;
    this.flgraderewardimg = flgraderewardimg;
    this.imageViewAva = imageViewAva;
    this.imageViewLq = imageViewLq;
    this.imageViewStar1 = imageViewStar1;
    this.imageViewStar2 = imageViewStar2;
    this.imageViewStar3 = imageViewStar3;
    this.imageViewStar4 = imageViewStar4;
    this.imageViewStar5 = imageViewStar5;
    this.rewardstarnum = rewardstarnum;
    this.textrewardname = textrewardname;
    this.textrewardnamedesc = textrewardnamedesc;
    this.topImageViewAva2 = topImageViewAva2;
    this.topImageViewAva3 = topImageViewAva3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevFinishrewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no parent can supply layout parameters for the
    // inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevFinishrewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so that inflate returns the layout's own root rather than parent,
    // which is what bind needs; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.rev_finishreward_list, parent, false);
    // Attaching is a separate addView call; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every required child and must itself be a ConstraintLayout, or bind
   * throws instead of returning.
   */
  @NonNull
  public static RevFinishrewardListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The first failure in this order wins: if both imageViewStar2 and textrewardname are absent,
    // only imageViewStar2 is reported.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // This cast comes after the btn_commit check, so a root of the wrong type gives a
      // ClassCastException here only if btn_commit was found.
      ConstraintLayout clgradeava = (ConstraintLayout) rootView;

      id = R.id.flgraderewardimg;
      FrameLayout flgraderewardimg = ViewBindings.findChildViewById(rootView, id);
      if (flgraderewardimg == null) {
        break missingId;
      }

      id = R.id.imageViewAva;
      ImageView imageViewAva = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAva == null) {
        break missingId;
      }

      id = R.id.imageViewLq;
      ImageView imageViewLq = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLq == null) {
        break missingId;
      }

      id = R.id.imageViewStar1;
      ImageView imageViewStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar1 == null) {
        break missingId;
      }

      id = R.id.imageViewStar2;
      ImageView imageViewStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar2 == null) {
        break missingId;
      }

      id = R.id.imageViewStar3;
      ImageView imageViewStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar3 == null) {
        break missingId;
      }

      id = R.id.imageViewStar4;
      ImageView imageViewStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar4 == null) {
        break missingId;
      }

      id = R.id.imageViewStar5;
      ImageView imageViewStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar5 == null) {
        break missingId;
      }

      id = R.id.rewardstarnum;
      LinearLayout rewardstarnum = ViewBindings.findChildViewById(rootView, id);
      if (rewardstarnum == null) {
        break missingId;
      }

      id = R.id.textrewardname;
      TextView textrewardname = ViewBindings.findChildViewById(rootView, id);
      if (textrewardname == null) {
        break missingId;
      }

      id = R.id.textrewardnamedesc;
      TextView textrewardnamedesc = ViewBindings.findChildViewById(rootView, id);
      if (textrewardnamedesc == null) {
        break missingId;
      }

      id = R.id.top_imageViewAva_2;
      ImageView topImageViewAva2 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewAva2 == null) {
        break missingId;
      }

      id = R.id.top_imageViewAva_3;
      ImageView topImageViewAva3 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewAva3 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it and clgradeava refer to one
      // object.
      return new RevFinishrewardListBinding((ConstraintLayout) rootView, btnCommit, clgradeava,
          flgraderewardimg, imageViewAva, imageViewLq, imageViewStar1, imageViewStar2,
          imageViewStar3, imageViewStar4, imageViewStar5, rewardstarnum, textrewardname,
          textrewardnamedesc, topImageViewAva2, topImageViewAva3);
    }
    // id still holds the lookup that failed; getResourceName turns it into a package:type/entry
    // name, which for the first lookup ends in id/btn_commit.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, and the error is always a NullPointerException
    // whichever view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
