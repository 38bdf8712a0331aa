/*
 * Wraps one inflated activity_union_climb_mountain_end layout: a FrameLayout root that holds a
 * MapView plus constraint layouts, linear layouts, text views and image views, each exposed as a
 * typed final field. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up every required child by resource ID in a fixed order and builds the binding only when
 * all of them are found. The first ID that is not found ends the lookup with a
 * NullPointerException that names that ID. Because the constructor is private and every field is
 * final, an instance always points into exactly one view tree, and the fields never change after
 * construction.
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
import com.huawei.hms.maps.MapView;

/**
 * Holds one reference per required view of the layout; callers reach child views through these
 * fields instead of repeated findViewById calls.
 */
public final class ActivityUnionClimbMountainEndBinding implements ViewBinding {
  /**
   * The root of the inflated tree, readable only through getRoot; bind and the constructor set it
   * to the same object as main.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnwctj;

  @NonNull
  public final ConstraintLayout clbottomtop;

  @NonNull
  public final ConstraintLayout clbottomview;

  @NonNull
  public final TextView climbCountdown;

  @NonNull
  public final LinearLayout climbLayoutCountdown;

  @NonNull
  public final ConstraintLayout climbLayoutStart;

  @NonNull
  public final ImageView imageViewAva;

  @NonNull
  public final ImageView imageViewDw;

  @NonNull
  public final TextView layoutClimbExit;

  @NonNull
  public final LinearLayout linearLayoutC1;

  @NonNull
  public final LinearLayout linearLayoutC11;

  @NonNull
  public final LinearLayout linearLayoutC12;

  @NonNull
  public final LinearLayout linearLayoutC2;

  @NonNull
  public final LinearLayout linearLayoutC21;

  @NonNull
  public final LinearLayout linearLayoutC22;

  @NonNull
  public final LinearLayout linearLayoutC3;

  @NonNull
  public final LinearLayout linearLayoutC31;

  @NonNull
  public final LinearLayout linearLayoutC32;

  @NonNull
  public final LinearLayout linearLayoutClimbCentent;

  @NonNull
  public final LinearLayout lldengdingtitle;

  /**
   * Holds the same FrameLayout as rootView, because bind casts the root itself rather than
   * searching for a child with this ID.
   */
  @NonNull
  public final FrameLayout main;

