/*
 * Binds the popwindow_weburl_load layout: a close image button and its separate llcloseWindowBtn
 * container, a confirm button, two text views and a WebView, with the root LinearLayout also
 * exposed as llparent. inflate creates the tree, and bind resolves the six ids in order. bind
 * stops at the first missing id and throws. Only after every lookup succeeds does bind call the
 * private constructor, so each public field of a returned binding refers to a live view. It
 * carries the same views as PopwindowWebviewLoadBinding plus textViewJianyi.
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

public final class PopwindowWeburlLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * closeWindowBtn and llcloseWindowBtn come from two different ids, and bind requires both.
   */
  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout llcloseWindowBtn;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textViewJianyi;

  /**
   * The WebView instance is created while the layout is inflated, before bind runs; bind only
   * finds it.
   */
  @NonNull
  public final WebView webView;

  private PopwindowWeburlLoadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull Button confirmButton,
      @NonNull LinearLayout llcloseWindowBtn, @NonNull LinearLayout llparent,
      @NonNull TextView textView40, @NonNull TextView textViewJianyi, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.confirmButton = confirmButton;
    this.llcloseWindowBtn = llcloseWindowBtn;
    this.llparent = llparent;
    this.textView40 = textView40;
    this.textViewJianyi = textViewJianyi;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowWeburlLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowWeburlLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Attach is always false
    // here; addView below does the attaching when it is requested, and it fails if parent is null.
    View root = inflater.inflate(R.layout.popwindow_weburl_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowWeburlLoadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_window_btn;
      // The result is cast to ImageButton on assignment. A view of another class under this id
      // throws ClassCastException instead of taking the missing-id path.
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

      // The root is cast rather than looked up, so llparent and getRoot return the same object. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView_jianyi;
      TextView textViewJianyi = ViewBindings.findChildViewById(rootView, id);
      if (textViewJianyi == null) {
        break missingId;
      }

      id = R.id.webView;
      // webView is checked last, so its absence is reported only when all five earlier ids are
      // present.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PopwindowWeburlLoadBinding((LinearLayout) rootView, closeWindowBtn, confirmButton,
          llcloseWindowBtn, llparent, textView40, textViewJianyi, webView);
    }
    // Gives the message a readable id, such as com.quareria.spacey:id/textView_jianyi when only
    // that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
