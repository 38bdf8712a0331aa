/*
 * Keeps a final, typed reference to each view of the activity_guide_moon layout, so callers read
 * fields instead of repeating id lookups. Both inflate methods turn the layout resource into a
 * view tree and pass its root to bind. bind looks up every required id beneath that root, in
 * alphabetical order of the field names, and passes the results to the private constructor. A
 * binding object therefore exists only when every lookup succeeded; the first id that finds
 * nothing ends bind with a NullPointerException naming that id. The root also serves as mineview,
 * so getRoot and mineview return the same ConstraintLayout.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.quareria.spacey.widgets.GradientTextView;

public final class ActivityGuideMoonBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object that bind stores in mineview. Every other field
   * except mineview points at a descendant of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final ConstraintLayout constraintLayoutOne;

  @NonNull
  public final ImageView earthViewImage;

  @NonNull
  public final ImageView earthViewImage5;

  @NonNull
  public final ImageView imageViewGoodscore;

  @NonNull
  public final ImageView imageViewSSS;

  @NonNull
  public final ConstraintLayout layoutClimbImage;

  @NonNull
  public final LinearLayout layoutClimbLeftnum;

  @NonNull
  public final LinearLayout layoutClimbRightnum;

  @NonNull
  public final RelativeLayout llTopwindow;

  @NonNull
  public final LinearLayout llview1;

  @NonNull
  public final LinearLayout llview2;

  @NonNull
  public final LinearLayout llview3;

  @NonNull
  public final LinearLayout llview4;

  @NonNull
  public final LinearLayout llview5;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is always the same
   * object as rootView and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout mineview;

  @NonNull
  public final FrameLayout moonLayoutView;

  @NonNull
  public final FrameLayout moonLayoutView5;

  @NonNull
  public final ImageView moonViewImage;

  @NonNull
  public final ImageView moonViewImage5;

  @NonNull
  public final ImageView rankNumOne;

  @NonNull
  public final ImageView rankNumOneImg;

  @NonNull
  public final TextView rankNumOneMingci;

  @NonNull
  public final TextView textViewClimbLineLeft;

  @NonNull
  public final TextView textViewClimbWuyong;

  @NonNull
  public final TextView textViewClimbWuyongOne;

  /**
   * Declared as the app's own GradientTextView, so the view under textView_scoresss must be of
   * that class. A plain TextView there would make bind fail with a ClassCastException rather than
   * with the missing-view NullPointerException.
   */
  @NonNull
  public final GradientTextView textViewScoresss;

  @NonNull
  public final TextView textViewTotalcatios;

  @NonNull
  public final TextView textViewTotaltimes;

  @NonNull
  public final TextView textViewYipalou;

  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final TextView view1Btn1;

  @NonNull
  public final TextView view1Step;

  @NonNull
  public final TextView view1Text1;

  @NonNull
  public final TextView view1Text2;

  @NonNull
  public final TextView view1Text3;

  @NonNull
  public final ImageView view1yuhangyuan;

  @NonNull
  public final ConstraintLayout view2;

  @NonNull
  public final TextView view2Btn2;

  @NonNull
  public final TextView view2Step;

  @NonNull
  public final TextView view2Text3;

  @NonNull
  public final ImageView view2yuhangyuan;

  @NonNull
  public final ConstraintLayout view3;

  @NonNull
  public final TextView view3Btn3;

  @NonNull
  public final TextView view3Step;

  @NonNull
  public final TextView view3Text1;

  @NonNull
  public final TextView view3Text11;

  @NonNull
  public final TextView view3Text2;

  @NonNull
  public final TextView view3Text21;

  @NonNull
  public final TextView view3Text22;

  @NonNull
  public final TextView view3Text3;

  @NonNull
  public final TextView view3Text30;

  @NonNull
  public final TextView view3Text331;

  @NonNull
  public final TextView view3Text332;

  @NonNull
  public final TextView view3Text333;

  @NonNull
  public final TextView view3Text334;

  @NonNull
  public final TextView view3Text335;

  @NonNull
  public final TextView view3Text4;

  @NonNull
  public final TextView view3Text44;

  @NonNull
  public final TextView view3Text441;

  @NonNull
  public final TextView view3Text5;

  @NonNull
  public final TextView view3Text55;

  @NonNull
  public final TextView view3Text551;

  @NonNull
  public final ImageView view3yuhangyuan;

  @NonNull
  public final ConstraintLayout view4;

  @NonNull
  public final ConstraintLayout view41;

  @NonNull
  public final TextView view41Text1;

  @NonNull
  public final TextView view41Text3;

  @NonNull
  public final TextView view41Text4;

  @NonNull
  public final ImageView view41yuhangyuan;

  @NonNull
  public final TextView view4Btn4;

  @NonNull
  public final TextView view4Step;

  @NonNull
  public final TextView view4Text3;

  @NonNull
  public final TextView view4Text441;

  @NonNull
  public final TextView view4Text442;

  @NonNull
  public final TextView view4Text443;

  @NonNull
  public final ImageView view4yuhangyuan;

  @NonNull
  public final ConstraintLayout view5;

  @NonNull
  public final TextView view5Btn5;

  @NonNull
  public final TextView view5Step;

  @NonNull
  public final TextView view5Text1;

  @NonNull
  public final TextView view5Text2;

  @NonNull
  public final TextView view5Text3;

  @NonNull
  public final TextView view5Text4;

  @NonNull
  public final ImageView view5yuhangyuan;

  private ActivityGuideMoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull ConstraintLayout constraintLayoutOne,
      @NonNull ImageView earthViewImage, @NonNull ImageView earthViewImage5,
      @NonNull ImageView imageViewGoodscore, @NonNull ImageView imageViewSSS,
      @NonNull ConstraintLayout layoutClimbImage, @NonNull LinearLayout layoutClimbLeftnum,
      @NonNull LinearLayout layoutClimbRightnum, @NonNull RelativeLayout llTopwindow,
      @NonNull LinearLayout llview1, @NonNull LinearLayout llview2, @NonNull LinearLayout llview3,
      @NonNull LinearLayout llview4, @NonNull LinearLayout llview5,
      @NonNull ConstraintLayout mineview, @NonNull FrameLayout moonLayoutView,
      @NonNull FrameLayout moonLayoutView5, @NonNull ImageView moonViewImage,
      @NonNull ImageView moonViewImage5, @NonNull ImageView rankNumOne,
      @NonNull ImageView rankNumOneImg, @NonNull TextView rankNumOneMingci,
      @NonNull TextView textViewClimbLineLeft, @NonNull TextView textViewClimbWuyong,
      @NonNull TextView textViewClimbWuyongOne, @NonNull GradientTextView textViewScoresss,
      @NonNull TextView textViewTotalcatios, @NonNull TextView textViewTotaltimes,
      @NonNull TextView textViewYipalou, @NonNull ConstraintLayout view1,
      @NonNull TextView view1Btn1, @NonNull TextView view1Step, @NonNull TextView view1Text1,
      @NonNull TextView view1Text2, @NonNull TextView view1Text3, @NonNull ImageView view1yuhangyuan,
      @NonNull ConstraintLayout view2, @NonNull TextView view2Btn2, @NonNull TextView view2Step,
      @NonNull TextView view2Text3, @NonNull ImageView view2yuhangyuan,
      @NonNull ConstraintLayout view3, @NonNull TextView view3Btn3, @NonNull TextView view3Step,
      @NonNull TextView view3Text1, @NonNull TextView view3Text11, @NonNull TextView view3Text2,
      @NonNull TextView view3Text21, @NonNull TextView view3Text22, @NonNull TextView view3Text3,
      @NonNull TextView view3Text30, @NonNull TextView view3Text331, @NonNull TextView view3Text332,
      @NonNull TextView view3Text333, @NonNull TextView view3Text334, @NonNull TextView view3Text335,
      @NonNull TextView view3Text4, @NonNull TextView view3Text44, @NonNull TextView view3Text441,
      @NonNull TextView view3Text5, @NonNull TextView view3Text55, @NonNull TextView view3Text551,
      @NonNull ImageView view3yuhangyuan, @NonNull ConstraintLayout view4,
      @NonNull ConstraintLayout view41, @NonNull TextView view41Text1,
      @NonNull TextView view41Text3, @NonNull TextView view41Text4,
      @NonNull ImageView view41yuhangyuan, @NonNull TextView view4Btn4, @NonNull TextView view4Step,
      @NonNull TextView view4Text3, @NonNull TextView view4Text441, @NonNull TextView view4Text442,
      @NonNull TextView view4Text443, @NonNull ImageView view4yuhangyuan,
      @NonNull ConstraintLayout view5, @NonNull TextView view5Btn5, @NonNull TextView view5Step,
      @NonNull TextView view5Text1, @NonNull TextView view5Text2, @NonNull TextView view5Text3,
      @NonNull TextView view5Text4, @NonNull ImageView view5yuhangyuan) {
    // Each assignment runs once and the fields are final, so a binding keeps pointing at the tree
    // it was built from. A newly inflated layout needs a new binding from bind or inflate.
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.constraintLayoutOne = constraintLayoutOne;
    this.earthViewImage = earthViewImage;
    this.earthViewImage5 = earthViewImage5;
    this.imageViewGoodscore = imageViewGoodscore;
    this.imageViewSSS = imageViewSSS;
    this.layoutClimbImage = layoutClimbImage;
    this.layoutClimbLeftnum = layoutClimbLeftnum;
    this.layoutClimbRightnum = layoutClimbRightnum;
    this.llTopwindow = llTopwindow;
    this.llview1 = llview1;
    this.llview2 = llview2;
    this.llview3 = llview3;
    this.llview4 = llview4;
    this.llview5 = llview5;
    this.mineview = mineview;
    this.moonLayoutView = moonLayoutView;
    this.moonLayoutView5 = moonLayoutView5;
    this.moonViewImage = moonViewImage;
    this.moonViewImage5 = moonViewImage5;
    this.rankNumOne = rankNumOne;
    this.rankNumOneImg = rankNumOneImg;
    this.rankNumOneMingci = rankNumOneMingci;
    this.textViewClimbLineLeft = textViewClimbLineLeft;
    this.textViewClimbWuyong = textViewClimbWuyong;
    this.textViewClimbWuyongOne = textViewClimbWuyongOne;
    this.textViewScoresss = textViewScoresss;
    this.textViewTotalcatios = textViewTotalcatios;
    this.textViewTotaltimes = textViewTotaltimes;
    this.textViewYipalou = textViewYipalou;
    this.view1 = view1;
    this.view1Btn1 = view1Btn1;
    this.view1Step = view1Step;
    this.view1Text1 = view1Text1;
    this.view1Text2 = view1Text2;
    this.view1Text3 = view1Text3;
    this.view1yuhangyuan = view1yuhangyuan;
    this.view2 = view2;
    this.view2Btn2 = view2Btn2;
    this.view2Step = view2Step;
    this.view2Text3 = view2Text3;
    this.view2yuhangyuan = view2yuhangyuan;
    this.view3 = view3;
    this.view3Btn3 = view3Btn3;
    this.view3Step = view3Step;
    this.view3Text1 = view3Text1;
    this.view3Text11 = view3Text11;
    this.view3Text2 = view3Text2;
    this.view3Text21 = view3Text21;
    this.view3Text22 = view3Text22;
    this.view3Text3 = view3Text3;
    this.view3Text30 = view3Text30;
    this.view3Text331 = view3Text331;
    this.view3Text332 = view3Text332;
    this.view3Text333 = view3Text333;
    this.view3Text334 = view3Text334;
    this.view3Text335 = view3Text335;
    this.view3Text4 = view3Text4;
    this.view3Text44 = view3Text44;
    this.view3Text441 = view3Text441;
    this.view3Text5 = view3Text5;
    this.view3Text55 = view3Text55;
    this.view3Text551 = view3Text551;
    this.view3yuhangyuan = view3yuhangyuan;
    this.view4 = view4;
    this.view41 = view41;
    this.view41Text1 = view41Text1;
    this.view41Text3 = view41Text3;
    this.view41Text4 = view41Text4;
    this.view41yuhangyuan = view41yuhangyuan;
    this.view4Btn4 = view4Btn4;
    this.view4Step = view4Step;
    this.view4Text3 = view4Text3;
    this.view4Text441 = view4Text441;
    this.view4Text442 = view4Text442;
    this.view4Text443 = view4Text443;
    this.view4yuhangyuan = view4yuhangyuan;
    this.view5 = view5;
    this.view5Btn5 = view5Btn5;
    this.view5Step = view5Step;
    this.view5Text1 = view5Text1;
    this.view5Text2 = view5Text2;
    this.view5Text3 = view5Text3;
    this.view5Text4 = view5Text4;
    this.view5yuhangyuan = view5yuhangyuan;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers get
   * the layout type without a cast; the result is identical to mineview.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching; the returned root has
   * no parent until the caller adds it.
   */
  @NonNull
  public static ActivityGuideMoonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new tree stays detached, and the layout_ attributes on the layout's
    // root have no parent to build layout params from. The three-argument form avoids this when a
    // parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching would make it return the parent instead of the layout's root, and bind needs the
    // root. The parent is still passed so that the root receives layout params generated by that
    // parent.
    View root = inflater.inflate(R.layout.activity_guide_moon, parent, false);
    // Attaching is done by hand after inflation and adds the root as the parent's last child. A
    // null parent with attachToParent true throws a NullPointerException at the addView call,
    // before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after attaching, so if a required view is absent, the root has already been
    // added to the parent when bind throws.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as its root is a ConstraintLayout and it
   * contains every required id.
   */
  @NonNull
  public static ActivityGuideMoonBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. It is set before each lookup so that, after a break, it
    // still names the lookup that failed.
    int id;
    // Labeled block used as a forward jump: every failed lookup breaks out to the error path
    // below, while full success returns from inside the block, so the code after it runs only on
    // failure. The label has the same name as the String variable declared later; labels and
    // variables live in separate namespaces, so both compile.
    missingId: {
      id = R.id.close_window_btn;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared local type, so an id found on a view of another class throws
      // ClassCastException here instead of taking the missing-id path.
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. Breaking here skips all remaining
      // lookups, so only the first absent id in this order is reported, even when several are
      // absent.
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout_one;
      ConstraintLayout constraintLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOne == null) {
        break missingId;
      }

      id = R.id.earth_view_image;
      ImageView earthViewImage = ViewBindings.findChildViewById(rootView, id);
      if (earthViewImage == null) {
        break missingId;
      }

      id = R.id.earth_view_image5;
      ImageView earthViewImage5 = ViewBindings.findChildViewById(rootView, id);
      if (earthViewImage5 == null) {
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

      id = R.id.layout_climb_image;
      ConstraintLayout layoutClimbImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutClimbImage == null) {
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

      id = R.id.ll_topwindow;
      RelativeLayout llTopwindow = ViewBindings.findChildViewById(rootView, id);
      if (llTopwindow == null) {
        break missingId;
      }

      // The five llview containers are looked up one after another. As with every step, an absent
      // llview3, for example, would leave id at R.id.llview3 and skip llview4, llview5 and all
      // later lookups.
      id = R.id.llview1;
      LinearLayout llview1 = ViewBindings.findChildViewById(rootView, id);
      if (llview1 == null) {
        break missingId;
      }

      id = R.id.llview2;
      LinearLayout llview2 = ViewBindings.findChildViewById(rootView, id);
      if (llview2 == null) {
        break missingId;
      }

      id = R.id.llview3;
      LinearLayout llview3 = ViewBindings.findChildViewById(rootView, id);
      if (llview3 == null) {
        break missingId;
      }

      id = R.id.llview4;
      LinearLayout llview4 = ViewBindings.findChildViewById(rootView, id);
      if (llview4 == null) {
        break missingId;
      }

      id = R.id.llview5;
      LinearLayout llview5 = ViewBindings.findChildViewById(rootView, id);
      if (llview5 == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is cast, which throws ClassCastException
      // if the layout root is not a ConstraintLayout. This step sits between llview5 and
      // moonLayoutView because of the alphabetical order of the field names, which also orders the
      // constructor parameters.
      ConstraintLayout mineview = (ConstraintLayout) rootView;

      id = R.id.moon_layout_view;
      FrameLayout moonLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (moonLayoutView == null) {
        break missingId;
      }

      id = R.id.moon_layout_view5;
      FrameLayout moonLayoutView5 = ViewBindings.findChildViewById(rootView, id);
      if (moonLayoutView5 == null) {
        break missingId;
      }

      id = R.id.moon_view_image;
      ImageView moonViewImage = ViewBindings.findChildViewById(rootView, id);
      if (moonViewImage == null) {
        break missingId;
      }

      id = R.id.moon_view_image5;
      ImageView moonViewImage5 = ViewBindings.findChildViewById(rootView, id);
      if (moonViewImage5 == null) {
        break missingId;
      }

      id = R.id.rank_num_one;
      ImageView rankNumOne = ViewBindings.findChildViewById(rootView, id);
      if (rankNumOne == null) {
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

      id = R.id.textView_climb_line_left;
      TextView textViewClimbLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewClimbLineLeft == null) {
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

      id = R.id.textView_scoresss;
      GradientTextView textViewScoresss = ViewBindings.findChildViewById(rootView, id);
      if (textViewScoresss == null) {
        break missingId;
      }

      id = R.id.textView_totalcatios;
      TextView textViewTotalcatios = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalcatios == null) {
        break missingId;
      }

      id = R.id.textView_totaltimes;
      TextView textViewTotaltimes = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotaltimes == null) {
        break missingId;
      }

      id = R.id.textView_yipalou;
      TextView textViewYipalou = ViewBindings.findChildViewById(rootView, id);
      if (textViewYipalou == null) {
        break missingId;
      }

      // From here the lookups walk the view1 to view5 groups. Each group starts with its
      // ConstraintLayout and continues with the views whose names carry that group's prefix,
      // ordered by name rather than by position in the layout.
      id = R.id.view1;
      ConstraintLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view1_btn1;
      TextView view1Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (view1Btn1 == null) {
        break missingId;
      }

      id = R.id.view1_step;
      TextView view1Step = ViewBindings.findChildViewById(rootView, id);
      if (view1Step == null) {
        break missingId;
      }

      id = R.id.view1_text1;
      TextView view1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (view1Text1 == null) {
        break missingId;
      }

      id = R.id.view1_text2;
      TextView view1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (view1Text2 == null) {
        break missingId;
      }

      id = R.id.view1_text3;
      TextView view1Text3 = ViewBindings.findChildViewById(rootView, id);
      if (view1Text3 == null) {
        break missingId;
      }

      id = R.id.view1yuhangyuan;
      ImageView view1yuhangyuan = ViewBindings.findChildViewById(rootView, id);
      if (view1yuhangyuan == null) {
        break missingId;
      }

      id = R.id.view2;
      ConstraintLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view2_btn2;
      TextView view2Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (view2Btn2 == null) {
        break missingId;
      }

      id = R.id.view2_step;
      TextView view2Step = ViewBindings.findChildViewById(rootView, id);
      if (view2Step == null) {
        break missingId;
      }

      id = R.id.view2_text3;
      TextView view2Text3 = ViewBindings.findChildViewById(rootView, id);
      if (view2Text3 == null) {
        break missingId;
      }

      id = R.id.view2yuhangyuan;
      ImageView view2yuhangyuan = ViewBindings.findChildViewById(rootView, id);
      if (view2yuhangyuan == null) {
        break missingId;
      }

      // The view3 group makes twenty-two lookups, from view3 to view3yuhangyuan, and each of those
      // ids must exist for bind to succeed. Removing one of them from the layout also means
      // removing its field, its constructor parameter, its assignment and its lookup here.
      id = R.id.view3;
      ConstraintLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view3_btn3;
      TextView view3Btn3 = ViewBindings.findChildViewById(rootView, id);
      if (view3Btn3 == null) {
        break missingId;
      }

      id = R.id.view3_step;
      TextView view3Step = ViewBindings.findChildViewById(rootView, id);
      if (view3Step == null) {
        break missingId;
      }

      id = R.id.view3_text1;
      TextView view3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text1 == null) {
        break missingId;
      }

      id = R.id.view3_text11;
      TextView view3Text11 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text11 == null) {
        break missingId;
      }

      id = R.id.view3_text2;
      TextView view3Text2 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text2 == null) {
        break missingId;
      }

      id = R.id.view3_text21;
      TextView view3Text21 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text21 == null) {
        break missingId;
      }

      id = R.id.view3_text22;
      TextView view3Text22 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text22 == null) {
        break missingId;
      }

      id = R.id.view3_text3;
      TextView view3Text3 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text3 == null) {
        break missingId;
      }

      id = R.id.view3_text30;
      TextView view3Text30 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text30 == null) {
        break missingId;
      }

      id = R.id.view3_text331;
      TextView view3Text331 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text331 == null) {
        break missingId;
      }

      id = R.id.view3_text332;
      TextView view3Text332 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text332 == null) {
        break missingId;
      }

      id = R.id.view3_text333;
      TextView view3Text333 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text333 == null) {
        break missingId;
      }

      id = R.id.view3_text334;
      TextView view3Text334 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text334 == null) {
        break missingId;
      }

      id = R.id.view3_text335;
      TextView view3Text335 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text335 == null) {
        break missingId;
      }

      id = R.id.view3_text4;
      TextView view3Text4 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text4 == null) {
        break missingId;
      }

      id = R.id.view3_text44;
      TextView view3Text44 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text44 == null) {
        break missingId;
      }

      id = R.id.view3_text441;
      TextView view3Text441 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text441 == null) {
        break missingId;
      }

      id = R.id.view3_text5;
      TextView view3Text5 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text5 == null) {
        break missingId;
      }

      id = R.id.view3_text55;
      TextView view3Text55 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text55 == null) {
        break missingId;
      }

      id = R.id.view3_text551;
      TextView view3Text551 = ViewBindings.findChildViewById(rootView, id);
      if (view3Text551 == null) {
        break missingId;
      }

      id = R.id.view3yuhangyuan;
      ImageView view3yuhangyuan = ViewBindings.findChildViewById(rootView, id);
      if (view3yuhangyuan == null) {
        break missingId;
      }

      // Because ordering is by name, view41 and its four children sort between view4 and
      // view4_btn4. A missing view41 child is therefore reported before a missing view4_btn4.
      id = R.id.view4;
      ConstraintLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // view41 is a separate ConstraintLayout with its own lookup. Finding it says nothing about
      // its children, since each child id is checked on its own.
      id = R.id.view41;
      ConstraintLayout view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.view41_text1;
      TextView view41Text1 = ViewBindings.findChildViewById(rootView, id);
      if (view41Text1 == null) {
        break missingId;
      }

      id = R.id.view41_text3;
      TextView view41Text3 = ViewBindings.findChildViewById(rootView, id);
      if (view41Text3 == null) {
        break missingId;
      }

      id = R.id.view41_text4;
      TextView view41Text4 = ViewBindings.findChildViewById(rootView, id);
      if (view41Text4 == null) {
        break missingId;
      }

      id = R.id.view41yuhangyuan;
      ImageView view41yuhangyuan = ViewBindings.findChildViewById(rootView, id);
      if (view41yuhangyuan == null) {
        break missingId;
      }

      id = R.id.view4_btn4;
      TextView view4Btn4 = ViewBindings.findChildViewById(rootView, id);
      if (view4Btn4 == null) {
        break missingId;
      }

      id = R.id.view4_step;
      TextView view4Step = ViewBindings.findChildViewById(rootView, id);
      if (view4Step == null) {
        break missingId;
      }

      id = R.id.view4_text3;
      TextView view4Text3 = ViewBindings.findChildViewById(rootView, id);
      if (view4Text3 == null) {
        break missingId;
      }

      id = R.id.view4_text441;
      TextView view4Text441 = ViewBindings.findChildViewById(rootView, id);
      if (view4Text441 == null) {
        break missingId;
      }

      id = R.id.view4_text442;
      TextView view4Text442 = ViewBindings.findChildViewById(rootView, id);
      if (view4Text442 == null) {
        break missingId;
      }

      id = R.id.view4_text443;
      TextView view4Text443 = ViewBindings.findChildViewById(rootView, id);
      if (view4Text443 == null) {
        break missingId;
      }

      id = R.id.view4yuhangyuan;
      ImageView view4yuhangyuan = ViewBindings.findChildViewById(rootView, id);
      if (view4yuhangyuan == null) {
        break missingId;
      }

      id = R.id.view5;
      ConstraintLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view5_btn5;
      TextView view5Btn5 = ViewBindings.findChildViewById(rootView, id);
      if (view5Btn5 == null) {
        break missingId;
      }

      id = R.id.view5_step;
      TextView view5Step = ViewBindings.findChildViewById(rootView, id);
      if (view5Step == null) {
        break missingId;
      }

      id = R.id.view5_text1;
      TextView view5Text1 = ViewBindings.findChildViewById(rootView, id);
      if (view5Text1 == null) {
        break missingId;
      }

      id = R.id.view5_text2;
      TextView view5Text2 = ViewBindings.findChildViewById(rootView, id);
      if (view5Text2 == null) {
        break missingId;
      }

      id = R.id.view5_text3;
      TextView view5Text3 = ViewBindings.findChildViewById(rootView, id);
      if (view5Text3 == null) {
        break missingId;
      }

      id = R.id.view5_text4;
      TextView view5Text4 = ViewBindings.findChildViewById(rootView, id);
      if (view5Text4 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found, so no field of
      // the new binding can be null.
      id = R.id.view5yuhangyuan;
      ImageView view5yuhangyuan = ViewBindings.findChildViewById(rootView, id);
      if (view5yuhangyuan == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first argument. The cast at the mineview step
      // already succeeded, so it cannot fail here, and the same object fills both rootView and
      // mineview.
      return new ActivityGuideMoonBinding((ConstraintLayout) rootView, closeWindowBtn,
          constraintLayoutOne, earthViewImage, earthViewImage5, imageViewGoodscore, imageViewSSS,
          layoutClimbImage, layoutClimbLeftnum, layoutClimbRightnum, llTopwindow, llview1, llview2,
          llview3, llview4, llview5, mineview, moonLayoutView, moonLayoutView5, moonViewImage,
          moonViewImage5, rankNumOne, rankNumOneImg, rankNumOneMingci, textViewClimbLineLeft,
          textViewClimbWuyong, textViewClimbWuyongOne, textViewScoresss, textViewTotalcatios,
          textViewTotaltimes, textViewYipalou, view1, view1Btn1, view1Step, view1Text1, view1Text2,
          view1Text3, view1yuhangyuan, view2, view2Btn2, view2Step, view2Text3, view2yuhangyuan,
          view3, view3Btn3, view3Step, view3Text1, view3Text11, view3Text2, view3Text21, view3Text22,
          view3Text3, view3Text30, view3Text331, view3Text332, view3Text333, view3Text334,
          view3Text335, view3Text4, view3Text44, view3Text441, view3Text5, view3Text55, view3Text551,
          view3yuhangyuan, view4, view41, view41Text1, view41Text3, view41Text4, view41yuhangyuan,
          view4Btn4, view4Step, view4Text3, view4Text441, view4Text442, view4Text443, view4yuhangyuan,
          view5, view5Btn5, view5Step, view5Text1, view5Text2, view5Text3, view5Text4,
          view5yuhangyuan);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    // getResourceName turns it into the full package:type/entry name, so a missing view3_text44
    // would be reported with a name ending in id/view3_text44.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller gets either a binding with every field set
    // or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
