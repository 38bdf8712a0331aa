/*
 * Holds the views of one inflated rev_competition_reward layout: a LinearLayout root with one
 * ImageView and seven TextViews. inflate creates the view tree and delegates to bind. bind
 * resolves the eight children in declaration order and returns an instance only when every one is
 * found. Unlike the other bindings here, the root is not exposed as a second public field and is
 * reached only through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevCompetitionRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageReward;

  @NonNull
  public final TextView textViewDiji;

  @NonNull
  public final TextView textViewNanDu;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewRewardType;

  @NonNull
  public final TextView textViewSwName;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewWctj;

  private RevCompetitionRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageReward, @NonNull TextView textViewDiji,
      @NonNull TextView textViewNanDu, @NonNull TextView textViewOne,
      @NonNull TextView textViewRewardType, @NonNull TextView textViewSwName,
      @NonNull TextView textViewTwo, @NonNull TextView textViewWctj) {
    this.rootView = rootView;
    this.imageReward = imageReward;
    this.textViewDiji = textViewDiji;
    this.textViewNanDu = textViewNanDu;
    this.textViewOne = textViewOne;
    this.textViewRewardType = textViewRewardType;
    this.textViewSwName = textViewSwName;
    this.textViewTwo = textViewTwo;
    this.textViewWctj = textViewWctj;
  }

  /**
   * The return type is narrowed to LinearLayout, matching the cast applied to the root in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevCompetitionRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevCompetitionRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent requires a non-null parent
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.rev_competition_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevCompetitionRewardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the failing id. The root needs no lookup
    // and is cast only after all eight children are found.
    missingId: {
      id = R.id.imageReward;
      ImageView imageReward = ViewBindings.findChildViewById(rootView, id);
      if (imageReward == null) {
        break missingId;
      }

      // The id names use underscores while the field is camel case. Renaming textView_diji,
      // textView_one or textView_two in the layout must be matched here, or bind stops compiling.
      id = R.id.textView_diji;
      TextView textViewDiji = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiji == null) {
        break missingId;
      }

      id = R.id.textViewNanDu;
      TextView textViewNanDu = ViewBindings.findChildViewById(rootView, id);
      if (textViewNanDu == null) {
        break missingId;
      }

      // Worked case: if imageReward, textView_diji and textViewNanDu are found but textView_one is
      // missing, the block exits at this check. The exception then names textView_one.
      id = R.id.textView_one;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.textViewRewardType;
      TextView textViewRewardType = ViewBindings.findChildViewById(rootView, id);
      if (textViewRewardType == null) {
        break missingId;
      }

      id = R.id.textViewSwName;
      TextView textViewSwName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwName == null) {
        break missingId;
      }

      id = R.id.textView_two;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.textViewWctj;
      TextView textViewWctj = ViewBindings.findChildViewById(rootView, id);
      if (textViewWctj == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after every child
      // lookup has already succeeded.
      return new RevCompetitionRewardBinding((LinearLayout) rootView, imageReward, textViewDiji,
          textViewNanDu, textViewOne, textViewRewardType, textViewSwName, textViewTwo, textViewWctj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
