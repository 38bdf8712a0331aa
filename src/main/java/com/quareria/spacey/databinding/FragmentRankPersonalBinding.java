/*
 * Binds the views of the fragment_rank_personal layout to typed fields, so callers use fields
 * instead of calling findViewById for each view. A caller either inflates the layout through one
 * of the inflate methods or passes an already inflated root to bind. Both ways end in bind, which
 * looks up each id under the root and builds the object only when every view is present. The root
 * of the layout must be a SmartRefreshLayout, and that single object fills both rootView and
 * refreshLayout.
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

/**
 * Every field is final and set once in the private constructor, so a binding always points at the
 * views it was built with. Binding another inflated copy of the layout needs a new bind call,
 * which returns a new object.
 */
public final class FragmentRankPersonalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it holds the same object as the public
   * refreshLayout field.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final ConstraintLayout constraintLayoutOne;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutTop1;

  @NonNull
  public final ConstraintLayout layoutTop2;

  @NonNull
  public final LinearLayout llCityLocation;

  @NonNull
  public final LinearLayout llHistoryRank;

  @NonNull
  public final LinearLayout llRefreshBlack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout rankLayouttab;

  /**
   * The One, Two and Three slots each repeat the same five views, matched by suffix: a plain
   * ImageView, Cengshu and Cll TextViews, an Img ImageView and a Mingci TextView.
   */
  @NonNull
  public final ImageView rankNumOne;

  @NonNull
  public final TextView rankNumOneCengshu;

  @NonNull
  public final TextView rankNumOneCll;

  @NonNull
  public final ImageView rankNumOneImg;

  @NonNull
  public final TextView rankNumOneMingci;

  @NonNull
  public final ImageView rankNumThree;

  @NonNull
  public final TextView rankNumThreeCengshu;

  @NonNull
  public final TextView rankNumThreeCll;

  @NonNull
  public final ImageView rankNumThreeImg;

  @NonNull
  public final TextView rankNumThreeMingci;

  @NonNull
  public final ImageView rankNumTwo;

  @NonNull
  public final TextView rankNumTwoCengshu;

  @NonNull
  public final TextView rankNumTwoCll;

  @NonNull
  public final ImageView rankNumTwoImg;

  @NonNull
  public final TextView rankNumTwoMingci;

  @NonNull
  public final TabLayout rankTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refreshBlack;

  /**
   * Not found by id: bind fills it by casting the root itself, so refreshLayout == getRoot() for
   * every binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textViewStartLocation;

  @NonNull
  public final TextView textViewStartLocationDesc;

  @NonNull
  public final TextView textViewlocationHelp;

  @NonNull
  public final TextView textViewlocationStatus;

  @NonNull
  public final TextView textviewhistroyday;

  @NonNull
  public final ImageView textviewhistroydayicon;

  /**
   * Private, and bind is its only caller, which runs after every lookup has returned non-null, so
   * no field of a built binding is null.
   */
  private FragmentRankPersonalBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView cityText, @NonNull ConstraintLayout constraintLayoutOne,
      @NonNull ConstraintLayout layoutTop, @NonNull ConstraintLayout layoutTop1,
      @NonNull ConstraintLayout layoutTop2, @NonNull LinearLayout llCityLocation,
      @NonNull LinearLayout llHistoryRank, @NonNull LinearLayout llRefreshBlack,
      @NonNull ConstraintLayout main, @NonNull FrameLayout rankLayouttab,
      @NonNull ImageView rankNumOne, @NonNull TextView rankNumOneCengshu,
      @NonNull TextView rankNumOneCll, @NonNull ImageView rankNumOneImg,
      @NonNull TextView rankNumOneMingci, @NonNull ImageView rankNumThree,
      @NonNull TextView rankNumThreeCengshu, @NonNull TextView rankNumThreeCll,
      @NonNull ImageView rankNumThreeImg, @NonNull TextView rankNumThreeMingci,
      @NonNull ImageView rankNumTwo, @NonNull TextView rankNumTwoCengshu,
      @NonNull TextView rankNumTwoCll, @NonNull ImageView rankNumTwoImg,
      @NonNull TextView rankNumTwoMingci, @NonNull TabLayout rankTab,
      @NonNull RecyclerView recyclerView, @NonNull ImageView refreshBlack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView94,
      @NonNull TextView textViewStartLocation, @NonNull TextView textViewStartLocationDesc,
      @NonNull TextView textViewlocationHelp, @NonNull TextView textViewlocationStatus,
      @NonNull TextView textviewhistroyday, @NonNull ImageView textviewhistroydayicon) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.constraintLayoutOne = constraintLayoutOne;
    this.layoutTop = layoutTop;
    this.layoutTop1 = layoutTop1;
    this.layoutTop2 = layoutTop2;
    this.llCityLocation = llCityLocation;
    this.llHistoryRank = llHistoryRank;
    this.llRefreshBlack = llRefreshBlack;
    this.main = main;
    this.rankLayouttab = rankLayouttab;
    this.rankNumOne = rankNumOne;
    this.rankNumOneCengshu = rankNumOneCengshu;
    this.rankNumOneCll = rankNumOneCll;
    this.rankNumOneImg = rankNumOneImg;
    this.rankNumOneMingci = rankNumOneMingci;
    this.rankNumThree = rankNumThree;
    this.rankNumThreeCengshu = rankNumThreeCengshu;
    this.rankNumThreeCll = rankNumThreeCll;
    this.rankNumThreeImg = rankNumThreeImg;
    this.rankNumThreeMingci = rankNumThreeMingci;
    this.rankNumTwo = rankNumTwo;
    this.rankNumTwoCengshu = rankNumTwoCengshu;
    this.rankNumTwoCll = rankNumTwoCll;
    this.rankNumTwoImg = rankNumTwoImg;
    this.rankNumTwoMingci = rankNumTwoMingci;
    this.rankTab = rankTab;
    this.recyclerView = recyclerView;
    this.refreshBlack = refreshBlack;
    this.refreshLayout = refreshLayout;
    this.textView94 = textView94;
    this.textViewStartLocation = textViewStartLocation;
    this.textViewStartLocationDesc = textViewStartLocationDesc;
    this.textViewlocationHelp = textViewlocationHelp;
    this.textViewlocationStatus = textViewlocationStatus;
    this.textviewhistroyday = textviewhistroyday;
    this.textviewhistroydayicon = textviewhistroydayicon;
  }

  /**
   * Returns the SmartRefreshLayout at the top of the layout, typed more narrowly than View as the
   * ViewBinding contract allows.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new hierarchy gets no layout params from a parent and
   * is attached nowhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentRankPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so parent is used only to build layout params for the root. With
    // true, LayoutInflater would return the parent rather than the new root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_rank_personal, parent, false);
    // Attaching is done by hand after inflating, so bind below still gets the layout root. Passing
    // true therefore requires a non-null parent, or the addView call has nothing to call on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on one made by the inflate
   * methods above. On success every field is set; on any missing view it throws instead of
   * returning null.
   */
  @NonNull
  public static FragmentRankPersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a check breaks out of this block, id still
    // holds the id that failed. Control then skips the return and reaches the throw below.
    // Example: if the layout has cityText, constraintLayout_one and layout_top but no
    // layout_top_1, the first three lookups pass, id becomes R.id.layout_top_1, the null check
    // breaks, and the error names layout_top_1.
    missingId: {
      id = R.id.cityText;
      // The lookup is generic, so the result takes the declared type of the local. A view found
      // with this id but of another class fails with ClassCastException on this assignment rather
      // than being treated as missing.
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.constraintLayout_one;
      ConstraintLayout constraintLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOne == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_top_1;
      ConstraintLayout layoutTop1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop1 == null) {
        break missingId;
      }

      id = R.id.layout_top_2;
      ConstraintLayout layoutTop2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop2 == null) {
        break missingId;
      }

      id = R.id.ll_city_location;
      LinearLayout llCityLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCityLocation == null) {
        break missingId;
      }

      id = R.id.ll_history_rank;
      LinearLayout llHistoryRank = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryRank == null) {
        break missingId;
      }

      id = R.id.ll_refresh_black;
      LinearLayout llRefreshBlack = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshBlack == null) {
        break missingId;
      }

      // This ConstraintLayout is found by id under the root, so it is a separate view from the
      // SmartRefreshLayout root and does not replace it.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.rank_layouttab;
      FrameLayout rankLayouttab = ViewBindings.findChildViewById(rootView, id);
      if (rankLayouttab == null) {
        break missingId;
      }

      id = R.id.rank_num_one;
      ImageView rankNumOne = ViewBindings.findChildViewById(rootView, id);
      if (rankNumOne == null) {
        break missingId;
      }

      id = R.id.rank_num_one_cengshu;
      TextView rankNumOneCengshu = ViewBindings.findChildViewById(rootView, id);
      if (rankNumOneCengshu == null) {
        break missingId;
      }

      id = R.id.rank_num_one_cll;
      TextView rankNumOneCll = ViewBindings.findChildViewById(rootView, id);
      if (rankNumOneCll == null) {
        break missingId;
      }

      id = R.id.rank_num_one_img;
      ImageView rankNumOneImg = ViewBindings.findChildViewById(rootView, id);
      if (rankNumOneImg == null) {
        break missingId;
      }

      id = R.id.rank_num_one_mingci;
      TextView rankNumOneMingci = ViewBindings.findChildViewById(rootView, id);
      if (rankNumOneMingci == null) {
        break missingId;
      }

      id = R.id.rank_num_three;
      ImageView rankNumThree = ViewBindings.findChildViewById(rootView, id);
      if (rankNumThree == null) {
        break missingId;
      }

      id = R.id.rank_num_three_cengshu;
      TextView rankNumThreeCengshu = ViewBindings.findChildViewById(rootView, id);
      if (rankNumThreeCengshu == null) {
        break missingId;
      }

      id = R.id.rank_num_three_cll;
      TextView rankNumThreeCll = ViewBindings.findChildViewById(rootView, id);
      if (rankNumThreeCll == null) {
        break missingId;
      }

      id = R.id.rank_num_three_img;
      ImageView rankNumThreeImg = ViewBindings.findChildViewById(rootView, id);
      if (rankNumThreeImg == null) {
        break missingId;
      }

      id = R.id.rank_num_three_mingci;
      TextView rankNumThreeMingci = ViewBindings.findChildViewById(rootView, id);
      if (rankNumThreeMingci == null) {
        break missingId;
      }

      id = R.id.rank_num_two;
      ImageView rankNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (rankNumTwo == null) {
        break missingId;
      }

      id = R.id.rank_num_two_cengshu;
      TextView rankNumTwoCengshu = ViewBindings.findChildViewById(rootView, id);
      if (rankNumTwoCengshu == null) {
        break missingId;
      }

      id = R.id.rank_num_two_cll;
      TextView rankNumTwoCll = ViewBindings.findChildViewById(rootView, id);
      if (rankNumTwoCll == null) {
        break missingId;
      }

      id = R.id.rank_num_two_img;
      ImageView rankNumTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (rankNumTwoImg == null) {
        break missingId;
      }

      id = R.id.rank_num_two_mingci;
      TextView rankNumTwoMingci = ViewBindings.findChildViewById(rootView, id);
      if (rankNumTwoMingci == null) {
        break missingId;
      }

      id = R.id.rank_tab;
      TabLayout rankTab = ViewBindings.findChildViewById(rootView, id);
      if (rankTab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_black;
      ImageView refreshBlack = ViewBindings.findChildViewById(rootView, id);
      if (refreshBlack == null) {
        break missingId;
      }

      // The only field with no lookup and no null check. If the root is not a SmartRefreshLayout,
      // this cast throws ClassCastException. That happens only after every earlier lookup has
      // passed, and it happens before the NullPointerException path can report any later view.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textViewStartLocation;
      TextView textViewStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartLocation == null) {
        break missingId;
      }

      id = R.id.textViewStartLocationDesc;
      TextView textViewStartLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartLocationDesc == null) {
        break missingId;
      }

      id = R.id.textViewlocationHelp;
      TextView textViewlocationHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewlocationHelp == null) {
        break missingId;
      }

      id = R.id.textViewlocationStatus;
      TextView textViewlocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewlocationStatus == null) {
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

      // Arguments bind to constructor parameters by position alone. Many neighbours share a type,
      // such as the TextViews, so a swap would still compile and would set the wrong field without
      // any error. The root is cast again here because the constructor takes it as a
      // SmartRefreshLayout.
      return new FragmentRankPersonalBinding((SmartRefreshLayout) rootView, cityText,
          constraintLayoutOne, layoutTop, layoutTop1, layoutTop2, llCityLocation, llHistoryRank,
          llRefreshBlack, main, rankLayouttab, rankNumOne, rankNumOneCengshu, rankNumOneCll,
          rankNumOneImg, rankNumOneMingci, rankNumThree, rankNumThreeCengshu, rankNumThreeCll,
          rankNumThreeImg, rankNumThreeMingci, rankNumTwo, rankNumTwoCengshu, rankNumTwoCll,
          rankNumTwoImg, rankNumTwoMingci, rankTab, recyclerView, refreshBlack, refreshLayout,
          textView94, textViewStartLocation, textViewStartLocationDesc, textViewlocationHelp,
          textViewlocationStatus, textviewhistroyday, textviewhistroydayicon);
    }
    // Turns the numeric id left by the failed check into its resource name, in the
    // package:type/entry form, for example ending in id/layout_top_1, so the message names the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Any one missing view fails the whole bind, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
