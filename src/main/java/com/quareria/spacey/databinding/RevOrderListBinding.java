/*
 * Binds the rev_order_list layout, whose root is a LinearLayout, to fourteen typed view fields
 * plus the root. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks up thirteen children by ID in a fixed order and constructs the binding only when all of
 * them are found; otherwise it throws for the first missing one. clmainview is the root itself
 * rather than a looked-up child.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOrderComment;

  @NonNull
  public final TextView btnRefuntOrderDesc;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so the layout needs
   * no child carrying this ID.
   */
  @NonNull
  public final LinearLayout clmainview;

  @NonNull
  public final ImageView imageProductImage;

  @NonNull
  public final LinearLayout llBottomwindow;

  @NonNull
  public final LinearLayout llTopwindow;

  @NonNull
  public final TextView orderProductAttr;

  @NonNull
  public final TextView orderProductName;

  @NonNull
  public final TextView orderProductNum;

  @NonNull
  public final TextView orderProductPrice;

  @NonNull
  public final ConstraintLayout ordermainview;

  @NonNull
  public final ConstraintLayout orderproduct;

  @NonNull
  public final TextView textViewOrderNo;

  @NonNull
  public final TextView textViewOrderStatus;

  private RevOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOrderComment,
      @NonNull TextView btnRefuntOrderDesc, @NonNull LinearLayout clmainview,
      @NonNull ImageView imageProductImage, @NonNull LinearLayout llBottomwindow,
      @NonNull LinearLayout llTopwindow, @NonNull TextView orderProductAttr,
      @NonNull TextView orderProductName, @NonNull TextView orderProductNum,
      @NonNull TextView orderProductPrice, @NonNull ConstraintLayout ordermainview,
      @NonNull ConstraintLayout orderproduct, @NonNull TextView textViewOrderNo,
      @NonNull TextView textViewOrderStatus) {
    this.rootView = rootView;
    this.btnOrderComment = btnOrderComment;
    this.btnRefuntOrderDesc = btnRefuntOrderDesc;
    this.clmainview = clmainview;
    this.imageProductImage = imageProductImage;
    this.llBottomwindow = llBottomwindow;
    this.llTopwindow = llTopwindow;
    this.orderProductAttr = orderProductAttr;
    this.orderProductName = orderProductName;
    this.orderProductNum = orderProductNum;
    this.orderProductPrice = orderProductPrice;
    this.ordermainview = ordermainview;
    this.orderproduct = orderproduct;
    this.textViewOrderNo = textViewOrderNo;
    this.textViewOrderStatus = textViewOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build the root's layout params from, and
    // the view stays unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rev_order_list, parent, false);
    // When attachToParent is true, parent must be non-null; addView places the root after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static RevOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, and only the return inside it exits
    // normally, so reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.btnOrderComment;
      TextView btnOrderComment = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderComment == null) {
        break missingId;
      }

      id = R.id.btnRefuntOrderDesc;
      TextView btnRefuntOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuntOrderDesc == null) {
        break missingId;
      }

      // This cast comes after two lookups, so with a non-LinearLayout root, a missing
      // btnOrderComment or btnRefuntOrderDesc is reported as NullPointerException before the
      // cast's ClassCastException.
      LinearLayout clmainview = (LinearLayout) rootView;

      id = R.id.imageProductImage;
      ImageView imageProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imageProductImage == null) {
        break missingId;
      }

      // The resource ID is ll_bottomwindow and only the field name is camel-cased, so renaming the
      // ID in the layout means changing this reference too.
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

      id = R.id.ordermainview;
      ConstraintLayout ordermainview = ViewBindings.findChildViewById(rootView, id);
      if (ordermainview == null) {
        break missingId;
      }

      id = R.id.orderproduct;
      ConstraintLayout orderproduct = ViewBindings.findChildViewById(rootView, id);
      if (orderproduct == null) {
        break missingId;
      }

      id = R.id.textViewOrderNo;
      TextView textViewOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderNo == null) {
        break missingId;
      }

      id = R.id.textViewOrderStatus;
      TextView textViewOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderStatus == null) {
        break missingId;
      }

      // rootView is cast again here; since it is the same object as clmainview, getRoot() and
      // clmainview return one view.
      return new RevOrderListBinding((LinearLayout) rootView, btnOrderComment, btnRefuntOrderDesc,
          clmainview, imageProductImage, llBottomwindow, llTopwindow, orderProductAttr,
          orderProductName, orderProductNum, orderProductPrice, ordermainview, orderproduct,
          textViewOrderNo, textViewOrderStatus);
    }
    // id holds the last ID assigned before the break; for example, if every view up to
    // orderProductNum is found but orderProductPrice is not, the message names orderProductPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
