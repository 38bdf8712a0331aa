/*
 * Binds the activity_user_info layout to typed view fields. inflate loads the layout and hands its
 * root to bind, which looks up each required child by id and passes the lot to the private
 * constructor. Once an instance exists, every field is final and holds a view from that one tree.
 * If any child is absent, bind stops at the first miss in its lookup order and throws a
 * NullPointerException that names that id, so no binding with null fields is ever built.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Holds one reference per required view of a single inflated tree. Instances come only from bind,
 * because the constructor is private.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot. bind fills it by casting the view
   * it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are set once and are non-null for any instance, since bind rejects a
   * tree missing any of them.
   */
  @NonNull
  public final LinearLayout btnBirthday;

  @NonNull
  public final TextView btnCopyuserid;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout btnHeadurl;

  @NonNull
  public final LinearLayout btnHeight;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final LinearLayout btnNickname;

  @NonNull
  public final LinearLayout btnSex;

  @NonNull
  public final LinearLayout btnUserdesc;

  @NonNull
  public final LinearLayout btnWeight;

  @NonNull
  public final TextView btnjoinunion;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final FrameLayout flUserHead;

  @NonNull
  public final ImageView imagebtnheadurl;

  @NonNull
  public final LinearLayout llUserphone;

  @NonNull
  public final LinearLayout llbottom;

  @NonNull
  public final LinearLayout llbottomview;

  @NonNull
  public final LinearLayout lluserinfotop;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textviewAppVersion;

  @NonNull
  public final TextView textviewDesc;

  @NonNull
  public final TextView textviewNickname;

  @NonNull
  public final TextView textviewUserXiyi;

  @NonNull
  public final TextView textviewUserbirthday;

  @NonNull
  public final TextView textviewUserheight;

  @NonNull
  public final TextView textviewUserid;

  @NonNull
  public final TextView textviewUserphone;

  @NonNull
  public final TextView textviewUsersex;

  @NonNull
  public final TextView textviewUserweight;

  @NonNull
  public final ImageView userheadframeurl;

  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBirthday, @NonNull TextView btnCopyuserid,
      @NonNull TextView btnDelete, @NonNull LinearLayout btnHeadurl,
      @NonNull LinearLayout btnHeight, @NonNull TextView btnLogout,
      @NonNull LinearLayout btnNickname, @NonNull LinearLayout btnSex,
      @NonNull LinearLayout btnUserdesc, @NonNull LinearLayout btnWeight,
      @NonNull TextView btnjoinunion, @NonNull ImageButton closeWindowBtn,
      @NonNull FrameLayout flUserHead, @NonNull ImageView imagebtnheadurl,
      @NonNull LinearLayout llUserphone, @NonNull LinearLayout llbottom,
      @NonNull LinearLayout llbottomview, @NonNull LinearLayout lluserinfotop,
      @NonNull TextView textView40, @NonNull TextView textviewAppVersion,
      @NonNull TextView textviewDesc, @NonNull TextView textviewNickname,
      @NonNull TextView textviewUserXiyi, @NonNull TextView textviewUserbirthday,
      @NonNull TextView textviewUserheight, @NonNull TextView textviewUserid,
      @NonNull TextView textviewUserphone, @NonNull TextView textviewUsersex,
      @NonNull TextView textviewUserweight, @NonNull ImageView userheadframeurl) {
    this.rootView = rootView;
    this.btnBirthday = btnBirthday;
    this.btnCopyuserid = btnCopyuserid;
    this.btnDelete = btnDelete;
    this.btnHeadurl = btnHeadurl;
    this.btnHeight = btnHeight;
    this.btnLogout = btnLogout;
    this.btnNickname = btnNickname;
    this.btnSex = btnSex;
    this.btnUserdesc = btnUserdesc;
    this.btnWeight = btnWeight;
    this.btnjoinunion = btnjoinunion;
    this.closeWindowBtn = closeWindowBtn;
    this.flUserHead = flUserHead;
    this.imagebtnheadurl = imagebtnheadurl;
    this.llUserphone = llUserphone;
    this.llbottom = llbottom;
    this.llbottomview = llbottomview;
    this.lluserinfotop = lluserinfotop;
    this.textView40 = textView40;
    this.textviewAppVersion = textviewAppVersion;
    this.textviewDesc = textviewDesc;
    this.textviewNickname = textviewNickname;
    this.textviewUserXiyi = textviewUserXiyi;
    this.textviewUserbirthday = textviewUserbirthday;
    this.textviewUserheight = textviewUserheight;
    this.textviewUserid = textviewUserid;
    this.textviewUserphone = textviewUserphone;
    this.textviewUsersex = textviewUsersex;
    this.textviewUserweight = textviewUserweight;
    this.userheadframeurl = userheadframeurl;
  }

  /**
   * Returns the same root object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout params during inflation, but inflation itself never
   * attaches. The view is added afterwards through addView, and only when attachToParent is true;
   * in that case parent must be non-null or addView fails with a NullPointerException.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the new root whether or not it was attached.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order and builds the binding. rootView
   * must be a ConstraintLayout whose tree contains all of these ids, otherwise this throws.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this labeled block with id still holding the id that failed, skipping the
    // return and falling through to the exception. A full pass ends in the return, so the code
    // after the block runs only on a miss.
    missingId: {
      // The lookup order decides which id is reported when several are absent. If both
      // btn_birthday and btn_delete are missing, only btn_birthday is named.
      id = R.id.btn_birthday;
      LinearLayout btnBirthday = ViewBindings.findChildViewById(rootView, id);
      if (btnBirthday == null) {
        break missingId;
      }

      id = R.id.btn_copyuserid;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // of another class under this id throws ClassCastException here rather than producing null.
      TextView btnCopyuserid = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyuserid == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_headurl;
      LinearLayout btnHeadurl = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadurl == null) {
        break missingId;
      }

      id = R.id.btn_height;
      LinearLayout btnHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnHeight == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_nickname;
      LinearLayout btnNickname = ViewBindings.findChildViewById(rootView, id);
      if (btnNickname == null) {
        break missingId;
      }

      id = R.id.btn_sex;
      LinearLayout btnSex = ViewBindings.findChildViewById(rootView, id);
      if (btnSex == null) {
        break missingId;
      }

      id = R.id.btn_userdesc;
      LinearLayout btnUserdesc = ViewBindings.findChildViewById(rootView, id);
      if (btnUserdesc == null) {
        break missingId;
      }

      id = R.id.btn_weight;
      LinearLayout btnWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnWeight == null) {
        break missingId;
      }

      id = R.id.btnjoinunion;
      TextView btnjoinunion = ViewBindings.findChildViewById(rootView, id);
      if (btnjoinunion == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.fl_user_head;
      FrameLayout flUserHead = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead == null) {
        break missingId;
      }

      id = R.id.imagebtnheadurl;
      ImageView imagebtnheadurl = ViewBindings.findChildViewById(rootView, id);
      if (imagebtnheadurl == null) {
        break missingId;
      }

      id = R.id.ll_userphone;
      LinearLayout llUserphone = ViewBindings.findChildViewById(rootView, id);
      if (llUserphone == null) {
        break missingId;
      }

      id = R.id.llbottom;
      LinearLayout llbottom = ViewBindings.findChildViewById(rootView, id);
      if (llbottom == null) {
        break missingId;
      }

      id = R.id.llbottomview;
      LinearLayout llbottomview = ViewBindings.findChildViewById(rootView, id);
      if (llbottomview == null) {
        break missingId;
      }

      id = R.id.lluserinfotop;
      LinearLayout lluserinfotop = ViewBindings.findChildViewById(rootView, id);
      if (lluserinfotop == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textviewAppVersion;
      TextView textviewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppVersion == null) {
        break missingId;
      }

      id = R.id.textview_desc;
      TextView textviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textviewDesc == null) {
        break missingId;
      }

      id = R.id.textview_nickname;
      TextView textviewNickname = ViewBindings.findChildViewById(rootView, id);
      if (textviewNickname == null) {
        break missingId;
      }

      id = R.id.textviewUserXiyi;
      TextView textviewUserXiyi = ViewBindings.findChildViewById(rootView, id);
      if (textviewUserXiyi == null) {
        break missingId;
      }

      id = R.id.textview_userbirthday;
      TextView textviewUserbirthday = ViewBindings.findChildViewById(rootView, id);
      if (textviewUserbirthday == null) {
        break missingId;
      }

      id = R.id.textview_userheight;
      TextView textviewUserheight = ViewBindings.findChildViewById(rootView, id);
      if (textviewUserheight == null) {
        break missingId;
      }

      id = R.id.textview_userid;
      TextView textviewUserid = ViewBindings.findChildViewById(rootView, id);
      if (textviewUserid == null) {
        break missingId;
      }

      id = R.id.textview_userphone;
      TextView textviewUserphone = ViewBindings.findChildViewById(rootView, id);
      if (textviewUserphone == null) {
        break missingId;
      }

      id = R.id.textview_usersex;
      TextView textviewUsersex = ViewBindings.findChildViewById(rootView, id);
      if (textviewUsersex == null) {
        break missingId;
      }

      id = R.id.textview_userweight;
      TextView textviewUserweight = ViewBindings.findChildViewById(rootView, id);
      if (textviewUserweight == null) {
        break missingId;
      }

      id = R.id.userheadframeurl;
      ImageView userheadframeurl = ViewBindings.findChildViewById(rootView, id);
      if (userheadframeurl == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast still throws ClassCastException
      // if the root is not a ConstraintLayout, even with all children found.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, btnBirthday, btnCopyuserid,
          btnDelete, btnHeadurl, btnHeight, btnLogout, btnNickname, btnSex, btnUserdesc, btnWeight,
          btnjoinunion, closeWindowBtn, flUserHead, imagebtnheadurl, llUserphone, llbottom,
          llbottomview, lluserinfotop, textView40, textviewAppVersion, textviewDesc,
          textviewNickname, textviewUserXiyi, textviewUserbirthday, textviewUserheight,
          textviewUserid, textviewUserphone, textviewUsersex, textviewUserweight, userheadframeurl);
    }
    // getResourceName turns the numeric id back into its full resource name. A missing btn_delete,
    // for example, gives a name ending in ":id/btn_delete", so the message ends the same way.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, keeps every public field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
