/*
 * Binds a single-TextView layout, making the root available both from getRoot and as tvRight.
 * inflate inflates without attaching and adds the view to parent when asked. It then delegates to
 * bind, which null-checks and casts the root.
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

public final class LayoutItemRightBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRight;

  private LayoutItemRightBinding(@NonNull TextView rootView, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvRight is the root cast to TextView, so both fields name the same view; any other root type
    // throws ClassCastException.
    TextView tvRight = (TextView) rootView;

    return new LayoutItemRightBinding((TextView) rootView, tvRight);
  }
}
