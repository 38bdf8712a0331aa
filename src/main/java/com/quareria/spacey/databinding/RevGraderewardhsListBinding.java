/*
 * Gives typed, non-null access to the child views of the rev_graderewardhs_list layout. Both
 * inflate methods produce the view tree and pass its root to bind. bind first takes the root as a
 * ConstraintLayout and then looks up fifteen children by id. It stops with a NullPointerException
 * naming the first id not found. The root appears twice, as the private rootView behind getRoot
 * and as the public LinearLayoutGradeAva. The private constructor sets all fields once.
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

public final class RevGraderewardhsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name this holds the ConstraintLayout root itself, the same object as rootView;
   * bind does not look it up by id.
   */
  @NonNull
  public final ConstraintLayout LinearLayoutGradeAva;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final FrameLayout flgraderewardimg;

  @NonNull
  public final ImageView imageViewAva;

  @NonNull
  public final ImageView imageViewLq;

  /**
   * Five separate star fields, each required, are bound in order from imageViewStar1 to
   * imageViewStar5.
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
   * Bound to R.id.textrewardnametag and required like the other text views.
   */
  @NonNull
  public final TextView textrewardnametag;

  /**
   * Bound to R.id.top_imageViewAva_2; the underscores in the id are dropped from the field name.
   */
  @NonNull
  public final ImageView topImageViewAva2;

  @NonNull
  public final ImageView topImageViewAva3;

  /**
   * Private: bind is the only caller, and it passes each view only after a successful lookup.
   */
  private RevGraderewardhsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LinearLayoutGradeAva, @NonNull TextView btnCommit,
      @NonNull FrameLayout flgraderewardimg, @NonNull ImageView imageViewAva,
      @NonNull ImageView imageViewLq, @NonNull ImageView imageViewStar1,
      @NonNull ImageView imageViewStar2, @NonNull ImageView imageViewStar3,
      @NonNull ImageView imageViewStar4, @NonNull ImageView imageViewStar5,
      @NonNull LinearLayout rewardstarnum, @NonNull TextView textrewardname,
      @NonNull TextView textrewardnamedesc, @NonNull TextView textrewardnametag,
      @NonNull ImageView topImageViewAva2, @NonNull ImageView topImageViewAva3) {
    this.rootView = rootView;
    this.LinearLayoutGradeAva = LinearLayoutGradeAva;
    this.btnCommit = btnCommit;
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
    this.textrewardnametag = textrewardnametag;
    this.topImageViewAva2 = topImageViewAva2;
    this.topImageViewAva3 = topImageViewAva3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevGraderewardhsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevGraderewardhsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.rev_graderewardhs_list, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root that holds all fifteen ids; either a wrong root type or a
   * missing child makes bind throw.
   */
  @NonNull
  public static RevGraderewardhsListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrong root type fails with a ClassCastException
      // before any child is checked.
      ConstraintLayout LinearLayoutGradeAva = (ConstraintLayout) rootView;

      // Lookups run in this fixed order; if btn_commit and textrewardnametag are both absent, the
      // exception reports btn_commit.
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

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

      id = R.id.textrewardnametag;
      TextView textrewardnametag = ViewBindings.findChildViewById(rootView, id);
      if (textrewardnametag == null) {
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

      // The root is cast again for rootView; it and LinearLayoutGradeAva end up as one object.
      return new RevGraderewardhsListBinding((ConstraintLayout) rootView, LinearLayoutGradeAva,
          btnCommit, flgraderewardimg, imageViewAva, imageViewLq, imageViewStar1, imageViewStar2,
          imageViewStar3, imageViewStar4, imageViewStar5, rewardstarnum, textrewardname,
          textrewardnamedesc, textrewardnametag, topImageViewAva2, topImageViewAva3);
    }
    // Resolves the int id still held in id to its package:type/entry name for the message, for
    // example a name ending in id/textrewardnametag.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break from the block reaches this throw, since a successful bind returns inside the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
