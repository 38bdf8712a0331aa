/*
 * Binds a LinearLayout-rooted marker layout holding one image view and two text views, exposing
 * each child as a public final field. Both inflate overloads end in bind, which can also take a
 * view inflated elsewhere. bind looks up each child by ID and throws NullPointerException naming
 * the first one it cannot find.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class HwmapMarkerCustomcirclviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView makerimageview;

  @NonNull
  public final TextView makertitle1;

  @NonNull
  public final TextView makertitle2;

  private HwmapMarkerCustomcirclviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView makerimageview, @NonNull TextView makertitle1,
      @NonNull TextView makertitle2) {
    this.rootView = rootView;
    this.makerimageview = makerimageview;
    this.makertitle1 = makertitle1;
    this.makertitle2 = makertitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwmapMarkerCustomcirclviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwmapMarkerCustomcirclviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params for the root.
    // Adding the view happens below, and attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.hwmap_marker_customcirclview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwmapMarkerCustomcirclviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the missing view's ID. If
      // makertitle1 is absent, the message names it and makertitle2 is never searched.
      id = R.id.makerimageview;
      ImageView makerimageview = ViewBindings.findChildViewById(rootView, id);
      if (makerimageview == null) {
        break missingId;
      }

      id = R.id.makertitle1;
      TextView makertitle1 = ViewBindings.findChildViewById(rootView, id);
      if (makertitle1 == null) {
        break missingId;
      }

      id = R.id.makertitle2;
      TextView makertitle2 = ViewBindings.findChildViewById(rootView, id);
      if (makertitle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new HwmapMarkerCustomcirclviewBinding((LinearLayout) rootView, makerimageview,
          makertitle1, makertitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