  /**
   * A map view from the Huawei HMS maps library, found by ID like the other children; this class
   * only stores the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView textViewC11;

  @NonNull
  public final TextView textViewC12;

  @NonNull
  public final TextView textViewC21;

  @NonNull
  public final TextView textViewC22;

  @NonNull
  public final TextView textViewC31;

  @NonNull
  public final TextView textViewC32;

  @NonNull
  public final TextView textViewGlTitle;

  @NonNull
  public final TextView textViewGongli;

  @NonNull
  public final TextView textViewMName;

  @NonNull
  public final TextView textViewManName;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTime;

  private ActivityUnionClimbMountainEndBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnwctj, @NonNull ConstraintLayout clbottomtop,
      @NonNull ConstraintLayout clbottomview, @NonNull TextView climbCountdown,
      @NonNull LinearLayout climbLayoutCountdown, @NonNull ConstraintLayout climbLayoutStart,
      @NonNull ImageView imageViewAva, @NonNull ImageView imageViewDw,
      @NonNull TextView layoutClimbExit, @NonNull LinearLayout linearLayoutC1,
      @NonNull LinearLayout linearLayoutC11, @NonNull LinearLayout linearLayoutC12,
      @NonNull LinearLayout linearLayoutC2, @NonNull LinearLayout linearLayoutC21,
      @NonNull LinearLayout linearLayoutC22, @NonNull LinearLayout linearLayoutC3,
      @NonNull LinearLayout linearLayoutC31, @NonNull LinearLayout linearLayoutC32,
      @NonNull LinearLayout linearLayoutClimbCentent, @NonNull LinearLayout lldengdingtitle,
      @NonNull FrameLayout main, @NonNull MapView mapView, @NonNull TextView textViewC11,
      @NonNull TextView textViewC12, @NonNull TextView textViewC21, @NonNull TextView textViewC22,
      @NonNull TextView textViewC31, @NonNull TextView textViewC32, @NonNull TextView textViewGlTitle,
      @NonNull TextView textViewGongli, @NonNull TextView textViewMName,
      @NonNull TextView textViewManName, @NonNull TextView textViewName,
      @NonNull TextView textViewTime) {
    // No checks happen here; the non-null guarantee comes entirely from the lookups in bind.
    this.rootView = rootView;
    this.btnwctj = btnwctj;
    this.clbottomtop = clbottomtop;
    this.clbottomview = clbottomview;
    this.climbCountdown = climbCountdown;
    this.climbLayoutCountdown = climbLayoutCountdown;
    this.climbLayoutStart = climbLayoutStart;
    this.imageViewAva = imageViewAva;
    this.imageViewDw = imageViewDw;
    this.layoutClimbExit = layoutClimbExit;
    this.linearLayoutC1 = linearLayoutC1;
    this.linearLayoutC11 = linearLayoutC11;
    this.linearLayoutC12 = linearLayoutC12;
    this.linearLayoutC2 = linearLayoutC2;
    this.linearLayoutC21 = linearLayoutC21;
    this.linearLayoutC22 = linearLayoutC22;
    this.linearLayoutC3 = linearLayoutC3;
    this.linearLayoutC31 = linearLayoutC31;
    this.linearLayoutC32 = linearLayoutC32;
    this.linearLayoutClimbCentent = linearLayoutClimbCentent;
    this.lldengdingtitle = lldengdingtitle;
    this.main = main;
    this.mapView = mapView;
    this.textViewC11 = textViewC11;
    this.textViewC12 = textViewC12;
    this.textViewC21 = textViewC21;
    this.textViewC22 = textViewC22;
    this.textViewC31 = textViewC31;
    this.textViewC32 = textViewC32;
    this.textViewGlTitle = textViewGlTitle;
    this.textViewGongli = textViewGongli;
    this.textViewMName = textViewMName;
    this.textViewManName = textViewManName;
    this.textViewName = textViewName;
    this.textViewTime = textViewTime;
  }

  /**
   * Satisfies ViewBinding by returning the root FrameLayout of the wrapped tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionClimbMountainEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent from which to build layout params, so
    // the layout attributes on the XML root are not applied here; use the three-argument overload
    // when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionClimbMountainEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToParent false, so the returned view is the layout root
    // itself, which bind needs. The parent is still passed so the root gets layout params suited
    // to that parent.
    View root = inflater.inflate(R.layout.activity_union_climb_mountain_end, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true, parent must be
    // non-null, because a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is fully built before bind runs, so every lookup sees the final hierarchy.
    return bind(root);
  }

  /**
   * Accepts any already inflated view of this layout, for example one from a fragment or an
   * include. The caller must pass the layout root, not a child of it.
   */
  @NonNull
  public static ActivityUnionClimbMountainEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw. At that point, id still holds the ID that failed. For example, if
    // btnwctj, clbottomtop and clbottomview are found but climb_countdown is not, the loop stops
    // with id equal to R.id.climb_countdown, and the later views are never searched.
    missingId: {
      id = R.id.btnwctj;
      // ViewBindings.findChildViewById searches only the descendants of rootView, never rootView
      // itself, and returns null when no match exists. The generic return type is inferred from
      // the variable, so a view with the right ID but the wrong class fails with
      // ClassCastException, not the missing-ID message.
      TextView btnwctj = ViewBindings.findChildViewById(rootView, id);
      if (btnwctj == null) {
        break missingId;
      }

      id = R.id.clbottomtop;
      ConstraintLayout clbottomtop = ViewBindings.findChildViewById(rootView, id);
      if (clbottomtop == null) {
        break missingId;
      }

      id = R.id.clbottomview;
      ConstraintLayout clbottomview = ViewBindings.findChildViewById(rootView, id);
      if (clbottomview == null) {
        break missingId;
      }

      id = R.id.climb_countdown;
      TextView climbCountdown = ViewBindings.findChildViewById(rootView, id);
      if (climbCountdown == null) {
        break missingId;
      }

      id = R.id.climb_layout_countdown;
      LinearLayout climbLayoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (climbLayoutCountdown == null) {
        break missingId;
      }

      id = R.id.climb_layout_start;
      ConstraintLayout climbLayoutStart = ViewBindings.findChildViewById(rootView, id);
      if (climbLayoutStart == null) {
        break missingId;
      }

      id = R.id.imageViewAva;
      ImageView imageViewAva = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAva == null) {
        break missingId;
      }

