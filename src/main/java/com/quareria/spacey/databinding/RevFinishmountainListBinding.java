/*
 * Binds one inflated rev_finishmountain_list row: a ConstraintLayout root containing two image
 * views, two containers and six TextViews. inflate builds the tree from the layout and passes it
 * to bind. bind resolves each child in turn and returns a complete instance only when all ten are
 * present; otherwise it throws, naming the first missing id. The field set is close to
 * RevCampusunionListBinding, but imageViewLeftTop here is a RadiusImageView, and the avatar slot
 * is a plain ImageView named imageViewAva.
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
import com.quareria.spacey.widgets.RadiusImageView;

public final class RevFinishmountainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAva;

  /**
   * The same id, imageViewLeftTop, is bound as RadiusImageView here but as a plain ImageView in
   * RevCampusunionListBinding. Each layout must declare the matching widget class.
   */
  @NonNull
  public final RadiusImageView imageViewLeftTop;

  @NonNull
  public final RelativeLayout layoutInfo;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final FrameLayout layoutPhoto;

  @NonNull
  public final TextView textViewName;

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

  private RevFinishmountainListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewAva, @NonNull RadiusImageView imageViewLeftTop,
      @NonNull RelativeLayout layoutInfo, @NonNull ConstraintLayout layoutMain,
      @NonNull FrameLayout layoutPhoto, @NonNull TextView textViewName,
      @NonNull TextView textViewcalorie, @NonNull TextView textViewfloorsAscendedNum,
      @NonNull TextView textViewmemberNum, @NonNull TextView textViewslogan,
      @NonNull TextView textViewtime) {
    this.rootView = rootView;
    this.imageViewAva = imageViewAva;
    this.imageViewLeftTop = imageViewLeftTop;
    this.layoutInfo = layoutInfo;
    this.layoutMain = layoutMain;
    this.layoutPhoto = layoutPhoto;
    this.textViewName = textViewName;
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
  public static RevFinishmountainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevFinishmountainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true, the addView call below
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.rev_finishmountain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevFinishmountainListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break leaves id on the first missing view
    // for the error message below.
    missingId: {
      id = R.id.imageViewAva;
      // imageViewAva is checked first, so if it is absent the exception names it even if other
      // views are also missing.
      ImageView imageViewAva = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAva == null) {
        break missingId;
      }

      id = R.id.imageViewLeftTop;
      // findChildViewById is typed by this variable. A view with this id that is not a
      // RadiusImageView throws ClassCastException on assignment.
      RadiusImageView imageViewLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeftTop == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException, but only after the
      // first three lookups have succeeded.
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

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order, because adjacent TextView parameters could be swapped without a compile
      // error.
      return new RevFinishmountainListBinding((ConstraintLayout) rootView, imageViewAva,
          imageViewLeftTop, layoutInfo, layoutMain, layoutPhoto, textViewName, textViewcalorie,
          textViewfloorsAscendedNum, textViewmemberNum, textViewslogan, textViewtime);
    }
    // Worked case: if the first four views resolve but textViewName is missing, id equals
    // R.id.textViewName. The message becomes the fixed prefix followed by that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
