/*
 * Wraps the rev_watch_bindlist layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. inflate produces the tree and bind resolves six child views by id in order.
 * bind then casts the root, which is also exposed as watchlistitemview, and passes everything to
 * the private constructor. The first child that is missing makes bind throw a NullPointerException
 * naming its id.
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

public final class RevWatchBindlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageButtonWactch;

  @NonNull
  public final ImageView imagestatuslinkservice;

  @NonNull
  public final LinearLayout llotherdatasource;

  @NonNull
  public final ImageView other1go;

  @NonNull
  public final TextView other1statustext;

  @NonNull
  public final TextView other1title;

  /**
   * Same object as rootView, filled from the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout watchlistitemview;

  private RevWatchBindlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageButtonWactch, @NonNull ImageView imagestatuslinkservice,
      @NonNull LinearLayout llotherdatasource, @NonNull ImageView other1go,
      @NonNull TextView other1statustext, @NonNull TextView other1title,
      @NonNull LinearLayout watchlistitemview) {
    this.rootView = rootView;
    this.imageButtonWactch = imageButtonWactch;
    this.imagestatuslinkservice = imagestatuslinkservice;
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

  @NonNull
  public static RevWatchBindlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevWatchBindlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the call returns the layout root itself; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.rev_watch_bindlist, parent, false);
    // The manual addView means a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevWatchBindlistBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Names such as imageButtonWactch and other1go come straight from the layout ids and must
      // match them exactly for the lookup to succeed.
      id = R.id.imageButtonWactch;
      ImageView imageButtonWactch = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonWactch == null) {
        break missingId;
      }

      id = R.id.imagestatuslinkservice;
      ImageView imagestatuslinkservice = ViewBindings.findChildViewById(rootView, id);
      if (imagestatuslinkservice == null) {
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

      // The root is cast only after all six children are found, and id is not touched. A wrong
      // root type therefore surfaces as ClassCastException, not as a missing-view message.
      LinearLayout watchlistitemview = (LinearLayout) rootView;

      return new RevWatchBindlistBinding((LinearLayout) rootView, imageButtonWactch,
          imagestatuslinkservice, llotherdatasource, other1go, other1statustext, other1title,
          watchlistitemview);
    }
    // A missing other1title leaves id at R.id.other1title, giving a message that ends with
    // id/other1title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
