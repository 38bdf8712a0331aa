/*
 * Maps the rev_union_mountainlist layout onto typed fields: a ConstraintLayout root, one Button,
 * two ImageViews, a nested ConstraintLayout and four TextViews. inflate creates the tree and
 * always passes it to bind. bind finds each child by ID in field order, throws on the first absent
 * one, and only then calls the private constructor.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevUnionMountainlistBinding implements ViewBinding {
  /**
   * The same view as clmainview; this private copy backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout clmainview;

  @NonNull
  public final ImageView imageViewAva;

  @NonNull
  public final ImageView imageViewLeftTop;

  /**
   * Typed here as a ConstraintLayout, so the layout must declare llscorelist with that class, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llscorelist;

  @NonNull
  public final TextView textViewCity;

  @NonNull
  public final TextView textViewHeight;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewUserStatus;

  /**
   * Callable only from bind, which passes views it has already checked for null.
   */
  private RevUnionMountainlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull ConstraintLayout clmainview,
      @NonNull ImageView imageViewAva, @NonNull ImageView imageViewLeftTop,
      @NonNull ConstraintLayout llscorelist, @NonNull TextView textViewCity,
      @NonNull TextView textViewHeight, @NonNull TextView textViewName,
      @NonNull TextView textViewUserStatus) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clmainview = clmainview;
    this.imageViewAva = imageViewAva;
    this.imageViewLeftTop = imageViewLeftTop;
    this.llscorelist = llscorelist;
    this.textViewCity = textViewCity;
    this.textViewHeight = textViewHeight;
    this.textViewName = textViewName;
    this.textViewUserStatus = textViewUserStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout detached, with no parent to derive layout params from.
   */
  @NonNull
  public static RevUnionMountainlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevUnionMountainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is a separate step, so attaching
    // stays optional; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rev_union_mountainlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevUnionMountainlistBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // btn_commit is checked before the root is cast, so a missing button is reported even when
      // the root is not a ConstraintLayout.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup; a root of any other type throws
      // ClassCastException at this point.
      ConstraintLayout clmainview = (ConstraintLayout) rootView;

      id = R.id.imageViewAva;
      ImageView imageViewAva = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAva == null) {
        break missingId;
      }

      id = R.id.imageViewLeftTop;
      ImageView imageViewLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeftTop == null) {
        break missingId;
      }

      // A miss here, after btn_commit and both images were found, leaves id as R.id.llscorelist
      // for the message below.
      id = R.id.llscorelist;
      ConstraintLayout llscorelist = ViewBindings.findChildViewById(rootView, id);
      if (llscorelist == null) {
        break missingId;
      }

      id = R.id.textViewCity;
      TextView textViewCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewCity == null) {
        break missingId;
      }

      id = R.id.textViewHeight;
      TextView textViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeight == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewUserStatus;
      TextView textViewUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserStatus == null) {
        break missingId;
      }

      return new RevUnionMountainlistBinding((ConstraintLayout) rootView, btnCommit, clmainview,
          imageViewAva, imageViewLeftTop, llscorelist, textViewCity, textViewHeight, textViewName,
          textViewUserStatus);
    }
    // Converts the failing ID to its resource name; the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
