/*
 * Ties the views of the activity_union_team_setting layout, whose root is a LinearLayout, to typed
 * final fields. Both inflate overloads inflate that layout, optionally add it to a parent, and
 * call bind. bind finds each required child by R.id in field order and builds the instance through
 * the private constructor. A missing child stops bind with a NullPointerException naming the first
 * absent resource, so every field of a returned binding is non-null.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class ActivityUnionTeamSettingBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot. Unlike the main union binding, no public field refers
   * to the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final LinearLayout linearlayoutYqm;

  @NonNull
  public final Switch switchAuto;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textviewCopycode;

  @NonNull
  public final TextView textviewDismission;

  @NonNull
  public final TextView textviewReflashcode;

  @NonNull
  public final TextView textviewTeamcode;

  /**
   * Typed EditText although its ID reads textview_teamdesc, so callers get an editable view. The
   * same holds for textviewTeamname below.
   */
  @NonNull
  public final EditText textviewTeamdesc;

  @NonNull
  public final EditText textviewTeamname;

  @NonNull
  public final TextView textviewYqmTitle;

  private ActivityUnionTeamSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull ImageButton closeWindowBtn, @NonNull LinearLayout linearlayoutYqm,
      @NonNull Switch switchAuto, @NonNull TextView textView40, @NonNull TextView textView84,
      @NonNull TextView textView85, @NonNull TextView textviewCopycode,
      @NonNull TextView textviewDismission, @NonNull TextView textviewReflashcode,
      @NonNull TextView textviewTeamcode, @NonNull EditText textviewTeamdesc,
      @NonNull EditText textviewTeamname, @NonNull TextView textviewYqmTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.closeWindowBtn = closeWindowBtn;
    this.linearlayoutYqm = linearlayoutYqm;
    this.switchAuto = switchAuto;
    this.textView40 = textView40;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textviewCopycode = textviewCopycode;
    this.textviewDismission = textviewDismission;
    this.textviewReflashcode = textviewReflashcode;
    this.textviewTeamcode = textviewTeamcode;
    this.textviewTeamdesc = textviewTeamdesc;
    this.textviewTeamname = textviewTeamname;
    this.textviewYqmTitle = textviewYqmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionTeamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so parent only shapes the LayoutParams, then adds the view by hand.
   * attachToParent true needs a non-null parent, and if bind then fails, the root has already been
   * added.
   */
  @NonNull
  public static ActivityUnionTeamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_union_team_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field here, the root excepted, comes from a child lookup. A child whose class differs
   * from its field's type throws ClassCastException at the assignment instead of the missing-view
   * error.
   */
  @NonNull
  public static ActivityUnionTeamSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.linearlayout_yqm;
      LinearLayout linearlayoutYqm = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutYqm == null) {
        break missingId;
      }

      id = R.id.switch_auto;
      Switch switchAuto = ViewBindings.findChildViewById(rootView, id);
      if (switchAuto == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textview_copycode;
      TextView textviewCopycode = ViewBindings.findChildViewById(rootView, id);
      if (textviewCopycode == null) {
        break missingId;
      }

      id = R.id.textview_dismission;
      TextView textviewDismission = ViewBindings.findChildViewById(rootView, id);
      if (textviewDismission == null) {
        break missingId;
      }

      id = R.id.textview_reflashcode;
      TextView textviewReflashcode = ViewBindings.findChildViewById(rootView, id);
      if (textviewReflashcode == null) {
        break missingId;
      }

      id = R.id.textview_teamcode;
      TextView textviewTeamcode = ViewBindings.findChildViewById(rootView, id);
      if (textviewTeamcode == null) {
        break missingId;
      }

      id = R.id.textview_teamdesc;
      EditText textviewTeamdesc = ViewBindings.findChildViewById(rootView, id);
      if (textviewTeamdesc == null) {
        break missingId;
      }

      id = R.id.textview_teamname;
      EditText textviewTeamname = ViewBindings.findChildViewById(rootView, id);
      if (textviewTeamname == null) {
        break missingId;
      }

      id = R.id.textview_yqm_title;
      TextView textviewYqmTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewYqmTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups pass. So a root of another
      // type whose children are all present fails with ClassCastException at this point rather
      // than earlier.
      return new ActivityUnionTeamSettingBinding((LinearLayout) rootView, btnCommit, closeWindowBtn,
          linearlayoutYqm, switchAuto, textView40, textView84, textView85, textviewCopycode,
          textviewDismission, textviewReflashcode, textviewTeamcode, textviewTeamdesc,
          textviewTeamname, textviewYqmTitle);
    }
    // For example, with textview_teamname absent, the thirteenth lookup breaks out and the message
    // ends with id/textview_teamname after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
