/*
 * Wraps the views of the popwindow_climb_thirdparty_helpshow layout so callers reach its buttons,
 * text views and nested layouts through typed final fields instead of repeated lookups. A caller
 * gets an instance from either inflate overload, which builds the view tree and hands it to bind,
 * or from bind directly when the tree already exists. bind checks that all seven required children
 * are present under a LinearLayout root. Only then does it call the private constructor, so a
 * returned binding never holds a null field.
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

public final class PopwindowClimbThirdpartyHelpshowBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; every child field below is a descendant
   * of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnkefu;

  @NonNull
  public final Button btntosetting;

  @NonNull
  public final ImageButton confirmButton;

  @NonNull
  public final LinearLayout huaweiHelp;

  @NonNull
  public final LinearLayout huaweiHelp2;

  @NonNull
  public final LinearLayout modelhelp;

  @NonNull
  public final TextView textView40;

  private PopwindowClimbThirdpartyHelpshowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnkefu, @NonNull Button btntosetting, @NonNull ImageButton confirmButton,
      @NonNull LinearLayout huaweiHelp, @NonNull LinearLayout huaweiHelp2,
      @NonNull LinearLayout modelhelp, @NonNull TextView textView40) {
    this.rootView = rootView;
    this.btnkefu = btnkefu;
    this.btntosetting = btntosetting;
    this.confirmButton = confirmButton;
    this.huaweiHelp = huaweiHelp;
    this.huaweiHelp2 = huaweiHelp2;
    this.modelhelp = modelhelp;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowClimbThirdpartyHelpshowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowClimbThirdpartyHelpshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type, and
    // the next step does the attaching. Parent must therefore be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.popwindow_climb_thirdparty_helpshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowClimbThirdpartyHelpshowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.btnkefu;
      TextView btnkefu = ViewBindings.findChildViewById(rootView, id);
      if (btnkefu == null) {
        break missingId;
      }

      id = R.id.btntosetting;
      Button btntosetting = ViewBindings.findChildViewById(rootView, id);
      if (btntosetting == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ImageButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.huawei_help;
      LinearLayout huaweiHelp = ViewBindings.findChildViewById(rootView, id);
      if (huaweiHelp == null) {
        break missingId;
      }

      id = R.id.huawei_help2;
      LinearLayout huaweiHelp2 = ViewBindings.findChildViewById(rootView, id);
      if (huaweiHelp2 == null) {
        break missingId;
      }

      id = R.id.modelhelp;
      LinearLayout modelhelp = ViewBindings.findChildViewById(rootView, id);
      if (modelhelp == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new PopwindowClimbThirdpartyHelpshowBinding((LinearLayout) rootView, btnkefu,
          btntosetting, confirmButton, huaweiHelp, huaweiHelp2, modelhelp, textView40);
    }
    // id still holds the value set just before the failed lookup. For example, if btnkefu is found
    // but btntosetting is not, the message names the btntosetting resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
