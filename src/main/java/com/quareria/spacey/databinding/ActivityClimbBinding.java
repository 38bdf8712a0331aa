/*
 * Binds the activity_climb layout to typed, final references so callers reach its widgets without
 * repeated findViewById calls. Callers get an instance from inflate, which builds the view tree
 * from R.layout.activity_climb and hands its root to bind, or from bind directly on a tree they
 * already have. bind looks up every required descendant by resource id and checks each for null.
 * Only when all are present does it pass them to the private constructor, which stores them in
 * public final fields. The first absent id ends the process with a NullPointerException naming
 * that id, so an instance never holds a null view.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quareria.spacey.R;
import com.quareria.spacey.widgets.CircleButton;
import com.quareria.spacey.widgets.CircleOverlayView;
import com.quareria.spacey.widgets.ShineTextView;
import com.quareria.spacey.widgets.textbanner.TextBanner;

/**
 * Implements ViewBinding so generic code can call getRoot. Its only state is the final references
 * set once in the constructor, and nothing in this class changes them or reads from the widgets
 * afterwards.
 */
public final class ActivityClimbBinding implements ViewBinding {
  /**
   * Private copy of the layout root, returned by getRoot. climbFrame holds the same object, so
   * both give the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids: underscores are removed and the next letter is capitalised,
   * so button_end becomes buttonEnd. Ids already written in camel or upper case, such as
   * CLSetting, keep their spelling.
   */
  @NonNull
  public final ConstraintLayout CLSetting;

  /**
   * These leading ConstraintLayout fields are nested layouts found by id below the root. The root
   * itself is not one of them.
   */
  @NonNull
  public final ConstraintLayout CLViewMode;

  @NonNull
  public final ConstraintLayout CLViewRank;

  @NonNull
  public final ConstraintLayout CloseJpViewMode;

  @NonNull
  public final ConstraintLayout SpViewMode;

  /**
   * The btnlog fields are typed Button, so the views with ids btnlog1 to btnlog4 must be Button or
   * a subclass. Otherwise bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final Button btnlog1;

  @NonNull
  public final Button btnlog2;

  @NonNull
  public final Button btnlog3;

  @NonNull
  public final Button btnlog4;

  /**
   * Typed as TextView, so any TextView subclass with this id satisfies the lookup. Callers get
   * only TextView methods without a cast.
   */
  @NonNull
  public final TextView btnsettingquanxian;

  /**
   * The three CircleButton fields come from ids button_end, button_pause and button_resume. Each
   * view must be the project's CircleButton class or a subclass when bind runs.
   */
  @NonNull
  public final CircleButton buttonEnd;

  @NonNull
  public final CircleButton buttonPause;

  @NonNull
  public final CircleButton buttonResume;

  @NonNull
  public final Button canshuonfirmbutton;

  @NonNull
  public final CircleOverlayView circleOverlayView;

  @NonNull
  public final TextView climbBleiname;

  @NonNull
  public final TextView climbBleingral;

  @NonNull
  public final TextView climbCalorie;

  @NonNull
  public final TextView climbClimbHeight;

  @NonNull
  public final TextView climbCountdown;

  @NonNull
  public final TextView climbCurrentRelativeHeight;

  @NonNull
  public final ShineTextView climbFloor;

  /**
   * Filled by casting the root itself rather than by a child lookup, so climbFrame and getRoot()
   * are the same object for every instance. Hiding or resizing it affects the whole layout.
   */
  @NonNull
  public final ConstraintLayout climbFrame;

  @NonNull
  public final LinearLayout climbLayoutCountdown;

  @NonNull
  public final LinearLayout climbLayoutDebug;

  @NonNull
  public final LinearLayout climbLayoutPause;

  @NonNull
  public final LinearLayout climbLayoutStart;

  @NonNull
  public final TextView climbPressure;

  @NonNull
  public final TextView climbPressuretitle;

  @NonNull
  public final TextView climbRelativeHeight;

  @NonNull
  public final ScrollView climbScrollViewSucView;

