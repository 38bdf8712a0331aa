/*
 * Gives typed access to the views of the popwindow_thirdparty_mausyndata layout, so callers need
 * no id lookups of their own. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id and hands them all to the private constructor;
 * bind can also be called on its own for a view already inflated from this layout. Every field is
 * final and set once, and main and the private root refer to the same ConstraintLayout.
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

public final class PopwindowThirdpartyMausyndataBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException before an instance exists.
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

  /**
   * Same object as rootView, taken straight from the root rather than found by id, so it can never
   * be the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nesteddayallview;

  @NonNull
  public final TextView textView40;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private PopwindowThirdpartyMausyndataBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and false, so the root is not attached
   * and gets no layout params from a container.
   */
  @NonNull
  public static PopwindowThirdpartyMausyndataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowThirdpartyMausyndataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false still lets the parent build layout params for the
    // root; attaching separately keeps the returned root, not the parent, as the view that bind
    // searches.
    View root = inflater.inflate(R.layout.popwindow_thirdparty_mausyndata, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout; the order of lookups below decides which id
   * is reported when several are missing.
   */
  @NonNull
  public static PopwindowThirdpartyMausyndataBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept in "id" for the error message.
    int id;
    // Example: if close_window_btn and clother1 are found but confirm_button is not, id still
    // holds R.id.confirm_button at the break, so that id is the one named in the exception.
    missingId: {
      id = R.id.close_window_btn;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id, which is what triggers the break.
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

      // Reached only when all lookups succeeded; the root is passed twice, once as rootView and
      // once as main.
      return new PopwindowThirdpartyMausyndataBinding((ConstraintLayout) rootView, closeWindowBtn,
          clother1, confirmButton, datasourceDesc, imageButtonHuawei, imageButtonSpacey, imageLink,
          lastsyntime, linearLayoutTab, lldatasourcelist, lluserinfotop, main, nesteddayallview,
          textView40);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
