/*
 * Gives typed access to the nine child views of the rev_match_list layout, which has a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first one absent.
 * Unlike a root alias, clmedalview is a separate child found by id. The root is cast to
 * ConstraintLayout only when the binding is built.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevMatchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by R.id.clmedalview, distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clmedalview;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageXunZhang1;

  /**
   * Found like any other view; bind sets no adapter or layout manager on it, so callers have to
   * set those.
   */
  @NonNull
  public final RecyclerView recyclerViewUserMetallist;

  /**
   * The numbered names are separate ids: textView2, textView19, textView20, textView21 and
   * textView90 each bind a different TextView.
   */
  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView90;

  /**
   * Private, so a binding exists only after bind has found all nine children.
   */
  private RevMatchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clmedalview, @NonNull ImageView imageView7,
      @NonNull ImageView imageXunZhang1, @NonNull RecyclerView recyclerViewUserMetallist,
      @NonNull TextView textView19, @NonNull TextView textView2, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView90) {
    this.rootView = rootView;
    this.clmedalview = clmedalview;
    this.imageView7 = imageView7;
    this.imageXunZhang1 = imageXunZhang1;
    this.recyclerViewUserMetallist = recyclerViewUserMetallist;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView90 = textView90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and receives no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind expects.
    View root = inflater.inflate(R.layout.rev_match_list, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevMatchListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The first failed lookup in this order is reported; if imageView7 and textView90 are both
    // missing, the message names imageView7.
    missingId: {
      id = R.id.clmedalview;
      ConstraintLayout clmedalview = ViewBindings.findChildViewById(rootView, id);
      if (clmedalview == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageXunZhang1;
      ImageView imageXunZhang1 = ViewBindings.findChildViewById(rootView, id);
      if (imageXunZhang1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewUserMetallist;
      RecyclerView recyclerViewUserMetallist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUserMetallist == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a root of the wrong type surfaces
      // as a ClassCastException only when every child was found.
      return new RevMatchListBinding((ConstraintLayout) rootView, clmedalview, imageView7,
          imageXunZhang1, recyclerViewUserMetallist, textView19, textView2, textView20, textView21,
          textView90);
    }
    // Turns the failing int id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
