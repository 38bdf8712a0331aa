/*
 * Binds a LinearLayout-rooted marker layout with four text views and no image, exposing each as a
 * public final field. The one-argument inflate forwards to the three-argument one with no parent.
 * That overload inflates the view, attaches it if asked and hands the root to bind. bind checks
 * the four IDs in order and throws NullPointerException naming the first absent one.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class HwmapMarkerCustomviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView makertitle1;

  @NonNull
  public final TextView makertitle2;

  @NonNull
  public final TextView makertitle3;

  @NonNull
  public final TextView makertitle4;

  private HwmapMarkerCustomviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView makertitle1, @NonNull TextView makertitle2, @NonNull TextView makertitle3,
      @NonNull TextView makertitle4) {
    this.rootView = rootView;
    this.makertitle1 = makertitle1;
    this.makertitle2 = makertitle2;
    this.makertitle3 = makertitle3;
    this.makertitle4 = makertitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwmapMarkerCustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwmapMarkerCustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent decides below, and a true value
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.hwmap_marker_customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwmapMarkerCustomviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declared order and stop at the first miss, so with makertitle3 and
      // makertitle4 both absent only makertitle3 is reported.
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

      id = R.id.makertitle3;
      TextView makertitle3 = ViewBindings.findChildViewById(rootView, id);
      if (makertitle3 == null) {
        break missingId;
      }

      id = R.id.makertitle4;
      TextView makertitle4 = ViewBindings.findChildViewById(rootView, id);
      if (makertitle4 == null) {
        break missingId;
      }

      return new HwmapMarkerCustomviewBinding((LinearLayout) rootView, makertitle1, makertitle2,
          makertitle3, makertitle4);
    }
    // Reached only through a break; getResourceName gives the full resource name of the ID left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
