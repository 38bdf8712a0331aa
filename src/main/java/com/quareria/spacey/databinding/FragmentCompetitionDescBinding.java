/*
 * Binds fragment_competition_desc, whose root holds one RecyclerView. bind confirms that the
 * RecyclerView exists before creating the object, so recyclerProductImgView is never null on an
 * instance.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Holds typed references to every view in fragment_competition_desc, the competition description
 * page. bind fails fast if any required view is absent.
 */
public final class FragmentCompetitionDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerProductImgView;

  private FragmentCompetitionDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerProductImgView) {
    this.rootView = rootView;
    this.recyclerProductImgView = recyclerProductImgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root keeps no container layout params. Passing the container together with
   * attachToParent false gives the root that container's params without adding it.
   */
  @NonNull
  public static FragmentCompetitionDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here because attaching, when asked for, is done below with addView on a parent that
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_competition_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionDescBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either returns or breaks with id equal to
    // R.id.recyclerProductImgView, which the message then names.
    missingId: {
      id = R.id.recyclerProductImgView;
      RecyclerView recyclerProductImgView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductImgView == null) {
        break missingId;
      }

      return new FragmentCompetitionDescBinding((ConstraintLayout) rootView,
          recyclerProductImgView);
    }
    // getResourceName converts the integer id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
