/*
 * Binds the climbdaylog layout, whose root is itself a TextView, so the single field and the root
 * are the same object. bind needs no ID lookup: it checks for null and casts.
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

public final class ClimbdaylogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView climblogMiddle;

  private ClimbdaylogBinding(@NonNull TextView rootView, @NonNull TextView climblogMiddle) {
    this.rootView = rootView;
    this.climblogMiddle = climblogMiddle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClimbdaylogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClimbdaylogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.climbdaylog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClimbdaylogBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no lookup runs that would fail first. The message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and climblogMiddle are the same TextView. A root of any other type throws
    // ClassCastException.
    TextView climblogMiddle = (TextView) rootView;

    return new ClimbdaylogBinding((TextView) rootView, climblogMiddle);
  }
}
