/*
 * Binds the popwindow_unionuser_list layout to a holder of twelve required views under a
 * ConstraintLayout root. It follows the same pattern as PopwindowUnionteamListBinding with a
 * smaller set of views. inflate creates the tree and calls bind. bind resolves eleven ids in a
 * fixed order and either returns a fully populated instance or throws a NullPointerException
 * naming the first id it could not find. The main field refers to the root itself.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Only bind can construct this holder, so no public field is ever null.
 */
public final class PopwindowUnionuserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayoutSearch;

  /**
   * Same object as the private root, taken by casting rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nesteddayallview;

  @NonNull
  public final RecyclerView recyclerTeamListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textViewSearch;

  @NonNull
  public final TextView textloading;

  @NonNull
  public final EditText textviewKeyword;

  @NonNull
  public final TextView viewloading;

  /**
   * Plain assignment of references that bind has already checked.
   */
  private PopwindowUnionuserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayoutSearch, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nesteddayallview, @NonNull RecyclerView recyclerTeamListView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView40,
      @NonNull TextView textViewSearch, @NonNull TextView textloading,
      @NonNull EditText textviewKeyword, @NonNull TextView viewloading) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.linearLayout7 = linearLayout7;
    this.linearLayoutSearch = linearLayoutSearch;
    this.main = main;
    this.nesteddayallview = nesteddayallview;
    this.recyclerTeamListView = recyclerTeamListView;
    this.refreshLayout = refreshLayout;
    this.textView40 = textView40;
    this.textViewSearch = textViewSearch;
    this.textloading = textloading;
    this.textviewKeyword = textviewKeyword;
    this.viewloading = viewloading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent-derived layout params.
   */
  @NonNull
  public static PopwindowUnionuserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowUnionuserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.popwindow_unionuser_list, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, before any view is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast twice: once for main and once for the
   * constructor.
   */
  @NonNull
  public static PopwindowUnionuserListBinding bind(@NonNull View rootView) {
    // After a break, id still holds the failed lookup's resource id, because it is assigned just
    // before each lookup.
    int id;
    missingId: {
      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayoutSearch;
      LinearLayout linearLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearch == null) {
        break missingId;
      }

      // Unlike the lookups around it, this cast has no null check, and a mismatched root type
      // throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Example: if this view and textloading were both missing, only nesteddayallview would
      // appear in the message, since the first failure ends the search.
      id = R.id.nesteddayallview;
      NestedScrollView nesteddayallview = ViewBindings.findChildViewById(rootView, id);
      if (nesteddayallview == null) {
        break missingId;
      }

      id = R.id.recyclerTeamListView;
      RecyclerView recyclerTeamListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeamListView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textViewSearch;
      TextView textViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearch == null) {
        break missingId;
      }

      id = R.id.textloading;
      TextView textloading = ViewBindings.findChildViewById(rootView, id);
      if (textloading == null) {
        break missingId;
      }

      id = R.id.textview_keyword;
      EditText textviewKeyword = ViewBindings.findChildViewById(rootView, id);
      if (textviewKeyword == null) {
        break missingId;
      }

      id = R.id.viewloading;
      TextView viewloading = ViewBindings.findChildViewById(rootView, id);
      if (viewloading == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new PopwindowUnionuserListBinding((ConstraintLayout) rootView, closeWindowBtn,
          linearLayout7, linearLayoutSearch, main, nesteddayallview, recyclerTeamListView,
          refreshLayout, textView40, textViewSearch, textloading, textviewKeyword, viewloading);
    }
    // Runs only after a break; getResourceName turns the int id into a readable package:type/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
