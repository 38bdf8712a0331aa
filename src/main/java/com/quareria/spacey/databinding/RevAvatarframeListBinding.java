/*
 * Holds the views of one inflated rev_avatarframe_list layout: its LinearLayout root plus two
 * ImageViews. The inflate overloads create the tree and delegate to bind. bind resolves the
 * children in a fixed order and fails fast on the first one that is absent.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevAvatarframeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the root view itself, so it is identical to rootView and to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout LinearLayoutFrame;

  @NonNull
  public final ImageView imageViewFrame;

  @NonNull
  public final ImageView imageViewSelect;

  private RevAvatarframeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutFrame, @NonNull ImageView imageViewFrame,
      @NonNull ImageView imageViewSelect) {
    this.rootView = rootView;
    this.LinearLayoutFrame = LinearLayoutFrame;
    this.imageViewFrame = imageViewFrame;
    this.imageViewSelect = imageViewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevAvatarframeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevAvatarframeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Whether the view joins parent depends on the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rev_avatarframe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevAvatarframeListBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails this cast before any child lookup runs.
    LinearLayout LinearLayoutFrame = (LinearLayout) rootView;

    int id;
    // A null lookup jumps past the return with id still set to the failing id. For example, if
    // imageViewFrame is found but imageViewSelect is not, the exception names imageViewSelect.
    missingId: {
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

      return new RevAvatarframeListBinding((LinearLayout) rootView, LinearLayoutFrame,
          imageViewFrame, imageViewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
