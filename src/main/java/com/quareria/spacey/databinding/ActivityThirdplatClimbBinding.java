/*
 * Binds the views of the activity_thirdplat_climb layout to typed final fields whose root is a
 * LinearLayout. The inflate overloads create the view tree and hand it to bind. bind looks up
 * twenty-five required children by id in a fixed order and builds the instance through the private
 * constructor only if all are found. A missing view ends bind with a NullPointerException naming
 * the first absent id, and the instance holds nothing but the view references it was given.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.quareria.spacey.widgets.CircleOverlayView;
import com.quareria.spacey.widgets.ShineTextView;

/**
 * Implements ViewBinding so getRoot can be used wherever a binding's root view is needed without
 * knowing this layout.
 */
public final class ActivityThirdplatClimbBinding implements ViewBinding {
  /**
   * No field here refers to the root by its own id; every public field is a descendant found by
   * lookup, and the root arrives only through the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button canslButton;

  /**
   * Must resolve to the app's own CircleOverlayView class; a plain View with this id in the layout
   * would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CircleOverlayView circleOverlayView;

  @NonNull
  public final TextView climbCalorie;

  @NonNull
  public final TextView climbContractUs;

  /**
   * As with circleOverlayView, the view with this id has to be a ShineTextView and not just a
   * TextView for bind to succeed.
   */
  @NonNull
  public final ShineTextView climbFloor;

  @NonNull
  public final FrameLayout climbFrame;

  @NonNull
  public final LinearLayout climbLayoutEnd;

  @NonNull
  public final LinearLayout climbLayoutStart;

  @NonNull
  public final TextView climbSpeed;

  @NonNull
  public final TextView climbStep;

  @NonNull
  public final TextView climbTime;

  @NonNull
  public final TextView climbTimeEnd;

  @NonNull
  public final TextView climbtipshow;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageViewLoadCity;

  @NonNull
  public final ImageView imageup;

  @NonNull
  public final LinearLayout llButtonOper;

  @NonNull
  public final LinearLayout llLoadCity;

  @NonNull
  public final TextView locationcity;

  /**
   * A ConstraintLayout nested inside the LinearLayout root, found by the same child lookup as the
   * other fields.
   */
  @NonNull
  public final ConstraintLayout mineBodyview;

  @NonNull
  public final TextView textResidueTotalMi;

  @NonNull
  public final TextView textTotalDays;

  @NonNull
  public final TextView textTotalSchedule;

  @NonNull
  public final TextView textTotalUserCountNow;

