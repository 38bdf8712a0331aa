/*
 * Binds the rev_unionmountaintrace layout, whose root is a LinearLayout, to typed fields: four
 * TextViews and one ImageView. inflate creates the tree and passes its root to bind. bind casts
 * the root, looks up each child by ID in a fixed order, and constructs the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing ID.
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

/** Binding class for rev_unionmountaintrace. */
public final class RevUnionmountaintraceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the root view itself to this field, so it is the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout LinearLayoutFrame;

  @NonNull
  public final TextView climbcity;

  @NonNull
  public final TextView climbhaiba;

  @NonNull
  public final TextView climbjuli;

  @NonNull
  public final TextView climbname;

  @NonNull
  public final ImageView itemImageview;

  private RevUnionmountaintraceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutFrame, @NonNull TextView climbcity,
      @NonNull TextView climbhaiba, @NonNull TextView climbjuli, @NonNull TextView climbname,
      @NonNull ImageView itemImageview) {
    this.rootView = rootView;
    this.LinearLayoutFrame = LinearLayoutFrame;
    this.climbcity = climbcity;
    this.climbhaiba = climbhaiba;
    this.climbjuli = climbjuli;
    this.climbname = climbname;
    this.itemImageview = itemImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevUnionmountaintraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevUnionmountaintraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies LayoutParams, because attachToRoot is false.
    // Attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rev_unionmountaintrace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevUnionmountaintraceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other class throws ClassCastException here, before any child lookup.
      LinearLayout LinearLayoutFrame = (LinearLayout) rootView;

      id = R.id.climbcity;
      TextView climbcity = ViewBindings.findChildViewById(rootView, id);
      if (climbcity == null) {
        break missingId;
      }

      id = R.id.climbhaiba;
      TextView climbhaiba = ViewBindings.findChildViewById(rootView, id);
      if (climbhaiba == null) {
        break missingId;
      }

      id = R.id.climbjuli;
      TextView climbjuli = ViewBindings.findChildViewById(rootView, id);
      if (climbjuli == null) {
        break missingId;
      }

      id = R.id.climbname;
      TextView climbname = ViewBindings.findChildViewById(rootView, id);
      if (climbname == null) {
        break missingId;
      }

      // R.id.item_imageview is the same app-wide constant that RevUniongroupmemberBinding looks
      // up. Which view is found depends only on the root passed to bind, so binding the wrong
      // layout can still succeed for shared IDs.
      id = R.id.item_imageview;
      ImageView itemImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemImageview == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views, which is what lets every
      // field be declared NonNull.
      return new RevUnionmountaintraceBinding((LinearLayout) rootView, LinearLayoutFrame, climbcity,
          climbhaiba, climbjuli, climbname, itemImageview);
    }
    // id holds the first ID whose lookup returned null, and getResourceName converts it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
