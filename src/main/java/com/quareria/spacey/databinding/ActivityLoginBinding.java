/*
 * Holds typed references to the views of the activity_login layout, so callers can reach each one
 * without doing their own lookup. Either inflate overload builds the view tree from
 * R.layout.activity_login and hands its root to bind. bind finds each required child by ID and
 * passes all of them, with the root cast to NestedScrollView, to the private constructor. Every
 * reference is final and set once, so a binding always reflects the tree it was built from;
 * inflating the layout again needs a new binding. If any required view is absent, bind throws
 * rather than returning a partly filled binding.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Implements ViewBinding with a NestedScrollView root. Each public field is guaranteed non-null
 * because bind only reaches the constructor after every lookup has succeeded.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view passed to bind, not a looked-up child. It stays private and callers reach it only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The guidelines are typed as Guideline, so callers get the ConstraintLayout helper's own API
   * and not only the base View methods.
   */
  @NonNull
  public final Guideline contentGuidelineEnd;

  @NonNull
  public final Guideline contentGuidelineHor;

  @NonNull
  public final Guideline contentGuidelineStart;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout dataTimeContent;

  @NonNull
  public final ImageView dataViewLogo;

  @NonNull
  public final TextView dataViewTitle;

  @NonNull
  public final Guideline dateTimeGuidelineMiddle;

  /**
   * Declared as plain View because bind looks it up as View. Only base View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View dateView;

  @NonNull
  public final TextView distContent;

  @NonNull
  public final TextView distTitle;

  /**
   * Typed as EditText, so the entered text is read through the EditText and TextView API.
   */
  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final TextView flightClassTitle;

  @NonNull
  public final TextView flightGateTitle;

  @NonNull
  public final ConstraintLayout flightLayout;

  @NonNull
  public final ConstraintLayout flightLayoutBanyuan;

  @NonNull
  public final Guideline flightNoGuidelineEnd;

  @NonNull
  public final Guideline flightNoGuidelineMiddle;

  @NonNull
  public final Guideline flightNoGuidelineStart;

  @NonNull
  public final TextView flightNoTitle;

  @NonNull
  public final TextView flightSeatTitle;

  @NonNull
  public final TextView fromContent;

  @NonNull
  public final TextView fromTitle;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView loginCode;

  @NonNull
  public final ImageView loginCodeLogo;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final ImageView loginEarthtomoon;

  @NonNull
  public final ConstraintLayout loginMobileErweima;

  @NonNull
  public final ConstraintLayout loginMobileYzm;

  /**
   * A Button, while the neighbouring loginWithWechat is an ImageButton. The two need different
   * listeners or styling calls where their APIs differ.
   */
  @NonNull
  public final Button loginWithPhone;

  @NonNull
  public final ImageButton loginWithWechat;

  @NonNull
  public final ConstraintLayout loginWxloginBottom;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * Typed as LinearLayout, unlike the ConstraintLayout containers above it.
   */
  @NonNull
  public final LinearLayout privacyPolicylayout;

  /**
   * Typed as CheckBox, so its checked state is read and set through the CompoundButton methods.
   */
  @NonNull
  public final CheckBox radioButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textViewGo3844;

  /**
   * Like dateView, timeView, view6 and viewleftLogin, this is held only as View and carries no
   * widget-specific API.
   */
  @NonNull
  public final View ticket;

  @NonNull
  public final View timeView;

  @NonNull
  public final ImageView timeViewLogo;

  @NonNull
  public final TextView timeViewTitle;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewleftLogin;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * argument order in bind's call must match this parameter list exactly: many parameters share a
   * type, so swapping two TextView arguments would still compile but bind the wrong views.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline contentGuidelineEnd, @NonNull Guideline contentGuidelineHor,
      @NonNull Guideline contentGuidelineStart, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout dataTimeContent, @NonNull ImageView dataViewLogo,
      @NonNull TextView dataViewTitle, @NonNull Guideline dateTimeGuidelineMiddle,
      @NonNull View dateView, @NonNull TextView distContent, @NonNull TextView distTitle,
      @NonNull EditText editTextPhone, @NonNull TextView flightClassTitle,
      @NonNull TextView flightGateTitle, @NonNull ConstraintLayout flightLayout,
      @NonNull ConstraintLayout flightLayoutBanyuan, @NonNull Guideline flightNoGuidelineEnd,
      @NonNull Guideline flightNoGuidelineMiddle, @NonNull Guideline flightNoGuidelineStart,
      @NonNull TextView flightNoTitle, @NonNull TextView flightSeatTitle,
      @NonNull TextView fromContent, @NonNull TextView fromTitle, @NonNull Guideline guideline1,
      @NonNull ImageView head, @NonNull ConstraintLayout headLayout, @NonNull ImageView loginCode,
      @NonNull ImageView loginCodeLogo, @NonNull ConstraintLayout loginContainer,
      @NonNull ImageView loginEarthtomoon, @NonNull ConstraintLayout loginMobileErweima,
      @NonNull ConstraintLayout loginMobileYzm, @NonNull Button loginWithPhone,
      @NonNull ImageButton loginWithWechat, @NonNull ConstraintLayout loginWxloginBottom,
      @NonNull ImageView logo, @NonNull TextView privacyPolicy,
      @NonNull LinearLayout privacyPolicylayout, @NonNull CheckBox radioButton,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView86,
      @NonNull TextView textViewGo3844, @NonNull View ticket, @NonNull View timeView,
      @NonNull ImageView timeViewLogo, @NonNull TextView timeViewTitle, @NonNull View view6,
      @NonNull View viewleftLogin) {
    // Each field is assigned exactly once here and, being final, never changes afterwards.
    this.rootView = rootView;
    this.contentGuidelineEnd = contentGuidelineEnd;
    this.contentGuidelineHor = contentGuidelineHor;
    this.contentGuidelineStart = contentGuidelineStart;
    this.contentLayout = contentLayout;
    this.dataTimeContent = dataTimeContent;
    this.dataViewLogo = dataViewLogo;
    this.dataViewTitle = dataViewTitle;
    this.dateTimeGuidelineMiddle = dateTimeGuidelineMiddle;
    this.dateView = dateView;
    this.distContent = distContent;
    this.distTitle = distTitle;
    this.editTextPhone = editTextPhone;
    this.flightClassTitle = flightClassTitle;
    this.flightGateTitle = flightGateTitle;
    this.flightLayout = flightLayout;
    this.flightLayoutBanyuan = flightLayoutBanyuan;
    this.flightNoGuidelineEnd = flightNoGuidelineEnd;
    this.flightNoGuidelineMiddle = flightNoGuidelineMiddle;
    this.flightNoGuidelineStart = flightNoGuidelineStart;
    this.flightNoTitle = flightNoTitle;
    this.flightSeatTitle = flightSeatTitle;
    this.fromContent = fromContent;
    this.fromTitle = fromTitle;
    this.guideline1 = guideline1;
    this.head = head;
    this.headLayout = headLayout;
    this.loginCode = loginCode;
    this.loginCodeLogo = loginCodeLogo;
    this.loginContainer = loginContainer;
    this.loginEarthtomoon = loginEarthtomoon;
    this.loginMobileErweima = loginMobileErweima;
    this.loginMobileYzm = loginMobileYzm;
    this.loginWithPhone = loginWithPhone;
    this.loginWithWechat = loginWithWechat;
    this.loginWxloginBottom = loginWxloginBottom;
    this.logo = logo;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicylayout = privacyPolicylayout;
    this.radioButton = radioButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView86 = textView86;
    this.textViewGo3844 = textViewGo3844;
    this.ticket = ticket;
    this.timeView = timeView;
    this.timeViewLogo = timeViewLogo;
    this.timeViewTitle = timeViewTitle;
    this.view6 = view6;
    this.viewleftLogin = viewleftLogin;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll-view
   * methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false). With no parent, LayoutInflater cannot resolve
   * the root's layout parameters against one, and the root is left unattached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent, not
    // the inflated root. bind needs the root itself, whose cast to NestedScrollView depends on it.
    // The parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // Attaches only after inflation, so the root is added exactly once.
      parent.addView(root);
    }
    // Any missing child view makes bind throw, so no binding is returned from this overload
    // either.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a NestedScrollView and whose descendants include every
   * required ID. It can therefore wrap a layout inflated elsewhere as well as one from inflate.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup.
    int id;
    // The labeled block gives every failed lookup a single exit. A break skips the constructor
    // call and lands on the error path below, while id still holds the ID that was being looked
    // up.
    missingId: {
      // id is reassigned before each lookup, and that assignment is what lets the error message
      // name the view that failed. For example, if content_layout is absent, the three guideline
      // lookups succeed and id is left at R.id.content_layout when the block is exited.
      id = R.id.content_guideline_end;
      Guideline contentGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (contentGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.content_guideline_hor;
      Guideline contentGuidelineHor = ViewBindings.findChildViewById(rootView, id);
      if (contentGuidelineHor == null) {
        break missingId;
      }

      id = R.id.content_guideline_start;
      Guideline contentGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (contentGuidelineStart == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.data_time_content;
      ConstraintLayout dataTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (dataTimeContent == null) {
        break missingId;
      }

      id = R.id.data_view_logo;
      ImageView dataViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (dataViewLogo == null) {
        break missingId;
      }

      id = R.id.data_view_title;
      TextView dataViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataViewTitle == null) {
        break missingId;
      }

      id = R.id.date_time_guideline_middle;
      Guideline dateTimeGuidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeGuidelineMiddle == null) {
        break missingId;
      }

      id = R.id.date_view;
      View dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.dist_content;
      TextView distContent = ViewBindings.findChildViewById(rootView, id);
      if (distContent == null) {
        break missingId;
      }

      id = R.id.dist_title;
      TextView distTitle = ViewBindings.findChildViewById(rootView, id);
      if (distTitle == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      // findChildViewById searches rootView's descendants and returns null when nothing matches.
      // The IDs used here must match the layout's IDs exactly; this one is camelCase while most
      // others use underscores.
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.flight_class_title;
      TextView flightClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightClassTitle == null) {
        break missingId;
      }

      id = R.id.flight_gate_title;
      TextView flightGateTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightGateTitle == null) {
        break missingId;
      }

      id = R.id.flight_layout;
      ConstraintLayout flightLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightLayout == null) {
        break missingId;
      }

      id = R.id.flight_layout_banyuan;
      ConstraintLayout flightLayoutBanyuan = ViewBindings.findChildViewById(rootView, id);
      if (flightLayoutBanyuan == null) {
        break missingId;
      }

      id = R.id.flight_no_guideline_end;
      Guideline flightNoGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (flightNoGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.flight_no_guideline_middle;
      Guideline flightNoGuidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (flightNoGuidelineMiddle == null) {
        break missingId;
      }

      id = R.id.flight_no_guideline_start;
      Guideline flightNoGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (flightNoGuidelineStart == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.flight_no_title;
      TextView flightNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightNoTitle == null) {
        break missingId;
      }

      id = R.id.flight_seat_title;
      TextView flightSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightSeatTitle == null) {
        break missingId;
      }

      id = R.id.from_content;
      TextView fromContent = ViewBindings.findChildViewById(rootView, id);
      if (fromContent == null) {
        break missingId;
      }

      id = R.id.from_title;
      TextView fromTitle = ViewBindings.findChildViewById(rootView, id);
      if (fromTitle == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.login_code;
      ImageView loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_code_logo;
      ImageView loginCodeLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeLogo == null) {
        break missingId;
      }

      id = R.id.login_container;
      ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.login_earthtomoon;
      ImageView loginEarthtomoon = ViewBindings.findChildViewById(rootView, id);
      if (loginEarthtomoon == null) {
        break missingId;
      }

      id = R.id.login_mobile_erweima;
      ConstraintLayout loginMobileErweima = ViewBindings.findChildViewById(rootView, id);
      if (loginMobileErweima == null) {
        break missingId;
      }

      id = R.id.login_mobile_yzm;
      ConstraintLayout loginMobileYzm = ViewBindings.findChildViewById(rootView, id);
      if (loginMobileYzm == null) {
        break missingId;
      }

      id = R.id.login_with_phone;
      Button loginWithPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginWithPhone == null) {
        break missingId;
      }

      id = R.id.loginWithWechat;
      ImageButton loginWithWechat = ViewBindings.findChildViewById(rootView, id);
      if (loginWithWechat == null) {
        break missingId;
      }

      id = R.id.login_wxlogin_bottom;
      ConstraintLayout loginWxloginBottom = ViewBindings.findChildViewById(rootView, id);
      if (loginWxloginBottom == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_policylayout;
      LinearLayout privacyPolicylayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicylayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view found with this ID but of another class fails with
      // ClassCastException at this assignment instead of returning null. A wrong type is not
      // reported through the missing-ID path.
      id = R.id.radioButton;
      CheckBox radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView_go3844;
      TextView textViewGo3844 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGo3844 == null) {
        break missingId;
      }

      // Declared as plain View, so any widget class carrying this ID passes the lookup.
      id = R.id.ticket;
      View ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.time_view;
      View timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.time_view_logo;
      ImageView timeViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (timeViewLogo == null) {
        break missingId;
      }

      id = R.id.time_view_title;
      TextView timeViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeViewTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // This is the last lookup; only when it too succeeds does control reach the constructor.
      id = R.id.viewleft_login;
      View viewleftLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewleftLogin == null) {
        break missingId;
      }

      // The cast to NestedScrollView is not checked first, so a root of another class throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new ActivityLoginBinding((NestedScrollView) rootView, contentGuidelineEnd,
          contentGuidelineHor, contentGuidelineStart, contentLayout, dataTimeContent, dataViewLogo,
          dataViewTitle, dateTimeGuidelineMiddle, dateView, distContent, distTitle, editTextPhone,
          flightClassTitle, flightGateTitle, flightLayout, flightLayoutBanyuan,
          flightNoGuidelineEnd, flightNoGuidelineMiddle, flightNoGuidelineStart, flightNoTitle,
          flightSeatTitle, fromContent, fromTitle, guideline1, head, headLayout, loginCode,
          loginCodeLogo, loginContainer, loginEarthtomoon, loginMobileErweima, loginMobileYzm,
          loginWithPhone, loginWithWechat, loginWxloginBottom, logo, privacyPolicy,
          privacyPolicylayout, radioButton, textView, textView2, textView3, textView4, textView86,
          textViewGo3844, ticket, timeView, timeViewLogo, timeViewTitle, view6, viewleftLogin);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name; for the content_layout example above, that name ends in
    // id/content_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException whose message names the missing view, so the caller sees which
    // required ID the view tree lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
