/*
 * Wraps the activity_protection_card_records layout so callers reach its views through typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands the
 * root to bind. bind finds each required child by id, casts the root to SmartRefreshLayout and
 * passes everything to the private constructor. A missing child ends bind with an exception, so a
 * returned binding has all nine public views set and none of them is null.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProtectionCardRecordsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView btnGoFinish;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final ImageView imageViewBaoji;

  @NonNull
  public final LinearLayout llTopwindow;

  @NonNull
  public final ConstraintLayout mainview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textloading;

  @NonNull
  public final TextView viewloading;

  private ActivityProtectionCardRecordsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView btnGoFinish, @NonNull ImageButton closeWindowBtn,
      @NonNull ImageView imageViewBaoji, @NonNull LinearLayout llTopwindow,
      @NonNull ConstraintLayout mainview, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textloading,
      @NonNull TextView viewloading) {
    this.rootView = rootView;
    this.btnGoFinish = btnGoFinish;
    this.closeWindowBtn = closeWindowBtn;
    this.imageViewBaoji = imageViewBaoji;
    this.llTopwindow = llTopwindow;
    this.mainview = mainview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textloading = textloading;
    this.viewloading = viewloading;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the top-level SmartRefreshLayout that holds every view in the public fields.
    return rootView;
  }

  @NonNull
  public static ActivityProtectionCardRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies LayoutParams for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectionCardRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root, which is what bind searches; a non-null
    // parent here only supplies LayoutParams, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_protection_card_records, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectionCardRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view in this order; e.g. if btnGoFinish exists but close_window_btn does not, the message
    // reports close_window_btn.
    missingId: {
      id = R.id.btnGoFinish;
      TextView btnGoFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnGoFinish == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.imageViewBaoji;
      ImageView imageViewBaoji = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBaoji == null) {
        break missingId;
      }

      id = R.id.ll_topwindow;
      LinearLayout llTopwindow = ViewBindings.findChildViewById(rootView, id);
      if (llTopwindow == null) {
        break missingId;
      }

      id = R.id.mainview;
      ConstraintLayout mainview = ViewBindings.findChildViewById(rootView, id);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it needs no lookup and never takes the
      // missing-view path; a root of any other type fails here with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.textloading;
      TextView textloading = ViewBindings.findChildViewById(rootView, id);
      if (textloading == null) {
        break missingId;
      }

      id = R.id.viewloading;
      TextView viewloading = ViewBindings.findChildViewById(rootView, id);
      if (viewloading == null) {
        break missingId;
      }

      return new ActivityProtectionCardRecordsBinding((SmartRefreshLayout) rootView, btnGoFinish,
          closeWindowBtn, imageViewBaoji, llTopwindow, mainview, recyclerView, refreshLayout,
          textloading, viewloading);
    }
    // Turns the int id into its resource name in package:type/entry form, so a missing viewloading
    // yields a message ending in id/viewloading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