  /**
   * Private so that only bind, after checking every view for null, can create an instance; it
   * stores each argument in its matching field.
   */
  private ActivityThirdplatClimbBinding(@NonNull LinearLayout rootView,
      @NonNull Button canslButton, @NonNull CircleOverlayView circleOverlayView,
      @NonNull TextView climbCalorie, @NonNull TextView climbContractUs,
      @NonNull ShineTextView climbFloor, @NonNull FrameLayout climbFrame,
      @NonNull LinearLayout climbLayoutEnd, @NonNull LinearLayout climbLayoutStart,
      @NonNull TextView climbSpeed, @NonNull TextView climbStep, @NonNull TextView climbTime,
      @NonNull TextView climbTimeEnd, @NonNull TextView climbtipshow, @NonNull Button confirmButton,
      @NonNull ImageView imageView29, @NonNull ImageView imageViewLoadCity, @NonNull ImageView imageup,
      @NonNull LinearLayout llButtonOper, @NonNull LinearLayout llLoadCity,
      @NonNull TextView locationcity, @NonNull ConstraintLayout mineBodyview,
      @NonNull TextView textResidueTotalMi, @NonNull TextView textTotalDays,
      @NonNull TextView textTotalSchedule, @NonNull TextView textTotalUserCountNow) {
    this.rootView = rootView;
    this.canslButton = canslButton;
    this.circleOverlayView = circleOverlayView;
    this.climbCalorie = climbCalorie;
    this.climbContractUs = climbContractUs;
    this.climbFloor = climbFloor;
    this.climbFrame = climbFrame;
    this.climbLayoutEnd = climbLayoutEnd;
    this.climbLayoutStart = climbLayoutStart;
    this.climbSpeed = climbSpeed;
    this.climbStep = climbStep;
    this.climbTime = climbTime;
    this.climbTimeEnd = climbTimeEnd;
    this.climbtipshow = climbtipshow;
    this.confirmButton = confirmButton;
    this.imageView29 = imageView29;
    this.imageViewLoadCity = imageViewLoadCity;
    this.imageup = imageup;
    this.llButtonOper = llButtonOper;
    this.llLoadCity = llLoadCity;
    this.locationcity = locationcity;
    this.mineBodyview = mineBodyview;
    this.textResidueTotalMi = textResidueTotalMi;
    this.textTotalDays = textTotalDays;
    this.textTotalSchedule = textTotalSchedule;
    this.textTotalUserCountNow = textTotalUserCountNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the resource are not generated and
   * the root is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityThirdplatClimbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false in every case and uses the parent only for layout params;
   * adding to the parent is done explicitly afterwards, and bind then checks the result.
   */
  @NonNull
  public static ActivityThirdplatClimbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_thirdplat_climb, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that matches this layout. Lookups skip the root itself and search only
   * its descendants. Each found view is cast to its field type, so a matching id on a view of
   * another class throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityThirdplatClimbBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be named.
    int id;
    // A null lookup breaks out of this block with id set to the failing id. For example, if
    // climb_step is absent, the nine lookups before it succeed, id is R.id.climb_step, and the
    // remaining fifteen are never tried.
    missingId: {
      id = R.id.cansl_button;
      Button canslButton = ViewBindings.findChildViewById(rootView, id);
      if (canslButton == null) {
        break missingId;
      }

      id = R.id.circleOverlayView;
      CircleOverlayView circleOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (circleOverlayView == null) {
        break missingId;
      }

      id = R.id.climb_calorie;
      TextView climbCalorie = ViewBindings.findChildViewById(rootView, id);
      if (climbCalorie == null) {
        break missingId;
      }

      id = R.id.climb_contract_us;
      TextView climbContractUs = ViewBindings.findChildViewById(rootView, id);
      if (climbContractUs == null) {
        break missingId;
      }

      id = R.id.climb_floor;
      ShineTextView climbFloor = ViewBindings.findChildViewById(rootView, id);
      if (climbFloor == null) {
        break missingId;
      }

      id = R.id.climb_frame;
      FrameLayout climbFrame = ViewBindings.findChildViewById(rootView, id);
      if (climbFrame == null) {
        break missingId;
      }

      id = R.id.climb_layout_end;
      LinearLayout climbLayoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (climbLayoutEnd == null) {
        break missingId;
      }

      id = R.id.climb_layout_start;
      LinearLayout climbLayoutStart = ViewBindings.findChildViewById(rootView, id);
      if (climbLayoutStart == null) {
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

      id = R.id.climb_time;
      TextView climbTime = ViewBindings.findChildViewById(rootView, id);
      if (climbTime == null) {
        break missingId;
      }

      id = R.id.climb_time_end;
      TextView climbTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (climbTimeEnd == null) {
        break missingId;
      }

      id = R.id.climbtipshow;
      TextView climbtipshow = ViewBindings.findChildViewById(rootView, id);
      if (climbtipshow == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      id = R.id.imageup;
      ImageView imageup = ViewBindings.findChildViewById(rootView, id);
      if (imageup == null) {
        break missingId;
      }

      id = R.id.ll_button_oper;
      LinearLayout llButtonOper = ViewBindings.findChildViewById(rootView, id);
      if (llButtonOper == null) {
        break missingId;
      }

      id = R.id.llLoadCity;
      LinearLayout llLoadCity = ViewBindings.findChildViewById(rootView, id);
      if (llLoadCity == null) {
        break missingId;
      }

      id = R.id.locationcity;
      TextView locationcity = ViewBindings.findChildViewById(rootView, id);
      if (locationcity == null) {
        break missingId;
      }

      id = R.id.mine_bodyview;
      ConstraintLayout mineBodyview = ViewBindings.findChildViewById(rootView, id);
      if (mineBodyview == null) {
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

      // The root is cast to LinearLayout only here, so a root of another type is detected only
      // after all twenty-five children have been found.
      return new ActivityThirdplatClimbBinding((LinearLayout) rootView, canslButton,
          circleOverlayView, climbCalorie, climbContractUs, climbFloor, climbFrame, climbLayoutEnd,
          climbLayoutStart, climbSpeed, climbStep, climbTime, climbTimeEnd, climbtipshow,
          confirmButton, imageView29, imageViewLoadCity, imageup, llButtonOper, llLoadCity,
          locationcity, mineBodyview, textResidueTotalMi, textTotalDays, textTotalSchedule,
          textTotalUserCountNow);
    }
    // Converts the failing id into its package:type/entry resource name so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
