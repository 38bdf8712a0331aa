/*
 * Gives typed access to the views of the activity_order_address_update layout. Both inflate
 * overloads end in bind, which finds twenty-one child views by id in a fixed order and uses the
 * root itself as the main view. If all are present they go to the private constructor. Otherwise
 * the first absent id stops the search, and bind throws an exception that names that resource.
 * Callers then reach the text fields, the switch, the province, city and area rows with their
 * labels, and the other views through final fields, and hand getRoot to the activity or parent.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class ActivityOrderAddressUpdateBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the public main field refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout btnSex;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageButton imageAddress1;

  @NonNull
  public final ImageButton imageAddress2;

  @NonNull
  public final ImageButton imageAddress3;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlProvince;

  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final TextView textAddressArea;

  @NonNull
  public final TextView textAddressAreatitle;

  @NonNull
  public final TextView textAddressCity;

  @NonNull
  public final TextView textAddressCitytitle;

  @NonNull
  public final TextView textAddressProvince;

  @NonNull
  public final TextView textAddressProvincetitle;

  @NonNull
  public final TextView textLianxi;

  @NonNull
  public final EditText textviewFulladdress;

  @NonNull
  public final EditText textviewName;

  @NonNull
  public final EditText textviewPhone;

  /**
   * Only bind calls this, after checking every argument, so each final field is non-null for as
   * long as the binding exists.
   */
  private ActivityOrderAddressUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDelete, @NonNull LinearLayout btnSex,
      @NonNull ImageButton closeWindowBtn, @NonNull Button confirmButton,
      @NonNull ImageButton imageAddress1, @NonNull ImageButton imageAddress2,
      @NonNull ImageButton imageAddress3, @NonNull LinearLayout main,
      @NonNull RelativeLayout rlArea, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlProvince, @NonNull Switch switchDefault,
      @NonNull TextView textAddressArea, @NonNull TextView textAddressAreatitle,
      @NonNull TextView textAddressCity, @NonNull TextView textAddressCitytitle,
      @NonNull TextView textAddressProvince, @NonNull TextView textAddressProvincetitle,
      @NonNull TextView textLianxi, @NonNull EditText textviewFulladdress,
      @NonNull EditText textviewName, @NonNull EditText textviewPhone) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSex = btnSex;
    this.closeWindowBtn = closeWindowBtn;
    this.confirmButton = confirmButton;
    this.imageAddress1 = imageAddress1;
    this.imageAddress2 = imageAddress2;
    this.imageAddress3 = imageAddress3;
    this.main = main;
    this.rlArea = rlArea;
    this.rlCity = rlCity;
    this.rlProvince = rlProvince;
    this.switchDefault = switchDefault;
    this.textAddressArea = textAddressArea;
    this.textAddressAreatitle = textAddressAreatitle;
    this.textAddressCity = textAddressCity;
    this.textAddressCitytitle = textAddressCitytitle;
    this.textAddressProvince = textAddressProvince;
    this.textAddressProvincetitle = textAddressProvincetitle;
    this.textLianxi = textLianxi;
    this.textviewFulladdress = textviewFulladdress;
    this.textviewName = textviewName;
    this.textviewPhone = textviewPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAddressUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller is responsible for adding
    // getRoot to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAddressUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot is always false, so the returned view
    // is the layout root that bind needs, not parent.
    View root = inflater.inflate(R.layout.activity_order_address_update, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAddressUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for reporting: lookups run top to bottom, so if btn_sex and switchDefault were
    // both absent, the exception would name btn_sex.
    missingId: {
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // local's type; a view with this id but an unrelated class fails with ClassCastException
      // instead of the missing-view error.
      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_sex;
      LinearLayout btnSex = ViewBindings.findChildViewById(rootView, id);
      if (btnSex == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.image_address1;
      ImageButton imageAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress1 == null) {
        break missingId;
      }

      id = R.id.image_address2;
      ImageButton imageAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress2 == null) {
        break missingId;
      }

      id = R.id.image_address3;
      ImageButton imageAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress3 == null) {
        break missingId;
      }

      // main needs no lookup because it is the root; the layout's top-level element must be a
      // LinearLayout or this cast throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rlArea;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rlCity;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rlProvince;
      RelativeLayout rlProvince = ViewBindings.findChildViewById(rootView, id);
      if (rlProvince == null) {
        break missingId;
      }

      // Typed as the framework android.widget.Switch, so the element with this id must be that
      // class or a subclass of it.
      id = R.id.switchDefault;
      Switch switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.text_address_area;
      TextView textAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (textAddressArea == null) {
        break missingId;
      }

      id = R.id.text_address_areatitle;
      TextView textAddressAreatitle = ViewBindings.findChildViewById(rootView, id);
      if (textAddressAreatitle == null) {
        break missingId;
      }

      id = R.id.text_address_city;
      TextView textAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (textAddressCity == null) {
        break missingId;
      }

      id = R.id.text_address_citytitle;
      TextView textAddressCitytitle = ViewBindings.findChildViewById(rootView, id);
      if (textAddressCitytitle == null) {
        break missingId;
      }

      id = R.id.text_address_province;
      TextView textAddressProvince = ViewBindings.findChildViewById(rootView, id);
      if (textAddressProvince == null) {
        break missingId;
      }

      id = R.id.text_address_provincetitle;
      TextView textAddressProvincetitle = ViewBindings.findChildViewById(rootView, id);
      if (textAddressProvincetitle == null) {
        break missingId;
      }

      id = R.id.text_lianxi;
      TextView textLianxi = ViewBindings.findChildViewById(rootView, id);
      if (textLianxi == null) {
        break missingId;
      }

      // These three lookups expect EditText, unlike the TextView labels above, so a plain TextView
      // under one of these ids fails the cast.
      id = R.id.textview_fulladdress;
      EditText textviewFulladdress = ViewBindings.findChildViewById(rootView, id);
      if (textviewFulladdress == null) {
        break missingId;
      }

      id = R.id.textview_name;
      EditText textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      id = R.id.textview_phone;
      EditText textviewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textviewPhone == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; rootView is cast again for the private
      // root field, which is the same object as main.
      return new ActivityOrderAddressUpdateBinding((LinearLayout) rootView, btnDelete, btnSex,
          closeWindowBtn, confirmButton, imageAddress1, imageAddress2, imageAddress3, main, rlArea,
          rlCity, rlProvince, switchDefault, textAddressArea, textAddressAreatitle, textAddressCity,
          textAddressCitytitle, textAddressProvince, textAddressProvincetitle, textLianxi,
          textviewFulladdress, textviewName, textviewPhone);
    }
    // getResourceName returns the full package:type/entry name, so an absent text_lianxi is
    // reported with an id/text_lianxi suffix.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as NullPointerException, even though nothing was
    // dereferenced; only the message tells which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
