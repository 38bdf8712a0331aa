/*
 * Binds the popwindow_common_share layout and exposes its twenty-three named descendants as public
 * final fields, from the close button and share image to the text views and nested constraint
 * layouts. inflate creates the view tree, optionally adds it to a parent, and hands it to bind;
 * bind can also be called on a tree inflated elsewhere. bind looks up every field in a fixed order
 * and constructs the binding only when all are found, so holders of a binding can use any field
 * without null checks. getRoot returns the LinearLayout at the top of that tree.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PopwindowCommonShareBinding implements ViewBinding {
  /**
   * Top of the bound tree; every other field is a descendant of it, found by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * circleLeft, circleRight, line and view10 are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View circleLeft;

  @NonNull
  public final View circleRight;

  @NonNull
  public final ConstraintLayout clallcontent;

  @NonNull
  public final ConstraintLayout clbottom;

  @NonNull
  public final ConstraintLayout clmidcontent;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageView imageViewApp;

  @NonNull
  public final LinearLayout layoutSaveLocal;

  @NonNull
  public final LinearLayout layoutShareBottomImg;

  @NonNull
  public final LinearLayout layoutShareFriend;

  @NonNull
  public final LinearLayout layoutShareQuan;

  @NonNull
  public final LinearLayout layoutShareTop;

  @NonNull
  public final LinearLayout layoutShareTopRight;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView shareImg;

  /**
   * Uses the same R.id.textView40 constant as PopwindowClimbThirdpartyHelpshowBinding. There is no
   * clash, because each bind searches only under its own root.
   */
  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textviewlogindays;

  @NonNull
  public final TextView textviewlogindays1;

  @NonNull
  public final TextView textviewnowdate;

  @NonNull
  public final ConstraintLayout titlecontent;

  @NonNull
  public final View view10;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   * The argument order must match the call at the end of bind, because several parameters share a
   * type and a swap would still compile.
   */
  private PopwindowCommonShareBinding(@NonNull LinearLayout rootView, @NonNull View circleLeft,
      @NonNull View circleRight, @NonNull ConstraintLayout clallcontent,
      @NonNull ConstraintLayout clbottom, @NonNull ConstraintLayout clmidcontent,
      @NonNull ImageButton imageButtonClose, @NonNull ImageView imageViewApp,
      @NonNull LinearLayout layoutSaveLocal, @NonNull LinearLayout layoutShareBottomImg,
      @NonNull LinearLayout layoutShareFriend, @NonNull LinearLayout layoutShareQuan,
      @NonNull LinearLayout layoutShareTop, @NonNull LinearLayout layoutShareTopRight,
      @NonNull View line, @NonNull ImageView shareImg, @NonNull TextView textView40,
      @NonNull TextView textViewOne, @NonNull TextView textViewTwo,
      @NonNull TextView textviewlogindays, @NonNull TextView textviewlogindays1,
      @NonNull TextView textviewnowdate, @NonNull ConstraintLayout titlecontent,
      @NonNull View view10) {
    this.rootView = rootView;
    this.circleLeft = circleLeft;
    this.circleRight = circleRight;
    this.clallcontent = clallcontent;
    this.clbottom = clbottom;
    this.clmidcontent = clmidcontent;
    this.imageButtonClose = imageButtonClose;
    this.imageViewApp = imageViewApp;
    this.layoutSaveLocal = layoutSaveLocal;
    this.layoutShareBottomImg = layoutShareBottomImg;
    this.layoutShareFriend = layoutShareFriend;
    this.layoutShareQuan = layoutShareQuan;
    this.layoutShareTop = layoutShareTop;
    this.layoutShareTopRight = layoutShareTopRight;
    this.line = line;
    this.shareImg = shareImg;
    this.textView40 = textView40;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textviewlogindays = textviewlogindays;
    this.textviewlogindays1 = textviewlogindays1;
    this.textviewnowdate = textviewnowdate;
    this.titlecontent = titlecontent;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent only shape the layout params, and the explicit addView
    // below does the attaching. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_common_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown while the root
    // already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static PopwindowCommonShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so when several children are missing the one
      // reported is the first in this order. For example, if both circle_left and view10 are
      // absent, the message names circle_left.
      id = R.id.circle_left;
      View circleLeft = ViewBindings.findChildViewById(rootView, id);
      if (circleLeft == null) {
        break missingId;
      }

      id = R.id.circle_right;
      View circleRight = ViewBindings.findChildViewById(rootView, id);
      if (circleRight == null) {
        break missingId;
      }

      id = R.id.clallcontent;
      ConstraintLayout clallcontent = ViewBindings.findChildViewById(rootView, id);
      if (clallcontent == null) {
        break missingId;
      }

      id = R.id.clbottom;
      ConstraintLayout clbottom = ViewBindings.findChildViewById(rootView, id);
      if (clbottom == null) {
        break missingId;
      }

      id = R.id.clmidcontent;
      ConstraintLayout clmidcontent = ViewBindings.findChildViewById(rootView, id);
      if (clmidcontent == null) {
        break missingId;
      }

      // Resource names here mix underscores and capitals, as in imageButton_close, while the Java
      // fields drop the underscores. The lookup and any error message use the id, not the field
      // name.
      id = R.id.imageButton_close;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageView_app;
      ImageView imageViewApp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewApp == null) {
        break missingId;
      }

      id = R.id.layout_save_local;
      LinearLayout layoutSaveLocal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveLocal == null) {
        break missingId;
      }

      id = R.id.layout_share_bottom_img;
      LinearLayout layoutShareBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareBottomImg == null) {
        break missingId;
      }

      id = R.id.layout_share_friend;
      LinearLayout layoutShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareFriend == null) {
        break missingId;
      }

      id = R.id.layout_share_quan;
      LinearLayout layoutShareQuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareQuan == null) {
        break missingId;
      }

      id = R.id.layout_share_top;
      LinearLayout layoutShareTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareTop == null) {
        break missingId;
      }

      id = R.id.layout_share_top_right;
      LinearLayout layoutShareTopRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareTopRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView_one;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.textView_two;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = R.id.textviewlogindays;
      TextView textviewlogindays = ViewBindings.findChildViewById(rootView, id);
      if (textviewlogindays == null) {
        break missingId;
      }

      id = R.id.textviewlogindays1;
      TextView textviewlogindays1 = ViewBindings.findChildViewById(rootView, id);
      if (textviewlogindays1 == null) {
        break missingId;
      }

      id = R.id.textviewnowdate;
      TextView textviewnowdate = ViewBindings.findChildViewById(rootView, id);
      if (textviewnowdate == null) {
        break missingId;
      }

      id = R.id.titlecontent;
      ConstraintLayout titlecontent = ViewBindings.findChildViewById(rootView, id);
      if (titlecontent == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // Every local passed here is non-null, since each null lookup leaves the block before this
      // point. The root is cast, so a root that is not a LinearLayout throws ClassCastException.
      return new PopwindowCommonShareBinding((LinearLayout) rootView, circleLeft, circleRight,
          clallcontent, clbottom, clmidcontent, imageButtonClose, imageViewApp, layoutSaveLocal,
          layoutShareBottomImg, layoutShareFriend, layoutShareQuan, layoutShareTop,
          layoutShareTopRight, line, shareImg, textView40, textViewOne, textViewTwo,
          textviewlogindays, textviewlogindays1, textviewnowdate, titlecontent, view10);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes the failure appear at bind time rather than on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
