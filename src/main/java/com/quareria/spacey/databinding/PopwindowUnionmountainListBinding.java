/*
 * Holds final references to the views of layout popwindow_unionmountain_list, whose root is a
 * ConstraintLayout. inflate creates the layout through a LayoutInflater and routes the root to
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves twelve descendant
 * views by ID in a fixed order, among them a SmartRefreshLayout, a NestedScrollView, a
 * RecyclerView and an EditText, and sets main to the root itself. If any lookup fails, bind throws
 * a NullPointerException naming that ID instead of returning a partial binding.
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

public final class PopwindowUnionmountainListBinding implements ViewBinding {

  /**
   * The same object as main. getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Filled from the root view, not from a child lookup, so main and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nesteddayallview;

  @NonNull
  public final RecyclerView recyclerTeamListView;

  /**
   * The view with ID refresh_layout must be this SmartRefreshLayout class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView40;

  /**
   * A Button, not a TextView: bind casts whatever view has ID textViewSearch to Button.
   */
  @NonNull
  public final Button textViewSearch;

  @NonNull
  public final TextView textloading;

  @NonNull
  public final EditText textviewKeyword;

  @NonNull
  public final TextView viewdatatitle;

  @NonNull
  public final TextView viewloading;

  /**
   * Called only from bind once all twelve lookups have passed, so every field is non-null.
   */
  private PopwindowUnionmountainListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull RelativeLayout layoutSearch,
      @NonNull LinearLayout linearLayout7, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nesteddayallview, @NonNull RecyclerView recyclerTeamListView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView40,
      @NonNull Button textViewSearch, @NonNull TextView textloading,
      @NonNull EditText textviewKeyword, @NonNull TextView viewdatatitle,
      @NonNull TextView viewloading) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.layoutSearch = layoutSearch;
    this.linearLayout7 = linearLayout7;
    this.main = main;
    this.nesteddayallview = nesteddayallview;
    this.recyclerTeamListView = recyclerTeamListView;
    this.refreshLayout = refreshLayout;
    this.textView40 = textView40;
    this.textViewSearch = textViewSearch;
    this.textloading = textloading;
    this.textviewKeyword = textviewKeyword;
    this.viewdatatitle = viewdatatitle;
    this.viewloading = viewloading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static PopwindowUnionmountainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowUnionmountainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which bind
    // requires. Attachment, if wanted, is done just after.
    View root = inflater.inflate(R.layout.popwindow_unionmountain_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowUnionmountainListBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and falls to the error path with id
    // still set to the failed lookup. For example, if refresh_layout is absent, five lookups
    // succeed and id ends as R.id.refresh_layout.
    missingId: {
      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another root type throws ClassCastException here,
      // after the first three lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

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
      Button textViewSearch = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewdatatitle;
      TextView viewdatatitle = ViewBindings.findChildViewById(rootView, id);
      if (viewdatatitle == null) {
        break missingId;
      }

      id = R.id.viewloading;
      TextView viewloading = ViewBindings.findChildViewById(rootView, id);
      if (viewloading == null) {
        break missingId;
      }

      return new PopwindowUnionmountainListBinding((ConstraintLayout) rootView, closeWindowBtn,
          layoutSearch, linearLayout7, main, nesteddayallview, recyclerTeamListView, refreshLayout,
          textView40, textViewSearch, textloading, textviewKeyword, viewdatatitle, viewloading);
    }
    // getResourceName expands the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
