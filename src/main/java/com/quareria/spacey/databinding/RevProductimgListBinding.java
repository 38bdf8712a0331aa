/*
 * Binds the rev_productimg_list layout. bind casts the inflated root to ConstraintLayout, which
 * doubles as clproductone, and requires exactly one child, imageViewProduct. Without that child,
 * bind throws with its resource name.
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

public final class RevProductimgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clproductone;

  @NonNull
  public final ImageView imageViewProduct;

  private RevProductimgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clproductone, @NonNull ImageView imageViewProduct) {
    this.rootView = rootView;
    this.clproductone = clproductone;
    this.imageViewProduct = imageViewProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevProductimgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevProductimgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because it is used for addView.
    View root = inflater.inflate(R.layout.rev_productimg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevProductimgListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before the ID
      // check.
      ConstraintLayout clproductone = (ConstraintLayout) rootView;

      id = R.id.imageViewProduct;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      return new RevProductimgListBinding((ConstraintLayout) rootView, clproductone,
          imageViewProduct);
    }
    // Only one lookup exists, so id can only be R.id.imageViewProduct here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
