/*
 * Binds the rev_ordercomment_list layout, rooted at a ConstraintLayout, to thirty-four typed view
 * fields besides the root. inflate creates the tree from the layout resource and hands it to bind.
 * bind resolves thirty-three children by ID in a fixed order and builds the binding only when
 * every one is present; otherwise it throws, naming the first absent ID. clmainview is the root
 * itself, cast rather than searched for. All fields are final and assigned once in the private
 * constructor, so a binding never holds a partial set of views.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevOrdercommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clcommentmain;

  /**
   * Same object as rootView: bind casts the root to fill this field instead of looking up a child
   * by ID.
   */
  @NonNull
  public final ConstraintLayout clmainview;

  @NonNull
  public final ImageView commentdzimg;

  @NonNull
  public final TextView commentdzimgnum;

  @NonNull
  public final ImageView commentglimg;

  @NonNull
  public final TextView commentglimgnum;

  @NonNull
  public final ImageView commentuserimage;

  @NonNull
  public final FrameLayout flUserHeadmy;

  /**
   * imageC1 through imageC9 are nine separate required fields, each found by its own ID; there is
   * no array, so code that walks them has to name each one.
   */
  @NonNull
  public final ImageView imageC1;

  @NonNull
  public final ImageView imageC2;

  @NonNull
  public final ImageView imageC3;

  @NonNull
  public final ImageView imageC4;

  @NonNull
  public final ImageView imageC5;

  @NonNull
  public final ImageView imageC6;

  @NonNull
  public final ImageView imageC7;

  @NonNull
  public final ImageView imageC8;

  @NonNull
  public final ImageView imageC9;

  @NonNull
  public final ImageView imageProductImage;

  /**
   * Typed as plain View, so callers get only View methods on it, whatever class the layout uses
   * under this ID.
   */
  @NonNull
  public final View jiange1;

  @NonNull
  public final LinearLayout llBottomwindow;

  @NonNull
  public final LinearLayout llLinkproductwindow;

  @NonNull
  public final LinearLayout llTopwindow;

  @NonNull
  public final LinearLayout llimagelist;

  @NonNull
  public final TextView orderCommentText;

  @NonNull
  public final TextView orderProductAttr;

  @NonNull
  public final TextView orderProductName;

  @NonNull
  public final TextView ordercommentoper;

  @NonNull
  public final ConstraintLayout orderproduct;

  @NonNull
  public final TextView textViewcommentjp;

  @NonNull
  public final TextView textViewisself;

  @NonNull
  public final TextView textusercreatetime;

  /**
   * A separate view from textusercreatetime with its own ID; both must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final TextView textusercreatetime1;

  @NonNull
  public final TextView textusername;

  @NonNull
  public final ImageView userheadurlmy;

  /**
   * Parameter order must match the new call at the end of bind, where every argument has already
   * been found non-null. Many parameters share a type, so swapping two of them would still compile
   * but bind the wrong views to the fields.
   */
  private RevOrdercommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clcommentmain, @NonNull ConstraintLayout clmainview,
      @NonNull ImageView commentdzimg, @NonNull TextView commentdzimgnum,
      @NonNull ImageView commentglimg, @NonNull TextView commentglimgnum,
      @NonNull ImageView commentuserimage, @NonNull FrameLayout flUserHeadmy,
      @NonNull ImageView imageC1, @NonNull ImageView imageC2, @NonNull ImageView imageC3,
      @NonNull ImageView imageC4, @NonNull ImageView imageC5, @NonNull ImageView imageC6,
      @NonNull ImageView imageC7, @NonNull ImageView imageC8, @NonNull ImageView imageC9,
      @NonNull ImageView imageProductImage, @NonNull View jiange1,
      @NonNull LinearLayout llBottomwindow, @NonNull LinearLayout llLinkproductwindow,
      @NonNull LinearLayout llTopwindow, @NonNull LinearLayout llimagelist,
      @NonNull TextView orderCommentText, @NonNull TextView orderProductAttr,
      @NonNull TextView orderProductName, @NonNull TextView ordercommentoper,
      @NonNull ConstraintLayout orderproduct, @NonNull TextView textViewcommentjp,
      @NonNull TextView textViewisself, @NonNull TextView textusercreatetime,
      @NonNull TextView textusercreatetime1, @NonNull TextView textusername,
      @NonNull ImageView userheadurlmy) {
    this.rootView = rootView;
    this.clcommentmain = clcommentmain;
    this.clmainview = clmainview;
    this.commentdzimg = commentdzimg;
    this.commentdzimgnum = commentdzimgnum;
    this.commentglimg = commentglimg;
    this.commentglimgnum = commentglimgnum;
    this.commentuserimage = commentuserimage;
    this.flUserHeadmy = flUserHeadmy;
    this.imageC1 = imageC1;
    this.imageC2 = imageC2;
    this.imageC3 = imageC3;
    this.imageC4 = imageC4;
    this.imageC5 = imageC5;
    this.imageC6 = imageC6;
    this.imageC7 = imageC7;
    this.imageC8 = imageC8;
    this.imageC9 = imageC9;
    this.imageProductImage = imageProductImage;
    this.jiange1 = jiange1;
    this.llBottomwindow = llBottomwindow;
    this.llLinkproductwindow = llLinkproductwindow;
    this.llTopwindow = llTopwindow;
    this.llimagelist = llimagelist;
    this.orderCommentText = orderCommentText;
    this.orderProductAttr = orderProductAttr;
    this.orderProductName = orderProductName;
    this.ordercommentoper = ordercommentoper;
    this.orderproduct = orderproduct;
    this.textViewcommentjp = textViewcommentjp;
    this.textViewisself = textViewisself;
    this.textusercreatetime = textusercreatetime;
    this.textusercreatetime1 = textusercreatetime1;
    this.textusername = textusername;
    this.userheadurlmy = userheadurlmy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevOrdercommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build the root's layout params from a parent, and
    // the root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevOrdercommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it supplies the root's layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.rev_ordercomment_list, parent, false);
    // attachToParent true requires a non-null parent; the root is appended after parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown with
    // the root already in parent.
    return bind(root);
  }

  @NonNull
  public static RevOrdercommentListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block with id set to the ID just tried; only
    // the return at its end exits normally.
    missingId: {
      // clcommentmain is checked before the root cast below, so when it is missing that is
      // reported even if the root has the wrong type.
      id = R.id.clcommentmain;
      ConstraintLayout clcommentmain = ViewBindings.findChildViewById(rootView, id);
      if (clcommentmain == null) {
        break missingId;
      }

      // Unlike every other field, clmainview is not searched for; with a root that is not a
      // ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout clmainview = (ConstraintLayout) rootView;

      id = R.id.commentdzimg;
      ImageView commentdzimg = ViewBindings.findChildViewById(rootView, id);
      if (commentdzimg == null) {
        break missingId;
      }

      id = R.id.commentdzimgnum;
      TextView commentdzimgnum = ViewBindings.findChildViewById(rootView, id);
      if (commentdzimgnum == null) {
        break missingId;
      }

      id = R.id.commentglimg;
      ImageView commentglimg = ViewBindings.findChildViewById(rootView, id);
      if (commentglimg == null) {
        break missingId;
      }

      id = R.id.commentglimgnum;
      TextView commentglimgnum = ViewBindings.findChildViewById(rootView, id);
      if (commentglimgnum == null) {
        break missingId;
      }

      id = R.id.commentuserimage;
      ImageView commentuserimage = ViewBindings.findChildViewById(rootView, id);
      if (commentuserimage == null) {
        break missingId;
      }

      // The resource ID is fl_user_headmy while the field is flUserHeadmy; this reference has to
      // follow the ID as the layout declares it.
      id = R.id.fl_user_headmy;
      FrameLayout flUserHeadmy = ViewBindings.findChildViewById(rootView, id);
      if (flUserHeadmy == null) {
        break missingId;
      }

      // imageC1 to imageC9 are checked in number order, so when several are absent, the
      // lowest-numbered one is the one reported.
      id = R.id.imageC1;
      ImageView imageC1 = ViewBindings.findChildViewById(rootView, id);
      if (imageC1 == null) {
        break missingId;
      }

      id = R.id.imageC2;
      ImageView imageC2 = ViewBindings.findChildViewById(rootView, id);
      if (imageC2 == null) {
        break missingId;
      }

      id = R.id.imageC3;
      ImageView imageC3 = ViewBindings.findChildViewById(rootView, id);
      if (imageC3 == null) {
        break missingId;
      }

      id = R.id.imageC4;
      ImageView imageC4 = ViewBindings.findChildViewById(rootView, id);
      if (imageC4 == null) {
        break missingId;
      }

      id = R.id.imageC5;
      ImageView imageC5 = ViewBindings.findChildViewById(rootView, id);
      if (imageC5 == null) {
        break missingId;
      }

      id = R.id.imageC6;
      ImageView imageC6 = ViewBindings.findChildViewById(rootView, id);
      if (imageC6 == null) {
        break missingId;
      }

      id = R.id.imageC7;
      ImageView imageC7 = ViewBindings.findChildViewById(rootView, id);
      if (imageC7 == null) {
        break missingId;
      }

      id = R.id.imageC8;
      ImageView imageC8 = ViewBindings.findChildViewById(rootView, id);
      if (imageC8 == null) {
        break missingId;
      }

      id = R.id.imageC9;
      ImageView imageC9 = ViewBindings.findChildViewById(rootView, id);
      if (imageC9 == null) {
        break missingId;
      }

      id = R.id.imageProductImage;
      ImageView imageProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imageProductImage == null) {
        break missingId;
      }

      id = R.id.jiange1;
      // The result is assigned to View, so no narrower cast happens here and a view of any class
      // carrying this ID is accepted.
      View jiange1 = ViewBindings.findChildViewById(rootView, id);
      if (jiange1 == null) {
        break missingId;
      }

      id = R.id.ll_bottomwindow;
      LinearLayout llBottomwindow = ViewBindings.findChildViewById(rootView, id);
      if (llBottomwindow == null) {
        break missingId;
      }

      // As with the other ll_ IDs, the resource name keeps its underscores while the field drops
      // them.
      id = R.id.ll_linkproductwindow;
      LinearLayout llLinkproductwindow = ViewBindings.findChildViewById(rootView, id);
      if (llLinkproductwindow == null) {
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

      id = R.id.orderCommentText;
      TextView orderCommentText = ViewBindings.findChildViewById(rootView, id);
      if (orderCommentText == null) {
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

      id = R.id.ordercommentoper;
      TextView ordercommentoper = ViewBindings.findChildViewById(rootView, id);
      if (ordercommentoper == null) {
        break missingId;
      }

      id = R.id.orderproduct;
      ConstraintLayout orderproduct = ViewBindings.findChildViewById(rootView, id);
      if (orderproduct == null) {
        break missingId;
      }

      id = R.id.textViewcommentjp;
      TextView textViewcommentjp = ViewBindings.findChildViewById(rootView, id);
      if (textViewcommentjp == null) {
        break missingId;
      }

      id = R.id.textViewisself;
      TextView textViewisself = ViewBindings.findChildViewById(rootView, id);
      if (textViewisself == null) {
        break missingId;
      }

      id = R.id.textusercreatetime;
      TextView textusercreatetime = ViewBindings.findChildViewById(rootView, id);
      if (textusercreatetime == null) {
        break missingId;
      }

      id = R.id.textusercreatetime1;
      TextView textusercreatetime1 = ViewBindings.findChildViewById(rootView, id);
      if (textusercreatetime1 == null) {
        break missingId;
      }

      id = R.id.textusername;
      TextView textusername = ViewBindings.findChildViewById(rootView, id);
      if (textusername == null) {
        break missingId;
      }

      // userheadurlmy is the last lookup; control reaches the return only after it succeeds.
      id = R.id.userheadurlmy;
      ImageView userheadurlmy = ViewBindings.findChildViewById(rootView, id);
      if (userheadurlmy == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list; the cast root passed first and
      // clmainview are the same object.
      return new RevOrdercommentListBinding((ConstraintLayout) rootView, clcommentmain, clmainview,
          commentdzimg, commentdzimgnum, commentglimg, commentglimgnum, commentuserimage,
          flUserHeadmy, imageC1, imageC2, imageC3, imageC4, imageC5, imageC6, imageC7, imageC8,
          imageC9, imageProductImage, jiange1, llBottomwindow, llLinkproductwindow, llTopwindow,
          llimagelist, orderCommentText, orderProductAttr, orderProductName, ordercommentoper,
          orderproduct, textViewcommentjp, textViewisself, textusercreatetime, textusercreatetime1,
          textusername, userheadurlmy);
    }
    // id still holds the ID of the failed lookup; for example, if every view through
    // orderCommentText is found but orderProductAttr is not, the exception names orderProductAttr
    // rather than any later view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name, pointing at the view the inflated
    // layout lacks, not at a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
