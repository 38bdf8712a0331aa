/*
 * Holds typed references to the views of the competition score commit layout, so callers reach
 * them through fields instead of repeated id lookups. Callers get an instance in one of two ways:
 * either inflate overload inflates R.layout.activity_competition_score_commit and passes the root
 * to bind, or they call bind on a root that is already inflated. bind looks up each required view
 * in a fixed order and builds the object only if every one is found. Otherwise it throws, naming
 * the first id it could not find. Every field is final and is set once by the private constructor,
 * which only bind calls.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCompetitionScoreCommitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final TextView datasourceSettingtitle;

  @NonNull
  public final FrameLayout fftabLayout;

  @NonNull
  public final ConstraintLayout linearLayoutSetting;

  @NonNull
  public final LinearLayout linearLayoutTab;

  @NonNull
  public final LinearLayout lldatasourcelist;

  @NonNull
  public final LinearLayout lluserinfotop;

  /**
   * The same object as rootView. bind casts the root to get it instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nesteddayallview;

  @NonNull
  public final TextView otherdatasource;

  @NonNull
  public final RecyclerView recyclerViewBrandList;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textViewOper;

  private ActivityCompetitionScoreCommitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull TextView datasourceSettingtitle,
      @NonNull FrameLayout fftabLayout, @NonNull ConstraintLayout linearLayoutSetting,
      @NonNull LinearLayout linearLayoutTab, @NonNull LinearLayout lldatasourcelist,
      @NonNull LinearLayout lluserinfotop, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nesteddayallview, @NonNull TextView otherdatasource,
      @NonNull RecyclerView recyclerViewBrandList, @NonNull RecyclerView recyclerViewList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView textView40, @NonNull TextView textView41, @NonNull TextView textViewOper) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.datasourceSettingtitle = datasourceSettingtitle;
    this.fftabLayout = fftabLayout;
    this.linearLayoutSetting = linearLayoutSetting;
    this.linearLayoutTab = linearLayoutTab;
    this.lldatasourcelist = lldatasourcelist;
    this.lluserinfotop = lluserinfotop;
    this.main = main;
    this.nesteddayallview = nesteddayallview;
    this.otherdatasource = otherdatasource;
    this.recyclerViewBrandList = recyclerViewBrandList;
    this.recyclerViewList = recyclerViewList;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textViewOper = textViewOper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionScoreCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionScoreCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The inflater then uses parent only to
    // create layout params and returns the inflated root itself rather than the parent, which bind
    // needs. The addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_competition_score_commit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionScoreCommitBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup either succeeds or leaves the labeled block. If several views are absent, the
    // first one in this order is the one reported.
    missingId: {
      id = R.id.close_window_btn;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Its generic result is cast at this assignment, so a view of another class with this id
      // throws ClassCastException instead.
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.datasource_settingtitle;
      TextView datasourceSettingtitle = ViewBindings.findChildViewById(rootView, id);
      if (datasourceSettingtitle == null) {
        break missingId;
      }

      id = R.id.fftabLayout;
      FrameLayout fftabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fftabLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutSetting;
      ConstraintLayout linearLayoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSetting == null) {
        break missingId;
      }

      id = R.id.linearLayoutTab;
      LinearLayout linearLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTab == null) {
        break missingId;
      }

      id = R.id.lldatasourcelist;
      LinearLayout lldatasourcelist = ViewBindings.findChildViewById(rootView, id);
      if (lldatasourcelist == null) {
        break missingId;
      }

      id = R.id.lluserinfotop;
      LinearLayout lluserinfotop = ViewBindings.findChildViewById(rootView, id);
      if (lluserinfotop == null) {
        break missingId;
      }

      // The root is used directly, so this can never cause a break. The cast throws
      // ClassCastException if bind is given a root that is not a ConstraintLayout, even though
      // seven lookups have already succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nesteddayallview;
      NestedScrollView nesteddayallview = ViewBindings.findChildViewById(rootView, id);
      if (nesteddayallview == null) {
        break missingId;
      }

      id = R.id.otherdatasource;
      TextView otherdatasource = ViewBindings.findChildViewById(rootView, id);
      if (otherdatasource == null) {
        break missingId;
      }

      id = R.id.recyclerViewBrandList;
      RecyclerView recyclerViewBrandList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBrandList == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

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

      id = R.id.textViewOper;
      TextView textViewOper = ViewBindings.findChildViewById(rootView, id);
      if (textViewOper == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups above returned non-null.
      return new ActivityCompetitionScoreCommitBinding((ConstraintLayout) rootView, closeWindowBtn,
          datasourceSettingtitle, fftabLayout, linearLayoutSetting, linearLayoutTab, lldatasourcelist,
          lluserinfotop, main, nesteddayallview, otherdatasource, recyclerViewBrandList,
          recyclerViewList, refreshLayout, tabLayout, textView40, textView41, textViewOper);
    }
    // This is reached only through a break. getResourceName gives the form package:type/entry, for
    // example com.quareria.spacey:id/tabLayout, which points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