  @NonNull
  public final ScrollView climbScrollViewTipView;

  @NonNull
  public final TextView climbSpeed;

  @NonNull
  public final TextView climbStep;

  @NonNull
  public final TextView climbStretchDescription;

  @NonNull
  public final TextView climbStretchHow;

  @NonNull
  public final TextView climbStretchMuscle;

  @NonNull
  public final TextView climbStretchName;

  /**
   * Declared as the Material ShapeableImageView. The view with id climb_stretch_photo must be of
   * that class, and a plain ImageView there would fail in bind.
   */
  @NonNull
  public final ShapeableImageView climbStretchPhoto;

  @NonNull
  public final TextView climbStretchTime;

  @NonNull
  public final TextView climbSucView;

  @NonNull
  public final TextView climbTime;

  @NonNull
  public final TextView climbTipView;

  /**
   * The only EditText among the fields. This class never reads or writes its text; it only keeps
   * the reference.
   */
  @NonNull
  public final EditText climbcanshu;

  @NonNull
  public final TextView climbtipshow;

  @NonNull
  public final TextView climbtipshowmieping;

  @NonNull
  public final TextView climbwarningtext;

  @NonNull
  public final TextView dataisnook;

  @NonNull
  public final TextView debugView;

  /**
   * ImageView fields accept any ImageView subclass, because the lookup only requires the found
   * view to be assignable to the declared type.
   */
  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageViewLoadCity;

  @NonNull
  public final ImageView imageViewRank;

  @NonNull
  public final ImageView imageViewSetting;

  @NonNull
  public final ImageView imageup;

  @NonNull
  public final LinearLayout llButtonOper;

  @NonNull
  public final LinearLayout llClimbDebugheight;

  @NonNull
  public final LinearLayout llClimbPressure;

  @NonNull
  public final LinearLayout llLoadCity;

  @NonNull
  public final LinearLayout llclimbwarning;

  @NonNull
  public final TextView locationcity;

  /**
   * Found below the root by id mine_bodyview, so it is a separate ConstraintLayout from the root
   * held in climbFrame.
   */
  @NonNull
  public final ConstraintLayout mineBodyview;

  /**
   * Typed as the project's TextBanner from the widgets.textbanner package. The view with id
   * textBanner must be that class or a subclass.
   */
  @NonNull
  public final TextBanner textBanner;

  @NonNull
  public final TextView textResidueTotalMi;

  @NonNull
  public final TextView textTotalDays;

  @NonNull
  public final TextView textTotalSchedule;

  @NonNull
  public final TextView textTotalUserCountNow;

  @NonNull
  public final TextView textViewClimbCgq1;

  @NonNull
  public final TextView textViewClimbCgq2;

  @NonNull
  public final TextView textViewClimbCgq3;

  @NonNull
  public final TextView textViewClimbCgq4;

  @NonNull
  public final TextView textViewClimbCgq5;

  @NonNull
  public final TextView textViewClimbCgq6;

  /**
   * Like every field here, public and final: callers can use the view but cannot replace the
   * reference.
   */
  @NonNull
  public final LinearLayout texttotalScheduleleft;

