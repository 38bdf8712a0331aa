/*
 * Gives typed access to the rev_matals_list layout, whose LinearLayout root is returned by getRoot
 * and also exposed as LinearLayoutGradeAva. inflate builds the tree and passes its root to bind.
 * bind casts the root and then requires three children, textView_Subtitle, textView_Title and
 * top_imageViewMetals. It throws on the first one missing.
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

public final class RevMatalsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, the same object as rootView, not a child found by id.
   */
  @NonNull
  public final LinearLayout LinearLayoutGradeAva;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ImageView topImageViewMetals;

  private RevMatalsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutGradeAva, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle, @NonNull ImageView topImageViewMetals) {
    this.rootView = rootView;
    this.LinearLayoutGradeAva = LinearLayoutGradeAva;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.topImageViewMetals = topImageViewMetals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevMatalsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevMatalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view for bind.
    View root = inflater.inflate(R.layout.rev_matals_list, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevMatalsListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException at once.
      LinearLayout LinearLayoutGradeAva = (LinearLayout) rootView;

      // The field textViewSubtitle drops the underscore from the id textView_Subtitle.
      id = R.id.textView_Subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_Title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.top_imageViewMetals;
      ImageView topImageViewMetals = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewMetals == null) {
        break missingId;
      }

      return new RevMatalsListBinding((LinearLayout) rootView, LinearLayoutGradeAva,
          textViewSubtitle, textViewTitle, topImageViewMetals);
    }
    // id names the first missing view in lookup order, so with both titles absent the message ends
    // in id/textView_Subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
