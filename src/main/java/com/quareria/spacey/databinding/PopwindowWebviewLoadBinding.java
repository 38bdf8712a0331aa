/*
 * Binds the popwindow_webview_load layout: a close image button, its llcloseWindowBtn container, a
 * confirm button, textView40 and a WebView, with the root LinearLayout also exposed as llparent.
 * Either inflate overload ends in bind. bind resolves the five ids in a fixed order and throws on
 * the first one absent, so a returned binding holds non-null references to all six views.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowWebviewLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final Button confirmButton;

  /**
   * A separate id from closeWindowBtn; bind requires both to exist.
   */
  @NonNull
  public final LinearLayout llcloseWindowBtn;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView textView40;

  /**
   * The WebView is created during inflation; bind only finds it in the tree.
   */
  @NonNull
  public final WebView webView;

  private PopwindowWebviewLoadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull Button confirmButton,
      @NonNull LinearLayout llcloseWindowBtn, @NonNull LinearLayout llparent,
      @NonNull TextView textView40, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.confirmButton = confirmButton;
    this.llcloseWindowBtn = llcloseWindowBtn;
    this.llparent = llparent;
    this.textView40 = textView40;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowWebviewLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowWebviewLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The caller's attachToParent is honoured by the addView
    // below instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_webview_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowWebviewLoadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_window_btn;
      // Searches the root's descendants. A null result jumps out of the labeled block with id
      // still set to this id.
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.llclose_window_btn;
      LinearLayout llcloseWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (llcloseWindowBtn == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup, so it cannot be missing. A root of another
      // class raises ClassCastException here.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.webView;
      // Checked last. Only when the four earlier lookups succeed can a missing WebView be the id
      // that gets reported.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PopwindowWebviewLoadBinding((LinearLayout) rootView, closeWindowBtn, confirmButton,
          llcloseWindowBtn, llparent, textView40, webView);
    }
    // The message uses the resource name, e.g. "com.quareria.spacey:id/webView", rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named; any later ids are never looked up in that call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
