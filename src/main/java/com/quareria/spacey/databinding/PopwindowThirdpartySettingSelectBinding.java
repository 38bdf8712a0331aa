/*
 * Gives typed access to the views of the popwindow_thirdparty_setting_select layout, so callers
 * need no id lookups of their own. Either inflate overload builds the view tree and passes its
 * root to bind, which finds each required child by id and passes them to the private constructor.
 * bind can also be used alone on a view already inflated from this layout. All fields are final
 * and set once; main and the private root are the same ConstraintLayout, and a missing child makes
 * bind throw instead of returning a partial object.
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

public final class PopwindowThirdpartySettingSelectBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to ConstraintLayout, so a
   * root of another type throws ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final ConstraintLayout clother1;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView datasourceDesc;

  @NonNull
  public final TextView datasourceSettingdesc;

  @NonNull
  public final TextView datasourceSettingtitle;

  @NonNull
  public final ImageView imageButtonHuawei;

  /**
   * The field type is ConstraintLayout, so bind throws ClassCastException if the view carrying
   * this id in the layout is of some other type.
   */
  @NonNull
  public final ConstraintLayout linearLayoutSetting;

  @NonNull
  public final LinearLayout linearLayoutTab;

  @NonNull
  public final LinearLayout lldatasourcelist;

  @NonNull
  public final LinearLayout lluserinfotop;

  /**
   * Same object as rootView, taken from the root itself rather than looked up by id, so it is
   * never reported as missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nesteddayallview;

  @NonNull
  public final TextView other1statustext2;

  @NonNull
  public final TextView other1title;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textViewCanslAuth;

  @NonNull
  public final TextView textViewDataSetting;

  @NonNull
  public final TextView textViewOper;

  @NonNull
  public final TextView textviewAddAuth;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private PopwindowThirdpartySettingSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull ConstraintLayout clother1,
      @NonNull Button confirmButton, @NonNull TextView datasourceDesc,
      @NonNull TextView datasourceSettingdesc, @NonNull TextView datasourceSettingtitle,
      @NonNull ImageView imageButtonHuawei, @NonNull ConstraintLayout linearLayoutSetting,
      @NonNull LinearLayout linearLayoutTab, @NonNull LinearLayout lldatasourcelist,
      @NonNull LinearLayout lluserinfotop, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nesteddayallview, @NonNull TextView other1statustext2,
      @NonNull TextView other1title, @NonNull TextView textView40,
      @NonNull TextView textViewCanslAuth, @NonNull TextView textViewDataSetting,
      @NonNull TextView textViewOper, @NonNull TextView textviewAddAuth) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.clother1 = clother1;
    this.confirmButton = confirmButton;
    this.datasourceDesc = datasourceDesc;
    this.datasourceSettingdesc = datasourceSettingdesc;
    this.datasourceSettingtitle = datasourceSettingtitle;
    this.imageButtonHuawei = imageButtonHuawei;
    this.linearLayoutSetting = linearLayoutSetting;
    this.linearLayoutTab = linearLayoutTab;
    this.lldatasourcelist = lldatasourcelist;
    this.lluserinfotop = lluserinfotop;
    this.main = main;
    this.nesteddayallview = nesteddayallview;
    this.other1statustext2 = other1statustext2;
    this.other1title = other1title;
    this.textView40 = textView40;
    this.textViewCanslAuth = textViewCanslAuth;
    this.textViewDataSetting = textViewDataSetting;
    this.textViewOper = textViewOper;
    this.textviewAddAuth = textviewAddAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and false: the root is neither
   * attached nor given layout params from a container.
   */
  @NonNull
  public static PopwindowThirdpartySettingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowThirdpartySettingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params for the root while
    // the call still returns the layout's own root, which is the view bind must search.
    View root = inflater.inflate(R.layout.popwindow_thirdparty_setting_select, parent, false);
    // With attachToParent true the caller must pass a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout; lookups run in the order below, and the first
   * one that fails decides which id appears in the exception.
   */
  @NonNull
  public static PopwindowThirdpartySettingSelectBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept in "id" for the error message.
    int id;
    // Example: if the first seven lookups succeed but linearLayoutSetting is absent, id still
    // holds R.id.linearLayoutSetting when the break runs, and the later lookups are never tried.
    missingId: {
      id = R.id.close_window_btn;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id; that null is the only signal used to leave the block.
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

      id = R.id.datasource_settingdesc;
      TextView datasourceSettingdesc = ViewBindings.findChildViewById(rootView, id);
      if (datasourceSettingdesc == null) {
        break missingId;
      }

      id = R.id.datasource_settingtitle;
      TextView datasourceSettingtitle = ViewBindings.findChildViewById(rootView, id);
      if (datasourceSettingtitle == null) {
        break missingId;
      }

      id = R.id.imageButtonHuawei;
      ImageView imageButtonHuawei = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonHuawei == null) {
        break missingId;
      }

      id = R.id.linearLayoutSetting;
      ConstraintLayout linearLayoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSetting == null) {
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

      // The root doubles as main, so this step needs neither a lookup nor a null check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nesteddayallview;
      NestedScrollView nesteddayallview = ViewBindings.findChildViewById(rootView, id);
      if (nesteddayallview == null) {
        break missingId;
      }

      id = R.id.other1statustext2;
      TextView other1statustext2 = ViewBindings.findChildViewById(rootView, id);
      if (other1statustext2 == null) {
        break missingId;
      }

      id = R.id.other1title;
      TextView other1title = ViewBindings.findChildViewById(rootView, id);
      if (other1title == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textViewCanslAuth;
      TextView textViewCanslAuth = ViewBindings.findChildViewById(rootView, id);
      if (textViewCanslAuth == null) {
        break missingId;
      }

      id = R.id.textViewDataSetting;
      TextView textViewDataSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataSetting == null) {
        break missingId;
      }

      id = R.id.textViewOper;
      TextView textViewOper = ViewBindings.findChildViewById(rootView, id);
      if (textViewOper == null) {
        break missingId;
      }

      id = R.id.textviewAddAuth;
      TextView textviewAddAuth = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddAuth == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is passed both as rootView and,
      // through main, a second time.
      return new PopwindowThirdpartySettingSelectBinding((ConstraintLayout) rootView,
          closeWindowBtn, clother1, confirmButton, datasourceDesc, datasourceSettingdesc,
          datasourceSettingtitle, imageButtonHuawei, linearLayoutSetting, linearLayoutTab,
          lldatasourcelist, lluserinfotop, main, nesteddayallview, other1statustext2, other1title,
          textView40, textViewCanslAuth, textViewDataSetting, textViewOper, textviewAddAuth);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
