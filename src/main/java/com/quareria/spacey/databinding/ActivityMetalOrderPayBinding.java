/*
 * Looks up the views of the activity_metal_order_pay layout once and keeps them in typed final
 * fields, so callers reach each view without searching the tree again. Either inflate overload
 * turns the layout resource into a view tree and hands its root to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind searches for the required ids in a fixed
 * order and stops at the first one not found, throwing a NullPointerException that names it. Only
 * when every lookup succeeds does it call the private constructor. The root itself must be a
 * ConstraintLayout, since it is cast to that type for both rootView and mainview.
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

public final class ActivityMetalOrderPayBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot. It is the same object as mainview, because
   * bind passes the root view, cast to ConstraintLayout, for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baomingcishu;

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
  public final ImageView imageView131;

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

  @NonNull
  public final LinearLayout llviewcomplatejl;

  @NonNull
  public final LinearLayout llviewpaytype;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout mainview;

  @NonNull
  public final TextView noaddressdesc;

  @NonNull
  public final TextView orderuseraddress;

  @NonNull
  public final TextView orderusermobile;

  @NonNull
  public final TextView orderusername;

  @NonNull
  public final ImageView otherservice1go;

  /**
   * Stored as a plain view reference like the others; nothing in this class attaches an adapter or
   * layout manager to it.
   */
  @NonNull
  public final RecyclerView recyclerMetalRewardListView;

  @NonNull
  public final TextView textOrderPaySum;

  @NonNull
  public final TextView textWeiXinCheck;

  @NonNull
  public final TextView textZfbCheck;

  @NonNull
  public final TextView textbaomingzubie;

  @NonNull
  public final TextView textorderrefunt;

  @NonNull
  public final TextView textordertotalsum;

  @NonNull
  public final TextView textorderyunfei;

  @NonNull
  public final TextView textshijianxianzhi;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only stores each reference and does no further checks.
   */
  private ActivityMetalOrderPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baomingcishu, @NonNull Button btnSubmitorder,
      @NonNull ConstraintLayout clordersum, @NonNull ConstraintLayout clorderuserview,
      @NonNull ImageButton closeWindowBtn, @NonNull ConstraintLayout clweixinpay,
      @NonNull ConstraintLayout clzfbpay, @NonNull ImageView imageView131,
      @NonNull ImageView imageViewWeiXin, @NonNull ImageView imageViewWeiXinCheck,
      @NonNull ImageView imageViewZfb, @NonNull ImageView imageViewZfbCheck,
      @NonNull LinearLayout llBottomwindow, @NonNull LinearLayout llHsModeWatchbrand,
      @NonNull LinearLayout llLinkkf, @NonNull LinearLayout llTopwindow,
      @NonNull LinearLayout llpayview, @NonNull LinearLayout llserviceotherdatasource,
      @NonNull LinearLayout llviewcomplatejl, @NonNull LinearLayout llviewpaytype,
      @NonNull ConstraintLayout mainview, @NonNull TextView noaddressdesc,
      @NonNull TextView orderuseraddress, @NonNull TextView orderusermobile,
      @NonNull TextView orderusername, @NonNull ImageView otherservice1go,
      @NonNull RecyclerView recyclerMetalRewardListView, @NonNull TextView textOrderPaySum,
      @NonNull TextView textWeiXinCheck, @NonNull TextView textZfbCheck,
      @NonNull TextView textbaomingzubie, @NonNull TextView textorderrefunt,
      @NonNull TextView textordertotalsum, @NonNull TextView textorderyunfei,
      @NonNull TextView textshijianxianzhi) {
    this.rootView = rootView;
    this.baomingcishu = baomingcishu;
    this.btnSubmitorder = btnSubmitorder;
    this.clordersum = clordersum;
    this.clorderuserview = clorderuserview;
    this.closeWindowBtn = closeWindowBtn;
    this.clweixinpay = clweixinpay;
    this.clzfbpay = clzfbpay;
    this.imageView131 = imageView131;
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
    this.llviewcomplatejl = llviewcomplatejl;
    this.llviewpaytype = llviewpaytype;
    this.mainview = mainview;
    this.noaddressdesc = noaddressdesc;
    this.orderuseraddress = orderuseraddress;
    this.orderusermobile = orderusermobile;
    this.orderusername = orderusername;
    this.otherservice1go = otherservice1go;
    this.recyclerMetalRewardListView = recyclerMetalRewardListView;
    this.textOrderPaySum = textOrderPaySum;
    this.textWeiXinCheck = textWeiXinCheck;
    this.textZfbCheck = textZfbCheck;
    this.textbaomingzubie = textbaomingzubie;
    this.textorderrefunt = textorderrefunt;
    this.textordertotalsum = textordertotalsum;
    this.textorderyunfei = textorderyunfei;
    this.textshijianxianzhi = textshijianxianzhi;
  }

  /**
   * Returns the stored root, which is the view that inflate produced or the view the caller passed
   * to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with no parent and no attaching, so the returned root
   * is left detached for the caller to place.
   */
  @NonNull
  public static ActivityMetalOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityMetalOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without attaching it. Attaching is done separately below, so both paths end in
    // the same bind call.
    View root = inflater.inflate(R.layout.activity_metal_order_pay, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so it enters parent with the layout params
      // computed in the inflate call above.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and that contains every required id.
   * Lookups go through ViewBindings.findChildViewById, which searches below rootView, so the root
   * itself is never matched by these ids.
   */
  @NonNull
  public static ActivityMetalOrderPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the code after it, skipping the
    // constructor, and id still holds the id that was just searched for. For example, if
    // baomingcishu is found but btn_submitorder is not, id equals R.id.btn_submitorder when
    // control reaches the throw.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: only the
      // first missing one in this sequence is named.
      id = R.id.baomingcishu;
      TextView baomingcishu = ViewBindings.findChildViewById(rootView, id);
      if (baomingcishu == null) {
        break missingId;
      }

      id = R.id.btn_submitorder;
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

      id = R.id.imageView131;
      ImageView imageView131 = ViewBindings.findChildViewById(rootView, id);
      if (imageView131 == null) {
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

      id = R.id.llviewcomplatejl;
      LinearLayout llviewcomplatejl = ViewBindings.findChildViewById(rootView, id);
      if (llviewcomplatejl == null) {
        break missingId;
      }

      id = R.id.llviewpaytype;
      LinearLayout llviewpaytype = ViewBindings.findChildViewById(rootView, id);
      if (llviewpaytype == null) {
        break missingId;
      }

      // mainview is taken from the root instead of a lookup. If the root is some other type, this
      // cast throws ClassCastException, and the remaining ids are never checked.
      ConstraintLayout mainview = (ConstraintLayout) rootView;

      id = R.id.noaddressdesc;
      TextView noaddressdesc = ViewBindings.findChildViewById(rootView, id);
      if (noaddressdesc == null) {
        break missingId;
      }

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

      id = R.id.otherservice1go;
      ImageView otherservice1go = ViewBindings.findChildViewById(rootView, id);
      if (otherservice1go == null) {
        break missingId;
      }

      id = R.id.recyclerMetalRewardListView;
      RecyclerView recyclerMetalRewardListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMetalRewardListView == null) {
        break missingId;
      }

      id = R.id.textOrderPaySum;
      TextView textOrderPaySum = ViewBindings.findChildViewById(rootView, id);
      if (textOrderPaySum == null) {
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

      id = R.id.textbaomingzubie;
      TextView textbaomingzubie = ViewBindings.findChildViewById(rootView, id);
      if (textbaomingzubie == null) {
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

      id = R.id.textshijianxianzhi;
      TextView textshijianxianzhi = ViewBindings.findChildViewById(rootView, id);
      if (textshijianxianzhi == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments are positional and must follow the
      // constructor's parameter order, so a new view has to be inserted at the same place in both
      // lists.
      return new ActivityMetalOrderPayBinding((ConstraintLayout) rootView, baomingcishu,
          btnSubmitorder, clordersum, clorderuserview, closeWindowBtn, clweixinpay, clzfbpay,
          imageView131, imageViewWeiXin, imageViewWeiXinCheck, imageViewZfb, imageViewZfbCheck,
          llBottomwindow, llHsModeWatchbrand, llLinkkf, llTopwindow, llpayview,
          llserviceotherdatasource, llviewcomplatejl, llviewpaytype, mainview, noaddressdesc,
          orderuseraddress, orderusermobile, orderusername, otherservice1go,
          recyclerMetalRewardListView, textOrderPaySum, textWeiXinCheck, textZfbCheck,
          textbaomingzubie, textorderrefunt, textordertotalsum, textorderyunfei, textshijianxianzhi);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // submit button gives a message ending in id/btn_submitorder.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind and inflate never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
