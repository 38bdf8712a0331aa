/*
 * Gives typed access to the views of the activity_product_detail layout, including a Banner, two
 * RecyclerViews and a SmartRefreshLayout, so screen code need not look them up by id. Either
 * inflate overload creates the tree and passes its root to bind, and bind may also be called on a
 * tree built elsewhere. bind walks the required ids in a fixed order and stops at the first one
 * absent, throwing with its resource name. Otherwise it hands all views to the private
 * constructor. getRoot and mainview both refer to the root ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMyorder;

  @NonNull
  public final Button btnSubmitorder;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final ImageView imageView131;

  @NonNull
  public final LinearLayout llBottomwindow;

  @NonNull
  public final LinearLayout llLinkkf;

  @NonNull
  public final LinearLayout llTopwindow;

  @NonNull
  public final LinearLayout llviewallcomment;

  /**
   * Not found by id: bind assigns the root itself here, since findChildViewById searches only the
   * root's descendants, so this field and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout mainview;

  @NonNull
  public final Banner productImgbanner;

  @NonNull
  public final RecyclerView recyclerProductCommentView;

  @NonNull
  public final RecyclerView recyclerProductImgView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final LinearLayout textViewBottomView;

  @NonNull
  public final TextView textViewOrgPrice;

  @NonNull
  public final TextView textViewOrgPriceFix;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPriceFix;

  @NonNull
  public final TextView textViewProductInfo;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView viewallcomment;

  @NonNull
  public final TextView viewallcommentbottom;

  @NonNull
  public final TextView viewallcommentnum;

  private ActivityProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMyorder, @NonNull Button btnSubmitorder,
      @NonNull ImageButton closeWindowBtn, @NonNull ImageView imageView131,
      @NonNull LinearLayout llBottomwindow, @NonNull LinearLayout llLinkkf,
      @NonNull LinearLayout llTopwindow, @NonNull LinearLayout llviewallcomment,
      @NonNull ConstraintLayout mainview, @NonNull Banner productImgbanner,
      @NonNull RecyclerView recyclerProductCommentView,
      @NonNull RecyclerView recyclerProductImgView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView49, @NonNull LinearLayout textViewBottomView,
      @NonNull TextView textViewOrgPrice, @NonNull TextView textViewOrgPriceFix,
      @NonNull TextView textViewPrice, @NonNull TextView textViewPriceFix,
      @NonNull TextView textViewProductInfo, @NonNull TextView textViewProductName,
      @NonNull TextView viewallcomment, @NonNull TextView viewallcommentbottom,
      @NonNull TextView viewallcommentnum) {
    this.rootView = rootView;
    this.btnMyorder = btnMyorder;
    this.btnSubmitorder = btnSubmitorder;
    this.closeWindowBtn = closeWindowBtn;
    this.imageView131 = imageView131;
    this.llBottomwindow = llBottomwindow;
    this.llLinkkf = llLinkkf;
    this.llTopwindow = llTopwindow;
    this.llviewallcomment = llviewallcomment;
    this.mainview = mainview;
    this.productImgbanner = productImgbanner;
    this.recyclerProductCommentView = recyclerProductCommentView;
    this.recyclerProductImgView = recyclerProductImgView;
    this.refreshLayout = refreshLayout;
    this.textView49 = textView49;
    this.textViewBottomView = textViewBottomView;
    this.textViewOrgPrice = textViewOrgPrice;
    this.textViewOrgPriceFix = textViewOrgPriceFix;
    this.textViewPrice = textViewPrice;
    this.textViewPriceFix = textViewPriceFix;
    this.textViewProductInfo = textViewProductInfo;
    this.textViewProductName = textViewProductName;
    this.viewallcomment = viewallcomment;
    this.viewallcommentbottom = viewallcommentbottom;
    this.viewallcommentnum = viewallcommentnum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_* attributes get no container to build params from,
   * and the caller must add the returned root itself.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which is
    // what bind expects; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every listed id among its descendants; each
   * call repeats all lookups and returns a new binding.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so a failing check leaves it naming that view; if
      // btn_myorder is present but btn_submitorder is not, the exception names btn_submitorder
      // regardless of later gaps.
      id = R.id.btn_myorder;
      TextView btnMyorder = ViewBindings.findChildViewById(rootView, id);
      if (btnMyorder == null) {
        break missingId;
      }

      id = R.id.btn_submitorder;
      Button btnSubmitorder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitorder == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.imageView131;
      ImageView imageView131 = ViewBindings.findChildViewById(rootView, id);
      if (imageView131 == null) {
        break missingId;
      }

      id = R.id.ll_bottomwindow;
      LinearLayout llBottomwindow = ViewBindings.findChildViewById(rootView, id);
      if (llBottomwindow == null) {
        break missingId;
      }

      id = R.id.ll_linkkf;
      LinearLayout llLinkkf = ViewBindings.findChildViewById(rootView, id);
      if (llLinkkf == null) {
        break missingId;
      }

      id = R.id.ll_topwindow;
      LinearLayout llTopwindow = ViewBindings.findChildViewById(rootView, id);
      if (llTopwindow == null) {
        break missingId;
      }

      id = R.id.llviewallcomment;
      LinearLayout llviewallcomment = ViewBindings.findChildViewById(rootView, id);
      if (llviewallcomment == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only once the
      // eight lookups above pass; otherwise the missing-view exception is thrown first.
      ConstraintLayout mainview = (ConstraintLayout) rootView;

      id = R.id.productImgbanner;
      Banner productImgbanner = ViewBindings.findChildViewById(rootView, id);
      if (productImgbanner == null) {
        break missingId;
      }

      id = R.id.recyclerProductCommentView;
      RecyclerView recyclerProductCommentView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductCommentView == null) {
        break missingId;
      }

      id = R.id.recyclerProductImgView;
      RecyclerView recyclerProductImgView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductImgView == null) {
        break missingId;
      }

      // The snake-case id refresh_layout becomes the camel-case field refreshLayout, the same
      // mapping that links every id here to its field.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textViewBottomView;
      LinearLayout textViewBottomView = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomView == null) {
        break missingId;
      }

      id = R.id.textViewOrgPrice;
      TextView textViewOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrgPrice == null) {
        break missingId;
      }

      id = R.id.textViewOrgPriceFix;
      TextView textViewOrgPriceFix = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrgPriceFix == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPriceFix;
      TextView textViewPriceFix = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceFix == null) {
        break missingId;
      }

      id = R.id.textViewProductInfo;
      TextView textViewProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductInfo == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      id = R.id.viewallcomment;
      TextView viewallcomment = ViewBindings.findChildViewById(rootView, id);
      if (viewallcomment == null) {
        break missingId;
      }

      id = R.id.viewallcommentbottom;
      TextView viewallcommentbottom = ViewBindings.findChildViewById(rootView, id);
      if (viewallcommentbottom == null) {
        break missingId;
      }

      // After this final check all 23 lookups have passed; any earlier failure jumps past the
      // return to the code after the block.
      id = R.id.viewallcommentnum;
      TextView viewallcommentnum = ViewBindings.findChildViewById(rootView, id);
      if (viewallcommentnum == null) {
        break missingId;
      }

      // rootView is cast once more for the root field, so the root and mainview arguments are the
      // same instance.
      return new ActivityProductDetailBinding((ConstraintLayout) rootView, btnMyorder,
          btnSubmitorder, closeWindowBtn, imageView131, llBottomwindow, llLinkkf, llTopwindow,
          llviewallcomment, mainview, productImgbanner, recyclerProductCommentView,
          recyclerProductImgView, refreshLayout, textView49, textViewBottomView, textViewOrgPrice,
          textViewOrgPriceFix, textViewPrice, textViewPriceFix, textViewProductInfo,
          textViewProductName, viewallcomment, viewallcommentbottom, viewallcommentnum);
    }
    // Reached only through a break; getResourceName expands the numeric id into its package, type
    // and entry name so the message shows the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some views
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
