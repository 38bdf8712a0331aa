/*
 * Holds typed references to the views of the activity_check_verification_code layout, so callers
 * need no repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required id and either returns a fully filled instance or throws an
 * exception naming the first id it could not find. All fields are final and point into that one
 * tree, and main is the root object itself.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.quareria.spacey.widgets.BlinkTextView;

public final class ActivityCheckVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextViewCode4;

  @NonNull
  public final TextView TextViewCodeMobile;

  @NonNull
  public final TextView TextViewDjs;

  @NonNull
  public final TextView TextViewSr;

  /**
   * Typed as ImageButton even though its name reads like a text view; bind looks it up with that
   * type, so the view under this id must be an ImageButton.
   */
  @NonNull
  public final ImageButton TextViewWc;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout contentVercode;

  @NonNull
  public final EditText editCode;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Button submitVercode;

  /**
   * The four txtCode fields come from ids txtCode1 to txtCode4, and each is checked in that order
   * during bind.
   */
  @NonNull
  public final BlinkTextView txtCode1;

  @NonNull
  public final BlinkTextView txtCode2;

  @NonNull
  public final BlinkTextView txtCode3;

  @NonNull
  public final BlinkTextView txtCode4;

  private ActivityCheckVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewCode4, @NonNull TextView TextViewCodeMobile,
      @NonNull TextView TextViewDjs, @NonNull TextView TextViewSr, @NonNull ImageButton TextViewWc,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout contentVercode,
      @NonNull EditText editCode, @NonNull ConstraintLayout main, @NonNull Button submitVercode,
      @NonNull BlinkTextView txtCode1, @NonNull BlinkTextView txtCode2,
      @NonNull BlinkTextView txtCode3, @NonNull BlinkTextView txtCode4) {
    this.rootView = rootView;
    this.TextViewCode4 = TextViewCode4;
    this.TextViewCodeMobile = TextViewCodeMobile;
    this.TextViewDjs = TextViewDjs;
    this.TextViewSr = TextViewSr;
    this.TextViewWc = TextViewWc;
    this.contentLayout = contentLayout;
    this.contentVercode = contentVercode;
    this.editCode = editCode;
    this.main = main;
    this.submitVercode = submitVercode;
    this.txtCode1 = txtCode1;
    this.txtCode2 = txtCode2;
    this.txtCode3 = txtCode3;
    this.txtCode4 = txtCode4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_check_verification_code, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is invoked on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckVerificationCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id is set before every lookup, so when the block is left it still holds the id that failed,
    // and the code after the block reports that id.
    missingId: {
      id = R.id.TextViewCode4;
      // findChildViewById is generic and takes its type from the variable, so a view of another
      // class under this id fails with ClassCastException at the assignment, not with the
      // missing-view exception.
      TextView TextViewCode4 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCode4 == null) {
        break missingId;
      }

      id = R.id.TextViewCodeMobile;
      TextView TextViewCodeMobile = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCodeMobile == null) {
        break missingId;
      }

      id = R.id.TextViewDjs;
      TextView TextViewDjs = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDjs == null) {
        break missingId;
      }

      id = R.id.TextViewSr;
      TextView TextViewSr = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSr == null) {
        break missingId;
      }

      id = R.id.TextViewWc;
      ImageButton TextViewWc = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWc == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_vercode;
      ConstraintLayout contentVercode = ViewBindings.findChildViewById(rootView, id);
      if (contentVercode == null) {
        break missingId;
      }

      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      // The root is cast here, not searched. A root that is not a ConstraintLayout throws
      // ClassCastException before the last five lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.submit_vercode;
      Button submitVercode = ViewBindings.findChildViewById(rootView, id);
      if (submitVercode == null) {
        break missingId;
      }

      id = R.id.txtCode1;
      BlinkTextView txtCode1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode1 == null) {
        break missingId;
      }

      id = R.id.txtCode2;
      BlinkTextView txtCode2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode2 == null) {
        break missingId;
      }

      id = R.id.txtCode3;
      BlinkTextView txtCode3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode3 == null) {
        break missingId;
      }

      id = R.id.txtCode4;
      BlinkTextView txtCode4 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root is passed twice, as
      // rootView and as main.
      return new ActivityCheckVerificationCodeBinding((ConstraintLayout) rootView, TextViewCode4,
          TextViewCodeMobile, TextViewDjs, TextViewSr, TextViewWc, contentLayout, contentVercode,
          editCode, main, submitVercode, txtCode1, txtCode2, txtCode3, txtCode4);
    }
    // The String may share the label's name because Java keeps labels in a separate namespace.
    // getResourceName gives the full package:type/entry name, so a missing editCode produces a
    // message ending in id/editCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
