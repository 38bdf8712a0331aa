/*
 * Holds typed references to the views of the activity_vip_buy layout, so callers can reach them
 * without repeated id lookups. The inflate overloads build the view tree from that layout and hand
 * it to bind. bind looks up every required child by id in a fixed order and passes the results to
 * the private constructor. Callers that already have a tree inflated from this layout can call
 * bind directly. An instance exists only when all twenty-nine child lookups succeed, and every
 * field then stays fixed for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class ActivityVipBuyBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts it to ConstraintLayout, so a layout whose top element is
   * another type fails at that cast with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLinkcf;

  @NonNull
  public final TextView btnMyorder;

  @NonNull
  public final Button btnPaynowait;

  @NonNull
  public final Button btnSubmitorder;

  @NonNull
  public final ImageButton closeWindowBtn;

  /**
   * Three ConstraintLayouts bound to the ids clsku1 to clsku3. bind looks them up one after
   * another, so if one is missing, none of the views after it are looked up.
   */
  @NonNull
  public final ConstraintLayout clsku1;

  @NonNull
  public final ConstraintLayout clsku2;

  @NonNull
  public final ConstraintLayout clsku3;

  @NonNull
  public final LinearLayout llBottomwindow;

  @NonNull
  public final LinearLayout llLinkcf;

  @NonNull
  public final LinearLayout llTopwindow;

  @NonNull
  public final LinearLayout llwaitingview;

  @NonNull
  public final TextView loadingtext;

  /**
   * Same object as rootView, but public, while rootView is reached only through getRoot. bind gets
   * it by casting the root rather than by an id lookup, so it can never be the view named in the
   * missing-id exception.
   */
  @NonNull
  public final ConstraintLayout mainView;

  /**
   * The Forever, Month and Year series each hold five TextViews numbered 1 to 5, and each number
   * maps to its own id. Adding a sixth entry to a series means a new field, a new constructor
   * parameter and a new lookup in bind.
   */
  @NonNull
  public final TextView textViewForever1;

  @NonNull
  public final TextView textViewForever2;

  @NonNull
  public final TextView textViewForever3;

  @NonNull
  public final TextView textViewForever4;

  @NonNull
  public final TextView textViewForever5;

  @NonNull
  public final TextView textViewMonth1;

  @NonNull
  public final TextView textViewMonth2;

  @NonNull
  public final TextView textViewMonth3;

  @NonNull
  public final TextView textViewMonth4;

  @NonNull
  public final TextView textViewMonth5;

  @NonNull
  public final TextView textViewYear1;

  @NonNull
  public final TextView textViewYear2;

  @NonNull
  public final TextView textViewYear3;

  @NonNull
  public final TextView textViewYear4;

  @NonNull
  public final TextView textViewYear5;

  @NonNull
  public final TextView textviewUserXiyi;

  /**
   * Private, so bind is the only way to create an instance. It receives views that bind has
   * already checked for null and only stores them.
   */
  private ActivityVipBuyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLinkcf,
      @NonNull TextView btnMyorder, @NonNull Button btnPaynowait, @NonNull Button btnSubmitorder,
      @NonNull ImageButton closeWindowBtn, @NonNull ConstraintLayout clsku1,
      @NonNull ConstraintLayout clsku2, @NonNull ConstraintLayout clsku3,
      @NonNull LinearLayout llBottomwindow, @NonNull LinearLayout llLinkcf,
      @NonNull LinearLayout llTopwindow, @NonNull LinearLayout llwaitingview,
      @NonNull TextView loadingtext, @NonNull ConstraintLayout mainView,
      @NonNull TextView textViewForever1, @NonNull TextView textViewForever2,
      @NonNull TextView textViewForever3, @NonNull TextView textViewForever4,
      @NonNull TextView textViewForever5, @NonNull TextView textViewMonth1,
      @NonNull TextView textViewMonth2, @NonNull TextView textViewMonth3,
      @NonNull TextView textViewMonth4, @NonNull TextView textViewMonth5,
      @NonNull TextView textViewYear1, @NonNull TextView textViewYear2,
      @NonNull TextView textViewYear3, @NonNull TextView textViewYear4,
      @NonNull TextView textViewYear5, @NonNull TextView textviewUserXiyi) {
    this.rootView = rootView;
    this.btnLinkcf = btnLinkcf;
    this.btnMyorder = btnMyorder;
    this.btnPaynowait = btnPaynowait;
    this.btnSubmitorder = btnSubmitorder;
    this.closeWindowBtn = closeWindowBtn;
    this.clsku1 = clsku1;
    this.clsku2 = clsku2;
    this.clsku3 = clsku3;
    this.llBottomwindow = llBottomwindow;
    this.llLinkcf = llLinkcf;
    this.llTopwindow = llTopwindow;
    this.llwaitingview = llwaitingview;
    this.loadingtext = loadingtext;
    this.mainView = mainView;
    this.textViewForever1 = textViewForever1;
    this.textViewForever2 = textViewForever2;
    this.textViewForever3 = textViewForever3;
    this.textViewForever4 = textViewForever4;
    this.textViewForever5 = textViewForever5;
    this.textViewMonth1 = textViewMonth1;
    this.textViewMonth2 = textViewMonth2;
    this.textViewMonth3 = textViewMonth3;
    this.textViewMonth4 = textViewMonth4;
    this.textViewMonth5 = textViewMonth5;
    this.textViewYear1 = textViewYear1;
    this.textViewYear2 = textViewYear2;
    this.textViewYear3 = textViewYear3;
    this.textViewYear4 = textViewYear4;
    this.textViewYear5 = textViewYear5;
    this.textviewUserXiyi = textviewUserXiyi;
  }

  /**
   * Returns the top of the bound tree, the same object as mainView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the root is not attached anywhere; the caller must place it itself.
   */
  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters for the
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_vip_buy, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced by addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout. Each findChildViewById result is assigned to a typed
   * local through the library's generic return type. An id that belongs to a view of another class
   * therefore throws ClassCastException at that assignment, not a NullPointerException.
   */
  @NonNull
  public static ActivityVipBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null and the block is left, id
      // still holds the id that failed.
      id = R.id.btn_linkcf;
      TextView btnLinkcf = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkcf == null) {
        break missingId;
      }

      id = R.id.btn_myorder;
      TextView btnMyorder = ViewBindings.findChildViewById(rootView, id);
      if (btnMyorder == null) {
        break missingId;
      }

      id = R.id.btn_paynowait;
      Button btnPaynowait = ViewBindings.findChildViewById(rootView, id);
      if (btnPaynowait == null) {
        break missingId;
      }

      id = R.id.btn_submitorder;
      Button btnSubmitorder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitorder == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.clsku1;
      ConstraintLayout clsku1 = ViewBindings.findChildViewById(rootView, id);
      if (clsku1 == null) {
        break missingId;
      }

      id = R.id.clsku2;
      ConstraintLayout clsku2 = ViewBindings.findChildViewById(rootView, id);
      if (clsku2 == null) {
        break missingId;
      }

      id = R.id.clsku3;
      ConstraintLayout clsku3 = ViewBindings.findChildViewById(rootView, id);
      if (clsku3 == null) {
        break missingId;
      }

      id = R.id.ll_bottomwindow;
      LinearLayout llBottomwindow = ViewBindings.findChildViewById(rootView, id);
      if (llBottomwindow == null) {
        break missingId;
      }

      id = R.id.ll_linkcf;
      LinearLayout llLinkcf = ViewBindings.findChildViewById(rootView, id);
      if (llLinkcf == null) {
        break missingId;
      }

      id = R.id.ll_topwindow;
      LinearLayout llTopwindow = ViewBindings.findChildViewById(rootView, id);
      if (llTopwindow == null) {
        break missingId;
      }

      id = R.id.llwaitingview;
      LinearLayout llwaitingview = ViewBindings.findChildViewById(rootView, id);
      if (llwaitingview == null) {
        break missingId;
      }

      id = R.id.loadingtext;
      TextView loadingtext = ViewBindings.findChildViewById(rootView, id);
      if (loadingtext == null) {
        break missingId;
      }

      // Reuses the root instead of searching for a child. If the root is not a ConstraintLayout,
      // this cast fails only after the thirteen lookups above have all succeeded.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.textViewForever1;
      TextView textViewForever1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewForever1 == null) {
        break missingId;
      }

      id = R.id.textViewForever2;
      TextView textViewForever2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewForever2 == null) {
        break missingId;
      }

      id = R.id.textViewForever3;
      TextView textViewForever3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewForever3 == null) {
        break missingId;
      }

      id = R.id.textViewForever4;
      TextView textViewForever4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewForever4 == null) {
        break missingId;
      }

      id = R.id.textViewForever5;
      TextView textViewForever5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewForever5 == null) {
        break missingId;
      }

      id = R.id.textViewMonth1;
      TextView textViewMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth1 == null) {
        break missingId;
      }

      id = R.id.textViewMonth2;
      TextView textViewMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth2 == null) {
        break missingId;
      }

      id = R.id.textViewMonth3;
      TextView textViewMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth3 == null) {
        break missingId;
      }

      id = R.id.textViewMonth4;
      TextView textViewMonth4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth4 == null) {
        break missingId;
      }

      id = R.id.textViewMonth5;
      TextView textViewMonth5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth5 == null) {
        break missingId;
      }

      id = R.id.textViewYear1;
      TextView textViewYear1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewYear1 == null) {
        break missingId;
      }

      id = R.id.textViewYear2;
      TextView textViewYear2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewYear2 == null) {
        break missingId;
      }

      id = R.id.textViewYear3;
      TextView textViewYear3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewYear3 == null) {
        break missingId;
      }

      id = R.id.textViewYear4;
      TextView textViewYear4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewYear4 == null) {
        break missingId;
      }

      id = R.id.textViewYear5;
      TextView textViewYear5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewYear5 == null) {
        break missingId;
      }

      id = R.id.textviewUserXiyi;
      TextView textviewUserXiyi = ViewBindings.findChildViewById(rootView, id);
      if (textviewUserXiyi == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes the @NonNull
      // annotations on the fields hold.
      return new ActivityVipBuyBinding((ConstraintLayout) rootView, btnLinkcf, btnMyorder,
          btnPaynowait, btnSubmitorder, closeWindowBtn, clsku1, clsku2, clsku3, llBottomwindow,
          llLinkcf, llTopwindow, llwaitingview, loadingtext, mainView, textViewForever1,
          textViewForever2, textViewForever3, textViewForever4, textViewForever5, textViewMonth1,
          textViewMonth2, textViewMonth3, textViewMonth4, textViewMonth5, textViewYear1,
          textViewYear2, textViewYear3, textViewYear4, textViewYear5, textviewUserXiyi);
    }
    // Example: if btn_myorder is absent, the first lookup passes and the second leaves the block
    // with id set to R.id.btn_myorder. getResourceName turns it into a name of the form
    // package:id/btn_myorder, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
