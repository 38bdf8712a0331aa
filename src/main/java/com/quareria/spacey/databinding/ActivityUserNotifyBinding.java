/*
 * Binds the activity_user_notify layout, whose root is a SmartRefreshLayout, to typed view fields.
 * inflate loads the layout and passes its root to bind, which finds each required child by id and
 * hands them to the private constructor. The root is exposed both through getRoot and through the
 * refreshLayout field, and both refer to the same object. A missing child makes bind throw a
 * NullPointerException naming the first absent id in lookup order.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserNotifyBinding implements ViewBinding {
  /**
   * Same object as refreshLayout; both come from the single rootView that bind receives.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final FrameLayout fftabLayout;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind takes it by casting rootView, so it is the root itself rather than a
   * child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textViewfeedback;

  @NonNull
  public final TextView unread1num;

  @NonNull
  public final TextView unread2num;

  @NonNull
  public final TextView unread3num;

  private ActivityUserNotifyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull FrameLayout fftabLayout,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView textView40, @NonNull TextView textView41,
      @NonNull TextView textView42, @NonNull TextView textViewfeedback,
      @NonNull TextView unread1num, @NonNull TextView unread2num, @NonNull TextView unread3num) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.fftabLayout = fftabLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textViewfeedback = textViewfeedback;
    this.unread1num = unread1num;
    this.unread2num = unread2num;
    this.unread3num = unread3num;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Attachment happens through addView and
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityUserNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here with id left at the missing view's id. A full pass ends
    // in the return, so the lines after the block run only on a miss.
    missingId: {
      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.fftabLayout;
      FrameLayout fftabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fftabLayout == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root gets no lookup. A root that is not a SmartRefreshLayout fails here with
      // ClassCastException, but only after the five lookups above succeed; if one of them misses
      // first, that id is reported instead.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textViewfeedback;
      TextView textViewfeedback = ViewBindings.findChildViewById(rootView, id);
      if (textViewfeedback == null) {
        break missingId;
      }

      id = R.id.unread1num;
      TextView unread1num = ViewBindings.findChildViewById(rootView, id);
      if (unread1num == null) {
        break missingId;
      }

      id = R.id.unread2num;
      TextView unread2num = ViewBindings.findChildViewById(rootView, id);
      if (unread2num == null) {
        break missingId;
      }

      id = R.id.unread3num;
      TextView unread3num = ViewBindings.findChildViewById(rootView, id);
      if (unread3num == null) {
        break missingId;
      }

      // This cast repeats the one used for refreshLayout and cannot fail once that one has passed.
      return new ActivityUserNotifyBinding((SmartRefreshLayout) rootView, closeWindowBtn,
          fftabLayout, guideline1, guideline2, recyclerView, refreshLayout, tabLayout, textView40,
          textView41, textView42, textViewfeedback, unread1num, unread2num, unread3num);
    }
    // Converts the numeric id to its full resource name, for example one ending in
    // ":id/unread2num" when that view is absent, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
