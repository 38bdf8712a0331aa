/*
 * Binds the mobile login sheet layout, whose only bound view is its root ConstraintLayout. inflate
 * builds R.layout.mobile_login_sheet_layout and passes the root to bind, which needs no child
 * lookups.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quareria.spacey.R;

public final class MobileLoginSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mobileLoginSheet222;

  private MobileLoginSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mobileLoginSheet222) {
    this.rootView = rootView;
    this.mobileLoginSheet222 = mobileLoginSheet222;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileLoginSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileLoginSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the sheet itself. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.mobile_login_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileLoginSheetLayoutBinding bind(@NonNull View rootView) {
    // With no children to search, this null check is the only way bind can fail before the cast,
    // and the message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mobileLoginSheet222 and rootView hold the same object. A root of another type fails with
    // ClassCastException.
    ConstraintLayout mobileLoginSheet222 = (ConstraintLayout) rootView;

    return new MobileLoginSheetLayoutBinding((ConstraintLayout) rootView, mobileLoginSheet222);
  }
}
