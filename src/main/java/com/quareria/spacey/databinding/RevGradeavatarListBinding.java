/*
 * Gives typed access to the rev_gradeavatar_list layout, whose root is a LinearLayout returned by
 * getRoot and also exposed as LinearLayoutGradeAva. inflate builds the tree and hands its root to
 * bind. bind checks five children in this order: btn_commit, imageViewAva, imageViewLq,
 * top_imageViewAva_2 and top_imageViewAva_3. It throws on the first one that is absent. The
 * private constructor sets every field once.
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

public final class RevGradeavatarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, not a child found by id; it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout LinearLayoutGradeAva;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView imageViewAva;

  @NonNull
  public final ImageView imageViewLq;

  @NonNull
  public final ImageView topImageViewAva2;

  @NonNull
  public final ImageView topImageViewAva3;

  /**
   * Private, so every instance comes from bind with all five children already found.
   */
  private RevGradeavatarListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutGradeAva, @NonNull TextView btnCommit,
      @NonNull ImageView imageViewAva, @NonNull ImageView imageViewLq,
      @NonNull ImageView topImageViewAva2, @NonNull ImageView topImageViewAva3) {
    this.rootView = rootView;
    this.LinearLayoutGradeAva = LinearLayoutGradeAva;
    this.btnCommit = btnCommit;
    this.imageViewAva = imageViewAva;
    this.imageViewLq = imageViewLq;
    this.topImageViewAva2 = topImageViewAva2;
    this.topImageViewAva3 = topImageViewAva3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevGradeavatarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevGradeavatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.rev_gradeavatar_list, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevGradeavatarListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException even when every child is present.
      LinearLayout LinearLayoutGradeAva = (LinearLayout) rootView;

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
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

      return new RevGradeavatarListBinding((LinearLayout) rootView, LinearLayoutGradeAva, btnCommit,
          imageViewAva, imageViewLq, topImageViewAva2, topImageViewAva3);
    }
    // id holds the failing lookup; if only imageViewLq is missing, the name ends in
    // id/imageViewLq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
