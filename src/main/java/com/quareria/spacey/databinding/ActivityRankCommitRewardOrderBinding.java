/*
 * Wraps activity_rank_commit_reward_order and gives typed access to its button, its text views,
 * two image views and its linear and constraint layout containers. Either inflate overload builds
 * the tree and passes the root to bind. bind looks up eighteen children by id, treats the root
 * itself as mainview, and builds the binding from all nineteen. If any lookup fails, bind throws
 * instead of returning, so every public field of a returned binding refers to a view that exists
 * in the tree.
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

public final class ActivityRankCommitRewardOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmitorder;

  @NonNull
  public final ConstraintLayout clorderuserview;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final ImageView imageProductImage;

  @NonNull
  public final LinearLayout llBottomwindow;

  @NonNull
  public final LinearLayout llTopwindow;

  @NonNull
  public final LinearLayout llpayview;

  @NonNull
  public final LinearLayout llserviceotherdatasource;

  /**
   * The layout's root ConstraintLayout, not a nested child.
   */
  @NonNull
  public final ConstraintLayout mainview;

  @NonNull
  public final TextView noaddressdesc;

  @NonNull
  public final TextView orderProductAttr;

  @NonNull
  public final TextView orderProductName;

  @NonNull
  public final TextView orderProductNum;

  @NonNull
  public final ConstraintLayout orderproduct1;

  @NonNull
  public final TextView orderuseraddress;

  @NonNull
  public final TextView orderusermobile;

  @NonNull
  public final TextView orderusername;

  @NonNull
  public final ImageView otherservice1go;

  @NonNull
  public final TextView seviceandapptext;

  /**
   * Private, so instances come only from bind, after all nineteen views have been checked
   * non-null.
   */
  private ActivityRankCommitRewardOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmitorder, @NonNull ConstraintLayout clorderuserview,
      @NonNull ImageButton closeWindowBtn, @NonNull ImageView imageProductImage,
      @NonNull LinearLayout llBottomwindow, @NonNull LinearLayout llTopwindow,
      @NonNull LinearLayout llpayview, @NonNull LinearLayout llserviceotherdatasource,
      @NonNull ConstraintLayout mainview, @NonNull TextView noaddressdesc,
      @NonNull TextView orderProductAttr, @NonNull TextView orderProductName,
      @NonNull TextView orderProductNum, @NonNull ConstraintLayout orderproduct1,
      @NonNull TextView orderuseraddress, @NonNull TextView orderusermobile,
      @NonNull TextView orderusername, @NonNull ImageView otherservice1go,
      @NonNull TextView seviceandapptext) {
    this.rootView = rootView;
    this.btnSubmitorder = btnSubmitorder;
    this.clorderuserview = clorderuserview;
    this.closeWindowBtn = closeWindowBtn;
    this.imageProductImage = imageProductImage;
    this.llBottomwindow = llBottomwindow;
    this.llTopwindow = llTopwindow;
    this.llpayview = llpayview;
    this.llserviceotherdatasource = llserviceotherdatasource;
    this.mainview = mainview;
    this.noaddressdesc = noaddressdesc;
    this.orderProductAttr = orderProductAttr;
    this.orderProductName = orderProductName;
    this.orderProductNum = orderProductNum;
    this.orderproduct1 = orderproduct1;
    this.orderuseraddress = orderuseraddress;
    this.orderusermobile = orderusermobile;
    this.orderusername = orderusername;
    this.otherservice1go = otherservice1go;
    this.seviceandapptext = seviceandapptext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, which is the same view as the mainview field.
    return rootView;
  }

  @NonNull
  public static ActivityRankCommitRewardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankCommitRewardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root; with true it would return the parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_rank_commit_reward_order, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankCommitRewardOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its id, so when a view is missing the labeled break leaves id
    // naming it and control skips to the exception below.
    missingId: {
      // Search runs through the root's descendants; on a layout missing btn_submitorder the method
      // stops at this first check and reports that id.
      id = R.id.btn_submitorder;
      Button btnSubmitorder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitorder == null) {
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

      id = R.id.imageProductImage;
      ImageView imageProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imageProductImage == null) {
        break missingId;
      }

      id = R.id.ll_bottomwindow;
      LinearLayout llBottomwindow = ViewBindings.findChildViewById(rootView, id);
      if (llBottomwindow == null) {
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

      // Cast, not lookup: mainview is the root itself, and a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view exception.
      ConstraintLayout mainview = (ConstraintLayout) rootView;

      // Lookups after the cast still report their own ids; e.g. with only noaddressdesc absent,
      // the message names noaddressdesc.
      id = R.id.noaddressdesc;
      TextView noaddressdesc = ViewBindings.findChildViewById(rootView, id);
      if (noaddressdesc == null) {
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

      id = R.id.orderproduct1;
      ConstraintLayout orderproduct1 = ViewBindings.findChildViewById(rootView, id);
      if (orderproduct1 == null) {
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

      id = R.id.seviceandapptext;
      TextView seviceandapptext = ViewBindings.findChildViewById(rootView, id);
      if (seviceandapptext == null) {
        break missingId;
      }

      // mainview fills both the root and the mainview parameter, which is why getRoot and the
      // mainview field return the same view.
      return new ActivityRankCommitRewardOrderBinding(mainview, btnSubmitorder, clorderuserview,
          closeWindowBtn, imageProductImage, llBottomwindow, llTopwindow, llpayview,
          llserviceotherdatasource, mainview, noaddressdesc, orderProductAttr, orderProductName,
          orderProductNum, orderproduct1, orderuseraddress, orderusermobile, orderusername,
          otherservice1go, seviceandapptext);
    }
    // The resource name has package:type/entry form, so a missing seviceandapptext yields a
    // message ending in id/seviceandapptext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
