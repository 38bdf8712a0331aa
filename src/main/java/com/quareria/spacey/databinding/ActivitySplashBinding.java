/*
 * Binds the activity_splash layout: inflate passes the root to bind, which requires one ImageView
 * descendant and a ConstraintLayout root, then builds a binding holding both.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewsplash;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewsplash) {
    this.rootView = rootView;
    this.imageviewsplash = imageviewsplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached; attach getRoot() yourself, or use the three-argument overload with
    // a non-null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.imageviewsplash;
      ImageView imageviewsplash = ViewBindings.findChildViewById(rootView, id);
      if (imageviewsplash == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the ImageView
      // lookup has succeeded.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imageviewsplash);
    }
    // Reached only when imageviewsplash is absent, so id always holds R.id.imageviewsplash and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
