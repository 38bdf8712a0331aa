/*
 * Holds typed references to the 31 views of the activity_climb_end layout, plus its
 * ConstraintLayout root. The two inflate overloads build the tree from the layout resource and
 * hand its root to bind. bind checks each required id in a fixed order and returns an instance
 * only if all are present; otherwise it throws an exception naming the first id that is missing.
 * The instance is immutable, and every field points into the single tree returned by getRoot.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.quareria.spacey.widgets.GradientTextView;

/**
 * Instances come only from bind via the private constructor, so every public field of a held
 * instance refers to a view that was actually found.
 */
public final class ActivityClimbEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field name is the camel-cased form of its layout id, with underscores removed and the
   * following letter capitalised. For example, textView_climb_line_left becomes
   * textViewClimbLineLeft, while ids with no underscore, such as clcontent or imageViewSSS, keep
   * their spelling.
   */
  @NonNull
  public final ConstraintLayout clcontent;

  @NonNull
  public final ImageView imageViewGoodscore;

  @NonNull
  public final ImageView imageViewSSS;

  @NonNull
  public final LinearLayout layoutClimbExit;

  @NonNull
  public final ConstraintLayout layoutClimbImage;

  @NonNull
  public final LinearLayout layoutClimbInfo;

  @NonNull
  public final LinearLayout layoutClimbLeftnum;

  @NonNull
  public final LinearLayout layoutClimbRightnum;

  @NonNull
  public final LinearLayout layoutClimbStatus;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutShareView;

  @NonNull
  public final LinearLayout linearLayoutMoondata;

  @NonNull
  public final LinearLayout linearLayoutUpfloor;

  /**
   * Typed as the AndroidX NestedScrollView, so the layout must use that class under
   * nestedscrollview_report, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final NestedScrollView nestedscrollviewReport;

  @NonNull
  public final TextView textViewClimbJindu;

  @NonNull
  public final TextView textViewClimbLineLeft;

  @NonNull
  public final TextView textViewClimbName;

  @NonNull
  public final TextView textViewClimbNameOne;

  @NonNull
  public final TextView textViewClimbWuyong;

  @NonNull
  public final TextView textViewClimbWuyongOne;

  @NonNull
  public final TextView textViewHaipa;

  @NonNull
  public final TextView textViewHellojunxian;

  @NonNull
  public final TextView textViewOper;

  /**
   * The only view of GradientTextView type in this layout; bind's typed lookup requires the view
   * under textView_scoresss to be that class or a subclass.
   */
  @NonNull
  public final GradientTextView textViewScoresss;

  @NonNull
  public final TextView textViewTimenamedays;

  @NonNull
  public final TextView textViewTotalcatios;

  @NonNull
  public final TextView textViewTotaltaijie;

  @NonNull
  public final TextView textViewTotaltimes;

  @NonNull
  public final TextView textViewUpfloor;

  @NonNull
  public final TextView textViewYipalou;

  /**
   * Bound from id textdownhelp, which has no underscore, so the field keeps the id's lower-case
   * spelling.
   */
  @NonNull
  public final TextView textdownhelp;

  /**
   * Takes the root and all 31 views in one fixed order that must match the order in the new call
   * inside bind; swapping two arguments of the same type would compile but bind the wrong views.
   */
  private ActivityClimbEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clcontent, @NonNull ImageView imageViewGoodscore,
      @NonNull ImageView imageViewSSS, @NonNull LinearLayout layoutClimbExit,
      @NonNull ConstraintLayout layoutClimbImage, @NonNull LinearLayout layoutClimbInfo,
      @NonNull LinearLayout layoutClimbLeftnum, @NonNull LinearLayout layoutClimbRightnum,
      @NonNull LinearLayout layoutClimbStatus, @NonNull LinearLayout layoutShare,
      @NonNull ConstraintLayout layoutShareView, @NonNull LinearLayout linearLayoutMoondata,
      @NonNull LinearLayout linearLayoutUpfloor,
      @NonNull NestedScrollView nestedscrollviewReport, @NonNull TextView textViewClimbJindu,
      @NonNull TextView textViewClimbLineLeft, @NonNull TextView textViewClimbName,
      @NonNull TextView textViewClimbNameOne, @NonNull TextView textViewClimbWuyong,
      @NonNull TextView textViewClimbWuyongOne, @NonNull TextView textViewHaipa,
      @NonNull TextView textViewHellojunxian, @NonNull TextView textViewOper,
      @NonNull GradientTextView textViewScoresss, @NonNull TextView textViewTimenamedays,
      @NonNull TextView textViewTotalcatios, @NonNull TextView textViewTotaltaijie,
      @NonNull TextView textViewTotaltimes, @NonNull TextView textViewUpfloor,
      @NonNull TextView textViewYipalou, @NonNull TextView textdownhelp) {
    this.rootView = rootView;
    this.clcontent = clcontent;
    this.imageViewGoodscore = imageViewGoodscore;
    this.imageViewSSS = imageViewSSS;
    this.layoutClimbExit = layoutClimbExit;
    this.layoutClimbImage = layoutClimbImage;
    this.layoutClimbInfo = layoutClimbInfo;
    this.layoutClimbLeftnum = layoutClimbLeftnum;
    this.layoutClimbRightnum = layoutClimbRightnum;
    this.layoutClimbStatus = layoutClimbStatus;
    this.layoutShare = layoutShare;
    this.layoutShareView = layoutShareView;
    this.linearLayoutMoondata = linearLayoutMoondata;
    this.linearLayoutUpfloor = linearLayoutUpfloor;
    this.nestedscrollviewReport = nestedscrollviewReport;
    this.textViewClimbJindu = textViewClimbJindu;
    this.textViewClimbLineLeft = textViewClimbLineLeft;
    this.textViewClimbName = textViewClimbName;
    this.textViewClimbNameOne = textViewClimbNameOne;
    this.textViewClimbWuyong = textViewClimbWuyong;
    this.textViewClimbWuyongOne = textViewClimbWuyongOne;
    this.textViewHaipa = textViewHaipa;
    this.textViewHellojunxian = textViewHellojunxian;
    this.textViewOper = textViewOper;
    this.textViewScoresss = textViewScoresss;
    this.textViewTimenamedays = textViewTimenamedays;
    this.textViewTotalcatios = textViewTotalcatios;
    this.textViewTotaltaijie = textViewTotaltaijie;
    this.textViewTotaltimes = textViewTotaltimes;
    this.textViewUpfloor = textViewUpfloor;
    this.textViewYipalou = textViewYipalou;
    this.textdownhelp = textdownhelp;
  }

  /**
   * The covariant return narrows ViewBinding's View to ConstraintLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClimbEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClimbEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching, so the parent only supplies layout
    // params and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_climb_end, parent, false);
    // Attaching requires a non-null parent; a true flag with a null parent makes addView run on
    // null and throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout and whose descendants
   * contain all 31 ids, not only on trees from the inflate overloads above.
   */
  @NonNull
  public static ActivityClimbEndBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id is updated before each lookup, so on a break it still holds the failing id. Lookups run
    // in the listed order, which decides which id is reported: if clcontent and textdownhelp are
    // both missing, clcontent is named.
    missingId: {
      id = R.id.clcontent;
      // Each lookup infers its type from the target variable. A view that exists under the id but
      // has the wrong class throws ClassCastException at the assignment, not the missing-view
      // exception.
      ConstraintLayout clcontent = ViewBindings.findChildViewById(rootView, id);
      if (clcontent == null) {
        break missingId;
      }

      id = R.id.imageView_goodscore;
      ImageView imageViewGoodscore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGoodscore == null) {
        break missingId;
      }

      id = R.id.imageViewSSS;
      ImageView imageViewSSS = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSSS == null) {
        break missingId;
      }

      id = R.id.layout_climb_exit;
      LinearLayout layoutClimbExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutClimbExit == null) {
        break missingId;
      }

      id = R.id.layout_climb_image;
      ConstraintLayout layoutClimbImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutClimbImage == null) {
        break missingId;
      }

      id = R.id.layout_climb_info;
      LinearLayout layoutClimbInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutClimbInfo == null) {
        break missingId;
      }

      id = R.id.layout_climb_leftnum;
      LinearLayout layoutClimbLeftnum = ViewBindings.findChildViewById(rootView, id);
      if (layoutClimbLeftnum == null) {
        break missingId;
      }

      id = R.id.layout_climb_rightnum;
      LinearLayout layoutClimbRightnum = ViewBindings.findChildViewById(rootView, id);
      if (layoutClimbRightnum == null) {
        break missingId;
      }

      id = R.id.layout_climb_status;
      LinearLayout layoutClimbStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutClimbStatus == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_share_view;
      ConstraintLayout layoutShareView = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareView == null) {
        break missingId;
      }

      id = R.id.linearLayout_moondata;
      LinearLayout linearLayoutMoondata = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMoondata == null) {
        break missingId;
      }

      id = R.id.linearLayout_upfloor;
      LinearLayout linearLayoutUpfloor = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUpfloor == null) {
        break missingId;
      }

      id = R.id.nestedscrollview_report;
      NestedScrollView nestedscrollviewReport = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollviewReport == null) {
        break missingId;
      }

      id = R.id.textView_climb_jindu;
      TextView textViewClimbJindu = ViewBindings.findChildViewById(rootView, id);
      if (textViewClimbJindu == null) {
        break missingId;
      }

      id = R.id.textView_climb_line_left;
      TextView textViewClimbLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewClimbLineLeft == null) {
        break missingId;
      }

      id = R.id.textView_climb_name;
      TextView textViewClimbName = ViewBindings.findChildViewById(rootView, id);
      if (textViewClimbName == null) {
        break missingId;
      }

      id = R.id.textView_climb_name_one;
      TextView textViewClimbNameOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewClimbNameOne == null) {
        break missingId;
      }

      id = R.id.textView_climb_wuyong;
      TextView textViewClimbWuyong = ViewBindings.findChildViewById(rootView, id);
      if (textViewClimbWuyong == null) {
        break missingId;
      }

      id = R.id.textView_climb_wuyong_one;
      TextView textViewClimbWuyongOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewClimbWuyongOne == null) {
        break missingId;
      }

      id = R.id.textView_haipa;
      TextView textViewHaipa = ViewBindings.findChildViewById(rootView, id);
      if (textViewHaipa == null) {
        break missingId;
      }

      id = R.id.textView_hellojunxian;
      TextView textViewHellojunxian = ViewBindings.findChildViewById(rootView, id);
      if (textViewHellojunxian == null) {
        break missingId;
      }

      id = R.id.textViewOper;
      TextView textViewOper = ViewBindings.findChildViewById(rootView, id);
      if (textViewOper == null) {
        break missingId;
      }

      // The same typed-lookup rule applies to GradientTextView: a plain TextView under
      // textView_scoresss passes the id search but fails the cast at this assignment.
      id = R.id.textView_scoresss;
      GradientTextView textViewScoresss = ViewBindings.findChildViewById(rootView, id);
      if (textViewScoresss == null) {
        break missingId;
      }

      id = R.id.textView_timenamedays;
      TextView textViewTimenamedays = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimenamedays == null) {
        break missingId;
      }

      id = R.id.textView_totalcatios;
      TextView textViewTotalcatios = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalcatios == null) {
        break missingId;
      }

      id = R.id.textView_totaltaijie;
      TextView textViewTotaltaijie = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotaltaijie == null) {
        break missingId;
      }

      id = R.id.textView_totaltimes;
      TextView textViewTotaltimes = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotaltimes == null) {
        break missingId;
      }

      id = R.id.textView_upfloor;
      TextView textViewUpfloor = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpfloor == null) {
        break missingId;
      }

      id = R.id.textView_yipalou;
      TextView textViewYipalou = ViewBindings.findChildViewById(rootView, id);
      if (textViewYipalou == null) {
        break missingId;
      }

      id = R.id.textdownhelp;
      TextView textdownhelp = ViewBindings.findChildViewById(rootView, id);
      if (textdownhelp == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The root is cast only here, so a tree
      // whose root is not a ConstraintLayout finishes every lookup before failing with
      // ClassCastException.
      return new ActivityClimbEndBinding((ConstraintLayout) rootView, clcontent,
          imageViewGoodscore, imageViewSSS, layoutClimbExit, layoutClimbImage, layoutClimbInfo,
          layoutClimbLeftnum, layoutClimbRightnum, layoutClimbStatus, layoutShare, layoutShareView,
          linearLayoutMoondata, linearLayoutUpfloor, nestedscrollviewReport, textViewClimbJindu,
          textViewClimbLineLeft, textViewClimbName, textViewClimbNameOne, textViewClimbWuyong,
          textViewClimbWuyongOne, textViewHaipa, textViewHellojunxian, textViewOper,
          textViewScoresss, textViewTimenamedays, textViewTotalcatios, textViewTotaltaijie,
          textViewTotaltimes, textViewUpfloor, textViewYipalou, textdownhelp);
    }
    // Java keeps labels in a separate namespace, so this String can reuse the label's name.
    // getResourceName expands the failing id to its full package:type/entry form, so a missing
    // layout_share yields a message ending in id/layout_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
