/*
 * Binds an empty-state layout whose root is one TextView, exposing it both as the root and as
 * tvEmpty. inflate creates the view and optionally attaches it. bind then wraps the view after a
 * null check.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quareria.spacey.R;

public final class LayoutEmptyviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, so setting text on tvEmpty changes the root.
   */
  @NonNull
  public final TextView tvEmpty;

  private LayoutEmptyviewBinding(@NonNull TextView rootView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_emptyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is made: the root itself is taken as tvEmpty, and a non-TextView root throws
    // ClassCastException.
    TextView tvEmpty = (TextView) rootView;

    return new LayoutEmptyviewBinding((TextView) rootView, tvEmpty);
  }
}
