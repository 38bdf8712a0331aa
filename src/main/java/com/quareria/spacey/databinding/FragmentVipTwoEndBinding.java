/*
 * Binds the fragment_vip_two_end layout, whose root must be a ConstraintLayout, to one required
 * TextView found under R.id.textView_climb_wuyong. inflate builds the tree and passes its root to
 * bind, which either returns a binding holding both views or throws naming the missing id.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class FragmentVipTwoEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewClimbWuyong;

  private FragmentVipTwoEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewClimbWuyong) {
    this.rootView = rootView;
    this.textViewClimbWuyong = textViewClimbWuyong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipTwoEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipTwoEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, is what gets bound; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_vip_two_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipTwoEndBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept in "id".
    int id;
    // There is only one lookup. If it fails, the break skips the return and reaches the throw
    // below.
    missingId: {
      id = R.id.textView_climb_wuyong;
      TextView textViewClimbWuyong = ViewBindings.findChildViewById(rootView, id);
      if (textViewClimbWuyong == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new FragmentVipTwoEndBinding((ConstraintLayout) rootView, textViewClimbWuyong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
