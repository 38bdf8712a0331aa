/*
 * Binds the rev_third_datalist layout to a ConstraintLayout root and nine child views, exposed as
 * public final fields. The inflate overloads create the view tree and hand it to bind, which can
 * also be called directly on a tree inflated elsewhere. bind resolves the children one by one and
 * either returns a fully filled instance or throws, naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevThirdDatalistBinding implements ViewBinding {
  /**
   * Private copy of the root returned by getRoot; it is the same view as clmainview.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clmainview;

  /**
   * A ConstraintLayout found below the root, so it is distinct from clmainview, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clworkout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textViewDateTime;

  @NonNull
  public final TextView textViewDel;

  @NonNull
  public final TextView textViewOper;

  /**
   * Only bind calls this, and only after every view has been found, so no argument arrives as
   * null.
   */
  private RevThirdDatalistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clmainview, @NonNull ConstraintLayout clworkout,
      @NonNull ImageView imageView1, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView textView91, @NonNull TextView textView92,
      @NonNull TextView textViewDateTime, @NonNull TextView textViewDel,
      @NonNull TextView textViewOper) {
    this.rootView = rootView;
    this.clmainview = clmainview;
    this.clworkout = clworkout;
    this.imageView1 = imageView1;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textViewDateTime = textViewDateTime;
    this.textViewDel = textViewDel;
    this.textViewOper = textViewOper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static RevThirdDatalistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevThirdDatalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here; attaching happens below and
    // only on request.
    View root = inflater.inflate(R.layout.rev_third_datalist, parent, false);
    // If attachToParent is true, addView is called on parent, so callers that attach must supply a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevThirdDatalistBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This cast involves no lookup. The root must itself be a ConstraintLayout, or this line
      // throws ClassCastException before any child is checked.
      ConstraintLayout clmainview = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss. If clworkout and imageView1 exist
      // but textView24 does not, the exception names textView24 and the remaining six views go
      // unchecked.
      id = R.id.clworkout;
      ConstraintLayout clworkout = ViewBindings.findChildViewById(rootView, id);
      if (clworkout == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textViewDateTime;
      TextView textViewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateTime == null) {
        break missingId;
      }

      id = R.id.textViewDel;
      TextView textViewDel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDel == null) {
        break missingId;
      }

      id = R.id.textViewOper;
      TextView textViewOper = ViewBindings.findChildViewById(rootView, id);
      if (textViewOper == null) {
        break missingId;
      }

      return new RevThirdDatalistBinding((ConstraintLayout) rootView, clmainview, clworkout,
          imageView1, textView24, textView25, textView91, textView92, textViewDateTime,
          textViewDel, textViewOper);
    }
    // The exception is a NullPointerException carrying the full resource name of the missing ID,
    // not the result of a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
