/*
 * Wraps the rev_usermatals_list layout, whose ConstraintLayout root is exposed both through
 * getRoot() and as clmedalview. inflate creates the tree and calls bind. bind casts the root, then
 * looks up five children by id in order and passes everything to the private constructor. Any
 * child that is not found stops bind with a NullPointerException naming that id.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevUsermatalsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child view; bind assigns it from rootView, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clmedalview;

  @NonNull
  public final ImageView imageViewMedal;

  @NonNull
  public final LinearLayout llmainmetal;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textViewOper;

  private RevUsermatalsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clmedalview, @NonNull ImageView imageViewMedal,
      @NonNull LinearLayout llmainmetal, @NonNull TextView textView88, @NonNull TextView textView89,
      @NonNull TextView textViewOper) {
    this.rootView = rootView;
    this.clmedalview = clmedalview;
    this.imageViewMedal = imageViewMedal;
    this.llmainmetal = llmainmetal;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textViewOper = textViewOper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevUsermatalsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevUsermatalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; attaching is done
    // afterwards.
    View root = inflater.inflate(R.layout.rev_usermatals_list, parent, false);
    // A true flag means parent.addView runs, so parent must be non-null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevUsermatalsListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root cast comes before any id is set. This is legal because every break follows an
      // assignment to id, so id is definitely assigned wherever the exception code is reached. A
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout clmedalview = (ConstraintLayout) rootView;

      id = R.id.imageViewMedal;
      ImageView imageViewMedal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMedal == null) {
        break missingId;
      }

      id = R.id.llmainmetal;
      LinearLayout llmainmetal = ViewBindings.findChildViewById(rootView, id);
      if (llmainmetal == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textViewOper;
      TextView textViewOper = ViewBindings.findChildViewById(rootView, id);
      if (textViewOper == null) {
        break missingId;
      }

      // rootView goes in twice, once as root and once through clmedalview.
      return new RevUsermatalsListBinding((ConstraintLayout) rootView, clmedalview, imageViewMedal,
          llmainmetal, textView88, textView89, textViewOper);
    }
    // If llmainmetal is missing, id holds R.id.llmainmetal and the message ends with a name ending
    // in id/llmainmetal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
