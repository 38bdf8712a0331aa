/*
 * Gives typed, named access to the views of the ranking competition layout by finding each one
 * once and holding the reference in a final field. The three-argument inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, then passes the root to bind, and the
 * one-argument inflate delegates to it. bind looks up every required child by id in a fixed order
 * and stops at the first id that is not found, throwing an exception that names it. Only after
 * every lookup succeeds does bind call the private constructor, so a returned binding never holds
 * a null view and cannot change which views it refers to afterwards.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;
import com.quareria.spacey.widgets.CustomShapeImageView;

/**
 * Holds no state besides view references taken from one inflated tree, and the private constructor
 * leaves bind as the only way to get an instance. Callers therefore cannot build a partly filled
 * binding by hand.
 */
public final class ActivityRankingCompetitionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with the CoordinatorLayout type. bind casts the root
   * it receives to that type before calling the constructor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup in bind that was checked for
   * null. Code that reads these fields needs no null checks of its own while the binding exists.
   */
  @NonNull
  public final AppBarLayout appBarLayout1;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final Button btnPaiming;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final ImageView imageViewBack1;

  @NonNull
  public final ImageView imageViewBack2;

  @NonNull
  public final ImageView imageViewBg;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewReward;

  @NonNull
  public final ImageView imageViewZzsIcon;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTopTitle;

  @NonNull
  public final ImageView layoutTopTitleImg;

  @NonNull
  public final LinearLayout llBtnlistview;

  /**
   * Declared as ConstraintLayout, and bind looks it up with that declared type. A layout that put
   * a different view class under this id would fail when the found view is assigned, not at the
   * null check.
   */
  @NonNull
  public final ConstraintLayout llToptitleview;

  @NonNull
  public final ConstraintLayout llToptitleview2;

  @NonNull
  public final LinearLayout llcententDeep;

  @NonNull
  public final LinearLayout llcententView;

  @NonNull
  public final LinearLayout lljoinwarning;

  @NonNull
  public final LinearLayout llmyprocess;

  @NonNull
  public final ProgressBar rankprogressBar;

  @NonNull
  public final TabLayout tabLayoutRankingCompetition;

  @NonNull
  public final TextView textViewData1;

  @NonNull
  public final TextView textViewData2;

  @NonNull
  public final TextView textViewData3;

  @NonNull
  public final TextView textViewData4;

  @NonNull
  public final TextView textViewJinDu;

  @NonNull
  public final TextView textViewJinDuTitle;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNandu;

  @NonNull
  public final TextView textViewProcessDesc;

  @NonNull
  public final TextView textViewProcessZhi;

  @NonNull
  public final TextView textViewProcessZhiDesc;

  @NonNull
  public final TextView textViewZzsDesc;

  @NonNull
  public final TextView textViewZzsName;

  @NonNull
  public final TextView textunionname;

  @NonNull
  public final TextView textunionname2;

  @NonNull
  public final TextView textviewjoindays;

  @NonNull
  public final TextView textviewstatustitle;

  /**
   * The five avatar fields are separate required views, each found by its own id. None of them may
   * be missing, even if a screen shows fewer entries.
   */
  @NonNull
  public final CustomShapeImageView unionavatar1;

  @NonNull
  public final CustomShapeImageView unionavatar2;

  @NonNull
  public final CustomShapeImageView unionavatar3;

  @NonNull
  public final CustomShapeImageView unionavatar4;

  @NonNull
  public final CustomShapeImageView unionavatar5;

  /**
   * The last view bind looks up, so it is read only after every earlier id has been found.
   */
  @NonNull
  public final ViewPager2 viewpagerRankingCompetition;

  /**
   * Private and called only from bind, after every lookup has returned non-null. Many parameters
   * share a type (TextView, ImageView, LinearLayout), so the order here must match the argument
   * order at the single call site. A swapped pair would still compile but would point two fields
   * at each other's views.
   */
  private ActivityRankingCompetitionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout1, @NonNull Button btnCommit, @NonNull Button btnJoin,
      @NonNull Button btnPaiming, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull ImageView imageViewAppIcon, @NonNull ImageView imageViewBack1,
      @NonNull ImageView imageViewBack2, @NonNull ImageView imageViewBg,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewReward,
      @NonNull ImageView imageViewZzsIcon, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout layoutTopTitle,
      @NonNull ImageView layoutTopTitleImg, @NonNull LinearLayout llBtnlistview,
      @NonNull ConstraintLayout llToptitleview, @NonNull ConstraintLayout llToptitleview2,
      @NonNull LinearLayout llcententDeep, @NonNull LinearLayout llcententView,
      @NonNull LinearLayout lljoinwarning, @NonNull LinearLayout llmyprocess,
      @NonNull ProgressBar rankprogressBar, @NonNull TabLayout tabLayoutRankingCompetition,
      @NonNull TextView textViewData1, @NonNull TextView textViewData2,
      @NonNull TextView textViewData3, @NonNull TextView textViewData4,
      @NonNull TextView textViewJinDu, @NonNull TextView textViewJinDuTitle,
      @NonNull TextView textViewName, @NonNull TextView textViewNandu,
      @NonNull TextView textViewProcessDesc, @NonNull TextView textViewProcessZhi,
      @NonNull TextView textViewProcessZhiDesc, @NonNull TextView textViewZzsDesc,
      @NonNull TextView textViewZzsName, @NonNull TextView textunionname,
      @NonNull TextView textunionname2, @NonNull TextView textviewjoindays,
      @NonNull TextView textviewstatustitle, @NonNull CustomShapeImageView unionavatar1,
      @NonNull CustomShapeImageView unionavatar2, @NonNull CustomShapeImageView unionavatar3,
      @NonNull CustomShapeImageView unionavatar4, @NonNull CustomShapeImageView unionavatar5,
      @NonNull ViewPager2 viewpagerRankingCompetition) {
    // The root is stored separately from the children because getRoot returns it rather than any
    // looked-up child view.
    this.rootView = rootView;
    this.appBarLayout1 = appBarLayout1;
    this.btnCommit = btnCommit;
    this.btnJoin = btnJoin;
    this.btnPaiming = btnPaiming;
    this.collapsingLayout = collapsingLayout;
    this.imageViewAppIcon = imageViewAppIcon;
    this.imageViewBack1 = imageViewBack1;
    this.imageViewBack2 = imageViewBack2;
    this.imageViewBg = imageViewBg;
    this.imageViewClose = imageViewClose;
    this.imageViewReward = imageViewReward;
    this.imageViewZzsIcon = imageViewZzsIcon;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.layoutTopTitle = layoutTopTitle;
    this.layoutTopTitleImg = layoutTopTitleImg;
    this.llBtnlistview = llBtnlistview;
    this.llToptitleview = llToptitleview;
    this.llToptitleview2 = llToptitleview2;
    this.llcententDeep = llcententDeep;
    this.llcententView = llcententView;
    this.lljoinwarning = lljoinwarning;
    this.llmyprocess = llmyprocess;
    this.rankprogressBar = rankprogressBar;
    this.tabLayoutRankingCompetition = tabLayoutRankingCompetition;
    this.textViewData1 = textViewData1;
    this.textViewData2 = textViewData2;
    this.textViewData3 = textViewData3;
    this.textViewData4 = textViewData4;
    this.textViewJinDu = textViewJinDu;
    this.textViewJinDuTitle = textViewJinDuTitle;
    this.textViewName = textViewName;
    this.textViewNandu = textViewNandu;
    this.textViewProcessDesc = textViewProcessDesc;
    this.textViewProcessZhi = textViewProcessZhi;
    this.textViewProcessZhiDesc = textViewProcessZhiDesc;
    this.textViewZzsDesc = textViewZzsDesc;
    this.textViewZzsName = textViewZzsName;
    this.textunionname = textunionname;
    this.textunionname2 = textunionname2;
    this.textviewjoindays = textviewjoindays;
    this.textviewstatustitle = textviewstatustitle;
    this.unionavatar1 = unionavatar1;
    this.unionavatar2 = unionavatar2;
    this.unionavatar3 = unionavatar3;
    this.unionavatar4 = unionavatar4;
    this.unionavatar5 = unionavatar5;
    this.viewpagerRankingCompetition = viewpagerRankingCompetition;
  }

  /**
   * Returns the same root object that bind received, already cast. Callers usually pass it to
   * setContentView or add it to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_* attributes then have no parent
   * to produce layout params from, so the caller must supply params when adding the root
   * somewhere.
   */
  @NonNull
  public static ActivityRankingCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly at
   * the addView call. When attachToParent is false, parent may be null or non-null and only
   * affects how the root's layout params are built.
   */
  @NonNull
  public static ActivityRankingCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent's type without adding the view yet. This keeps attaching under this method's own
    // control.
    View root = inflater.inflate(R.layout.activity_ranking_competition, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so building the binding from a fresh inflation and from an
    // existing view follow the same checks.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a CoordinatorLayout. A missing id ends
   * with a NullPointerException naming the id, and a root of another class ends with a
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityRankingCompetitionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when the following check breaks out, the value
      // left in id is the one that failed. For example, if btn_commit were missing, id would still
      // hold R.id.btn_commit when control leaves the block.
      id = R.id.appBarLayout1;
      // findChildViewById searches the views under rootView. The generic return type is inferred
      // from the local variable, so the declared type here is what the found view is cast to.
      AppBarLayout appBarLayout1 = ViewBindings.findChildViewById(rootView, id);
      // Breaking out skips all later lookups. Only the first missing id in this order is reported,
      // even when several are absent.
      if (appBarLayout1 == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_paiming;
      Button btnPaiming = ViewBindings.findChildViewById(rootView, id);
      if (btnPaiming == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.imageView_app_icon;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.imageView_back1;
      ImageView imageViewBack1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack1 == null) {
        break missingId;
      }

      id = R.id.imageView_back2;
      ImageView imageViewBack2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack2 == null) {
        break missingId;
      }

      id = R.id.imageView_bg;
      ImageView imageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBg == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewReward;
      ImageView imageViewReward = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReward == null) {
        break missingId;
      }

      id = R.id.imageViewZzsIcon;
      ImageView imageViewZzsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewZzsIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_top_title;
      LinearLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.layout_top_title_img;
      ImageView layoutTopTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitleImg == null) {
        break missingId;
      }

      id = R.id.ll_btnlistview;
      LinearLayout llBtnlistview = ViewBindings.findChildViewById(rootView, id);
      if (llBtnlistview == null) {
        break missingId;
      }

      id = R.id.ll_toptitleview;
      ConstraintLayout llToptitleview = ViewBindings.findChildViewById(rootView, id);
      if (llToptitleview == null) {
        break missingId;
      }

      id = R.id.ll_toptitleview2;
      ConstraintLayout llToptitleview2 = ViewBindings.findChildViewById(rootView, id);
      if (llToptitleview2 == null) {
        break missingId;
      }

      id = R.id.llcententDeep;
      LinearLayout llcententDeep = ViewBindings.findChildViewById(rootView, id);
      if (llcententDeep == null) {
        break missingId;
      }

      id = R.id.llcententView;
      LinearLayout llcententView = ViewBindings.findChildViewById(rootView, id);
      if (llcententView == null) {
        break missingId;
      }

      id = R.id.lljoinwarning;
      LinearLayout lljoinwarning = ViewBindings.findChildViewById(rootView, id);
      if (lljoinwarning == null) {
        break missingId;
      }

      id = R.id.llmyprocess;
      LinearLayout llmyprocess = ViewBindings.findChildViewById(rootView, id);
      if (llmyprocess == null) {
        break missingId;
      }

      id = R.id.rankprogressBar;
      ProgressBar rankprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (rankprogressBar == null) {
        break missingId;
      }

      // The tab layout and the view pager near the end are found independently here. Linking them,
      // if anything does, is left to the code that uses this binding.
      id = R.id.tabLayout_ranking_competition;
      TabLayout tabLayoutRankingCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRankingCompetition == null) {
        break missingId;
      }

      id = R.id.textViewData1;
      TextView textViewData1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewData1 == null) {
        break missingId;
      }

      id = R.id.textViewData2;
      TextView textViewData2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewData2 == null) {
        break missingId;
      }

      id = R.id.textViewData3;
      TextView textViewData3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewData3 == null) {
        break missingId;
      }

      id = R.id.textViewData4;
      TextView textViewData4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewData4 == null) {
        break missingId;
      }

      id = R.id.textViewJinDu;
      TextView textViewJinDu = ViewBindings.findChildViewById(rootView, id);
      if (textViewJinDu == null) {
        break missingId;
      }

      id = R.id.textViewJinDuTitle;
      TextView textViewJinDuTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewJinDuTitle == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_nandu;
      TextView textViewNandu = ViewBindings.findChildViewById(rootView, id);
      if (textViewNandu == null) {
        break missingId;
      }

      id = R.id.textViewProcessDesc;
      TextView textViewProcessDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewProcessDesc == null) {
        break missingId;
      }

      id = R.id.textViewProcessZhi;
      TextView textViewProcessZhi = ViewBindings.findChildViewById(rootView, id);
      if (textViewProcessZhi == null) {
        break missingId;
      }

      id = R.id.textViewProcessZhiDesc;
      TextView textViewProcessZhiDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewProcessZhiDesc == null) {
        break missingId;
      }

      id = R.id.textViewZzsDesc;
      TextView textViewZzsDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewZzsDesc == null) {
        break missingId;
      }

      id = R.id.textViewZzsName;
      TextView textViewZzsName = ViewBindings.findChildViewById(rootView, id);
      if (textViewZzsName == null) {
        break missingId;
      }

      id = R.id.textunionname;
      TextView textunionname = ViewBindings.findChildViewById(rootView, id);
      if (textunionname == null) {
        break missingId;
      }

      id = R.id.textunionname2;
      TextView textunionname2 = ViewBindings.findChildViewById(rootView, id);
      if (textunionname2 == null) {
        break missingId;
      }

      id = R.id.textviewjoindays;
      TextView textviewjoindays = ViewBindings.findChildViewById(rootView, id);
      if (textviewjoindays == null) {
        break missingId;
      }

      id = R.id.textviewstatustitle;
      TextView textviewstatustitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewstatustitle == null) {
        break missingId;
      }

      // The avatar lookups run in numeric order, so a layout missing both unionavatar2 and
      // unionavatar4 reports only unionavatar2.
      id = R.id.unionavatar1;
      CustomShapeImageView unionavatar1 = ViewBindings.findChildViewById(rootView, id);
      if (unionavatar1 == null) {
        break missingId;
      }

      id = R.id.unionavatar2;
      CustomShapeImageView unionavatar2 = ViewBindings.findChildViewById(rootView, id);
      if (unionavatar2 == null) {
        break missingId;
      }

      id = R.id.unionavatar3;
      CustomShapeImageView unionavatar3 = ViewBindings.findChildViewById(rootView, id);
      if (unionavatar3 == null) {
        break missingId;
      }

      id = R.id.unionavatar4;
      CustomShapeImageView unionavatar4 = ViewBindings.findChildViewById(rootView, id);
      if (unionavatar4 == null) {
        break missingId;
      }

      id = R.id.unionavatar5;
      CustomShapeImageView unionavatar5 = ViewBindings.findChildViewById(rootView, id);
      if (unionavatar5 == null) {
        break missingId;
      }

      id = R.id.viewpager_ranking_competition;
      ViewPager2 viewpagerRankingCompetition = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerRankingCompetition == null) {
        break missingId;
      }

      // Reached only when no check above broke out, so every argument is non-null. The cast of
      // rootView is the one place the root's class is checked, and it throws ClassCastException
      // for anything other than a CoordinatorLayout.
      return new ActivityRankingCompetitionBinding((CoordinatorLayout) rootView, appBarLayout1,
          btnCommit, btnJoin, btnPaiming, collapsingLayout, imageViewAppIcon, imageViewBack1,
          imageViewBack2, imageViewBg, imageViewClose, imageViewReward, imageViewZzsIcon,
          layoutBottom, layoutTop, layoutTopTitle, layoutTopTitleImg, llBtnlistview,
          llToptitleview, llToptitleview2, llcententDeep, llcententView, lljoinwarning, llmyprocess,
          rankprogressBar, tabLayoutRankingCompetition, textViewData1, textViewData2, textViewData3,
          textViewData4, textViewJinDu, textViewJinDuTitle, textViewName, textViewNandu,
          textViewProcessDesc, textViewProcessZhi, textViewProcessZhiDesc, textViewZzsDesc,
          textViewZzsName, textunionname, textunionname2, textviewjoindays, textviewstatustitle,
          unionavatar1, unionavatar2, unionavatar3, unionavatar4, unionavatar5,
          viewpagerRankingCompetition);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns the number into its package:type/entry form, so a missing btn_join
    // yields text such as com.quareria.spacey:id/btn_join.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException rather than returning null, so
    // the caller never receives a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
