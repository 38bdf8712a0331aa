/*
 * Binds the fragment_union_rank layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id and passes
 * them all to the private constructor. The object holds only final references, so it reflects the
 * tree as it was at bind time and never searches it again. A missing child makes bind throw rather
 * than return a partly filled binding. The root must be a NestedScrollView, which is also exposed
 * as rvContent.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;

/**
 * Instances come only from bind, since the constructor is private, and every public field is
 * non-null once constructed, so callers can use any view without null checks.
 */
public final class FragmentUnionRankBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores this same object in rvContent as
   * well.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clselfview;

  @NonNull
  public final FrameLayout flUserHead;

  @NonNull
  public final ImageView itemImageview;

  @NonNull
  public final ImageView itemImageview0;

  @NonNull
  public final ImageView itemImageview1;

  @NonNull
  public final TextView itemNameMy;

  @NonNull
  public final TextView itemRanking;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView myselfName;

  @NonNull
  public final FrameLayout rankLayouttab;

  @NonNull
  public final TabLayout rankTab;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the very object getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView rvContent;

  @NonNull
  public final TextView textViewNoData;

  @NonNull
  public final TextView textViewTipTitle;

  @NonNull
  public final TextView textviewranktip;

  @NonNull
  public final ImageView userheadframeurl;

  @NonNull
  public final View viewLine1;

  /**
   * Only bind calls this, after every lookup has succeeded; the constructor checks nothing itself.
   */
  private FragmentUnionRankBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clselfview, @NonNull FrameLayout flUserHead,
      @NonNull ImageView itemImageview, @NonNull ImageView itemImageview0,
      @NonNull ImageView itemImageview1, @NonNull TextView itemNameMy,
      @NonNull TextView itemRanking, @NonNull TextView itemText,
      @NonNull ConstraintLayout main, @NonNull TextView myselfName,
      @NonNull FrameLayout rankLayouttab, @NonNull TabLayout rankTab,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView rvContent,
      @NonNull TextView textViewNoData, @NonNull TextView textViewTipTitle,
      @NonNull TextView textviewranktip, @NonNull ImageView userheadframeurl,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.clselfview = clselfview;
    this.flUserHead = flUserHead;
    this.itemImageview = itemImageview;
    this.itemImageview0 = itemImageview0;
    this.itemImageview1 = itemImageview1;
    this.itemNameMy = itemNameMy;
    this.itemRanking = itemRanking;
    this.itemText = itemText;
    this.main = main;
    this.myselfName = myselfName;
    this.rankLayouttab = rankLayouttab;
    this.rankTab = rankTab;
    this.recyclerView = recyclerView;
    this.rvContent = rvContent;
    this.textViewNoData = textViewNoData;
    this.textViewTipTitle = textViewTipTitle;
    this.textviewranktip = textviewranktip;
    this.userheadframeurl = userheadframeurl;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes yield no layout params; use the
   * three-argument form when the layout will sit inside a known ViewGroup.
   */
  @NonNull
  public static FragmentUnionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root that suit the parent's type,
   * while the false flag stops it attaching. Attaching by hand below means bind always receives
   * the layout root and never the parent, which an attaching inflate would return.
   */
  @NonNull
  public static FragmentUnionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_union_rank, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere; it checks the
   * ids in field order and builds the binding only if every one is found.
   */
  @NonNull
  public static FragmentUnionRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id to id before searching, so when a break leaves the block, id names
    // the view that failed. With both item_imageview_0 and view_line_1 absent, the exception
    // reports item_imageview_0, because it is checked first and nothing after it is searched.
    missingId: {
      id = R.id.clselfview;
      ConstraintLayout clselfview = ViewBindings.findChildViewById(rootView, id);
      if (clselfview == null) {
        break missingId;
      }

      id = R.id.fl_user_head;
      FrameLayout flUserHead = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead == null) {
        break missingId;
      }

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

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.myself_name;
      TextView myselfName = ViewBindings.findChildViewById(rootView, id);
      if (myselfName == null) {
        break missingId;
      }

      id = R.id.rank_layouttab;
      FrameLayout rankLayouttab = ViewBindings.findChildViewById(rootView, id);
      if (rankLayouttab == null) {
        break missingId;
      }

      id = R.id.rank_tab;
      TabLayout rankTab = ViewBindings.findChildViewById(rootView, id);
      if (rankTab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A cast, not a lookup: it throws ClassCastException if the root is not a NestedScrollView,
      // and since it never breaks out of the block, its position does not change which id gets
      // reported.
      NestedScrollView rvContent = (NestedScrollView) rootView;

      id = R.id.textViewNoData;
      TextView textViewNoData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoData == null) {
        break missingId;
      }

      id = R.id.textViewTipTitle;
      TextView textViewTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTipTitle == null) {
        break missingId;
      }

      id = R.id.textviewranktip;
      TextView textviewranktip = ViewBindings.findChildViewById(rootView, id);
      if (textviewranktip == null) {
        break missingId;
      }

      id = R.id.userheadframeurl;
      ImageView userheadframeurl = ViewBindings.findChildViewById(rootView, id);
      if (userheadframeurl == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again here, so rootView and
      // rvContent end up as the same reference.
      return new FragmentUnionRankBinding((NestedScrollView) rootView, clselfview, flUserHead,
          itemImageview, itemImageview0, itemImageview1, itemNameMy, itemRanking, itemText, main,
          myselfName, rankLayouttab, rankTab, recyclerView, rvContent, textViewNoData,
          textViewTipTitle, textviewranktip, userheadframeurl, viewLine1);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing rank_tab
    // is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
