/*
 * Holds typed references to the views of the fragment_competition_rank layout, so callers can
 * reach them without repeated lookups. Both inflate methods build the view tree and end in bind,
 * and bind can also take a root inflated elsewhere. bind looks up each required child by id in a
 * fixed order and calls the private constructor only when every lookup succeeds, so every public
 * field of a returned instance is non-null. The root must be a ConstraintLayout; getRoot and the
 * main field both expose it.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class FragmentCompetitionRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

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
  public final LinearLayout linearLayout7;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView myselfName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textViewNoData;

  @NonNull
  public final TextView textViewRbNum;

  @NonNull
  public final TextView textviewranktip;

  @NonNull
  public final ImageView userheadframeurl;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so only bind creates instances, after all lookups have passed. Several parameters
   * share a type, so a change to this order still compiles and must be matched in bind's return
   * statement.
   */
  private FragmentCompetitionRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull ConstraintLayout clselfview,
      @NonNull FrameLayout flUserHead, @NonNull ImageView itemImageview,
      @NonNull ImageView itemImageview0, @NonNull ImageView itemImageview1,
      @NonNull TextView itemNameMy, @NonNull TextView itemRanking, @NonNull TextView itemText,
      @NonNull LinearLayout linearLayout7, @NonNull ConstraintLayout main,
      @NonNull TextView myselfName, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView40, @NonNull TextView textViewNoData,
      @NonNull TextView textViewRbNum, @NonNull TextView textviewranktip,
      @NonNull ImageView userheadframeurl, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.clselfview = clselfview;
    this.flUserHead = flUserHead;
    this.itemImageview = itemImageview;
    this.itemImageview0 = itemImageview0;
    this.itemImageview1 = itemImageview1;
    this.itemNameMy = itemNameMy;
    this.itemRanking = itemRanking;
    this.itemText = itemText;
    this.linearLayout7 = linearLayout7;
    this.main = main;
    this.myselfName = myselfName;
    this.recyclerView = recyclerView;
    this.textView40 = textView40;
    this.textViewNoData = textViewNoData;
    this.textViewRbNum = textViewRbNum;
    this.textviewranktip = textviewranktip;
    this.userheadframeurl = userheadframeurl;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCompetitionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that inflation can build matching layout parameters, and attach
    // is always false. Attaching, when asked for, is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_competition_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree also goes through bind, so a layout that lacks a required id fails
    // here rather than later.
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves that id behind; reaching the
    // return means all eighteen lookups found a view.
    missingId: {
      id = R.id.close_window_btn;
      // The result is cast to the local's declared type, so a view with this id but of another
      // class throws ClassCastException instead of breaking out.
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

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

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot break out; this cast runs only
      // after ten lookups have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myself_name;
      TextView myselfName = ViewBindings.findChildViewById(rootView, id);
      if (myselfName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textViewNoData;
      TextView textViewNoData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoData == null) {
        break missingId;
      }

      id = R.id.textViewRbNum;
      TextView textViewRbNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewRbNum == null) {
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

      // The first argument and main are the same root object.
      return new FragmentCompetitionRankBinding((ConstraintLayout) rootView, closeWindowBtn,
          clselfview, flUserHead, itemImageview, itemImageview0, itemImageview1, itemNameMy,
          itemRanking, itemText, linearLayout7, main, myselfName, recyclerView, textView40,
          textViewNoData, textViewRbNum, textviewranktip, userheadframeurl, viewLine1);
    }
    // Example: if every view before textViewNoData exists but that one does not, id still holds
    // R.id.textViewNoData, and the message shows that id's full resource name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a layout that lacks any required view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
