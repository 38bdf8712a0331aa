/*
 * Wraps one inflated fragment_rank_team view tree whose root is a SmartRefreshLayout, and keeps a
 * final reference to each required view in it. Callers either call inflate, which builds the tree
 * and passes it to bind, or call bind on a tree they inflated themselves. bind looks up the views
 * by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. A binding therefore exists only when every view was found, and its references
 * never change after construction.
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

public final class FragmentRankTeamBinding implements ViewBinding {
  /**
   * This is the same object as refreshLayout, because bind passes the root view for both. getRoot
   * and refreshLayout can be used interchangeably.
   */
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

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout rankTab;

  @NonNull
  public final FrameLayout rankTabLayouot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This view is not found by id. bind casts the root view itself into this field, so it always
   * equals rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView teamNumOneCengshu;

  @NonNull
  public final ConstraintLayout teamNumOneCl;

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
  public final ConstraintLayout teamNumThreeCl;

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
  public final ConstraintLayout teamNumTwoCl;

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
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every view it found; the constructor only stores them.
   */
  private FragmentRankTeamBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout cltopview, @NonNull ImageView imageBg,
      @NonNull ConstraintLayout layoutTop1, @NonNull LinearLayout llHistoryRank,
      @NonNull ConstraintLayout main, @NonNull TabLayout rankTab,
      @NonNull FrameLayout rankTabLayouot, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView teamNumOneCengshu,
      @NonNull ConstraintLayout teamNumOneCl, @NonNull TextView teamNumOneCll,
      @NonNull ImageView teamNumOneImg, @NonNull TextView teamNumOneMingci,
      @NonNull TextView teamNumOneName, @NonNull TextView teamNumThreeCengshu,
      @NonNull ConstraintLayout teamNumThreeCl, @NonNull TextView teamNumThreeCll,
      @NonNull ImageView teamNumThreeImg, @NonNull TextView teamNumThreeMingci,
      @NonNull TextView teamNumThreeName, @NonNull TextView teamNumTwoCengshu,
      @NonNull ConstraintLayout teamNumTwoCl, @NonNull TextView teamNumTwoCll,
      @NonNull ImageView teamNumTwoImg, @NonNull TextView teamNumTwoMingci,
      @NonNull TextView teamNumTwoName, @NonNull TextView textView94,
      @NonNull TextView textviewhistroyday, @NonNull ImageView textviewhistroydayicon) {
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
    this.teamNumOneCl = teamNumOneCl;
    this.teamNumOneCll = teamNumOneCll;
    this.teamNumOneImg = teamNumOneImg;
    this.teamNumOneMingci = teamNumOneMingci;
    this.teamNumOneName = teamNumOneName;
    this.teamNumThreeCengshu = teamNumThreeCengshu;
    this.teamNumThreeCl = teamNumThreeCl;
    this.teamNumThreeCll = teamNumThreeCll;
    this.teamNumThreeImg = teamNumThreeImg;
    this.teamNumThreeMingci = teamNumThreeMingci;
    this.teamNumThreeName = teamNumThreeName;
    this.teamNumTwoCengshu = teamNumTwoCengshu;
    this.teamNumTwoCl = teamNumTwoCl;
    this.teamNumTwoCll = teamNumTwoCll;
    this.teamNumTwoImg = teamNumTwoImg;
    this.teamNumTwoMingci = teamNumTwoMingci;
    this.teamNumTwoName = teamNumTwoName;
    this.textView94 = textView94;
    this.textviewhistroyday = textviewhistroyday;
    this.textviewhistroydayicon = textviewhistroydayicon;
  }

  /**
   * Returns the top of the tree that bind was given, typed as the refresh layout rather than a
   * plain View.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached;
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentRankTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentRankTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means bind receives the inflated root
    // itself. LayoutInflater returns the parent when it attaches, yet it still uses a non-null
    // parent to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_rank_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a SmartRefreshLayout, and NullPointerException if
   * any required id is absent; otherwise every field of the result is non-null.
   */
  @NonNull
  public static FragmentRankTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id it was
    // searching for, and only full success reaches the return inside it. For example, if image_bg
    // is absent, cltopview is found, id becomes R.id.image_bg, that lookup returns null, and the
    // thrown message names image_bg rather than any later id that may also be absent.
    missingId: {
      id = R.id.cltopview;
      // findChildViewById returns null instead of throwing when no view under the root has the id.
      // Every null check in this block relies on that.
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

      // Like the other lookups, this one searches the views under the root, so the match cannot be
      // the root itself, which is taken by cast below.
      id = R.id.main;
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

      // The refresh layout is the root, so it is cast rather than searched. This step cannot fail
      // on a missing id and leaves id unchanged, but it throws ClassCastException for a root of
      // another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.team_num_one_cengshu;
      TextView teamNumOneCengshu = ViewBindings.findChildViewById(rootView, id);
      if (teamNumOneCengshu == null) {
        break missingId;
      }

      id = R.id.team_num_one_cl;
      ConstraintLayout teamNumOneCl = ViewBindings.findChildViewById(rootView, id);
      if (teamNumOneCl == null) {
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

      id = R.id.team_num_three_cl;
      ConstraintLayout teamNumThreeCl = ViewBindings.findChildViewById(rootView, id);
      if (teamNumThreeCl == null) {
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

      id = R.id.team_num_two_cl;
      ConstraintLayout teamNumTwoCl = ViewBindings.findChildViewById(rootView, id);
      if (teamNumTwoCl == null) {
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

      // This is reached only when no lookup broke out; the root is cast again for the private
      // rootView field.
      return new FragmentRankTeamBinding((SmartRefreshLayout) rootView, cltopview, imageBg,
          layoutTop1, llHistoryRank, main, rankTab, rankTabLayouot, recyclerView, refreshLayout,
          teamNumOneCengshu, teamNumOneCl, teamNumOneCll, teamNumOneImg, teamNumOneMingci,
          teamNumOneName, teamNumThreeCengshu, teamNumThreeCl, teamNumThreeCll, teamNumThreeImg,
          teamNumThreeMingci, teamNumThreeName, teamNumTwoCengshu, teamNumTwoCl, teamNumTwoCll,
          teamNumTwoImg, teamNumTwoMingci, teamNumTwoName, textView94, textviewhistroyday,
          textviewhistroydayicon);
    }
    // id here is the first absent view in lookup order, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
