/*
 * Gives typed access to the popwindow_social_replylist layout: inflate builds the tree from that
 * resource and passes its root to bind, which collects each required child and constructs the
 * immutable binding. All of its view fields also appear in PopwindowSocialDetailBinding with the
 * same ids and types, so the two bindings expose the same set of controls from different layouts.
 * Each binding still resolves its own tree independently.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopwindowSocialReplylistBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; llparent holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final RecyclerView recyclerReplyListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView replyYinYong;

  /**
   * Declared as EditText, so the element with id textview_keyword must be an EditText or a
   * subclass; any other widget type fails with ClassCastException inside bind.
   */
  @NonNull
  public final EditText textviewKeyword;

  @NonNull
  public final TextView totalreplynum;

  @NonNull
  public final TextView viewloading;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private PopwindowSocialReplylistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull Button confirmButton,
      @NonNull LinearLayout llparent, @NonNull RecyclerView recyclerReplyListView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView replyYinYong,
      @NonNull EditText textviewKeyword, @NonNull TextView totalreplynum,
      @NonNull TextView viewloading) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.confirmButton = confirmButton;
    this.llparent = llparent;
    this.recyclerReplyListView = recyclerReplyListView;
    this.refreshLayout = refreshLayout;
    this.replyYinYong = replyYinYong;
    this.textviewKeyword = textviewKeyword;
    this.totalreplynum = totalreplynum;
    this.viewloading = viewloading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSocialReplylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSocialReplylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here returns the layout root itself instead of the parent, which bind requires;
    // attachToParent then decides whether the root is added, and with true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.popwindow_social_replylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSocialReplylistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the id being searched for.
    missingId: {
      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Uses the root directly; if it is not a LinearLayout, ClassCastException is thrown, and
      // this happens only after the first two lookups have succeeded.
      LinearLayout llparent = (LinearLayout) rootView;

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

      id = R.id.viewloading;
      TextView viewloading = ViewBindings.findChildViewById(rootView, id);
      if (viewloading == null) {
        break missingId;
      }

      return new PopwindowSocialReplylistBinding((LinearLayout) rootView, closeWindowBtn,
          confirmButton, llparent, recyclerReplyListView, refreshLayout, replyYinYong,
          textviewKeyword, totalreplynum, viewloading);
    }
    // For example, with close_window_btn present but confirm_button missing, the break leaves id
    // at R.id.confirm_button and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
