/*
 * Binds the activity_third_party_data_manual_syn layout to typed final fields: a close button, a
 * confirm button, three image views, text views, nested layouts and a scroll view. bind receives
 * the root from either inflate overload and looks up thirteen ids in a fixed order. It then passes
 * the views to the private constructor, or throws NullPointerException naming the first id not
 * found. The root must be a ConstraintLayout and is exposed both through getRoot() and as main.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Only bind creates instances, so each public field is non-null and final once one is returned.
 */
public final class ActivityThirdPartyDataManualSynBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  /**
   * Looked up by id, unlike main, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clother1;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView datasourceDesc;

  /**
   * Typed ImageView; an ImageButton in the layout also fits, since ImageButton extends ImageView.
   */
  @NonNull
  public final ImageView imageButtonHuawei;

  @NonNull
  public final ImageView imageButtonSpacey;

  @NonNull
  public final ImageView imageLink;

  @NonNull
  public final TextView lastsyntime;

  @NonNull
  public final LinearLayout linearLayoutTab;

  @NonNull
  public final LinearLayout lldatasourcelist;

  @NonNull
  public final LinearLayout lluserinfotop;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nesteddayallview;

  @NonNull
  public final TextView textView40;

  /**
   * Stores checked references only; the parameter order must match the argument list at the end of
   * bind.
   */
  private ActivityThirdPartyDataManualSynBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull ConstraintLayout clother1,
      @NonNull Button confirmButton, @NonNull TextView datasourceDesc,
      @NonNull ImageView imageButtonHuawei, @NonNull ImageView imageButtonSpacey,
      @NonNull ImageView imageLink, @NonNull TextView lastsyntime,
      @NonNull LinearLayout linearLayoutTab, @NonNull LinearLayout lldatasourcelist,
      @NonNull LinearLayout lluserinfotop, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nesteddayallview, @NonNull TextView textView40) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.clother1 = clother1;
    this.confirmButton = confirmButton;
    this.datasourceDesc = datasourceDesc;
    this.imageButtonHuawei = imageButtonHuawei;
    this.imageButtonSpacey = imageButtonSpacey;
    this.imageLink = imageLink;
    this.lastsyntime = lastsyntime;
    this.linearLayoutTab = linearLayoutTab;
    this.lldatasourcelist = lldatasourcelist;
    this.lluserinfotop = lluserinfotop;
    this.main = main;
    this.nesteddayallview = nesteddayallview;
    this.textView40 = textView40;
  }

  /**
   * Returns the view given to bind, the same object as main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyDataManualSynBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent reaches the inflater only for layout params, with attach false so bind gets the layout
   * root rather than parent. addView attaches afterwards and needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityThirdPartyDataManualSynBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third_party_data_manual_syn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several ids are missing, only the first in check order, starting with close_window_btn, is
   * reported. A found view of the wrong class fails with ClassCastException at its assignment
   * instead.
   */
  @NonNull
  public static ActivityThirdPartyDataManualSynBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.clother1;
      ConstraintLayout clother1 = ViewBindings.findChildViewById(rootView, id);
      if (clother1 == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.datasource_desc;
      TextView datasourceDesc = ViewBindings.findChildViewById(rootView, id);
      if (datasourceDesc == null) {
        break missingId;
      }

      id = R.id.imageButtonHuawei;
      ImageView imageButtonHuawei = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonHuawei == null) {
        break missingId;
      }

      id = R.id.imageButtonSpacey;
      ImageView imageButtonSpacey = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSpacey == null) {
        break missingId;
      }

      id = R.id.imageLink;
      ImageView imageLink = ViewBindings.findChildViewById(rootView, id);
      if (imageLink == null) {
        break missingId;
      }

      id = R.id.lastsyntime;
      TextView lastsyntime = ViewBindings.findChildViewById(rootView, id);
      if (lastsyntime == null) {
        break missingId;
      }

      id = R.id.linearLayoutTab;
      LinearLayout linearLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTab == null) {
        break missingId;
      }

      id = R.id.lldatasourcelist;
      LinearLayout lldatasourcelist = ViewBindings.findChildViewById(rootView, id);
      if (lldatasourcelist == null) {
        break missingId;
      }

      id = R.id.lluserinfotop;
      LinearLayout lluserinfotop = ViewBindings.findChildViewById(rootView, id);
      if (lluserinfotop == null) {
        break missingId;
      }

      // main is rootView itself, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the eleven lookups above have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nesteddayallview;
      NestedScrollView nesteddayallview = ViewBindings.findChildViewById(rootView, id);
      if (nesteddayallview == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // The second cast gives the same object as main, so getRoot() and main always agree.
      return new ActivityThirdPartyDataManualSynBinding((ConstraintLayout) rootView, closeWindowBtn,
          clother1, confirmButton, datasourceDesc, imageButtonHuawei, imageButtonSpacey, imageLink,
          lastsyntime, linearLayoutTab, lldatasourcelist, lluserinfotop, main, nesteddayallview,
          textView40);
    }
    // Only reached after a break. The message carries the full resource name, e.g.
    // "com.quareria.spacey:id/lastsyntime".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates to the caller of bind or inflate without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
