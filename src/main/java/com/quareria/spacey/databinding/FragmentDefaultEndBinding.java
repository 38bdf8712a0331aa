/*
 * Gives typed, non-null access to thirty-one child views of the fragment_default_end layout:
 * nested layouts, a NestedScrollView, sixteen TextViews and one GradientTextView from the app's
 * widgets package. Both inflate methods build the tree from that layout and pass it to bind, which
 * can also take a root inflated elsewhere. bind checks each id in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name. Only a full match reaches the
 * private constructor, and getRoot returns the root as a ConstraintLayout.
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

public final class FragmentDefaultEndBinding implements ViewBinding {
  /**
   * No public field refers to the root; callers reach it only through getRoot, which returns this
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is set once in the constructor from a successful lookup, so
   * callers need no null check.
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
   * A NestedScrollView from androidx.core; the binding only holds the reference and sets nothing
   * on it.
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
   * Declared with the app's own GradientTextView type, so the layout must give this id that class
   * or a subclass; a plain TextView under this id makes bind throw ClassCastException.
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

  @NonNull
  public final TextView textdownhelp;

  /**
   * Takes the root plus thirty-one views in the order bind passes them. Most parameters are
   * TextView or LinearLayout, so a reordering still compiles but would wire fields to the wrong
   * views.
   */
  private FragmentDefaultEndBinding(@NonNull ConstraintLayout rootView,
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
    // Plain assignments with no checks, since bind has already checked every view before calling
    // this.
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
   * Declared as ConstraintLayout rather than View, so callers can use ConstraintLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place getRoot() in a
   * container.
   */
  @NonNull
  public static FragmentDefaultEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation apply the parent's layout parameter rules. Attach is forced to
    // false so that inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_default_end, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first missing id among the thirty-one checks decides the message; once one fails, later
    // ids are never looked up.
    missingId: {
      id = R.id.clcontent;
      // The search covers the views below rootView, not rootView itself. If rootView is not a
      // ViewGroup, this first lookup already returns null and bind throws naming clcontent.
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
      // Looked up like any other view, even though other views may sit inside it, because the
      // search also goes through nested children.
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

      id = R.id.textView_scoresss;
      // The lookup returns whatever type the local asks for, so the runtime cast to
      // GradientTextView is where a wrong view class fails.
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

      // The root is cast only here, after all lookups, so a missing view is reported before a
      // wrong root type.
      return new FragmentDefaultEndBinding((ConstraintLayout) rootView, clcontent, imageViewGoodscore,
          imageViewSSS, layoutClimbExit, layoutClimbImage, layoutClimbInfo, layoutClimbLeftnum,
          layoutClimbRightnum, layoutClimbStatus, layoutShare, layoutShareView, linearLayoutMoondata,
          linearLayoutUpfloor, nestedscrollviewReport, textViewClimbJindu, textViewClimbLineLeft,
          textViewClimbName, textViewClimbNameOne, textViewClimbWuyong, textViewClimbWuyongOne,
          textViewHaipa, textViewHellojunxian, textViewOper, textViewScoresss, textViewTimenamedays,
          textViewTotalcatios, textViewTotaltaijie, textViewTotaltimes, textViewUpfloor,
          textViewYipalou, textdownhelp);
    }
    // Example: if the layout has every id except textView_upfloor, twenty-nine lookups pass, id
    // still holds R.id.textView_upfloor, and the exception shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended, so the message points at the exact id that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
