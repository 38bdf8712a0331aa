/*
 * Inflates one screen layout and binds fourteen of the views under its root to public final
 * fields, so callers can use them without their own lookups. Control runs from either inflate
 * overload into bind, which looks each id up in a fixed order and passes the results to the
 * private constructor. bind can also be called directly on a view tree that was inflated
 * elsewhere. The object keeps references to the live views, so anything set through a field shows
 * on screen. If any id is absent, no binding is built and bind throws.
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

/**
 * Every field is assigned once in the constructor and is never reassigned, so one instance stays
 * tied to one view tree.
 */
public final class ActivityRankingGroupCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of another
   * type fails with ClassCastException before any object exists.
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
   * Typed EditText, like textviewTeamname below, while the other text fields are plain TextView,
   * so only these two expose the editing API.
   */
  @NonNull
  public final EditText textviewTeamdesc;

  @NonNull
  public final EditText textviewTeamname;

  @NonNull
  public final TextView textviewYqmTitle;

  /**
   * Private, so bind is the only way to get an instance. Because bind reaches this call only after
   * every lookup succeeded, no field can be null.
   */
  private ActivityRankingGroupCreateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull ImageButton closeWindowBtn,
      @NonNull LinearLayout linearlayoutYqm, @NonNull Switch switchAuto,
      @NonNull TextView textView40, @NonNull TextView textView84, @NonNull TextView textView85,
      @NonNull TextView textviewCopycode, @NonNull TextView textviewDismission,
      @NonNull TextView textviewReflashcode, @NonNull TextView textviewTeamcode,
      @NonNull EditText textviewTeamdesc, @NonNull EditText textviewTeamname,
      @NonNull TextView textviewYqmTitle) {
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

  /**
   * Returns the same object that was handed to bind, which is the top of the bound view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes are not resolved against any container and
   * the returned tree is detached.
   */
  @NonNull
  public static ActivityRankingGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent shape the root's layout
    // params. The attach then happens only through addView below. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ranking_group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout, or of any tree that holds every id below
   * with a matching view type.
   */
  @NonNull
  public static ActivityRankingGroupCreateBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // A break leaves this labelled block, skips the constructor call and lands on the error path.
    // Ids are checked top to bottom, so only the first missing one is reported. For example, if
    // btn_commit is found but close_window_btn is not, the break at the second check leaves id
    // equal to close_window_btn.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id.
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

      // The cast of rootView is checked here, after all fourteen lookups have succeeded.
      return new ActivityRankingGroupCreateBinding((LinearLayout) rootView, btnCommit,
          closeWindowBtn, linearlayoutYqm, switchAuto, textView40, textView84, textView85,
          textviewCopycode, textviewDismission, textviewReflashcode, textviewTeamcode,
          textviewTeamdesc, textviewTeamname, textviewYqmTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
