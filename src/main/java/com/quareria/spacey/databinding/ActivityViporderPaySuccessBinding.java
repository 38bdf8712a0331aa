/*
 * Binds the views of the activity_viporder_pay_success layout to typed fields. The inflate
 * overloads build the view tree and hand it to bind. bind looks up twenty-two child views by ID in
 * a fixed order, takes the root itself as mainview, and passes all of them to the private
 * constructor. bind either returns a fully populated instance or throws, so every public field is
 * non-null once an instance exists.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class ActivityViporderPaySuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It must be a ConstraintLayout, because bind casts the view it is
   * given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfrimorder;

  @NonNull
  public final Button btnLinkkf;

  @NonNull
  public final ConstraintLayout clorderdesc;

  @NonNull
  public final ConstraintLayout clorderuserview;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imageProductImage;

  @NonNull
  public final LinearLayout llBottomorderview;

  @NonNull
  public final LinearLayout llserviceotherdatasource;

  /**
   * This is the root view itself, not a separate child: bind fills it by casting the root instead
   * of by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout mainview;

  @NonNull
  public final NestedScrollView nestsvorderview;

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
  public final TextView orderusername;

  @NonNull
  public final ImageView otherservice1go;

  @NonNull
  public final TextView textorderno;

  @NonNull
  public final TextView textorderpaytime;

  @NonNull
  public final TextView textorderpaytype;

  @NonNull
  public final TextView textordertime;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * argument order must match the call in bind, because many parameters share a type and a swapped
   * pair would still compile.
   */
  private ActivityViporderPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfrimorder, @NonNull Button btnLinkkf,
      @NonNull ConstraintLayout clorderdesc, @NonNull ConstraintLayout clorderuserview,
      @NonNull ImageView image1, @NonNull ImageView imageProductImage,
      @NonNull LinearLayout llBottomorderview, @NonNull LinearLayout llserviceotherdatasource,
      @NonNull ConstraintLayout mainview, @NonNull NestedScrollView nestsvorderview,
      @NonNull TextView orderProductAttr, @NonNull TextView orderProductName,
      @NonNull TextView orderProductNum, @NonNull TextView orderProductPrice,
      @NonNull ConstraintLayout orderproduct1, @NonNull TextView orderusername,
      @NonNull ImageView otherservice1go, @NonNull TextView textorderno,
      @NonNull TextView textorderpaytime, @NonNull TextView textorderpaytype,
      @NonNull TextView textordertime, @NonNull TextView textview1, @NonNull TextView textview2) {
    this.rootView = rootView;
    this.btnConfrimorder = btnConfrimorder;
    this.btnLinkkf = btnLinkkf;
    this.clorderdesc = clorderdesc;
    this.clorderuserview = clorderuserview;
    this.image1 = image1;
    this.imageProductImage = imageProductImage;
    this.llBottomorderview = llBottomorderview;
    this.llserviceotherdatasource = llserviceotherdatasource;
    this.mainview = mainview;
    this.nestsvorderview = nestsvorderview;
    this.orderProductAttr = orderProductAttr;
    this.orderProductName = orderProductName;
    this.orderProductNum = orderProductNum;
    this.orderProductPrice = orderProductPrice;
    this.orderproduct1 = orderproduct1;
    this.orderusername = orderusername;
    this.otherservice1go = otherservice1go;
    this.textorderno = textorderno;
    this.textorderpaytime = textorderpaytime;
    this.textorderpaytype = textorderpaytype;
    this.textordertime = textordertime;
    this.textview1 = textview1;
    this.textview2 = textview2;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the View return type of
   * the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityViporderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the inflater build layout parameters. The false flag stops the inflater
   * from attaching, so it returns the layout's own root rather than the parent, and addView
   * attaches it instead. When attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityViporderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_viporder_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root holding all twenty-two IDs below it. If an ID is absent, a
   * NullPointerException names the first one missing in lookup order.
   */
  @NonNull
  public static ActivityViporderPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed; the
    // return at its end is the only normal exit. For example, if textorderno is absent but all
    // earlier views exist, sixteen lookups succeed, the seventeenth breaks with id equal to
    // R.id.textorderno, and that name goes into the message.
    missingId: {
      // findChildViewById searches the views beneath rootView, so an ID carried only by the root
      // itself would not be found.
      id = R.id.btn_confrimorder;
      TextView btnConfrimorder = ViewBindings.findChildViewById(rootView, id);
      if (btnConfrimorder == null) {
        break missingId;
      }

      id = R.id.btn_linkkf;
      Button btnLinkkf = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkkf == null) {
        break missingId;
      }

      id = R.id.clorderdesc;
      ConstraintLayout clorderdesc = ViewBindings.findChildViewById(rootView, id);
      if (clorderdesc == null) {
        break missingId;
      }

      id = R.id.clorderuserview;
      ConstraintLayout clorderuserview = ViewBindings.findChildViewById(rootView, id);
      if (clorderuserview == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.imageProductImage;
      ImageView imageProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imageProductImage == null) {
        break missingId;
      }

      id = R.id.ll_bottomorderview;
      LinearLayout llBottomorderview = ViewBindings.findChildViewById(rootView, id);
      if (llBottomorderview == null) {
        break missingId;
      }

      id = R.id.llserviceotherdatasource;
      LinearLayout llserviceotherdatasource = ViewBindings.findChildViewById(rootView, id);
      if (llserviceotherdatasource == null) {
        break missingId;
      }

      // Taken from the root by cast, so it needs no ID check. Because it sits between lookups, a
      // ClassCastException here can only arise after the first eight views were found.
      ConstraintLayout mainview = (ConstraintLayout) rootView;

      id = R.id.nestsvorderview;
      NestedScrollView nestsvorderview = ViewBindings.findChildViewById(rootView, id);
      if (nestsvorderview == null) {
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

      id = R.id.textorderno;
      TextView textorderno = ViewBindings.findChildViewById(rootView, id);
      if (textorderno == null) {
        break missingId;
      }

      id = R.id.textorderpaytime;
      TextView textorderpaytime = ViewBindings.findChildViewById(rootView, id);
      if (textorderpaytime == null) {
        break missingId;
      }

      id = R.id.textorderpaytype;
      TextView textorderpaytype = ViewBindings.findChildViewById(rootView, id);
      if (textorderpaytype == null) {
        break missingId;
      }

      id = R.id.textordertime;
      TextView textordertime = ViewBindings.findChildViewById(rootView, id);
      if (textordertime == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root is cast again for the
      // rootView field, so rootView and mainview end up as the same object.
      return new ActivityViporderPaySuccessBinding((ConstraintLayout) rootView, btnConfrimorder,
          btnLinkkf, clorderdesc, clorderuserview, image1, imageProductImage, llBottomorderview,
          llserviceotherdatasource, mainview, nestsvorderview, orderProductAttr, orderProductName,
          orderProductNum, orderProductPrice, orderproduct1, orderusername, otherservice1go,
          textorderno, textorderpaytime, textorderpaytype, textordertime, textview1, textview2);
    }
    // Runs only after a break, when id holds the failed lookup's ID, and turns that number into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a layout missing any required
    // ID fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
