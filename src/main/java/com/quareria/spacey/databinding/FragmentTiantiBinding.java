/*
 * Binds the views of the fragment_tianti layout to typed public fields, so callers can reach each
 * view without calling findViewById again. Callers get an instance from one of the inflate
 * methods, which inflate R.layout.fragment_tianti and pass the root to bind, or by calling bind on
 * a tree that is already inflated. bind resolves every required child id under the root in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. Only when all ids
 * resolve does bind call the private constructor, which stores each reference. The root must be a
 * FrameLayout, and it is reachable both through getRoot and through the mineBodyview field.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.quareria.spacey.widgets.RadiusImageView;

/**
 * Implements ViewBinding, whose only method is getRoot. Every field is final and is assigned once
 * in the private constructor, so a built instance always points at the same views. It holds
 * references into one inflated tree rather than copies, so changes made through a field show up
 * directly on screen.
 */
public final class FragmentTiantiBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind passes the same
   * object as mineBodyview, so this field and mineBodyview refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomblack;

  /**
   * btnisok and view3Btnisok are separate buttons with separate ids (R.id.btnisok and
   * R.id.view3_btnisok). A listener set on one has no effect on the other.
   */
  @NonNull
  public final Button btnisok;

  @NonNull
  public final ConstraintLayout clbaojika;

  @NonNull
  public final HorizontalScrollView hsvstarlist;

  @NonNull
  public final ImageView imageViewBaoji;

  /**
   * imageViewS1 through imageViewS25 are 25 separate ImageViews, each with its own id, and bind
   * requires all of them. Field order follows string sorting of the names, so S10 to S19 come
   * right after S1.
   */
  @NonNull
  public final ImageView imageViewS1;

  @NonNull
  public final ImageView imageViewS10;

  @NonNull
  public final ImageView imageViewS11;

  @NonNull
  public final ImageView imageViewS12;

  @NonNull
  public final ImageView imageViewS13;

  @NonNull
  public final ImageView imageViewS14;

  @NonNull
  public final ImageView imageViewS15;

  @NonNull
  public final ImageView imageViewS16;

  @NonNull
  public final ImageView imageViewS17;

  @NonNull
  public final ImageView imageViewS18;

  @NonNull
  public final ImageView imageViewS19;

  @NonNull
  public final ImageView imageViewS2;

  @NonNull
  public final ImageView imageViewS20;

  @NonNull
  public final ImageView imageViewS21;

  @NonNull
  public final ImageView imageViewS22;

  @NonNull
  public final ImageView imageViewS23;

  @NonNull
  public final ImageView imageViewS24;

  @NonNull
  public final ImageView imageViewS25;

  @NonNull
  public final ImageView imageViewS3;

  @NonNull
  public final ImageView imageViewS4;

  @NonNull
  public final ImageView imageViewS5;

  @NonNull
  public final ImageView imageViewS6;

  @NonNull
  public final ImageView imageViewS7;

  @NonNull
  public final ImageView imageViewS8;

  @NonNull
  public final ImageView imageViewS9;

  @NonNull
  public final ImageView imageViewTop11;

  @NonNull
  public final ImageView imageViewTop21;

  /**
   * imageViewUp1 to imageViewUp4 have view2 counterparts (view2ImageViewUp1 to view2ImageViewUp4)
   * with different ids. Updating one set leaves the other set unchanged.
   */
  @NonNull
  public final ImageView imageViewUp1;

  @NonNull
  public final ImageView imageViewUp2;

  @NonNull
  public final ImageView imageViewUp3;

  @NonNull
  public final ImageView imageViewUp4;

  @NonNull
  public final LinearLayout llbaoji;

  @NonNull
  public final LinearLayout lldayslist;

  @NonNull
  public final LinearLayout llhavework1;

  @NonNull
  public final LinearLayout llhavework2;

  @NonNull
  public final LinearLayout llhaveworkout;

  @NonNull
  public final LinearLayout llheadtop1;

  @NonNull
  public final LinearLayout llheadtop2;

  @NonNull
  public final LinearLayout llnoworkout;

  /**
   * Not looked up by id. bind casts the root itself into this field, so it is the same FrameLayout
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout mineBodyview;

  /**
   * Backed by the id R.id.mine_userimg_layout. The underscore-separated id name becomes this
   * camel-case field name, so search resources for the id form when tracing this view.
   */
  @NonNull
  public final ConstraintLayout mineUserimgLayout;

  @NonNull
  public final NestedScrollView nsvhaveworkout;

  /**
   * This class only stores the RecyclerViews. It sets no adapter or layout manager on them, so
   * callers must supply both before any item can appear.
   */
  @NonNull
  public final RecyclerView recyclerViewworklist1;

  @NonNull
  public final RecyclerView recyclerViewworklist2;

  @NonNull
  public final TextView textViewBaoji1;

  @NonNull
  public final TextView textViewBaoji2;

  @NonNull
  public final TextView textViewBaoji3;

  @NonNull
  public final TextView textViewJps;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTop11;

  @NonNull
  public final TextView textViewTop12;

  @NonNull
  public final TextView textViewTop21;

  @NonNull
  public final TextView textViewTop31;

  @NonNull
  public final TextView textViewhavework1;

  @NonNull
  public final TextView textViewhavework2;

  @NonNull
  public final TextView textViewzysx;

  /**
   * Typed as the project's RadiusImageView. Because the lookup in bind casts to the declared type,
   * the view under R.id.userheadurl must be that class or a subclass, or bind fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RadiusImageView userheadurl;

  @NonNull
  public final ImageView userlxdd;

  /**
   * view1, view2 and view3 are LinearLayouts. The fields prefixed view2 and view3 come from ids
   * with the matching view2_ and view3_ prefixes.
   */
  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  /**
   * Backed by R.id.view2_imageViewUp1. The field name drops the underscore and capitalises the
   * next letter, as with the other view2_ and view3_ ids.
   */
  @NonNull
  public final ImageView view2ImageViewUp1;

  @NonNull
  public final ImageView view2ImageViewUp2;

  @NonNull
  public final ImageView view2ImageViewUp3;

  @NonNull
  public final ImageView view2ImageViewUp4;

  @NonNull
  public final LinearLayout view2Llhavework1;

  @NonNull
  public final LinearLayout view2Llhavework2;

  @NonNull
  public final LinearLayout view2Llhaveworkout;

  @NonNull
  public final NestedScrollView view2Nsvhaveworkout;

  @NonNull
  public final RecyclerView view2RecyclerViewworklist1;

  @NonNull
  public final RecyclerView view2RecyclerViewworklist2;

  @NonNull
  public final TextView view2TextViewTitle;

  @NonNull
  public final TextView view2TextViewhavework1;

  @NonNull
  public final TextView view2TextViewhavework2;

  @NonNull
  public final LinearLayout view2Top;

  @NonNull
  public final ImageView view2Top1;

  @NonNull
  public final ImageView view2Top2;

  @NonNull
  public final ImageView view2Top3;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final Button view3Btnisok;

  @NonNull
  public final LinearLayout view3Down;

  @NonNull
  public final ImageView view3ImageTitle;

  @NonNull
  public final LinearLayout view3LlTitle2;

  @NonNull
  public final TextView view3TextViewTitle1;

  @NonNull
  public final TextView view3TextViewTitle2;

  @NonNull
  public final TextView view3TextViewTitle3;

  @NonNull
  public final LinearLayout view3Top;

  @NonNull
  public final ImageView view3Top1;

  @NonNull
  public final ImageView view3Top2;

  @NonNull
  public final ImageView view3Top3;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate. Each
   * argument has already passed bind's null check, which is what allows every field to be marked
   * NonNull.
   */
  private FragmentTiantiBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout bottomblack,
      @NonNull Button btnisok, @NonNull ConstraintLayout clbaojika,
      @NonNull HorizontalScrollView hsvstarlist, @NonNull ImageView imageViewBaoji,
      @NonNull ImageView imageViewS1, @NonNull ImageView imageViewS10,
      @NonNull ImageView imageViewS11, @NonNull ImageView imageViewS12,
      @NonNull ImageView imageViewS13, @NonNull ImageView imageViewS14,
      @NonNull ImageView imageViewS15, @NonNull ImageView imageViewS16,
      @NonNull ImageView imageViewS17, @NonNull ImageView imageViewS18,
      @NonNull ImageView imageViewS19, @NonNull ImageView imageViewS2,
      @NonNull ImageView imageViewS20, @NonNull ImageView imageViewS21,
      @NonNull ImageView imageViewS22, @NonNull ImageView imageViewS23,
      @NonNull ImageView imageViewS24, @NonNull ImageView imageViewS25,
      @NonNull ImageView imageViewS3, @NonNull ImageView imageViewS4, @NonNull ImageView imageViewS5,
      @NonNull ImageView imageViewS6, @NonNull ImageView imageViewS7, @NonNull ImageView imageViewS8,
      @NonNull ImageView imageViewS9, @NonNull ImageView imageViewTop11,
      @NonNull ImageView imageViewTop21, @NonNull ImageView imageViewUp1,
      @NonNull ImageView imageViewUp2, @NonNull ImageView imageViewUp3,
      @NonNull ImageView imageViewUp4, @NonNull LinearLayout llbaoji, @NonNull LinearLayout lldayslist,
      @NonNull LinearLayout llhavework1, @NonNull LinearLayout llhavework2,
      @NonNull LinearLayout llhaveworkout, @NonNull LinearLayout llheadtop1,
      @NonNull LinearLayout llheadtop2, @NonNull LinearLayout llnoworkout,
      @NonNull FrameLayout mineBodyview, @NonNull ConstraintLayout mineUserimgLayout,
      @NonNull NestedScrollView nsvhaveworkout, @NonNull RecyclerView recyclerViewworklist1,
      @NonNull RecyclerView recyclerViewworklist2, @NonNull TextView textViewBaoji1,
      @NonNull TextView textViewBaoji2, @NonNull TextView textViewBaoji3,
      @NonNull TextView textViewJps, @NonNull TextView textViewName, @NonNull TextView textViewTop11,
      @NonNull TextView textViewTop12, @NonNull TextView textViewTop21,
      @NonNull TextView textViewTop31, @NonNull TextView textViewhavework1,
      @NonNull TextView textViewhavework2, @NonNull TextView textViewzysx,
      @NonNull RadiusImageView userheadurl, @NonNull ImageView userlxdd, @NonNull LinearLayout view1,
      @NonNull LinearLayout view2, @NonNull ImageView view2ImageViewUp1,
      @NonNull ImageView view2ImageViewUp2, @NonNull ImageView view2ImageViewUp3,
      @NonNull ImageView view2ImageViewUp4, @NonNull LinearLayout view2Llhavework1,
      @NonNull LinearLayout view2Llhavework2, @NonNull LinearLayout view2Llhaveworkout,
      @NonNull NestedScrollView view2Nsvhaveworkout,
      @NonNull RecyclerView view2RecyclerViewworklist1,
      @NonNull RecyclerView view2RecyclerViewworklist2, @NonNull TextView view2TextViewTitle,
      @NonNull TextView view2TextViewhavework1, @NonNull TextView view2TextViewhavework2,
      @NonNull LinearLayout view2Top, @NonNull ImageView view2Top1, @NonNull ImageView view2Top2,
      @NonNull ImageView view2Top3, @NonNull LinearLayout view3, @NonNull Button view3Btnisok,
      @NonNull LinearLayout view3Down, @NonNull ImageView view3ImageTitle,
      @NonNull LinearLayout view3LlTitle2, @NonNull TextView view3TextViewTitle1,
      @NonNull TextView view3TextViewTitle2, @NonNull TextView view3TextViewTitle3,
      @NonNull LinearLayout view3Top, @NonNull ImageView view3Top1, @NonNull ImageView view3Top2,
      @NonNull ImageView view3Top3) {
    // Plain reference assignments, with no copying or validation; the checks all happen in bind
    // before this point.
    this.rootView = rootView;
    this.bottomblack = bottomblack;
    this.btnisok = btnisok;
    this.clbaojika = clbaojika;
    this.hsvstarlist = hsvstarlist;
    this.imageViewBaoji = imageViewBaoji;
    this.imageViewS1 = imageViewS1;
    this.imageViewS10 = imageViewS10;
    this.imageViewS11 = imageViewS11;
    this.imageViewS12 = imageViewS12;
    this.imageViewS13 = imageViewS13;
    this.imageViewS14 = imageViewS14;
    this.imageViewS15 = imageViewS15;
    this.imageViewS16 = imageViewS16;
    this.imageViewS17 = imageViewS17;
    this.imageViewS18 = imageViewS18;
    this.imageViewS19 = imageViewS19;
    this.imageViewS2 = imageViewS2;
    this.imageViewS20 = imageViewS20;
    this.imageViewS21 = imageViewS21;
    this.imageViewS22 = imageViewS22;
    this.imageViewS23 = imageViewS23;
    this.imageViewS24 = imageViewS24;
    this.imageViewS25 = imageViewS25;
    this.imageViewS3 = imageViewS3;
    this.imageViewS4 = imageViewS4;
    this.imageViewS5 = imageViewS5;
    this.imageViewS6 = imageViewS6;
    this.imageViewS7 = imageViewS7;
    this.imageViewS8 = imageViewS8;
    this.imageViewS9 = imageViewS9;
    this.imageViewTop11 = imageViewTop11;
    this.imageViewTop21 = imageViewTop21;
    this.imageViewUp1 = imageViewUp1;
    this.imageViewUp2 = imageViewUp2;
    this.imageViewUp3 = imageViewUp3;
    this.imageViewUp4 = imageViewUp4;
    this.llbaoji = llbaoji;
    this.lldayslist = lldayslist;
    this.llhavework1 = llhavework1;
    this.llhavework2 = llhavework2;
    this.llhaveworkout = llhaveworkout;
    this.llheadtop1 = llheadtop1;
    this.llheadtop2 = llheadtop2;
    this.llnoworkout = llnoworkout;
    this.mineBodyview = mineBodyview;
    this.mineUserimgLayout = mineUserimgLayout;
    this.nsvhaveworkout = nsvhaveworkout;
    this.recyclerViewworklist1 = recyclerViewworklist1;
    this.recyclerViewworklist2 = recyclerViewworklist2;
    this.textViewBaoji1 = textViewBaoji1;
    this.textViewBaoji2 = textViewBaoji2;
    this.textViewBaoji3 = textViewBaoji3;
    this.textViewJps = textViewJps;
    this.textViewName = textViewName;
    this.textViewTop11 = textViewTop11;
    this.textViewTop12 = textViewTop12;
    this.textViewTop21 = textViewTop21;
    this.textViewTop31 = textViewTop31;
    this.textViewhavework1 = textViewhavework1;
    this.textViewhavework2 = textViewhavework2;
    this.textViewzysx = textViewzysx;
    this.userheadurl = userheadurl;
    this.userlxdd = userlxdd;
    this.view1 = view1;
    this.view2 = view2;
    this.view2ImageViewUp1 = view2ImageViewUp1;
    this.view2ImageViewUp2 = view2ImageViewUp2;
    this.view2ImageViewUp3 = view2ImageViewUp3;
    this.view2ImageViewUp4 = view2ImageViewUp4;
    this.view2Llhavework1 = view2Llhavework1;
    this.view2Llhavework2 = view2Llhavework2;
    this.view2Llhaveworkout = view2Llhaveworkout;
    this.view2Nsvhaveworkout = view2Nsvhaveworkout;
    this.view2RecyclerViewworklist1 = view2RecyclerViewworklist1;
    this.view2RecyclerViewworklist2 = view2RecyclerViewworklist2;
    this.view2TextViewTitle = view2TextViewTitle;
    this.view2TextViewhavework1 = view2TextViewhavework1;
    this.view2TextViewhavework2 = view2TextViewhavework2;
    this.view2Top = view2Top;
    this.view2Top1 = view2Top1;
    this.view2Top2 = view2Top2;
    this.view2Top3 = view2Top3;
    this.view3 = view3;
    this.view3Btnisok = view3Btnisok;
    this.view3Down = view3Down;
    this.view3ImageTitle = view3ImageTitle;
    this.view3LlTitle2 = view3LlTitle2;
    this.view3TextViewTitle1 = view3TextViewTitle1;
    this.view3TextViewTitle2 = view3TextViewTitle2;
    this.view3TextViewTitle3 = view3TextViewTitle3;
    this.view3Top = view3Top;
    this.view3Top1 = view3Top1;
    this.view3Top2 = view3Top2;
    this.view3Top3 = view3Top3;
  }

  /**
   * Returns the FrameLayout passed to bind. Fragments usually return this from onCreateView so the
   * bound tree is the one that gets displayed.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. The root gets no layout params from a
   * parent, and the caller is responsible for adding it to a hierarchy.
   */
  @NonNull
  public static FragmentTiantiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When attachToParent is false, parent may be null or non-null, and a non-null parent
   * only supplies layout params.
   */
  @NonNull
  public static FragmentTiantiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so LayoutInflater returns the layout's own root
    // instead of the parent. bind needs that root, because it searches under it and casts it to
    // FrameLayout. A non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_tianti, parent, false);
    // Attaching is done by hand after inflating, so root stays the layout's own root either way.
    // Example: with a non-null parent and true, the root is added as the parent's last child and
    // then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw NullPointerException or ClassCastException. When attachToParent is true, the
    // root has already been added to parent before the exception escapes.
    return bind(root);
  }

  /**
   * Can be called on any view tree built from a layout with these ids, not only one from inflate
   * here. rootView must be a FrameLayout, and it must contain every listed id somewhere below it.
   */
  @NonNull
  public static FragmentTiantiBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one ends the lookup with its id kept.
    int id;
    // The labeled block is left normally only through the return at its end. Any break skips that
    // return and lands on the error path below, so the code after the block runs only when a view
    // is missing.
    missingId: {
      // id is updated before each lookup so that, on a break, it still holds the id that failed.
      // The error message is built from that value.
      id = R.id.bottomblack;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns the first
      // match, or null. It never matches rootView itself. The result is cast to the declared local
      // type, so a view of a different class under this id throws a ClassCastException here.
      ConstraintLayout bottomblack = ViewBindings.findChildViewById(rootView, id);
      if (bottomblack == null) {
        break missingId;
      }

      id = R.id.btnisok;
      Button btnisok = ViewBindings.findChildViewById(rootView, id);
      if (btnisok == null) {
        break missingId;
      }

      id = R.id.clbaojika;
      ConstraintLayout clbaojika = ViewBindings.findChildViewById(rootView, id);
      if (clbaojika == null) {
        break missingId;
      }

      id = R.id.hsvstarlist;
      HorizontalScrollView hsvstarlist = ViewBindings.findChildViewById(rootView, id);
      if (hsvstarlist == null) {
        break missingId;
      }

      id = R.id.imageViewBaoji;
      ImageView imageViewBaoji = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBaoji == null) {
        break missingId;
      }

      // Lookups follow the same sorted name order as the fields, so S1 is followed by S10 rather
      // than S2. Example: if both imageViewS2 and imageViewS10 are absent, the error names
      // imageViewS10, because its lookup runs first.
      id = R.id.imageViewS1;
      ImageView imageViewS1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS1 == null) {
        break missingId;
      }

      // Each of the S1 to S25 lookups checks its own result. A missing S-view is reported by its
      // own id, not by the first S-view's id.
      id = R.id.imageViewS10;
      ImageView imageViewS10 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS10 == null) {
        break missingId;
      }

      id = R.id.imageViewS11;
      ImageView imageViewS11 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS11 == null) {
        break missingId;
      }

      id = R.id.imageViewS12;
      ImageView imageViewS12 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS12 == null) {
        break missingId;
      }

      id = R.id.imageViewS13;
      ImageView imageViewS13 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS13 == null) {
        break missingId;
      }

      id = R.id.imageViewS14;
      ImageView imageViewS14 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS14 == null) {
        break missingId;
      }

      id = R.id.imageViewS15;
      ImageView imageViewS15 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS15 == null) {
        break missingId;
      }

      id = R.id.imageViewS16;
      ImageView imageViewS16 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS16 == null) {
        break missingId;
      }

      id = R.id.imageViewS17;
      ImageView imageViewS17 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS17 == null) {
        break missingId;
      }

      id = R.id.imageViewS18;
      ImageView imageViewS18 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS18 == null) {
        break missingId;
      }

      id = R.id.imageViewS19;
      ImageView imageViewS19 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS19 == null) {
        break missingId;
      }

      id = R.id.imageViewS2;
      ImageView imageViewS2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS2 == null) {
        break missingId;
      }

      id = R.id.imageViewS20;
      ImageView imageViewS20 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS20 == null) {
        break missingId;
      }

      id = R.id.imageViewS21;
      ImageView imageViewS21 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS21 == null) {
        break missingId;
      }

      id = R.id.imageViewS22;
      ImageView imageViewS22 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS22 == null) {
        break missingId;
      }

      id = R.id.imageViewS23;
      ImageView imageViewS23 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS23 == null) {
        break missingId;
      }

      id = R.id.imageViewS24;
      ImageView imageViewS24 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS24 == null) {
        break missingId;
      }

      id = R.id.imageViewS25;
      ImageView imageViewS25 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS25 == null) {
        break missingId;
      }

      id = R.id.imageViewS3;
      ImageView imageViewS3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS3 == null) {
        break missingId;
      }

      id = R.id.imageViewS4;
      ImageView imageViewS4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS4 == null) {
        break missingId;
      }

      id = R.id.imageViewS5;
      ImageView imageViewS5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS5 == null) {
        break missingId;
      }

      id = R.id.imageViewS6;
      ImageView imageViewS6 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS6 == null) {
        break missingId;
      }

      id = R.id.imageViewS7;
      ImageView imageViewS7 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS7 == null) {
        break missingId;
      }

      id = R.id.imageViewS8;
      ImageView imageViewS8 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS8 == null) {
        break missingId;
      }

      id = R.id.imageViewS9;
      ImageView imageViewS9 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewS9 == null) {
        break missingId;
      }

      id = R.id.imageViewTop11;
      ImageView imageViewTop11 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTop11 == null) {
        break missingId;
      }

      id = R.id.imageViewTop21;
      ImageView imageViewTop21 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTop21 == null) {
        break missingId;
      }

      id = R.id.imageViewUp1;
      ImageView imageViewUp1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUp1 == null) {
        break missingId;
      }

      id = R.id.imageViewUp2;
      ImageView imageViewUp2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUp2 == null) {
        break missingId;
      }

      id = R.id.imageViewUp3;
      ImageView imageViewUp3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUp3 == null) {
        break missingId;
      }

      id = R.id.imageViewUp4;
      ImageView imageViewUp4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUp4 == null) {
        break missingId;
      }

      // From here the lookups move to LinearLayouts. The same rule applies: null ends the block
      // with id set to the view that was missing.
      id = R.id.llbaoji;
      LinearLayout llbaoji = ViewBindings.findChildViewById(rootView, id);
      if (llbaoji == null) {
        break missingId;
      }

      id = R.id.lldayslist;
      LinearLayout lldayslist = ViewBindings.findChildViewById(rootView, id);
      if (lldayslist == null) {
        break missingId;
      }

      id = R.id.llhavework1;
      LinearLayout llhavework1 = ViewBindings.findChildViewById(rootView, id);
      if (llhavework1 == null) {
        break missingId;
      }

      id = R.id.llhavework2;
      LinearLayout llhavework2 = ViewBindings.findChildViewById(rootView, id);
      if (llhavework2 == null) {
        break missingId;
      }

      id = R.id.llhaveworkout;
      LinearLayout llhaveworkout = ViewBindings.findChildViewById(rootView, id);
      if (llhaveworkout == null) {
        break missingId;
      }

      id = R.id.llheadtop1;
      LinearLayout llheadtop1 = ViewBindings.findChildViewById(rootView, id);
      if (llheadtop1 == null) {
        break missingId;
      }

      id = R.id.llheadtop2;
      LinearLayout llheadtop2 = ViewBindings.findChildViewById(rootView, id);
      if (llheadtop2 == null) {
        break missingId;
      }

      id = R.id.llnoworkout;
      LinearLayout llnoworkout = ViewBindings.findChildViewById(rootView, id);
      if (llnoworkout == null) {
        break missingId;
      }

      // No lookup and no null check here, because rootView is the root itself, which
      // findChildViewById cannot return. id still holds R.id.llnoworkout, but no break can happen
      // on this line. A root that is not a FrameLayout throws a ClassCastException here.
      FrameLayout mineBodyview = (FrameLayout) rootView;

      // Uses the id with underscores (mine_userimg_layout), while the local and field are named
      // mineUserimgLayout.
      id = R.id.mine_userimg_layout;
      ConstraintLayout mineUserimgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineUserimgLayout == null) {
        break missingId;
      }

      // NestedScrollView comes from androidx.core. A plain ScrollView placed under this id would
      // fail the cast.
      id = R.id.nsvhaveworkout;
      NestedScrollView nsvhaveworkout = ViewBindings.findChildViewById(rootView, id);
      if (nsvhaveworkout == null) {
        break missingId;
      }

      id = R.id.recyclerViewworklist1;
      RecyclerView recyclerViewworklist1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewworklist1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewworklist2;
      RecyclerView recyclerViewworklist2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewworklist2 == null) {
        break missingId;
      }

      id = R.id.textViewBaoji1;
      TextView textViewBaoji1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBaoji1 == null) {
        break missingId;
      }

      id = R.id.textViewBaoji2;
      TextView textViewBaoji2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBaoji2 == null) {
        break missingId;
      }

      id = R.id.textViewBaoji3;
      TextView textViewBaoji3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBaoji3 == null) {
        break missingId;
      }

      id = R.id.textViewJps;
      TextView textViewJps = ViewBindings.findChildViewById(rootView, id);
      if (textViewJps == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewTop11;
      TextView textViewTop11 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTop11 == null) {
        break missingId;
      }

      id = R.id.textViewTop12;
      TextView textViewTop12 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTop12 == null) {
        break missingId;
      }

      id = R.id.textViewTop21;
      TextView textViewTop21 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTop21 == null) {
        break missingId;
      }

      id = R.id.textViewTop31;
      TextView textViewTop31 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTop31 == null) {
        break missingId;
      }

      id = R.id.textViewhavework1;
      TextView textViewhavework1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewhavework1 == null) {
        break missingId;
      }

      id = R.id.textViewhavework2;
      TextView textViewhavework2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewhavework2 == null) {
        break missingId;
      }

      id = R.id.textViewzysx;
      TextView textViewzysx = ViewBindings.findChildViewById(rootView, id);
      if (textViewzysx == null) {
        break missingId;
      }

      // The generic lookup is cast to RadiusImageView, so only that widget or a subclass is
      // accepted under this id.
      id = R.id.userheadurl;
      RadiusImageView userheadurl = ViewBindings.findChildViewById(rootView, id);
      if (userheadurl == null) {
        break missingId;
      }

      id = R.id.userlxdd;
      ImageView userlxdd = ViewBindings.findChildViewById(rootView, id);
      if (userlxdd == null) {
        break missingId;
      }

      // view1 to view3 and their prefixed children are all searched from the same root. The view2_
      // and view3_ views are not searched inside view2 or view3, so an id placed anywhere under
      // the root satisfies the lookup.
      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The view2_ ids start here. Each one is looked up separately, and if any is missing, the
      // error names it with its prefixed id.
      id = R.id.view2_imageViewUp1;
      ImageView view2ImageViewUp1 = ViewBindings.findChildViewById(rootView, id);
      if (view2ImageViewUp1 == null) {
        break missingId;
      }

      id = R.id.view2_imageViewUp2;
      ImageView view2ImageViewUp2 = ViewBindings.findChildViewById(rootView, id);
      if (view2ImageViewUp2 == null) {
        break missingId;
      }

      id = R.id.view2_imageViewUp3;
      ImageView view2ImageViewUp3 = ViewBindings.findChildViewById(rootView, id);
      if (view2ImageViewUp3 == null) {
        break missingId;
      }

      id = R.id.view2_imageViewUp4;
      ImageView view2ImageViewUp4 = ViewBindings.findChildViewById(rootView, id);
      if (view2ImageViewUp4 == null) {
        break missingId;
      }

      id = R.id.view2_llhavework1;
      LinearLayout view2Llhavework1 = ViewBindings.findChildViewById(rootView, id);
      if (view2Llhavework1 == null) {
        break missingId;
      }

      id = R.id.view2_llhavework2;
      LinearLayout view2Llhavework2 = ViewBindings.findChildViewById(rootView, id);
      if (view2Llhavework2 == null) {
        break missingId;
      }

      id = R.id.view2_llhaveworkout;
      LinearLayout view2Llhaveworkout = ViewBindings.findChildViewById(rootView, id);
      if (view2Llhaveworkout == null) {
        break missingId;
      }

      // Looked up independently of nsvhaveworkout, so the layout needs both scroll views. Finding
      // one does not stand in for the other.
      id = R.id.view2_nsvhaveworkout;
      NestedScrollView view2Nsvhaveworkout = ViewBindings.findChildViewById(rootView, id);
      if (view2Nsvhaveworkout == null) {
        break missingId;
      }

      id = R.id.view2_recyclerViewworklist1;
      RecyclerView view2RecyclerViewworklist1 = ViewBindings.findChildViewById(rootView, id);
      if (view2RecyclerViewworklist1 == null) {
        break missingId;
      }

      id = R.id.view2_recyclerViewworklist2;
      RecyclerView view2RecyclerViewworklist2 = ViewBindings.findChildViewById(rootView, id);
      if (view2RecyclerViewworklist2 == null) {
        break missingId;
      }

      id = R.id.view2_textViewTitle;
      TextView view2TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (view2TextViewTitle == null) {
        break missingId;
      }

      id = R.id.view2_textViewhavework1;
      TextView view2TextViewhavework1 = ViewBindings.findChildViewById(rootView, id);
      if (view2TextViewhavework1 == null) {
        break missingId;
      }

      id = R.id.view2_textViewhavework2;
      TextView view2TextViewhavework2 = ViewBindings.findChildViewById(rootView, id);
      if (view2TextViewhavework2 == null) {
        break missingId;
      }

      // view2_top and its three images view2_top1 to view2_top3 are separate required ids. The
      // images are not taken as children of view2Top.
      id = R.id.view2_top;
      LinearLayout view2Top = ViewBindings.findChildViewById(rootView, id);
      if (view2Top == null) {
        break missingId;
      }

      id = R.id.view2_top1;
      ImageView view2Top1 = ViewBindings.findChildViewById(rootView, id);
      if (view2Top1 == null) {
        break missingId;
      }

      id = R.id.view2_top2;
      ImageView view2Top2 = ViewBindings.findChildViewById(rootView, id);
      if (view2Top2 == null) {
        break missingId;
      }

      id = R.id.view2_top3;
      ImageView view2Top3 = ViewBindings.findChildViewById(rootView, id);
      if (view2Top3 == null) {
        break missingId;
      }

      // The view3_ group starts here, and each id is checked in turn like the ones before it.
      id = R.id.view3;
      LinearLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view3_btnisok;
      Button view3Btnisok = ViewBindings.findChildViewById(rootView, id);
      if (view3Btnisok == null) {
        break missingId;
      }

      id = R.id.view3_down;
      LinearLayout view3Down = ViewBindings.findChildViewById(rootView, id);
      if (view3Down == null) {
        break missingId;
      }

      // The id keeps its capital letter (view3_ImageTitle), so the field becomes view3ImageTitle.
      // The same holds for view3_LlTitle2.
      id = R.id.view3_ImageTitle;
      ImageView view3ImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (view3ImageTitle == null) {
        break missingId;
      }

      id = R.id.view3_LlTitle2;
      LinearLayout view3LlTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (view3LlTitle2 == null) {
        break missingId;
      }

      id = R.id.view3_textViewTitle1;
      TextView view3TextViewTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (view3TextViewTitle1 == null) {
        break missingId;
      }

      id = R.id.view3_textViewTitle2;
      TextView view3TextViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (view3TextViewTitle2 == null) {
        break missingId;
      }

      id = R.id.view3_textViewTitle3;
      TextView view3TextViewTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (view3TextViewTitle3 == null) {
        break missingId;
      }

      id = R.id.view3_top;
      LinearLayout view3Top = ViewBindings.findChildViewById(rootView, id);
      if (view3Top == null) {
        break missingId;
      }

      id = R.id.view3_top1;
      ImageView view3Top1 = ViewBindings.findChildViewById(rootView, id);
      if (view3Top1 == null) {
        break missingId;
      }

      id = R.id.view3_top2;
      ImageView view3Top2 = ViewBindings.findChildViewById(rootView, id);
      if (view3Top2 == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, control reaches the constructor call and the error path below
      // cannot run.
      id = R.id.view3_top3;
      ImageView view3Top3 = ViewBindings.findChildViewById(rootView, id);
      if (view3Top3 == null) {
        break missingId;
      }

      // rootView is cast again and passed first. mineBodyview, passed later, is the same object,
      // so getRoot and mineBodyview return one instance. Arguments follow the constructor's
      // parameter order, so any reordering there must be repeated here.
      return new FragmentTiantiBinding((FrameLayout) rootView, bottomblack, btnisok, clbaojika,
          hsvstarlist, imageViewBaoji, imageViewS1, imageViewS10, imageViewS11, imageViewS12,
          imageViewS13, imageViewS14, imageViewS15, imageViewS16, imageViewS17, imageViewS18,
          imageViewS19, imageViewS2, imageViewS20, imageViewS21, imageViewS22, imageViewS23,
          imageViewS24, imageViewS25, imageViewS3, imageViewS4, imageViewS5, imageViewS6,
          imageViewS7, imageViewS8, imageViewS9, imageViewTop11, imageViewTop21, imageViewUp1,
          imageViewUp2, imageViewUp3, imageViewUp4, llbaoji, lldayslist, llhavework1, llhavework2,
          llhaveworkout, llheadtop1, llheadtop2, llnoworkout, mineBodyview, mineUserimgLayout,
          nsvhaveworkout, recyclerViewworklist1, recyclerViewworklist2, textViewBaoji1,
          textViewBaoji2, textViewBaoji3, textViewJps, textViewName, textViewTop11, textViewTop12,
          textViewTop21, textViewTop31, textViewhavework1, textViewhavework2, textViewzysx,
          userheadurl, userlxdd, view1, view2, view2ImageViewUp1, view2ImageViewUp2,
          view2ImageViewUp3, view2ImageViewUp4, view2Llhavework1, view2Llhavework2,
          view2Llhaveworkout, view2Nsvhaveworkout, view2RecyclerViewworklist1,
          view2RecyclerViewworklist2, view2TextViewTitle, view2TextViewhavework1,
          view2TextViewhavework2, view2Top, view2Top1, view2Top2, view2Top3, view3, view3Btnisok,
          view3Down, view3ImageTitle, view3LlTitle2, view3TextViewTitle1, view3TextViewTitle2,
          view3TextViewTitle3, view3Top, view3Top1, view3Top2, view3Top3);
    }
    // Reached only by a break. getResources().getResourceName turns the int id back into its full
    // name in package:type/entry form. Example: a missing btnisok gives
    // com.quareria.spacey:id/btnisok. An id unknown to the resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.quareria.spacey:id/btnisok". Callers
    // therefore see the first missing view only, not a list of all missing ones.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
