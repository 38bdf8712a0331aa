/*
 * Holds typed references to the views of layout popwindow_union_mountainlimitwarning, so callers
 * can reach them without their own findViewById calls. A caller gets an instance either from
 * inflate, which builds the layout and hands its root to bind, or from bind directly with an
 * already inflated root. bind looks up ten required descendant views by ID and uses the root
 * itself as llparent. If any view is missing, bind throws a NullPointerException naming the first
 * missing ID. Every field is final and set once by the private constructor.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowUnionMountainlimitwarningBinding implements ViewBinding {

  /**
   * The inflated or supplied root, and the same object as llparent, because bind casts the root
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final ImageView imageViewTj1;

  @NonNull
  public final ImageView imageViewTj2;

  @NonNull
  public final ImageView imageViewTj3;

  @NonNull
  public final LinearLayout lldatasourcelist;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final RecyclerView recyclerViewBrandList;

  @NonNull
  public final TextView textViewTj1;

  @NonNull
  public final TextView textViewTj2;

  @NonNull
  public final TextView textViewTj3;

  @NonNull
  public final TextView textViewwctj;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field ends up null.
   */
  private PopwindowUnionMountainlimitwarningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull ImageView imageViewTj1,
      @NonNull ImageView imageViewTj2, @NonNull ImageView imageViewTj3,
      @NonNull LinearLayout lldatasourcelist, @NonNull LinearLayout llparent,
      @NonNull RecyclerView recyclerViewBrandList, @NonNull TextView textViewTj1,
      @NonNull TextView textViewTj2, @NonNull TextView textViewTj3,
      @NonNull TextView textViewwctj) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.imageViewTj1 = imageViewTj1;
    this.imageViewTj2 = imageViewTj2;
    this.imageViewTj3 = imageViewTj3;
    this.lldatasourcelist = lldatasourcelist;
    this.llparent = llparent;
    this.recyclerViewBrandList = recyclerViewBrandList;
    this.textViewTj1 = textViewTj1;
    this.textViewTj2 = textViewTj2;
    this.textViewTj3 = textViewTj3;
    this.textViewwctj = textViewwctj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PopwindowUnionMountainlimitwarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowUnionMountainlimitwarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because inflating with
    // true would return the parent rather than the layout root that bind needs. parent is still
    // passed so the root's layout params are made for it.
    View root = inflater.inflate(R.layout.popwindow_union_mountainlimitwarning, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowUnionMountainlimitwarningBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this block leaves id
    // holding the ID that was not found. For example, if textViewTj2 is absent, the lookups for
    // close_window_btn, imageViewTj1, imageViewTj2, imageViewTj3, lldatasourcelist,
    // recyclerViewBrandList and textViewTj1 succeed, and id ends as R.id.textViewTj2.
    missingId: {
      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.imageViewTj1;
      ImageView imageViewTj1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTj1 == null) {
        break missingId;
      }

      id = R.id.imageViewTj2;
      ImageView imageViewTj2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTj2 == null) {
        break missingId;
      }

      id = R.id.imageViewTj3;
      ImageView imageViewTj3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTj3 == null) {
        break missingId;
      }

      id = R.id.lldatasourcelist;
      LinearLayout lldatasourcelist = ViewBindings.findChildViewById(rootView, id);
      if (lldatasourcelist == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Any other root type throws ClassCastException
      // here, after the first five lookups and before the rest run.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.recyclerViewBrandList;
      RecyclerView recyclerViewBrandList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBrandList == null) {
        break missingId;
      }

      id = R.id.textViewTj1;
      TextView textViewTj1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTj1 == null) {
        break missingId;
      }

      id = R.id.textViewTj2;
      TextView textViewTj2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTj2 == null) {
        break missingId;
      }

      id = R.id.textViewTj3;
      TextView textViewTj3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTj3 == null) {
        break missingId;
      }

      id = R.id.textViewwctj;
      TextView textViewwctj = ViewBindings.findChildViewById(rootView, id);
      if (textViewwctj == null) {
        break missingId;
      }

      return new PopwindowUnionMountainlimitwarningBinding((LinearLayout) rootView, closeWindowBtn,
          imageViewTj1, imageViewTj2, imageViewTj3, lldatasourcelist, llparent,
          recyclerViewBrandList, textViewTj1, textViewTj2, textViewTj3, textViewwctj);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
