/*
 * Binds the rev_unionscore_datalist layout, whose root is a ConstraintLayout, to typed fields.
 * inflate produces the view tree and passes its root to bind. bind casts that root and then looks
 * up seven required children by ID, in field order. It returns a binding only if all of them are
 * found; otherwise it throws a NullPointerException naming the first ID that was missing. Callers
 * may also call bind directly on a view already inflated from this layout.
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

/** Binding class for rev_unionscore_datalist. */
public final class RevUnionscoreDatalistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clmainview;

  /**
   * Like every other public field except clmainview, this is looked up below the root and is
   * non-null once the binding exists.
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
  public final TextView textViewOper;

  /**
   * Called only from bind after every lookup has succeeded. It copies references without checks,
   * so it adds no guarantees of its own.
   */
  private RevUnionscoreDatalistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clmainview, @NonNull ConstraintLayout clworkout,
      @NonNull ImageView imageView1, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView textView91, @NonNull TextView textView92, @NonNull TextView textViewDateTime,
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
    this.textViewOper = textViewOper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): without a parent no container LayoutParams are
   * built, and the view is left unattached.
   */
  @NonNull
  public static RevUnionscoreDatalistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevUnionscoreDatalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root rather than the
    // parent. When attachToParent is true, addView below attaches it and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.rev_unionscore_datalist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevUnionscoreDatalistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any ID is checked.
      ConstraintLayout clmainview = (ConstraintLayout) rootView;

      id = R.id.clworkout;
      // Each lookup returns null rather than throwing when the ID is absent. The break then leaves
      // id set to that ID for the error path.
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

      id = R.id.textViewOper;
      TextView textViewOper = ViewBindings.findChildViewById(rootView, id);
      if (textViewOper == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; this argument and clmainview are
      // the same object.
      return new RevUnionscoreDatalistBinding((ConstraintLayout) rootView, clmainview, clworkout,
          imageView1, textView24, textView25, textView91, textView92, textViewDateTime,
          textViewOper);
    }
    // getResourceName converts the failed ID into a readable name. For example, if textViewOper is
    // absent while the earlier six views are present, the message ends in id/textViewOper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
