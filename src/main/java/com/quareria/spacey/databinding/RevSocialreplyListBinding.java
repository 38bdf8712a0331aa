/*
 * Binds the rev_socialreply_list layout, whose root is a ConstraintLayout, to 17 typed public
 * fields plus the private root. Callers either use one of the two inflate overloads or hand an
 * existing view to bind. In both cases bind does every lookup, and the private constructor runs
 * only once all of them have succeeded. Unlike the other bindings here, the root itself is exposed
 * as a field, clmainview, so clmainview and getRoot() return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevSocialreplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root directly instead of looking it up by id.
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
  public final ImageView commentuserimage;

  @NonNull
  public final FrameLayout flUserHeadmy;

  @NonNull
  public final View jiange1;

  @NonNull
  public final LinearLayout llReplywindow;

  @NonNull
  public final LinearLayout llTopwindow;

  @NonNull
  public final TextView orderCommentText;

  /**
   * A list nested inside this row. The binding only hands it out and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerReplyListView;

  @NonNull
  public final TextView textreplybtn;

  @NonNull
  public final TextView textusercreatetime;

  @NonNull
  public final TextView textusername;

  @NonNull
  public final TextView textusernamereply;

  @NonNull
  public final TextView textusernameto;

  @NonNull
  public final ImageView userheadurlmy;

  /**
   * rootView and clmainview receive the same reference from bind. Both are stored so getRoot and
   * the public field agree.
   */
  private RevSocialreplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clmainview, @NonNull ConstraintLayout clmainviewtop,
      @NonNull ImageView commentdzimg, @NonNull TextView commentdzimgnum,
      @NonNull ImageView commentuserimage, @NonNull FrameLayout flUserHeadmy, @NonNull View jiange1,
      @NonNull LinearLayout llReplywindow, @NonNull LinearLayout llTopwindow,
      @NonNull TextView orderCommentText, @NonNull RecyclerView recyclerReplyListView,
      @NonNull TextView textreplybtn, @NonNull TextView textusercreatetime,
      @NonNull TextView textusername, @NonNull TextView textusernamereply,
      @NonNull TextView textusernameto, @NonNull ImageView userheadurlmy) {
    this.rootView = rootView;
    this.clmainview = clmainview;
    this.clmainviewtop = clmainviewtop;
    this.commentdzimg = commentdzimg;
    this.commentdzimgnum = commentdzimgnum;
    this.commentuserimage = commentuserimage;
    this.flUserHeadmy = flUserHeadmy;
    this.jiange1 = jiange1;
    this.llReplywindow = llReplywindow;
    this.llTopwindow = llTopwindow;
    this.orderCommentText = orderCommentText;
    this.recyclerReplyListView = recyclerReplyListView;
    this.textreplybtn = textreplybtn;
    this.textusercreatetime = textusercreatetime;
    this.textusername = textusername;
    this.textusernamereply = textusernamereply;
    this.textusernameto = textusernameto;
    this.userheadurlmy = userheadurlmy;
  }

  /**
   * Returns the root typed as ConstraintLayout, the same instance callers also reach through
   * clmainview.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevSocialreplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false so the returned view is the inflated row, not the parent, and the
   * parent still supplies LayoutParams. When attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static RevSocialreplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rev_socialreply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the root cast comes first, so a root that is not a ConstraintLayout throws
   * ClassCastException before any child lookup, whatever ids are present. After that, children are
   * checked in a fixed order, and the first missing one is the only one named.
   */
  @NonNull
  public static RevSocialreplyListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root can't be found by its own id.
      // Casting rootView directly is how clmainview gets bound.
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

      id = R.id.commentuserimage;
      ImageView commentuserimage = ViewBindings.findChildViewById(rootView, id);
      if (commentuserimage == null) {
        break missingId;
      }

      // The id fl_user_headmy maps to the camelCase field flUserHeadmy, so an id rename in XML
      // changes only this R.id reference.
      id = R.id.fl_user_headmy;
      FrameLayout flUserHeadmy = ViewBindings.findChildViewById(rootView, id);
      if (flUserHeadmy == null) {
        break missingId;
      }

      id = R.id.jiange1;
      View jiange1 = ViewBindings.findChildViewById(rootView, id);
      if (jiange1 == null) {
        break missingId;
      }

      id = R.id.ll_replywindow;
      LinearLayout llReplywindow = ViewBindings.findChildViewById(rootView, id);
      if (llReplywindow == null) {
        break missingId;
      }

      id = R.id.ll_topwindow;
      LinearLayout llTopwindow = ViewBindings.findChildViewById(rootView, id);
      if (llTopwindow == null) {
        break missingId;
      }

      id = R.id.orderCommentText;
      TextView orderCommentText = ViewBindings.findChildViewById(rootView, id);
      if (orderCommentText == null) {
        break missingId;
      }

      id = R.id.recyclerReplyListView;
      RecyclerView recyclerReplyListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReplyListView == null) {
        break missingId;
      }

      id = R.id.textreplybtn;
      TextView textreplybtn = ViewBindings.findChildViewById(rootView, id);
      if (textreplybtn == null) {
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

      id = R.id.textusernamereply;
      TextView textusernamereply = ViewBindings.findChildViewById(rootView, id);
      if (textusernamereply == null) {
        break missingId;
      }

      id = R.id.textusernameto;
      TextView textusernameto = ViewBindings.findChildViewById(rootView, id);
      if (textusernameto == null) {
        break missingId;
      }

      id = R.id.userheadurlmy;
      ImageView userheadurlmy = ViewBindings.findChildViewById(rootView, id);
      if (userheadurlmy == null) {
        break missingId;
      }

      // rootView was already cast successfully for clmainview, so this second cast of the same
      // object cannot fail.
      return new RevSocialreplyListBinding((ConstraintLayout) rootView, clmainview, clmainviewtop,
          commentdzimg, commentdzimgnum, commentuserimage, flUserHeadmy, jiange1, llReplywindow,
          llTopwindow, orderCommentText, recyclerReplyListView, textreplybtn, textusercreatetime,
          textusername, textusernamereply, textusernameto, userheadurlmy);
    }
    // Turns the id of the first missing view into its full resource name, so the
    // NullPointerException message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
