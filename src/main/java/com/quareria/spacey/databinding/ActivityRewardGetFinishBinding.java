/*
 * Inflates an order-detail style layout with a ConstraintLayout root and exposes twenty-one public
 * final fields. Twenty of them are views found by id under the root, and mainview is the root
 * itself. Both inflate overloads end in bind. bind resolves each id in a fixed order, breaks to a
 * single error path on the first miss, and otherwise passes everything to the private constructor.
 * The binding keeps references to the live views, so text or images set through its fields change
 * what is displayed. A missing id produces a NullPointerException naming that id, and no partially
 * filled binding is ever returned.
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

public final class ActivityRewardGetFinishBinding implements ViewBinding {
  /**
   * Same object as mainview, because bind sets both from the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, not Button, so only the TextView API is available here. The lookup in
   * bind expects at least a TextView under this id.
   */
  @NonNull
  public final TextView btnConfrimorder;

  @NonNull
  public final Button btnLinkkf;

  /**
   * clorderdesc, clorderuserview and orderproduct1 are ConstraintLayout containers found by id,
   * distinct from the root, which is not searched for.
   */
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
   * Not resolved by id. It is the root view cast to ConstraintLayout, so it and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout mainview;

  /**
   * The scroll container among the bound views. Views inside it are still found by bind, because
   * the lookup covers the whole tree under the root.
   */
  @NonNull
  public final NestedScrollView nestsvorderview;

  @NonNull
  public final TextView orderProductName;

  @NonNull
  public final TextView orderProductNum;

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
   * Private, with instances made only by bind once all twenty lookups have passed, which is what
   * makes the NonNull annotations hold.
   */
  private ActivityRewardGetFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfrimorder, @NonNull Button btnLinkkf,
      @NonNull ConstraintLayout clorderdesc, @NonNull ConstraintLayout clorderuserview,
      @NonNull ImageView image1, @NonNull ImageView imageProductImage,
      @NonNull LinearLayout llBottomorderview, @NonNull LinearLayout llserviceotherdatasource,
      @NonNull ConstraintLayout mainview, @NonNull NestedScrollView nestsvorderview,
      @NonNull TextView orderProductName, @NonNull TextView orderProductNum,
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
    this.orderProductName = orderProductName;
    this.orderProductNum = orderProductNum;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. The caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityRewardGetFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardGetFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attachment waits for addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reward_get_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardGetFinishBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it names the view that was not
    // found.
    int id;
    // Each null check breaks out of this labelled block, skipping the constructor call and falling
    // to the exception below. Checks run top to bottom, so if both image1 and textview2 are
    // missing, the error names image1.
    missingId: {
      id = R.id.btn_confrimorder;
      // findChildViewById looks under rootView and returns null when nothing carries the id. The
      // declared type then fixes the class the match must have.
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

      // This cast runs after eight successful lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view error.
      ConstraintLayout mainview = (ConstraintLayout) rootView;

      id = R.id.nestsvorderview;
      NestedScrollView nestsvorderview = ViewBindings.findChildViewById(rootView, id);
      if (nestsvorderview == null) {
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

      // The constructor arguments follow the parameter order exactly. Since several parameters
      // share a type, swapping two of them would still compile but would bind the wrong views.
      return new ActivityRewardGetFinishBinding((ConstraintLayout) rootView, btnConfrimorder,
          btnLinkkf, clorderdesc, clorderuserview, image1, imageProductImage, llBottomorderview,
          llserviceotherdatasource, mainview, nestsvorderview, orderProductName, orderProductNum,
          orderproduct1, orderusername, otherservice1go, textorderno, textorderpaytime,
          textorderpaytype, textordertime, textview1, textview2);
    }
    // Turns the numeric id left in id into its resource name, so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
