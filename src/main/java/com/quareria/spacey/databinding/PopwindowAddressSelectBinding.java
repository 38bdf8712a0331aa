/*
 * Binds an address-selection popup layout holding a confirm text view, a close ImageButton, a
 * title and a WheelView. inflate builds R.layout.popwindow_address_select and passes the root to
 * bind. bind looks up four children by ID and casts the root for llparent. The first missing child
 * stops binding with a NullPointerException that names its resource ID.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.quareria.spacey.widgets.wheelview.view.WheelView;

public final class PopwindowAddressSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnconfirem;

  @NonNull
  public final ImageButton closeWindowBtn;

  /**
   * Same instance as rootView, taken from the root by a cast in bind.
   */
  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView textSelecttitle;

  @NonNull
  public final WheelView wheelAddressView;

  private PopwindowAddressSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnconfirem, @NonNull ImageButton closeWindowBtn,
      @NonNull LinearLayout llparent, @NonNull TextView textSelecttitle,
      @NonNull WheelView wheelAddressView) {
    this.rootView = rootView;
    this.btnconfirem = btnconfirem;
    this.closeWindowBtn = closeWindowBtn;
    this.llparent = llparent;
    this.textSelecttitle = textSelecttitle;
    this.wheelAddressView = wheelAddressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the popup root for bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAddressSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.btnconfirem;
      TextView btnconfirem = ViewBindings.findChildViewById(rootView, id);
      if (btnconfirem == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      // No search is made for the root. A non-LinearLayout root throws ClassCastException instead
      // of the missing-view message.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.text_selecttitle;
      TextView textSelecttitle = ViewBindings.findChildViewById(rootView, id);
      if (textSelecttitle == null) {
        break missingId;
      }

      id = R.id.wheelAddressView;
      WheelView wheelAddressView = ViewBindings.findChildViewById(rootView, id);
      if (wheelAddressView == null) {
        break missingId;
      }

      return new PopwindowAddressSelectBinding((LinearLayout) rootView, btnconfirem, closeWindowBtn,
          llparent, textSelecttitle, wheelAddressView);
    }
    // For example, if wheelAddressView is absent after the first three lookups succeed, the
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
