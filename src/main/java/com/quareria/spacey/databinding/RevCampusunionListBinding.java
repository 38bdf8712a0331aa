/*
 * Binds one inflated rev_campusunion_list row: a ConstraintLayout root containing an image, two
 * containers, a CustomShapeImageView and six TextViews. inflate builds the tree from the layout
 * resource and hands it to bind. bind resolves every child in a fixed order, and only when all ten
 * are present does it return an instance whose final fields never change afterwards. The first
 * absent id stops the lookup and becomes the subject of a NullPointerException, so a partly bound
 * object is never returned.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.quareria.spacey.widgets.CustomShapeImageView;

public final class RevCampusunionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLeftTop;

  @NonNull
  public final RelativeLayout layoutInfo;

  /**
   * layoutMain refers to the root itself, so it is the same object as rootView rather than a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final FrameLayout layoutPhoto;

  @NonNull
  public final TextView textViewName;

  /**
   * Typed as CustomShapeImageView, not TextView, so callers must use it as that widget type
   * despite the field's name.
   */
  @NonNull
  public final CustomShapeImageView textViewavatar;

  @NonNull
  public final TextView textViewcalorie;

  @NonNull
  public final TextView textViewfloorsAscendedNum;

  @NonNull
  public final TextView textViewmemberNum;

  @NonNull
  public final TextView textViewslogan;

  @NonNull
  public final TextView textViewtime;

  private RevCampusunionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLeftTop, @NonNull RelativeLayout layoutInfo,
      @NonNull ConstraintLayout layoutMain, @NonNull FrameLayout layoutPhoto,
      @NonNull TextView textViewName, @NonNull CustomShapeImageView textViewavatar,
      @NonNull TextView textViewcalorie, @NonNull TextView textViewfloorsAscendedNum,
      @NonNull TextView textViewmemberNum, @NonNull TextView textViewslogan,
      @NonNull TextView textViewtime) {
    this.rootView = rootView;
    this.imageViewLeftTop = imageViewLeftTop;
    this.layoutInfo = layoutInfo;
    this.layoutMain = layoutMain;
    this.layoutPhoto = layoutPhoto;
    this.textViewName = textViewName;
    this.textViewavatar = textViewavatar;
    this.textViewcalorie = textViewcalorie;
    this.textViewfloorsAscendedNum = textViewfloorsAscendedNum;
    this.textViewmemberNum = textViewmemberNum;
    this.textViewslogan = textViewslogan;
    this.textViewtime = textViewtime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevCampusunionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevCampusunionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to compute the root's layout params; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.rev_campusunion_list, parent, false);
    // Calling with attachToParent true and a null parent reaches parent.addView with no null
    // guard, so callers must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevCampusunionListBinding bind(@NonNull View rootView) {
    int id;
    // Each child lookup sets id first; any null result breaks here with id left on that child, and
    // control falls through to the throw.
    missingId: {
      id = R.id.imageViewLeftTop;
      ImageView imageViewLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeftTop == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // This cast runs only after the first two lookups succeed. If the root is not a
      // ConstraintLayout, it throws ClassCastException instead of the missing-view exception.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.layout_photo;
      FrameLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewavatar;
      // findChildViewById infers its return type from this variable. If a view with this id exists
      // but is a different class, the assignment throws ClassCastException.
      CustomShapeImageView textViewavatar = ViewBindings.findChildViewById(rootView, id);
      if (textViewavatar == null) {
        break missingId;
      }

      id = R.id.textViewcalorie;
      TextView textViewcalorie = ViewBindings.findChildViewById(rootView, id);
      if (textViewcalorie == null) {
        break missingId;
      }

      id = R.id.textViewfloorsAscendedNum;
      TextView textViewfloorsAscendedNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewfloorsAscendedNum == null) {
        break missingId;
      }

      id = R.id.textViewmemberNum;
      TextView textViewmemberNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewmemberNum == null) {
        break missingId;
      }

      id = R.id.textViewslogan;
      TextView textViewslogan = ViewBindings.findChildViewById(rootView, id);
      if (textViewslogan == null) {
        break missingId;
      }

      id = R.id.textViewtime;
      TextView textViewtime = ViewBindings.findChildViewById(rootView, id);
      if (textViewtime == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The argument order must match the
      // private constructor's parameter order, because several parameters share the TextView type
      // and a swap would still compile.
      return new RevCampusunionListBinding((ConstraintLayout) rootView, imageViewLeftTop, layoutInfo,
          layoutMain, layoutPhoto, textViewName, textViewavatar, textViewcalorie,
          textViewfloorsAscendedNum, textViewmemberNum, textViewslogan, textViewtime);
    }
    // Worked case: if imageViewLeftTop and layout_info are found but layout_photo is not, id
    // equals R.id.layout_photo here. The message then ends with the full resource name for
    // id/layout_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
