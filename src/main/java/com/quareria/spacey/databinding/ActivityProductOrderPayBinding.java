/*
 * Holds the views of the activity_product_order_pay layout, found by id once and kept in public
 * final fields, so callers need not search the tree again. The inflate methods create the tree
 * from that layout and pass its root to bind. bind runs one lookup per field in a fixed order and,
 * partway through, takes the root itself as mainview. If every lookup returns a view, bind passes
 * them all to the private constructor. Otherwise it throws a NullPointerException naming the first
 * id it could not find. The root is kept privately and returned by getRoot.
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

/**
 * Implements ViewBinding, whose getRoot lets code that handles any binding reach the root without
 * knowing this class.
 */
public final class ActivityProductOrderPayBinding implements ViewBinding {
  /**
   * Same object as mainview. It is kept private and typed as ConstraintLayout so getRoot can
   * return that type instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points at the view found under the root when bind ran. The fields are final
   * and never searched again, so a view later removed from or swapped into the tree is not
   * reflected here.
   */
  @NonNull
  public final Button btnSubmitorder;

  @NonNull
  public final ConstraintLayout clordersum;

  @NonNull
  public final ConstraintLayout clorderuserview;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final ConstraintLayout clweixinpay;

  @NonNull
  public final ConstraintLayout clzfbpay;

  @NonNull
  public final ImageView imageProductImage;

  @NonNull
  public final ImageView imageViewWeiXin;

  @NonNull
  public final ImageView imageViewWeiXinCheck;

  @NonNull
  public final ImageView imageViewZfb;

  @NonNull
  public final ImageView imageViewZfbCheck;

  @NonNull
  public final LinearLayout llBottomwindow;

  @NonNull
  public final LinearLayout llHsModeWatchbrand;

  @NonNull
  public final LinearLayout llLinkkf;

  @NonNull
  public final LinearLayout llTopwindow;

  @NonNull
  public final LinearLayout llpayview;

  @NonNull
  public final LinearLayout llserviceotherdatasource;

  /**
   * Not found by id. bind stores the cast root here, so this equals the private rootView and the
   * result of getRoot.
   */
  @NonNull
  public final ConstraintLayout mainview;

  @NonNull
  public final TextView noaddressdesc;

  @NonNull
  public final TextView orderOrgProductPrice;

  @NonNull
  public final TextView orderProductAttr;

  @NonNull
  public final TextView orderProductName;

  @NonNull
  public final TextView orderProductNum;

  @NonNull
  public final TextView orderProductPrice;

  @NonNull
  public final ConstraintLayout orderproduct1;

  @NonNull
  public final TextView orderrefunt;

  @NonNull
  public final TextView ordertotalsum;

  @NonNull
  public final TextView ordertotalsumorg;

  @NonNull
  public final TextView orderuseraddress;

  @NonNull
  public final TextView orderusermobile;

  @NonNull
  public final TextView orderusername;

  @NonNull
  public final TextView orderyunfei;

  @NonNull
  public final TextView orderyunfeihuaxian;

  @NonNull
  public final ImageView otherservice1go;

  @NonNull
  public final TextView seviceandapptext;

  @NonNull
  public final TextView textOrderPaySum;

  @NonNull
  public final TextView textOrderPayYhSum;

  @NonNull
  public final TextView textWeiXinCheck;

  @NonNull
  public final TextView textZfbCheck;

  @NonNull
  public final TextView textorderrefunt;

  @NonNull
  public final TextView textordertotalsum;

  @NonNull
  public final TextView textorderyunfei;

