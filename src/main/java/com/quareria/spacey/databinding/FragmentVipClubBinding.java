/*
 * Binds the views of the fragment_vip_club layout to typed final fields, so callers read them
 * directly instead of searching the view tree each time. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated root to
 * bind. bind looks up each required ID beneath the root in a fixed order, casts the root itself to
 * SmartRefreshLayout, and hands everything to the private constructor. The first ID it cannot find
 * stops the search and ends in a NullPointerException naming that ID. Once built, a binding never
 * changes, and getRoot returns the root it was built from.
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
 * Each instance refers to the same view objects that live in one inflated tree, so changes made
 * through a field show up on screen. The binding holds no other state and cannot be repointed at a
 * different tree.
 */
public final class FragmentVipClubBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as the public
   * refreshLayout field, because bind passes the one cast root to both parameters.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Each public field is final, is assigned once in the constructor from a view that bind has
   * already found, and so is non-null for as long as the binding exists.
   */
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

  /**
   * Unlike the platform widgets around it, this field is typed to the app's own
   * CustomShapeImageView. The view carrying this ID in the layout must be that class or a
   * subclass, or bind fails with a ClassCastException rather than a missing-view error.
   */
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
   * Not found by ID lookup; bind takes it from the root view itself, which is why it always equals
   * the object getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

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
   * Private, so bind is the only way to build an instance. It stores its arguments without checks
   * and relies on bind to have rejected every null before the call.
   */
  private FragmentVipClubBinding(@NonNull SmartRefreshLayout rootView,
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
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayoutUnion,
      @NonNull TextView textunionname, @NonNull TextView textunionname2,
      @NonNull TextView unionDesc, @NonNull TextView unionLeaderName, @NonNull TextView unionName,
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

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, so callers can use refresh-layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the returned root then has no layout
   * params from a container until someone adds it to one.
   */
  @NonNull
  public static FragmentVipClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. Callers that pass true for attachToParent must also pass a
   * non-null parent, because the method calls addView on it directly.
   */
  @NonNull
  public static FragmentVipClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed while attachment is refused here, so the inflater can build
    // layout params suited to that parent for the root. Attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_vip_club, parent, false);
    if (attachToParent) {
      // Adding happens before bind runs, so if bind then throws for a missing view, the root stays
      // inside the parent with no binding returned for it.
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing or mistyped view in the inflated layout fails the
    // same way it would for a direct bind call.
    return bind(root);
  }

  /**
   * The root must itself be a SmartRefreshLayout, or the cast below throws a ClassCastException
   * before any binding is created. Lookups use ViewBindings.findChildViewById, which searches the
   * root's descendants, so the root's own ID is not matched by these calls.
   */
  @NonNull
  public static FragmentVipClubBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The label and the local String declared after the block share a name but live in separate
    // Java namespaces. A break from inside the block jumps straight past the return to the error
    // code below.
    missingId: {
      // id is set before each lookup so that, at any break, it still holds the ID whose lookup
      // just failed, which is what the error message reports.
      id = R.id.appBarLayout1;
      // findChildViewById is generic and its result is assigned to a typed local, so a view that
      // exists under this ID but has a different class throws a ClassCastException here instead of
      // returning null.
      AppBarLayout appBarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout1 == null) {
        break missingId;
      }

      // Lookups run strictly in this order and stop at the first null, so later IDs are never
      // searched once one is missing; a second missing view only surfaces after the first is
      // restored.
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

      // The root is cast, not looked up, so this step cannot hit the missingId path and id keeps
      // the value from the previous lookup until the next assignment.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Lookups resume after the cast; from here on a failure reports tabLayoutUnion or a later
      // ID, never rank_bottom_tablayout, since id is overwritten first.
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

      // Reached only when every lookup returned a view. The root is cast a second time for the
      // rootView parameter and also passed as refreshLayout, so both fields hold the same object.
      return new FragmentVipClubBinding((SmartRefreshLayout) rootView, appBarLayout1,
          btninvitemember, btnjoinunion, btnleaveunionr, btnleaveunionr1, btnleaveunionr2,
          collapsingLayout, constraintLayoutAllview, coordinatorLayout, fabcreatetopic, flUnionHead,
          imageViewBack, imageViewBack1, imageViewBack2, imageViewTopBG, imageViewUnionLogo,
          imageViewUnionLogo2, imageheadurl, layoutBottom, linearLayoutTab, llMainview,
          llToptitleview, llToptitleview2, llmemberNum, memberCalorie, memberFloorsAscendedNum,
          memberNum, memberTotalCount, memberTotalTime, rankBottomTab, rankBottomTablayout,
          refreshLayout, tabLayoutUnion, textunionname, textunionname2, unionDesc, unionLeaderName,
          unionName, unionslogan, userheadframeurl, vpunionpagelist);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if the layout
    // lacks btnjoinunion, the first two lookups succeed, id becomes R.id.btnjoinunion, the third
    // returns null, and getResourceName yields that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so the failure is immediate, and its message names the
    // first missing ID found in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
