/*
 * Binds the popwindow_pausetoresume_offset layout: a Button btnisok, an ImageView, a TextView and
 * the root LinearLayout, which also serves as llparent. inflate creates the tree and calls bind.
 * bind finds the three children by ID and builds the binding, or throws if one is absent.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowPausetoresumeOffsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnisok;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView textView121;

  private PopwindowPausetoresumeOffsetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnisok, @NonNull ImageView imageView, @NonNull LinearLayout llparent,
      @NonNull TextView textView121) {
    this.rootView = rootView;
    this.btnisok = btnisok;
    this.imageView = imageView;
    this.llparent = llparent;
    this.textView121 = textView121;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowPausetoresumeOffsetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPausetoresumeOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the returned view is the layout root. Attaching
    // happens below, only when asked.
    View root = inflater.inflate(R.layout.popwindow_pausetoresume_offset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPausetoresumeOffsetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks each lookup in turn. For example, if only textView121 is missing, btnisok and
    // imageView were already found and the message names textView121.
    missingId: {
      id = R.id.btnisok;
      Button btnisok = ViewBindings.findChildViewById(rootView, id);
      if (btnisok == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.textView121;
      TextView textView121 = ViewBindings.findChildViewById(rootView, id);
      if (textView121 == null) {
        break missingId;
      }

      return new PopwindowPausetoresumeOffsetBinding((LinearLayout) rootView, btnisok, imageView,
          llparent, textView121);
    }
    // The message uses the ID's resource name, so it shows which view failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
