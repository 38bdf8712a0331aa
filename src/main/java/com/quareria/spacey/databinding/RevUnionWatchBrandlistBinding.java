/*
 * Binds the rev_union_watch_brandlist layout, whose root is a LinearLayout, to five child views
 * found by ID plus the root itself. inflate builds the tree and passes it to bind. bind checks
 * each child in turn and throws on the first absent one before constructing the instance.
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

public final class RevUnionWatchBrandlistBinding implements ViewBinding {
  /**
   * The same view as watchlistitemview; kept privately for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageButtonWactch;

  @NonNull
  public final LinearLayout llotherdatasource;

  @NonNull
  public final ImageView other1go;

  @NonNull
  public final TextView other1statustext;

  @NonNull
  public final TextView other1title;

  /**
   * This is the root layout itself, not a child, so bind assigns it by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout watchlistitemview;

  /**
   * Only bind calls this, with every view already confirmed present.
   */
  private RevUnionWatchBrandlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageButtonWactch, @NonNull LinearLayout llotherdatasource,
      @NonNull ImageView other1go, @NonNull TextView other1statustext,
      @NonNull TextView other1title, @NonNull LinearLayout watchlistitemview) {
    this.rootView = rootView;
    this.imageButtonWactch = imageButtonWactch;
    this.llotherdatasource = llotherdatasource;
    this.other1go = other1go;
    this.other1statustext = other1statustext;
    this.other1title = other1title;
    this.watchlistitemview = watchlistitemview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is returned unattached.
   */
  @NonNull
  public static RevUnionWatchBrandlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevUnionWatchBrandlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout params; attaching is the separate step below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.rev_union_watch_brandlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevUnionWatchBrandlistBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked before the root is cast, so a missing child is reported even if the
      // root has the wrong type.
      id = R.id.imageButtonWactch;
      ImageView imageButtonWactch = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonWactch == null) {
        break missingId;
      }

      id = R.id.llotherdatasource;
      LinearLayout llotherdatasource = ViewBindings.findChildViewById(rootView, id);
      if (llotherdatasource == null) {
        break missingId;
      }

      id = R.id.other1go;
      ImageView other1go = ViewBindings.findChildViewById(rootView, id);
      if (other1go == null) {
        break missingId;
      }

      id = R.id.other1statustext;
      TextView other1statustext = ViewBindings.findChildViewById(rootView, id);
      if (other1statustext == null) {
        break missingId;
      }

      id = R.id.other1title;
      TextView other1title = ViewBindings.findChildViewById(rootView, id);
      if (other1title == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout watchlistitemview = (LinearLayout) rootView;

      return new RevUnionWatchBrandlistBinding((LinearLayout) rootView, imageButtonWactch,
          llotherdatasource, other1go, other1statustext, other1title, watchlistitemview);
    }
    // Names the resource of the missing view; none of the later lookups ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
