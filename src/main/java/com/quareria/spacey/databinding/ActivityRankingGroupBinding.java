/*
 * Holds typed references to the views of the activity_ranking_group layout so that callers can
 * reach them without their own findViewById calls. A binding is made in one of two ways: inflate
 * inflates that layout and passes the new root on, and bind takes a root that is already inflated.
 * bind looks up each of the 71 required children by id and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id. Only when every child is found does it call
 * the private constructor, which copies the views into final fields. The object keeps no state
 * beyond these references and changes nothing about the views itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;
import com.quareria.spacey.widgets.CustomShapeImageView;

/**
 * Implements ViewBinding so that generic code can ask for the root through getRoot. Every field is
 * final and set once in the private constructor, so a binding never switches to another view
 * later. A new view tree needs a new binding.
 */
public final class ActivityRankingGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to CoordinatorLayout
   * before storing it here, so a root of any other class fails with ClassCastException and never
   * reaches this field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Only located by the binding. Neither this app bar nor collapsingLayout gets any scrolling or
   * collapsing behaviour configured here.
   */
  @NonNull
  public final AppBarLayout appBarLayout1;

  /**
   * Held as a plain Button reference with no click listener attached. Each screen that uses the
   * binding must wire its own listeners for this and the other buttons.
   */
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final Button btnPaiming;

  /**
   * Typed as TextView even though its id carries a btn prefix, so only TextView members are
   * reachable through this field. The declared type must match the view class in the layout,
   * because the generic lookup in bind casts to it and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final TextView btninvitemember;

  @NonNull
  public final Button btnstartclimb;

  @NonNull
  public final Button btnviewzd;

  /**
   * Four ConstraintLayout containers are held as separate fields. The binding sets no visibility
   * on any of them, so which ones show depends entirely on the caller.
   */
  @NonNull
  public final ConstraintLayout clcompleteview;

  @NonNull
  public final ConstraintLayout clcompleteview1;

  @NonNull
  public final ConstraintLayout clnocompleteview;

  @NonNull
  public final ConstraintLayout clnocompleteview1;

  /**
   * Typed as the Material CollapsingToolbarLayout, so its title and scrim setters are reachable
   * straight from this field without a cast.
   */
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
  public final ImageView imageViewMap;

  @NonNull
  public final ImageView imageViewReward;

  @NonNull
  public final ImageView imageViewZzsIcon;

  /**
   * This and the other LinearLayout fields are plain containers. Keeping them lets callers toggle
   * or fill whole sections without looking them up again.
   */
  @NonNull
  public final LinearLayout layout123;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The only RelativeLayout in the binding. Its field type has to stay in step with the layout
   * XML, since the lookup in bind casts to it.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTopTitle;

  /**
   * The containers linearLayoutC1 to linearLayoutC31 and the text views textViewC11 to textViewC31
   * are bound as independent fields. Nothing here ties one of them to another.
   */
  @NonNull
  public final LinearLayout linearLayoutC1;

  @NonNull
  public final LinearLayout linearLayoutC11;

  @NonNull
  public final LinearLayout linearLayoutC2;

  @NonNull
  public final LinearLayout linearLayoutC21;

  @NonNull
  public final LinearLayout linearLayoutC3;

  @NonNull
  public final LinearLayout linearLayoutC31;

  @NonNull
  public final LinearLayout linearLayoutClimbCentent;

  @NonNull
  public final LinearLayout linearLayoutTemaNum;

  /**
   * Typed as ConstraintLayout despite its ll prefix. The prefix says nothing about the type; the
   * declaration decides it, and the cast in bind enforces it.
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

  /**
   * No max or progress value is set here. The bar shows whatever the layout XML defines until the
   * caller updates it.
   */
  @NonNull
  public final ProgressBar rankprogressBar;

  /**
   * The binding does not link this tab layout to viewpagerRankingGroup. Any pairing of tabs with
   * pages has to be made by the caller after binding.
   */
  @NonNull
  public final TabLayout tabLayoutRankingGroup;

  /**
   * The binding sets neither an adapter nor a layout manager on this list. It shows nothing until
   * the caller supplies an adapter.
   */
  @NonNull
  public final RecyclerView teamrecyclerView;

  @NonNull
  public final TextView textViewC11;

  @NonNull
  public final TextView textViewC21;

  @NonNull
  public final TextView textViewC31;

  @NonNull
  public final TextView textViewClimbTitle;

  @NonNull
  public final TextView textViewData1;

  @NonNull
  public final TextView textViewData2;

  @NonNull
  public final TextView textViewData3;

  @NonNull
  public final TextView textViewData4;

  /**
   * Text views from here down to textviewjoindays get no text from the binding. The layout's own
   * defaults apply until the caller sets new values.
   */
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
  public final TextView textViewTeamMainView;

  @NonNull
  public final TextView textViewTeamName;

  @NonNull
  public final TextView textViewTu1;

  @NonNull
  public final TextView textViewZzsDesc;

  @NonNull
  public final TextView textViewZzsName;

  @NonNull
  public final TextView textViewwctj;

  @NonNull
  public final TextView textunionname;

  @NonNull
  public final TextView textunionname2;

  @NonNull
  public final TextView textviewjoindays;

  /**
   * Five avatar slots typed as the project's CustomShapeImageView. The views with these ids in the
   * layout must be of that class, or the cast in bind fails.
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
   * Needs an adapter from the caller before it can show pages; the binding supplies none.
   */
  @NonNull
  public final ViewPager2 viewpagerRankingGroup;

  /**
   * Private, so bind is the only way to create a binding, and every argument has been checked for
   * null before it arrives. Many neighbouring parameters share a type, so swapping two arguments
   * in the call from bind would still compile but would silently bind the wrong views. That call
   * must follow this parameter order exactly.
   */
  private ActivityRankingGroupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout1, @NonNull Button btnCommit, @NonNull Button btnJoin,
      @NonNull Button btnPaiming, @NonNull TextView btninvitemember, @NonNull Button btnstartclimb,
      @NonNull Button btnviewzd, @NonNull ConstraintLayout clcompleteview,
      @NonNull ConstraintLayout clcompleteview1, @NonNull ConstraintLayout clnocompleteview,
      @NonNull ConstraintLayout clnocompleteview1,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull ImageView imageViewAppIcon,
      @NonNull ImageView imageViewBack1, @NonNull ImageView imageViewBack2,
      @NonNull ImageView imageViewBg, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewMap, @NonNull ImageView imageViewReward,
      @NonNull ImageView imageViewZzsIcon, @NonNull LinearLayout layout123,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout layoutTopTitle, @NonNull LinearLayout linearLayoutC1,
      @NonNull LinearLayout linearLayoutC11, @NonNull LinearLayout linearLayoutC2,
      @NonNull LinearLayout linearLayoutC21, @NonNull LinearLayout linearLayoutC3,
      @NonNull LinearLayout linearLayoutC31, @NonNull LinearLayout linearLayoutClimbCentent,
      @NonNull LinearLayout linearLayoutTemaNum, @NonNull ConstraintLayout llToptitleview,
      @NonNull ConstraintLayout llToptitleview2, @NonNull LinearLayout llcententDeep,
      @NonNull LinearLayout llcententView, @NonNull LinearLayout lljoinwarning,
      @NonNull LinearLayout llmyprocess, @NonNull ProgressBar rankprogressBar,
      @NonNull TabLayout tabLayoutRankingGroup, @NonNull RecyclerView teamrecyclerView,
      @NonNull TextView textViewC11, @NonNull TextView textViewC21, @NonNull TextView textViewC31,
      @NonNull TextView textViewClimbTitle, @NonNull TextView textViewData1,
      @NonNull TextView textViewData2, @NonNull TextView textViewData3,
      @NonNull TextView textViewData4, @NonNull TextView textViewJinDu,
      @NonNull TextView textViewJinDuTitle, @NonNull TextView textViewName,
      @NonNull TextView textViewNandu, @NonNull TextView textViewProcessDesc,
      @NonNull TextView textViewProcessZhi, @NonNull TextView textViewProcessZhiDesc,
      @NonNull TextView textViewTeamMainView, @NonNull TextView textViewTeamName,
      @NonNull TextView textViewTu1, @NonNull TextView textViewZzsDesc,
      @NonNull TextView textViewZzsName, @NonNull TextView textViewwctj,
      @NonNull TextView textunionname, @NonNull TextView textunionname2,
      @NonNull TextView textviewjoindays, @NonNull CustomShapeImageView unionavatar1,
      @NonNull CustomShapeImageView unionavatar2, @NonNull CustomShapeImageView unionavatar3,
      @NonNull CustomShapeImageView unionavatar4, @NonNull CustomShapeImageView unionavatar5,
      @NonNull ViewPager2 viewpagerRankingGroup) {
    // Plain assignments in parameter order. No view is touched or configured here.
    this.rootView = rootView;
    this.appBarLayout1 = appBarLayout1;
    this.btnCommit = btnCommit;
    this.btnJoin = btnJoin;
    this.btnPaiming = btnPaiming;
    this.btninvitemember = btninvitemember;
    this.btnstartclimb = btnstartclimb;
    this.btnviewzd = btnviewzd;
    this.clcompleteview = clcompleteview;
    this.clcompleteview1 = clcompleteview1;
    this.clnocompleteview = clnocompleteview;
    this.clnocompleteview1 = clnocompleteview1;
    this.collapsingLayout = collapsingLayout;
    this.imageViewAppIcon = imageViewAppIcon;
    this.imageViewBack1 = imageViewBack1;
    this.imageViewBack2 = imageViewBack2;
    this.imageViewBg = imageViewBg;
    this.imageViewClose = imageViewClose;
    this.imageViewMap = imageViewMap;
    this.imageViewReward = imageViewReward;
    this.imageViewZzsIcon = imageViewZzsIcon;
    this.layout123 = layout123;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.layoutTopTitle = layoutTopTitle;
    this.linearLayoutC1 = linearLayoutC1;
    this.linearLayoutC11 = linearLayoutC11;
    this.linearLayoutC2 = linearLayoutC2;
    this.linearLayoutC21 = linearLayoutC21;
    this.linearLayoutC3 = linearLayoutC3;
    this.linearLayoutC31 = linearLayoutC31;
    this.linearLayoutClimbCentent = linearLayoutClimbCentent;
    this.linearLayoutTemaNum = linearLayoutTemaNum;
    this.llToptitleview = llToptitleview;
    this.llToptitleview2 = llToptitleview2;
    this.llcententDeep = llcententDeep;
    this.llcententView = llcententView;
    this.lljoinwarning = lljoinwarning;
    this.llmyprocess = llmyprocess;
    this.rankprogressBar = rankprogressBar;
    this.tabLayoutRankingGroup = tabLayoutRankingGroup;
    this.teamrecyclerView = teamrecyclerView;
    this.textViewC11 = textViewC11;
    this.textViewC21 = textViewC21;
    this.textViewC31 = textViewC31;
    this.textViewClimbTitle = textViewClimbTitle;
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
    this.textViewTeamMainView = textViewTeamMainView;
    this.textViewTeamName = textViewTeamName;
    this.textViewTu1 = textViewTu1;
    this.textViewZzsDesc = textViewZzsDesc;
    this.textViewZzsName = textViewZzsName;
    this.textViewwctj = textViewwctj;
    this.textunionname = textunionname;
    this.textunionname2 = textunionname2;
    this.textviewjoindays = textviewjoindays;
    this.unionavatar1 = unionavatar1;
    this.unionavatar2 = unionavatar2;
    this.unionavatar3 = unionavatar3;
    this.unionavatar4 = unionavatar4;
    this.unionavatar5 = unionavatar5;
    this.viewpagerRankingGroup = viewpagerRankingGroup;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers get the root
   * without casting. Every call returns the same instance that was passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Without a parent, LayoutInflater cannot turn
   * the root's layout_ attributes into layout params. That is the usual case when getRoot() is
   * later passed to setContentView.
   */
  @NonNull
  public static ActivityRankingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the new view is
   * then added to it directly.
   */
  @NonNull
  public static ActivityRankingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is wanted. With true,
    // LayoutInflater would return the parent instead of the new root, and bind would then search
    // the parent. Passing parent still lets the root's layout_ attributes become layout params for
    // that parent type.
    View root = inflater.inflate(R.layout.activity_ranking_group, parent, false);
    // Adding the view by hand keeps root pointing at the inflated layout. Because this add runs
    // before bind, the view is already in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing or wrongly typed child still makes this call throw, after inflation has already
    // happened.
    return bind(root);
  }

  /**
   * Accepts any root already inflated from activity_ranking_group. Each lookup calls the generic
   * findChildViewById, and its result is cast to the declared local type. A view of the wrong
   * class therefore throws ClassCastException at the assignment instead of yielding null.
   */
  @NonNull
  public static ActivityRankingGroupBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one ends the lookup
    // and its id is reported in the exception below.
    int id;
    // missingId labels a plain block, not a loop. break missingId jumps straight past the block,
    // skipping the constructor call, and id still holds the id that failed.
    missingId: {
      // id is reassigned before every lookup, so whichever check breaks, id names the view just
      // searched for. Lookups follow field declaration order. That order only decides which
      // missing id is reported first.
      id = R.id.appBarLayout1;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. If several descendants share an id, the first match in child
      // order wins.
      AppBarLayout appBarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout1 == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // Example: if the layout lacks btn_join but has appBarLayout1 and btn_commit, both earlier
      // lookups succeed. This check then breaks with id equal to R.id.btn_join, the exception
      // names btn_join, and no later view is searched.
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

      id = R.id.btninvitemember;
      TextView btninvitemember = ViewBindings.findChildViewById(rootView, id);
      if (btninvitemember == null) {
        break missingId;
      }

      id = R.id.btnstartclimb;
      Button btnstartclimb = ViewBindings.findChildViewById(rootView, id);
      if (btnstartclimb == null) {
        break missingId;
      }

      id = R.id.btnviewzd;
      Button btnviewzd = ViewBindings.findChildViewById(rootView, id);
      if (btnviewzd == null) {
        break missingId;
      }

      id = R.id.clcompleteview;
      ConstraintLayout clcompleteview = ViewBindings.findChildViewById(rootView, id);
      if (clcompleteview == null) {
        break missingId;
      }

      id = R.id.clcompleteview1;
      ConstraintLayout clcompleteview1 = ViewBindings.findChildViewById(rootView, id);
      if (clcompleteview1 == null) {
        break missingId;
      }

      id = R.id.clnocompleteview;
      ConstraintLayout clnocompleteview = ViewBindings.findChildViewById(rootView, id);
      if (clnocompleteview == null) {
        break missingId;
      }

      id = R.id.clnocompleteview1;
      ConstraintLayout clnocompleteview1 = ViewBindings.findChildViewById(rootView, id);
      if (clnocompleteview1 == null) {
        break missingId;
      }

      // The R.id constant keeps the XML spelling collapsing_layout, while the field is
      // collapsingLayout. Both must be changed together if the id changes.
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

      // Ids are matched exactly, case included; this one is imageView_Map.
      id = R.id.imageView_Map;
      ImageView imageViewMap = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMap == null) {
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

      id = R.id.layout123;
      LinearLayout layout123 = ViewBindings.findChildViewById(rootView, id);
      if (layout123 == null) {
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

      id = R.id.linearLayoutC1;
      LinearLayout linearLayoutC1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC11;
      LinearLayout linearLayoutC11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC11 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC2;
      LinearLayout linearLayoutC2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC21;
      LinearLayout linearLayoutC21 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC21 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC3;
      LinearLayout linearLayoutC3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC31;
      LinearLayout linearLayoutC31 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC31 == null) {
        break missingId;
      }

      id = R.id.linearLayout_ClimbCentent;
      LinearLayout linearLayoutClimbCentent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutClimbCentent == null) {
        break missingId;
      }

      id = R.id.linearLayoutTemaNum;
      LinearLayout linearLayoutTemaNum = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTemaNum == null) {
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

      id = R.id.tabLayoutRankingGroup;
      TabLayout tabLayoutRankingGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRankingGroup == null) {
        break missingId;
      }

      id = R.id.teamrecyclerView;
      RecyclerView teamrecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamrecyclerView == null) {
        break missingId;
      }

      id = R.id.textViewC11;
      TextView textViewC11 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC11 == null) {
        break missingId;
      }

      id = R.id.textViewC21;
      TextView textViewC21 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC21 == null) {
        break missingId;
      }

      id = R.id.textViewC31;
      TextView textViewC31 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC31 == null) {
        break missingId;
      }

      id = R.id.textViewClimbTitle;
      TextView textViewClimbTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewClimbTitle == null) {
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

      id = R.id.textViewTeamMainView;
      TextView textViewTeamMainView = ViewBindings.findChildViewById(rootView, id);
      if (textViewTeamMainView == null) {
        break missingId;
      }

      id = R.id.textViewTeamName;
      TextView textViewTeamName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTeamName == null) {
        break missingId;
      }

      id = R.id.textViewTu1;
      TextView textViewTu1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTu1 == null) {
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

      id = R.id.textViewwctj;
      TextView textViewwctj = ViewBindings.findChildViewById(rootView, id);
      if (textViewwctj == null) {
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

      // A view with this id that is not a CustomShapeImageView throws ClassCastException at this
      // assignment, before the null check runs.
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

      // The last check. Getting past it means every required view exists and has the expected
      // type.
      id = R.id.viewpagerRankingGroup;
      ViewPager2 viewpagerRankingGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerRankingGroup == null) {
        break missingId;
      }

      // Casts rootView to CoordinatorLayout only after every child has been found. A root of
      // another class therefore fails with ClassCastException, not with the missing-view
      // NullPointerException below. The arguments must stay in the constructor's parameter order.
      return new ActivityRankingGroupBinding((CoordinatorLayout) rootView, appBarLayout1, btnCommit,
          btnJoin, btnPaiming, btninvitemember, btnstartclimb, btnviewzd, clcompleteview,
          clcompleteview1, clnocompleteview, clnocompleteview1, collapsingLayout,
          imageViewAppIcon, imageViewBack1, imageViewBack2, imageViewBg, imageViewClose,
          imageViewMap, imageViewReward, imageViewZzsIcon, layout123, layoutBottom, layoutTop,
          layoutTopTitle, linearLayoutC1, linearLayoutC11, linearLayoutC2, linearLayoutC21,
          linearLayoutC3, linearLayoutC31, linearLayoutClimbCentent, linearLayoutTemaNum,
          llToptitleview, llToptitleview2, llcententDeep, llcententView, lljoinwarning,
          llmyprocess, rankprogressBar, tabLayoutRankingGroup, teamrecyclerView, textViewC11,
          textViewC21, textViewC31, textViewClimbTitle, textViewData1, textViewData2,
          textViewData3, textViewData4, textViewJinDu, textViewJinDuTitle, textViewName,
          textViewNandu, textViewProcessDesc, textViewProcessZhi, textViewProcessZhiDesc,
          textViewTeamMainView, textViewTeamName, textViewTu1, textViewZzsDesc, textViewZzsName,
          textViewwctj, textunionname, textunionname2, textviewjoindays, unionavatar1, unionavatar2,
          unionavatar3, unionavatar4, unionavatar5, viewpagerRankingGroup);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form;
    // for example, a failure on btn_join gives a name ending in id/btn_join. It throws
    // Resources.NotFoundException if the id is not found in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view breaks at bind time, not later when
    // one of the fields would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
