/*
 * Binds the activity_privacy_policy layout, whose root is a CoordinatorLayout, to typed fields,
 * including a nested binding for an included layout. inflate builds the tree and calls bind, which
 * looks up each required id in order. bind wraps the included view in ContentScrollingBinding and
 * throws with the name of the first id it cannot find.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quareria.spacey.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton closeWindowBtn;

  /**
   * Holds a child binding rather than a View: bind finds the view with id incLayout and passes it
   * to ContentScrollingBinding.bind, so the inner views are reached through this object.
   */
  @NonNull
  public final ContentScrollingBinding incLayout;

  @NonNull
  public final TextView textView40;

  private ActivityPrivacyPolicyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton closeWindowBtn,
      @NonNull ContentScrollingBinding incLayout, @NonNull TextView textView40) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeWindowBtn = closeWindowBtn;
    this.incLayout = incLayout;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.incLayout;
      View incLayout = ViewBindings.findChildViewById(rootView, id);
      if (incLayout == null) {
        break missingId;
      }
      // The child binding is built as soon as its view is found, so it runs before the textView40
      // lookup.
      ContentScrollingBinding binding_incLayout = ContentScrollingBinding.bind(incLayout);

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all four lookups, so a root of
      // another type fails with ClassCastException rather than a missing-view report.
      return new ActivityPrivacyPolicyBinding((CoordinatorLayout) rootView, appBar, closeWindowBtn,
          binding_incLayout, textView40);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
