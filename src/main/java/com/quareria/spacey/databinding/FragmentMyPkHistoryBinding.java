/*
 * Holds typed references to the views of the fragment_my_pk_history layout. Either inflate method
 * builds the view tree and hands it to bind, which finds each required child by ID and passes them
 * to the private constructor; bind can also be called directly on a tree inflated elsewhere.
 * getRoot returns the top ConstraintLayout, and that object is also what the main field holds.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMyPkHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Same instance as rootView rather than a separate child, because bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nesteddayallview;

  @NonNull
  public final RecyclerView recyclerPkHistoryListView;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  private FragmentMyPkHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull LinearLayout linearLayout7,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nesteddayallview,
      @NonNull RecyclerView recyclerPkHistoryListView, @NonNull TextView textView40,
      @NonNull TextView textView41) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.linearLayout7 = linearLayout7;
    this.main = main;
    this.nesteddayallview = nesteddayallview;
    this.recyclerPkHistoryListView = recyclerPkHistoryListView;
    this.textView40 = textView40;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own root rather than parent,
    // which bind needs; attaching is done afterwards by addView, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_pk_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPkHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching; the first null result breaks out of this
    // block with id still naming that view, and the remaining lookups are skipped.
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

      // findChildViewById searches only beneath the root, so the root itself is cast; a root of
      // any other type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nesteddayallview;
      NestedScrollView nesteddayallview = ViewBindings.findChildViewById(rootView, id);
      if (nesteddayallview == null) {
        break missingId;
      }

      id = R.id.recyclerPkHistoryListView;
      RecyclerView recyclerPkHistoryListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPkHistoryListView == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      return new FragmentMyPkHistoryBinding((ConstraintLayout) rootView, closeWindowBtn,
          linearLayout7, main, nesteddayallview, recyclerPkHistoryListView, textView40, textView41);
    }
    // Reached only through a break, so the message names the first absent view, for example
    // close_window_btn if that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
