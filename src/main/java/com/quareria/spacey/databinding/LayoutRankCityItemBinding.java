/*
 * Binds a ConstraintLayout-rooted item layout holding six text views, one image view and a nested
 * ConstraintLayout, each exposed as a public final field. Inflation goes through the inflate
 * overloads into bind. bind resolves the eight children one by one. It either builds the binding
 * with all of them or throws NullPointerException naming the first missing ID.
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

public final class LayoutRankCityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCeng;

  @NonNull
  public final ImageView itemImageview;

  @NonNull
  public final TextView itemKa;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNameMy;

  @NonNull
  public final TextView itemRanking;

  @NonNull
  public final TextView itemText;

  /**
   * Looked up by ID in bind like the other children, unlike the root, which bind takes as given.
   */
  @NonNull
  public final ConstraintLayout layoutImageview;

  /**
   * Only bind calls this constructor, and only after every argument has been found, so no field is
   * ever null.
   */
  private LayoutRankCityItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemCeng,
      @NonNull ImageView itemImageview, @NonNull TextView itemKa, @NonNull TextView itemName,
      @NonNull TextView itemNameMy, @NonNull TextView itemRanking, @NonNull TextView itemText,
      @NonNull ConstraintLayout layoutImageview) {
    this.rootView = rootView;
    this.itemCeng = itemCeng;
    this.itemImageview = itemImageview;
    this.itemKa = itemKa;
    this.itemName = itemName;
    this.itemNameMy = itemNameMy;
    this.itemRanking = itemRanking;
    this.itemText = itemText;
    this.layoutImageview = layoutImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent just for layout params. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rank_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankCityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The eight lookups run in field order, and id is overwritten before each. If item_name_my
      // is the first missing view, the block stops there and the message names item_name_my, even
      // if later views are also absent.
      id = R.id.item_ceng;
      TextView itemCeng = ViewBindings.findChildViewById(rootView, id);
      if (itemCeng == null) {
        break missingId;
      }

      id = R.id.item_imageview;
      ImageView itemImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemImageview == null) {
        break missingId;
      }

      id = R.id.item_ka;
      TextView itemKa = ViewBindings.findChildViewById(rootView, id);
      if (itemKa == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_name_my;
      TextView itemNameMy = ViewBindings.findChildViewById(rootView, id);
      if (itemNameMy == null) {
        break missingId;
      }

      id = R.id.item_ranking;
      TextView itemRanking = ViewBindings.findChildViewById(rootView, id);
      if (itemRanking == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.layout_imageview;
      // findChildViewById is generic, so the result type comes from the variable; a view with this
      // ID of another type fails with ClassCastException.
      ConstraintLayout layoutImageview = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root must be one.
      return new LayoutRankCityItemBinding((ConstraintLayout) rootView, itemCeng, itemImageview,
          itemKa, itemName, itemNameMy, itemRanking, itemText, layoutImageview);
    }
    // Reached only through a break; resolves the ID left in id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
