/*
 * Binds the fragment_climb_authority_show layout, whose root is a LinearLayout, to ten non-null
 * fields: buttons, text views and linear layouts. inflate builds the view tree and passes its root
 * to bind. bind requires all ten ids, checks them in field order, and either returns a fully
 * filled instance or throws a NullPointerException naming the first id it could not find.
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

public final class FragmentClimbAuthorityShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite its name, so the view with id btnkefu only needs to be a TextView. A
   * Button also qualifies, since Button extends TextView.
   */
  @NonNull
  public final TextView btnkefu;

  @NonNull
  public final Button btnother;

  @NonNull
  public final Button btnshegndiani;

  @NonNull
  public final Button btntosetting;

  @NonNull
  public final Button btnxiaomi;

  @NonNull
  public final LinearLayout commonHelp;

  /**
   * An ImageButton, not a Button. ImageButton extends ImageView, so a plain Button with this id
   * would fail the cast in bind.
   */
  @NonNull
  public final ImageButton confirmButton;

  @NonNull
  public final LinearLayout huaweiHelp;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final LinearLayout xiaomiHelp;

  /**
   * Private, so the only way to get an instance is bind, which supplies ten checked, non-null
   * views.
   */
  private FragmentClimbAuthorityShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnkefu, @NonNull Button btnother, @NonNull Button btnshegndiani,
      @NonNull Button btntosetting, @NonNull Button btnxiaomi, @NonNull LinearLayout commonHelp,
      @NonNull ImageButton confirmButton, @NonNull LinearLayout huaweiHelp,
      @NonNull TextView textView40, @NonNull LinearLayout xiaomiHelp) {
    this.rootView = rootView;
    this.btnkefu = btnkefu;
    this.btnother = btnother;
    this.btnshegndiani = btnshegndiani;
    this.btntosetting = btntosetting;
    this.btnxiaomi = btnxiaomi;
    this.commonHelp = commonHelp;
    this.confirmButton = confirmButton;
    this.huaweiHelp = huaweiHelp;
    this.textView40 = textView40;
    this.xiaomiHelp = xiaomiHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClimbAuthorityShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static FragmentClimbAuthorityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_climb_authority_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already added, so a failure in bind happens after
    // the parent has changed.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all ten ids among its descendants. A missing id gives
   * NullPointerException, and a wrong root type gives ClassCastException.
   */
  @NonNull
  public static FragmentClimbAuthorityShowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnkefu;
      TextView btnkefu = ViewBindings.findChildViewById(rootView, id);
      if (btnkefu == null) {
        break missingId;
      }

      id = R.id.btnother;
      Button btnother = ViewBindings.findChildViewById(rootView, id);
      if (btnother == null) {
        break missingId;
      }

      id = R.id.btnshegndiani;
      Button btnshegndiani = ViewBindings.findChildViewById(rootView, id);
      if (btnshegndiani == null) {
        break missingId;
      }

      id = R.id.btntosetting;
      Button btntosetting = ViewBindings.findChildViewById(rootView, id);
      if (btntosetting == null) {
        break missingId;
      }

      id = R.id.btnxiaomi;
      Button btnxiaomi = ViewBindings.findChildViewById(rootView, id);
      if (btnxiaomi == null) {
        break missingId;
      }

      id = R.id.common_help;
      LinearLayout commonHelp = ViewBindings.findChildViewById(rootView, id);
      if (commonHelp == null) {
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

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.xiaomi_help;
      LinearLayout xiaomiHelp = ViewBindings.findChildViewById(rootView, id);
      if (xiaomiHelp == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups returned null.
      return new FragmentClimbAuthorityShowBinding((LinearLayout) rootView, btnkefu, btnother,
          btnshegndiani, btntosetting, btnxiaomi, commonHelp, confirmButton, huaweiHelp, textView40,
          xiaomiHelp);
    }
    // If common_help is missing, the message ends with that id's full resource name, and the
    // lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
