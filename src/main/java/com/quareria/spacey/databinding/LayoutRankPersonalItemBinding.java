/*
 * Binds a ConstraintLayout-rooted item layout with a FrameLayout, five image views and four text
 * views, each exposed as a public final field. The inflate overloads create the root and pass it
 * to bind. bind resolves ten children by ID in field order and throws NullPointerException naming
 * the first one missing. itemClview is not looked up: bind assigns the root to it, so itemClview
 * and getRoot() return the same ConstraintLayout.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class LayoutRankPersonalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flUserHead;

  /**
   * Holds the root view, not a separate child, so changes made through it also affect getRoot().
   */
  @NonNull
  public final ConstraintLayout itemClview;

  @NonNull
  public final ImageView itemImageview;

  @NonNull
  public final ImageView itemImageview0;

  @NonNull
  public final ImageView itemImageview1;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNameMy;

  @NonNull
  public final TextView itemRanking;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView userheadframeurl;

  @NonNull
  public final ImageView userheadisvip;

  /**
   * Reached only from bind once every looked-up view is non-null; rootView and itemClview receive
   * the same object.
   */
  private LayoutRankPersonalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flUserHead, @NonNull ConstraintLayout itemClview,
      @NonNull ImageView itemImageview, @NonNull ImageView itemImageview0,
      @NonNull ImageView itemImageview1, @NonNull TextView itemName, @NonNull TextView itemNameMy,
      @NonNull TextView itemRanking, @NonNull TextView itemText, @NonNull ImageView userheadframeurl,
      @NonNull ImageView userheadisvip) {
    this.rootView = rootView;
    this.flUserHead = flUserHead;
    this.itemClview = itemClview;
    this.itemImageview = itemImageview;
    this.itemImageview0 = itemImageview0;
    this.itemImageview1 = itemImageview1;
    this.itemName = itemName;
    this.itemNameMy = itemNameMy;
    this.itemRanking = itemRanking;
    this.itemText = itemText;
    this.userheadframeurl = userheadframeurl;
    this.userheadisvip = userheadisvip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_rank_personal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankPersonalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress. If item_imageview_0 is the first missing view, the block
      // exits there and later IDs such as userheadisvip are never checked. The root cast for
      // itemClview sits between the first and second lookups, so a non-ConstraintLayout root
      // throws ClassCastException once fl_user_head has been found.
      id = R.id.fl_user_head;
      FrameLayout flUserHead = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead == null) {
        break missingId;
      }

      // The root view itself is the item container
      ConstraintLayout itemClview = (ConstraintLayout) rootView;

      id = R.id.item_imageview;
      ImageView itemImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemImageview == null) {
        break missingId;
      }

      id = R.id.item_imageview_0;
      ImageView itemImageview0 = ViewBindings.findChildViewById(rootView, id);
      if (itemImageview0 == null) {
        break missingId;
      }

      id = R.id.item_imageview_1;
      ImageView itemImageview1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImageview1 == null) {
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

      // The final two lookups follow the same rule: either one missing aborts bind with its own ID
      // in the message.
      id = R.id.userheadframeurl;
      ImageView userheadframeurl = ViewBindings.findChildViewById(rootView, id);
      if (userheadframeurl == null) {
        break missingId;
      }

      id = R.id.userheadisvip;
      ImageView userheadisvip = ViewBindings.findChildViewById(rootView, id);
      if (userheadisvip == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemClview.
      return new LayoutRankPersonalItemBinding((ConstraintLayout) rootView, flUserHead, itemClview,
          itemImageview, itemImageview0, itemImageview1, itemName, itemNameMy, itemRanking, itemText,
          userheadframeurl, userheadisvip);
    }
    // Turns the ID left in id into its resource name for the exception, for example naming
    // item_ranking when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
