/*
 * Binds the rev_avatar_list layout, whose root is a ConstraintLayout exposed both by getRoot and
 * as LinearLayoutFrame, together with two image views. A caller obtains the binding from either
 * inflate overload or from bind. bind looks up imageViewFrame and then imageViewSelect, and throws
 * naming the first one missing. Otherwise it returns a binding whose fields are all set.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevAvatarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout LinearLayoutFrame;

  @NonNull
  public final ImageView imageViewFrame;

  @NonNull
  public final ImageView imageViewSelect;

  private RevAvatarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LinearLayoutFrame, @NonNull ImageView imageViewFrame,
      @NonNull ImageView imageViewSelect) {
    this.rootView = rootView;
    this.LinearLayoutFrame = LinearLayoutFrame;
    this.imageViewFrame = imageViewFrame;
    this.imageViewSelect = imageViewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevAvatarListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. addView below attaches on request, and a true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.rev_avatar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevAvatarListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before id is assigned. That is fine because id is read only after a break, and each
      // break comes after an assignment. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout LinearLayoutFrame = (ConstraintLayout) rootView;

      id = R.id.imageViewFrame;
      ImageView imageViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFrame == null) {
        break missingId;
      }

      id = R.id.imageViewSelect;
      ImageView imageViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelect == null) {
        break missingId;
      }

      return new RevAvatarListBinding((ConstraintLayout) rootView, LinearLayoutFrame, imageViewFrame,
          imageViewSelect);
    }
    // If imageViewFrame is present but imageViewSelect is not, id holds R.id.imageViewSelect and
    // the message ends in id/imageViewSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
