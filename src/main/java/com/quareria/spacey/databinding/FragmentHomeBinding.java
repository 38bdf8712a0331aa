/*
 * Gives typed, final references to the views of the fragment_home layout, so screen code can use
 * fields instead of repeated id lookups. A caller either inflates the layout with one of the two
 * inflate methods, both of which end in bind, or passes an already inflated tree straight to bind.
 * bind looks up each required descendant by id in a fixed order. It stops at the first one that is
 * absent and throws naming it; otherwise it hands all found views to the private constructor.
 * Every object that comes back therefore has all fields non-null, and getRoot returns the same
 * SmartRefreshLayout that refreshLayout holds.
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

import com.quareria.spacey.R;
import com.quareria.spacey.widgets.CircleOverlayView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements the androidx ViewBinding interface, whose one method getRoot lets shared code treat
 * any binding alike. The class is final and its only constructor is private, so bind is the single
 * route to an instance and the null checks in bind cannot be skipped.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the view it is given to
   * SmartRefreshLayout, so the layout's root element must be that class or a subclass. Otherwise
   * bind throws ClassCastException instead of the missing-view error. Kept private; the public
   * refreshLayout field exposes the same instance.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView avgDayCalorie;

  /**
   * Declared as the Banner class of the com.youth.banner library. The lookup in bind is generic,
   * so the type check happens when its result is assigned. If the element with this id in the
   * layout is some other class, bind fails with ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bujizhan;

  /**
   * The app's own widget class; as with banner, the element in the layout and this declared type
   * must agree, or the assignment in bind throws.
   */
  @NonNull
  public final CircleOverlayView circleOverlayView;

  @NonNull
  public final TextView climbmarsFs;

  @NonNull
  public final ConstraintLayout clrankuserlist;

  @NonNull
  public final ConstraintLayout clviewlogin;

  @NonNull
  public final FrameLayout earthLayoutView;

  @NonNull
  public final ImageView earthViewImage;

  /**
   * First of five FrameLayout fields numbered 1 to 5, each with a userheadframeurl ImageView of
   * the same number further down. No array or list groups them, so code that fills them by
   * position has to pick the right field for each index itself.
   */
  @NonNull
  public final FrameLayout flUserHead1;

  @NonNull
  public final FrameLayout flUserHead2;

  @NonNull
  public final FrameLayout flUserHead3;

  @NonNull
  public final FrameLayout flUserHead4;

  @NonNull
  public final FrameLayout flUserHead5;

  /**
   * Android's HorizontalScrollView accepts only one direct child and throws IllegalStateException
   * when a second is added, so items put in at runtime belong inside that child rather than on
   * this view.
   */
  @NonNull
  public final HorizontalScrollView hsModeClimb;

  @NonNull
  public final LinearLayout llHsModeWatchbrand;

  @NonNull
  public final ConstraintLayout mineBodyview;

  /**
   * Container of the first task group; its Name, Status and Title TextViews follow. modeTask2 and
   * its three texts repeat the same shape, so code that treats both groups alike must update both
   * sets of fields.
   */
  @NonNull
  public final ConstraintLayout modeTask1;

  @NonNull
  public final TextView modeTask1Name;

  @NonNull
  public final TextView modeTask1Status;

  @NonNull
  public final TextView modeTask1Title;

  @NonNull
  public final ConstraintLayout modeTask2;

  @NonNull
  public final TextView modeTask2Name;

  @NonNull
  public final TextView modeTask2Status;

  @NonNull
  public final TextView modeTask2Title;

  @NonNull
  public final FrameLayout moonLayoutView;

  @NonNull
  public final ImageView moonViewImage;

  @NonNull
  public final TextView planEndTime;

  /**
   * ProgressBar clamps a value passed to setProgress into its min to max range instead of
   * rejecting it; with a max of 100, setting 150 shows a full bar and getProgress then returns
   * 100.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared only as View, so bind accepts any element class for this id and callers get just the
   * View methods unless they cast.
   */
  @NonNull
  public final View progressBarTop;

  @NonNull
  public final TextView progressBarZhi;

  /**
   * A ConstraintLayout Guideline is an invisible, zero-size helper that other children can be
   * constrained to. Moving it at runtime, for example by changing its percent or begin offset,
   * moves every view attached to it. Groups 1 to 4 each have one such field without a suffix.
   */
  @NonNull
  public final Guideline rank1;

  /**
   * The five rank groups each have Floornum, Img, Mc, Mc1, Mc2, Middle and Name fields. Only
   * groups 4 and 5 add an ImgTitle TextView, and the unsuffixed Guideline exists for groups 1 to 4
   * only, so a loop over all five groups cannot reach the same set of fields in each.
   */
  @NonNull
  public final TextView rank1Floornum;

  @NonNull
  public final ImageView rank1Img;

  /**
   * In every group the Mc field is a TextView while Mc1 and Mc2 are ImageViews, so only the first
   * accepts setText without a cast.
   */
  @NonNull
  public final TextView rank1Mc;

  @NonNull
  public final ImageView rank1Mc1;

  @NonNull
  public final ImageView rank1Mc2;

  /**
   * Second Guideline of the group, separate from the unsuffixed one; unlike that one, a Middle
   * guideline exists for all five groups.
   */
  @NonNull
  public final Guideline rank1Middle;

  @NonNull
  public final TextView rank1Name;

  @NonNull
  public final Guideline rank2;

  @NonNull
  public final TextView rank2Floornum;

  @NonNull
  public final ImageView rank2Img;

  @NonNull
  public final TextView rank2Mc;

  @NonNull
  public final ImageView rank2Mc1;

  @NonNull
  public final ImageView rank2Mc2;

  @NonNull
  public final Guideline rank2Middle;

  @NonNull
  public final TextView rank2Name;

  @NonNull
  public final Guideline rank3;

  @NonNull
  public final TextView rank3Floornum;

  @NonNull
  public final ImageView rank3Img;

  @NonNull
  public final TextView rank3Mc;

  @NonNull
  public final ImageView rank3Mc1;

  @NonNull
  public final ImageView rank3Mc2;

  @NonNull
  public final Guideline rank3Middle;

  @NonNull
  public final TextView rank3Name;

  @NonNull
  public final Guideline rank4;

  @NonNull
  public final TextView rank4Floornum;

  @NonNull
  public final ImageView rank4Img;

  @NonNull
  public final TextView rank4ImgTitle;

  @NonNull
  public final TextView rank4Mc;

  @NonNull
  public final ImageView rank4Mc1;

  @NonNull
  public final ImageView rank4Mc2;

  @NonNull
  public final Guideline rank4Middle;

  @NonNull
  public final TextView rank4Name;

  /**
   * Group 5 begins here, with no rank5 Guideline before it; rank5Middle is its only Guideline.
   */
  @NonNull
  public final TextView rank5Floornum;

  @NonNull
  public final ImageView rank5Img;

  @NonNull
  public final TextView rank5ImgTitle;

  @NonNull
  public final TextView rank5Mc;

  @NonNull
  public final ImageView rank5Mc1;

  @NonNull
  public final ImageView rank5Mc2;

  @NonNull
  public final Guideline rank5Middle;

  @NonNull
  public final TextView rank5Name;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final ImageView rankTitleLeft;

  @NonNull
  public final ImageView rankTitleRight;

  @NonNull
  public final ConstraintLayout rankView;

  /**
   * A RecyclerView draws no items until a LayoutManager and an adapter are set on it; this field
   * supplies only the reference.
   */
  @NonNull
  public final RecyclerView recyclerViewMatchlist;

  /**
   * Same object as rootView. bind does not search for it by id but casts the root itself, because
   * the child lookup used for every other field only searches below the root and would never
   * return the root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView registerDays;

  @NonNull
  public final TextView remainingCalorie;

  @NonNull
  public final TextView remainingDistance;

  /**
   * Three numbered pairs follow, each a HuoImg and a plain Img ImageView, numbered 1 to 3.
   */
  @NonNull
  public final ImageView sj1HuoImg;

  @NonNull
  public final ImageView sj1Img;

  @NonNull
  public final ImageView sj2HuoImg;

  @NonNull
  public final ImageView sj2Img;

  @NonNull
  public final ImageView sj3HuoImg;

  @NonNull
  public final ImageView sj3Img;

  @NonNull
  public final TextView sloganText;

  @NonNull
  public final ConstraintLayout sloganView;

  @NonNull
  public final TextView sloganX;

  /**
   * Field names follow the ids with underscores turned into camel case, so this one keeps the
   * capital V of its id while textviewdyjh and the ones below stay lowercase.
   */
  @NonNull
  public final TextView textViewygxh;

  @NonNull
  public final TextView textviewdyjh;

  @NonNull
  public final TextView textviewkaishi;

  @NonNull
  public final TextView textviewkaishiDate;

  @NonNull
  public final TextView textviewkaishiYear;

  @NonNull
  public final TextView textviewsaiji;

  @NonNull
  public final TextView textviewsaijiZhi;

  @NonNull
  public final TextView todayCalorie;

  @NonNull
  public final TextView totalCalorie;

  /**
   * ImageView numbered to match flUserHead1; the set runs from 1 to 5.
   */
  @NonNull
  public final ImageView userheadframeurl1;

  @NonNull
  public final ImageView userheadframeurl2;

  @NonNull
  public final ImageView userheadframeurl3;

  @NonNull
  public final ImageView userheadframeurl4;

  @NonNull
  public final ImageView userheadframeurl5;

  /**
   * view1 to view3 are ConstraintLayout containers, while the view4 and view5 fields further down
   * are TextViews only, with no container field for those numbers.
   */
  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final ConstraintLayout view2;

  @NonNull
  public final ConstraintLayout view3;

  @NonNull
  public final TextView view3Desc;

  /**
   * One of four Guidelines with the view3 prefix: Line1, Line2, LineEnd and LineStart. As with the
   * rank guidelines, moving one shifts the views constrained to it.
   */
  @NonNull
  public final Guideline view3Line1;

  @NonNull
  public final Guideline view3Line2;

  @NonNull
  public final Guideline view3LineEnd;

  @NonNull
  public final Guideline view3LineStart;

  @NonNull
  public final TextView view3Title1;

  @NonNull
  public final TextView view3Title2;

  @NonNull
  public final TextView view3Title3;

  @NonNull
  public final TextView view3TitleMatal;

  @NonNull
  public final TextView view4Title1;

  @NonNull
  public final TextView view4Title2;

  @NonNull
  public final TextView view4Title3;

  /**
   * First of six view5 TextViews numbered 1 to 6; view4 has three titles, and view3 has three plus
   * Desc and TitleMatal.
   */
  @NonNull
  public final TextView view5Title1;

  @NonNull
  public final TextView view5Title2;

  @NonNull
  public final TextView view5Title3;

  @NonNull
  public final TextView view5Title4;

  @NonNull
  public final TextView view5Title5;

  @NonNull
  public final TextView view5Title6;

  @NonNull
  public final ImageView viewBacklogin;

  @NonNull
  public final ImageView viewBackloginstripe;

  @NonNull
  public final ImageView viewBackloginword;

  @NonNull
  public final TextView workoutDays;

  @NonNull
  public final TextView workoutRate;

  /**
   * Private and only called from bind, after every lookup has succeeded, so no caller can build a
   * binding around a partial tree. Each parameter maps to the field of the same name, with
   * rootView first.
   */
  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView avgDayCalorie,
      @NonNull Banner banner, @NonNull ConstraintLayout bujizhan,
      @NonNull CircleOverlayView circleOverlayView, @NonNull TextView climbmarsFs,
      @NonNull ConstraintLayout clrankuserlist, @NonNull ConstraintLayout clviewlogin,
      @NonNull FrameLayout earthLayoutView, @NonNull ImageView earthViewImage,
      @NonNull FrameLayout flUserHead1, @NonNull FrameLayout flUserHead2,
      @NonNull FrameLayout flUserHead3, @NonNull FrameLayout flUserHead4,
      @NonNull FrameLayout flUserHead5, @NonNull HorizontalScrollView hsModeClimb,
      @NonNull LinearLayout llHsModeWatchbrand, @NonNull ConstraintLayout mineBodyview,
      @NonNull ConstraintLayout modeTask1, @NonNull TextView modeTask1Name,
      @NonNull TextView modeTask1Status, @NonNull TextView modeTask1Title,
      @NonNull ConstraintLayout modeTask2, @NonNull TextView modeTask2Name,
      @NonNull TextView modeTask2Status, @NonNull TextView modeTask2Title,
      @NonNull FrameLayout moonLayoutView, @NonNull ImageView moonViewImage,
      @NonNull TextView planEndTime, @NonNull ProgressBar progressBar,
      @NonNull View progressBarTop, @NonNull TextView progressBarZhi, @NonNull Guideline rank1,
      @NonNull TextView rank1Floornum, @NonNull ImageView rank1Img, @NonNull TextView rank1Mc,
      @NonNull ImageView rank1Mc1, @NonNull ImageView rank1Mc2, @NonNull Guideline rank1Middle,
      @NonNull TextView rank1Name, @NonNull Guideline rank2, @NonNull TextView rank2Floornum,
      @NonNull ImageView rank2Img, @NonNull TextView rank2Mc, @NonNull ImageView rank2Mc1,
      @NonNull ImageView rank2Mc2, @NonNull Guideline rank2Middle, @NonNull TextView rank2Name,
      @NonNull Guideline rank3, @NonNull TextView rank3Floornum, @NonNull ImageView rank3Img,
      @NonNull TextView rank3Mc, @NonNull ImageView rank3Mc1, @NonNull ImageView rank3Mc2,
      @NonNull Guideline rank3Middle, @NonNull TextView rank3Name, @NonNull Guideline rank4,
      @NonNull TextView rank4Floornum, @NonNull ImageView rank4Img,
      @NonNull TextView rank4ImgTitle, @NonNull TextView rank4Mc, @NonNull ImageView rank4Mc1,
      @NonNull ImageView rank4Mc2, @NonNull Guideline rank4Middle, @NonNull TextView rank4Name,
      @NonNull TextView rank5Floornum, @NonNull ImageView rank5Img,
      @NonNull TextView rank5ImgTitle, @NonNull TextView rank5Mc, @NonNull ImageView rank5Mc1,
      @NonNull ImageView rank5Mc2, @NonNull Guideline rank5Middle, @NonNull TextView rank5Name,
      @NonNull TextView rankTitle, @NonNull ImageView rankTitleLeft,
      @NonNull ImageView rankTitleRight, @NonNull ConstraintLayout rankView,
      @NonNull RecyclerView recyclerViewMatchlist, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView registerDays, @NonNull TextView remainingCalorie,
      @NonNull TextView remainingDistance, @NonNull ImageView sj1HuoImg, @NonNull ImageView sj1Img,
      @NonNull ImageView sj2HuoImg, @NonNull ImageView sj2Img, @NonNull ImageView sj3HuoImg,
      @NonNull ImageView sj3Img, @NonNull TextView sloganText, @NonNull ConstraintLayout sloganView,
      @NonNull TextView sloganX, @NonNull TextView textViewygxh, @NonNull TextView textviewdyjh,
      @NonNull TextView textviewkaishi, @NonNull TextView textviewkaishiDate,
      @NonNull TextView textviewkaishiYear, @NonNull TextView textviewsaiji,
      @NonNull TextView textviewsaijiZhi, @NonNull TextView todayCalorie,
      @NonNull TextView totalCalorie, @NonNull ImageView userheadframeurl1,
      @NonNull ImageView userheadframeurl2, @NonNull ImageView userheadframeurl3,
      @NonNull ImageView userheadframeurl4, @NonNull ImageView userheadframeurl5,
      @NonNull ConstraintLayout view1, @NonNull ConstraintLayout view2,
      @NonNull ConstraintLayout view3, @NonNull TextView view3Desc, @NonNull Guideline view3Line1,
      @NonNull Guideline view3Line2, @NonNull Guideline view3LineEnd,
      @NonNull Guideline view3LineStart, @NonNull TextView view3Title1,
      @NonNull TextView view3Title2, @NonNull TextView view3Title3,
      @NonNull TextView view3TitleMatal, @NonNull TextView view4Title1,
      @NonNull TextView view4Title2, @NonNull TextView view4Title3, @NonNull TextView view5Title1,
      @NonNull TextView view5Title2, @NonNull TextView view5Title3, @NonNull TextView view5Title4,
      @NonNull TextView view5Title5, @NonNull TextView view5Title6, @NonNull ImageView viewBacklogin,
      @NonNull ImageView viewBackloginstripe, @NonNull ImageView viewBackloginword,
      @NonNull TextView workoutDays, @NonNull TextView workoutRate) {
    // bind passes the same object here and as refreshLayout, so rootView and refreshLayout are
    // always identical.
    this.rootView = rootView;
    this.avgDayCalorie = avgDayCalorie;
    this.banner = banner;
    this.bujizhan = bujizhan;
    this.circleOverlayView = circleOverlayView;
    this.climbmarsFs = climbmarsFs;
    this.clrankuserlist = clrankuserlist;
    this.clviewlogin = clviewlogin;
    this.earthLayoutView = earthLayoutView;
    this.earthViewImage = earthViewImage;
    this.flUserHead1 = flUserHead1;
    this.flUserHead2 = flUserHead2;
    this.flUserHead3 = flUserHead3;
    this.flUserHead4 = flUserHead4;
    this.flUserHead5 = flUserHead5;
    this.hsModeClimb = hsModeClimb;
    this.llHsModeWatchbrand = llHsModeWatchbrand;
    this.mineBodyview = mineBodyview;
    this.modeTask1 = modeTask1;
    this.modeTask1Name = modeTask1Name;
    this.modeTask1Status = modeTask1Status;
    this.modeTask1Title = modeTask1Title;
    this.modeTask2 = modeTask2;
    this.modeTask2Name = modeTask2Name;
    this.modeTask2Status = modeTask2Status;
    this.modeTask2Title = modeTask2Title;
    this.moonLayoutView = moonLayoutView;
    this.moonViewImage = moonViewImage;
    this.planEndTime = planEndTime;
    this.progressBar = progressBar;
    this.progressBarTop = progressBarTop;
    this.progressBarZhi = progressBarZhi;
    this.rank1 = rank1;
    this.rank1Floornum = rank1Floornum;
    this.rank1Img = rank1Img;
    this.rank1Mc = rank1Mc;
    this.rank1Mc1 = rank1Mc1;
    this.rank1Mc2 = rank1Mc2;
    this.rank1Middle = rank1Middle;
    this.rank1Name = rank1Name;
    this.rank2 = rank2;
    this.rank2Floornum = rank2Floornum;
    this.rank2Img = rank2Img;
    this.rank2Mc = rank2Mc;
    this.rank2Mc1 = rank2Mc1;
    this.rank2Mc2 = rank2Mc2;
    this.rank2Middle = rank2Middle;
    this.rank2Name = rank2Name;
    this.rank3 = rank3;
    this.rank3Floornum = rank3Floornum;
    this.rank3Img = rank3Img;
    this.rank3Mc = rank3Mc;
    this.rank3Mc1 = rank3Mc1;
    this.rank3Mc2 = rank3Mc2;
    this.rank3Middle = rank3Middle;
    this.rank3Name = rank3Name;
    this.rank4 = rank4;
    this.rank4Floornum = rank4Floornum;
    this.rank4Img = rank4Img;
    this.rank4ImgTitle = rank4ImgTitle;
    this.rank4Mc = rank4Mc;
    this.rank4Mc1 = rank4Mc1;
    this.rank4Mc2 = rank4Mc2;
    this.rank4Middle = rank4Middle;
    this.rank4Name = rank4Name;
    this.rank5Floornum = rank5Floornum;
    this.rank5Img = rank5Img;
    this.rank5ImgTitle = rank5ImgTitle;
    this.rank5Mc = rank5Mc;
    this.rank5Mc1 = rank5Mc1;
    this.rank5Mc2 = rank5Mc2;
    this.rank5Middle = rank5Middle;
    this.rank5Name = rank5Name;
    this.rankTitle = rankTitle;
    this.rankTitleLeft = rankTitleLeft;
    this.rankTitleRight = rankTitleRight;
    this.rankView = rankView;
    this.recyclerViewMatchlist = recyclerViewMatchlist;
    // Receives the object bind got by casting the root, not a lookup result, so it equals
    // rootView.
    this.refreshLayout = refreshLayout;
    this.registerDays = registerDays;
    this.remainingCalorie = remainingCalorie;
    this.remainingDistance = remainingDistance;
    this.sj1HuoImg = sj1HuoImg;
    this.sj1Img = sj1Img;
    this.sj2HuoImg = sj2HuoImg;
    this.sj2Img = sj2Img;
    this.sj3HuoImg = sj3HuoImg;
    this.sj3Img = sj3Img;
    this.sloganText = sloganText;
    this.sloganView = sloganView;
    this.sloganX = sloganX;
    this.textViewygxh = textViewygxh;
    this.textviewdyjh = textviewdyjh;
    this.textviewkaishi = textviewkaishi;
    this.textviewkaishiDate = textviewkaishiDate;
    this.textviewkaishiYear = textviewkaishiYear;
    this.textviewsaiji = textviewsaiji;
    this.textviewsaijiZhi = textviewsaijiZhi;
    this.todayCalorie = todayCalorie;
    this.totalCalorie = totalCalorie;
    this.userheadframeurl1 = userheadframeurl1;
    this.userheadframeurl2 = userheadframeurl2;
    this.userheadframeurl3 = userheadframeurl3;
    this.userheadframeurl4 = userheadframeurl4;
    this.userheadframeurl5 = userheadframeurl5;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view3Desc = view3Desc;
    this.view3Line1 = view3Line1;
    this.view3Line2 = view3Line2;
    this.view3LineEnd = view3LineEnd;
    this.view3LineStart = view3LineStart;
    this.view3Title1 = view3Title1;
    this.view3Title2 = view3Title2;
    this.view3Title3 = view3Title3;
    this.view3TitleMatal = view3TitleMatal;
    this.view4Title1 = view4Title1;
    this.view4Title2 = view4Title2;
    this.view4Title3 = view4Title3;
    this.view5Title1 = view5Title1;
    this.view5Title2 = view5Title2;
    this.view5Title3 = view5Title3;
    this.view5Title4 = view5Title4;
    this.view5Title5 = view5Title5;
    this.view5Title6 = view5Title6;
    this.viewBacklogin = viewBacklogin;
    this.viewBackloginstripe = viewBackloginstripe;
    this.viewBackloginword = viewBackloginword;
    this.workoutDays = workoutDays;
    this.workoutRate = workoutRate;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower return type, so callers get the
   * SmartRefreshLayout without casting and can still use it anywhere a View is expected.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and its own
   * layout_ attributes are not applied. Whoever adds the root to a container later decides its
   * size.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, its generateLayoutParams is used so the root's layout_ attributes take
   * effect, whether or not the root is attached. A true attachToParent requires a non-null parent,
   * because the code calls addView on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted: with true, LayoutInflater.inflate returns the
    // parent instead of the new root, and bind needs the root of this layout. The attach is done
    // by hand on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params set during inflation.
      parent.addView(root);
    }
    // Runs after the optional attach, so if bind throws, the root has already been added to parent
    // by the time the exception reaches the caller.
    return bind(root);
  }

  /**
   * Takes an already inflated tree and wraps it without inflating anything. Lookups run in field
   * order, and the method either returns a fully filled binding or throws, never a partly filled
   * one. A root with no descendants fails at the first lookup, so the message names avgDayCalorie.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labelled block acts as a forward jump: break missingId skips the return at the end of the
    // block and lands on the throw below, with id still holding whatever was assigned last. The
    // String variable below, also named missingId, does not clash, since Java keeps labels in
    // their own namespace.
    missingId: {
      // id is set before each lookup, not after, so at a break it names the view that was just
      // found missing. Example: if avgDayCalorie and banner are found but bujizhan is not, id
      // equals R.id.bujizhan when control leaves the block, and the message names bujizhan.
      id = R.id.avgDayCalorie;
      // ViewBindings.findChildViewById walks the children of rootView and calls findViewById on
      // each. The whole subtree below the root is searched but the root itself is not checked, and
      // null comes back when nothing matches. If an id appears more than once in the tree, the
      // first match in that walk is bound.
      TextView avgDayCalorie = ViewBindings.findChildViewById(rootView, id);
      // The null check keeps the later constructor call from ever receiving null; without it the
      // @NonNull field would hold null and fail only when first used.
      if (avgDayCalorie == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bujizhan;
      ConstraintLayout bujizhan = ViewBindings.findChildViewById(rootView, id);
      if (bujizhan == null) {
        break missingId;
      }

      id = R.id.circleOverlayView;
      CircleOverlayView circleOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (circleOverlayView == null) {
        break missingId;
      }

      id = R.id.climbmars_fs;
      TextView climbmarsFs = ViewBindings.findChildViewById(rootView, id);
      if (climbmarsFs == null) {
        break missingId;
      }

      id = R.id.clrankuserlist;
      ConstraintLayout clrankuserlist = ViewBindings.findChildViewById(rootView, id);
      if (clrankuserlist == null) {
        break missingId;
      }

      id = R.id.clviewlogin;
      ConstraintLayout clviewlogin = ViewBindings.findChildViewById(rootView, id);
      if (clviewlogin == null) {
        break missingId;
      }

      id = R.id.earth_layout_view;
      FrameLayout earthLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (earthLayoutView == null) {
        break missingId;
      }

      id = R.id.earth_view_image;
      ImageView earthViewImage = ViewBindings.findChildViewById(rootView, id);
      if (earthViewImage == null) {
        break missingId;
      }

      // The five fl_user_head lookups run one after another; if several are absent, only the first
      // missing one, lowest number first, is reported.
      id = R.id.fl_user_head1;
      FrameLayout flUserHead1 = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead1 == null) {
        break missingId;
      }

      id = R.id.fl_user_head2;
      FrameLayout flUserHead2 = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead2 == null) {
        break missingId;
      }

      id = R.id.fl_user_head3;
      FrameLayout flUserHead3 = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead3 == null) {
        break missingId;
      }

      id = R.id.fl_user_head4;
      FrameLayout flUserHead4 = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead4 == null) {
        break missingId;
      }

      id = R.id.fl_user_head5;
      FrameLayout flUserHead5 = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead5 == null) {
        break missingId;
      }

      id = R.id.hs_mode_climb;
      HorizontalScrollView hsModeClimb = ViewBindings.findChildViewById(rootView, id);
      if (hsModeClimb == null) {
        break missingId;
      }

      id = R.id.ll_hs_mode_watchbrand;
      LinearLayout llHsModeWatchbrand = ViewBindings.findChildViewById(rootView, id);
      if (llHsModeWatchbrand == null) {
        break missingId;
      }

      id = R.id.mine_bodyview;
      ConstraintLayout mineBodyview = ViewBindings.findChildViewById(rootView, id);
      if (mineBodyview == null) {
        break missingId;
      }

      id = R.id.mode_task1;
      ConstraintLayout modeTask1 = ViewBindings.findChildViewById(rootView, id);
      if (modeTask1 == null) {
        break missingId;
      }

      id = R.id.mode_task1_name;
      TextView modeTask1Name = ViewBindings.findChildViewById(rootView, id);
      if (modeTask1Name == null) {
        break missingId;
      }

      id = R.id.mode_task1_status;
      TextView modeTask1Status = ViewBindings.findChildViewById(rootView, id);
      if (modeTask1Status == null) {
        break missingId;
      }

      id = R.id.mode_task1_title;
      TextView modeTask1Title = ViewBindings.findChildViewById(rootView, id);
      if (modeTask1Title == null) {
        break missingId;
      }

      id = R.id.mode_task2;
      ConstraintLayout modeTask2 = ViewBindings.findChildViewById(rootView, id);
      if (modeTask2 == null) {
        break missingId;
      }

      id = R.id.mode_task2_name;
      TextView modeTask2Name = ViewBindings.findChildViewById(rootView, id);
      if (modeTask2Name == null) {
        break missingId;
      }

      id = R.id.mode_task2_status;
      TextView modeTask2Status = ViewBindings.findChildViewById(rootView, id);
      if (modeTask2Status == null) {
        break missingId;
      }

      id = R.id.mode_task2_title;
      TextView modeTask2Title = ViewBindings.findChildViewById(rootView, id);
      if (modeTask2Title == null) {
        break missingId;
      }

      id = R.id.moon_layout_view;
      FrameLayout moonLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (moonLayoutView == null) {
        break missingId;
      }

      id = R.id.moon_view_image;
      ImageView moonViewImage = ViewBindings.findChildViewById(rootView, id);
      if (moonViewImage == null) {
        break missingId;
      }

      id = R.id.planEndTime;
      TextView planEndTime = ViewBindings.findChildViewById(rootView, id);
      if (planEndTime == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_top;
      View progressBarTop = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTop == null) {
        break missingId;
      }

      id = R.id.progress_bar_zhi;
      TextView progressBarZhi = ViewBindings.findChildViewById(rootView, id);
      if (progressBarZhi == null) {
        break missingId;
      }

      // Guidelines are real child views of their ConstraintLayout, so they are found by the same
      // id search as any other view and can be missing like any other.
      id = R.id.rank_1;
      Guideline rank1 = ViewBindings.findChildViewById(rootView, id);
      if (rank1 == null) {
        break missingId;
      }

      id = R.id.rank_1_floornum;
      TextView rank1Floornum = ViewBindings.findChildViewById(rootView, id);
      if (rank1Floornum == null) {
        break missingId;
      }

      id = R.id.rank_1_img;
      ImageView rank1Img = ViewBindings.findChildViewById(rootView, id);
      if (rank1Img == null) {
        break missingId;
      }

      id = R.id.rank_1_mc;
      TextView rank1Mc = ViewBindings.findChildViewById(rootView, id);
      if (rank1Mc == null) {
        break missingId;
      }

      id = R.id.rank_1_mc_1;
      ImageView rank1Mc1 = ViewBindings.findChildViewById(rootView, id);
      if (rank1Mc1 == null) {
        break missingId;
      }

      id = R.id.rank_1_mc_2;
      ImageView rank1Mc2 = ViewBindings.findChildViewById(rootView, id);
      if (rank1Mc2 == null) {
        break missingId;
      }

      id = R.id.rank_1_middle;
      Guideline rank1Middle = ViewBindings.findChildViewById(rootView, id);
      if (rank1Middle == null) {
        break missingId;
      }

      id = R.id.rank_1_name;
      TextView rank1Name = ViewBindings.findChildViewById(rootView, id);
      if (rank1Name == null) {
        break missingId;
      }

      id = R.id.rank_2;
      Guideline rank2 = ViewBindings.findChildViewById(rootView, id);
      if (rank2 == null) {
        break missingId;
      }

      id = R.id.rank_2_floornum;
      TextView rank2Floornum = ViewBindings.findChildViewById(rootView, id);
      if (rank2Floornum == null) {
        break missingId;
      }

      id = R.id.rank_2_img;
      ImageView rank2Img = ViewBindings.findChildViewById(rootView, id);
      if (rank2Img == null) {
        break missingId;
      }

      id = R.id.rank_2_mc;
      TextView rank2Mc = ViewBindings.findChildViewById(rootView, id);
      if (rank2Mc == null) {
        break missingId;
      }

      id = R.id.rank_2_mc_1;
      ImageView rank2Mc1 = ViewBindings.findChildViewById(rootView, id);
      if (rank2Mc1 == null) {
        break missingId;
      }

      id = R.id.rank_2_mc_2;
      ImageView rank2Mc2 = ViewBindings.findChildViewById(rootView, id);
      if (rank2Mc2 == null) {
        break missingId;
      }

      id = R.id.rank_2_middle;
      Guideline rank2Middle = ViewBindings.findChildViewById(rootView, id);
      if (rank2Middle == null) {
        break missingId;
      }

      id = R.id.rank_2_name;
      TextView rank2Name = ViewBindings.findChildViewById(rootView, id);
      if (rank2Name == null) {
        break missingId;
      }

      id = R.id.rank_3;
      Guideline rank3 = ViewBindings.findChildViewById(rootView, id);
      if (rank3 == null) {
        break missingId;
      }

      id = R.id.rank_3_floornum;
      TextView rank3Floornum = ViewBindings.findChildViewById(rootView, id);
      if (rank3Floornum == null) {
        break missingId;
      }

      id = R.id.rank_3_img;
      ImageView rank3Img = ViewBindings.findChildViewById(rootView, id);
      if (rank3Img == null) {
        break missingId;
      }

      id = R.id.rank_3_mc;
      TextView rank3Mc = ViewBindings.findChildViewById(rootView, id);
      if (rank3Mc == null) {
        break missingId;
      }

      id = R.id.rank_3_mc_1;
      ImageView rank3Mc1 = ViewBindings.findChildViewById(rootView, id);
      if (rank3Mc1 == null) {
        break missingId;
      }

      id = R.id.rank_3_mc_2;
      ImageView rank3Mc2 = ViewBindings.findChildViewById(rootView, id);
      if (rank3Mc2 == null) {
        break missingId;
      }

      id = R.id.rank_3_middle;
      Guideline rank3Middle = ViewBindings.findChildViewById(rootView, id);
      if (rank3Middle == null) {
        break missingId;
      }

      id = R.id.rank_3_name;
      TextView rank3Name = ViewBindings.findChildViewById(rootView, id);
      if (rank3Name == null) {
        break missingId;
      }

      id = R.id.rank_4;
      Guideline rank4 = ViewBindings.findChildViewById(rootView, id);
      if (rank4 == null) {
        break missingId;
      }

      id = R.id.rank_4_floornum;
      TextView rank4Floornum = ViewBindings.findChildViewById(rootView, id);
      if (rank4Floornum == null) {
        break missingId;
      }

      id = R.id.rank_4_img;
      ImageView rank4Img = ViewBindings.findChildViewById(rootView, id);
      if (rank4Img == null) {
        break missingId;
      }

      id = R.id.rank_4_img_title;
      TextView rank4ImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rank4ImgTitle == null) {
        break missingId;
      }

      id = R.id.rank_4_mc;
      TextView rank4Mc = ViewBindings.findChildViewById(rootView, id);
      if (rank4Mc == null) {
        break missingId;
      }

      id = R.id.rank_4_mc_1;
      ImageView rank4Mc1 = ViewBindings.findChildViewById(rootView, id);
      if (rank4Mc1 == null) {
        break missingId;
      }

      id = R.id.rank_4_mc_2;
      ImageView rank4Mc2 = ViewBindings.findChildViewById(rootView, id);
      if (rank4Mc2 == null) {
        break missingId;
      }

      id = R.id.rank_4_middle;
      Guideline rank4Middle = ViewBindings.findChildViewById(rootView, id);
      if (rank4Middle == null) {
        break missingId;
      }

      id = R.id.rank_4_name;
      TextView rank4Name = ViewBindings.findChildViewById(rootView, id);
      if (rank4Name == null) {
        break missingId;
      }

      // Group 5 has no rank_5 id to look up, so after rank_4_name the next id checked is
      // rank_5_floornum.
      id = R.id.rank_5_floornum;
      TextView rank5Floornum = ViewBindings.findChildViewById(rootView, id);
      if (rank5Floornum == null) {
        break missingId;
      }

      id = R.id.rank_5_img;
      ImageView rank5Img = ViewBindings.findChildViewById(rootView, id);
      if (rank5Img == null) {
        break missingId;
      }

      id = R.id.rank_5_img_title;
      TextView rank5ImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rank5ImgTitle == null) {
        break missingId;
      }

      id = R.id.rank_5_mc;
      TextView rank5Mc = ViewBindings.findChildViewById(rootView, id);
      if (rank5Mc == null) {
        break missingId;
      }

      id = R.id.rank_5_mc_1;
      ImageView rank5Mc1 = ViewBindings.findChildViewById(rootView, id);
      if (rank5Mc1 == null) {
        break missingId;
      }

      id = R.id.rank_5_mc_2;
      ImageView rank5Mc2 = ViewBindings.findChildViewById(rootView, id);
      if (rank5Mc2 == null) {
        break missingId;
      }

      id = R.id.rank_5_middle;
      Guideline rank5Middle = ViewBindings.findChildViewById(rootView, id);
      if (rank5Middle == null) {
        break missingId;
      }

      id = R.id.rank_5_name;
      TextView rank5Name = ViewBindings.findChildViewById(rootView, id);
      if (rank5Name == null) {
        break missingId;
      }

      id = R.id.rank_title;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.rank_title_left;
      ImageView rankTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleLeft == null) {
        break missingId;
      }

      id = R.id.rank_title_right;
      ImageView rankTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleRight == null) {
        break missingId;
      }

      id = R.id.rank_view;
      ConstraintLayout rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      // Last lookup before the root cast; any id checked so far is reported as missing ahead of a
      // problem with the root's class.
      id = R.id.recyclerViewMatchlist;
      RecyclerView recyclerViewMatchlist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMatchlist == null) {
        break missingId;
      }

      // The root is cast here rather than searched, because the child search never returns the
      // root. No null check is needed, since earlier lookups found views below rootView, so it is
      // non-null. A root of another class throws ClassCastException at this line, and only if
      // every lookup above succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Lookups resume after the cast in the same field order, so a missing registerDays is
      // reported only once the root has passed the cast.
      id = R.id.registerDays;
      TextView registerDays = ViewBindings.findChildViewById(rootView, id);
      if (registerDays == null) {
        break missingId;
      }

      id = R.id.remainingCalorie;
      TextView remainingCalorie = ViewBindings.findChildViewById(rootView, id);
      if (remainingCalorie == null) {
        break missingId;
      }

      id = R.id.remainingDistance;
      TextView remainingDistance = ViewBindings.findChildViewById(rootView, id);
      if (remainingDistance == null) {
        break missingId;
      }

      // These ids pair up, huo image before plain image, for numbers 1 to 3; the first missing one
      // in that order is the one reported.
      id = R.id.sj_1_huo_img;
      ImageView sj1HuoImg = ViewBindings.findChildViewById(rootView, id);
      if (sj1HuoImg == null) {
        break missingId;
      }

      id = R.id.sj_1_img;
      ImageView sj1Img = ViewBindings.findChildViewById(rootView, id);
      if (sj1Img == null) {
        break missingId;
      }

      id = R.id.sj_2_huo_img;
      ImageView sj2HuoImg = ViewBindings.findChildViewById(rootView, id);
      if (sj2HuoImg == null) {
        break missingId;
      }

      id = R.id.sj_2_img;
      ImageView sj2Img = ViewBindings.findChildViewById(rootView, id);
      if (sj2Img == null) {
        break missingId;
      }

      id = R.id.sj_3_huo_img;
      ImageView sj3HuoImg = ViewBindings.findChildViewById(rootView, id);
      if (sj3HuoImg == null) {
        break missingId;
      }

      id = R.id.sj_3_img;
      ImageView sj3Img = ViewBindings.findChildViewById(rootView, id);
      if (sj3Img == null) {
        break missingId;
      }

      id = R.id.slogan_text;
      TextView sloganText = ViewBindings.findChildViewById(rootView, id);
      if (sloganText == null) {
        break missingId;
      }

      id = R.id.slogan_view;
      ConstraintLayout sloganView = ViewBindings.findChildViewById(rootView, id);
      if (sloganView == null) {
        break missingId;
      }

      id = R.id.slogan_x;
      TextView sloganX = ViewBindings.findChildViewById(rootView, id);
      if (sloganX == null) {
        break missingId;
      }

      id = R.id.textViewygxh;
      TextView textViewygxh = ViewBindings.findChildViewById(rootView, id);
      if (textViewygxh == null) {
        break missingId;
      }

      id = R.id.textviewdyjh;
      TextView textviewdyjh = ViewBindings.findChildViewById(rootView, id);
      if (textviewdyjh == null) {
        break missingId;
      }

      id = R.id.textviewkaishi;
      TextView textviewkaishi = ViewBindings.findChildViewById(rootView, id);
      if (textviewkaishi == null) {
        break missingId;
      }

      id = R.id.textviewkaishi_date;
      TextView textviewkaishiDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewkaishiDate == null) {
        break missingId;
      }

      id = R.id.textviewkaishi_year;
      TextView textviewkaishiYear = ViewBindings.findChildViewById(rootView, id);
      if (textviewkaishiYear == null) {
        break missingId;
      }

      id = R.id.textviewsaiji;
      TextView textviewsaiji = ViewBindings.findChildViewById(rootView, id);
      if (textviewsaiji == null) {
        break missingId;
      }

      id = R.id.textviewsaiji_zhi;
      TextView textviewsaijiZhi = ViewBindings.findChildViewById(rootView, id);
      if (textviewsaijiZhi == null) {
        break missingId;
      }

      id = R.id.todayCalorie;
      TextView todayCalorie = ViewBindings.findChildViewById(rootView, id);
      if (todayCalorie == null) {
        break missingId;
      }

      id = R.id.totalCalorie;
      TextView totalCalorie = ViewBindings.findChildViewById(rootView, id);
      if (totalCalorie == null) {
        break missingId;
      }

      // Numbered 1 to 5 to match the fl_user_head ids checked earlier; both sets must be present
      // in full for bind to succeed.
      id = R.id.userheadframeurl1;
      ImageView userheadframeurl1 = ViewBindings.findChildViewById(rootView, id);
      if (userheadframeurl1 == null) {
        break missingId;
      }

      id = R.id.userheadframeurl2;
      ImageView userheadframeurl2 = ViewBindings.findChildViewById(rootView, id);
      if (userheadframeurl2 == null) {
        break missingId;
      }

      id = R.id.userheadframeurl3;
      ImageView userheadframeurl3 = ViewBindings.findChildViewById(rootView, id);
      if (userheadframeurl3 == null) {
        break missingId;
      }

      id = R.id.userheadframeurl4;
      ImageView userheadframeurl4 = ViewBindings.findChildViewById(rootView, id);
      if (userheadframeurl4 == null) {
        break missingId;
      }

      id = R.id.userheadframeurl5;
      ImageView userheadframeurl5 = ViewBindings.findChildViewById(rootView, id);
      if (userheadframeurl5 == null) {
        break missingId;
      }

      id = R.id.view1;
      ConstraintLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ConstraintLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ConstraintLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view3_desc;
      TextView view3Desc = ViewBindings.findChildViewById(rootView, id);
      if (view3Desc == null) {
        break missingId;
      }

      id = R.id.view3_line_1;
      Guideline view3Line1 = ViewBindings.findChildViewById(rootView, id);
      if (view3Line1 == null) {
        break missingId;
      }

      id = R.id.view3_line_2;
      Guideline view3Line2 = ViewBindings.findChildViewById(rootView, id);
      if (view3Line2 == null) {
        break missingId;
      }

      id = R.id.view3_line_end;
      Guideline view3LineEnd = ViewBindings.findChildViewById(rootView, id);
      if (view3LineEnd == null) {
        break missingId;
      }

      id = R.id.view3_line_start;
      Guideline view3LineStart = ViewBindings.findChildViewById(rootView, id);
      if (view3LineStart == null) {
        break missingId;
      }

      id = R.id.view3_title_1;
      TextView view3Title1 = ViewBindings.findChildViewById(rootView, id);
      if (view3Title1 == null) {
        break missingId;
      }

      id = R.id.view3_title_2;
      TextView view3Title2 = ViewBindings.findChildViewById(rootView, id);
      if (view3Title2 == null) {
        break missingId;
      }

      id = R.id.view3_title_3;
      TextView view3Title3 = ViewBindings.findChildViewById(rootView, id);
      if (view3Title3 == null) {
        break missingId;
      }

      id = R.id.view3_title_matal;
      TextView view3TitleMatal = ViewBindings.findChildViewById(rootView, id);
      if (view3TitleMatal == null) {
        break missingId;
      }

      id = R.id.view4_title_1;
      TextView view4Title1 = ViewBindings.findChildViewById(rootView, id);
      if (view4Title1 == null) {
        break missingId;
      }

      id = R.id.view4_title_2;
      TextView view4Title2 = ViewBindings.findChildViewById(rootView, id);
      if (view4Title2 == null) {
        break missingId;
      }

      id = R.id.view4_title_3;
      TextView view4Title3 = ViewBindings.findChildViewById(rootView, id);
      if (view4Title3 == null) {
        break missingId;
      }

      // Six view5 title ids, checked from 1 to 6; a layout that drops any one of them makes bind
      // fail even if no code reads that field.
      id = R.id.view5_title_1;
      TextView view5Title1 = ViewBindings.findChildViewById(rootView, id);
      if (view5Title1 == null) {
        break missingId;
      }

      id = R.id.view5_title_2;
      TextView view5Title2 = ViewBindings.findChildViewById(rootView, id);
      if (view5Title2 == null) {
        break missingId;
      }

      id = R.id.view5_title_3;
      TextView view5Title3 = ViewBindings.findChildViewById(rootView, id);
      if (view5Title3 == null) {
        break missingId;
      }

      id = R.id.view5_title_4;
      TextView view5Title4 = ViewBindings.findChildViewById(rootView, id);
      if (view5Title4 == null) {
        break missingId;
      }

      id = R.id.view5_title_5;
      TextView view5Title5 = ViewBindings.findChildViewById(rootView, id);
      if (view5Title5 == null) {
        break missingId;
      }

      id = R.id.view5_title_6;
      TextView view5Title6 = ViewBindings.findChildViewById(rootView, id);
      if (view5Title6 == null) {
        break missingId;
      }

      id = R.id.view_backlogin;
      ImageView viewBacklogin = ViewBindings.findChildViewById(rootView, id);
      if (viewBacklogin == null) {
        break missingId;
      }

      id = R.id.view_backloginstripe;
      ImageView viewBackloginstripe = ViewBindings.findChildViewById(rootView, id);
      if (viewBackloginstripe == null) {
        break missingId;
      }

      id = R.id.view_backloginword;
      ImageView viewBackloginword = ViewBindings.findChildViewById(rootView, id);
      if (viewBackloginword == null) {
        break missingId;
      }

      id = R.id.workoutDays;
      TextView workoutDays = ViewBindings.findChildViewById(rootView, id);
      if (workoutDays == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every id from avgDayCalorie to
      // workoutRate was found.
      id = R.id.workoutRate;
      TextView workoutRate = ViewBindings.findChildViewById(rootView, id);
      if (workoutRate == null) {
        break missingId;
      }

      // Passes the cast root twice, once as the private rootView and once as refreshLayout. The
      // arguments follow the constructor's parameter order exactly. Many neighbours share a type,
      // so swapping two would still compile and silently cross two views.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, avgDayCalorie, banner,
          bujizhan, circleOverlayView, climbmarsFs, clrankuserlist, clviewlogin, earthLayoutView,
          earthViewImage, flUserHead1, flUserHead2, flUserHead3, flUserHead4, flUserHead5,
          hsModeClimb, llHsModeWatchbrand, mineBodyview, modeTask1, modeTask1Name, modeTask1Status,
          modeTask1Title, modeTask2, modeTask2Name, modeTask2Status, modeTask2Title,
          moonLayoutView, moonViewImage, planEndTime, progressBar, progressBarTop, progressBarZhi,
          rank1, rank1Floornum, rank1Img, rank1Mc, rank1Mc1, rank1Mc2, rank1Middle, rank1Name,
          rank2, rank2Floornum, rank2Img, rank2Mc, rank2Mc1, rank2Mc2, rank2Middle, rank2Name,
          rank3, rank3Floornum, rank3Img, rank3Mc, rank3Mc1, rank3Mc2, rank3Middle, rank3Name,
          rank4, rank4Floornum, rank4Img, rank4ImgTitle, rank4Mc, rank4Mc1, rank4Mc2, rank4Middle,
          rank4Name, rank5Floornum, rank5Img, rank5ImgTitle, rank5Mc, rank5Mc1, rank5Mc2,
          rank5Middle, rank5Name, rankTitle, rankTitleLeft, rankTitleRight, rankView,
          recyclerViewMatchlist, refreshLayout, registerDays, remainingCalorie, remainingDistance,
          sj1HuoImg, sj1Img, sj2HuoImg, sj2Img, sj3HuoImg, sj3Img, sloganText, sloganView, sloganX,
          textViewygxh, textviewdyjh, textviewkaishi, textviewkaishiDate, textviewkaishiYear,
          textviewsaiji, textviewsaijiZhi, todayCalorie, totalCalorie, userheadframeurl1,
          userheadframeurl2, userheadframeurl3, userheadframeurl4, userheadframeurl5, view1, view2,
          view3, view3Desc, view3Line1, view3Line2, view3LineEnd, view3LineStart, view3Title1,
          view3Title2, view3Title3, view3TitleMatal, view4Title1, view4Title2, view4Title3,
          view5Title1, view5Title2, view5Title3, view5Title4, view5Title5, view5Title6,
          viewBacklogin, viewBackloginstripe, viewBackloginword, workoutDays, workoutRate);
    }
    // Reached only through a break, so id holds the resource id of the first absent view.
    // getResourceName turns it into the full package:type/entry name, for example one ending in
    // id/bujizhan, which is clearer in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never need a null check on the
    // result, and a missing view fails at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
