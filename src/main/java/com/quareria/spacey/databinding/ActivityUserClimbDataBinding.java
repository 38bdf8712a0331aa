/*
 * Wraps the climb data screen's layout: inflate builds the view tree from activity_user_climb_data
 * and hands it to bind, which looks up each of 23 child views by id and either returns an instance
 * holding all of them or throws. Callers reach the views through the public final fields and get
 * the layout root from getRoot(). The only constructor is private and is reached solely through
 * bind, so no field of an existing instance is ever null.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.quareria.spacey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds typed references to every view in activity_user_climb_data, one user's climb data screen.
 * bind fails fast if any required view is absent.
 */
public final class ActivityUserClimbDataBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot(). bind casts whatever view it is given
   * to ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first view bind looks up. When it is absent, the error names calendarView even if
   * later views are missing as well.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ConstraintLayout constraintLayoutAllview;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView131;

  @NonNull
  public final LinearLayout layoutClimbExit;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout llCalenderTitle;

  @NonNull
  public final TextView monthnowtext;

  @NonNull
  public final TextView openmonth;

  @NonNull
  public final RecyclerView recyclerClimbListView;

  /**
   * Its id in the layout is refresh_layout. bind pairs snake-case ids like this one with
   * camel-case field names, so renaming an id means changing its lookup in bind, not this field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView471;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textViewjrgb;

  @NonNull
  public final TextView textViewrandnum;

  /**
   * Only stores the references, with no checks of its own. bind is its sole caller and passes the
   * views positionally, so the order of this parameter list and of bind's argument list must stay
   * matched.
   */
  private ActivityUserClimbDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ConstraintLayout constraintLayoutAllview,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView131, @NonNull LinearLayout layoutClimbExit,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout llCalenderTitle,
      @NonNull TextView monthnowtext, @NonNull TextView openmonth,
      @NonNull RecyclerView recyclerClimbListView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView45, @NonNull TextView textView471, @NonNull TextView textView48,
      @NonNull TextView textView50, @NonNull TextView textView53, @NonNull TextView textView56,
      @NonNull TextView textView60, @NonNull TextView textView61, @NonNull TextView textView62,
      @NonNull TextView textViewjrgb, @NonNull TextView textViewrandnum) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.constraintLayoutAllview = constraintLayoutAllview;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView131 = imageView131;
    this.layoutClimbExit = layoutClimbExit;
    this.layoutShare = layoutShare;
    this.llCalenderTitle = llCalenderTitle;
    this.monthnowtext = monthnowtext;
    this.openmonth = openmonth;
    this.recyclerClimbListView = recyclerClimbListView;
    this.refreshLayout = refreshLayout;
    this.textView45 = textView45;
    this.textView471 = textView471;
    this.textView48 = textView48;
    this.textView50 = textView50;
    this.textView53 = textView53;
    this.textView56 = textView56;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textViewjrgb = textViewjrgb;
    this.textViewrandnum = textViewrandnum;
  }

  /**
   * Returns the same view object that was passed to bind, already typed as ConstraintLayout by the
   * cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
   * from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityUserClimbDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserClimbDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is used only to build the root's layout
    // params, and attaching is done by hand below. That way bind receives the inflated root; if
    // the inflater attached the view itself, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_user_climb_data, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserClimbDataBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each step below sets id, searches the views under rootView, and breaks out on null. Reaching
    // the return means every view was found. The lookup order only decides which id is reported
    // when several views are missing.
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.constraintLayout_allview;
      ConstraintLayout constraintLayoutAllview = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAllview == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView131;
      ImageView imageView131 = ViewBindings.findChildViewById(rootView, id);
      if (imageView131 == null) {
        break missingId;
      }

      id = R.id.layout_climb_exit;
      LinearLayout layoutClimbExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutClimbExit == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.ll_calender_title;
      LinearLayout llCalenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCalenderTitle == null) {
        break missingId;
      }

      id = R.id.monthnowtext;
      TextView monthnowtext = ViewBindings.findChildViewById(rootView, id);
      if (monthnowtext == null) {
        break missingId;
      }

      id = R.id.openmonth;
      TextView openmonth = ViewBindings.findChildViewById(rootView, id);
      if (openmonth == null) {
        break missingId;
      }

      id = R.id.recyclerClimbListView;
      RecyclerView recyclerClimbListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClimbListView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView471;
      TextView textView471 = ViewBindings.findChildViewById(rootView, id);
      if (textView471 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textViewjrgb;
      TextView textViewjrgb = ViewBindings.findChildViewById(rootView, id);
      if (textViewjrgb == null) {
        break missingId;
      }

      id = R.id.textViewrandnum;
      TextView textViewrandnum = ViewBindings.findChildViewById(rootView, id);
      if (textViewrandnum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. All 23 views are passed
      // positionally, so the lookups above may be reordered freely but this argument list must
      // keep the constructor's order.
      return new ActivityUserClimbDataBinding((ConstraintLayout) rootView, calendarView,
          constraintLayoutAllview, imageView12, imageView13, imageView131, layoutClimbExit,
          layoutShare, llCalenderTitle, monthnowtext, openmonth, recyclerClimbListView,
          refreshLayout, textView45, textView471, textView48, textView50, textView53, textView56,
          textView60, textView61, textView62, textViewjrgb, textViewrandnum);
    }
    // Runs only after a break. getResourceName turns the integer id into a readable name, e.g. a
    // missing layout_share gives a name ending in id/layout_share.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so any caller that wants to catch a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
