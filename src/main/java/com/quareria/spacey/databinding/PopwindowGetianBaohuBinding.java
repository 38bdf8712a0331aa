/*
 * Binds the popwindow_getian_baohu layout into fields for one button, one image, two texts and the
 * root LinearLayout. inflate builds the tree and calls bind. bind finds each child by ID in field
 * order, then either returns a filled instance or throws naming the first ID it could not find.
 * Callers read the public fields directly, and none of them is null once an instance exists.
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

public final class PopwindowGetianBaohuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnisok;

  @NonNull
  public final ImageView imageView1;

  /**
   * This field is filled from the root cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView1211;

  private PopwindowGetianBaohuBinding(@NonNull LinearLayout rootView, @NonNull Button btnisok,
      @NonNull ImageView imageView1, @NonNull LinearLayout llparent,
      @NonNull TextView textView121, @NonNull TextView textView1211) {
    this.rootView = rootView;
    this.btnisok = btnisok;
    this.imageView1 = imageView1;
    this.llparent = llparent;
    this.textView121 = textView121;
    this.textView1211 = textView1211;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowGetianBaohuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached, and the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowGetianBaohuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so bind receives the
    // layout root and not parent.
    View root = inflater.inflate(R.layout.popwindow_getian_baohu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowGetianBaohuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run here, and a break leaves id on the one that failed. For example, if
    // imageView1 is missing, btnisok was already found and textView121 is never searched.
    missingId: {
      id = R.id.btnisok;
      Button btnisok = ViewBindings.findChildViewById(rootView, id);
      if (btnisok == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.textView121;
      TextView textView121 = ViewBindings.findChildViewById(rootView, id);
      if (textView121 == null) {
        break missingId;
      }

      id = R.id.textView1211;
      TextView textView1211 = ViewBindings.findChildViewById(rootView, id);
      if (textView1211 == null) {
        break missingId;
      }

      return new PopwindowGetianBaohuBinding((LinearLayout) rootView, btnisok, imageView1,
          llparent, textView121, textView1211);
    }
    // The thrown NullPointerException carries the resource name of that id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
