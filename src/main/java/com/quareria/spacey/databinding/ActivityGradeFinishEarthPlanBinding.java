/*
 * Holds typed references to the views of the grade-finish layout, including a ColorfullView and a
 * plain View. Callers obtain an instance from either inflate overload, which inflates
 * R.layout.activity_grade_finish_earth_plan and passes the root to bind, or from bind on an
 * existing root. bind resolves eleven child views in a fixed order, and the order decides which
 * missing id is reported first. The object is created only when all eleven are found, otherwise
 * bind throws a NullPointerException naming the id that failed. All fields are final and set once
 * in the private constructor.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.quareria.spacey.widgets.ColorfullView;

public final class ActivityGradeFinishEarthPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closebtn;

  @NonNull
  public final ConstraintLayout cltopview;

  /**
   * Typed to ColorfullView, so the view with this id must be of that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final ColorfullView fiewwork;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageviewgrageimg;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textViewShareLou;

  @NonNull
  public final TextView textviewgragefloor;

  @NonNull
  public final TextView textviewgragename;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View view4;

  private ActivityGradeFinishEarthPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closebtn, @NonNull ConstraintLayout cltopview,
      @NonNull ColorfullView fiewwork, @NonNull ImageView imageView19,
      @NonNull ImageView imageviewgrageimg, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout6, @NonNull TextView textViewShareLou,
      @NonNull TextView textviewgragefloor, @NonNull TextView textviewgragename,
      @NonNull View view4) {
    this.rootView = rootView;
    this.closebtn = closebtn;
    this.cltopview = cltopview;
    this.fiewwork = fiewwork;
    this.imageView19 = imageView19;
    this.imageviewgrageimg = imageviewgrageimg;
    this.linearLayout4 = linearLayout4;
    this.linearLayout6 = linearLayout6;
    this.textViewShareLou = textViewShareLou;
    this.textviewgragefloor = textviewgragefloor;
    this.textviewgragename = textviewgragename;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeFinishEarthPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The caller then places the returned root, for example
    // as a window's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeFinishEarthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. With true it would return
    // parent, and bind would search the wrong tree. When attachToParent is set, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.activity_grade_finish_earth_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeFinishEarthPlanBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the lookup that returned null, which the exception
    // message uses.
    int id;
    // Every check leaves this block on the first missing view, so at most one id is ever reported
    // even if several are absent.
    missingId: {
      id = R.id.closebtn;
      Button closebtn = ViewBindings.findChildViewById(rootView, id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.cltopview;
      ConstraintLayout cltopview = ViewBindings.findChildViewById(rootView, id);
      if (cltopview == null) {
        break missingId;
      }

      id = R.id.fiewwork;
      // The generic result is cast at this assignment, so a view with this id that is not a
      // ColorfullView throws ClassCastException rather than reaching the break.
      ColorfullView fiewwork = ViewBindings.findChildViewById(rootView, id);
      if (fiewwork == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageviewgrageimg;
      ImageView imageviewgrageimg = ViewBindings.findChildViewById(rootView, id);
      if (imageviewgrageimg == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.textViewShareLou;
      TextView textViewShareLou = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareLou == null) {
        break missingId;
      }

      id = R.id.textviewgragefloor;
      TextView textviewgragefloor = ViewBindings.findChildViewById(rootView, id);
      if (textviewgragefloor == null) {
        break missingId;
      }

      id = R.id.textviewgragename;
      TextView textviewgragename = ViewBindings.findChildViewById(rootView, id);
      if (textviewgragename == null) {
        break missingId;
      }

      id = R.id.view4;
      // This lookup cannot fail on type, only on absence, since the target type is View.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout. Unlike the other two layouts, this root is not also kept as a main
      // field.
      return new ActivityGradeFinishEarthPlanBinding((ConstraintLayout) rootView, closebtn,
          cltopview, fiewwork, imageView19, imageviewgrageimg, linearLayout4, linearLayout6,
          textViewShareLou, textviewgragefloor, textviewgragename, view4);
    }
    // The name has the form package:type/entry, for example com.quareria.spacey:id/view4. This line
    // is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
