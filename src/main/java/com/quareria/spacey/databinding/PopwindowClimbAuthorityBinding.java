/*
 * Wraps the popwindow_climb_authority layout in typed references, so callers reach its buttons and
 * text views without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind fetches each required child by resource ID and passes them all to the private
 * constructor, and it can also be called on a tree inflated elsewhere. The object holds only final
 * references, so it reflects the tree as bound. If any required child is absent, bind throws
 * instead of returning a partial binding.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot without knowing this
 * concrete type.
 */
public final class PopwindowClimbAuthorityBinding implements ViewBinding {
  /**
   * The same LinearLayout that llparent exposes, since bind passes one object for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btndianchi;

  /**
   * Declared as a TextView, not a Button, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnkefu;

  @NonNull
  public final Button btnquanfukuang;

  @NonNull
  public final Button btnshegndiani;

  @NonNull
  public final Button btntextjiepai;

  @NonNull
  public final Button btntongzhi;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final TextView datalaiyuanstatustext;

  @NonNull
  public final TextView datalaiyuantext;

  /**
   * Not looked up by ID: bind assigns the root itself, so llparent and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView textdianchi;

  @NonNull
  public final TextView textdianchi1;

  @NonNull
  public final TextView textjiepai;

  @NonNull
  public final TextView textjiepai1;

  @NonNull
  public final TextView textshegndiani;

  @NonNull
  public final TextView textshegndiani1;

  @NonNull
  public final TextView textsubmit;

  @NonNull
  public final TextView texttongzhi;

  @NonNull
  public final TextView texttongzhi1;

  @NonNull
  public final TextView texttongzhi199;

  @NonNull
  public final TextView texttongzhi99;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null as
   * annotated.
   */
  private PopwindowClimbAuthorityBinding(@NonNull LinearLayout rootView, @NonNull Button btndianchi,
      @NonNull TextView btnkefu, @NonNull Button btnquanfukuang, @NonNull Button btnshegndiani,
      @NonNull Button btntextjiepai, @NonNull Button btntongzhi, @NonNull ImageButton closeWindowBtn,
      @NonNull TextView datalaiyuanstatustext, @NonNull TextView datalaiyuantext,
      @NonNull LinearLayout llparent, @NonNull TextView textdianchi, @NonNull TextView textdianchi1,
      @NonNull TextView textjiepai, @NonNull TextView textjiepai1, @NonNull TextView textshegndiani,
      @NonNull TextView textshegndiani1, @NonNull TextView textsubmit, @NonNull TextView texttongzhi,
      @NonNull TextView texttongzhi1, @NonNull TextView texttongzhi199,
      @NonNull TextView texttongzhi99) {
    this.rootView = rootView;
    this.btndianchi = btndianchi;
    this.btnkefu = btnkefu;
    this.btnquanfukuang = btnquanfukuang;
    this.btnshegndiani = btnshegndiani;
    this.btntextjiepai = btntextjiepai;
    this.btntongzhi = btntongzhi;
    this.closeWindowBtn = closeWindowBtn;
    this.datalaiyuanstatustext = datalaiyuanstatustext;
    this.datalaiyuantext = datalaiyuantext;
    this.llparent = llparent;
    this.textdianchi = textdianchi;
    this.textdianchi1 = textdianchi1;
    this.textjiepai = textjiepai;
    this.textjiepai1 = textjiepai1;
    this.textshegndiani = textshegndiani;
    this.textshegndiani1 = textshegndiani1;
    this.textsubmit = textsubmit;
    this.texttongzhi = texttongzhi;
    this.texttongzhi1 = texttongzhi1;
    this.texttongzhi199 = texttongzhi199;
    this.texttongzhi99 = texttongzhi99;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller must attach
   * it.
   */
  @NonNull
  public static PopwindowClimbAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * with false, parent may be null.
   */
  @NonNull
  public static PopwindowClimbAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root rather than parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.popwindow_climb_authority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the views are looked up in the tree that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static PopwindowClimbAuthorityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // id is set before each lookup so that, after a break, it still holds the ID that just failed
    // for the code below the block.
    missingId: {
      id = R.id.btndianchi;
      Button btndianchi = ViewBindings.findChildViewById(rootView, id);
      if (btndianchi == null) {
        break missingId;
      }

      id = R.id.btnkefu;
      TextView btnkefu = ViewBindings.findChildViewById(rootView, id);
      if (btnkefu == null) {
        break missingId;
      }

      id = R.id.btnquanfukuang;
      Button btnquanfukuang = ViewBindings.findChildViewById(rootView, id);
      if (btnquanfukuang == null) {
        break missingId;
      }

      id = R.id.btnshegndiani;
      Button btnshegndiani = ViewBindings.findChildViewById(rootView, id);
      if (btnshegndiani == null) {
        break missingId;
      }

      id = R.id.btntextjiepai;
      Button btntextjiepai = ViewBindings.findChildViewById(rootView, id);
      if (btntextjiepai == null) {
        break missingId;
      }

      id = R.id.btntongzhi;
      Button btntongzhi = ViewBindings.findChildViewById(rootView, id);
      if (btntongzhi == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.datalaiyuanstatustext;
      TextView datalaiyuanstatustext = ViewBindings.findChildViewById(rootView, id);
      if (datalaiyuanstatustext == null) {
        break missingId;
      }

      id = R.id.datalaiyuantext;
      TextView datalaiyuantext = ViewBindings.findChildViewById(rootView, id);
      if (datalaiyuantext == null) {
        break missingId;
      }

      // No lookup or null check here because the root itself serves as llparent. The cast throws
      // ClassCastException if the root is not a LinearLayout, but only when the nine lookups above
      // all succeeded.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.textdianchi;
      TextView textdianchi = ViewBindings.findChildViewById(rootView, id);
      if (textdianchi == null) {
        break missingId;
      }

      id = R.id.textdianchi1;
      TextView textdianchi1 = ViewBindings.findChildViewById(rootView, id);
      if (textdianchi1 == null) {
        break missingId;
      }

      id = R.id.textjiepai;
      TextView textjiepai = ViewBindings.findChildViewById(rootView, id);
      if (textjiepai == null) {
        break missingId;
      }

      id = R.id.textjiepai1;
      TextView textjiepai1 = ViewBindings.findChildViewById(rootView, id);
      if (textjiepai1 == null) {
        break missingId;
      }

      id = R.id.textshegndiani;
      TextView textshegndiani = ViewBindings.findChildViewById(rootView, id);
      if (textshegndiani == null) {
        break missingId;
      }

      id = R.id.textshegndiani1;
      TextView textshegndiani1 = ViewBindings.findChildViewById(rootView, id);
      if (textshegndiani1 == null) {
        break missingId;
      }

      id = R.id.textsubmit;
      TextView textsubmit = ViewBindings.findChildViewById(rootView, id);
      if (textsubmit == null) {
        break missingId;
      }

      id = R.id.texttongzhi;
      TextView texttongzhi = ViewBindings.findChildViewById(rootView, id);
      if (texttongzhi == null) {
        break missingId;
      }

      id = R.id.texttongzhi1;
      TextView texttongzhi1 = ViewBindings.findChildViewById(rootView, id);
      if (texttongzhi1 == null) {
        break missingId;
      }

      id = R.id.texttongzhi199;
      TextView texttongzhi199 = ViewBindings.findChildViewById(rootView, id);
      if (texttongzhi199 == null) {
        break missingId;
      }

      id = R.id.texttongzhi99;
      TextView texttongzhi99 = ViewBindings.findChildViewById(rootView, id);
      if (texttongzhi99 == null) {
        break missingId;
      }

      // Reached only when all twenty ID lookups returned non-null views.
      return new PopwindowClimbAuthorityBinding((LinearLayout) rootView, btndianchi, btnkefu,
          btnquanfukuang, btnshegndiani, btntextjiepai, btntongzhi, closeWindowBtn,
          datalaiyuanstatustext, datalaiyuantext, llparent, textdianchi, textdianchi1, textjiepai,
          textjiepai1, textshegndiani, textshegndiani1, textsubmit, texttongzhi, texttongzhi1,
          texttongzhi199, texttongzhi99);
    }
    // Turns the failing numeric ID into its full resource name, of the form package:id/entry, for
    // example ending in id/textsubmit when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException whose message is this fixed prefix followed by
    // the resource name, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
