/*
 * Wraps an inflated popwindow_social_detail layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand its
 * root to bind, which is also the entry point when a tree already exists. bind resolves each
 * required child in a fixed order and passes them all to the private constructor, so a binding
 * either holds every view or is never created. The whole tree stays reachable through getRoot, and
 * if a required id is absent, bind throws naming the first one missing.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class PopwindowSocialDetailBinding implements ViewBinding {
  /**
   * Root LinearLayout of the layout; getRoot returns it, and bind stores the very same object in
   * llparent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerImglist;

  @NonNull
  public final TextView btngotothere;

  @NonNull
  public final ConstraintLayout clbottomview;

  @NonNull
  public final ConstraintLayout clgotothere;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final ImageView commentuserimage;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout flUserHeadmy;

  @NonNull
  public final ImageView imageProductImage;

  @NonNull
  public final ImageView imageViewWeiXin;

  @NonNull
  public final ImageView imagegotothere;

  @NonNull
  public final ImageView imageshareingzan;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTextcontent;

  @NonNull
  public final LinearLayout llUnionview;

  @NonNull
  public final LinearLayout llparent;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot always refer
   * to the same LinearLayout.
   */
  @NonNull
  public final ConstraintLayout orderproduct1;

  /**
   * The same id and type also appear in PopwindowSocialReplylistBinding; each binding resolves it
   * separately in its own view tree.
   */
  @NonNull
  public final RecyclerView recyclerReplyListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView replyYinYong;

  @NonNull
  public final ImageView sharebtn;

  @NonNull
  public final TextView textEventName;

  @NonNull
  public final TextView textViewCity;

  @NonNull
  public final TextView textViewContent;

  /**
   * Declared as EditText despite its name, so the element with id textview_keyword must be an
   * EditText or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final EditText textviewKeyword;

  @NonNull
  public final TextView totalreplynum;

  @NonNull
  public final TextView unionName;

  @NonNull
  public final ImageView userheadurlmy;

  @NonNull
  public final TextView viewloading;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores references and does no checks of its own.
   */
  private PopwindowSocialDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerImglist, @NonNull TextView btngotothere,
      @NonNull ConstraintLayout clbottomview, @NonNull ConstraintLayout clgotothere,
      @NonNull ImageButton closeWindowBtn, @NonNull ImageView commentuserimage,
      @NonNull Button confirmButton, @NonNull FrameLayout flUserHeadmy,
      @NonNull ImageView imageProductImage, @NonNull ImageView imageViewWeiXin,
      @NonNull ImageView imagegotothere, @NonNull ImageView imageshareingzan,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llTextcontent,
      @NonNull LinearLayout llUnionview, @NonNull LinearLayout llparent,
      @NonNull ConstraintLayout orderproduct1, @NonNull RecyclerView recyclerReplyListView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView replyYinYong,
      @NonNull ImageView sharebtn, @NonNull TextView textEventName,
      @NonNull TextView textViewCity, @NonNull TextView textViewContent,
      @NonNull EditText textviewKeyword, @NonNull TextView totalreplynum,
      @NonNull TextView unionName, @NonNull ImageView userheadurlmy,
      @NonNull TextView viewloading) {
    this.rootView = rootView;
    this.bannerImglist = bannerImglist;
    this.btngotothere = btngotothere;
    this.clbottomview = clbottomview;
    this.clgotothere = clgotothere;
    this.closeWindowBtn = closeWindowBtn;
    this.commentuserimage = commentuserimage;
    this.confirmButton = confirmButton;
    this.flUserHeadmy = flUserHeadmy;
    this.imageProductImage = imageProductImage;
    this.imageViewWeiXin = imageViewWeiXin;
    this.imagegotothere = imagegotothere;
    this.imageshareingzan = imageshareingzan;
    this.llLocation = llLocation;
    this.llTextcontent = llTextcontent;
    this.llUnionview = llUnionview;
    this.llparent = llparent;
    this.orderproduct1 = orderproduct1;
    this.recyclerReplyListView = recyclerReplyListView;
    this.refreshLayout = refreshLayout;
    this.replyYinYong = replyYinYong;
    this.sharebtn = sharebtn;
    this.textEventName = textEventName;
    this.textViewCity = textViewCity;
    this.textViewContent = textViewContent;
    this.textviewKeyword = textviewKeyword;
    this.totalreplynum = totalreplynum;
    this.unionName = unionName;
    this.userheadurlmy = userheadurlmy;
    this.viewloading = viewloading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // For a binding made by the one-argument inflate, this root has no parent until the caller
    // adds it somewhere.
    return rootView;
  }

  @NonNull
  public static PopwindowSocialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is created detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSocialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; with true, LayoutInflater
    // returns the parent instead, which bind could not use. A non-null parent still supplies
    // matching layout params.
    View root = inflater.inflate(R.layout.popwindow_social_detail, parent, false);
    // Attaching is done by hand here, so when attachToParent is true the parent must be non-null,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSocialDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; each step assigns it before searching for exactly this reason.
    int id;
    // Lookups run in a fixed order and the first null breaks out of the block, so only the
    // earliest missing id is reported even if several are absent.
    missingId: {
      id = R.id.bannerImglist;
      // findChildViewById searches below rootView and returns a generically typed result; if the
      // id exists but the view is not a Banner, the implicit cast throws ClassCastException before
      // the null check runs.
      Banner bannerImglist = ViewBindings.findChildViewById(rootView, id);
      if (bannerImglist == null) {
        break missingId;
      }

      id = R.id.btngotothere;
      TextView btngotothere = ViewBindings.findChildViewById(rootView, id);
      if (btngotothere == null) {
        break missingId;
      }

      id = R.id.clbottomview;
      ConstraintLayout clbottomview = ViewBindings.findChildViewById(rootView, id);
      if (clbottomview == null) {
        break missingId;
      }

      id = R.id.clgotothere;
      ConstraintLayout clgotothere = ViewBindings.findChildViewById(rootView, id);
      if (clgotothere == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.commentuserimage;
      ImageView commentuserimage = ViewBindings.findChildViewById(rootView, id);
      if (commentuserimage == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.fl_user_headmy;
      FrameLayout flUserHeadmy = ViewBindings.findChildViewById(rootView, id);
      if (flUserHeadmy == null) {
        break missingId;
      }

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

      id = R.id.imagegotothere;
      ImageView imagegotothere = ViewBindings.findChildViewById(rootView, id);
      if (imagegotothere == null) {
        break missingId;
      }

      id = R.id.imageshareingzan;
      ImageView imageshareingzan = ViewBindings.findChildViewById(rootView, id);
      if (imageshareingzan == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_textcontent;
      LinearLayout llTextcontent = ViewBindings.findChildViewById(rootView, id);
      if (llTextcontent == null) {
        break missingId;
      }

      id = R.id.ll_unionview;
      LinearLayout llUnionview = ViewBindings.findChildViewById(rootView, id);
      if (llUnionview == null) {
        break missingId;
      }

      // Cast of the root, not a lookup: it throws ClassCastException if the root is not a
      // LinearLayout, but only after the preceding lookups have succeeded, so a missing id earlier
      // in the order is reported first.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.orderproduct1;
      ConstraintLayout orderproduct1 = ViewBindings.findChildViewById(rootView, id);
      if (orderproduct1 == null) {
        break missingId;
      }

      id = R.id.recyclerReplyListView;
      RecyclerView recyclerReplyListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReplyListView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.replyYinYong;
      TextView replyYinYong = ViewBindings.findChildViewById(rootView, id);
      if (replyYinYong == null) {
        break missingId;
      }

      id = R.id.sharebtn;
      ImageView sharebtn = ViewBindings.findChildViewById(rootView, id);
      if (sharebtn == null) {
        break missingId;
      }

      id = R.id.textEventName;
      TextView textEventName = ViewBindings.findChildViewById(rootView, id);
      if (textEventName == null) {
        break missingId;
      }

      id = R.id.textViewCity;
      TextView textViewCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewCity == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textview_keyword;
      EditText textviewKeyword = ViewBindings.findChildViewById(rootView, id);
      if (textviewKeyword == null) {
        break missingId;
      }

      id = R.id.totalreplynum;
      TextView totalreplynum = ViewBindings.findChildViewById(rootView, id);
      if (totalreplynum == null) {
        break missingId;
      }

      id = R.id.unionName;
      TextView unionName = ViewBindings.findChildViewById(rootView, id);
      if (unionName == null) {
        break missingId;
      }

      id = R.id.userheadurlmy;
      ImageView userheadurlmy = ViewBindings.findChildViewById(rootView, id);
      if (userheadurlmy == null) {
        break missingId;
      }

      id = R.id.viewloading;
      TextView viewloading = ViewBindings.findChildViewById(rootView, id);
      if (viewloading == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as llparent.
      return new PopwindowSocialDetailBinding((LinearLayout) rootView, bannerImglist, btngotothere,
          clbottomview, clgotothere, closeWindowBtn, commentuserimage, confirmButton, flUserHeadmy,
          imageProductImage, imageViewWeiXin, imagegotothere, imageshareingzan, llLocation,
          llTextcontent, llUnionview, llparent, orderproduct1, recyclerReplyListView, refreshLayout,
          replyYinYong, sharebtn, textEventName, textViewCity, textViewContent, textviewKeyword,
          totalreplynum, unionName, userheadurlmy, viewloading);
    }
    // Reached only through a break. For example, if bannerImglist through commentuserimage resolve
    // but confirm_button is absent, id equals R.id.confirm_button and getResourceName yields its
    // full name in package:id/confirm_button form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view would otherwise sit as null behind a
    // @NonNull field; the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
