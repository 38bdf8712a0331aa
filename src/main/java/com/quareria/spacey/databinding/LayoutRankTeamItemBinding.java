/*
 * Wraps one rank-team row so callers reach its views through typed fields instead of repeated ID
 * lookups. Either inflate method builds R.layout.layout_rank_team_item and passes the root to
 * bind. bind resolves each required child by ID and stops with the first missing view's resource
 * name. The private constructor sets every field once, so a binding always reflects the single
 * view tree it was built from.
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

public final class LayoutRankTeamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCeng;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemClview;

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

  @NonNull
  public final ConstraintLayout layoutImageview;

  private LayoutRankTeamItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemCeng,
      @NonNull ConstraintLayout itemClview, @NonNull ImageView itemImageview,
      @NonNull TextView itemKa, @NonNull TextView itemName, @NonNull TextView itemNameMy,
      @NonNull TextView itemRanking, @NonNull TextView itemText,
      @NonNull ConstraintLayout layoutImageview) {
    this.rootView = rootView;
    this.itemCeng = itemCeng;
    this.itemClview = itemClview;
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
  public static LayoutRankTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent only supplies layout params. Attaching is done
    // separately so that bind receives the row root rather than the parent. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_rank_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankTeamItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the ID that was not
    // found. Checks run in field-name order, and views after the first missing one are never
    // searched.
    missingId: {
      id = R.id.item_ceng;
      TextView itemCeng = ViewBindings.findChildViewById(rootView, id);
      if (itemCeng == null) {
        break missingId;
      }

      // No lookup here, since the row root is this view. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException, not with the missing-view message.
      ConstraintLayout itemClview = (ConstraintLayout) rootView;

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
      ConstraintLayout layoutImageview = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageview == null) {
        break missingId;
      }

      return new LayoutRankTeamItemBinding((ConstraintLayout) rootView, itemCeng, itemClview,
          itemImageview, itemKa, itemName, itemNameMy, itemRanking, itemText, layoutImageview);
    }
    // Reached only through a break. For example, if item_ka is absent, the three earlier lookups
    // succeed, id equals R.id.item_ka, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
