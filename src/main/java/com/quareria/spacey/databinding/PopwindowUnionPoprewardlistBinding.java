/*
 * Binds the views of layout popwindow_union_poprewardlist to final fields of this class. inflate
 * builds the layout with the given inflater and passes the root to bind. bind finds six required
 * descendants by ID, uses the root itself as llparent, and calls the private constructor only when
 * all six are present. A missing view stops binding with a NullPointerException naming its ID, so
 * a returned binding never holds a null view.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.quareria.spacey.widgets.RadiusImageView;

public final class PopwindowUnionPoprewardlistBinding implements ViewBinding {

  /**
   * Returned by getRoot. This field and llparent point to the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout ccproductmainview;

  @NonNull
  public final LinearLayout llparent;

  /**
   * Typed as RadiusImageView, so the view with ID productimage must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView productimage;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNum;

  @NonNull
  public final TextView textViewOne;

  private PopwindowUnionPoprewardlistBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull ConstraintLayout ccproductmainview,
      @NonNull LinearLayout llparent, @NonNull RadiusImageView productimage,
      @NonNull TextView textViewName, @NonNull TextView textViewNum, @NonNull TextView textViewOne) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ccproductmainview = ccproductmainview;
    this.llparent = llparent;
    this.productimage = productimage;
    this.textViewName = textViewName;
    this.textViewNum = textViewNum;
    this.textViewOne = textViewOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowUnionPoprewardlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowUnionPoprewardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then attaches it
    // separately when asked. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.popwindow_union_poprewardlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowUnionPoprewardlistBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing. The
    // search goes in the order written, so btn_commit is reported even if later views are also
    // absent.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ccproductmainview;
      ConstraintLayout ccproductmainview = ViewBindings.findChildViewById(rootView, id);
      if (ccproductmainview == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.productimage;
      RadiusImageView productimage = ViewBindings.findChildViewById(rootView, id);
      if (productimage == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewNum;
      TextView textViewNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewNum == null) {
        break missingId;
      }

      id = R.id.textView_one;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      return new PopwindowUnionPoprewardlistBinding((LinearLayout) rootView, btnCommit,
          ccproductmainview, llparent, productimage, textViewName, textViewNum, textViewOne);
    }
    // getResourceName gives the ID's full resource name, so the message points at the layout entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
