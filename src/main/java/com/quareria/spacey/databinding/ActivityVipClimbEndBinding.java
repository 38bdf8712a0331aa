/*
 * Binds the views of the activity_vip_climb_end layout to typed fields. The inflate overloads
 * build the tree from that layout and pass it to bind. bind finds the six required children by id
 * in a fixed order and hands them, with the root, to the private constructor. A missing child ends
 * in a NullPointerException naming its id, so an instance exists only when every child was found.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;

public final class ActivityVipClimbEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutClimbExit;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutShareView;

  @NonNull
  public final LinearLayout linearLayoutTab;

  /**
   * Same object as rootView, set by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout mainView;

  /**
   * The ViewPager2 and the TabLayout are looked up independently; nothing here links tabs to
   * pages, so a caller must connect them.
   */
  @NonNull
  public final ViewPager2 mineXztab;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityVipClimbEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutClimbExit, @NonNull LinearLayout layoutShare,
      @NonNull ConstraintLayout layoutShareView, @NonNull LinearLayout linearLayoutTab,
      @NonNull ConstraintLayout mainView, @NonNull ViewPager2 mineXztab,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.layoutClimbExit = layoutClimbExit;
    this.layoutShare = layoutShare;
    this.layoutShareView = layoutShareView;
    this.linearLayoutTab = linearLayoutTab;
    this.mainView = mainView;
    this.mineXztab = mineXztab;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipClimbEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipClimbEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; parent, when given, only supplies layout parameters, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_vip_climb_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipClimbEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported when several views are missing: only the
    // first one is named.
    missingId: {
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

      id = R.id.layout_share_view;
      ConstraintLayout layoutShareView = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareView == null) {
        break missingId;
      }

      id = R.id.linearLayoutTab;
      LinearLayout linearLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTab == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after the
      // first four lookups have succeeded.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.mine_xztab;
      ViewPager2 mineXztab = ViewBindings.findChildViewById(rootView, id);
      if (mineXztab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ActivityVipClimbEndBinding((ConstraintLayout) rootView, layoutClimbExit,
          layoutShare, layoutShareView, linearLayoutTab, mainView, mineXztab, tabLayout);
    }
    // id still holds the id of the lookup that returned null, for example R.id.layout_share when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
