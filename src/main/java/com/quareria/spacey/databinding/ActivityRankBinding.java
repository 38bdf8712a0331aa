/*
 * Wraps activity_rank and exposes as typed fields its two tab bars and their frame containers, two
 * ViewPager2 pagers, two nested scroll views, a button and an inner constraint layout. inflate
 * builds the tree from the layout resource and delegates to bind. bind resolves each child by id
 * in a fixed order, casts the root to ConstraintLayout and constructs the binding. The first child
 * that cannot be found ends bind with a NullPointerException naming its id, so a returned binding
 * holds non-null references in all eleven public fields.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;

public final class ActivityRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnisok;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Unlike the other fields, this is the layout's root rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedscrollviewCityReport;

  @NonNull
  public final NestedScrollView nestedscrollviewReport;

  @NonNull
  public final TabLayout rankBottomCityTab;

  @NonNull
  public final FrameLayout rankBottomCityTablayout;

  @NonNull
  public final TabLayout rankBottomTab;

  @NonNull
  public final FrameLayout rankBottomTablayout;

  @NonNull
  public final ViewPager2 rankVp;

  @NonNull
  public final ViewPager2 rankVpCity;

  private ActivityRankBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnisok,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nestedscrollviewCityReport,
      @NonNull NestedScrollView nestedscrollviewReport, @NonNull TabLayout rankBottomCityTab,
      @NonNull FrameLayout rankBottomCityTablayout, @NonNull TabLayout rankBottomTab,
      @NonNull FrameLayout rankBottomTablayout, @NonNull ViewPager2 rankVp,
      @NonNull ViewPager2 rankVpCity) {
    this.rootView = rootView;
    this.btnisok = btnisok;
    this.constraintLayout4 = constraintLayout4;
    this.main = main;
    this.nestedscrollviewCityReport = nestedscrollviewCityReport;
    this.nestedscrollviewReport = nestedscrollviewReport;
    this.rankBottomCityTab = rankBottomCityTab;
    this.rankBottomCityTablayout = rankBottomCityTablayout;
    this.rankBottomTab = rankBottomTab;
    this.rankBottomTablayout = rankBottomTablayout;
    this.rankVp = rankVp;
    this.rankVpCity = rankVpCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching happens below so that bind receives
    // the inflated root and not the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the exception, with
    // id still holding the last id assigned.
    missingId: {
      id = R.id.btnisok;
      Button btnisok = ViewBindings.findChildViewById(rootView, id);
      if (btnisok == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // No lookup here, because main is the root itself; a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups go on in a fixed order; e.g. a layout lacking both rank_bottom_tab and rank_vp
      // reports rank_bottom_tab, the one tried first.
      id = R.id.nestedscrollview_city_report;
      NestedScrollView nestedscrollviewCityReport = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollviewCityReport == null) {
        break missingId;
      }

      id = R.id.nestedscrollview_report;
      NestedScrollView nestedscrollviewReport = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollviewReport == null) {
        break missingId;
      }

      id = R.id.rank_bottom_city_tab;
      TabLayout rankBottomCityTab = ViewBindings.findChildViewById(rootView, id);
      if (rankBottomCityTab == null) {
        break missingId;
      }

      id = R.id.rank_bottom_city_tablayout;
      FrameLayout rankBottomCityTablayout = ViewBindings.findChildViewById(rootView, id);
      if (rankBottomCityTablayout == null) {
        break missingId;
      }

      id = R.id.rank_bottom_tab;
      TabLayout rankBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (rankBottomTab == null) {
        break missingId;
      }

      id = R.id.rank_bottom_tablayout;
      FrameLayout rankBottomTablayout = ViewBindings.findChildViewById(rootView, id);
      if (rankBottomTablayout == null) {
        break missingId;
      }

      id = R.id.rank_vp;
      ViewPager2 rankVp = ViewBindings.findChildViewById(rootView, id);
      if (rankVp == null) {
        break missingId;
      }

      id = R.id.rank_vp_city;
      ViewPager2 rankVpCity = ViewBindings.findChildViewById(rootView, id);
      if (rankVpCity == null) {
        break missingId;
      }

      return new ActivityRankBinding((ConstraintLayout) rootView, btnisok, constraintLayout4, main,
          nestedscrollviewCityReport, nestedscrollviewReport, rankBottomCityTab,
          rankBottomCityTablayout, rankBottomTab, rankBottomTablayout, rankVp, rankVpCity);
    }
    // getResourceName yields package:type/entry, so a missing rank_vp_city gives a message ending
    // in id/rank_vp_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
