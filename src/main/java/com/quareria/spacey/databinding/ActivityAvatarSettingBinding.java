/*
 * Holds typed references to the views of the activity_avatar_setting layout, so callers reach each
 * view as a field instead of looking it up by id. The static inflate methods build the view tree
 * and pass its root to bind. bind looks up every required id under that root in a fixed order and
 * hands the found views to the private constructor. If any id is absent, bind stops at the first
 * missing one and throws a NullPointerException that names it, so no instance is ever built with a
 * null field. After construction the object only stores references; getRoot returns the top
 * ConstraintLayout, which is also exposed as the public main field.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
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

/**
 * Implements ViewBinding, whose only contract method is getRoot; every other member is a public
 * final view field set once by the constructor. Fields are ordered by name, with uppercase letters
 * sorting before lowercase, and bind looks them up in that same order. Fifteen suffixes (Bj, Body,
 * Details, Eyebrows, Eyes, Fx, Head, Hx, Jewelry, Lx, Nose, Pj, Wj, Yj, Zb) each recur in the
 * flImageView, imageViewTab, llCenterTap, ttCenterTap and topImageView families, the last with
 * three views per suffix. Adding a suffix therefore touches layout ids, fields, constructor
 * parameters and bind together.
 */
public final class ActivityAvatarSettingBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts the same root
   * object into the public main field, so both always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id btn_commit. Field names are the layout ids converted from snake case to camel
   * case, so when tracing this view in the layout, search for btn_commit, not btnCommit.
   */
  @NonNull
  public final Button btnCommit;

  /**
   * Typed ImageView even though its id begins with btn, so callers get ImageView methods and not
   * Button ones. bind requires the layout to hold an ImageView at the id btnRandom.
   */
  @NonNull
  public final ImageView btnRandom;

  /**
   * Found by the id btnRandomText, which is already camel case and so keeps the same spelling as
   * the field.
   */
  @NonNull
  public final TextView btnRandomText;

  /**
   * Found by the id btnchangecharacter, which is all lowercase and used unchanged as the field
   * name. Because uppercase sorts first, it comes after btnRandomText in both field and lookup
   * order.
   */
  @NonNull
  public final ImageButton btnchangecharacter;

  /**
   * Found by close_window_btn. It is an ImageButton, so bind fails with a ClassCastException if
   * the layout holds another view class at that id.
   */
  @NonNull
  public final ImageButton closeWindowBtn;

  /**
   * A nested ConstraintLayout found by the id cltop. It is a different view from the root held in
   * rootView and main.
   */
  @NonNull
  public final ConstraintLayout cltop;

  /**
   * First of the flImageView FrameLayouts, one per suffix, found by ids such as fl_imageViewBj. In
   * these ids the suffix keeps its capital letter and only the leading fl_ underscore is dropped
   * from the field name.
   */
  @NonNull
  public final FrameLayout flImageViewBj;

  /**
   * Found by fl_imageViewBody. It sorts after flImageViewBj because j comes before o, and bind
   * checks it in that same position.
   */
  @NonNull
  public final FrameLayout flImageViewBody;

  @NonNull
  public final FrameLayout flImageViewDetails;

  @NonNull
  public final FrameLayout flImageViewEyebrows;

  @NonNull
  public final FrameLayout flImageViewEyes;

  @NonNull
  public final FrameLayout flImageViewFx;

  @NonNull
  public final FrameLayout flImageViewHead;

  @NonNull
  public final FrameLayout flImageViewHx;

  @NonNull
  public final FrameLayout flImageViewJewelry;

  @NonNull
  public final FrameLayout flImageViewLx;

  @NonNull
  public final FrameLayout flImageViewNose;

  @NonNull
  public final FrameLayout flImageViewPj;

  @NonNull
  public final FrameLayout flImageViewWj;

  @NonNull
  public final FrameLayout flImageViewYj;

  @NonNull
  public final FrameLayout flImageViewZb;

  @NonNull
  public final FrameLayout flTopCenter;

  /**
   * Found by fl_top_dh, with the dh part used as it stands. It is the last FrameLayout lookup
   * before the head ImageViews.
   */
  @NonNull
  public final FrameLayout flTopDh;

  /**
   * First of the head ImageViews. Unlike the suffix families, each of these is looked up by an id
   * spelled exactly like its field, from headaccessories through headtoy.
   */
  @NonNull
  public final ImageView headaccessories;

  /**
   * Found by the id headbackground.
   */
  @NonNull
  public final ImageView headbackground;

  /**
   * Found by its own id, headbackgrounddh, so it is a separate view from headbackground even
   * though one name extends the other.
   */
  @NonNull
  public final ImageView headbackgrounddh;

  @NonNull
  public final ImageView headbeard;

  @NonNull
  public final ImageView headbody;

  /**
   * Found by the id headcharacter. It is a different view from btnchangecharacter, which is an
   * ImageButton with its own id.
   */
  @NonNull
  public final ImageView headcharacter;

  @NonNull
  public final ImageView headdetails;

  @NonNull
  public final ImageView headeyebrows;

  @NonNull
  public final ImageView headeyes;

  @NonNull
  public final ImageView headface;

  @NonNull
  public final ImageView headglass;

  @NonNull
  public final ImageView headhair;

  /**
   * Found by the id headhead, spelled with the word repeated. It is distinct from flImageViewHead,
   * imageViewTabHead and the topImageViewHead views.
   */
  @NonNull
  public final ImageView headhead;

  @NonNull
  public final ImageView headjewelry;

  @NonNull
  public final ImageView headmouth;

  @NonNull
  public final ImageView headnose;

  @NonNull
  public final ImageView headtoy;

  /**
   * A HorizontalScrollView found by hs_center_tap. bind only checks that the view exists under the
   * root; it does not check how it is nested relative to llCenterTap or the other views.
   */
  @NonNull
  public final HorizontalScrollView hsCenterTap;

  /**
   * First of the imageViewTab ImageViews, one per suffix. Their ids match the field names exactly,
   * such as imageViewTabBj, with no underscores to strip.
   */
  @NonNull
  public final ImageView imageViewTabBj;

  @NonNull
  public final ImageView imageViewTabBody;

  @NonNull
  public final ImageView imageViewTabDetails;

  @NonNull
  public final ImageView imageViewTabEyebrows;

  @NonNull
  public final ImageView imageViewTabEyes;

  @NonNull
  public final ImageView imageViewTabFx;

  @NonNull
  public final ImageView imageViewTabHead;

  @NonNull
  public final ImageView imageViewTabHx;

  @NonNull
  public final ImageView imageViewTabJewelry;

  @NonNull
  public final ImageView imageViewTabLx;

  @NonNull
  public final ImageView imageViewTabNose;

  @NonNull
  public final ImageView imageViewTabPj;

  @NonNull
  public final ImageView imageViewTabWj;

  @NonNull
  public final ImageView imageViewTabYj;

  @NonNull
  public final ImageView imageViewTabZb;

  /**
   * Found by imageViewTitleHead. It is checked right after imageViewTabZb because a comes before i
   * in Tab and Title, not because of where the view sits in the layout.
   */
  @NonNull
  public final ImageView imageViewTitleHead;

  /**
   * Found by ll_bottom.
   */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * The unsuffixed container found by ll_center_tap. It is a separate view from the fifteen
   * llCenterTap fields that carry a suffix, and bind checks it just before them.
   */
  @NonNull
  public final LinearLayout llCenterTap;

  /**
   * First of the per-suffix LinearLayouts, found by ll_center_tap_bj. In these ids the suffix is
   * lowercase and follows an underscore, so ll_center_tap_body maps to llCenterTapBody.
   */
  @NonNull
  public final LinearLayout llCenterTapBj;

  @NonNull
  public final LinearLayout llCenterTapBody;

  @NonNull
  public final LinearLayout llCenterTapDetails;

  @NonNull
  public final LinearLayout llCenterTapEyebrows;

  @NonNull
  public final LinearLayout llCenterTapEyes;

  @NonNull
  public final LinearLayout llCenterTapFx;

  @NonNull
  public final LinearLayout llCenterTapHead;

  @NonNull
  public final LinearLayout llCenterTapHx;

  @NonNull
  public final LinearLayout llCenterTapJewelry;

  @NonNull
  public final LinearLayout llCenterTapLx;

  @NonNull
  public final LinearLayout llCenterTapNose;

  @NonNull
  public final LinearLayout llCenterTapPj;

  @NonNull
  public final LinearLayout llCenterTapWj;

  @NonNull
  public final LinearLayout llCenterTapYj;

  @NonNull
  public final LinearLayout llCenterTapZb;

  /**
   * Found by ll_top_bottom. Together with llTopLeft, llTopRight and llTopwindow it forms the
   * ll_top group, checked in that order.
   */
  @NonNull
  public final LinearLayout llTopBottom;

  @NonNull
  public final LinearLayout llTopLeft;

  @NonNull
  public final LinearLayout llTopRight;

  /**
   * Found by ll_topwindow, which has no underscore before window. That is why the field is
   * llTopwindow, with a lowercase w, and why it sorts after llTopRight.
   */
  @NonNull
  public final LinearLayout llTopwindow;

  /**
   * The same object as rootView. bind casts the root to ConstraintLayout to get it instead of
   * looking it up by id, so callers can reach the root through a public field as well as through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The NestedScrollView found by nestedAvatarListView. Its id and field share one spelling.
   */
  @NonNull
  public final NestedScrollView nestedAvatarListView;

  /**
   * The RecyclerView found by recyclerAvatarListView. Nothing in this class sets an adapter or
   * layout manager, so whoever uses the binding must configure it before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerAvatarListView;

  /**
   * Found by the id textViewdyz, with dyz used as it stands.
   */
  @NonNull
  public final TextView textViewdyz;

  /**
   * Found by textViewdyz_1. The field drops the underscore before the digit, so this field and
   * textViewdyz differ only by the trailing 1 while their ids differ by _1.
   */
  @NonNull
  public final TextView textViewdyz1;

  /**
   * First of the topImageView family: three ImageViews per suffix, numbered 1 to 3, forty-five
   * fields in all. They are found by ids such as top_imageViewBj_1, where both underscores are
   * dropped in the field name.
   */
  @NonNull
  public final ImageView topImageViewBj1;

  @NonNull
  public final ImageView topImageViewBj2;

  @NonNull
  public final ImageView topImageViewBj3;

  @NonNull
  public final ImageView topImageViewBody1;

  @NonNull
  public final ImageView topImageViewBody2;

  @NonNull
  public final ImageView topImageViewBody3;

  @NonNull
  public final ImageView topImageViewDetails1;

  @NonNull
  public final ImageView topImageViewDetails2;

  @NonNull
  public final ImageView topImageViewDetails3;

  @NonNull
  public final ImageView topImageViewEyebrows1;

  @NonNull
  public final ImageView topImageViewEyebrows2;

  @NonNull
  public final ImageView topImageViewEyebrows3;

  @NonNull
  public final ImageView topImageViewEyes1;

  @NonNull
  public final ImageView topImageViewEyes2;

  @NonNull
  public final ImageView topImageViewEyes3;

  @NonNull
  public final ImageView topImageViewFx1;

  @NonNull
  public final ImageView topImageViewFx2;

  @NonNull
  public final ImageView topImageViewFx3;

  @NonNull
  public final ImageView topImageViewHead1;

  @NonNull
  public final ImageView topImageViewHead2;

  @NonNull
  public final ImageView topImageViewHead3;

  @NonNull
  public final ImageView topImageViewHx1;

  @NonNull
  public final ImageView topImageViewHx2;

  @NonNull
  public final ImageView topImageViewHx3;

  @NonNull
  public final ImageView topImageViewJewelry1;

  @NonNull
  public final ImageView topImageViewJewelry2;

  @NonNull
  public final ImageView topImageViewJewelry3;

  @NonNull
  public final ImageView topImageViewLx1;

  @NonNull
  public final ImageView topImageViewLx2;

  @NonNull
  public final ImageView topImageViewLx3;

  @NonNull
  public final ImageView topImageViewNose1;

  @NonNull
  public final ImageView topImageViewNose2;

  @NonNull
  public final ImageView topImageViewNose3;

  @NonNull
  public final ImageView topImageViewPj1;

  @NonNull
  public final ImageView topImageViewPj2;

  @NonNull
  public final ImageView topImageViewPj3;

  @NonNull
  public final ImageView topImageViewWj1;

  @NonNull
  public final ImageView topImageViewWj2;

  @NonNull
  public final ImageView topImageViewWj3;

  @NonNull
  public final ImageView topImageViewYj1;

  @NonNull
  public final ImageView topImageViewYj2;

  @NonNull
  public final ImageView topImageViewYj3;

  @NonNull
  public final ImageView topImageViewZb1;

  @NonNull
  public final ImageView topImageViewZb2;

  @NonNull
  public final ImageView topImageViewZb3;

  /**
   * First of the ttCenterTap TextViews, one per suffix, found by ids such as tt_center_tap_bj.
   * They share the lowercase suffix spelling used by the ll_center_tap_ ids.
   */
  @NonNull
  public final TextView ttCenterTapBj;

  @NonNull
  public final TextView ttCenterTapBody;

  @NonNull
  public final TextView ttCenterTapDetails;

  @NonNull
  public final TextView ttCenterTapEyebrows;

  @NonNull
  public final TextView ttCenterTapEyes;

  @NonNull
  public final TextView ttCenterTapFx;

  @NonNull
  public final TextView ttCenterTapHead;

  @NonNull
  public final TextView ttCenterTapHx;

  @NonNull
  public final TextView ttCenterTapJewelry;

  @NonNull
  public final TextView ttCenterTapLx;

  @NonNull
  public final TextView ttCenterTapNose;

  @NonNull
  public final TextView ttCenterTapPj;

  @NonNull
  public final TextView ttCenterTapWj;

  @NonNull
  public final TextView ttCenterTapYj;

  /**
   * Last field in name order, so it is also the last id bind checks. If only tt_center_tap_zb is
   * absent, every other lookup has already succeeded when the exception is thrown.
   */
  @NonNull
  public final TextView ttCenterTapZb;

  /**
   * Private, so bind is the only way to get an instance, and bind checks every view for null
   * first. Parameters are positional and many share a type. Swapping two ImageView arguments in
   * the call from bind would still compile but would wire each field to the wrong view, so the
   * order here must match that call one for one.
   */
  private ActivityAvatarSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull ImageView btnRandom, @NonNull TextView btnRandomText,
      @NonNull ImageButton btnchangecharacter, @NonNull ImageButton closeWindowBtn,
      @NonNull ConstraintLayout cltop, @NonNull FrameLayout flImageViewBj,
      @NonNull FrameLayout flImageViewBody, @NonNull FrameLayout flImageViewDetails,
      @NonNull FrameLayout flImageViewEyebrows, @NonNull FrameLayout flImageViewEyes,
      @NonNull FrameLayout flImageViewFx, @NonNull FrameLayout flImageViewHead,
      @NonNull FrameLayout flImageViewHx, @NonNull FrameLayout flImageViewJewelry,
      @NonNull FrameLayout flImageViewLx, @NonNull FrameLayout flImageViewNose,
      @NonNull FrameLayout flImageViewPj, @NonNull FrameLayout flImageViewWj,
      @NonNull FrameLayout flImageViewYj, @NonNull FrameLayout flImageViewZb,
      @NonNull FrameLayout flTopCenter, @NonNull FrameLayout flTopDh,
      @NonNull ImageView headaccessories, @NonNull ImageView headbackground,
      @NonNull ImageView headbackgrounddh, @NonNull ImageView headbeard, @NonNull ImageView headbody,
      @NonNull ImageView headcharacter, @NonNull ImageView headdetails,
      @NonNull ImageView headeyebrows, @NonNull ImageView headeyes, @NonNull ImageView headface,
      @NonNull ImageView headglass, @NonNull ImageView headhair, @NonNull ImageView headhead,
      @NonNull ImageView headjewelry, @NonNull ImageView headmouth, @NonNull ImageView headnose,
      @NonNull ImageView headtoy, @NonNull HorizontalScrollView hsCenterTap,
      @NonNull ImageView imageViewTabBj, @NonNull ImageView imageViewTabBody,
      @NonNull ImageView imageViewTabDetails, @NonNull ImageView imageViewTabEyebrows,
      @NonNull ImageView imageViewTabEyes, @NonNull ImageView imageViewTabFx,
      @NonNull ImageView imageViewTabHead, @NonNull ImageView imageViewTabHx,
      @NonNull ImageView imageViewTabJewelry, @NonNull ImageView imageViewTabLx,
      @NonNull ImageView imageViewTabNose, @NonNull ImageView imageViewTabPj,
      @NonNull ImageView imageViewTabWj, @NonNull ImageView imageViewTabYj,
      @NonNull ImageView imageViewTabZb, @NonNull ImageView imageViewTitleHead,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCenterTap,
      @NonNull LinearLayout llCenterTapBj, @NonNull LinearLayout llCenterTapBody,
      @NonNull LinearLayout llCenterTapDetails, @NonNull LinearLayout llCenterTapEyebrows,
      @NonNull LinearLayout llCenterTapEyes, @NonNull LinearLayout llCenterTapFx,
      @NonNull LinearLayout llCenterTapHead, @NonNull LinearLayout llCenterTapHx,
      @NonNull LinearLayout llCenterTapJewelry, @NonNull LinearLayout llCenterTapLx,
      @NonNull LinearLayout llCenterTapNose, @NonNull LinearLayout llCenterTapPj,
      @NonNull LinearLayout llCenterTapWj, @NonNull LinearLayout llCenterTapYj,
      @NonNull LinearLayout llCenterTapZb, @NonNull LinearLayout llTopBottom,
      @NonNull LinearLayout llTopLeft, @NonNull LinearLayout llTopRight,
      @NonNull LinearLayout llTopwindow, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nestedAvatarListView,
      @NonNull RecyclerView recyclerAvatarListView, @NonNull TextView textViewdyz,
      @NonNull TextView textViewdyz1, @NonNull ImageView topImageViewBj1,
      @NonNull ImageView topImageViewBj2, @NonNull ImageView topImageViewBj3,
      @NonNull ImageView topImageViewBody1, @NonNull ImageView topImageViewBody2,
      @NonNull ImageView topImageViewBody3, @NonNull ImageView topImageViewDetails1,
      @NonNull ImageView topImageViewDetails2, @NonNull ImageView topImageViewDetails3,
      @NonNull ImageView topImageViewEyebrows1, @NonNull ImageView topImageViewEyebrows2,
      @NonNull ImageView topImageViewEyebrows3, @NonNull ImageView topImageViewEyes1,
      @NonNull ImageView topImageViewEyes2, @NonNull ImageView topImageViewEyes3,
      @NonNull ImageView topImageViewFx1, @NonNull ImageView topImageViewFx2,
      @NonNull ImageView topImageViewFx3, @NonNull ImageView topImageViewHead1,
      @NonNull ImageView topImageViewHead2, @NonNull ImageView topImageViewHead3,
      @NonNull ImageView topImageViewHx1, @NonNull ImageView topImageViewHx2,
      @NonNull ImageView topImageViewHx3, @NonNull ImageView topImageViewJewelry1,
      @NonNull ImageView topImageViewJewelry2, @NonNull ImageView topImageViewJewelry3,
      @NonNull ImageView topImageViewLx1, @NonNull ImageView topImageViewLx2,
      @NonNull ImageView topImageViewLx3, @NonNull ImageView topImageViewNose1,
      @NonNull ImageView topImageViewNose2, @NonNull ImageView topImageViewNose3,
      @NonNull ImageView topImageViewPj1, @NonNull ImageView topImageViewPj2,
      @NonNull ImageView topImageViewPj3, @NonNull ImageView topImageViewWj1,
      @NonNull ImageView topImageViewWj2, @NonNull ImageView topImageViewWj3,
      @NonNull ImageView topImageViewYj1, @NonNull ImageView topImageViewYj2,
      @NonNull ImageView topImageViewYj3, @NonNull ImageView topImageViewZb1,
      @NonNull ImageView topImageViewZb2, @NonNull ImageView topImageViewZb3,
      @NonNull TextView ttCenterTapBj, @NonNull TextView ttCenterTapBody,
      @NonNull TextView ttCenterTapDetails, @NonNull TextView ttCenterTapEyebrows,
      @NonNull TextView ttCenterTapEyes, @NonNull TextView ttCenterTapFx,
      @NonNull TextView ttCenterTapHead, @NonNull TextView ttCenterTapHx,
      @NonNull TextView ttCenterTapJewelry, @NonNull TextView ttCenterTapLx,
      @NonNull TextView ttCenterTapNose, @NonNull TextView ttCenterTapPj,
      @NonNull TextView ttCenterTapWj, @NonNull TextView ttCenterTapYj,
      @NonNull TextView ttCenterTapZb) {
    // Each line copies one parameter into the field of the same name. The fields are final, so
    // these references are fixed for the life of the binding and are never looked up from the
    // layout again.
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnRandom = btnRandom;
    this.btnRandomText = btnRandomText;
    this.btnchangecharacter = btnchangecharacter;
    this.closeWindowBtn = closeWindowBtn;
    this.cltop = cltop;
    this.flImageViewBj = flImageViewBj;
    this.flImageViewBody = flImageViewBody;
    this.flImageViewDetails = flImageViewDetails;
    this.flImageViewEyebrows = flImageViewEyebrows;
    this.flImageViewEyes = flImageViewEyes;
    this.flImageViewFx = flImageViewFx;
    this.flImageViewHead = flImageViewHead;
    this.flImageViewHx = flImageViewHx;
    this.flImageViewJewelry = flImageViewJewelry;
    this.flImageViewLx = flImageViewLx;
    this.flImageViewNose = flImageViewNose;
    this.flImageViewPj = flImageViewPj;
    this.flImageViewWj = flImageViewWj;
    this.flImageViewYj = flImageViewYj;
    this.flImageViewZb = flImageViewZb;
    this.flTopCenter = flTopCenter;
    this.flTopDh = flTopDh;
    this.headaccessories = headaccessories;
    this.headbackground = headbackground;
    this.headbackgrounddh = headbackgrounddh;
    this.headbeard = headbeard;
    this.headbody = headbody;
    this.headcharacter = headcharacter;
    this.headdetails = headdetails;
    this.headeyebrows = headeyebrows;
    this.headeyes = headeyes;
    this.headface = headface;
    this.headglass = headglass;
    this.headhair = headhair;
    this.headhead = headhead;
    this.headjewelry = headjewelry;
    this.headmouth = headmouth;
    this.headnose = headnose;
    this.headtoy = headtoy;
    this.hsCenterTap = hsCenterTap;
    this.imageViewTabBj = imageViewTabBj;
    this.imageViewTabBody = imageViewTabBody;
    this.imageViewTabDetails = imageViewTabDetails;
    this.imageViewTabEyebrows = imageViewTabEyebrows;
    this.imageViewTabEyes = imageViewTabEyes;
    this.imageViewTabFx = imageViewTabFx;
    this.imageViewTabHead = imageViewTabHead;
    this.imageViewTabHx = imageViewTabHx;
    this.imageViewTabJewelry = imageViewTabJewelry;
    this.imageViewTabLx = imageViewTabLx;
    this.imageViewTabNose = imageViewTabNose;
    this.imageViewTabPj = imageViewTabPj;
    this.imageViewTabWj = imageViewTabWj;
    this.imageViewTabYj = imageViewTabYj;
    this.imageViewTabZb = imageViewTabZb;
    this.imageViewTitleHead = imageViewTitleHead;
    this.llBottom = llBottom;
    this.llCenterTap = llCenterTap;
    this.llCenterTapBj = llCenterTapBj;
    this.llCenterTapBody = llCenterTapBody;
    this.llCenterTapDetails = llCenterTapDetails;
    this.llCenterTapEyebrows = llCenterTapEyebrows;
    this.llCenterTapEyes = llCenterTapEyes;
    this.llCenterTapFx = llCenterTapFx;
    this.llCenterTapHead = llCenterTapHead;
    this.llCenterTapHx = llCenterTapHx;
    this.llCenterTapJewelry = llCenterTapJewelry;
    this.llCenterTapLx = llCenterTapLx;
    this.llCenterTapNose = llCenterTapNose;
    this.llCenterTapPj = llCenterTapPj;
    this.llCenterTapWj = llCenterTapWj;
    this.llCenterTapYj = llCenterTapYj;
    this.llCenterTapZb = llCenterTapZb;
    this.llTopBottom = llTopBottom;
    this.llTopLeft = llTopLeft;
    this.llTopRight = llTopRight;
    this.llTopwindow = llTopwindow;
    // Receives the main argument, which bind produces by casting the same root passed as rootView.
    // After this line, main and rootView refer to one object.
    this.main = main;
    this.nestedAvatarListView = nestedAvatarListView;
    this.recyclerAvatarListView = recyclerAvatarListView;
    this.textViewdyz = textViewdyz;
    this.textViewdyz1 = textViewdyz1;
    this.topImageViewBj1 = topImageViewBj1;
    this.topImageViewBj2 = topImageViewBj2;
    this.topImageViewBj3 = topImageViewBj3;
    this.topImageViewBody1 = topImageViewBody1;
    this.topImageViewBody2 = topImageViewBody2;
    this.topImageViewBody3 = topImageViewBody3;
    this.topImageViewDetails1 = topImageViewDetails1;
    this.topImageViewDetails2 = topImageViewDetails2;
    this.topImageViewDetails3 = topImageViewDetails3;
    this.topImageViewEyebrows1 = topImageViewEyebrows1;
    this.topImageViewEyebrows2 = topImageViewEyebrows2;
    this.topImageViewEyebrows3 = topImageViewEyebrows3;
    this.topImageViewEyes1 = topImageViewEyes1;
    this.topImageViewEyes2 = topImageViewEyes2;
    this.topImageViewEyes3 = topImageViewEyes3;
    this.topImageViewFx1 = topImageViewFx1;
    this.topImageViewFx2 = topImageViewFx2;
    this.topImageViewFx3 = topImageViewFx3;
    this.topImageViewHead1 = topImageViewHead1;
    this.topImageViewHead2 = topImageViewHead2;
    this.topImageViewHead3 = topImageViewHead3;
    this.topImageViewHx1 = topImageViewHx1;
    this.topImageViewHx2 = topImageViewHx2;
    this.topImageViewHx3 = topImageViewHx3;
    this.topImageViewJewelry1 = topImageViewJewelry1;
    this.topImageViewJewelry2 = topImageViewJewelry2;
    this.topImageViewJewelry3 = topImageViewJewelry3;
    this.topImageViewLx1 = topImageViewLx1;
    this.topImageViewLx2 = topImageViewLx2;
    this.topImageViewLx3 = topImageViewLx3;
    this.topImageViewNose1 = topImageViewNose1;
    this.topImageViewNose2 = topImageViewNose2;
    this.topImageViewNose3 = topImageViewNose3;
    this.topImageViewPj1 = topImageViewPj1;
    this.topImageViewPj2 = topImageViewPj2;
    this.topImageViewPj3 = topImageViewPj3;
    this.topImageViewWj1 = topImageViewWj1;
    this.topImageViewWj2 = topImageViewWj2;
    this.topImageViewWj3 = topImageViewWj3;
    this.topImageViewYj1 = topImageViewYj1;
    this.topImageViewYj2 = topImageViewYj2;
    this.topImageViewYj3 = topImageViewYj3;
    this.topImageViewZb1 = topImageViewZb1;
    this.topImageViewZb2 = topImageViewZb2;
    this.topImageViewZb3 = topImageViewZb3;
    this.ttCenterTapBj = ttCenterTapBj;
    this.ttCenterTapBody = ttCenterTapBody;
    this.ttCenterTapDetails = ttCenterTapDetails;
    this.ttCenterTapEyebrows = ttCenterTapEyebrows;
    this.ttCenterTapEyes = ttCenterTapEyes;
    this.ttCenterTapFx = ttCenterTapFx;
    this.ttCenterTapHead = ttCenterTapHead;
    this.ttCenterTapHx = ttCenterTapHx;
    this.ttCenterTapJewelry = ttCenterTapJewelry;
    this.ttCenterTapLx = ttCenterTapLx;
    this.ttCenterTapNose = ttCenterTapNose;
    this.ttCenterTapPj = ttCenterTapPj;
    this.ttCenterTapWj = ttCenterTapWj;
    this.ttCenterTapYj = ttCenterTapYj;
    this.ttCenterTapZb = ttCenterTapZb;
  }

  /**
   * Returns the stored root without any lookup. The return type is narrowed from View to
   * ConstraintLayout, which Java's covariant return types allow, so callers can use
   * ConstraintLayout methods on the result without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent at hand: passes a null parent and false. With no parent,
   * LayoutInflater cannot resolve the root's layout parameters against anything, and the tree
   * stays detached.
   */
  @NonNull
  public static ActivityAvatarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from activity_avatar_setting and then binds it. When attachToParent is true,
   * parent must not be null, because the method then calls parent.addView itself.
   */
  @NonNull
  public static ActivityAvatarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs that
    // root to find views and to cast to ConstraintLayout. Passing parent still lets the inflater
    // build layout parameters for the root that suit that parent.
    View root = inflater.inflate(R.layout.activity_avatar_setting, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated layout while still
    // adding it to the parent. addView with one argument appends it after any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. So if a required view is missing, the exception is thrown with
    // the root already added to parent whenever attachToParent is true.
    return bind(root);
  }

  /**
   * Accepts a view tree from any source, not only from inflate, as long as it holds every required
   * id and its root is a ConstraintLayout. Each found view is kept in a local, and the constructor
   * is called only after all lookups succeed, so no partly filled binding is ever created.
   */
  @NonNull
  public static ActivityAvatarSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each search, so when a break leaves
    // the block it still names the view that was not found, and the code after the block turns it
    // into the error message.
    int id;
    // A labeled block used as a jump target. Each failed lookup breaks out of it and skips the
    // return. A run where every lookup succeeds returns from inside the block and never reaches
    // the throw below it.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches. Its generic result is cast to the local's declared type, so if the layout held
      // another view class at this id, a ClassCastException would be thrown here instead of the
      // missing-view NullPointerException.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      // Checking right after each lookup means the first absent id ends the search, and later ids
      // are never looked up. For example, if btn_commit and btnRandom exist but btnRandomText does
      // not, id holds R.id.btnRandomText when the break runs, and that name appears in the
      // message.
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnRandom;
      ImageView btnRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnRandom == null) {
        break missingId;
      }

      id = R.id.btnRandomText;
      TextView btnRandomText = ViewBindings.findChildViewById(rootView, id);
      if (btnRandomText == null) {
        break missingId;
      }

      id = R.id.btnchangecharacter;
      ImageButton btnchangecharacter = ViewBindings.findChildViewById(rootView, id);
      if (btnchangecharacter == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.cltop;
      ConstraintLayout cltop = ViewBindings.findChildViewById(rootView, id);
      if (cltop == null) {
        break missingId;
      }

      // The flImageView lookups follow the alphabetical suffix order of the fields. A layout
      // missing both fl_imageViewEyes and fl_imageViewHead reports fl_imageViewEyes, because it is
      // checked first.
      id = R.id.fl_imageViewBj;
      FrameLayout flImageViewBj = ViewBindings.findChildViewById(rootView, id);
      if (flImageViewBj == null) {
        break missingId;
      }

      id = R.id.fl_imageViewBody;
      FrameLayout flImageViewBody = ViewBindings.findChildViewById(rootView, id);
      if (flImageViewBody == null) {
        break missingId;
      }

      id = R.id.fl_imageViewDetails;
      FrameLayout flImageViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (flImageViewDetails == null) {
        break missingId;
      }

      id = R.id.fl_imageViewEyebrows;
      FrameLayout flImageViewEyebrows = ViewBindings.findChildViewById(rootView, id);
      if (flImageViewEyebrows == null) {
        break missingId;
      }

      id = R.id.fl_imageViewEyes;
      FrameLayout flImageViewEyes = ViewBindings.findChildViewById(rootView, id);
      if (flImageViewEyes == null) {
        break missingId;
      }

      id = R.id.fl_imageViewFx;
      FrameLayout flImageViewFx = ViewBindings.findChildViewById(rootView, id);
      if (flImageViewFx == null) {
        break missingId;
      }

      id = R.id.fl_imageViewHead;
      FrameLayout flImageViewHead = ViewBindings.findChildViewById(rootView, id);
      if (flImageViewHead == null) {
        break missingId;
      }

      id = R.id.fl_imageViewHx;
      FrameLayout flImageViewHx = ViewBindings.findChildViewById(rootView, id);
      if (flImageViewHx == null) {
        break missingId;
      }

      id = R.id.fl_imageViewJewelry;
      FrameLayout flImageViewJewelry = ViewBindings.findChildViewById(rootView, id);
      if (flImageViewJewelry == null) {
        break missingId;
      }

      id = R.id.fl_imageViewLx;
      FrameLayout flImageViewLx = ViewBindings.findChildViewById(rootView, id);
      if (flImageViewLx == null) {
        break missingId;
      }

      id = R.id.fl_imageViewNose;
      FrameLayout flImageViewNose = ViewBindings.findChildViewById(rootView, id);
      if (flImageViewNose == null) {
        break missingId;
      }

      id = R.id.fl_imageViewPj;
      FrameLayout flImageViewPj = ViewBindings.findChildViewById(rootView, id);
      if (flImageViewPj == null) {
        break missingId;
      }

      id = R.id.fl_imageViewWj;
      FrameLayout flImageViewWj = ViewBindings.findChildViewById(rootView, id);
      if (flImageViewWj == null) {
        break missingId;
      }

      id = R.id.fl_imageViewYj;
      FrameLayout flImageViewYj = ViewBindings.findChildViewById(rootView, id);
      if (flImageViewYj == null) {
        break missingId;
      }

      id = R.id.fl_imageViewZb;
      FrameLayout flImageViewZb = ViewBindings.findChildViewById(rootView, id);
      if (flImageViewZb == null) {
        break missingId;
      }

      id = R.id.fl_top_center;
      FrameLayout flTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (flTopCenter == null) {
        break missingId;
      }

      id = R.id.fl_top_dh;
      FrameLayout flTopDh = ViewBindings.findChildViewById(rootView, id);
      if (flTopDh == null) {
        break missingId;
      }

      // The head ImageViews are looked up by ids identical to their field names. The order runs
      // from headaccessories to headtoy, with headbackground checked before headbackgrounddh.
      id = R.id.headaccessories;
      ImageView headaccessories = ViewBindings.findChildViewById(rootView, id);
      if (headaccessories == null) {
        break missingId;
      }

      id = R.id.headbackground;
      ImageView headbackground = ViewBindings.findChildViewById(rootView, id);
      if (headbackground == null) {
        break missingId;
      }

      id = R.id.headbackgrounddh;
      ImageView headbackgrounddh = ViewBindings.findChildViewById(rootView, id);
      if (headbackgrounddh == null) {
        break missingId;
      }

      id = R.id.headbeard;
      ImageView headbeard = ViewBindings.findChildViewById(rootView, id);
      if (headbeard == null) {
        break missingId;
      }

      id = R.id.headbody;
      ImageView headbody = ViewBindings.findChildViewById(rootView, id);
      if (headbody == null) {
        break missingId;
      }

      id = R.id.headcharacter;
      ImageView headcharacter = ViewBindings.findChildViewById(rootView, id);
      if (headcharacter == null) {
        break missingId;
      }

      id = R.id.headdetails;
      ImageView headdetails = ViewBindings.findChildViewById(rootView, id);
      if (headdetails == null) {
        break missingId;
      }

      id = R.id.headeyebrows;
      ImageView headeyebrows = ViewBindings.findChildViewById(rootView, id);
      if (headeyebrows == null) {
        break missingId;
      }

      id = R.id.headeyes;
      ImageView headeyes = ViewBindings.findChildViewById(rootView, id);
      if (headeyes == null) {
        break missingId;
      }

      id = R.id.headface;
      ImageView headface = ViewBindings.findChildViewById(rootView, id);
      if (headface == null) {
        break missingId;
      }

      id = R.id.headglass;
      ImageView headglass = ViewBindings.findChildViewById(rootView, id);
      if (headglass == null) {
        break missingId;
      }

      id = R.id.headhair;
      ImageView headhair = ViewBindings.findChildViewById(rootView, id);
      if (headhair == null) {
        break missingId;
      }

      id = R.id.headhead;
      ImageView headhead = ViewBindings.findChildViewById(rootView, id);
      if (headhead == null) {
        break missingId;
      }

      id = R.id.headjewelry;
      ImageView headjewelry = ViewBindings.findChildViewById(rootView, id);
      if (headjewelry == null) {
        break missingId;
      }

      id = R.id.headmouth;
      ImageView headmouth = ViewBindings.findChildViewById(rootView, id);
      if (headmouth == null) {
        break missingId;
      }

      id = R.id.headnose;
      ImageView headnose = ViewBindings.findChildViewById(rootView, id);
      if (headnose == null) {
        break missingId;
      }

      id = R.id.headtoy;
      ImageView headtoy = ViewBindings.findChildViewById(rootView, id);
      if (headtoy == null) {
        break missingId;
      }

      // Falls between the head and imageViewTab lookups because the order follows the names, not
      // the position of views in the layout tree.
      id = R.id.hs_center_tap;
      HorizontalScrollView hsCenterTap = ViewBindings.findChildViewById(rootView, id);
      if (hsCenterTap == null) {
        break missingId;
      }

      // The imageViewTab lookups use ids spelled exactly as the fields, in the same fifteen-suffix
      // order as the other families.
      id = R.id.imageViewTabBj;
      ImageView imageViewTabBj = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabBj == null) {
        break missingId;
      }

      id = R.id.imageViewTabBody;
      ImageView imageViewTabBody = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabBody == null) {
        break missingId;
      }

      id = R.id.imageViewTabDetails;
      ImageView imageViewTabDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabDetails == null) {
        break missingId;
      }

      id = R.id.imageViewTabEyebrows;
      ImageView imageViewTabEyebrows = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabEyebrows == null) {
        break missingId;
      }

      id = R.id.imageViewTabEyes;
      ImageView imageViewTabEyes = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabEyes == null) {
        break missingId;
      }

      id = R.id.imageViewTabFx;
      ImageView imageViewTabFx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabFx == null) {
        break missingId;
      }

      id = R.id.imageViewTabHead;
      ImageView imageViewTabHead = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabHead == null) {
        break missingId;
      }

      id = R.id.imageViewTabHx;
      ImageView imageViewTabHx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabHx == null) {
        break missingId;
      }

      id = R.id.imageViewTabJewelry;
      ImageView imageViewTabJewelry = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabJewelry == null) {
        break missingId;
      }

      id = R.id.imageViewTabLx;
      ImageView imageViewTabLx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabLx == null) {
        break missingId;
      }

      id = R.id.imageViewTabNose;
      ImageView imageViewTabNose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabNose == null) {
        break missingId;
      }

      id = R.id.imageViewTabPj;
      ImageView imageViewTabPj = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabPj == null) {
        break missingId;
      }

      id = R.id.imageViewTabWj;
      ImageView imageViewTabWj = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabWj == null) {
        break missingId;
      }

      id = R.id.imageViewTabYj;
      ImageView imageViewTabYj = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabYj == null) {
        break missingId;
      }

      id = R.id.imageViewTabZb;
      ImageView imageViewTabZb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTabZb == null) {
        break missingId;
      }

      id = R.id.imageViewTitleHead;
      ImageView imageViewTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitleHead == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The unsuffixed ll_center_tap container is checked before the fifteen suffixed
      // LinearLayouts that follow it.
      id = R.id.ll_center_tap;
      LinearLayout llCenterTap = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTap == null) {
        break missingId;
      }

      // These ids use lowercase suffixes after ll_center_tap_. A layout that spelled one with a
      // capital letter would hold a different id name from the one bind expects.
      id = R.id.ll_center_tap_bj;
      LinearLayout llCenterTapBj = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTapBj == null) {
        break missingId;
      }

      id = R.id.ll_center_tap_body;
      LinearLayout llCenterTapBody = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTapBody == null) {
        break missingId;
      }

      id = R.id.ll_center_tap_details;
      LinearLayout llCenterTapDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTapDetails == null) {
        break missingId;
      }

      id = R.id.ll_center_tap_eyebrows;
      LinearLayout llCenterTapEyebrows = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTapEyebrows == null) {
        break missingId;
      }

      id = R.id.ll_center_tap_eyes;
      LinearLayout llCenterTapEyes = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTapEyes == null) {
        break missingId;
      }

      id = R.id.ll_center_tap_fx;
      LinearLayout llCenterTapFx = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTapFx == null) {
        break missingId;
      }

      id = R.id.ll_center_tap_head;
      LinearLayout llCenterTapHead = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTapHead == null) {
        break missingId;
      }

      id = R.id.ll_center_tap_hx;
      LinearLayout llCenterTapHx = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTapHx == null) {
        break missingId;
      }

      id = R.id.ll_center_tap_jewelry;
      LinearLayout llCenterTapJewelry = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTapJewelry == null) {
        break missingId;
      }

      id = R.id.ll_center_tap_lx;
      LinearLayout llCenterTapLx = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTapLx == null) {
        break missingId;
      }

      id = R.id.ll_center_tap_nose;
      LinearLayout llCenterTapNose = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTapNose == null) {
        break missingId;
      }

      id = R.id.ll_center_tap_pj;
      LinearLayout llCenterTapPj = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTapPj == null) {
        break missingId;
      }

      id = R.id.ll_center_tap_wj;
      LinearLayout llCenterTapWj = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTapWj == null) {
        break missingId;
      }

      id = R.id.ll_center_tap_yj;
      LinearLayout llCenterTapYj = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTapYj == null) {
        break missingId;
      }

      id = R.id.ll_center_tap_zb;
      LinearLayout llCenterTapZb = ViewBindings.findChildViewById(rootView, id);
      if (llCenterTapZb == null) {
        break missingId;
      }

      id = R.id.ll_top_bottom;
      LinearLayout llTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (llTopBottom == null) {
        break missingId;
      }

      id = R.id.ll_top_left;
      LinearLayout llTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTopLeft == null) {
        break missingId;
      }

      id = R.id.ll_top_right;
      LinearLayout llTopRight = ViewBindings.findChildViewById(rootView, id);
      if (llTopRight == null) {
        break missingId;
      }

      id = R.id.ll_topwindow;
      LinearLayout llTopwindow = ViewBindings.findChildViewById(rootView, id);
      if (llTopwindow == null) {
        break missingId;
      }

      // Not an id lookup: main is the root itself, cast to ConstraintLayout. If the root is some
      // other class, this line throws ClassCastException instead of reporting a missing id,
      // provided every lookup above has found its view.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nestedAvatarListView;
      NestedScrollView nestedAvatarListView = ViewBindings.findChildViewById(rootView, id);
      if (nestedAvatarListView == null) {
        break missingId;
      }

      // The RecyclerView is only found and stored here; no adapter, layout manager or other setup
      // happens in bind.
      id = R.id.recyclerAvatarListView;
      RecyclerView recyclerAvatarListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAvatarListView == null) {
        break missingId;
      }

      id = R.id.textViewdyz;
      TextView textViewdyz = ViewBindings.findChildViewById(rootView, id);
      if (textViewdyz == null) {
        break missingId;
      }

      // The id textViewdyz_1 keeps its underscore while the local and field drop it. When checking
      // the layout, search for the id form.
      id = R.id.textViewdyz_1;
      TextView textViewdyz1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewdyz1 == null) {
        break missingId;
      }

      // Forty-five lookups follow, three per suffix in the order 1, 2, 3 before the next suffix.
      // For example, a layout lacking only top_imageViewBody_3 fails after the three Bj views,
      // Body_1 and Body_2 have all been found.
      id = R.id.top_imageViewBj_1;
      ImageView topImageViewBj1 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewBj1 == null) {
        break missingId;
      }

      id = R.id.top_imageViewBj_2;
      ImageView topImageViewBj2 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewBj2 == null) {
        break missingId;
      }

      id = R.id.top_imageViewBj_3;
      ImageView topImageViewBj3 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewBj3 == null) {
        break missingId;
      }

      id = R.id.top_imageViewBody_1;
      ImageView topImageViewBody1 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewBody1 == null) {
        break missingId;
      }

      id = R.id.top_imageViewBody_2;
      ImageView topImageViewBody2 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewBody2 == null) {
        break missingId;
      }

      id = R.id.top_imageViewBody_3;
      ImageView topImageViewBody3 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewBody3 == null) {
        break missingId;
      }

      id = R.id.top_imageViewDetails_1;
      ImageView topImageViewDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewDetails1 == null) {
        break missingId;
      }

      id = R.id.top_imageViewDetails_2;
      ImageView topImageViewDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewDetails2 == null) {
        break missingId;
      }

      id = R.id.top_imageViewDetails_3;
      ImageView topImageViewDetails3 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewDetails3 == null) {
        break missingId;
      }

      id = R.id.top_imageViewEyebrows_1;
      ImageView topImageViewEyebrows1 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewEyebrows1 == null) {
        break missingId;
      }

      id = R.id.top_imageViewEyebrows_2;
      ImageView topImageViewEyebrows2 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewEyebrows2 == null) {
        break missingId;
      }

      id = R.id.top_imageViewEyebrows_3;
      ImageView topImageViewEyebrows3 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewEyebrows3 == null) {
        break missingId;
      }

      id = R.id.top_imageViewEyes_1;
      ImageView topImageViewEyes1 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewEyes1 == null) {
        break missingId;
      }

      id = R.id.top_imageViewEyes_2;
      ImageView topImageViewEyes2 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewEyes2 == null) {
        break missingId;
      }

      id = R.id.top_imageViewEyes_3;
      ImageView topImageViewEyes3 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewEyes3 == null) {
        break missingId;
      }

      id = R.id.top_imageViewFx_1;
      ImageView topImageViewFx1 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewFx1 == null) {
        break missingId;
      }

      id = R.id.top_imageViewFx_2;
      ImageView topImageViewFx2 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewFx2 == null) {
        break missingId;
      }

      id = R.id.top_imageViewFx_3;
      ImageView topImageViewFx3 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewFx3 == null) {
        break missingId;
      }

      id = R.id.top_imageViewHead_1;
      ImageView topImageViewHead1 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewHead1 == null) {
        break missingId;
      }

      id = R.id.top_imageViewHead_2;
      ImageView topImageViewHead2 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewHead2 == null) {
        break missingId;
      }

      id = R.id.top_imageViewHead_3;
      ImageView topImageViewHead3 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewHead3 == null) {
        break missingId;
      }

      id = R.id.top_imageViewHx_1;
      ImageView topImageViewHx1 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewHx1 == null) {
        break missingId;
      }

      id = R.id.top_imageViewHx_2;
      ImageView topImageViewHx2 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewHx2 == null) {
        break missingId;
      }

      id = R.id.top_imageViewHx_3;
      ImageView topImageViewHx3 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewHx3 == null) {
        break missingId;
      }

      id = R.id.top_imageViewJewelry_1;
      ImageView topImageViewJewelry1 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewJewelry1 == null) {
        break missingId;
      }

      id = R.id.top_imageViewJewelry_2;
      ImageView topImageViewJewelry2 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewJewelry2 == null) {
        break missingId;
      }

      id = R.id.top_imageViewJewelry_3;
      ImageView topImageViewJewelry3 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewJewelry3 == null) {
        break missingId;
      }

      id = R.id.top_imageViewLx_1;
      ImageView topImageViewLx1 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewLx1 == null) {
        break missingId;
      }

      id = R.id.top_imageViewLx_2;
      ImageView topImageViewLx2 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewLx2 == null) {
        break missingId;
      }

      id = R.id.top_imageViewLx_3;
      ImageView topImageViewLx3 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewLx3 == null) {
        break missingId;
      }

      id = R.id.top_imageViewNose_1;
      ImageView topImageViewNose1 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewNose1 == null) {
        break missingId;
      }

      id = R.id.top_imageViewNose_2;
      ImageView topImageViewNose2 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewNose2 == null) {
        break missingId;
      }

      id = R.id.top_imageViewNose_3;
      ImageView topImageViewNose3 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewNose3 == null) {
        break missingId;
      }

      id = R.id.top_imageViewPj_1;
      ImageView topImageViewPj1 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewPj1 == null) {
        break missingId;
      }

      id = R.id.top_imageViewPj_2;
      ImageView topImageViewPj2 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewPj2 == null) {
        break missingId;
      }

      id = R.id.top_imageViewPj_3;
      ImageView topImageViewPj3 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewPj3 == null) {
        break missingId;
      }

      id = R.id.top_imageViewWj_1;
      ImageView topImageViewWj1 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewWj1 == null) {
        break missingId;
      }

      id = R.id.top_imageViewWj_2;
      ImageView topImageViewWj2 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewWj2 == null) {
        break missingId;
      }

      id = R.id.top_imageViewWj_3;
      ImageView topImageViewWj3 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewWj3 == null) {
        break missingId;
      }

      id = R.id.top_imageViewYj_1;
      ImageView topImageViewYj1 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewYj1 == null) {
        break missingId;
      }

      id = R.id.top_imageViewYj_2;
      ImageView topImageViewYj2 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewYj2 == null) {
        break missingId;
      }

      id = R.id.top_imageViewYj_3;
      ImageView topImageViewYj3 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewYj3 == null) {
        break missingId;
      }

      id = R.id.top_imageViewZb_1;
      ImageView topImageViewZb1 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewZb1 == null) {
        break missingId;
      }

      id = R.id.top_imageViewZb_2;
      ImageView topImageViewZb2 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewZb2 == null) {
        break missingId;
      }

      id = R.id.top_imageViewZb_3;
      ImageView topImageViewZb3 = ViewBindings.findChildViewById(rootView, id);
      if (topImageViewZb3 == null) {
        break missingId;
      }

      // The ttCenterTap TextViews come last because tt sorts after top. A missing one is reported
      // only when every earlier view, including all forty-five topImageView views, is present.
      id = R.id.tt_center_tap_bj;
      TextView ttCenterTapBj = ViewBindings.findChildViewById(rootView, id);
      if (ttCenterTapBj == null) {
        break missingId;
      }

      id = R.id.tt_center_tap_body;
      TextView ttCenterTapBody = ViewBindings.findChildViewById(rootView, id);
      if (ttCenterTapBody == null) {
        break missingId;
      }

      id = R.id.tt_center_tap_details;
      TextView ttCenterTapDetails = ViewBindings.findChildViewById(rootView, id);
      if (ttCenterTapDetails == null) {
        break missingId;
      }

      id = R.id.tt_center_tap_eyebrows;
      TextView ttCenterTapEyebrows = ViewBindings.findChildViewById(rootView, id);
      if (ttCenterTapEyebrows == null) {
        break missingId;
      }

      id = R.id.tt_center_tap_eyes;
      TextView ttCenterTapEyes = ViewBindings.findChildViewById(rootView, id);
      if (ttCenterTapEyes == null) {
        break missingId;
      }

      id = R.id.tt_center_tap_fx;
      TextView ttCenterTapFx = ViewBindings.findChildViewById(rootView, id);
      if (ttCenterTapFx == null) {
        break missingId;
      }

      id = R.id.tt_center_tap_head;
      TextView ttCenterTapHead = ViewBindings.findChildViewById(rootView, id);
      if (ttCenterTapHead == null) {
        break missingId;
      }

      id = R.id.tt_center_tap_hx;
      TextView ttCenterTapHx = ViewBindings.findChildViewById(rootView, id);
      if (ttCenterTapHx == null) {
        break missingId;
      }

      id = R.id.tt_center_tap_jewelry;
      TextView ttCenterTapJewelry = ViewBindings.findChildViewById(rootView, id);
      if (ttCenterTapJewelry == null) {
        break missingId;
      }

      id = R.id.tt_center_tap_lx;
      TextView ttCenterTapLx = ViewBindings.findChildViewById(rootView, id);
      if (ttCenterTapLx == null) {
        break missingId;
      }

      id = R.id.tt_center_tap_nose;
      TextView ttCenterTapNose = ViewBindings.findChildViewById(rootView, id);
      if (ttCenterTapNose == null) {
        break missingId;
      }

      id = R.id.tt_center_tap_pj;
      TextView ttCenterTapPj = ViewBindings.findChildViewById(rootView, id);
      if (ttCenterTapPj == null) {
        break missingId;
      }

      id = R.id.tt_center_tap_wj;
      TextView ttCenterTapWj = ViewBindings.findChildViewById(rootView, id);
      if (ttCenterTapWj == null) {
        break missingId;
      }

      id = R.id.tt_center_tap_yj;
      TextView ttCenterTapYj = ViewBindings.findChildViewById(rootView, id);
      if (ttCenterTapYj == null) {
        break missingId;
      }

      // Final lookup. Passing this check means every required view in the layout was found.
      id = R.id.tt_center_tap_zb;
      TextView ttCenterTapZb = ViewBindings.findChildViewById(rootView, id);
      if (ttCenterTapZb == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view. The root is cast to
      // ConstraintLayout again for the first argument, matching the earlier cast used for main, so
      // both become the same object. The arguments are positional and follow the constructor's
      // parameter order exactly.
      return new ActivityAvatarSettingBinding((ConstraintLayout) rootView, btnCommit, btnRandom,
          btnRandomText, btnchangecharacter, closeWindowBtn, cltop, flImageViewBj, flImageViewBody,
          flImageViewDetails, flImageViewEyebrows, flImageViewEyes, flImageViewFx, flImageViewHead,
          flImageViewHx, flImageViewJewelry, flImageViewLx, flImageViewNose, flImageViewPj,
          flImageViewWj, flImageViewYj, flImageViewZb, flTopCenter, flTopDh, headaccessories,
          headbackground, headbackgrounddh, headbeard, headbody, headcharacter, headdetails,
          headeyebrows, headeyes, headface, headglass, headhair, headhead, headjewelry, headmouth,
          headnose, headtoy, hsCenterTap, imageViewTabBj, imageViewTabBody, imageViewTabDetails,
          imageViewTabEyebrows, imageViewTabEyes, imageViewTabFx, imageViewTabHead, imageViewTabHx,
          imageViewTabJewelry, imageViewTabLx, imageViewTabNose, imageViewTabPj, imageViewTabWj,
          imageViewTabYj, imageViewTabZb, imageViewTitleHead, llBottom, llCenterTap, llCenterTapBj,
          llCenterTapBody, llCenterTapDetails, llCenterTapEyebrows, llCenterTapEyes, llCenterTapFx,
          llCenterTapHead, llCenterTapHx, llCenterTapJewelry, llCenterTapLx, llCenterTapNose,
          llCenterTapPj, llCenterTapWj, llCenterTapYj, llCenterTapZb, llTopBottom, llTopLeft,
          llTopRight, llTopwindow, main, nestedAvatarListView, recyclerAvatarListView, textViewdyz,
          textViewdyz1, topImageViewBj1, topImageViewBj2, topImageViewBj3, topImageViewBody1,
          topImageViewBody2, topImageViewBody3, topImageViewDetails1, topImageViewDetails2,
          topImageViewDetails3, topImageViewEyebrows1, topImageViewEyebrows2, topImageViewEyebrows3,
          topImageViewEyes1, topImageViewEyes2, topImageViewEyes3, topImageViewFx1, topImageViewFx2,
          topImageViewFx3, topImageViewHead1, topImageViewHead2, topImageViewHead3, topImageViewHx1,
          topImageViewHx2, topImageViewHx3, topImageViewJewelry1, topImageViewJewelry2,
          topImageViewJewelry3, topImageViewLx1, topImageViewLx2, topImageViewLx3, topImageViewNose1,
          topImageViewNose2, topImageViewNose3, topImageViewPj1, topImageViewPj2, topImageViewPj3,
          topImageViewWj1, topImageViewWj2, topImageViewWj3, topImageViewYj1, topImageViewYj2,
          topImageViewYj3, topImageViewZb1, topImageViewZb2, topImageViewZb3, ttCenterTapBj,
          ttCenterTapBody, ttCenterTapDetails, ttCenterTapEyebrows, ttCenterTapEyes, ttCenterTapFx,
          ttCenterTapHead, ttCenterTapHx, ttCenterTapJewelry, ttCenterTapLx, ttCenterTapNose,
          ttCenterTapPj, ttCenterTapWj, ttCenterTapYj, ttCenterTapZb);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name in
    // the form package:type/entry, using rootView's resources. The btnRandomText example above
    // gives com.quareria.spacey:id/btnRandomText.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException with a message such as Missing required view with ID:
    // com.quareria.spacey:id/btnRandomText. Only the first absent id in lookup order is reported,
    // so a layout missing several views reveals them one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
