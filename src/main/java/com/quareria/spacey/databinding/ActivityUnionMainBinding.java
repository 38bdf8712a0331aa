/*
 * Ties the views of the activity_union_main layout to typed, final fields so callers reach them
 * without repeated lookups. Both inflate overloads inflate that layout and hand the resulting root
 * to bind. bind resolves each required child by its R.id value in a fixed order, then passes them
 * all to the private constructor. The root must be a SmartRefreshLayout: getRoot returns it, and
 * it is also exposed as refreshLayout. If any required child is absent, bind throws a
 * NullPointerException naming the resource of the first one missing, so no instance ever holds a
 * null view.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;
import com.quareria.spacey.widgets.CustomShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding never changes which views it points to after it is built.
 */
public final class ActivityUnionMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot, whose return type is
   * narrowed to SmartRefreshLayout so callers need no cast.
   */
  @NonNull
  private final com.scwang.smart.refresh.layout.SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout1;

  @NonNull
  public final TextView btninvitemember;

  @NonNull
  public final Button btnjoinunion;

  @NonNull
  public final TextView btnleaveunionr;

  @NonNull
  public final TextView btnleaveunionr1;

  @NonNull
  public final TextView btnleaveunionr2;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutAllview;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabcreatetopic;

  @NonNull
  public final FrameLayout flUnionHead;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewBack1;

  @NonNull
  public final ImageView imageViewBack2;

  @NonNull
  public final ImageView imageViewTopBG;

  @NonNull
  public final ImageView imageViewUnionLogo;

  @NonNull
  public final ImageView imageViewUnionLogo2;

  @NonNull
  public final CustomShapeImageView imageheadurl;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout linearLayoutTab;

  @NonNull
  public final LinearLayout llMainview;

  @NonNull
  public final ConstraintLayout llToptitleview;

  @NonNull
  public final ConstraintLayout llToptitleview2;

  @NonNull
  public final LinearLayout llmemberNum;

  @NonNull
  public final TextView memberCalorie;

  @NonNull
  public final TextView memberFloorsAscendedNum;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final TextView memberTotalCount;

  @NonNull
  public final TextView memberTotalTime;

  @NonNull
  public final TabLayout rankBottomTab;

  @NonNull
  public final FrameLayout rankBottomTablayout;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it,
   * so the two references can never point at different views.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayoutUnion;

  @NonNull
  public final TextView textunionname;

  @NonNull
  public final TextView textunionname2;

  @NonNull
  public final TextView unionDesc;

  @NonNull
  public final TextView unionLeaderName;

  @NonNull
  public final TextView unionName;

  @NonNull
  public final TextView unionslogan;

  @NonNull
  public final ImageView userheadframeurl;

  @NonNull
  public final ViewPager2 vpunionpagelist;

  /**
   * Only bind calls this, after every view argument has passed its null check, so each public
   * field is non-null from the start. Parameters are stored in the same order they are declared.
   * Adding a view means keeping this signature, the field list and the constructor call in bind
   * aligned.
   */
  private ActivityUnionMainBinding(
      @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout1, @NonNull TextView btninvitemember,
      @NonNull Button btnjoinunion, @NonNull TextView btnleaveunionr,
      @NonNull TextView btnleaveunionr1, @NonNull TextView btnleaveunionr2,
      @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull ConstraintLayout constraintLayoutAllview,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FloatingActionButton fabcreatetopic, @NonNull FrameLayout flUnionHead,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewBack1,
      @NonNull ImageView imageViewBack2, @NonNull ImageView imageViewTopBG,
      @NonNull ImageView imageViewUnionLogo, @NonNull ImageView imageViewUnionLogo2,
      @NonNull CustomShapeImageView imageheadurl, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout linearLayoutTab, @NonNull LinearLayout llMainview,
      @NonNull ConstraintLayout llToptitleview, @NonNull ConstraintLayout llToptitleview2,
      @NonNull LinearLayout llmemberNum, @NonNull TextView memberCalorie,
      @NonNull TextView memberFloorsAscendedNum, @NonNull TextView memberNum,
      @NonNull TextView memberTotalCount, @NonNull TextView memberTotalTime,
      @NonNull TabLayout rankBottomTab, @NonNull FrameLayout rankBottomTablayout,
      @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayoutUnion, @NonNull TextView textunionname,
      @NonNull TextView textunionname2, @NonNull TextView unionDesc,
      @NonNull TextView unionLeaderName, @NonNull TextView unionName,
      @NonNull TextView unionslogan, @NonNull ImageView userheadframeurl,
      @NonNull ViewPager2 vpunionpagelist) {
    this.rootView = rootView;
    this.appBarLayout1 = appBarLayout1;
    this.btninvitemember = btninvitemember;
    this.btnjoinunion = btnjoinunion;
    this.btnleaveunionr = btnleaveunionr;
    this.btnleaveunionr1 = btnleaveunionr1;
    this.btnleaveunionr2 = btnleaveunionr2;
    this.collapsingLayout = collapsingLayout;
    this.constraintLayoutAllview = constraintLayoutAllview;
    this.coordinatorLayout = coordinatorLayout;
    this.fabcreatetopic = fabcreatetopic;
    this.flUnionHead = flUnionHead;
    this.imageViewBack = imageViewBack;
    this.imageViewBack1 = imageViewBack1;
    this.imageViewBack2 = imageViewBack2;
    this.imageViewTopBG = imageViewTopBG;
    this.imageViewUnionLogo = imageViewUnionLogo;
    this.imageViewUnionLogo2 = imageViewUnionLogo2;
    this.imageheadurl = imageheadurl;
    this.layoutBottom = layoutBottom;
    this.linearLayoutTab = linearLayoutTab;
    this.llMainview = llMainview;
    this.llToptitleview = llToptitleview;
    this.llToptitleview2 = llToptitleview2;
    this.llmemberNum = llmemberNum;
    this.memberCalorie = memberCalorie;
    this.memberFloorsAscendedNum = memberFloorsAscendedNum;
    this.memberNum = memberNum;
    this.memberTotalCount = memberTotalCount;
    this.memberTotalTime = memberTotalTime;
    this.rankBottomTab = rankBottomTab;
    this.rankBottomTablayout = rankBottomTablayout;
    this.refreshLayout = refreshLayout;
    this.tabLayoutUnion = tabLayoutUnion;
    this.textunionname = textunionname;
    this.textunionname2 = textunionname2;
    this.unionDesc = unionDesc;
    this.unionLeaderName = unionLeaderName;
    this.unionName = unionName;
    this.unionslogan = unionslogan;
    this.userheadframeurl = userheadframeurl;
    this.vpunionpagelist = vpunionpagelist;
  }

  @Override
  @NonNull
  public com.scwang.smart.refresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams derived from a
   * container.
   */
  @NonNull
  public static ActivityUnionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the view by hand. Passing
   * parent still lets the inflater build LayoutParams suited to that parent. When attachToParent
   * is true, parent must be non-null, since parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityUnionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_union_main, parent, false);
    if (attachToParent) {
      // The view is added only after inflation is complete, and it keeps whatever LayoutParams the
      // inflater chose from parent.
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree matches activity_union_main. Each lookup's
   * generic result is assigned straight to the field's declared type. So a view with the right ID
   * but a different class fails with ClassCastException at that assignment, not with the
   * missing-view error.
   */
  @NonNull
  public static ActivityUnionMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The label and the String declared after the block share the name missingId. Java keeps
    // labels in their own namespace, so the two do not clash.
    missingId: {
      id = R.id.appBarLayout1;
      // If rootView is not a ViewGroup, findChildViewById returns null, so bind fails on this
      // first lookup and reports appBarLayout1.
      AppBarLayout appBarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout1 == null) {
        break missingId;
      }

      id = R.id.btninvitemember;
      TextView btninvitemember = ViewBindings.findChildViewById(rootView, id);
      if (btninvitemember == null) {
        break missingId;
      }

      id = R.id.btnjoinunion;
      Button btnjoinunion = ViewBindings.findChildViewById(rootView, id);
      if (btnjoinunion == null) {
        break missingId;
      }

      id = R.id.btnleaveunionr;
      TextView btnleaveunionr = ViewBindings.findChildViewById(rootView, id);
      if (btnleaveunionr == null) {
        break missingId;
      }

      id = R.id.btnleaveunionr1;
      TextView btnleaveunionr1 = ViewBindings.findChildViewById(rootView, id);
      if (btnleaveunionr1 == null) {
        break missingId;
      }

      id = R.id.btnleaveunionr2;
      TextView btnleaveunionr2 = ViewBindings.findChildViewById(rootView, id);
      if (btnleaveunionr2 == null) {
        break missingId;
      }

      // Resource names can differ from field names, as collapsing_layout does from
      // collapsingLayout. An error message always shows the resource form.
      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout_allview;
      ConstraintLayout constraintLayoutAllview = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAllview == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fabcreatetopic;
      FloatingActionButton fabcreatetopic = ViewBindings.findChildViewById(rootView, id);
      if (fabcreatetopic == null) {
        break missingId;
      }

      id = R.id.fl_union_head;
      FrameLayout flUnionHead = ViewBindings.findChildViewById(rootView, id);
      if (flUnionHead == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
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

      id = R.id.imageViewTopBG;
      ImageView imageViewTopBG = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTopBG == null) {
        break missingId;
      }

      id = R.id.imageViewUnionLogo;
      ImageView imageViewUnionLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnionLogo == null) {
        break missingId;
      }

      id = R.id.imageViewUnionLogo2;
      ImageView imageViewUnionLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnionLogo2 == null) {
        break missingId;
      }

      id = R.id.imageheadurl;
      CustomShapeImageView imageheadurl = ViewBindings.findChildViewById(rootView, id);
      if (imageheadurl == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutTab;
      LinearLayout linearLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTab == null) {
        break missingId;
      }

      id = R.id.ll_mainview;
      LinearLayout llMainview = ViewBindings.findChildViewById(rootView, id);
      if (llMainview == null) {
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

      id = R.id.llmemberNum;
      LinearLayout llmemberNum = ViewBindings.findChildViewById(rootView, id);
      if (llmemberNum == null) {
        break missingId;
      }

      id = R.id.memberCalorie;
      TextView memberCalorie = ViewBindings.findChildViewById(rootView, id);
      if (memberCalorie == null) {
        break missingId;
      }

      id = R.id.memberFloorsAscendedNum;
      TextView memberFloorsAscendedNum = ViewBindings.findChildViewById(rootView, id);
      if (memberFloorsAscendedNum == null) {
        break missingId;
      }

      id = R.id.memberNum;
      TextView memberNum = ViewBindings.findChildViewById(rootView, id);
      if (memberNum == null) {
        break missingId;
      }

      id = R.id.memberTotalCount;
      TextView memberTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (memberTotalCount == null) {
        break missingId;
      }

      id = R.id.memberTotalTime;
      TextView memberTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (memberTotalTime == null) {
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

      // The root itself is refreshLayout's view, so it is cast rather than looked up, and no null
      // check applies. If the root is not a SmartRefreshLayout, a ClassCastException is thrown
      // here: the earlier lookups have already succeeded, and tabLayoutUnion has not yet been
      // tried.
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) rootView;

      id = R.id.tabLayoutUnion;
      TabLayout tabLayoutUnion = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutUnion == null) {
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

      id = R.id.unionDesc;
      TextView unionDesc = ViewBindings.findChildViewById(rootView, id);
      if (unionDesc == null) {
        break missingId;
      }

      id = R.id.unionLeaderName;
      TextView unionLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (unionLeaderName == null) {
        break missingId;
      }

      id = R.id.union_name;
      TextView unionName = ViewBindings.findChildViewById(rootView, id);
      if (unionName == null) {
        break missingId;
      }

      id = R.id.unionslogan;
      TextView unionslogan = ViewBindings.findChildViewById(rootView, id);
      if (unionslogan == null) {
        break missingId;
      }

      id = R.id.userheadframeurl;
      ImageView userheadframeurl = ViewBindings.findChildViewById(rootView, id);
      if (userheadframeurl == null) {
        break missingId;
      }

      id = R.id.vpunionpagelist;
      ViewPager2 vpunionpagelist = ViewBindings.findChildViewById(rootView, id);
      if (vpunionpagelist == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // argument, so it is the same object passed as refreshLayout.
      return new ActivityUnionMainBinding((com.scwang.smart.refresh.layout.SmartRefreshLayout) rootView,
          appBarLayout1, btninvitemember, btnjoinunion, btnleaveunionr, btnleaveunionr1,
          btnleaveunionr2, collapsingLayout, constraintLayoutAllview, coordinatorLayout,
          fabcreatetopic, flUnionHead, imageViewBack, imageViewBack1, imageViewBack2,
          imageViewTopBG, imageViewUnionLogo, imageViewUnionLogo2, imageheadurl, layoutBottom,
          linearLayoutTab, llMainview, llToptitleview, llToptitleview2, llmemberNum, memberCalorie,
          memberFloorsAscendedNum, memberNum, memberTotalCount, memberTotalTime, rankBottomTab,
          rankBottomTablayout, refreshLayout, tabLayoutUnion, textunionname, textunionname2,
          unionDesc, unionLeaderName, unionName, unionslogan, userheadframeurl, vpunionpagelist);
    }
    // Turns the numeric id into a full package:type/entry name. For example, if btnjoinunion were
    // absent, the third lookup would break out and the message would end with id/btnjoinunion
    // after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so it surfaces at whichever bind or inflate call started
    // the lookup, without callers having to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
