/*
 * Binds a union-rank personal row with user head, calorie, ranking, name and union views as typed
 * fields. The inflate methods build R.layout.layout_unionrank_personal_item and pass the root to
 * bind. bind performs fifteen ID lookups and casts the root for itemClview. If any lookup returns
 * null, the remaining lookups are skipped and a NullPointerException names the missing ID. The
 * binding is immutable after construction.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class LayoutUnionrankPersonalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flUserHead;

  @NonNull
  public final TextView itemCalorie;

  /**
   * Same object as rootView. bind reuses the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout itemClview;

  @NonNull
  public final ImageView itemImageview;

  @NonNull
  public final ImageView itemImageviewleft;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNameMy;

  @NonNull
  public final TextView itemRanking;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView itemUnionImageview;

  @NonNull
  public final TextView itemUnionName;

  @NonNull
  public final TextView itemUnionNametitle;

  @NonNull
  public final LinearLayout llItemName;

  @NonNull
  public final LinearLayout llItemUnionName;

  @NonNull
  public final ImageView userheadframeurl;

  @NonNull
  public final ImageView userheadisvip;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, so
   * swapping two ImageViews or TextViews would compile and silently bind the wrong view.
   */
  private LayoutUnionrankPersonalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flUserHead, @NonNull TextView itemCalorie,
      @NonNull ConstraintLayout itemClview, @NonNull ImageView itemImageview,
      @NonNull ImageView itemImageviewleft, @NonNull TextView itemName,
      @NonNull TextView itemNameMy, @NonNull TextView itemRanking, @NonNull TextView itemText,
      @NonNull ImageView itemUnionImageview, @NonNull TextView itemUnionName,
      @NonNull TextView itemUnionNametitle, @NonNull LinearLayout llItemName,
      @NonNull LinearLayout llItemUnionName, @NonNull ImageView userheadframeurl,
      @NonNull ImageView userheadisvip) {
    this.rootView = rootView;
    this.flUserHead = flUserHead;
    this.itemCalorie = itemCalorie;
    this.itemClview = itemClview;
    this.itemImageview = itemImageview;
    this.itemImageviewleft = itemImageviewleft;
    this.itemName = itemName;
    this.itemNameMy = itemNameMy;
    this.itemRanking = itemRanking;
    this.itemText = itemText;
    this.itemUnionImageview = itemUnionImageview;
    this.itemUnionName = itemUnionName;
    this.itemUnionNametitle = itemUnionNametitle;
    this.llItemName = llItemName;
    this.llItemUnionName = llItemUnionName;
    this.userheadframeurl = userheadframeurl;
    this.userheadisvip = userheadisvip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnionrankPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnionrankPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the row view. A non-null parent only informs
    // layout params. Attaching with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.layout_unionrank_personal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnionrankPersonalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id first, so a break leaves id set to the first absent view. For example,
    // if ll_item_name is missing, the eleven lookups before it succeed and the three after it
    // never run.
    missingId: {
      id = R.id.fl_user_head;
      FrameLayout flUserHead = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead == null) {
        break missingId;
      }

      id = R.id.item_calorie;
      TextView itemCalorie = ViewBindings.findChildViewById(rootView, id);
      if (itemCalorie == null) {
        break missingId;
      }

      // Casts the root directly. A root that is not a ConstraintLayout throws ClassCastException
      // before any later lookup.
      ConstraintLayout itemClview = (ConstraintLayout) rootView;

      id = R.id.item_imageview;
      ImageView itemImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemImageview == null) {
        break missingId;
      }

      id = R.id.item_imageviewleft;
      ImageView itemImageviewleft = ViewBindings.findChildViewById(rootView, id);
      if (itemImageviewleft == null) {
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

      id = R.id.item_union_imageview;
      ImageView itemUnionImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemUnionImageview == null) {
        break missingId;
      }

      id = R.id.item_union_name;
      TextView itemUnionName = ViewBindings.findChildViewById(rootView, id);
      if (itemUnionName == null) {
        break missingId;
      }

      id = R.id.item_union_nametitle;
      TextView itemUnionNametitle = ViewBindings.findChildViewById(rootView, id);
      if (itemUnionNametitle == null) {
        break missingId;
      }

      id = R.id.ll_item_name;
      LinearLayout llItemName = ViewBindings.findChildViewById(rootView, id);
      if (llItemName == null) {
        break missingId;
      }

      id = R.id.ll_item_union_name;
      LinearLayout llItemUnionName = ViewBindings.findChildViewById(rootView, id);
      if (llItemUnionName == null) {
        break missingId;
      }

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

      // Reached only when all fifteen lookups found a view. The root is passed twice: once as
      // rootView and once as itemClview.
      return new LayoutUnionrankPersonalItemBinding((ConstraintLayout) rootView, flUserHead,
          itemCalorie, itemClview, itemImageview, itemImageviewleft, itemName, itemNameMy,
          itemRanking, itemText, itemUnionImageview, itemUnionName, itemUnionNametitle, llItemName,
          llItemUnionName, userheadframeurl, userheadisvip);
    }
    // Turns the numeric id into its resource name so the message identifies the view by name. For
    // item_calorie, for instance, the message ends with the full name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
