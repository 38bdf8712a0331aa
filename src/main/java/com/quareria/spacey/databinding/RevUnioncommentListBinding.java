/*
 * Binds the rev_unioncomment_list layout to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind; bind looks up each required child by ID
 * and hands the results to the private constructor, which stores them as final fields. A caller
 * either inflates a fresh tree or calls bind on a view already inflated from this layout. Either
 * way the returned object holds every listed view, or bind throws. The root must be a
 * ConstraintLayout, and it is reachable both through getRoot and through the clmainview field,
 * which are the same object.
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

/** Binding class for rev_unioncomment_list. */
public final class RevUnioncommentListBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind passes the same cast root as the clmainview
   * argument, so this field and clmainview are identical.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID under the root. Like every public field here it is never null once a binding
   * exists, because bind calls the constructor only after all lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout clcommentmain;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so changes made through this
   * field apply to the whole inflated tree.
   */
  @NonNull
  public final ConstraintLayout clmainview;

  @NonNull
  public final ConstraintLayout clmainviewtop;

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
   * imageC1 through imageC9 are nine separate required ImageViews, and bind fails if any one of
   * them is absent from the layout.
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

  /**
   * Declared as a plain View, so using anything beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View jiange1;

  @NonNull
  public final LinearLayout llBottomwindow;

  @NonNull
  public final LinearLayout llTopwindow;

  @NonNull
  public final LinearLayout llimagelist;

  @NonNull
  public final TextView orderCommentText;

  @NonNull
  public final TextView ordercommentoper;

  @NonNull
  public final TextView textViewcommentjp;

  @NonNull
  public final TextView textViewisself;

  @NonNull
  public final TextView textusercreatetime;

  @NonNull
  public final TextView textusername;

  @NonNull
  public final ImageView userheadurlmy;

  /**
   * Only bind calls this constructor. It stores references without checking them, so the non-null
   * guarantee on the fields comes entirely from bind's lookups.
   */
  private RevUnioncommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clcommentmain, @NonNull ConstraintLayout clmainview,
      @NonNull ConstraintLayout clmainviewtop, @NonNull ImageView commentdzimg,
      @NonNull TextView commentdzimgnum, @NonNull ImageView commentglimg,
      @NonNull TextView commentglimgnum, @NonNull ImageView commentuserimage,
      @NonNull FrameLayout flUserHeadmy, @NonNull ImageView imageC1, @NonNull ImageView imageC2,
      @NonNull ImageView imageC3, @NonNull ImageView imageC4, @NonNull ImageView imageC5,
      @NonNull ImageView imageC6, @NonNull ImageView imageC7, @NonNull ImageView imageC8,
      @NonNull ImageView imageC9, @NonNull View jiange1, @NonNull LinearLayout llBottomwindow,
      @NonNull LinearLayout llTopwindow, @NonNull LinearLayout llimagelist,
      @NonNull TextView orderCommentText, @NonNull TextView ordercommentoper,
      @NonNull TextView textViewcommentjp, @NonNull TextView textViewisself,
      @NonNull TextView textusercreatetime, @NonNull TextView textusername,
      @NonNull ImageView userheadurlmy) {
    this.rootView = rootView;
    this.clcommentmain = clcommentmain;
    this.clmainview = clmainview;
    this.clmainviewtop = clmainviewtop;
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
    this.jiange1 = jiange1;
    this.llBottomwindow = llBottomwindow;
    this.llTopwindow = llTopwindow;
    this.llimagelist = llimagelist;
    this.orderCommentText = orderCommentText;
    this.ordercommentoper = ordercommentoper;
    this.textViewcommentjp = textViewcommentjp;
    this.textViewisself = textViewisself;
    this.textusercreatetime = textusercreatetime;
    this.textusername = textusername;
    this.userheadurlmy = userheadurlmy;
  }

  /**
   * Returns the root stored by bind; when the binding came from inflate, this is the freshly
   * inflated view, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent is given, so the root gets no
   * LayoutParams built for a container and is not attached anywhere.
   */
  @NonNull
  public static RevUnioncommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevUnioncommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams suited to it. attachToRoot
    // stays false so that the returned view is the layout's own root rather than the parent, and
    // any attaching is done separately below.
    View root = inflater.inflate(R.layout.rev_unioncomment_list, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so attaching does not change
    // which views are found.
    return bind(root);
  }

  @NonNull
  public static RevUnioncommentListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it names the first view that
    // was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, and the return
    // inside is reached only if all lookups succeed. Lookups run in field order, so if both
    // clcommentmain and imageC4 are absent, only clcommentmain is reported.
    missingId: {
      id = R.id.clcommentmain;
      // findChildViewById searches below the root and returns null when the ID is absent. A view
      // that has this ID but a different class fails with ClassCastException at this assignment,
      // not with the missing-ID error.
      ConstraintLayout clcommentmain = ViewBindings.findChildViewById(rootView, id);
      if (clcommentmain == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a view passed to bind that is not a
      // ConstraintLayout throws ClassCastException here, before any later ID is checked.
      ConstraintLayout clmainview = (ConstraintLayout) rootView;

      id = R.id.clmainviewtop;
      ConstraintLayout clmainviewtop = ViewBindings.findChildViewById(rootView, id);
      if (clmainviewtop == null) {
        break missingId;
      }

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

      id = R.id.fl_user_headmy;
      FrameLayout flUserHeadmy = ViewBindings.findChildViewById(rootView, id);
      if (flUserHeadmy == null) {
        break missingId;
      }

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

      id = R.id.jiange1;
      View jiange1 = ViewBindings.findChildViewById(rootView, id);
      if (jiange1 == null) {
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

      id = R.id.ordercommentoper;
      TextView ordercommentoper = ViewBindings.findChildViewById(rootView, id);
      if (ordercommentoper == null) {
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

      id = R.id.textusername;
      TextView textusername = ViewBindings.findChildViewById(rootView, id);
      if (textusername == null) {
        break missingId;
      }

      id = R.id.userheadurlmy;
      ImageView userheadurlmy = ViewBindings.findChildViewById(rootView, id);
      if (userheadurlmy == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; this argument and clmainview are
      // the same object.
      return new RevUnioncommentListBinding((ConstraintLayout) rootView, clcommentmain, clmainview,
          clmainviewtop, commentdzimg, commentdzimgnum, commentglimg, commentglimgnum,
          commentuserimage, flUserHeadmy, imageC1, imageC2, imageC3, imageC4, imageC5, imageC6,
          imageC7, imageC8, imageC9, jiange1, llBottomwindow, llTopwindow, llimagelist,
          orderCommentText, ordercommentoper, textViewcommentjp, textViewisself, textusercreatetime,
          textusername, userheadurlmy);
    }
    // getResourceName turns the numeric ID still held in id into its readable resource name. For
    // example, a missing textusername gives a message ending in id/textusername.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. This
    // fires when the layout lacks one of the IDs, for instance when bind is given a view inflated
    // from a different layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
