/*
 * Holds typed references for the popwindow_teamavatar_show layout: image views, a PhotoView, text
 * views, buttons, a ConstraintLayout and the root LinearLayout. inflate builds the tree from the
 * layout and optionally adds it to a parent, then calls bind. bind performs sixteen id lookups in
 * a fixed order, plus a cast of the root. It constructs the binding only if all the lookups
 * succeed, and otherwise throws on the first miss. The root is reachable both from getRoot and
 * from the field main, which hold the same object.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.quareria.spacey.widgets.movescaleimageview.PhotoView;

public final class PopwindowTeamavatarShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ccimageView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final TextView comfirmimglst;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView deletewximg;

  @NonNull
  public final TextView downloadimg;

  @NonNull
  public final ImageView imageViewLasToSave;

  @NonNull
  public final ImageView imageViewLast;

  /**
   * Declared with the app's PhotoView class. The generic result of findChildViewById is cast to
   * this type on assignment, so a different widget class under this id throws ClassCastException
   * in bind.
   */
  @NonNull
  public final PhotoView imageViewUserUpload;

  @NonNull
  public final ImageView imageViewbg;

  @NonNull
  public final ImageView imageViewyellowbg;

  @NonNull
  public final LinearLayout llcloseWindowBtn;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView noticewarining;

  @NonNull
  public final TextView opertionwarining;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView uploadwximg;

  /**
   * Called only from bind, after all sixteen child lookups have returned non-null views; each
   * argument is stored unchanged.
   */
  private PopwindowTeamavatarShowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ccimageView, @NonNull ImageButton closeWindowBtn,
      @NonNull TextView comfirmimglst, @NonNull Button confirmButton,
      @NonNull TextView deletewximg, @NonNull TextView downloadimg,
      @NonNull ImageView imageViewLasToSave, @NonNull ImageView imageViewLast,
      @NonNull PhotoView imageViewUserUpload, @NonNull ImageView imageViewbg,
      @NonNull ImageView imageViewyellowbg, @NonNull LinearLayout llcloseWindowBtn,
      @NonNull LinearLayout main, @NonNull TextView noticewarining,
      @NonNull TextView opertionwarining, @NonNull TextView textView40,
      @NonNull TextView uploadwximg) {
    this.rootView = rootView;
    this.ccimageView = ccimageView;
    this.closeWindowBtn = closeWindowBtn;
    this.comfirmimglst = comfirmimglst;
    this.confirmButton = confirmButton;
    this.deletewximg = deletewximg;
    this.downloadimg = downloadimg;
    this.imageViewLasToSave = imageViewLasToSave;
    this.imageViewLast = imageViewLast;
    this.imageViewUserUpload = imageViewUserUpload;
    this.imageViewbg = imageViewbg;
    this.imageViewyellowbg = imageViewyellowbg;
    this.llcloseWindowBtn = llcloseWindowBtn;
    this.main = main;
    this.noticewarining = noticewarining;
    this.opertionwarining = opertionwarining;
    this.textView40 = textView40;
    this.uploadwximg = uploadwximg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowTeamavatarShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless; the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowTeamavatarShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the explicit addView below is the only attaching step; the
    // parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.popwindow_teamavatar_show, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowTeamavatarShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the constructor call and
    // falling through to the error path.
    missingId: {
      id = R.id.ccimageView;
      ConstraintLayout ccimageView = ViewBindings.findChildViewById(rootView, id);
      if (ccimageView == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.comfirmimglst;
      TextView comfirmimglst = ViewBindings.findChildViewById(rootView, id);
      if (comfirmimglst == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.deletewximg;
      TextView deletewximg = ViewBindings.findChildViewById(rootView, id);
      if (deletewximg == null) {
        break missingId;
      }

      id = R.id.downloadimg;
      TextView downloadimg = ViewBindings.findChildViewById(rootView, id);
      if (downloadimg == null) {
        break missingId;
      }

      id = R.id.imageViewLasToSave;
      ImageView imageViewLasToSave = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLasToSave == null) {
        break missingId;
      }

      id = R.id.imageViewLast;
      ImageView imageViewLast = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLast == null) {
        break missingId;
      }

      id = R.id.imageViewUserUpload;
      // As an example of a type mismatch, a plain ImageView with the imageViewUserUpload id would
      // be found here but fail the cast to PhotoView.
      PhotoView imageViewUserUpload = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserUpload == null) {
        break missingId;
      }

      id = R.id.imageViewbg;
      ImageView imageViewbg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewbg == null) {
        break missingId;
      }

      id = R.id.imageViewyellowbg;
      ImageView imageViewyellowbg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewyellowbg == null) {
        break missingId;
      }

      id = R.id.llclose_window_btn;
      LinearLayout llcloseWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (llcloseWindowBtn == null) {
        break missingId;
      }

      // The child search looks only below the root, so the root is cast. A non-LinearLayout root
      // fails here with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.noticewarining;
      TextView noticewarining = ViewBindings.findChildViewById(rootView, id);
      if (noticewarining == null) {
        break missingId;
      }

      id = R.id.opertionwarining;
      TextView opertionwarining = ViewBindings.findChildViewById(rootView, id);
      if (opertionwarining == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.uploadwximg;
      TextView uploadwximg = ViewBindings.findChildViewById(rootView, id);
      if (uploadwximg == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is passed twice, once as
      // rootView and once as main.
      return new PopwindowTeamavatarShowBinding((LinearLayout) rootView, ccimageView, closeWindowBtn,
          comfirmimglst, confirmButton, deletewximg, downloadimg, imageViewLasToSave, imageViewLast,
          imageViewUserUpload, imageViewbg, imageViewyellowbg, llcloseWindowBtn, main, noticewarining,
          opertionwarining, textView40, uploadwximg);
    }
    // The message names the first missing id in lookup order. For example, if both downloadimg and
    // uploadwximg are absent, only downloadimg is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