  /**
   * Private, so instances come only from bind, after all lookups succeed. Most parameters share
   * the types TextView, ImageView or LinearLayout, so swapping two arguments in the call inside
   * bind still compiles but binds the wrong views. The argument order there must follow this
   * parameter list exactly.
   */
  private ActivityProductOrderPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmitorder, @NonNull ConstraintLayout clordersum,
      @NonNull ConstraintLayout clorderuserview, @NonNull ImageButton closeWindowBtn,
      @NonNull ConstraintLayout clweixinpay, @NonNull ConstraintLayout clzfbpay,
      @NonNull ImageView imageProductImage, @NonNull ImageView imageViewWeiXin,
      @NonNull ImageView imageViewWeiXinCheck, @NonNull ImageView imageViewZfb,
      @NonNull ImageView imageViewZfbCheck, @NonNull LinearLayout llBottomwindow,
      @NonNull LinearLayout llHsModeWatchbrand, @NonNull LinearLayout llLinkkf,
      @NonNull LinearLayout llTopwindow, @NonNull LinearLayout llpayview,
      @NonNull LinearLayout llserviceotherdatasource, @NonNull ConstraintLayout mainview,
      @NonNull TextView noaddressdesc, @NonNull TextView orderOrgProductPrice,
      @NonNull TextView orderProductAttr, @NonNull TextView orderProductName,
      @NonNull TextView orderProductNum, @NonNull TextView orderProductPrice,
      @NonNull ConstraintLayout orderproduct1, @NonNull TextView orderrefunt,
      @NonNull TextView ordertotalsum, @NonNull TextView ordertotalsumorg,
      @NonNull TextView orderuseraddress, @NonNull TextView orderusermobile,
      @NonNull TextView orderusername, @NonNull TextView orderyunfei,
      @NonNull TextView orderyunfeihuaxian, @NonNull ImageView otherservice1go,
      @NonNull TextView seviceandapptext, @NonNull TextView textOrderPaySum,
      @NonNull TextView textOrderPayYhSum, @NonNull TextView textWeiXinCheck,
      @NonNull TextView textZfbCheck, @NonNull TextView textorderrefunt,
      @NonNull TextView textordertotalsum, @NonNull TextView textorderyunfei) {
    this.rootView = rootView;
    this.btnSubmitorder = btnSubmitorder;
    this.clordersum = clordersum;
    this.clorderuserview = clorderuserview;
    this.closeWindowBtn = closeWindowBtn;
    this.clweixinpay = clweixinpay;
    this.clzfbpay = clzfbpay;
    this.imageProductImage = imageProductImage;
    this.imageViewWeiXin = imageViewWeiXin;
    this.imageViewWeiXinCheck = imageViewWeiXinCheck;
    this.imageViewZfb = imageViewZfb;
    this.imageViewZfbCheck = imageViewZfbCheck;
    this.llBottomwindow = llBottomwindow;
    this.llHsModeWatchbrand = llHsModeWatchbrand;
    this.llLinkkf = llLinkkf;
    this.llTopwindow = llTopwindow;
    this.llpayview = llpayview;
    this.llserviceotherdatasource = llserviceotherdatasource;
    this.mainview = mainview;
    this.noaddressdesc = noaddressdesc;
    this.orderOrgProductPrice = orderOrgProductPrice;
    this.orderProductAttr = orderProductAttr;
    this.orderProductName = orderProductName;
    this.orderProductNum = orderProductNum;
    this.orderProductPrice = orderProductPrice;
    this.orderproduct1 = orderproduct1;
    this.orderrefunt = orderrefunt;
    this.ordertotalsum = ordertotalsum;
    this.ordertotalsumorg = ordertotalsumorg;
    this.orderuseraddress = orderuseraddress;
    this.orderusermobile = orderusermobile;
    this.orderusername = orderusername;
    this.orderyunfei = orderyunfei;
    this.orderyunfeihuaxian = orderyunfeihuaxian;
    this.otherservice1go = otherservice1go;
    this.seviceandapptext = seviceandapptext;
    this.textOrderPaySum = textOrderPaySum;
    this.textOrderPayYhSum = textOrderPayYhSum;
    this.textWeiXinCheck = textWeiXinCheck;
    this.textZfbCheck = textZfbCheck;
    this.textorderrefunt = textorderrefunt;
    this.textordertotalsum = textordertotalsum;
    this.textorderyunfei = textorderyunfei;
  }

  /**
   * Returns ConstraintLayout rather than View, a narrower return type the interface allows.
   * Callers can use the layout's own methods on the result without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, so the
   * layout_ attributes on the root element are not applied. Use the three-argument form with a
   * parent when they matter.
   */
  @NonNull
  public static ActivityProductOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params from it. false
    // keeps the inflater from attaching, since attaching is done below by addView.
    View root = inflater.inflate(R.layout.activity_product_order_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // view is added before bind runs, so if a lookup then fails, the exception is thrown with the
    // root already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first and only then searches, so at the break id holds the view that
   * failed. The lookups run in the same order as the fields. When several views are missing, the
   * earliest in that order is the only one reported.
   */
  @NonNull
  public static ActivityProductOrderPayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_submitorder;
      // findChildViewById is generic, so its result is cast to Button on assignment. A view with
      // this id but of another class makes the assignment throw ClassCastException instead of
      // taking the null branch.
      Button btnSubmitorder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitorder == null) {
        break missingId;
      }

      id = R.id.clordersum;
      ConstraintLayout clordersum = ViewBindings.findChildViewById(rootView, id);
      if (clordersum == null) {
        break missingId;
      }

      id = R.id.clorderuserview;
      ConstraintLayout clorderuserview = ViewBindings.findChildViewById(rootView, id);
      if (clorderuserview == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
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

      // If this id appears in more than one place under the root, the search returns the first
      // match it reaches, and only that view is bound.
      id = R.id.imageProductImage;
      ImageView imageProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imageProductImage == null) {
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

      // Ids keep the layout's snake_case names while fields use camelCase. A failure here reports
      // ll_bottomwindow, not llBottomwindow, so search the layout for the reported form.
      id = R.id.ll_bottomwindow;
      LinearLayout llBottomwindow = ViewBindings.findChildViewById(rootView, id);
      if (llBottomwindow == null) {
        break missingId;
      }

      id = R.id.ll_hs_mode_watchbrand;
      LinearLayout llHsModeWatchbrand = ViewBindings.findChildViewById(rootView, id);
      if (llHsModeWatchbrand == null) {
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

      id = R.id.llpayview;
      LinearLayout llpayview = ViewBindings.findChildViewById(rootView, id);
      if (llpayview == null) {
        break missingId;
      }

      id = R.id.llserviceotherdatasource;
      LinearLayout llserviceotherdatasource = ViewBindings.findChildViewById(rootView, id);
      if (llserviceotherdatasource == null) {
        break missingId;
      }

      // mainview is the root itself, not a child found by id, so it has no null check. The cast
      // runs only after the 17 lookups above succeed. A missing view among those is therefore
      // reported before a wrong root type could throw ClassCastException here.
      ConstraintLayout mainview = (ConstraintLayout) rootView;

      id = R.id.noaddressdesc;
      TextView noaddressdesc = ViewBindings.findChildViewById(rootView, id);
      if (noaddressdesc == null) {
        break missingId;
      }

      id = R.id.orderOrgProductPrice;
      TextView orderOrgProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderOrgProductPrice == null) {
        break missingId;
      }

      id = R.id.orderProductAttr;
      TextView orderProductAttr = ViewBindings.findChildViewById(rootView, id);
      if (orderProductAttr == null) {
        break missingId;
      }

      id = R.id.orderProductName;
      TextView orderProductName = ViewBindings.findChildViewById(rootView, id);
      if (orderProductName == null) {
        break missingId;
      }

      id = R.id.orderProductNum;
      TextView orderProductNum = ViewBindings.findChildViewById(rootView, id);
      if (orderProductNum == null) {
        break missingId;
      }

      id = R.id.orderProductPrice;
      TextView orderProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderProductPrice == null) {
        break missingId;
      }

      id = R.id.orderproduct1;
      ConstraintLayout orderproduct1 = ViewBindings.findChildViewById(rootView, id);
      if (orderproduct1 == null) {
        break missingId;
      }

      id = R.id.orderrefunt;
      TextView orderrefunt = ViewBindings.findChildViewById(rootView, id);
      if (orderrefunt == null) {
        break missingId;
      }

      id = R.id.ordertotalsum;
      TextView ordertotalsum = ViewBindings.findChildViewById(rootView, id);
      if (ordertotalsum == null) {
        break missingId;
      }

      id = R.id.ordertotalsumorg;
      TextView ordertotalsumorg = ViewBindings.findChildViewById(rootView, id);
      if (ordertotalsumorg == null) {
        break missingId;
      }

      // Say both orderuseraddress and textZfbCheck are absent. bind breaks here with id set to
      // R.id.orderuseraddress and never searches for textZfbCheck, so the message names only
      // orderuseraddress.
      id = R.id.orderuseraddress;
      TextView orderuseraddress = ViewBindings.findChildViewById(rootView, id);
      if (orderuseraddress == null) {
        break missingId;
      }

      id = R.id.orderusermobile;
      TextView orderusermobile = ViewBindings.findChildViewById(rootView, id);
      if (orderusermobile == null) {
        break missingId;
      }

      id = R.id.orderusername;
      TextView orderusername = ViewBindings.findChildViewById(rootView, id);
      if (orderusername == null) {
        break missingId;
      }

      id = R.id.orderyunfei;
      TextView orderyunfei = ViewBindings.findChildViewById(rootView, id);
      if (orderyunfei == null) {
        break missingId;
      }

      id = R.id.orderyunfeihuaxian;
      TextView orderyunfeihuaxian = ViewBindings.findChildViewById(rootView, id);
      if (orderyunfeihuaxian == null) {
        break missingId;
      }

      id = R.id.otherservice1go;
      ImageView otherservice1go = ViewBindings.findChildViewById(rootView, id);
      if (otherservice1go == null) {
        break missingId;
      }

      id = R.id.seviceandapptext;
      TextView seviceandapptext = ViewBindings.findChildViewById(rootView, id);
      if (seviceandapptext == null) {
        break missingId;
      }

      id = R.id.textOrderPaySum;
      TextView textOrderPaySum = ViewBindings.findChildViewById(rootView, id);
      if (textOrderPaySum == null) {
        break missingId;
      }

      id = R.id.textOrderPayYhSum;
      TextView textOrderPayYhSum = ViewBindings.findChildViewById(rootView, id);
      if (textOrderPayYhSum == null) {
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

      id = R.id.textorderrefunt;
      TextView textorderrefunt = ViewBindings.findChildViewById(rootView, id);
      if (textorderrefunt == null) {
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

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as mainview, and the remaining arguments must match the constructor's parameters one
      // for one.
      return new ActivityProductOrderPayBinding((ConstraintLayout) rootView, btnSubmitorder,
          clordersum, clorderuserview, closeWindowBtn, clweixinpay, clzfbpay, imageProductImage,
          imageViewWeiXin, imageViewWeiXinCheck, imageViewZfb, imageViewZfbCheck, llBottomwindow,
          llHsModeWatchbrand, llLinkkf, llTopwindow, llpayview, llserviceotherdatasource, mainview,
          noaddressdesc, orderOrgProductPrice, orderProductAttr, orderProductName, orderProductNum,
          orderProductPrice, orderproduct1, orderrefunt, ordertotalsum, ordertotalsumorg,
          orderuseraddress, orderusermobile, orderusername, orderyunfei, orderyunfeihuaxian,
          otherservice1go, seviceandapptext, textOrderPaySum, textOrderPayYhSum, textWeiXinCheck,
          textZfbCheck, textorderrefunt, textordertotalsum, textorderyunfei);
    }
    // getResourceName returns the full name in the form package:type/entry, ending in
    // id/orderuseraddress for the case above. It is called only on the failure path, so a
    // successful bind makes no resource-name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that handles it must catch that
    // type. A wrong view class or root type surfaces instead as ClassCastException from the casts
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
