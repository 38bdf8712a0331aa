/*
 * Binds the activity_all_union layout: inflate creates the view tree and passes it to bind, which
 * looks up each required child by id and hands them to the private constructor. The result is an
 * immutable holder whose final fields point at the live views, and getRoot returns the layout
 * root. If any required child is missing, bind throws instead of returning a partly filled
 * binding.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityAllUnionBinding implements ViewBinding {
  /**
   * Refers to the same object as main, since both come from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText editkeytext;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * Not looked up by id: it is the root view itself cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewTitle;

  private ActivityAllUnionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText editkeytext, @NonNull ImageView imageViewClose,
      @NonNull RelativeLayout layoutSearch, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.editkeytext = editkeytext;
    this.imageViewClose = imageViewClose;
    this.layoutSearch = layoutSearch;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllUnionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a parent to create its layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand below, so the parent is still used for
    // layout params when attachToParent is false; with attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_all_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllUnionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still holding the
    // failing id, which the code after the block turns into a message; lookups run in this order,
    // so when several views are missing only the first one is reported.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.editkeytext;
      EditText editkeytext = ViewBindings.findChildViewById(rootView, id);
      if (editkeytext == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // A plain cast with no null check: a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every field passed to the constructor is
      // non-null.
      return new ActivityAllUnionBinding((ConstraintLayout) rootView, btnSearch, editkeytext,
          imageViewClose, layoutSearch, main, nestedScrollView, recyclerView, refreshLayout,
          textViewTitle);
    }
    // getResourceName returns the full package:type/entry form, e.g.
    // com.quareria.spacey:id/btn_search when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching errors from bind
    // or inflate must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
