/*
 * Wraps an inflated fragment_union_activity tree rooted at a ConstraintLayout. It holds a
 * RecyclerView and a TextView found by id, plus the root itself under the name socialmainview.
 * inflate passes a newly built tree to bind, which throws on the first required id that is absent.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class FragmentUnionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMatchlist;

  @NonNull
  public final ConstraintLayout socialmainview;

  @NonNull
  public final TextView textViewNoData;

  private FragmentUnionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewMatchlist, @NonNull ConstraintLayout socialmainview,
      @NonNull TextView textViewNoData) {
    this.rootView = rootView;
    this.recyclerViewMatchlist = recyclerViewMatchlist;
    this.socialmainview = socialmainview;
    this.textViewNoData = textViewNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is not attached here, so bind works on the inflated root. addView is used instead,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_union_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnionActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerViewMatchlist;
      RecyclerView recyclerViewMatchlist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMatchlist == null) {
        break missingId;
      }

      // socialmainview is the root cast directly, so it equals rootView and needs no lookup or
      // null check. The cast throws ClassCastException for a root of another type, and id keeps
      // its earlier value.
      ConstraintLayout socialmainview = (ConstraintLayout) rootView;

      id = R.id.textViewNoData;
      TextView textViewNoData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoData == null) {
        break missingId;
      }

      return new FragmentUnionActivityBinding((ConstraintLayout) rootView, recyclerViewMatchlist,
          socialmainview, textViewNoData);
    }
    // This is reached only by a break. id then holds recyclerViewMatchlist or textViewNoData,
    // whichever lookup failed first, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
