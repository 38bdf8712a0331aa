/*
 * Turns the inflated fragment_mine layout into one object that holds a typed, final reference to
 * every view the rest of the code needs, so callers reach those views without their own
 * findViewById calls and casts. Callers either go through one of the two inflate methods, which
 * both end in bind, or hand an already inflated root straight to bind. bind looks up each required
 * id in turn under the root. It stops at the first id it cannot find and reports it by resource
 * name. Only when every lookup succeeds does it pass all the references to the private
 * constructor. The root is a SmartRefreshLayout, and that same instance is both returned by
 * getRoot and stored in refreshLayout.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;
import com.quareria.spacey.widgets.MoonPhaseView;
import com.quareria.spacey.widgets.textbanner.TextBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Instances come only
 * from bind, since the constructor is private. Every field is final, so a binding keeps pointing
 * at the views of the one tree it was built from, and holding a binding keeps that whole tree
 * reachable for as long as the binding is.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind fills it by casting the view it was given, not by an id
   * lookup, and passes the same object as refreshLayout, so both names refer to one
   * SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Carousel view from the imported banner library, found under id banner. Like every public field
   * here it is non-null once bind returns, because bind throws instead of building a binding with
   * a missing view.
   */
  @NonNull
  public final Banner banner;

  /**
   * Found under id cl_1. Field names follow the ids with each underscore dropped and the character
   * after it upper-cased, so cl_1 becomes cl1 and textView9_cl1_end becomes textView9Cl1End.
   * Searching the XML for a field name therefore does not always find its id.
   */
  @NonNull
  public final ConstraintLayout cl1;

  /**
   * clLayout3 has no underscore in its id, so field and id match exactly; only ids with
   * underscores differ from their fields.
   */
  @NonNull
  public final ConstraintLayout clLayout3;

  @NonNull
  public final ConstraintLayout clmainmeta;

  /**
   * constraintLayout, constraintLayout2 and constraintLayout3 differ only in their ids. The
   * constructor takes them in that order, and because they share a type, swapping two of these
   * arguments would still compile and bind the wrong views.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Typed as the concrete Material FloatingActionButton, so its show and hide methods are
   * reachable without a cast.
   */
  @NonNull
  public final FloatingActionButton fabsetting;

  /**
   * FrameLayout under id fl_user_head; a FrameLayout stacks its children on top of each other, so
   * the later child in the XML draws above the earlier one.
   */
  @NonNull
  public final FrameLayout flUserHead;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing. It is still bound
   * like any view, so removing it from the XML makes bind throw even though nothing visible
   * changes.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * HorizontalScrollView accepts a single direct child, so anything added to this scrolling row
   * has to go inside that child rather than beside it.
   */
  @NonNull
  public final HorizontalScrollView horizontalscrollView;

  /**
   * Typed as ImageView, not ImageButton, so the lookup succeeds for any ImageView or subclass
   * under this id; the same holds for the other imageButton fields below.
   */
  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView imageButton8;

  @NonNull
  public final ImageView imageButtonSchool;

  @NonNull
  public final ImageView imageButtonShop;

  @NonNull
  public final ImageView imageButtonUnion;

  @NonNull
  public final ImageView imageButtonll;

  @NonNull
  public final ImageView imageButtonll2;

  @NonNull
  public final ImageView imageButtonll3;

  @NonNull
  public final ImageView imageButtontb;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageViewR5;

  /**
   * Another ImageView; the binding sets no drawable or click listener on it, so it shows whatever
   * the XML gives it until other code changes it.
   */
  @NonNull
  public final ImageView imageViewVipBuy;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutTab;

  /**
   * Typed ConstraintLayout although its id begins with ll. The declared type here and the tag in
   * fragment_mine must agree, or the assignment in bind throws ClassCastException at runtime.
   */
  @NonNull
  public final ConstraintLayout llvipbuy;

  /**
   * First of nine LinearLayouts, menuLl0 through menuLl8, bound from ids menu_ll0 to menu_ll8.
   * Each one must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout menuLl0;

  @NonNull
  public final LinearLayout menuLl1;

  @NonNull
  public final LinearLayout menuLl2;

  @NonNull
  public final LinearLayout menuLl3;

  @NonNull
  public final LinearLayout menuLl4;

  @NonNull
  public final LinearLayout menuLl5;

  @NonNull
  public final LinearLayout menuLl6;

  @NonNull
  public final LinearLayout menuLl7;

  @NonNull
  public final LinearLayout menuLl8;

  @NonNull
  public final ConstraintLayout mineBodyview;

  /**
   * mineGuidelineLeft, mineGuidelineRight and mineGuidelineTop are further Guidelines. The same
   * rule holds: deleting any of them from the XML makes bind fail.
   */
  @NonNull
  public final Guideline mineGuidelineLeft;

  @NonNull
  public final Guideline mineGuidelineRight;

  @NonNull
  public final Guideline mineGuidelineTop;

  @NonNull
  public final ConstraintLayout mineUserimgLayout;

  /**
   * ViewPager2 under id mine_xztab. It shows no pages until some other code gives it an adapter;
   * the binding only holds the reference.
   */
  @NonNull
  public final ViewPager2 mineXztab;

  /**
   * Custom view from the app's widgets package, looked up by its concrete class, so the XML must
   * declare this exact class or a subclass of it.
   */
  @NonNull
  public final MoonPhaseView moonPhaseView;

  /**
   * progressBar and progressBarCl1 are two separate ProgressBars; the second comes from id
   * progressBar_cl1, which the underscore rule turns into the Cl1 suffix.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarCl1;

  /**
   * A RecyclerView lays out no items until it has both a layout manager and an adapter. The
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView. bind reuses the cast root here instead of searching for it, so code
   * may use either field to reach the refresh container.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * TabLayout under id tabLayout; this class attaches it to nothing, including the ViewPager2
   * above.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Custom view from the app's widgets.textbanner package, bound by its concrete class like
   * moonPhaseView.
   */
  @NonNull
  public final TextBanner textBanner;

  /**
   * The numbered TextView fields carry nothing but their ids. The digits in each name are part of
   * the id, not an index, so no rule in this code links textView213 or textView313 to textView13.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView10ll;

  @NonNull
  public final TextView textView10ll2;

  @NonNull
  public final TextView textView10ll3;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView213;

  @NonNull
  public final TextView textView313;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView7Cl1;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView9Cl1;

  @NonNull
  public final TextView textView9Cl1End;

  @NonNull
  public final TextView textView9End;

  /**
   * textViewCityRank and textViewGuoRank are TextViews, each flanked by a pair of ImageViews bound
   * just after it.
   */
  @NonNull
  public final TextView textViewCityRank;

  /**
   * Despite the textView prefix, this field, textViewCityRanrightKh, textViewGuoRankleftKh,
   * textViewGuoRanrightKh and textViewfullMoonDayshelp are ImageViews, so TextView methods such as
   * setText are not available on them.
   */
  @NonNull
  public final ImageView textViewCityRankleftKh;

  @NonNull
  public final ImageView textViewCityRanrightKh;

  @NonNull
  public final TextView textViewGuoRank;

  @NonNull
  public final ImageView textViewGuoRankleftKh;

  @NonNull
  public final ImageView textViewGuoRanrightKh;

  /**
   * textViewImgCityRank and textViewImgGuoRank are TextViews despite the Img in their names.
   */
  @NonNull
  public final TextView textViewImgCityRank;

  @NonNull
  public final TextView textViewImgGuoRank;

  /**
   * Bound from ids textView_ll_b1, b2, b3, b5, b6 and b7, and declared, passed and assigned in
   * that same order throughout this class.
   */
  @NonNull
  public final TextView textViewLlB1;

  @NonNull
  public final TextView textViewLlB2;

  @NonNull
  public final TextView textViewLlB3;

  @NonNull
  public final TextView textViewLlB5;

  @NonNull
  public final TextView textViewLlB6;

  @NonNull
  public final TextView textViewLlB7;

  /**
   * Seven consecutive TextViews, textViewLlL1 to textViewLlL7, bound from ids textView_ll_l1 to
   * textView_ll_l7.
   */
  @NonNull
  public final TextView textViewLlL1;

  @NonNull
  public final TextView textViewLlL2;

  @NonNull
  public final TextView textViewLlL3;

  @NonNull
  public final TextView textViewLlL4;

  @NonNull
  public final TextView textViewLlL5;

  @NonNull
  public final TextView textViewLlL6;

  @NonNull
  public final TextView textViewLlL7;

  @NonNull
  public final TextView textViewMrLabel;

  /**
   * Plain TextView; the binding never sets its text, so it shows the XML value until the fragment
   * fills it.
   */
  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewR11;

  @NonNull
  public final TextView textViewShop;

  /**
   * textViewTodayFloorNum, textViewTotalCalorie and textViewTotalFloorNum are plain TextViews; any
   * number shown in them is formatted and set by other code.
   */
  @NonNull
  public final TextView textViewTodayFloorNum;

  @NonNull
  public final TextView textViewTotalCalorie;

  @NonNull
  public final TextView textViewTotalFloorNum;

  @NonNull
  public final TextView textViewUnion;

  @NonNull
  public final TextView textViewUnionSchool;

  /**
   * Four TextViews, textViewVip1 to textViewVip4, in ascending order both here and in bind.
   */
  @NonNull
  public final TextView textViewVip1;

  @NonNull
  public final TextView textViewVip2;

  @NonNull
  public final TextView textViewVip3;

  @NonNull
  public final TextView textViewVip4;

  @NonNull
  public final TextView textViewfullMoonDays;

  @NonNull
  public final TextView textViewfullMoonDaysLabel;

  /**
   * An ImageView despite its textView prefix; a click listener can be set on it, but not text.
   */
  @NonNull
  public final ImageView textViewfullMoonDayshelp;

  @NonNull
  public final TextView textViewtb;

  /**
   * unreadtextnum and unreadtextnumtb are two separate TextViews; the binding sets neither their
   * text nor their visibility.
   */
  @NonNull
  public final TextView unreadtextnum;

  @NonNull
  public final TextView unreadtextnumtb;

  /**
   * An ImageView despite the url suffix. The field holds a view, not an address, so any loading of
   * an image into it happens in other code.
   */
  @NonNull
  public final ImageView userheadframeurl;

  @NonNull
  public final ImageView userheadisvip;

  @NonNull
  public final ImageView userheadurl;

  /**
   * Found under id userplan_location, which the underscore rule turns into userplanLocation.
   */
  @NonNull
  public final TextView userplanLocation;

  /**
   * usersex and uservipflag are ImageViews like userheadurl; which drawable each shows is decided
   * outside this class.
   */
  @NonNull
  public final ImageView usersex;

  @NonNull
  public final ImageView uservipflag;

  /**
   * Private, so bind is the only way to build a binding. It stores each argument with no checks of
   * its own and relies on bind having rejected every missing view first. Many parameters share a
   * type, so the compiler cannot catch two neighbouring arguments passed in swapped order.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout clLayout3,
      @NonNull ConstraintLayout clmainmeta, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull FloatingActionButton fabsetting, @NonNull FrameLayout flUserHead,
      @NonNull Guideline guideline2, @NonNull HorizontalScrollView horizontalscrollView,
      @NonNull ImageView imageButton, @NonNull ImageView imageButton8,
      @NonNull ImageView imageButtonSchool, @NonNull ImageView imageButtonShop,
      @NonNull ImageView imageButtonUnion, @NonNull ImageView imageButtonll,
      @NonNull ImageView imageButtonll2, @NonNull ImageView imageButtonll3,
      @NonNull ImageView imageButtontb, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageViewR5,
      @NonNull ImageView imageViewVipBuy, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayoutTab, @NonNull ConstraintLayout llvipbuy,
      @NonNull LinearLayout menuLl0, @NonNull LinearLayout menuLl1, @NonNull LinearLayout menuLl2,
      @NonNull LinearLayout menuLl3, @NonNull LinearLayout menuLl4, @NonNull LinearLayout menuLl5,
      @NonNull LinearLayout menuLl6, @NonNull LinearLayout menuLl7, @NonNull LinearLayout menuLl8,
      @NonNull ConstraintLayout mineBodyview, @NonNull Guideline mineGuidelineLeft,
      @NonNull Guideline mineGuidelineRight, @NonNull Guideline mineGuidelineTop,
      @NonNull ConstraintLayout mineUserimgLayout, @NonNull ViewPager2 mineXztab,
      @NonNull MoonPhaseView moonPhaseView, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarCl1, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TextBanner textBanner, @NonNull TextView textView10,
      @NonNull TextView textView10ll, @NonNull TextView textView10ll2,
      @NonNull TextView textView10ll3, @NonNull TextView textView11,
      @NonNull TextView textView13, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView213, @NonNull TextView textView313,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView7Cl1,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView9Cl1,
      @NonNull TextView textView9Cl1End, @NonNull TextView textView9End,
      @NonNull TextView textViewCityRank, @NonNull ImageView textViewCityRankleftKh,
      @NonNull ImageView textViewCityRanrightKh, @NonNull TextView textViewGuoRank,
      @NonNull ImageView textViewGuoRankleftKh, @NonNull ImageView textViewGuoRanrightKh,
      @NonNull TextView textViewImgCityRank, @NonNull TextView textViewImgGuoRank,
      @NonNull TextView textViewLlB1, @NonNull TextView textViewLlB2,
      @NonNull TextView textViewLlB3, @NonNull TextView textViewLlB5,
      @NonNull TextView textViewLlB6, @NonNull TextView textViewLlB7,
      @NonNull TextView textViewLlL1, @NonNull TextView textViewLlL2,
      @NonNull TextView textViewLlL3, @NonNull TextView textViewLlL4,
      @NonNull TextView textViewLlL5, @NonNull TextView textViewLlL6,
      @NonNull TextView textViewLlL7, @NonNull TextView textViewMrLabel,
      @NonNull TextView textViewName, @NonNull TextView textViewR11,
      @NonNull TextView textViewShop, @NonNull TextView textViewTodayFloorNum,
      @NonNull TextView textViewTotalCalorie, @NonNull TextView textViewTotalFloorNum,
      @NonNull TextView textViewUnion, @NonNull TextView textViewUnionSchool,
      @NonNull TextView textViewVip1, @NonNull TextView textViewVip2,
      @NonNull TextView textViewVip3, @NonNull TextView textViewVip4,
      @NonNull TextView textViewfullMoonDays, @NonNull TextView textViewfullMoonDaysLabel,
      @NonNull ImageView textViewfullMoonDayshelp, @NonNull TextView textViewtb,
      @NonNull TextView unreadtextnum, @NonNull TextView unreadtextnumtb,
      @NonNull ImageView userheadframeurl, @NonNull ImageView userheadisvip,
      @NonNull ImageView userheadurl, @NonNull TextView userplanLocation,
      @NonNull ImageView usersex, @NonNull ImageView uservipflag) {
    this.rootView = rootView;
    this.banner = banner;
    this.cl1 = cl1;
    this.clLayout3 = clLayout3;
    this.clmainmeta = clmainmeta;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.fabsetting = fabsetting;
    this.flUserHead = flUserHead;
    this.guideline2 = guideline2;
    this.horizontalscrollView = horizontalscrollView;
    this.imageButton = imageButton;
    this.imageButton8 = imageButton8;
    this.imageButtonSchool = imageButtonSchool;
    this.imageButtonShop = imageButtonShop;
    this.imageButtonUnion = imageButtonUnion;
    this.imageButtonll = imageButtonll;
    this.imageButtonll2 = imageButtonll2;
    this.imageButtonll3 = imageButtonll3;
    this.imageButtontb = imageButtontb;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageViewR5 = imageViewR5;
    this.imageViewVipBuy = imageViewVipBuy;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutTab = linearLayoutTab;
    this.llvipbuy = llvipbuy;
    this.menuLl0 = menuLl0;
    this.menuLl1 = menuLl1;
    this.menuLl2 = menuLl2;
    this.menuLl3 = menuLl3;
    this.menuLl4 = menuLl4;
    this.menuLl5 = menuLl5;
    this.menuLl6 = menuLl6;
    this.menuLl7 = menuLl7;
    this.menuLl8 = menuLl8;
    this.mineBodyview = mineBodyview;
    this.mineGuidelineLeft = mineGuidelineLeft;
    this.mineGuidelineRight = mineGuidelineRight;
    this.mineGuidelineTop = mineGuidelineTop;
    this.mineUserimgLayout = mineUserimgLayout;
    this.mineXztab = mineXztab;
    this.moonPhaseView = moonPhaseView;
    this.progressBar = progressBar;
    this.progressBarCl1 = progressBarCl1;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.textBanner = textBanner;
    this.textView10 = textView10;
    this.textView10ll = textView10ll;
    this.textView10ll2 = textView10ll2;
    this.textView10ll3 = textView10ll3;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView213 = textView213;
    this.textView313 = textView313;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView7Cl1 = textView7Cl1;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView9Cl1 = textView9Cl1;
    this.textView9Cl1End = textView9Cl1End;
    this.textView9End = textView9End;
    this.textViewCityRank = textViewCityRank;
    this.textViewCityRankleftKh = textViewCityRankleftKh;
    this.textViewCityRanrightKh = textViewCityRanrightKh;
    this.textViewGuoRank = textViewGuoRank;
    this.textViewGuoRankleftKh = textViewGuoRankleftKh;
    this.textViewGuoRanrightKh = textViewGuoRanrightKh;
    this.textViewImgCityRank = textViewImgCityRank;
    this.textViewImgGuoRank = textViewImgGuoRank;
    this.textViewLlB1 = textViewLlB1;
    this.textViewLlB2 = textViewLlB2;
    this.textViewLlB3 = textViewLlB3;
    this.textViewLlB5 = textViewLlB5;
    this.textViewLlB6 = textViewLlB6;
    this.textViewLlB7 = textViewLlB7;
    this.textViewLlL1 = textViewLlL1;
    this.textViewLlL2 = textViewLlL2;
    this.textViewLlL3 = textViewLlL3;
    this.textViewLlL4 = textViewLlL4;
    this.textViewLlL5 = textViewLlL5;
    this.textViewLlL6 = textViewLlL6;
    this.textViewLlL7 = textViewLlL7;
    this.textViewMrLabel = textViewMrLabel;
    this.textViewName = textViewName;
    this.textViewR11 = textViewR11;
    this.textViewShop = textViewShop;
    this.textViewTodayFloorNum = textViewTodayFloorNum;
    this.textViewTotalCalorie = textViewTotalCalorie;
    this.textViewTotalFloorNum = textViewTotalFloorNum;
    this.textViewUnion = textViewUnion;
    this.textViewUnionSchool = textViewUnionSchool;
    this.textViewVip1 = textViewVip1;
    this.textViewVip2 = textViewVip2;
    this.textViewVip3 = textViewVip3;
    this.textViewVip4 = textViewVip4;
    this.textViewfullMoonDays = textViewfullMoonDays;
    this.textViewfullMoonDaysLabel = textViewfullMoonDaysLabel;
    this.textViewfullMoonDayshelp = textViewfullMoonDayshelp;
    this.textViewtb = textViewtb;
    this.unreadtextnum = unreadtextnum;
    this.unreadtextnumtb = unreadtextnumtb;
    this.userheadframeurl = userheadframeurl;
    this.userheadisvip = userheadisvip;
    this.userheadurl = userheadurl;
    this.userplanLocation = userplanLocation;
    this.usersex = usersex;
    this.uservipflag = uservipflag;
  }

  /**
   * Returns SmartRefreshLayout instead of a plain View, which narrows the ViewBinding return type,
   * so callers get the concrete class without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater turns the root's layout_width and
   * layout_height into layout params only when it has a parent, so here they are not applied, and
   * whichever container later receives the view sets its size.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_mine, optionally adds the result to parent, and binds it. When
   * attachToParent is true, parent must be non-null or the addView call throws
   * NullPointerException; when it is false, parent may be null.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params for the root from parent
    // without attaching it yet. Attaching is done by hand below, so the returned view stays the
    // root of fragment_mine rather than parent, which inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // The view is added before bind runs, so if bind throws, the new view has already been added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a view that is already inflated. rootView must be the SmartRefreshLayout
   * root of fragment_mine, or the cast in the middle of the lookups throws ClassCastException.
   * Each required id is searched for under rootView in a fixed order. The first absent id makes
   * the method throw a NullPointerException naming it, and no binding is built.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block gives one exit for every failure: each break missingId skips the return
    // and lands on the error code below with id still holding the failing lookup's id. Example: if
    // banner and cl_1 exist but clLayout3 does not, id equals R.id.clLayout3 on exit and the
    // message names that id, even if later views are absent too.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView, not rootView itself, and its result is cast to
      // the declared type at the assignment. A view found under this id with an unrelated class
      // therefore throws ClassCastException instead of taking the missingId exit.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The id is cl_1 while the local and the field are cl1; the same dropping of underscores
      // applies to every id below that contains one.
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.clLayout3;
      ConstraintLayout clLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout3 == null) {
        break missingId;
      }

      id = R.id.clmainmeta;
      ConstraintLayout clmainmeta = ViewBindings.findChildViewById(rootView, id);
      if (clmainmeta == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.fabsetting;
      FloatingActionButton fabsetting = ViewBindings.findChildViewById(rootView, id);
      if (fabsetting == null) {
        break missingId;
      }

      // Id fl_user_head becomes flUserHead: both underscores go and the letters after them are
      // upper-cased.
      id = R.id.fl_user_head;
      FrameLayout flUserHead = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.horizontalscrollView;
      HorizontalScrollView horizontalscrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalscrollView == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageButton8;
      ImageView imageButton8 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton8 == null) {
        break missingId;
      }

      id = R.id.imageButtonSchool;
      ImageView imageButtonSchool = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSchool == null) {
        break missingId;
      }

      id = R.id.imageButtonShop;
      ImageView imageButtonShop = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonShop == null) {
        break missingId;
      }

      id = R.id.imageButtonUnion;
      ImageView imageButtonUnion = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonUnion == null) {
        break missingId;
      }

      id = R.id.imageButtonll;
      ImageView imageButtonll = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonll == null) {
        break missingId;
      }

      id = R.id.imageButtonll2;
      ImageView imageButtonll2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonll2 == null) {
        break missingId;
      }

      id = R.id.imageButtonll3;
      ImageView imageButtonll3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonll3 == null) {
        break missingId;
      }

      id = R.id.imageButtontb;
      ImageView imageButtontb = ViewBindings.findChildViewById(rootView, id);
      if (imageButtontb == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageViewR5;
      ImageView imageViewR5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewR5 == null) {
        break missingId;
      }

      id = R.id.imageViewVipBuy;
      ImageView imageViewVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVipBuy == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTab;
      LinearLayout linearLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTab == null) {
        break missingId;
      }

      id = R.id.llvipbuy;
      ConstraintLayout llvipbuy = ViewBindings.findChildViewById(rootView, id);
      if (llvipbuy == null) {
        break missingId;
      }

      // The nine menu lookups run from menu_ll0 to menu_ll8. If several are absent, only the
      // lowest-numbered one is reported, because the first break ends the block.
      id = R.id.menu_ll0;
      LinearLayout menuLl0 = ViewBindings.findChildViewById(rootView, id);
      if (menuLl0 == null) {
        break missingId;
      }

      id = R.id.menu_ll1;
      LinearLayout menuLl1 = ViewBindings.findChildViewById(rootView, id);
      if (menuLl1 == null) {
        break missingId;
      }

      id = R.id.menu_ll2;
      LinearLayout menuLl2 = ViewBindings.findChildViewById(rootView, id);
      if (menuLl2 == null) {
        break missingId;
      }

      id = R.id.menu_ll3;
      LinearLayout menuLl3 = ViewBindings.findChildViewById(rootView, id);
      if (menuLl3 == null) {
        break missingId;
      }

      id = R.id.menu_ll4;
      LinearLayout menuLl4 = ViewBindings.findChildViewById(rootView, id);
      if (menuLl4 == null) {
        break missingId;
      }

      id = R.id.menu_ll5;
      LinearLayout menuLl5 = ViewBindings.findChildViewById(rootView, id);
      if (menuLl5 == null) {
        break missingId;
      }

      id = R.id.menu_ll6;
      LinearLayout menuLl6 = ViewBindings.findChildViewById(rootView, id);
      if (menuLl6 == null) {
        break missingId;
      }

      id = R.id.menu_ll7;
      LinearLayout menuLl7 = ViewBindings.findChildViewById(rootView, id);
      if (menuLl7 == null) {
        break missingId;
      }

      id = R.id.menu_ll8;
      LinearLayout menuLl8 = ViewBindings.findChildViewById(rootView, id);
      if (menuLl8 == null) {
        break missingId;
      }

      id = R.id.mine_bodyview;
      ConstraintLayout mineBodyview = ViewBindings.findChildViewById(rootView, id);
      if (mineBodyview == null) {
        break missingId;
      }

      id = R.id.mine_guideline_left;
      Guideline mineGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (mineGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.mine_guideline_right;
      Guideline mineGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (mineGuidelineRight == null) {
        break missingId;
      }

      id = R.id.mine_guideline_top;
      Guideline mineGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (mineGuidelineTop == null) {
        break missingId;
      }

      id = R.id.mine_userimg_layout;
      ConstraintLayout mineUserimgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineUserimgLayout == null) {
        break missingId;
      }

      id = R.id.mine_xztab;
      ViewPager2 mineXztab = ViewBindings.findChildViewById(rootView, id);
      if (mineXztab == null) {
        break missingId;
      }

      // Custom views such as MoonPhaseView are constructed during inflation, so anything they
      // throw while being built surfaces before bind is reached; this lookup only finds the
      // existing instance.
      id = R.id.moonPhaseView;
      MoonPhaseView moonPhaseView = ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_cl1;
      ProgressBar progressBarCl1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCl1 == null) {
        break missingId;
      }

      // The last lookup before the root cast; a failure here still reports a missing id before the
      // cast is tried.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not searched for, because the search covers only views below it, so the given
      // root is cast instead. This step has no null check and cannot take the missingId exit: it
      // either succeeds or throws ClassCastException. If an earlier lookup has already failed, the
      // missing-id error is thrown and the cast is never tried.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Lookups resume after the cast with the same pattern, so a root of the wrong class is
      // detected only if every earlier view exists.
      id = R.id.textBanner;
      TextBanner textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView10ll;
      TextView textView10ll = ViewBindings.findChildViewById(rootView, id);
      if (textView10ll == null) {
        break missingId;
      }

      id = R.id.textView10ll2;
      TextView textView10ll2 = ViewBindings.findChildViewById(rootView, id);
      if (textView10ll2 == null) {
        break missingId;
      }

      id = R.id.textView10ll3;
      TextView textView10ll3 = ViewBindings.findChildViewById(rootView, id);
      if (textView10ll3 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView213;
      TextView textView213 = ViewBindings.findChildViewById(rootView, id);
      if (textView213 == null) {
        break missingId;
      }

      id = R.id.textView313;
      TextView textView313 = ViewBindings.findChildViewById(rootView, id);
      if (textView313 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView7_cl1;
      TextView textView7Cl1 = ViewBindings.findChildViewById(rootView, id);
      if (textView7Cl1 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView9_cl1;
      TextView textView9Cl1 = ViewBindings.findChildViewById(rootView, id);
      if (textView9Cl1 == null) {
        break missingId;
      }

      // Id textView9_cl1_end loses two underscores and gains two capitals, giving textView9Cl1End.
      id = R.id.textView9_cl1_end;
      TextView textView9Cl1End = ViewBindings.findChildViewById(rootView, id);
      if (textView9Cl1End == null) {
        break missingId;
      }

      id = R.id.textView9_end;
      TextView textView9End = ViewBindings.findChildViewById(rootView, id);
      if (textView9End == null) {
        break missingId;
      }

      id = R.id.textViewCityRank;
      TextView textViewCityRank = ViewBindings.findChildViewById(rootView, id);
      if (textViewCityRank == null) {
        break missingId;
      }

      // Id textViewCityRankleft_kh gives field textViewCityRankleftKh. The result type is
      // ImageView, so the view under this id must be an ImageView or a subclass.
      id = R.id.textViewCityRankleft_kh;
      ImageView textViewCityRankleftKh = ViewBindings.findChildViewById(rootView, id);
      if (textViewCityRankleftKh == null) {
        break missingId;
      }

      id = R.id.textViewCityRanright_kh;
      ImageView textViewCityRanrightKh = ViewBindings.findChildViewById(rootView, id);
      if (textViewCityRanrightKh == null) {
        break missingId;
      }

      id = R.id.textViewGuoRank;
      TextView textViewGuoRank = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuoRank == null) {
        break missingId;
      }

      id = R.id.textViewGuoRankleft_kh;
      ImageView textViewGuoRankleftKh = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuoRankleftKh == null) {
        break missingId;
      }

      id = R.id.textViewGuoRanright_kh;
      ImageView textViewGuoRanrightKh = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuoRanrightKh == null) {
        break missingId;
      }

      id = R.id.textViewImgCityRank;
      TextView textViewImgCityRank = ViewBindings.findChildViewById(rootView, id);
      if (textViewImgCityRank == null) {
        break missingId;
      }

      id = R.id.textViewImgGuoRank;
      TextView textViewImgGuoRank = ViewBindings.findChildViewById(rootView, id);
      if (textViewImgGuoRank == null) {
        break missingId;
      }

      // These lookups run in suffix order b1, b2, b3, b5, b6, b7, the same sequence used in the
      // field list and in the constructor call.
      id = R.id.textView_ll_b1;
      TextView textViewLlB1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlB1 == null) {
        break missingId;
      }

      id = R.id.textView_ll_b2;
      TextView textViewLlB2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlB2 == null) {
        break missingId;
      }

      id = R.id.textView_ll_b3;
      TextView textViewLlB3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlB3 == null) {
        break missingId;
      }

      id = R.id.textView_ll_b5;
      TextView textViewLlB5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlB5 == null) {
        break missingId;
      }

      id = R.id.textView_ll_b6;
      TextView textViewLlB6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlB6 == null) {
        break missingId;
      }

      id = R.id.textView_ll_b7;
      TextView textViewLlB7 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlB7 == null) {
        break missingId;
      }

      id = R.id.textView_ll_l1;
      TextView textViewLlL1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlL1 == null) {
        break missingId;
      }

      id = R.id.textView_ll_l2;
      TextView textViewLlL2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlL2 == null) {
        break missingId;
      }

      id = R.id.textView_ll_l3;
      TextView textViewLlL3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlL3 == null) {
        break missingId;
      }

      id = R.id.textView_ll_l4;
      TextView textViewLlL4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlL4 == null) {
        break missingId;
      }

      id = R.id.textView_ll_l5;
      TextView textViewLlL5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlL5 == null) {
        break missingId;
      }

      id = R.id.textView_ll_l6;
      TextView textViewLlL6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlL6 == null) {
        break missingId;
      }

      id = R.id.textView_ll_l7;
      TextView textViewLlL7 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLlL7 == null) {
        break missingId;
      }

      id = R.id.textViewMrLabel;
      TextView textViewMrLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewMrLabel == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewR11;
      TextView textViewR11 = ViewBindings.findChildViewById(rootView, id);
      if (textViewR11 == null) {
        break missingId;
      }

      id = R.id.textViewShop;
      TextView textViewShop = ViewBindings.findChildViewById(rootView, id);
      if (textViewShop == null) {
        break missingId;
      }

      id = R.id.textViewTodayFloorNum;
      TextView textViewTodayFloorNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewTodayFloorNum == null) {
        break missingId;
      }

      id = R.id.textViewTotalCalorie;
      TextView textViewTotalCalorie = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalCalorie == null) {
        break missingId;
      }

      id = R.id.textViewTotalFloorNum;
      TextView textViewTotalFloorNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalFloorNum == null) {
        break missingId;
      }

      id = R.id.textViewUnion;
      TextView textViewUnion = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnion == null) {
        break missingId;
      }

      id = R.id.textViewUnionSchool;
      TextView textViewUnionSchool = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnionSchool == null) {
        break missingId;
      }

      id = R.id.textViewVip1;
      TextView textViewVip1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewVip1 == null) {
        break missingId;
      }

      id = R.id.textViewVip2;
      TextView textViewVip2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewVip2 == null) {
        break missingId;
      }

      id = R.id.textViewVip3;
      TextView textViewVip3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewVip3 == null) {
        break missingId;
      }

      id = R.id.textViewVip4;
      TextView textViewVip4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewVip4 == null) {
        break missingId;
      }

      id = R.id.textViewfullMoonDays;
      TextView textViewfullMoonDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewfullMoonDays == null) {
        break missingId;
      }

      id = R.id.textViewfullMoonDaysLabel;
      TextView textViewfullMoonDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewfullMoonDaysLabel == null) {
        break missingId;
      }

      // This lookup expects an ImageView even though the id starts with textView; a TextView under
      // this id would throw ClassCastException here.
      id = R.id.textViewfullMoonDayshelp;
      ImageView textViewfullMoonDayshelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewfullMoonDayshelp == null) {
        break missingId;
      }

      id = R.id.textViewtb;
      TextView textViewtb = ViewBindings.findChildViewById(rootView, id);
      if (textViewtb == null) {
        break missingId;
      }

      id = R.id.unreadtextnum;
      TextView unreadtextnum = ViewBindings.findChildViewById(rootView, id);
      if (unreadtextnum == null) {
        break missingId;
      }

      id = R.id.unreadtextnumtb;
      TextView unreadtextnumtb = ViewBindings.findChildViewById(rootView, id);
      if (unreadtextnumtb == null) {
        break missingId;
      }

      // userheadframeurl, userheadisvip and userheadurl are looked up in that order; only the
      // first absent one of the three is reported.
      id = R.id.userheadframeurl;
      ImageView userheadframeurl = ViewBindings.findChildViewById(rootView, id);
      if (userheadframeurl == null) {
        break missingId;
      }

      id = R.id.userheadisvip;
      ImageView userheadisvip = ViewBindings.findChildViewById(rootView, id);
      if (userheadisvip == null) {
        break missingId;
      }

      id = R.id.userheadurl;
      ImageView userheadurl = ViewBindings.findChildViewById(rootView, id);
      if (userheadurl == null) {
        break missingId;
      }

      id = R.id.userplan_location;
      TextView userplanLocation = ViewBindings.findChildViewById(rootView, id);
      if (userplanLocation == null) {
        break missingId;
      }

      id = R.id.usersex;
      ImageView usersex = ViewBindings.findChildViewById(rootView, id);
      if (usersex == null) {
        break missingId;
      }

      // The final lookup. Only after it succeeds is a binding built, so a partly bound object is
      // never returned.
      id = R.id.uservipflag;
      ImageView uservipflag = ViewBindings.findChildViewById(rootView, id);
      if (uservipflag == null) {
        break missingId;
      }

      // refreshLayout is passed twice, as the root and as the refreshLayout field, which is why
      // getRoot and refreshLayout return the same object. The arguments follow the constructor's
      // parameter order exactly; with many positional arguments of few types, swapping two
      // neighbours of equal type compiles and silently swaps views.
      return new FragmentMineBinding(refreshLayout, banner, cl1, clLayout3, clmainmeta,
          constraintLayout, constraintLayout2, constraintLayout3, fabsetting, flUserHead,
          guideline2, horizontalscrollView, imageButton, imageButton8, imageButtonSchool,
          imageButtonShop, imageButtonUnion, imageButtonll, imageButtonll2, imageButtonll3,
          imageButtontb, imageView3, imageView4, imageView5, imageView6, imageViewR5,
          imageViewVipBuy, linearLayout2, linearLayoutTab, llvipbuy, menuLl0, menuLl1, menuLl2,
          menuLl3, menuLl4, menuLl5, menuLl6, menuLl7, menuLl8, mineBodyview, mineGuidelineLeft,
          mineGuidelineRight, mineGuidelineTop, mineUserimgLayout, mineXztab, moonPhaseView,
          progressBar, progressBarCl1, recyclerView, refreshLayout, tabLayout, textBanner,
          textView10, textView10ll, textView10ll2, textView10ll3, textView11, textView13,
          textView15, textView16, textView17, textView213, textView313, textView6, textView7,
          textView7Cl1, textView8, textView9, textView9Cl1, textView9Cl1End, textView9End,
          textViewCityRank, textViewCityRankleftKh, textViewCityRanrightKh, textViewGuoRank,
          textViewGuoRankleftKh, textViewGuoRanrightKh, textViewImgCityRank, textViewImgGuoRank,
          textViewLlB1, textViewLlB2, textViewLlB3, textViewLlB5, textViewLlB6, textViewLlB7,
          textViewLlL1, textViewLlL2, textViewLlL3, textViewLlL4, textViewLlL5, textViewLlL6,
          textViewLlL7, textViewMrLabel, textViewName, textViewR11, textViewShop,
          textViewTodayFloorNum, textViewTotalCalorie, textViewTotalFloorNum, textViewUnion,
          textViewUnionSchool, textViewVip1, textViewVip2, textViewVip3, textViewVip4,
          textViewfullMoonDays, textViewfullMoonDaysLabel, textViewfullMoonDayshelp, textViewtb,
          unreadtextnum, unreadtextnumtb, userheadframeurl, userheadisvip, userheadurl,
          userplanLocation, usersex, uservipflag);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:type/entry, so the message names the XML id rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and of both
    // inflate methods get either a complete binding or an exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
