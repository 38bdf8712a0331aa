/*
 * Binds the fragment_rank_city layout to typed, final view references whose root is a
 * SmartRefreshLayout. The two inflate methods build the tree from the layout resource and pass it
 * to bind, which looks up each required descendant by ID in a fixed order and only then calls the
 * private constructor; bind may also be used alone on a tree inflated elsewhere. A missing view
 * aborts binding with a NullPointerException naming its ID, so a returned object never holds a
 * null field. The refreshLayout field and getRoot both yield the root object itself.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRankCityBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout cltopview;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ConstraintLayout layoutTop1;

  @NonNull
  public final LinearLayout llHistoryRank;

  /**
   * Unlike refreshLayout, this is found by searching beneath the root, so it is a distinct
   * descendant view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout rankTab;

  @NonNull
  public final FrameLayout rankTabLayouot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The fields with the teamNumOne, teamNumTwo and teamNumThree prefixes form three parallel sets
   * of four TextViews and one ImageView each; bind looks up all fifteen, set One first, then
   * Three, then Two, and any absent one fails the whole binding.
   */
  @NonNull
  public final TextView teamNumOneCengshu;

  @NonNull
  public final TextView teamNumOneCll;

  @NonNull
  public final ImageView teamNumOneImg;

  @NonNull
  public final TextView teamNumOneMingci;

  @NonNull
  public final TextView teamNumOneName;

  @NonNull
  public final TextView teamNumThreeCengshu;

  @NonNull
  public final TextView teamNumThreeCll;

  @NonNull
  public final ImageView teamNumThreeImg;

  @NonNull
  public final TextView teamNumThreeMingci;

  @NonNull
  public final TextView teamNumThreeName;

  @NonNull
  public final TextView teamNumTwoCengshu;

  @NonNull
  public final TextView teamNumTwoCll;

  @NonNull
  public final ImageView teamNumTwoImg;

  @NonNull
  public final TextView teamNumTwoMingci;

  @NonNull
  public final TextView teamNumTwoName;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textviewhistroyday;

  @NonNull
  public final ImageView textviewhistroydayicon;

  /**
   * Private so that bind is the only way in; by then every looked-up argument has passed its null
   * check, which is what the NonNull annotations on the public fields rely on.
   */
  private FragmentRankCityBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout cltopview, @NonNull ImageView imageBg,
      @NonNull ConstraintLayout layoutTop1, @NonNull LinearLayout llHistoryRank,
      @NonNull ConstraintLayout main, @NonNull TabLayout rankTab,
      @NonNull FrameLayout rankTabLayouot, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView teamNumOneCengshu,
      @NonNull TextView teamNumOneCll, @NonNull ImageView teamNumOneImg,
      @NonNull TextView teamNumOneMingci, @NonNull TextView teamNumOneName,
      @NonNull TextView teamNumThreeCengshu, @NonNull TextView teamNumThreeCll,
      @NonNull ImageView teamNumThreeImg, @NonNull TextView teamNumThreeMingci,
      @NonNull TextView teamNumThreeName, @NonNull TextView teamNumTwoCengshu,
      @NonNull TextView teamNumTwoCll, @NonNull ImageView teamNumTwoImg,
      @NonNull TextView teamNumTwoMingci, @NonNull TextView teamNumTwoName,
      @NonNull TextView textView94, @NonNull TextView textviewhistroyday,
      @NonNull ImageView textviewhistroydayicon) {
    this.rootView = rootView;
    this.cltopview = cltopview;
    this.imageBg = imageBg;
    this.layoutTop1 = layoutTop1;
    this.llHistoryRank = llHistoryRank;
    this.main = main;
    this.rankTab = rankTab;
    this.rankTabLayouot = rankTabLayouot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.teamNumOneCengshu = teamNumOneCengshu;
    this.teamNumOneCll = teamNumOneCll;
    this.teamNumOneImg = teamNumOneImg;
    this.teamNumOneMingci = teamNumOneMingci;
    this.teamNumOneName = teamNumOneName;
    this.teamNumThreeCengshu = teamNumThreeCengshu;
    this.teamNumThreeCll = teamNumThreeCll;
    this.teamNumThreeImg = teamNumThreeImg;
    this.teamNumThreeMingci = teamNumThreeMingci;
    this.teamNumThreeName = teamNumThreeName;
    this.teamNumTwoCengshu = teamNumTwoCengshu;
    this.teamNumTwoCll = teamNumTwoCll;
    this.teamNumTwoImg = teamNumTwoImg;
    this.teamNumTwoMingci = teamNumTwoMingci;
    this.teamNumTwoName = teamNumTwoName;
    this.textView94 = textView94;
    this.textviewhistroyday = textviewhistroyday;
    this.textviewhistroydayicon = textviewhistroydayicon;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the inflated root itself, not the main ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentRankCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes cannot be turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's root rather than parent, which
    // bind needs; attaching, when requested, is done afterwards by addView, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_rank_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankCityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: each step records its ID in id
    // before searching, and a null result breaks out with that ID still set.
    missingId: {
      // Order decides only which failure is reported: if both image_bg and rank_tab were absent,
      // image_bg is tried first and breaks out, so the exception names it and rank_tab is never
      // looked up.
      id = R.id.cltopview;
      ConstraintLayout cltopview = ViewBindings.findChildViewById(rootView, id);
      if (cltopview == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.layout_top_1;
      ConstraintLayout layoutTop1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop1 == null) {
        break missingId;
      }

      id = R.id.ll_history_rank;
      LinearLayout llHistoryRank = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryRank == null) {
        break missingId;
      }

      id = R.id.main;
      // Searched like any other descendant; findChildViewById does not match the root's own ID, so
      // main must sit below the root or binding fails here.
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.rank_tab;
      TabLayout rankTab = ViewBindings.findChildViewById(rootView, id);
      if (rankTab == null) {
        break missingId;
      }

      id = R.id.rank_tab_layouot;
      FrameLayout rankTabLayouot = ViewBindings.findChildViewById(rootView, id);
      if (rankTabLayouot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root, which findChildViewById never returns, so it is obtained
      // by casting; a root of another type throws ClassCastException here, after the lookups above
      // have already run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.team_num_one_cengshu;
      TextView teamNumOneCengshu = ViewBindings.findChildViewById(rootView, id);
      if (teamNumOneCengshu == null) {
        break missingId;
      }

      id = R.id.team_num_one_cll;
      TextView teamNumOneCll = ViewBindings.findChildViewById(rootView, id);
      if (teamNumOneCll == null) {
        break missingId;
      }

      id = R.id.team_num_one_img;
      ImageView teamNumOneImg = ViewBindings.findChildViewById(rootView, id);
      if (teamNumOneImg == null) {
        break missingId;
      }

      id = R.id.team_num_one_mingci;
      TextView teamNumOneMingci = ViewBindings.findChildViewById(rootView, id);
      if (teamNumOneMingci == null) {
        break missingId;
      }

      id = R.id.team_num_one_name;
      TextView teamNumOneName = ViewBindings.findChildViewById(rootView, id);
      if (teamNumOneName == null) {
        break missingId;
      }

      id = R.id.team_num_three_cengshu;
      TextView teamNumThreeCengshu = ViewBindings.findChildViewById(rootView, id);
      if (teamNumThreeCengshu == null) {
        break missingId;
      }

      id = R.id.team_num_three_cll;
      TextView teamNumThreeCll = ViewBindings.findChildViewById(rootView, id);
      if (teamNumThreeCll == null) {
        break missingId;
      }

      id = R.id.team_num_three_img;
      ImageView teamNumThreeImg = ViewBindings.findChildViewById(rootView, id);
      if (teamNumThreeImg == null) {
        break missingId;
      }

      id = R.id.team_num_three_mingci;
      TextView teamNumThreeMingci = ViewBindings.findChildViewById(rootView, id);
      if (teamNumThreeMingci == null) {
        break missingId;
      }

      id = R.id.team_num_three_name;
      TextView teamNumThreeName = ViewBindings.findChildViewById(rootView, id);
      if (teamNumThreeName == null) {
        break missingId;
      }

      id = R.id.team_num_two_cengshu;
      TextView teamNumTwoCengshu = ViewBindings.findChildViewById(rootView, id);
      if (teamNumTwoCengshu == null) {
        break missingId;
      }

      id = R.id.team_num_two_cll;
      TextView teamNumTwoCll = ViewBindings.findChildViewById(rootView, id);
      if (teamNumTwoCll == null) {
        break missingId;
      }

      id = R.id.team_num_two_img;
      ImageView teamNumTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (teamNumTwoImg == null) {
        break missingId;
      }

      id = R.id.team_num_two_mingci;
      TextView teamNumTwoMingci = ViewBindings.findChildViewById(rootView, id);
      if (teamNumTwoMingci == null) {
        break missingId;
      }

      id = R.id.team_num_two_name;
      TextView teamNumTwoName = ViewBindings.findChildViewById(rootView, id);
      if (teamNumTwoName == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textviewhistroyday;
      TextView textviewhistroyday = ViewBindings.findChildViewById(rootView, id);
      if (textviewhistroyday == null) {
        break missingId;
      }

      id = R.id.textviewhistroydayicon;
      ImageView textviewhistroydayicon = ViewBindings.findChildViewById(rootView, id);
      if (textviewhistroydayicon == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first argument, so rootView and refreshLayout
      // end up as the same object.
      return new FragmentRankCityBinding((SmartRefreshLayout) rootView, cltopview, imageBg,
          layoutTop1, llHistoryRank, main, rankTab, rankTabLayouot, recyclerView, refreshLayout,
          teamNumOneCengshu, teamNumOneCll, teamNumOneImg, teamNumOneMingci, teamNumOneName,
          teamNumThreeCengshu, teamNumThreeCll, teamNumThreeImg, teamNumThreeMingci,
          teamNumThreeName, teamNumTwoCengshu, teamNumTwoCll, teamNumTwoImg, teamNumTwoMingci,
          teamNumTwoName, textView94, textviewhistroyday, textviewhistroydayicon);
    }
    // Reached only through a break; getResourceName turns the recorded integer ID into its full
    // resource name, so the message names the first absent view, such as textviewhistroydayicon if
    // every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
