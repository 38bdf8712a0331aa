/*
 * Binds the activity_social_topic_create layout's views to typed fields. These include nine
 * numbered image slots, each holding an ImageView, a ConstraintLayout and a second ImageView whose
 * id ends in CLOSE. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up 42 descendants by id in a fixed order, uses the root itself for mainview, and only then calls
 * the private constructor. All 43 view fields are final and set once, so a binding either holds
 * every view or is never created; bind throws, naming the first id it could not find.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivitySocialTopicCreateBinding implements ViewBinding {
  /**
   * Same object as mainview, because bind passes the cast root for both; getRoot() and mainview
   * return the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout clbottomview;

  @NonNull
  public final ImageButton closeWindowBtn;

  /**
   * Slot 1 of nine; slots 2 to 9 repeat this three-field pattern with the digit changed, and bind
   * looks up each slot as image, container, then the CLOSE view.
   */
  @NonNull
  public final ImageView imageC1;

  @NonNull
  public final ConstraintLayout imageC1CL;

  @NonNull
  public final ImageView imageC1CLOSE;

  @NonNull
  public final ImageView imageC2;

  @NonNull
  public final ConstraintLayout imageC2CL;

  @NonNull
  public final ImageView imageC2CLOSE;

  @NonNull
  public final ImageView imageC3;

  @NonNull
  public final ConstraintLayout imageC3CL;

  @NonNull
  public final ImageView imageC3CLOSE;

  @NonNull
  public final ImageView imageC4;

  @NonNull
  public final ConstraintLayout imageC4CL;

  @NonNull
  public final ImageView imageC4CLOSE;

  @NonNull
  public final ImageView imageC5;

  @NonNull
  public final ConstraintLayout imageC5CL;

  @NonNull
  public final ImageView imageC5CLOSE;

  @NonNull
  public final ImageView imageC6;

  @NonNull
  public final ConstraintLayout imageC6CL;

  @NonNull
  public final ImageView imageC6CLOSE;

  @NonNull
  public final ImageView imageC7;

  @NonNull
  public final ConstraintLayout imageC7CL;

  @NonNull
  public final ImageView imageC7CLOSE;

  @NonNull
  public final ImageView imageC8;

  @NonNull
  public final ConstraintLayout imageC8CL;

  @NonNull
  public final ImageView imageC8CLOSE;

  @NonNull
  public final ImageView imageC9;

  @NonNull
  public final ConstraintLayout imageC9CL;

  @NonNull
  public final ImageView imageC9CLOSE;

  @NonNull
  public final ImageView imageProductImage;

  @NonNull
  public final ImageView imageViewPick;

  @NonNull
  public final ImageView imageViewWeiXin;

  @NonNull
  public final LinearLayout llPickupimage;

  @NonNull
  public final LinearLayout llPiclist;

  @NonNull
  public final LinearLayout llTopwindow;

  @NonNull
  public final LinearLayout llimagelist;

  /**
   * Not found by id: bind assigns the root itself here, so this field never refers to a child
   * view.
   */
  @NonNull
  public final ConstraintLayout mainview;

  @NonNull
  public final ConstraintLayout orderproduct1;

  @NonNull
  public final TextView pickimagetip;

  @NonNull
  public final TextView textWeiXinCheck;

  @NonNull
  public final TextView unionName;

  /**
   * Typed as EditText, so if the layout declares a plain TextView under this id, bind fails with
   * ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final EditText userfeedcontent;

  /**
   * Parameters are positional and 21 of them are ImageViews, so swapping two compiles but binds
   * the wrong views; the order must match the constructor call in bind exactly.
   */
  private ActivitySocialTopicCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull ConstraintLayout clbottomview,
      @NonNull ImageButton closeWindowBtn, @NonNull ImageView imageC1,
      @NonNull ConstraintLayout imageC1CL, @NonNull ImageView imageC1CLOSE,
      @NonNull ImageView imageC2, @NonNull ConstraintLayout imageC2CL,
      @NonNull ImageView imageC2CLOSE, @NonNull ImageView imageC3,
      @NonNull ConstraintLayout imageC3CL, @NonNull ImageView imageC3CLOSE,
      @NonNull ImageView imageC4, @NonNull ConstraintLayout imageC4CL,
      @NonNull ImageView imageC4CLOSE, @NonNull ImageView imageC5,
      @NonNull ConstraintLayout imageC5CL, @NonNull ImageView imageC5CLOSE,
      @NonNull ImageView imageC6, @NonNull ConstraintLayout imageC6CL,
      @NonNull ImageView imageC6CLOSE, @NonNull ImageView imageC7,
      @NonNull ConstraintLayout imageC7CL, @NonNull ImageView imageC7CLOSE,
      @NonNull ImageView imageC8, @NonNull ConstraintLayout imageC8CL,
      @NonNull ImageView imageC8CLOSE, @NonNull ImageView imageC9,
      @NonNull ConstraintLayout imageC9CL, @NonNull ImageView imageC9CLOSE,
      @NonNull ImageView imageProductImage, @NonNull ImageView imageViewPick,
      @NonNull ImageView imageViewWeiXin, @NonNull LinearLayout llPickupimage,
      @NonNull LinearLayout llPiclist, @NonNull LinearLayout llTopwindow,
      @NonNull LinearLayout llimagelist, @NonNull ConstraintLayout mainview,
      @NonNull ConstraintLayout orderproduct1, @NonNull TextView pickimagetip,
      @NonNull TextView textWeiXinCheck, @NonNull TextView unionName,
      @NonNull EditText userfeedcontent) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clbottomview = clbottomview;
    this.closeWindowBtn = closeWindowBtn;
    this.imageC1 = imageC1;
    this.imageC1CL = imageC1CL;
    this.imageC1CLOSE = imageC1CLOSE;
    this.imageC2 = imageC2;
    this.imageC2CL = imageC2CL;
    this.imageC2CLOSE = imageC2CLOSE;
    this.imageC3 = imageC3;
    this.imageC3CL = imageC3CL;
    this.imageC3CLOSE = imageC3CLOSE;
    this.imageC4 = imageC4;
    this.imageC4CL = imageC4CL;
    this.imageC4CLOSE = imageC4CLOSE;
    this.imageC5 = imageC5;
    this.imageC5CL = imageC5CL;
    this.imageC5CLOSE = imageC5CLOSE;
    this.imageC6 = imageC6;
    this.imageC6CL = imageC6CL;
    this.imageC6CLOSE = imageC6CLOSE;
    this.imageC7 = imageC7;
    this.imageC7CL = imageC7CL;
    this.imageC7CLOSE = imageC7CLOSE;
    this.imageC8 = imageC8;
    this.imageC8CL = imageC8CL;
    this.imageC8CLOSE = imageC8CLOSE;
    this.imageC9 = imageC9;
    this.imageC9CL = imageC9CL;
    this.imageC9CLOSE = imageC9CLOSE;
    this.imageProductImage = imageProductImage;
    this.imageViewPick = imageViewPick;
    this.imageViewWeiXin = imageViewWeiXin;
    this.llPickupimage = llPickupimage;
    this.llPiclist = llPiclist;
    this.llTopwindow = llTopwindow;
    this.llimagelist = llimagelist;
    this.mainview = mainview;
    this.orderproduct1 = orderproduct1;
    this.pickimagetip = pickimagetip;
    this.textWeiXinCheck = textWeiXinCheck;
    this.unionName = unionName;
    this.userfeedcontent = userfeedcontent;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor; the narrower return type lets callers
   * use it without casting from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialTopicCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached and gets no layout
    // params from a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialTopicCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which bind
    // needs in order to cast it; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_social_topic_create, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true and a null parent,
    // addView throws NullPointerException, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySocialTopicCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // break missingId leaves this labelled block and falls through to the name lookup below. Each
    // step writes id before searching, so on exit id names the first failure. For example, if
    // btn_commit and clbottomview are found but close_window_btn is not, id holds
    // R.id.close_window_btn and none of the 39 later views are searched.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches, which sends control to the break; a match of the wrong class instead throws
      // ClassCastException at this assignment.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.clbottomview;
      ConstraintLayout clbottomview = ViewBindings.findChildViewById(rootView, id);
      if (clbottomview == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if slot 4's CLOSE view and slot 7 are both absent, only
      // imageC4CLOSE is reported.
      id = R.id.imageC1;
      ImageView imageC1 = ViewBindings.findChildViewById(rootView, id);
      if (imageC1 == null) {
        break missingId;
      }

      id = R.id.imageC1CL;
      ConstraintLayout imageC1CL = ViewBindings.findChildViewById(rootView, id);
      if (imageC1CL == null) {
        break missingId;
      }

      id = R.id.imageC1CLOSE;
      ImageView imageC1CLOSE = ViewBindings.findChildViewById(rootView, id);
      if (imageC1CLOSE == null) {
        break missingId;
      }

      id = R.id.imageC2;
      ImageView imageC2 = ViewBindings.findChildViewById(rootView, id);
      if (imageC2 == null) {
        break missingId;
      }

      id = R.id.imageC2CL;
      ConstraintLayout imageC2CL = ViewBindings.findChildViewById(rootView, id);
      if (imageC2CL == null) {
        break missingId;
      }

      id = R.id.imageC2CLOSE;
      ImageView imageC2CLOSE = ViewBindings.findChildViewById(rootView, id);
      if (imageC2CLOSE == null) {
        break missingId;
      }

      id = R.id.imageC3;
      ImageView imageC3 = ViewBindings.findChildViewById(rootView, id);
      if (imageC3 == null) {
        break missingId;
      }

      id = R.id.imageC3CL;
      ConstraintLayout imageC3CL = ViewBindings.findChildViewById(rootView, id);
      if (imageC3CL == null) {
        break missingId;
      }

      id = R.id.imageC3CLOSE;
      ImageView imageC3CLOSE = ViewBindings.findChildViewById(rootView, id);
      if (imageC3CLOSE == null) {
        break missingId;
      }

      id = R.id.imageC4;
      ImageView imageC4 = ViewBindings.findChildViewById(rootView, id);
      if (imageC4 == null) {
        break missingId;
      }

      id = R.id.imageC4CL;
      ConstraintLayout imageC4CL = ViewBindings.findChildViewById(rootView, id);
      if (imageC4CL == null) {
        break missingId;
      }

      id = R.id.imageC4CLOSE;
      ImageView imageC4CLOSE = ViewBindings.findChildViewById(rootView, id);
      if (imageC4CLOSE == null) {
        break missingId;
      }

      id = R.id.imageC5;
      ImageView imageC5 = ViewBindings.findChildViewById(rootView, id);
      if (imageC5 == null) {
        break missingId;
      }

      id = R.id.imageC5CL;
      ConstraintLayout imageC5CL = ViewBindings.findChildViewById(rootView, id);
      if (imageC5CL == null) {
        break missingId;
      }

      id = R.id.imageC5CLOSE;
      ImageView imageC5CLOSE = ViewBindings.findChildViewById(rootView, id);
      if (imageC5CLOSE == null) {
        break missingId;
      }

      id = R.id.imageC6;
      ImageView imageC6 = ViewBindings.findChildViewById(rootView, id);
      if (imageC6 == null) {
        break missingId;
      }

      id = R.id.imageC6CL;
      ConstraintLayout imageC6CL = ViewBindings.findChildViewById(rootView, id);
      if (imageC6CL == null) {
        break missingId;
      }

      id = R.id.imageC6CLOSE;
      ImageView imageC6CLOSE = ViewBindings.findChildViewById(rootView, id);
      if (imageC6CLOSE == null) {
        break missingId;
      }

      id = R.id.imageC7;
      ImageView imageC7 = ViewBindings.findChildViewById(rootView, id);
      if (imageC7 == null) {
        break missingId;
      }

      id = R.id.imageC7CL;
      ConstraintLayout imageC7CL = ViewBindings.findChildViewById(rootView, id);
      if (imageC7CL == null) {
        break missingId;
      }

      id = R.id.imageC7CLOSE;
      ImageView imageC7CLOSE = ViewBindings.findChildViewById(rootView, id);
      if (imageC7CLOSE == null) {
        break missingId;
      }

      id = R.id.imageC8;
      ImageView imageC8 = ViewBindings.findChildViewById(rootView, id);
      if (imageC8 == null) {
        break missingId;
      }

      id = R.id.imageC8CL;
      ConstraintLayout imageC8CL = ViewBindings.findChildViewById(rootView, id);
      if (imageC8CL == null) {
        break missingId;
      }

      id = R.id.imageC8CLOSE;
      ImageView imageC8CLOSE = ViewBindings.findChildViewById(rootView, id);
      if (imageC8CLOSE == null) {
        break missingId;
      }

      id = R.id.imageC9;
      ImageView imageC9 = ViewBindings.findChildViewById(rootView, id);
      if (imageC9 == null) {
        break missingId;
      }

      id = R.id.imageC9CL;
      ConstraintLayout imageC9CL = ViewBindings.findChildViewById(rootView, id);
      if (imageC9CL == null) {
        break missingId;
      }

      id = R.id.imageC9CLOSE;
      ImageView imageC9CLOSE = ViewBindings.findChildViewById(rootView, id);
      if (imageC9CLOSE == null) {
        break missingId;
      }

      // After the nine slots come three standalone images, then four LinearLayouts; a failure from
      // here on means all 27 slot views were found.
      id = R.id.imageProductImage;
      ImageView imageProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imageProductImage == null) {
        break missingId;
      }

      id = R.id.imageViewPick;
      ImageView imageViewPick = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPick == null) {
        break missingId;
      }

      id = R.id.imageViewWeiXin;
      ImageView imageViewWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeiXin == null) {
        break missingId;
      }

      // The ids use underscores (ll_pickupimage) while the fields use camel case (llPickupimage),
      // so searching the layout for a field name will not match its id.
      id = R.id.ll_pickupimage;
      LinearLayout llPickupimage = ViewBindings.findChildViewById(rootView, id);
      if (llPickupimage == null) {
        break missingId;
      }

      id = R.id.ll_piclist;
      LinearLayout llPiclist = ViewBindings.findChildViewById(rootView, id);
      if (llPiclist == null) {
        break missingId;
      }

      id = R.id.ll_topwindow;
      LinearLayout llTopwindow = ViewBindings.findChildViewById(rootView, id);
      if (llTopwindow == null) {
        break missingId;
      }

      id = R.id.llimagelist;
      LinearLayout llimagelist = ViewBindings.findChildViewById(rootView, id);
      if (llimagelist == null) {
        break missingId;
      }

      // Cast with no lookup: a root that is not a ConstraintLayout throws ClassCastException here.
      // This happens only after the 37 lookups above succeed, because a missing earlier view
      // breaks out first.
      ConstraintLayout mainview = (ConstraintLayout) rootView;

      id = R.id.orderproduct1;
      ConstraintLayout orderproduct1 = ViewBindings.findChildViewById(rootView, id);
      if (orderproduct1 == null) {
        break missingId;
      }

      id = R.id.pickimagetip;
      TextView pickimagetip = ViewBindings.findChildViewById(rootView, id);
      if (pickimagetip == null) {
        break missingId;
      }

      id = R.id.textWeiXinCheck;
      TextView textWeiXinCheck = ViewBindings.findChildViewById(rootView, id);
      if (textWeiXinCheck == null) {
        break missingId;
      }

      id = R.id.unionName;
      TextView unionName = ViewBindings.findChildViewById(rootView, id);
      if (unionName == null) {
        break missingId;
      }

      // Last lookup; once userfeedcontent is found, all 42 ids have been resolved and the
      // constructor runs.
      id = R.id.userfeedcontent;
      EditText userfeedcontent = ViewBindings.findChildViewById(rootView, id);
      if (userfeedcontent == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; this cannot fail, because the same cast
      // already succeeded for mainview.
      return new ActivitySocialTopicCreateBinding((ConstraintLayout) rootView, btnCommit,
          clbottomview, closeWindowBtn, imageC1, imageC1CL, imageC1CLOSE, imageC2, imageC2CL,
          imageC2CLOSE, imageC3, imageC3CL, imageC3CLOSE, imageC4, imageC4CL, imageC4CLOSE, imageC5,
          imageC5CL, imageC5CLOSE, imageC6, imageC6CL, imageC6CLOSE, imageC7, imageC7CL,
          imageC7CLOSE, imageC8, imageC8CL, imageC8CLOSE, imageC9, imageC9CL, imageC9CLOSE,
          imageProductImage, imageViewPick, imageViewWeiXin, llPickupimage, llPiclist, llTopwindow,
          llimagelist, mainview, orderproduct1, pickimagetip, textWeiXinCheck, unionName,
          userfeedcontent);
    }
    // getResourceName converts the numeric id into its package:type/entry name, for example
    // "Missing required view with ID: com.quareria.spacey:id/imageC4CLOSE".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and both inflate overloads receive
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
