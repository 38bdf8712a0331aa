/*
 * Binds the fragment_union_social layout the same way. inflate builds the tree from the layout
 * resource and passes its NestedScrollView root to bind. bind looks up four required children by
 * id and stores them, together with the root, in final fields. The root is held twice, as rootView
 * and as rvContent. Any missing child makes bind throw with that child's resource name.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class FragmentUnionSocialBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerCommentViewView;

  /**
   * Same object that getRoot returns; bind casts the root instead of searching for it.
   */
  @NonNull
  public final NestedScrollView rvContent;

  @NonNull
  public final ConstraintLayout socialmainview;

  @NonNull
  public final TextView textViewNoData;

  @NonNull
  public final TextView textViewNoDataEnd;

  private FragmentUnionSocialBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerCommentViewView, @NonNull NestedScrollView rvContent,
      @NonNull ConstraintLayout socialmainview, @NonNull TextView textViewNoData,
      @NonNull TextView textViewNoDataEnd) {
    this.rootView = rootView;
    this.recyclerCommentViewView = recyclerCommentViewView;
    this.rvContent = rvContent;
    this.socialmainview = socialmainview;
    this.textViewNoData = textViewNoData;
    this.textViewNoDataEnd = textViewNoDataEnd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnionSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get layout params, then attaches by hand, so the binding's
   * root is always the layout root; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentUnionSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_union_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnionSocialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the first missing view's id; if
    // recyclerCommentViewView is absent, nothing else is checked.
    missingId: {
      id = R.id.recyclerCommentViewView;
      RecyclerView recyclerCommentViewView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommentViewView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with ClassCastException instead of the
      // missing-view exception below.
      NestedScrollView rvContent = (NestedScrollView) rootView;

      id = R.id.socialmainview;
      ConstraintLayout socialmainview = ViewBindings.findChildViewById(rootView, id);
      if (socialmainview == null) {
        break missingId;
      }

      id = R.id.textViewNoData;
      TextView textViewNoData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoData == null) {
        break missingId;
      }

      id = R.id.textViewNoDataEnd;
      TextView textViewNoDataEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataEnd == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new FragmentUnionSocialBinding((NestedScrollView) rootView, recyclerCommentViewView,
          rvContent, socialmainview, textViewNoData, textViewNoDataEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