      id = R.id.imageViewDw;
      ImageView imageViewDw = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDw == null) {
        break missingId;
      }

      id = R.id.layoutClimbExit;
      TextView layoutClimbExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutClimbExit == null) {
        break missingId;
      }

      id = R.id.linearLayoutC1;
      LinearLayout linearLayoutC1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC11;
      LinearLayout linearLayoutC11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC11 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC12;
      LinearLayout linearLayoutC12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC12 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC2;
      LinearLayout linearLayoutC2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC21;
      LinearLayout linearLayoutC21 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC21 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC22;
      LinearLayout linearLayoutC22 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC22 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC3;
      LinearLayout linearLayoutC3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC31;
      LinearLayout linearLayoutC31 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC31 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC32;
      LinearLayout linearLayoutC32 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC32 == null) {
        break missingId;
      }

      id = R.id.linearLayout_ClimbCentent;
      LinearLayout linearLayoutClimbCentent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutClimbCentent == null) {
        break missingId;
      }

      id = R.id.lldengdingtitle;
      LinearLayout lldengdingtitle = ViewBindings.findChildViewById(rootView, id);
      if (lldengdingtitle == null) {
        break missingId;
      }

      // The root is taken by cast because the child search cannot match the root. A root that is
      // not a FrameLayout throws ClassCastException here.
      FrameLayout main = (FrameLayout) rootView;

      // The lookup order follows the field order, so when several views are missing, only the
      // first one in this sequence is reported.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.textViewC11;
      TextView textViewC11 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC11 == null) {
        break missingId;
      }

      id = R.id.textViewC12;
      TextView textViewC12 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC12 == null) {
        break missingId;
      }

      id = R.id.textViewC21;
      TextView textViewC21 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC21 == null) {
        break missingId;
      }

      id = R.id.textViewC22;
      TextView textViewC22 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC22 == null) {
        break missingId;
      }

      id = R.id.textViewC31;
      TextView textViewC31 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC31 == null) {
        break missingId;
      }

      id = R.id.textViewC32;
      TextView textViewC32 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC32 == null) {
        break missingId;
      }

      id = R.id.textViewGlTitle;
      TextView textViewGlTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGlTitle == null) {
        break missingId;
      }

      id = R.id.textViewGongli;
      TextView textViewGongli = ViewBindings.findChildViewById(rootView, id);
      if (textViewGongli == null) {
        break missingId;
      }

      id = R.id.textViewMName;
      TextView textViewMName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMName == null) {
        break missingId;
      }

      id = R.id.textViewManName;
      TextView textViewManName = ViewBindings.findChildViewById(rootView, id);
      if (textViewManName == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // rootView appears twice, once as the private root and once as main, so both fields end up
      // holding the same object.
      return new ActivityUnionClimbMountainEndBinding((FrameLayout) rootView, btnwctj, clbottomtop,
          clbottomview, climbCountdown, climbLayoutCountdown, climbLayoutStart, imageViewAva,
          imageViewDw, layoutClimbExit, linearLayoutC1, linearLayoutC11, linearLayoutC12,
          linearLayoutC2, linearLayoutC21, linearLayoutC22, linearLayoutC3, linearLayoutC31,
          linearLayoutC32, linearLayoutClimbCentent, lldengdingtitle, main, mapView, textViewC11,
          textViewC12, textViewC21, textViewC22, textViewC31, textViewC32, textViewGlTitle,
          textViewGongli, textViewMName, textViewManName, textViewName, textViewTime);
    }
    // Reached only by a break, with id set to the last ID tried. getResourceName turns it into a
    // full resource name of the form package:type/entry, which makes the message readable without
    // looking up numeric IDs.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that a layout lacking a required view fails right away
    // at bind time, instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