  @NonNull
  public final LinearLayout texttotalScheduleright;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check before arriving. The parameters follow field order, and the root arrives twice: as
   * rootView and as climbFrame.
   */
  private ActivityClimbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLSetting, @NonNull ConstraintLayout CLViewMode,
      @NonNull ConstraintLayout CLViewRank, @NonNull ConstraintLayout CloseJpViewMode,
      @NonNull ConstraintLayout SpViewMode, @NonNull Button btnlog1, @NonNull Button btnlog2,
      @NonNull Button btnlog3, @NonNull Button btnlog4, @NonNull TextView btnsettingquanxian,
      @NonNull CircleButton buttonEnd, @NonNull CircleButton buttonPause,
      @NonNull CircleButton buttonResume, @NonNull Button canshuonfirmbutton,
      @NonNull CircleOverlayView circleOverlayView, @NonNull TextView climbBleiname,
      @NonNull TextView climbBleingral, @NonNull TextView climbCalorie,
      @NonNull TextView climbClimbHeight, @NonNull TextView climbCountdown,
      @NonNull TextView climbCurrentRelativeHeight, @NonNull ShineTextView climbFloor,
      @NonNull ConstraintLayout climbFrame, @NonNull LinearLayout climbLayoutCountdown,
      @NonNull LinearLayout climbLayoutDebug, @NonNull LinearLayout climbLayoutPause,
      @NonNull LinearLayout climbLayoutStart, @NonNull TextView climbPressure,
      @NonNull TextView climbPressuretitle, @NonNull TextView climbRelativeHeight,
      @NonNull ScrollView climbScrollViewSucView, @NonNull ScrollView climbScrollViewTipView,
      @NonNull TextView climbSpeed, @NonNull TextView climbStep,
      @NonNull TextView climbStretchDescription, @NonNull TextView climbStretchHow,
      @NonNull TextView climbStretchMuscle, @NonNull TextView climbStretchName,
      @NonNull ShapeableImageView climbStretchPhoto, @NonNull TextView climbStretchTime,
      @NonNull TextView climbSucView, @NonNull TextView climbTime, @NonNull TextView climbTipView,
      @NonNull EditText climbcanshu, @NonNull TextView climbtipshow,
      @NonNull TextView climbtipshowmieping, @NonNull TextView climbwarningtext,
      @NonNull TextView dataisnook, @NonNull TextView debugView, @NonNull ImageView imageView29,
      @NonNull ImageView imageViewLoadCity, @NonNull ImageView imageViewRank,
      @NonNull ImageView imageViewSetting, @NonNull ImageView imageup,
      @NonNull LinearLayout llButtonOper, @NonNull LinearLayout llClimbDebugheight,
      @NonNull LinearLayout llClimbPressure, @NonNull LinearLayout llLoadCity,
      @NonNull LinearLayout llclimbwarning, @NonNull TextView locationcity,
      @NonNull ConstraintLayout mineBodyview, @NonNull TextBanner textBanner,
      @NonNull TextView textResidueTotalMi, @NonNull TextView textTotalDays,
      @NonNull TextView textTotalSchedule, @NonNull TextView textTotalUserCountNow,
      @NonNull TextView textViewClimbCgq1, @NonNull TextView textViewClimbCgq2,
      @NonNull TextView textViewClimbCgq3, @NonNull TextView textViewClimbCgq4,
      @NonNull TextView textViewClimbCgq5, @NonNull TextView textViewClimbCgq6,
      @NonNull LinearLayout texttotalScheduleleft, @NonNull LinearLayout texttotalScheduleright) {
    // Stored for getRoot. climbFrame, assigned below, receives the same reference from bind.
    this.rootView = rootView;
    this.CLSetting = CLSetting;
    this.CLViewMode = CLViewMode;
    this.CLViewRank = CLViewRank;
    this.CloseJpViewMode = CloseJpViewMode;
    this.SpViewMode = SpViewMode;
    this.btnlog1 = btnlog1;
    this.btnlog2 = btnlog2;
    this.btnlog3 = btnlog3;
    this.btnlog4 = btnlog4;
    this.btnsettingquanxian = btnsettingquanxian;
    this.buttonEnd = buttonEnd;
    this.buttonPause = buttonPause;
    this.buttonResume = buttonResume;
    this.canshuonfirmbutton = canshuonfirmbutton;
    this.circleOverlayView = circleOverlayView;
    this.climbBleiname = climbBleiname;
    this.climbBleingral = climbBleingral;
    this.climbCalorie = climbCalorie;
    this.climbClimbHeight = climbClimbHeight;
    this.climbCountdown = climbCountdown;
    this.climbCurrentRelativeHeight = climbCurrentRelativeHeight;
    this.climbFloor = climbFloor;
    this.climbFrame = climbFrame;
    this.climbLayoutCountdown = climbLayoutCountdown;
    this.climbLayoutDebug = climbLayoutDebug;
    this.climbLayoutPause = climbLayoutPause;
    this.climbLayoutStart = climbLayoutStart;
    this.climbPressure = climbPressure;
    this.climbPressuretitle = climbPressuretitle;
    this.climbRelativeHeight = climbRelativeHeight;
    this.climbScrollViewSucView = climbScrollViewSucView;
    this.climbScrollViewTipView = climbScrollViewTipView;
    this.climbSpeed = climbSpeed;
    this.climbStep = climbStep;
    this.climbStretchDescription = climbStretchDescription;
    this.climbStretchHow = climbStretchHow;
    this.climbStretchMuscle = climbStretchMuscle;
    this.climbStretchName = climbStretchName;
    this.climbStretchPhoto = climbStretchPhoto;
    this.climbStretchTime = climbStretchTime;
    this.climbSucView = climbSucView;
    this.climbTime = climbTime;
    this.climbTipView = climbTipView;
    this.climbcanshu = climbcanshu;
    this.climbtipshow = climbtipshow;
    this.climbtipshowmieping = climbtipshowmieping;
    this.climbwarningtext = climbwarningtext;
    this.dataisnook = dataisnook;
    this.debugView = debugView;
    this.imageView29 = imageView29;
    this.imageViewLoadCity = imageViewLoadCity;
    this.imageViewRank = imageViewRank;
    this.imageViewSetting = imageViewSetting;
    this.imageup = imageup;
    this.llButtonOper = llButtonOper;
    this.llClimbDebugheight = llClimbDebugheight;
    this.llClimbPressure = llClimbPressure;
    this.llLoadCity = llLoadCity;
    this.llclimbwarning = llclimbwarning;
    this.locationcity = locationcity;
    this.mineBodyview = mineBodyview;
    this.textBanner = textBanner;
    this.textResidueTotalMi = textResidueTotalMi;
    this.textTotalDays = textTotalDays;
    this.textTotalSchedule = textTotalSchedule;
    this.textTotalUserCountNow = textTotalUserCountNow;
    this.textViewClimbCgq1 = textViewClimbCgq1;
    this.textViewClimbCgq2 = textViewClimbCgq2;
    this.textViewClimbCgq3 = textViewClimbCgq3;
    this.textViewClimbCgq4 = textViewClimbCgq4;
    this.textViewClimbCgq5 = textViewClimbCgq5;
    this.textViewClimbCgq6 = textViewClimbCgq6;
    this.texttotalScheduleleft = texttotalScheduleleft;
    this.texttotalScheduleright = texttotalScheduleright;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. This holds because bind has
   * already cast the root to ConstraintLayout before building the instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClimbBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a tree with no parent. It passes null and false, so the root gets no layout
    // params from a parent and is not attached. The caller then places getRoot() itself, for
    // example by passing it to Activity.setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityClimbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A given parent then only supplies layout params for
    // the new root, and the inflater returns the layout's own root. Passing true would make it
    // return the parent instead, which bind would then cast and search as if it were the layout
    // root.
    View root = inflater.inflate(R.layout.activity_climb, parent, false);
    // Attaching is done by hand after inflation, so the value handed to bind is the layout root
    // whichever flag the caller chose.
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolves and checks every child before returning. A layout missing any listed id makes
    // inflate throw rather than return a partial binding; the root may already have been added to
    // parent by then.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout containing all the ids
   * below. No view is created or modified; only references are collected.
   */
  @NonNull
  public static ActivityClimbBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block gives failures a single exit: each break skips the return at its end and
    // lands on the error code after it. Because id is declared before the block, it still holds
    // the id being looked up. Order matters only for reporting. If both climb_speed and climb_step
    // were absent, climb_speed is checked first, so the message names it and climb_step is never
    // examined.
    missingId: {
      // Lookups search the root's descendants, not the root itself, so an id on the root would not
      // be found this way. That is why climbFrame is filled by a cast further down.
      id = R.id.CLSetting;
      // The result type is inferred from the local variable. A view with this id but of another
      // class fails at this assignment with ClassCastException, not with the missing-id error
      // below.
      ConstraintLayout CLSetting = ViewBindings.findChildViewById(rootView, id);
      if (CLSetting == null) {
        break missingId;
      }

      id = R.id.CLViewMode;
      ConstraintLayout CLViewMode = ViewBindings.findChildViewById(rootView, id);
      if (CLViewMode == null) {
        break missingId;
      }

      id = R.id.CLViewRank;
      ConstraintLayout CLViewRank = ViewBindings.findChildViewById(rootView, id);
      if (CLViewRank == null) {
        break missingId;
      }

      id = R.id.CloseJpViewMode;
      ConstraintLayout CloseJpViewMode = ViewBindings.findChildViewById(rootView, id);
      if (CloseJpViewMode == null) {
        break missingId;
      }

      id = R.id.SpViewMode;
      ConstraintLayout SpViewMode = ViewBindings.findChildViewById(rootView, id);
      if (SpViewMode == null) {
        break missingId;
      }

      id = R.id.btnlog1;
      Button btnlog1 = ViewBindings.findChildViewById(rootView, id);
      if (btnlog1 == null) {
        break missingId;
      }

      id = R.id.btnlog2;
      Button btnlog2 = ViewBindings.findChildViewById(rootView, id);
      if (btnlog2 == null) {
        break missingId;
      }

      id = R.id.btnlog3;
      Button btnlog3 = ViewBindings.findChildViewById(rootView, id);
      if (btnlog3 == null) {
        break missingId;
      }

      id = R.id.btnlog4;
      Button btnlog4 = ViewBindings.findChildViewById(rootView, id);
      if (btnlog4 == null) {
        break missingId;
      }

      id = R.id.btnsettingquanxian;
      TextView btnsettingquanxian = ViewBindings.findChildViewById(rootView, id);
      if (btnsettingquanxian == null) {
        break missingId;
      }

      // The R.id name must match the layout id exactly (button_end), while the local and field use
      // the camel-cased form. Renaming the id changes both this reference and the field name.
      id = R.id.button_end;
      CircleButton buttonEnd = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnd == null) {
        break missingId;
      }

      id = R.id.button_pause;
      CircleButton buttonPause = ViewBindings.findChildViewById(rootView, id);
      if (buttonPause == null) {
        break missingId;
      }

      id = R.id.button_resume;
      CircleButton buttonResume = ViewBindings.findChildViewById(rootView, id);
      if (buttonResume == null) {
        break missingId;
      }

      id = R.id.canshuonfirmbutton;
      Button canshuonfirmbutton = ViewBindings.findChildViewById(rootView, id);
      if (canshuonfirmbutton == null) {
        break missingId;
      }

      id = R.id.circleOverlayView;
      CircleOverlayView circleOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (circleOverlayView == null) {
        break missingId;
      }

      // climb_ prefixed ids map to climb-prefixed fields, so climb_bleiname becomes climbBleiname
      // and climb_climbHeight becomes climbClimbHeight.
      id = R.id.climb_bleiname;
      TextView climbBleiname = ViewBindings.findChildViewById(rootView, id);
      if (climbBleiname == null) {
        break missingId;
      }

      id = R.id.climb_bleingral;
      TextView climbBleingral = ViewBindings.findChildViewById(rootView, id);
      if (climbBleingral == null) {
        break missingId;
      }

      id = R.id.climb_calorie;
      TextView climbCalorie = ViewBindings.findChildViewById(rootView, id);
      if (climbCalorie == null) {
        break missingId;
      }

      id = R.id.climb_climbHeight;
      TextView climbClimbHeight = ViewBindings.findChildViewById(rootView, id);
      if (climbClimbHeight == null) {
        break missingId;
      }

      id = R.id.climb_countdown;
      TextView climbCountdown = ViewBindings.findChildViewById(rootView, id);
      if (climbCountdown == null) {
        break missingId;
      }

      id = R.id.climb_currentRelativeHeight;
      TextView climbCurrentRelativeHeight = ViewBindings.findChildViewById(rootView, id);
      if (climbCurrentRelativeHeight == null) {
        break missingId;
      }

      // climbFloor requires the view with id climb_floor to be a ShineTextView or subclass; a
      // plain TextView there fails the assignment.
      id = R.id.climb_floor;
      ShineTextView climbFloor = ViewBindings.findChildViewById(rootView, id);
      if (climbFloor == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly. If it is not a ConstraintLayout,
      // this throws ClassCastException, and only after all the lookups above have succeeded.
      ConstraintLayout climbFrame = (ConstraintLayout) rootView;

      id = R.id.climb_layout_countdown;
      LinearLayout climbLayoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (climbLayoutCountdown == null) {
        break missingId;
      }

      id = R.id.climb_layout_debug;
      LinearLayout climbLayoutDebug = ViewBindings.findChildViewById(rootView, id);
      if (climbLayoutDebug == null) {
        break missingId;
      }

      id = R.id.climb_layout_pause;
      LinearLayout climbLayoutPause = ViewBindings.findChildViewById(rootView, id);
      if (climbLayoutPause == null) {
        break missingId;
      }

      id = R.id.climb_layout_start;
      LinearLayout climbLayoutStart = ViewBindings.findChildViewById(rootView, id);
      if (climbLayoutStart == null) {
        break missingId;
      }

      id = R.id.climb_pressure;
      TextView climbPressure = ViewBindings.findChildViewById(rootView, id);
      if (climbPressure == null) {
        break missingId;
      }

      id = R.id.climb_pressuretitle;
      TextView climbPressuretitle = ViewBindings.findChildViewById(rootView, id);
      if (climbPressuretitle == null) {
        break missingId;
      }

      id = R.id.climb_relativeHeight;
      TextView climbRelativeHeight = ViewBindings.findChildViewById(rootView, id);
      if (climbRelativeHeight == null) {
        break missingId;
      }

      // This id keeps its camel case in R.id, unlike neighbours such as climb_relativeHeight, so
      // the field name equals the id exactly.
      id = R.id.climbScrollViewSucView;
      ScrollView climbScrollViewSucView = ViewBindings.findChildViewById(rootView, id);
      if (climbScrollViewSucView == null) {
        break missingId;
      }

      id = R.id.climbScrollViewTipView;
      ScrollView climbScrollViewTipView = ViewBindings.findChildViewById(rootView, id);
      if (climbScrollViewTipView == null) {
        break missingId;
      }

      id = R.id.climb_speed;
      TextView climbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (climbSpeed == null) {
        break missingId;
      }

      id = R.id.climb_step;
      TextView climbStep = ViewBindings.findChildViewById(rootView, id);
      if (climbStep == null) {
        break missingId;
      }

      id = R.id.climb_stretch_description;
      TextView climbStretchDescription = ViewBindings.findChildViewById(rootView, id);
      if (climbStretchDescription == null) {
        break missingId;
      }

      id = R.id.climb_stretch_how;
      TextView climbStretchHow = ViewBindings.findChildViewById(rootView, id);
      if (climbStretchHow == null) {
        break missingId;
      }

      id = R.id.climb_stretch_muscle;
      TextView climbStretchMuscle = ViewBindings.findChildViewById(rootView, id);
      if (climbStretchMuscle == null) {
        break missingId;
      }

      id = R.id.climb_stretch_name;
      TextView climbStretchName = ViewBindings.findChildViewById(rootView, id);
      if (climbStretchName == null) {
        break missingId;
      }

      id = R.id.climb_stretch_photo;
      ShapeableImageView climbStretchPhoto = ViewBindings.findChildViewById(rootView, id);
      if (climbStretchPhoto == null) {
        break missingId;
      }

      id = R.id.climb_stretch_time;
      TextView climbStretchTime = ViewBindings.findChildViewById(rootView, id);
      if (climbStretchTime == null) {
        break missingId;
      }

      id = R.id.climbSucView;
      TextView climbSucView = ViewBindings.findChildViewById(rootView, id);
      if (climbSucView == null) {
        break missingId;
      }

      id = R.id.climb_time;
      TextView climbTime = ViewBindings.findChildViewById(rootView, id);
      if (climbTime == null) {
        break missingId;
      }

      id = R.id.climbTipView;
      TextView climbTipView = ViewBindings.findChildViewById(rootView, id);
      if (climbTipView == null) {
        break missingId;
      }

      // Requires an EditText or subclass. A TextView with this id would pass a null check but fail
      // the cast.
      id = R.id.climbcanshu;
      EditText climbcanshu = ViewBindings.findChildViewById(rootView, id);
      if (climbcanshu == null) {
        break missingId;
      }

      id = R.id.climbtipshow;
      TextView climbtipshow = ViewBindings.findChildViewById(rootView, id);
      if (climbtipshow == null) {
        break missingId;
      }

      id = R.id.climbtipshowmieping;
      TextView climbtipshowmieping = ViewBindings.findChildViewById(rootView, id);
      if (climbtipshowmieping == null) {
        break missingId;
      }

      id = R.id.climbwarningtext;
      TextView climbwarningtext = ViewBindings.findChildViewById(rootView, id);
      if (climbwarningtext == null) {
        break missingId;
      }

      id = R.id.dataisnook;
      TextView dataisnook = ViewBindings.findChildViewById(rootView, id);
      if (dataisnook == null) {
        break missingId;
      }

      id = R.id.debugView;
      TextView debugView = ViewBindings.findChildViewById(rootView, id);
      if (debugView == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageViewLoadCity;
      ImageView imageViewLoadCity = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoadCity == null) {
        break missingId;
      }

      id = R.id.imageViewRank;
      ImageView imageViewRank = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRank == null) {
        break missingId;
      }

      id = R.id.imageViewSetting;
      ImageView imageViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSetting == null) {
        break missingId;
      }

      id = R.id.imageup;
      ImageView imageup = ViewBindings.findChildViewById(rootView, id);
      if (imageup == null) {
        break missingId;
      }

      // Ids starting with ll in this group, such as ll_button_oper and llLoadCity, are all
      // LinearLayout lookups.
      id = R.id.ll_button_oper;
      LinearLayout llButtonOper = ViewBindings.findChildViewById(rootView, id);
      if (llButtonOper == null) {
        break missingId;
      }

      id = R.id.ll_climb_debugheight;
      LinearLayout llClimbDebugheight = ViewBindings.findChildViewById(rootView, id);
      if (llClimbDebugheight == null) {
        break missingId;
      }

      id = R.id.ll_climb_pressure;
      LinearLayout llClimbPressure = ViewBindings.findChildViewById(rootView, id);
      if (llClimbPressure == null) {
        break missingId;
      }

      id = R.id.llLoadCity;
      LinearLayout llLoadCity = ViewBindings.findChildViewById(rootView, id);
      if (llLoadCity == null) {
        break missingId;
      }

      id = R.id.llclimbwarning;
      LinearLayout llclimbwarning = ViewBindings.findChildViewById(rootView, id);
      if (llclimbwarning == null) {
        break missingId;
      }

      id = R.id.locationcity;
      TextView locationcity = ViewBindings.findChildViewById(rootView, id);
      if (locationcity == null) {
        break missingId;
      }

      // A nested ConstraintLayout looked up like any other child. Whether it is missing or of
      // another type, bind fails at this step.
      id = R.id.mine_bodyview;
      ConstraintLayout mineBodyview = ViewBindings.findChildViewById(rootView, id);
      if (mineBodyview == null) {
        break missingId;
      }

      id = R.id.textBanner;
      TextBanner textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      id = R.id.text_residueTotalMi;
      TextView textResidueTotalMi = ViewBindings.findChildViewById(rootView, id);
      if (textResidueTotalMi == null) {
        break missingId;
      }

      id = R.id.text_totalDays;
      TextView textTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDays == null) {
        break missingId;
      }

      id = R.id.text_totalSchedule;
      TextView textTotalSchedule = ViewBindings.findChildViewById(rootView, id);
      if (textTotalSchedule == null) {
        break missingId;
      }

      id = R.id.text_totalUserCountNow;
      TextView textTotalUserCountNow = ViewBindings.findChildViewById(rootView, id);
      if (textTotalUserCountNow == null) {
        break missingId;
      }

      // The six textViewClimbCgq lookups run in numeric order. If several are absent, the
      // lowest-numbered one is the id reported.
      id = R.id.textViewClimbCgq1;
      TextView textViewClimbCgq1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewClimbCgq1 == null) {
        break missingId;
      }

      id = R.id.textViewClimbCgq2;
      TextView textViewClimbCgq2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewClimbCgq2 == null) {
        break missingId;
      }

      id = R.id.textViewClimbCgq3;
      TextView textViewClimbCgq3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewClimbCgq3 == null) {
        break missingId;
      }

      id = R.id.textViewClimbCgq4;
      TextView textViewClimbCgq4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewClimbCgq4 == null) {
        break missingId;
      }

      id = R.id.textViewClimbCgq5;
      TextView textViewClimbCgq5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewClimbCgq5 == null) {
        break missingId;
      }

      id = R.id.textViewClimbCgq6;
      TextView textViewClimbCgq6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewClimbCgq6 == null) {
        break missingId;
      }

      id = R.id.texttotalScheduleleft;
      LinearLayout texttotalScheduleleft = ViewBindings.findChildViewById(rootView, id);
      if (texttotalScheduleleft == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required view exists and matches its declared
      // type.
      id = R.id.texttotalScheduleright;
      LinearLayout texttotalScheduleright = ViewBindings.findChildViewById(rootView, id);
      if (texttotalScheduleright == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many neighbours share a type,
      // for instance the TextViews, so a swap would still compile but wire fields to the wrong
      // views. rootView is cast again here for the root parameter, while climbFrame carries the
      // same object.
      return new ActivityClimbBinding((ConstraintLayout) rootView, CLSetting, CLViewMode,
          CLViewRank, CloseJpViewMode, SpViewMode, btnlog1, btnlog2, btnlog3, btnlog4,
          btnsettingquanxian, buttonEnd, buttonPause, buttonResume, canshuonfirmbutton,
          circleOverlayView, climbBleiname, climbBleingral, climbCalorie, climbClimbHeight,
          climbCountdown, climbCurrentRelativeHeight, climbFloor, climbFrame, climbLayoutCountdown,
          climbLayoutDebug, climbLayoutPause, climbLayoutStart, climbPressure, climbPressuretitle,
          climbRelativeHeight, climbScrollViewSucView, climbScrollViewTipView, climbSpeed, climbStep,
          climbStretchDescription, climbStretchHow, climbStretchMuscle, climbStretchName,
          climbStretchPhoto, climbStretchTime, climbSucView, climbTime, climbTipView, climbcanshu,
          climbtipshow, climbtipshowmieping, climbwarningtext, dataisnook, debugView, imageView29,
          imageViewLoadCity, imageViewRank, imageViewSetting, imageup, llButtonOper,
          llClimbDebugheight, llClimbPressure, llLoadCity, llclimbwarning, locationcity,
          mineBodyview, textBanner, textResidueTotalMi, textTotalDays, textTotalSchedule,
          textTotalUserCountNow, textViewClimbCgq1, textViewClimbCgq2, textViewClimbCgq3,
          textViewClimbCgq4, textViewClimbCgq5, textViewClimbCgq6, texttotalScheduleleft,
          texttotalScheduleright);
    }
    // Reached only through a break. getResourceName turns the failing int id into its full name in
    // package:type/entry form, for example one ending in id/climb_step, so the message is readable
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces the return, so no binding object is created and callers never receive
    // a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
