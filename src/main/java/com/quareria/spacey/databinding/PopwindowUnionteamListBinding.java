/*
 * Wraps the popwindow_unionteam_list layout in a holder of required views whose root is a
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id and packs the results into immutable public fields. The ids are checked in
 * a fixed order, and bind stops at the first absent one by throwing a NullPointerException that
 * names it, so a holder never carries a null view. The main field is the root view itself, not a
 * separate child, and the whole tree is reached through getRoot.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Instances come only from bind, because the constructor is private, so every field has passed
 * bind's lookups.
 */
public final class PopwindowUnionteamListBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final ImageView imageViewFloorSort;

  @NonNull
  public final ImageView imageViewMemSort;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayoutSearch;

  @NonNull
  public final LinearLayout linearLayoutSort;

  @NonNull
  public final LinearLayout llFloorSort;

  @NonNull
  public final LinearLayout llMemberSort;

  /**
   * Not found by id: bind casts the root view itself, so main == getRoot() holds for every
   * instance.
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
  public final TextView textViewFloorSort;

  @NonNull
  public final TextView textViewMemSort;

  @NonNull
  public final TextView textViewSearch;

  @NonNull
  public final TextView textloading;

  @NonNull
  public final EditText textviewKeyword;

  @NonNull
  public final TextView viewloading;

  /**
   * Only stores references; bind is the sole caller and has already null-checked each argument.
   */
  private PopwindowUnionteamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull ImageView imageViewFloorSort,
      @NonNull ImageView imageViewMemSort, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayoutSearch, @NonNull LinearLayout linearLayoutSort,
      @NonNull LinearLayout llFloorSort, @NonNull LinearLayout llMemberSort,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nesteddayallview,
      @NonNull RecyclerView recyclerTeamListView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView40, @NonNull TextView textViewFloorSort,
      @NonNull TextView textViewMemSort, @NonNull TextView textViewSearch,
      @NonNull TextView textloading, @NonNull EditText textviewKeyword,
      @NonNull TextView viewloading) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.imageViewFloorSort = imageViewFloorSort;
    this.imageViewMemSort = imageViewMemSort;
    this.linearLayout7 = linearLayout7;
    this.linearLayoutSearch = linearLayoutSearch;
    this.linearLayoutSort = linearLayoutSort;
    this.llFloorSort = llFloorSort;
    this.llMemberSort = llMemberSort;
    this.main = main;
    this.nesteddayallview = nesteddayallview;
    this.recyclerTeamListView = recyclerTeamListView;
    this.refreshLayout = refreshLayout;
    this.textView40 = textView40;
    this.textViewFloorSort = textViewFloorSort;
    this.textViewMemSort = textViewMemSort;
    this.textViewSearch = textViewSearch;
    this.textloading = textloading;
    this.textviewKeyword = textviewKeyword;
    this.viewloading = viewloading;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against, and the root is
   * returned unattached.
   */
  @NonNull
  public static PopwindowUnionteamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowUnionteamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and uses parent only to build the root's layout params;
    // attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.popwindow_unionteam_list, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id throws after the root may
    // already sit in parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, but rootView must be a ConstraintLayout or the casts
   * throw ClassCastException instead of the usual missing-view exception.
   */
  @NonNull
  public static PopwindowUnionteamListBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried; after a break it is exactly the id whose lookup returned
    // null, and the failure message reports it.
    int id;
    // The labeled block serves as a jump target: each failed lookup breaks out of it, while the
    // success path returns from inside it.
    missingId: {
      id = R.id.close_window_btn;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // the result type comes from the assignment target.
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.imageViewFloorSort;
      ImageView imageViewFloorSort = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFloorSort == null) {
        break missingId;
      }

      id = R.id.imageViewMemSort;
      ImageView imageViewMemSort = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMemSort == null) {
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

      id = R.id.linearLayoutSort;
      LinearLayout linearLayoutSort = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSort == null) {
        break missingId;
      }

      id = R.id.llFloorSort;
      LinearLayout llFloorSort = ViewBindings.findChildViewById(rootView, id);
      if (llFloorSort == null) {
        break missingId;
      }

      id = R.id.llMemberSort;
      LinearLayout llMemberSort = ViewBindings.findChildViewById(rootView, id);
      if (llMemberSort == null) {
        break missingId;
      }

      // This step is not null-checked: a root of another type makes the cast throw
      // ClassCastException rather than taking the break path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Order matters for the message: if both nesteddayallview and refresh_layout were absent,
      // this lookup breaks first and the exception names nesteddayallview.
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

      id = R.id.textViewFloorSort;
      TextView textViewFloorSort = ViewBindings.findChildViewById(rootView, id);
      if (textViewFloorSort == null) {
        break missingId;
      }

      id = R.id.textViewMemSort;
      TextView textViewMemSort = ViewBindings.findChildViewById(rootView, id);
      if (textViewMemSort == null) {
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

      // Reached only after all 18 id lookups succeed, so every field matches its @NonNull
      // annotation.
      return new PopwindowUnionteamListBinding((ConstraintLayout) rootView, closeWindowBtn,
          imageViewFloorSort, imageViewMemSort, linearLayout7, linearLayoutSearch, linearLayoutSort,
          llFloorSort, llMemberSort, main, nesteddayallview, recyclerTeamListView, refreshLayout,
          textView40, textViewFloorSort, textViewMemSort, textViewSearch, textloading,
          textviewKeyword, viewloading);
    }
    // Reached only through a break. Turns the numeric id into its resource name for the message,
    // for example "com.quareria.spacey:id/textloading".
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix joined with the resource name points the log straight at the absent view
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
