/*
 * Binds the popwindow_viporder_pay layout to typed fields: three ConstraintLayout containers, four
 * image views, one image button, a nested LinearLayout, nine text views and the root. inflate
 * produces the tree and passes it to bind. bind walks eighteen ids in a fixed order, each through
 * findChildViewById, and takes llparent from the root by a cast. The first id whose lookup returns
 * null stops the walk, and the method throws with that id's name. Otherwise the eighteen found
 * views, the root and llparent go to the private constructor. Callers then read the public final
 * fields directly.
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

public final class PopwindowViporderPayBinding implements ViewBinding {
  /**
   * Holds the same object as llparent; getRoot returns it typed as LinearLayout instead of plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNextorder;

  @NonNull
  public final ConstraintLayout clordersum;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final ConstraintLayout clweixinpay;

  @NonNull
  public final ConstraintLayout clzfbpay;

  @NonNull
  public final ImageView imageViewWeiXin;

  @NonNull
  public final ImageView imageViewWeiXinCheck;

  @NonNull
  public final ImageView imageViewZfb;

  @NonNull
  public final ImageView imageViewZfbCheck;

  @NonNull
  public final LinearLayout llHsModeWatchbrand;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView ordertotalsumorg;

  @NonNull
  public final TextView orderyunfeihuaxian;

  @NonNull
  public final TextView textSelecttitle;

  @NonNull
  public final TextView textWeiXinCheck;

  @NonNull
  public final TextView textZfbCheck;

  @NonNull
  public final TextView textorderleibie;

  @NonNull
  public final TextView textordertotalsum;

  @NonNull
  public final TextView textorderyunfei;

  /**
   * Private, so an instance comes only from bind. bind calls it after all eighteen lookups have
   * succeeded, which is why every field can be declared non-null.
   */
  private PopwindowViporderPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNextorder, @NonNull ConstraintLayout clordersum,
      @NonNull ImageButton closeWindowBtn, @NonNull ConstraintLayout clweixinpay,
      @NonNull ConstraintLayout clzfbpay, @NonNull ImageView imageViewWeiXin,
      @NonNull ImageView imageViewWeiXinCheck, @NonNull ImageView imageViewZfb,
      @NonNull ImageView imageViewZfbCheck, @NonNull LinearLayout llHsModeWatchbrand,
      @NonNull LinearLayout llparent, @NonNull TextView ordertotalsumorg,
      @NonNull TextView orderyunfeihuaxian, @NonNull TextView textSelecttitle,
      @NonNull TextView textWeiXinCheck, @NonNull TextView textZfbCheck,
      @NonNull TextView textorderleibie, @NonNull TextView textordertotalsum,
      @NonNull TextView textorderyunfei) {
    this.rootView = rootView;
    this.btnNextorder = btnNextorder;
    this.clordersum = clordersum;
    this.closeWindowBtn = closeWindowBtn;
    this.clweixinpay = clweixinpay;
    this.clzfbpay = clzfbpay;
    this.imageViewWeiXin = imageViewWeiXin;
    this.imageViewWeiXinCheck = imageViewWeiXinCheck;
    this.imageViewZfb = imageViewZfb;
    this.imageViewZfbCheck = imageViewZfbCheck;
    this.llHsModeWatchbrand = llHsModeWatchbrand;
    this.llparent = llparent;
    this.ordertotalsumorg = ordertotalsumorg;
    this.orderyunfeihuaxian = orderyunfeihuaxian;
    this.textSelecttitle = textSelecttitle;
    this.textWeiXinCheck = textWeiXinCheck;
    this.textZfbCheck = textZfbCheck;
    this.textorderleibie = textorderleibie;
    this.textordertotalsum = textordertotalsum;
    this.textorderyunfei = textorderyunfei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowViporderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root then gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowViporderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, then adds the root by hand. A
    // true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.popwindow_viporder_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowViporderPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order below. Once one returns null, the later ids are not checked, so
      // one run reports at most one missing view.
      id = R.id.btn_nextorder;
      TextView btnNextorder = ViewBindings.findChildViewById(rootView, id);
      if (btnNextorder == null) {
        break missingId;
      }

      id = R.id.clordersum;
      // findChildViewById searches every descendant of the root, not just direct children. A view
      // is found whether it sits inside one of these containers or elsewhere in the tree.
      ConstraintLayout clordersum = ViewBindings.findChildViewById(rootView, id);
      if (clordersum == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      // The assignment casts the result to ImageButton. If the id is on a view of another class,
      // the cast throws ClassCastException rather than reaching the missing-id message.
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.clweixinpay;
      ConstraintLayout clweixinpay = ViewBindings.findChildViewById(rootView, id);
      if (clweixinpay == null) {
        break missingId;
      }

      id = R.id.clzfbpay;
      ConstraintLayout clzfbpay = ViewBindings.findChildViewById(rootView, id);
      if (clzfbpay == null) {
        break missingId;
      }

      id = R.id.imageViewWeiXin;
      ImageView imageViewWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeiXin == null) {
        break missingId;
      }

      id = R.id.imageViewWeiXinCheck;
      ImageView imageViewWeiXinCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeiXinCheck == null) {
        break missingId;
      }

      id = R.id.imageViewZfb;
      ImageView imageViewZfb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewZfb == null) {
        break missingId;
      }

      id = R.id.imageViewZfbCheck;
      ImageView imageViewZfbCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewZfbCheck == null) {
        break missingId;
      }

      id = R.id.ll_hs_mode_watchbrand;
      // Unlike llparent, this LinearLayout is a looked-up descendant and can be missing.
      LinearLayout llHsModeWatchbrand = ViewBindings.findChildViewById(rootView, id);
      if (llHsModeWatchbrand == null) {
        break missingId;
      }

      // Sits between lookups. Any id missing before it throws first. A root that is not a
      // LinearLayout throws ClassCastException here before the later ids are tried.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.ordertotalsumorg;
      TextView ordertotalsumorg = ViewBindings.findChildViewById(rootView, id);
      if (ordertotalsumorg == null) {
        break missingId;
      }

      id = R.id.orderyunfeihuaxian;
      TextView orderyunfeihuaxian = ViewBindings.findChildViewById(rootView, id);
      if (orderyunfeihuaxian == null) {
        break missingId;
      }

      id = R.id.text_selecttitle;
      TextView textSelecttitle = ViewBindings.findChildViewById(rootView, id);
      if (textSelecttitle == null) {
        break missingId;
      }

      id = R.id.textWeiXinCheck;
      TextView textWeiXinCheck = ViewBindings.findChildViewById(rootView, id);
      if (textWeiXinCheck == null) {
        break missingId;
      }

      id = R.id.textZfbCheck;
      TextView textZfbCheck = ViewBindings.findChildViewById(rootView, id);
      if (textZfbCheck == null) {
        break missingId;
      }

      id = R.id.textorderleibie;
      TextView textorderleibie = ViewBindings.findChildViewById(rootView, id);
      if (textorderleibie == null) {
        break missingId;
      }

      id = R.id.textordertotalsum;
      TextView textordertotalsum = ViewBindings.findChildViewById(rootView, id);
      if (textordertotalsum == null) {
        break missingId;
      }

      id = R.id.textorderyunfei;
      TextView textorderyunfei = ViewBindings.findChildViewById(rootView, id);
      if (textorderyunfei == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most of them are TextView, so
      // swapping two would still compile and silently attach the wrong views to the fields.
      return new PopwindowViporderPayBinding((LinearLayout) rootView, btnNextorder, clordersum,
          closeWindowBtn, clweixinpay, clzfbpay, imageViewWeiXin, imageViewWeiXinCheck,
          imageViewZfb, imageViewZfbCheck, llHsModeWatchbrand, llparent, ordertotalsumorg,
          orderyunfeihuaxian, textSelecttitle, textWeiXinCheck, textZfbCheck, textorderleibie,
          textordertotalsum, textorderyunfei);
    }
    // getResourceName turns the numeric id into its full name for the message, e.g.
    // "com.quareria.spacey:id/clordersum".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with the first thirteen lookups succeeding and textZfbCheck absent, id holds
    // R.id.textZfbCheck. The message then ends in id/textZfbCheck, and textorderleibie and the
    // later ids stay unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
