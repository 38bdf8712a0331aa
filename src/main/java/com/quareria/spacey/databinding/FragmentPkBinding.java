/*
 * Binds the views of the fragment_pk layout to typed final fields, so callers can reach each view
 * without calling findViewById themselves. A caller gets an instance from inflate, which builds
 * the view tree from R.layout.fragment_pk, or from bind, which takes a tree that already exists;
 * both paths end in bind. bind looks up every required id under the root in a fixed order and
 * stops at the first id it cannot find, throwing a NullPointerException that names that id's
 * resource. An instance therefore exists only when all lookups succeed. The root must be a
 * SmartRefreshLayout; getRoot returns it and the public refreshLayout field holds the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.quareria.spacey.R;
import com.quareria.spacey.widgets.CirclePointView;
import com.quareria.spacey.widgets.InertiaHorizontalScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding by returning the root SmartRefreshLayout from getRoot. Every public field
 * is final and the private constructor assigns it once, so after bind returns a binding never
 * changes which view it refers to. Fields, constructor parameters and lookups all follow the same
 * order: the string order of the field names, not the numeric order of the indexes inside them.
 */
public final class FragmentPkBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind fills it by casting the view it receives, so a
   * root of any other type fails with ClassCastException before an instance exists. The public
   * refreshLayout field refers to this same object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Bound to R.id.LinearLayout_pkingdesc. It is the only field whose name starts with a capital
   * letter, because its id does, and so it sorts ahead of every lower-case name and becomes the
   * first field and the first lookup.
   */
  @NonNull
  public final LinearLayout LinearLayoutPkingdesc;

  /**
   * A ConstraintLayout bound to R.id.banner_layout. Like every id here it is required: a tree
   * without it makes bind throw, and no binding is created.
   */
  @NonNull
  public final ConstraintLayout bannerLayout;

  /**
   * The first of sixteen plain View fields, bannerLine0 to bannerLine15, each bound to
   * R.id.banner_line_N with the same N. Because they are typed only as View, bind accepts a view
   * of any class under these ids.
   */
  @NonNull
  public final View bannerLine0;

  /**
   * A TextView bound to R.id.banner_line_0_m0, unlike its plain View neighbours. In bind, a view
   * under that id that is not a TextView or a subclass of it fails the cast and throws
   * ClassCastException, not the NullPointerException used for missing ids.
   */
  @NonNull
  public final TextView bannerLine0M0;

  /**
   * Shares index 0 with bannerLine0. There are sixteen such Process fields, each bound to
   * R.id.banner_line_N_process for N from 0 to 15.
   */
  @NonNull
  public final View bannerLine0Process;

  /**
   * Declared before bannerLine10 to bannerLine15 because the order follows string comparison of
   * the names. "bannerLine1" is a prefix of "bannerLine10", so the shorter name sorts first and
   * index 1 comes before index 10.
   */
  @NonNull
  public final View bannerLine1;

  @NonNull
  public final View bannerLine10;

  @NonNull
  public final View bannerLine10Process;

  @NonNull
  public final View bannerLine11;

  @NonNull
  public final View bannerLine11Process;

  @NonNull
  public final View bannerLine12;

  @NonNull
  public final View bannerLine12Process;

  @NonNull
  public final View bannerLine13;

  @NonNull
  public final View bannerLine13Process;

  @NonNull
  public final View bannerLine14;

  @NonNull
  public final View bannerLine14Process;

  @NonNull
  public final View bannerLine15;

  @NonNull
  public final View bannerLine15Process;

  /**
   * Comes after bannerLine15Process rather than next to bannerLine1. Comparing
   * "bannerLine15Process" with "bannerLine1Process", the twelfth character is '5' (code 53) in one
   * and 'P' (code 80) in the other, so the index-15 name sorts first.
   */
  @NonNull
  public final View bannerLine1Process;

  @NonNull
  public final View bannerLine2;

  @NonNull
  public final View bannerLine2Process;

  @NonNull
  public final View bannerLine3;

  @NonNull
  public final View bannerLine3Process;

  @NonNull
  public final View bannerLine4;

  @NonNull
  public final View bannerLine4Process;

  @NonNull
  public final View bannerLine5;

  @NonNull
  public final View bannerLine5Process;

  @NonNull
  public final View bannerLine6;

  @NonNull
  public final View bannerLine6Process;

  @NonNull
  public final View bannerLine7;

  @NonNull
  public final View bannerLine7Process;

  @NonNull
  public final View bannerLine8;

  @NonNull
  public final View bannerLine8Process;

  @NonNull
  public final View bannerLine9;

  @NonNull
  public final View bannerLine9Process;

  /**
   * A TextView bound to R.id.banner_line_ry_m0. This field and bannerLineRyzM0 exist only for
   * index 0; there are no matching fields for indexes 1 to 15.
   */
  @NonNull
  public final TextView bannerLineRyM0;

  /**
   * A TextView bound to R.id.banner_line_ryz_m0. It sorts after bannerLineRyM0 because at the
   * fourteenth character 'z' is compared with 'M', and lower-case letters sort after upper-case
   * ones.
   */
  @NonNull
  public final TextView bannerLineRyzM0;

  /**
   * The first of sixteen Guideline fields, indexed 0 to 15 and bound to
   * R.id.banner_scroll_split_N. A ConstraintLayout Guideline is a View, so bind finds it the same
   * way as the other views and stores it with its own type.
   */
  @NonNull
  public final Guideline bannerScrollSplit0;

  @NonNull
  public final Guideline bannerScrollSplit1;

  @NonNull
  public final Guideline bannerScrollSplit10;

  @NonNull
  public final Guideline bannerScrollSplit11;

  @NonNull
  public final Guideline bannerScrollSplit12;

  @NonNull
  public final Guideline bannerScrollSplit13;

  @NonNull
  public final Guideline bannerScrollSplit14;

  @NonNull
  public final Guideline bannerScrollSplit15;

  @NonNull
  public final Guideline bannerScrollSplit2;

  @NonNull
  public final Guideline bannerScrollSplit3;

  @NonNull
  public final Guideline bannerScrollSplit4;

  @NonNull
  public final Guideline bannerScrollSplit5;

  @NonNull
  public final Guideline bannerScrollSplit6;

  @NonNull
  public final Guideline bannerScrollSplit7;

  @NonNull
  public final Guideline bannerScrollSplit8;

  @NonNull
  public final Guideline bannerScrollSplit9;

  /**
   * The first of sixteen CirclePointView fields, circle0 to circle15, found through R.id.circle_N.
   * The view under each of these ids must be a CirclePointView or a subclass; anything else makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CirclePointView circle0;

  /**
   * Each CirclePointView has a matching plain View bound to R.id.circle_N_border. This holds for
   * all sixteen indexes, so circle N and circle N border always exist together in a successful
   * binding.
   */
  @NonNull
  public final View circle0Border;

  @NonNull
  public final CirclePointView circle1;

  @NonNull
  public final CirclePointView circle10;

  @NonNull
  public final View circle10Border;

  @NonNull
  public final CirclePointView circle11;

  @NonNull
  public final View circle11Border;

  @NonNull
  public final CirclePointView circle12;

  @NonNull
  public final View circle12Border;

  @NonNull
  public final CirclePointView circle13;

  @NonNull
  public final View circle13Border;

  @NonNull
  public final CirclePointView circle14;

  @NonNull
  public final View circle14Border;

  @NonNull
  public final CirclePointView circle15;

  @NonNull
  public final View circle15Border;

  /**
   * Placed after circle15Border for the same reason bannerLine1Process follows
   * bannerLine15Process: at the seventh character '5' sorts before 'B', so "circle15Border" comes
   * before "circle1Border".
   */
  @NonNull
  public final View circle1Border;

  @NonNull
  public final CirclePointView circle2;

  @NonNull
  public final View circle2Border;

  @NonNull
  public final CirclePointView circle3;

  @NonNull
  public final View circle3Border;

  @NonNull
  public final CirclePointView circle4;

  @NonNull
  public final View circle4Border;

  @NonNull
  public final CirclePointView circle5;

  @NonNull
  public final View circle5Border;

  @NonNull
  public final CirclePointView circle6;

  @NonNull
  public final View circle6Border;

  @NonNull
  public final CirclePointView circle7;

  @NonNull
  public final View circle7Border;

  @NonNull
  public final CirclePointView circle8;

  @NonNull
  public final View circle8Border;

  @NonNull
  public final CirclePointView circle9;

  @NonNull
  public final View circle9Border;

  /**
   * The first of sixteen ConstraintLayout fields, clRank0 to clRank15, bound to R.id.cl_rank_N.
   * They use the same 0 to 15 index range as the banner, circle, military and pk_level groups.
   */
  @NonNull
  public final ConstraintLayout clRank0;

  @NonNull
  public final ConstraintLayout clRank1;

  @NonNull
  public final ConstraintLayout clRank10;

  @NonNull
  public final ConstraintLayout clRank11;

  @NonNull
  public final ConstraintLayout clRank12;

  @NonNull
  public final ConstraintLayout clRank13;

  @NonNull
  public final ConstraintLayout clRank14;

  @NonNull
  public final ConstraintLayout clRank15;

  @NonNull
  public final ConstraintLayout clRank2;

  @NonNull
  public final ConstraintLayout clRank3;

  @NonNull
  public final ConstraintLayout clRank4;

  @NonNull
  public final ConstraintLayout clRank5;

  @NonNull
  public final ConstraintLayout clRank6;

  @NonNull
  public final ConstraintLayout clRank7;

  @NonNull
  public final ConstraintLayout clRank8;

  @NonNull
  public final ConstraintLayout clRank9;

  /**
   * Bound to R.id.constraintlayout_pk. It is a separate view from constraintlayoutPking, whose id
   * differs only by the extra suffix, so take care not to swap the two when editing.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutPk;

  /**
   * A ConstraintLayout bound to R.id.constraintlayout_pking. It sorts after constraintlayoutPk
   * because that name is its prefix.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutPking;

  /**
   * The first of four FrameLayout fields, bound to R.id.fl_user_headmy, fl_user_headmy2,
   * fl_user_headother and fl_user_headother2 in that order.
   */
  @NonNull
  public final FrameLayout flUserHeadmy;

  @NonNull
  public final FrameLayout flUserHeadmy2;

  @NonNull
  public final FrameLayout flUserHeadother;

  @NonNull
  public final FrameLayout flUserHeadother2;

  /**
   * An ImageView bound to R.id.imageView22. Here the field name and the id are spelled the same,
   * so nothing is converted from underscores.
   */
  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView33;

  /**
   * Bound to R.id.imageViewPlayer1_head. The underscore segment in the id becomes a capitalised
   * segment in the field name; imageViewPlayer2Head follows the same pattern with
   * R.id.imageViewPlayer2_head.
   */
  @NonNull
  public final ImageView imageViewPlayer1Head;

  @NonNull
  public final ImageView imageViewPlayer2Head;

  /**
   * An ImageView bound to R.id.imageviewpk. The lower-case v makes it sort after every imageView
   * name.
   */
  @NonNull
  public final ImageView imageviewpk;

  /**
   * An ImageView bound to R.id.leidian1; leidian2 is bound to R.id.leidian2 in the same way.
   */
  @NonNull
  public final ImageView leidian1;

  @NonNull
  public final ImageView leidian2;

  /**
   * A LinearLayout bound to R.id.linearLayout1; linearLayout2 is bound to R.id.linearLayout2 the
   * same way.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * A LinearLayout bound to R.id.linearLayout_copypkma. The underscore is dropped and the next
   * letter capitalised, which gives linearLayoutCopypkma.
   */
  @NonNull
  public final LinearLayout linearLayoutCopypkma;

  /**
   * A LinearLayout bound to R.id.linearLayout_djs. It sits between linearLayoutCopypkma and
   * linearLayoutPkingImg in string order.
   */
  @NonNull
  public final LinearLayout linearLayoutDjs;

  @NonNull
  public final LinearLayout linearLayoutPkingImg;

  /**
   * An ImageView bound to R.id.loadingpkstatus, with the field name the same as the id.
   */
  @NonNull
  public final ImageView loadingpkstatus;

  /**
   * The first of the TextView fields whose names start with m followed by digits, plus one with
   * letters, m1rzz. Each is bound to an id spelled exactly like its field; for example m1011 is
   * bound to R.id.m1011.
   */
  @NonNull
  public final TextView m1;

  @NonNull
  public final TextView m10;

  @NonNull
  public final TextView m101;

  @NonNull
  public final TextView m1011;

  @NonNull
  public final TextView m11;

  @NonNull
  public final TextView m111;

  @NonNull
  public final TextView m1111;

  @NonNull
  public final TextView m11111;

  /**
   * Declared before m1113 even though its name is longer: at the fifth character "m11111111" has
   * '1' and "m1113" has '3', so string order puts it first.
   */
  @NonNull
  public final TextView m11111111;

  @NonNull
  public final TextView m1113;

  @NonNull
  public final TextView m1114;

  @NonNull
  public final TextView m1115;

  @NonNull
  public final TextView m112;

  @NonNull
  public final TextView m1122;

  @NonNull
  public final TextView m1131;

  @NonNull
  public final TextView m1141;

  @NonNull
  public final TextView m1151;

  @NonNull
  public final TextView m12;

  @NonNull
  public final TextView m13;

  @NonNull
  public final TextView m14;

  @NonNull
  public final TextView m15;

  /**
   * Comes after m15 because at the third character 'r' sorts after every digit, including the '5'
   * in "m15".
   */
  @NonNull
  public final TextView m1rzz;

  @NonNull
  public final TextView m2;

  @NonNull
  public final TextView m21;

  @NonNull
  public final TextView m211;

  @NonNull
  public final TextView m3;

  @NonNull
  public final TextView m31;

  @NonNull
  public final TextView m311;

  @NonNull
  public final TextView m4;

  @NonNull
  public final TextView m41;

  @NonNull
  public final TextView m411;

  @NonNull
  public final TextView m5;

  @NonNull
  public final TextView m51;

  @NonNull
  public final TextView m511;

  @NonNull
  public final TextView m6;

  @NonNull
  public final TextView m61;

  @NonNull
  public final TextView m611;

  @NonNull
  public final TextView m7;

  @NonNull
  public final TextView m71;

  @NonNull
  public final TextView m711;

  @NonNull
  public final TextView m8;

  @NonNull
  public final TextView m81;

  @NonNull
  public final TextView m811;

  @NonNull
  public final TextView m9;

  @NonNull
  public final TextView m91;

  @NonNull
  public final TextView m911;

  /**
   * A TextView bound to R.id.military_houer_total. The field keeps the id's spelling, and the
   * lookup in bind must match the resource name exactly.
   */
  @NonNull
  public final TextView militaryHouerTotal;

  /**
   * The first of sixteen ImageView fields, militaryIconM0 to militaryIconM15, bound to
   * R.id.military_icon_mN. The lower-case m in the id becomes the capital M before the index.
   */
  @NonNull
  public final ImageView militaryIconM0;

  @NonNull
  public final ImageView militaryIconM1;

  @NonNull
  public final ImageView militaryIconM10;

  @NonNull
  public final ImageView militaryIconM11;

  @NonNull
  public final ImageView militaryIconM12;

  @NonNull
  public final ImageView militaryIconM13;

  @NonNull
  public final ImageView militaryIconM14;

  @NonNull
  public final ImageView militaryIconM15;

  @NonNull
  public final ImageView militaryIconM2;

  @NonNull
  public final ImageView militaryIconM3;

  @NonNull
  public final ImageView militaryIconM4;

  @NonNull
  public final ImageView militaryIconM5;

  @NonNull
  public final ImageView militaryIconM6;

  @NonNull
  public final ImageView militaryIconM7;

  @NonNull
  public final ImageView militaryIconM8;

  @NonNull
  public final ImageView militaryIconM9;

  /**
   * The first of sixteen TextView fields, matched index for index with the militaryIcon fields,
   * bound to R.id.military_name_mN for N from 0 to 15.
   */
  @NonNull
  public final TextView militaryNameM0;

  @NonNull
  public final TextView militaryNameM1;

  @NonNull
  public final TextView militaryNameM10;

  @NonNull
  public final TextView militaryNameM11;

  @NonNull
  public final TextView militaryNameM12;

  @NonNull
  public final TextView militaryNameM13;

  @NonNull
  public final TextView militaryNameM14;

  @NonNull
  public final TextView militaryNameM15;

  @NonNull
  public final TextView militaryNameM2;

  @NonNull
  public final TextView militaryNameM3;

  @NonNull
  public final TextView militaryNameM4;

  @NonNull
  public final TextView militaryNameM5;

  @NonNull
  public final TextView militaryNameM6;

  @NonNull
  public final TextView militaryNameM7;

  @NonNull
  public final TextView militaryNameM8;

  @NonNull
  public final TextView militaryNameM9;

  /**
   * A LinearLayout bound to R.id.myscorelist.
   */
  @NonNull
  public final LinearLayout myscorelist;

  /**
   * A LinearLayout bound to R.id.notifymsg.
   */
  @NonNull
  public final LinearLayout notifymsg;

  /**
   * A ConstraintLayout bound to R.id.performance_layout.
   */
  @NonNull
  public final ConstraintLayout performanceLayout;

  /**
   * A ConstraintLayout bound to R.id.pk_bodyview.
   */
  @NonNull
  public final ConstraintLayout pkBodyview;

  /**
   * The first of sixteen TextView fields bound to R.id.pk_level_N_title. pkLevel1Title sorts after
   * pkLevel15Title because 'T' follows '5', so index 1 is declared between 15 and 2.
   */
  @NonNull
  public final TextView pkLevel0Title;

  @NonNull
  public final TextView pkLevel10Title;

  @NonNull
  public final TextView pkLevel11Title;

  @NonNull
  public final TextView pkLevel12Title;

  @NonNull
  public final TextView pkLevel13Title;

  @NonNull
  public final TextView pkLevel14Title;

  @NonNull
  public final TextView pkLevel15Title;

  @NonNull
  public final TextView pkLevel1Title;

  @NonNull
  public final TextView pkLevel2Title;

  @NonNull
  public final TextView pkLevel3Title;

  @NonNull
  public final TextView pkLevel4Title;

  @NonNull
  public final TextView pkLevel5Title;

  @NonNull
  public final TextView pkLevel6Title;

  @NonNull
  public final TextView pkLevel7Title;

  @NonNull
  public final TextView pkLevel8Title;

  @NonNull
  public final TextView pkLevel9Title;

  /**
   * An ImageView bound to R.id.pk_my_img; pkOtherImg is bound to R.id.pk_other_img the same way.
   */
  @NonNull
  public final ImageView pkMyImg;

  @NonNull
  public final ImageView pkOtherImg;

  /**
   * The charting library's BarChart, bound to R.id.pkchart. A view of another class under that id
   * would fail the cast in bind and throw ClassCastException.
   */
  @NonNull
  public final BarChart pkchart;

  /**
   * Not found by id. bind sets it to the root view itself, so for every instance refreshLayout and
   * getRoot() are the same object, and changes made through either one affect the other.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * An InertiaHorizontalScrollView bound to R.id.scroll_jxlist. The view under that id must be of
   * this class or a subclass.
   */
  @NonNull
  public final InertiaHorizontalScrollView scrollJxlist;

  /**
   * Bound to R.id.text_view_1, while textView11 to textView23 come from ids such as
   * R.id.textView1_1. Two id naming styles lead to similar field names, so check the lookup in
   * bind before renaming an id.
   */
  @NonNull
  public final TextView textView1;

  /**
   * Bound to R.id.textView1_1. Dropping the underscore makes it look like index 11, but the id is
   * textView1_1.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  /**
   * Bound to R.id.textView2_1. textView22 and textView23 come from R.id.textView2_2 and
   * R.id.textView2_3.
   */
  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  /**
   * A TextView bound to R.id.textView82.
   */
  @NonNull
  public final TextView textView82;

  /**
   * Bound to R.id.textView_djs_1; textViewDjs2 is bound to R.id.textView_djs_2.
   */
  @NonNull
  public final TextView textViewDjs1;

  @NonNull
  public final TextView textViewDjs2;

  /**
   * Bound to R.id.text_view_lose. It is paired with textViewLosenum from R.id.text_view_losenum,
   * and textViewWin and textViewWinnum follow the same pattern with the win ids.
   */
  @NonNull
  public final TextView textViewLose;

  @NonNull
  public final TextView textViewLosenum;

  /**
   * Bound to R.id.textViewPiPei, keeping the id's mixed capitals as written.
   */
  @NonNull
  public final TextView textViewPiPei;

  /**
   * Spelled with a capital I, as in R.id.textViewPkReTImes. The lookup uses this exact resource
   * name, so correcting the spelling in one place only would break the build.
   */
  @NonNull
  public final TextView textViewPkReTImes;

  @NonNull
  public final TextView textViewWin;

  @NonNull
  public final TextView textViewWinnum;

  /**
   * A TextView bound to R.id.textcanslpk.
   */
  @NonNull
  public final TextView textcanslpk;

  /**
   * Bound to R.id.textviewPlayer1_name. Note the lower-case v, unlike the textView fields above;
   * textviewPlayer2Name is bound to R.id.textviewPlayer2_name.
   */
  @NonNull
  public final TextView textviewPlayer1Name;

  @NonNull
  public final TextView textviewPlayer2Name;

  /**
   * A TextView bound to R.id.textviewpkcode.
   */
  @NonNull
  public final TextView textviewpkcode;

  /**
   * A TextView bound to R.id.titlepk; titlepkdesc is bound to R.id.titlepkdesc.
   */
  @NonNull
  public final TextView titlepk;

  @NonNull
  public final TextView titlepkdesc;

  /**
   * The first of four ImageView fields bound to R.id.userheadurlmy, userheadurlmy2,
   * userheadurlother and userheadurlother2. They are separate fields from the FrameLayout fields
   * with fl_user_head ids.
   */
  @NonNull
  public final ImageView userheadurlmy;

  @NonNull
  public final ImageView userheadurlmy2;

  @NonNull
  public final ImageView userheadurlother;

  @NonNull
  public final ImageView userheadurlother2;

  /**
   * A plain View bound to R.id.view11. It sorts before view5 because '1' comes before '5'.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view5;

  /**
   * A Guideline bound to R.id.view_split_line. It is the last field and the last lookup in bind.
   */
  @NonNull
  public final Guideline viewSplitLine;

  /**
   * Private, so instances come only from bind, which passes each view after confirming it is
   * non-null. The parameters must match the call in bind by position. Many of them share the type
   * View or TextView, so swapping two would still compile but would bind a field to the wrong view
   * without any error.
   */
  private FragmentPkBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout LinearLayoutPkingdesc, @NonNull ConstraintLayout bannerLayout,
      @NonNull View bannerLine0, @NonNull TextView bannerLine0M0, @NonNull View bannerLine0Process,
      @NonNull View bannerLine1, @NonNull View bannerLine10, @NonNull View bannerLine10Process,
      @NonNull View bannerLine11, @NonNull View bannerLine11Process, @NonNull View bannerLine12,
      @NonNull View bannerLine12Process, @NonNull View bannerLine13,
      @NonNull View bannerLine13Process, @NonNull View bannerLine14,
      @NonNull View bannerLine14Process, @NonNull View bannerLine15,
      @NonNull View bannerLine15Process, @NonNull View bannerLine1Process, @NonNull View bannerLine2,
      @NonNull View bannerLine2Process, @NonNull View bannerLine3,
      @NonNull View bannerLine3Process, @NonNull View bannerLine4,
      @NonNull View bannerLine4Process, @NonNull View bannerLine5,
      @NonNull View bannerLine5Process, @NonNull View bannerLine6,
      @NonNull View bannerLine6Process, @NonNull View bannerLine7,
      @NonNull View bannerLine7Process, @NonNull View bannerLine8,
      @NonNull View bannerLine8Process, @NonNull View bannerLine9,
      @NonNull View bannerLine9Process, @NonNull TextView bannerLineRyM0,
      @NonNull TextView bannerLineRyzM0, @NonNull Guideline bannerScrollSplit0,
      @NonNull Guideline bannerScrollSplit1, @NonNull Guideline bannerScrollSplit10,
      @NonNull Guideline bannerScrollSplit11, @NonNull Guideline bannerScrollSplit12,
      @NonNull Guideline bannerScrollSplit13, @NonNull Guideline bannerScrollSplit14,
      @NonNull Guideline bannerScrollSplit15, @NonNull Guideline bannerScrollSplit2,
      @NonNull Guideline bannerScrollSplit3, @NonNull Guideline bannerScrollSplit4,
      @NonNull Guideline bannerScrollSplit5, @NonNull Guideline bannerScrollSplit6,
      @NonNull Guideline bannerScrollSplit7, @NonNull Guideline bannerScrollSplit8,
      @NonNull Guideline bannerScrollSplit9, @NonNull CirclePointView circle0,
      @NonNull View circle0Border, @NonNull CirclePointView circle1,
      @NonNull CirclePointView circle10, @NonNull View circle10Border,
      @NonNull CirclePointView circle11, @NonNull View circle11Border,
      @NonNull CirclePointView circle12, @NonNull View circle12Border,
      @NonNull CirclePointView circle13, @NonNull View circle13Border,
      @NonNull CirclePointView circle14, @NonNull View circle14Border,
      @NonNull CirclePointView circle15, @NonNull View circle15Border,
      @NonNull View circle1Border, @NonNull CirclePointView circle2,
      @NonNull View circle2Border, @NonNull CirclePointView circle3,
      @NonNull View circle3Border, @NonNull CirclePointView circle4,
      @NonNull View circle4Border, @NonNull CirclePointView circle5,
      @NonNull View circle5Border, @NonNull CirclePointView circle6,
      @NonNull View circle6Border, @NonNull CirclePointView circle7,
      @NonNull View circle7Border, @NonNull CirclePointView circle8,
      @NonNull View circle8Border, @NonNull CirclePointView circle9,
      @NonNull View circle9Border, @NonNull ConstraintLayout clRank0,
      @NonNull ConstraintLayout clRank1, @NonNull ConstraintLayout clRank10,
      @NonNull ConstraintLayout clRank11, @NonNull ConstraintLayout clRank12,
      @NonNull ConstraintLayout clRank13, @NonNull ConstraintLayout clRank14,
      @NonNull ConstraintLayout clRank15, @NonNull ConstraintLayout clRank2,
      @NonNull ConstraintLayout clRank3, @NonNull ConstraintLayout clRank4,
      @NonNull ConstraintLayout clRank5, @NonNull ConstraintLayout clRank6,
      @NonNull ConstraintLayout clRank7, @NonNull ConstraintLayout clRank8,
      @NonNull ConstraintLayout clRank9, @NonNull ConstraintLayout constraintlayoutPk,
      @NonNull ConstraintLayout constraintlayoutPking, @NonNull FrameLayout flUserHeadmy,
      @NonNull FrameLayout flUserHeadmy2, @NonNull FrameLayout flUserHeadother,
      @NonNull FrameLayout flUserHeadother2, @NonNull ImageView imageView22,
      @NonNull ImageView imageView33, @NonNull ImageView imageViewPlayer1Head,
      @NonNull ImageView imageViewPlayer2Head, @NonNull ImageView imageviewpk,
      @NonNull ImageView leidian1, @NonNull ImageView leidian2, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayoutCopypkma,
      @NonNull LinearLayout linearLayoutDjs, @NonNull LinearLayout linearLayoutPkingImg,
      @NonNull ImageView loadingpkstatus, @NonNull TextView m1, @NonNull TextView m10,
      @NonNull TextView m101, @NonNull TextView m1011, @NonNull TextView m11, @NonNull TextView m111,
      @NonNull TextView m1111, @NonNull TextView m11111, @NonNull TextView m11111111,
      @NonNull TextView m1113, @NonNull TextView m1114, @NonNull TextView m1115,
      @NonNull TextView m112, @NonNull TextView m1122, @NonNull TextView m1131,
      @NonNull TextView m1141, @NonNull TextView m1151, @NonNull TextView m12, @NonNull TextView m13,
      @NonNull TextView m14, @NonNull TextView m15, @NonNull TextView m1rzz, @NonNull TextView m2,
      @NonNull TextView m21, @NonNull TextView m211, @NonNull TextView m3, @NonNull TextView m31,
      @NonNull TextView m311, @NonNull TextView m4, @NonNull TextView m41, @NonNull TextView m411,
      @NonNull TextView m5, @NonNull TextView m51, @NonNull TextView m511, @NonNull TextView m6,
      @NonNull TextView m61, @NonNull TextView m611, @NonNull TextView m7, @NonNull TextView m71,
      @NonNull TextView m711, @NonNull TextView m8, @NonNull TextView m81, @NonNull TextView m811,
      @NonNull TextView m9, @NonNull TextView m91, @NonNull TextView m911,
      @NonNull TextView militaryHouerTotal, @NonNull ImageView militaryIconM0,
      @NonNull ImageView militaryIconM1, @NonNull ImageView militaryIconM10,
      @NonNull ImageView militaryIconM11, @NonNull ImageView militaryIconM12,
      @NonNull ImageView militaryIconM13, @NonNull ImageView militaryIconM14,
      @NonNull ImageView militaryIconM15, @NonNull ImageView militaryIconM2,
      @NonNull ImageView militaryIconM3, @NonNull ImageView militaryIconM4,
      @NonNull ImageView militaryIconM5, @NonNull ImageView militaryIconM6,
      @NonNull ImageView militaryIconM7, @NonNull ImageView militaryIconM8,
      @NonNull ImageView militaryIconM9, @NonNull TextView militaryNameM0,
      @NonNull TextView militaryNameM1, @NonNull TextView militaryNameM10,
      @NonNull TextView militaryNameM11, @NonNull TextView militaryNameM12,
      @NonNull TextView militaryNameM13, @NonNull TextView militaryNameM14,
      @NonNull TextView militaryNameM15, @NonNull TextView militaryNameM2,
      @NonNull TextView militaryNameM3, @NonNull TextView militaryNameM4,
      @NonNull TextView militaryNameM5, @NonNull TextView militaryNameM6,
      @NonNull TextView militaryNameM7, @NonNull TextView militaryNameM8,
      @NonNull TextView militaryNameM9, @NonNull LinearLayout myscorelist,
      @NonNull LinearLayout notifymsg, @NonNull ConstraintLayout performanceLayout,
      @NonNull ConstraintLayout pkBodyview, @NonNull TextView pkLevel0Title,
      @NonNull TextView pkLevel10Title, @NonNull TextView pkLevel11Title,
      @NonNull TextView pkLevel12Title, @NonNull TextView pkLevel13Title,
      @NonNull TextView pkLevel14Title, @NonNull TextView pkLevel15Title,
      @NonNull TextView pkLevel1Title, @NonNull TextView pkLevel2Title,
      @NonNull TextView pkLevel3Title, @NonNull TextView pkLevel4Title,
      @NonNull TextView pkLevel5Title, @NonNull TextView pkLevel6Title,
      @NonNull TextView pkLevel7Title, @NonNull TextView pkLevel8Title,
      @NonNull TextView pkLevel9Title, @NonNull ImageView pkMyImg, @NonNull ImageView pkOtherImg,
      @NonNull BarChart pkchart, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull InertiaHorizontalScrollView scrollJxlist, @NonNull TextView textView1,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView textView82, @NonNull TextView textViewDjs1, @NonNull TextView textViewDjs2,
      @NonNull TextView textViewLose, @NonNull TextView textViewLosenum,
      @NonNull TextView textViewPiPei, @NonNull TextView textViewPkReTImes,
      @NonNull TextView textViewWin, @NonNull TextView textViewWinnum,
      @NonNull TextView textcanslpk, @NonNull TextView textviewPlayer1Name,
      @NonNull TextView textviewPlayer2Name, @NonNull TextView textviewpkcode,
      @NonNull TextView titlepk, @NonNull TextView titlepkdesc, @NonNull ImageView userheadurlmy,
      @NonNull ImageView userheadurlmy2, @NonNull ImageView userheadurlother,
      @NonNull ImageView userheadurlother2, @NonNull View view11, @NonNull View view5,
      @NonNull Guideline viewSplitLine) {
    // Plain assignments with no checks. Validation has already happened in bind, and the @NonNull
    // annotations here only document what bind guarantees.
    this.rootView = rootView;
    this.LinearLayoutPkingdesc = LinearLayoutPkingdesc;
    this.bannerLayout = bannerLayout;
    this.bannerLine0 = bannerLine0;
    this.bannerLine0M0 = bannerLine0M0;
    this.bannerLine0Process = bannerLine0Process;
    this.bannerLine1 = bannerLine1;
    this.bannerLine10 = bannerLine10;
    this.bannerLine10Process = bannerLine10Process;
    this.bannerLine11 = bannerLine11;
    this.bannerLine11Process = bannerLine11Process;
    this.bannerLine12 = bannerLine12;
    this.bannerLine12Process = bannerLine12Process;
    this.bannerLine13 = bannerLine13;
    this.bannerLine13Process = bannerLine13Process;
    this.bannerLine14 = bannerLine14;
    this.bannerLine14Process = bannerLine14Process;
    this.bannerLine15 = bannerLine15;
    this.bannerLine15Process = bannerLine15Process;
    this.bannerLine1Process = bannerLine1Process;
    this.bannerLine2 = bannerLine2;
    this.bannerLine2Process = bannerLine2Process;
    this.bannerLine3 = bannerLine3;
    this.bannerLine3Process = bannerLine3Process;
    this.bannerLine4 = bannerLine4;
    this.bannerLine4Process = bannerLine4Process;
    this.bannerLine5 = bannerLine5;
    this.bannerLine5Process = bannerLine5Process;
    this.bannerLine6 = bannerLine6;
    this.bannerLine6Process = bannerLine6Process;
    this.bannerLine7 = bannerLine7;
    this.bannerLine7Process = bannerLine7Process;
    this.bannerLine8 = bannerLine8;
    this.bannerLine8Process = bannerLine8Process;
    this.bannerLine9 = bannerLine9;
    this.bannerLine9Process = bannerLine9Process;
    this.bannerLineRyM0 = bannerLineRyM0;
    this.bannerLineRyzM0 = bannerLineRyzM0;
    this.bannerScrollSplit0 = bannerScrollSplit0;
    this.bannerScrollSplit1 = bannerScrollSplit1;
    this.bannerScrollSplit10 = bannerScrollSplit10;
    this.bannerScrollSplit11 = bannerScrollSplit11;
    this.bannerScrollSplit12 = bannerScrollSplit12;
    this.bannerScrollSplit13 = bannerScrollSplit13;
    this.bannerScrollSplit14 = bannerScrollSplit14;
    this.bannerScrollSplit15 = bannerScrollSplit15;
    this.bannerScrollSplit2 = bannerScrollSplit2;
    this.bannerScrollSplit3 = bannerScrollSplit3;
    this.bannerScrollSplit4 = bannerScrollSplit4;
    this.bannerScrollSplit5 = bannerScrollSplit5;
    this.bannerScrollSplit6 = bannerScrollSplit6;
    this.bannerScrollSplit7 = bannerScrollSplit7;
    this.bannerScrollSplit8 = bannerScrollSplit8;
    this.bannerScrollSplit9 = bannerScrollSplit9;
    this.circle0 = circle0;
    this.circle0Border = circle0Border;
    this.circle1 = circle1;
    this.circle10 = circle10;
    this.circle10Border = circle10Border;
    this.circle11 = circle11;
    this.circle11Border = circle11Border;
    this.circle12 = circle12;
    this.circle12Border = circle12Border;
    this.circle13 = circle13;
    this.circle13Border = circle13Border;
    this.circle14 = circle14;
    this.circle14Border = circle14Border;
    this.circle15 = circle15;
    this.circle15Border = circle15Border;
    this.circle1Border = circle1Border;
    this.circle2 = circle2;
    this.circle2Border = circle2Border;
    this.circle3 = circle3;
    this.circle3Border = circle3Border;
    this.circle4 = circle4;
    this.circle4Border = circle4Border;
    this.circle5 = circle5;
    this.circle5Border = circle5Border;
    this.circle6 = circle6;
    this.circle6Border = circle6Border;
    this.circle7 = circle7;
    this.circle7Border = circle7Border;
    this.circle8 = circle8;
    this.circle8Border = circle8Border;
    this.circle9 = circle9;
    this.circle9Border = circle9Border;
    this.clRank0 = clRank0;
    this.clRank1 = clRank1;
    this.clRank10 = clRank10;
    this.clRank11 = clRank11;
    this.clRank12 = clRank12;
    this.clRank13 = clRank13;
    this.clRank14 = clRank14;
    this.clRank15 = clRank15;
    this.clRank2 = clRank2;
    this.clRank3 = clRank3;
    this.clRank4 = clRank4;
    this.clRank5 = clRank5;
    this.clRank6 = clRank6;
    this.clRank7 = clRank7;
    this.clRank8 = clRank8;
    this.clRank9 = clRank9;
    this.constraintlayoutPk = constraintlayoutPk;
    this.constraintlayoutPking = constraintlayoutPking;
    this.flUserHeadmy = flUserHeadmy;
    this.flUserHeadmy2 = flUserHeadmy2;
    this.flUserHeadother = flUserHeadother;
    this.flUserHeadother2 = flUserHeadother2;
    this.imageView22 = imageView22;
    this.imageView33 = imageView33;
    this.imageViewPlayer1Head = imageViewPlayer1Head;
    this.imageViewPlayer2Head = imageViewPlayer2Head;
    this.imageviewpk = imageviewpk;
    this.leidian1 = leidian1;
    this.leidian2 = leidian2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutCopypkma = linearLayoutCopypkma;
    this.linearLayoutDjs = linearLayoutDjs;
    this.linearLayoutPkingImg = linearLayoutPkingImg;
    this.loadingpkstatus = loadingpkstatus;
    this.m1 = m1;
    this.m10 = m10;
    this.m101 = m101;
    this.m1011 = m1011;
    this.m11 = m11;
    this.m111 = m111;
    this.m1111 = m1111;
    this.m11111 = m11111;
    this.m11111111 = m11111111;
    this.m1113 = m1113;
    this.m1114 = m1114;
    this.m1115 = m1115;
    this.m112 = m112;
    this.m1122 = m1122;
    this.m1131 = m1131;
    this.m1141 = m1141;
    this.m1151 = m1151;
    this.m12 = m12;
    this.m13 = m13;
    this.m14 = m14;
    this.m15 = m15;
    this.m1rzz = m1rzz;
    this.m2 = m2;
    this.m21 = m21;
    this.m211 = m211;
    this.m3 = m3;
    this.m31 = m31;
    this.m311 = m311;
    this.m4 = m4;
    this.m41 = m41;
    this.m411 = m411;
    this.m5 = m5;
    this.m51 = m51;
    this.m511 = m511;
    this.m6 = m6;
    this.m61 = m61;
    this.m611 = m611;
    this.m7 = m7;
    this.m71 = m71;
    this.m711 = m711;
    this.m8 = m8;
    this.m81 = m81;
    this.m811 = m811;
    this.m9 = m9;
    this.m91 = m91;
    this.m911 = m911;
    this.militaryHouerTotal = militaryHouerTotal;
    this.militaryIconM0 = militaryIconM0;
    this.militaryIconM1 = militaryIconM1;
    this.militaryIconM10 = militaryIconM10;
    this.militaryIconM11 = militaryIconM11;
    this.militaryIconM12 = militaryIconM12;
    this.militaryIconM13 = militaryIconM13;
    this.militaryIconM14 = militaryIconM14;
    this.militaryIconM15 = militaryIconM15;
    this.militaryIconM2 = militaryIconM2;
    this.militaryIconM3 = militaryIconM3;
    this.militaryIconM4 = militaryIconM4;
    this.militaryIconM5 = militaryIconM5;
    this.militaryIconM6 = militaryIconM6;
    this.militaryIconM7 = militaryIconM7;
    this.militaryIconM8 = militaryIconM8;
    this.militaryIconM9 = militaryIconM9;
    this.militaryNameM0 = militaryNameM0;
    this.militaryNameM1 = militaryNameM1;
    this.militaryNameM10 = militaryNameM10;
    this.militaryNameM11 = militaryNameM11;
    this.militaryNameM12 = militaryNameM12;
    this.militaryNameM13 = militaryNameM13;
    this.militaryNameM14 = militaryNameM14;
    this.militaryNameM15 = militaryNameM15;
    this.militaryNameM2 = militaryNameM2;
    this.militaryNameM3 = militaryNameM3;
    this.militaryNameM4 = militaryNameM4;
    this.militaryNameM5 = militaryNameM5;
    this.militaryNameM6 = militaryNameM6;
    this.militaryNameM7 = militaryNameM7;
    this.militaryNameM8 = militaryNameM8;
    this.militaryNameM9 = militaryNameM9;
    this.myscorelist = myscorelist;
    this.notifymsg = notifymsg;
    this.performanceLayout = performanceLayout;
    this.pkBodyview = pkBodyview;
    this.pkLevel0Title = pkLevel0Title;
    this.pkLevel10Title = pkLevel10Title;
    this.pkLevel11Title = pkLevel11Title;
    this.pkLevel12Title = pkLevel12Title;
    this.pkLevel13Title = pkLevel13Title;
    this.pkLevel14Title = pkLevel14Title;
    this.pkLevel15Title = pkLevel15Title;
    this.pkLevel1Title = pkLevel1Title;
    this.pkLevel2Title = pkLevel2Title;
    this.pkLevel3Title = pkLevel3Title;
    this.pkLevel4Title = pkLevel4Title;
    this.pkLevel5Title = pkLevel5Title;
    this.pkLevel6Title = pkLevel6Title;
    this.pkLevel7Title = pkLevel7Title;
    this.pkLevel8Title = pkLevel8Title;
    this.pkLevel9Title = pkLevel9Title;
    this.pkMyImg = pkMyImg;
    this.pkOtherImg = pkOtherImg;
    this.pkchart = pkchart;
    this.refreshLayout = refreshLayout;
    this.scrollJxlist = scrollJxlist;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView82 = textView82;
    this.textViewDjs1 = textViewDjs1;
    this.textViewDjs2 = textViewDjs2;
    this.textViewLose = textViewLose;
    this.textViewLosenum = textViewLosenum;
    this.textViewPiPei = textViewPiPei;
    this.textViewPkReTImes = textViewPkReTImes;
    this.textViewWin = textViewWin;
    this.textViewWinnum = textViewWinnum;
    this.textcanslpk = textcanslpk;
    this.textviewPlayer1Name = textviewPlayer1Name;
    this.textviewPlayer2Name = textviewPlayer2Name;
    this.textviewpkcode = textviewpkcode;
    this.titlepk = titlepk;
    this.titlepkdesc = titlepkdesc;
    this.userheadurlmy = userheadurlmy;
    this.userheadurlmy2 = userheadurlmy2;
    this.userheadurlother = userheadurlother;
    this.userheadurlother2 = userheadurlother2;
    this.view11 = view11;
    this.view5 = view5;
    this.viewSplitLine = viewSplitLine;
  }

  /**
   * Meets the ViewBinding contract with a covariant return type, so callers get the
   * SmartRefreshLayout without casting. The returned object is the same one held in refreshLayout.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by passing a null parent and false. With no parent, LayoutInflater has
   * no ViewGroup to create layout params from, so the root's layout attributes are not applied
   * until the caller adds the root somewhere.
   */
  @NonNull
  public static FragmentPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_pk, using parent only to create the root's layout params. It adds
   * the root to parent by hand when asked, then binds in either case. When attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose. With true, LayoutInflater would return parent instead
    // of the inflated view, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_pk, parent, false);
    // Adding the view after inflating gives the same placement as inflating with attachToRoot
    // true, while root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached. If an id is missing the exception is still thrown, and
    // the root stays a child of parent.
    return bind(root);
  }

  /**
   * Looks up each required id in turn, casts each result to its field's type, and builds the
   * binding only when all ids are found. The lookups follow field order and stop at the first
   * absent id, so if several ids are missing only the earliest appears in the message. For
   * example, if both R.id.circle_3 and R.id.m9 were missing, the message would name circle_3.
   */
  @NonNull
  public static FragmentPkBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup, so after a break it still names
    // the id that failed, and the code after the block reads it to build the message.
    int id;
    // A labeled block: any break missingId skips the return at its end and continues at the throw
    // below. This keeps every null check at the same nesting level instead of nesting each one
    // inside the last.
    missingId: {
      // The first lookup. ViewBindings.findChildViewById searches under rootView and returns null
      // when the id is absent. Its generic return type is taken from the variable, so a view of
      // the wrong class throws ClassCastException here rather than the NullPointerException below.
      id = R.id.LinearLayout_pkingdesc;
      LinearLayout LinearLayoutPkingdesc = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is not in this tree. break leaves id set to
      // R.id.LinearLayout_pkingdesc, which becomes the name in the exception message.
      if (LinearLayoutPkingdesc == null) {
        break missingId;
      }

      // Every block below repeats the same three steps: record the id, look it up, break on null.
      // The order of the blocks decides which missing id is reported first, so moving a block
      // changes the message but not the result.
      id = R.id.banner_layout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      // Requested as a plain View, so any class of view under R.id.banner_line_0 is accepted; only
      // a missing id stops bind here.
      id = R.id.banner_line_0;
      View bannerLine0 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine0 == null) {
        break missingId;
      }

      // Requested as a TextView. A subclass such as Button or EditText also passes the cast; any
      // view that is not a TextView throws ClassCastException on this assignment.
      id = R.id.banner_line_0_m0;
      TextView bannerLine0M0 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine0M0 == null) {
        break missingId;
      }

      // The process view for index 0 is checked straight after its TextView neighbour, following
      // the order of the field names.
      id = R.id.banner_line_0_process;
      View bannerLine0Process = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine0Process == null) {
        break missingId;
      }

      id = R.id.banner_line_1;
      View bannerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine1 == null) {
        break missingId;
      }

      // After banner_line_1 comes banner_line_10, not banner_line_2. With string order of names,
      // the lookups run 0, 1, 10 to 15, then 2 to 9.
      id = R.id.banner_line_10;
      View bannerLine10 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine10 == null) {
        break missingId;
      }

      id = R.id.banner_line_10_process;
      View bannerLine10Process = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine10Process == null) {
        break missingId;
      }

      id = R.id.banner_line_11;
      View bannerLine11 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine11 == null) {
        break missingId;
      }

      id = R.id.banner_line_11_process;
      View bannerLine11Process = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine11Process == null) {
        break missingId;
      }

      id = R.id.banner_line_12;
      View bannerLine12 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine12 == null) {
        break missingId;
      }

      id = R.id.banner_line_12_process;
      View bannerLine12Process = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine12Process == null) {
        break missingId;
      }

      id = R.id.banner_line_13;
      View bannerLine13 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine13 == null) {
        break missingId;
      }

      id = R.id.banner_line_13_process;
      View bannerLine13Process = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine13Process == null) {
        break missingId;
      }

      id = R.id.banner_line_14;
      View bannerLine14 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine14 == null) {
        break missingId;
      }

      id = R.id.banner_line_14_process;
      View bannerLine14Process = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine14Process == null) {
        break missingId;
      }

      id = R.id.banner_line_15;
      View bannerLine15 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine15 == null) {
        break missingId;
      }

      id = R.id.banner_line_15_process;
      View bannerLine15Process = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine15Process == null) {
        break missingId;
      }

      // banner_line_1_process is checked after banner_line_15_process, matching the field order,
      // so a missing index-1 process view is detected only after all indexes 10 to 15 have passed.
      id = R.id.banner_line_1_process;
      View bannerLine1Process = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine1Process == null) {
        break missingId;
      }

      id = R.id.banner_line_2;
      View bannerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine2 == null) {
        break missingId;
      }

      id = R.id.banner_line_2_process;
      View bannerLine2Process = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine2Process == null) {
        break missingId;
      }

      id = R.id.banner_line_3;
      View bannerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine3 == null) {
        break missingId;
      }

      id = R.id.banner_line_3_process;
      View bannerLine3Process = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine3Process == null) {
        break missingId;
      }

      id = R.id.banner_line_4;
      View bannerLine4 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine4 == null) {
        break missingId;
      }

      id = R.id.banner_line_4_process;
      View bannerLine4Process = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine4Process == null) {
        break missingId;
      }

      id = R.id.banner_line_5;
      View bannerLine5 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine5 == null) {
        break missingId;
      }

      id = R.id.banner_line_5_process;
      View bannerLine5Process = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine5Process == null) {
        break missingId;
      }

      id = R.id.banner_line_6;
      View bannerLine6 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine6 == null) {
        break missingId;
      }

      id = R.id.banner_line_6_process;
      View bannerLine6Process = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine6Process == null) {
        break missingId;
      }

      id = R.id.banner_line_7;
      View bannerLine7 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine7 == null) {
        break missingId;
      }

      id = R.id.banner_line_7_process;
      View bannerLine7Process = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine7Process == null) {
        break missingId;
      }

      id = R.id.banner_line_8;
      View bannerLine8 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine8 == null) {
        break missingId;
      }

      id = R.id.banner_line_8_process;
      View bannerLine8Process = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine8Process == null) {
        break missingId;
      }

      id = R.id.banner_line_9;
      View bannerLine9 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine9 == null) {
        break missingId;
      }

      id = R.id.banner_line_9_process;
      View bannerLine9Process = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine9Process == null) {
        break missingId;
      }

      // The only ry and ryz TextView lookups. They run after all the banner_line_N and process
      // lookups because "Ry" sorts after every digit.
      id = R.id.banner_line_ry_m0;
      TextView bannerLineRyM0 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLineRyM0 == null) {
        break missingId;
      }

      id = R.id.banner_line_ryz_m0;
      TextView bannerLineRyzM0 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLineRyzM0 == null) {
        break missingId;
      }

      // The Guideline lookups begin here, sixteen of them in the same 0, 1, 10 to 15, 2 to 9
      // order. A Guideline is a View, so it is found like any other view.
      id = R.id.banner_scroll_split_0;
      Guideline bannerScrollSplit0 = ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollSplit0 == null) {
        break missingId;
      }

      id = R.id.banner_scroll_split_1;
      Guideline bannerScrollSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollSplit1 == null) {
        break missingId;
      }

      id = R.id.banner_scroll_split_10;
      Guideline bannerScrollSplit10 = ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollSplit10 == null) {
        break missingId;
      }

      id = R.id.banner_scroll_split_11;
      Guideline bannerScrollSplit11 = ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollSplit11 == null) {
        break missingId;
      }

      id = R.id.banner_scroll_split_12;
      Guideline bannerScrollSplit12 = ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollSplit12 == null) {
        break missingId;
      }

      id = R.id.banner_scroll_split_13;
      Guideline bannerScrollSplit13 = ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollSplit13 == null) {
        break missingId;
      }

      id = R.id.banner_scroll_split_14;
      Guideline bannerScrollSplit14 = ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollSplit14 == null) {
        break missingId;
      }

      id = R.id.banner_scroll_split_15;
      Guideline bannerScrollSplit15 = ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollSplit15 == null) {
        break missingId;
      }

      id = R.id.banner_scroll_split_2;
      Guideline bannerScrollSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollSplit2 == null) {
        break missingId;
      }

      id = R.id.banner_scroll_split_3;
      Guideline bannerScrollSplit3 = ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollSplit3 == null) {
        break missingId;
      }

      id = R.id.banner_scroll_split_4;
      Guideline bannerScrollSplit4 = ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollSplit4 == null) {
        break missingId;
      }

      id = R.id.banner_scroll_split_5;
      Guideline bannerScrollSplit5 = ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollSplit5 == null) {
        break missingId;
      }

      id = R.id.banner_scroll_split_6;
      Guideline bannerScrollSplit6 = ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollSplit6 == null) {
        break missingId;
      }

      id = R.id.banner_scroll_split_7;
      Guideline bannerScrollSplit7 = ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollSplit7 == null) {
        break missingId;
      }

      id = R.id.banner_scroll_split_8;
      Guideline bannerScrollSplit8 = ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollSplit8 == null) {
        break missingId;
      }

      id = R.id.banner_scroll_split_9;
      Guideline bannerScrollSplit9 = ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollSplit9 == null) {
        break missingId;
      }

      // The CirclePointView lookups alternate with their border views, circle_N then
      // circle_N_border. The exception is circle_1, which is followed directly by circle_10, while
      // circle_1_border is checked after circle_15_border.
      id = R.id.circle_0;
      CirclePointView circle0 = ViewBindings.findChildViewById(rootView, id);
      if (circle0 == null) {
        break missingId;
      }

      // Border views are requested as plain View, so unlike their circles they accept any view
      // class.
      id = R.id.circle_0_border;
      View circle0Border = ViewBindings.findChildViewById(rootView, id);
      if (circle0Border == null) {
        break missingId;
      }

      id = R.id.circle_1;
      CirclePointView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle_10;
      CirclePointView circle10 = ViewBindings.findChildViewById(rootView, id);
      if (circle10 == null) {
        break missingId;
      }

      id = R.id.circle_10_border;
      View circle10Border = ViewBindings.findChildViewById(rootView, id);
      if (circle10Border == null) {
        break missingId;
      }

      id = R.id.circle_11;
      CirclePointView circle11 = ViewBindings.findChildViewById(rootView, id);
      if (circle11 == null) {
        break missingId;
      }

      id = R.id.circle_11_border;
      View circle11Border = ViewBindings.findChildViewById(rootView, id);
      if (circle11Border == null) {
        break missingId;
      }

      id = R.id.circle_12;
      CirclePointView circle12 = ViewBindings.findChildViewById(rootView, id);
      if (circle12 == null) {
        break missingId;
      }

      id = R.id.circle_12_border;
      View circle12Border = ViewBindings.findChildViewById(rootView, id);
      if (circle12Border == null) {
        break missingId;
      }

      id = R.id.circle_13;
      CirclePointView circle13 = ViewBindings.findChildViewById(rootView, id);
      if (circle13 == null) {
        break missingId;
      }

      id = R.id.circle_13_border;
      View circle13Border = ViewBindings.findChildViewById(rootView, id);
      if (circle13Border == null) {
        break missingId;
      }

      id = R.id.circle_14;
      CirclePointView circle14 = ViewBindings.findChildViewById(rootView, id);
      if (circle14 == null) {
        break missingId;
      }

      id = R.id.circle_14_border;
      View circle14Border = ViewBindings.findChildViewById(rootView, id);
      if (circle14Border == null) {
        break missingId;
      }

      id = R.id.circle_15;
      CirclePointView circle15 = ViewBindings.findChildViewById(rootView, id);
      if (circle15 == null) {
        break missingId;
      }

      id = R.id.circle_15_border;
      View circle15Border = ViewBindings.findChildViewById(rootView, id);
      if (circle15Border == null) {
        break missingId;
      }

      // The delayed check for index 1's border follows the field order: "circle15Border" sorts
      // before "circle1Border".
      id = R.id.circle_1_border;
      View circle1Border = ViewBindings.findChildViewById(rootView, id);
      if (circle1Border == null) {
        break missingId;
      }

      id = R.id.circle_2;
      CirclePointView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle_2_border;
      View circle2Border = ViewBindings.findChildViewById(rootView, id);
      if (circle2Border == null) {
        break missingId;
      }

      id = R.id.circle_3;
      CirclePointView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle_3_border;
      View circle3Border = ViewBindings.findChildViewById(rootView, id);
      if (circle3Border == null) {
        break missingId;
      }

      id = R.id.circle_4;
      CirclePointView circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.circle_4_border;
      View circle4Border = ViewBindings.findChildViewById(rootView, id);
      if (circle4Border == null) {
        break missingId;
      }

      id = R.id.circle_5;
      CirclePointView circle5 = ViewBindings.findChildViewById(rootView, id);
      if (circle5 == null) {
        break missingId;
      }

      id = R.id.circle_5_border;
      View circle5Border = ViewBindings.findChildViewById(rootView, id);
      if (circle5Border == null) {
        break missingId;
      }

      id = R.id.circle_6;
      CirclePointView circle6 = ViewBindings.findChildViewById(rootView, id);
      if (circle6 == null) {
        break missingId;
      }

      id = R.id.circle_6_border;
      View circle6Border = ViewBindings.findChildViewById(rootView, id);
      if (circle6Border == null) {
        break missingId;
      }

      id = R.id.circle_7;
      CirclePointView circle7 = ViewBindings.findChildViewById(rootView, id);
      if (circle7 == null) {
        break missingId;
      }

      id = R.id.circle_7_border;
      View circle7Border = ViewBindings.findChildViewById(rootView, id);
      if (circle7Border == null) {
        break missingId;
      }

      id = R.id.circle_8;
      CirclePointView circle8 = ViewBindings.findChildViewById(rootView, id);
      if (circle8 == null) {
        break missingId;
      }

      id = R.id.circle_8_border;
      View circle8Border = ViewBindings.findChildViewById(rootView, id);
      if (circle8Border == null) {
        break missingId;
      }

      id = R.id.circle_9;
      CirclePointView circle9 = ViewBindings.findChildViewById(rootView, id);
      if (circle9 == null) {
        break missingId;
      }

      id = R.id.circle_9_border;
      View circle9Border = ViewBindings.findChildViewById(rootView, id);
      if (circle9Border == null) {
        break missingId;
      }

      // Sixteen ConstraintLayout rank containers follow. A view under R.id.cl_rank_N that is not a
      // ConstraintLayout fails the cast here.
      id = R.id.cl_rank_0;
      ConstraintLayout clRank0 = ViewBindings.findChildViewById(rootView, id);
      if (clRank0 == null) {
        break missingId;
      }

      id = R.id.cl_rank_1;
      ConstraintLayout clRank1 = ViewBindings.findChildViewById(rootView, id);
      if (clRank1 == null) {
        break missingId;
      }

      id = R.id.cl_rank_10;
      ConstraintLayout clRank10 = ViewBindings.findChildViewById(rootView, id);
      if (clRank10 == null) {
        break missingId;
      }

      id = R.id.cl_rank_11;
      ConstraintLayout clRank11 = ViewBindings.findChildViewById(rootView, id);
      if (clRank11 == null) {
        break missingId;
      }

      id = R.id.cl_rank_12;
      ConstraintLayout clRank12 = ViewBindings.findChildViewById(rootView, id);
      if (clRank12 == null) {
        break missingId;
      }

      id = R.id.cl_rank_13;
      ConstraintLayout clRank13 = ViewBindings.findChildViewById(rootView, id);
      if (clRank13 == null) {
        break missingId;
      }

      id = R.id.cl_rank_14;
      ConstraintLayout clRank14 = ViewBindings.findChildViewById(rootView, id);
      if (clRank14 == null) {
        break missingId;
      }

      id = R.id.cl_rank_15;
      ConstraintLayout clRank15 = ViewBindings.findChildViewById(rootView, id);
      if (clRank15 == null) {
        break missingId;
      }

      id = R.id.cl_rank_2;
      ConstraintLayout clRank2 = ViewBindings.findChildViewById(rootView, id);
      if (clRank2 == null) {
        break missingId;
      }

      id = R.id.cl_rank_3;
      ConstraintLayout clRank3 = ViewBindings.findChildViewById(rootView, id);
      if (clRank3 == null) {
        break missingId;
      }

      id = R.id.cl_rank_4;
      ConstraintLayout clRank4 = ViewBindings.findChildViewById(rootView, id);
      if (clRank4 == null) {
        break missingId;
      }

      id = R.id.cl_rank_5;
      ConstraintLayout clRank5 = ViewBindings.findChildViewById(rootView, id);
      if (clRank5 == null) {
        break missingId;
      }

      id = R.id.cl_rank_6;
      ConstraintLayout clRank6 = ViewBindings.findChildViewById(rootView, id);
      if (clRank6 == null) {
        break missingId;
      }

      id = R.id.cl_rank_7;
      ConstraintLayout clRank7 = ViewBindings.findChildViewById(rootView, id);
      if (clRank7 == null) {
        break missingId;
      }

      id = R.id.cl_rank_8;
      ConstraintLayout clRank8 = ViewBindings.findChildViewById(rootView, id);
      if (clRank8 == null) {
        break missingId;
      }

      id = R.id.cl_rank_9;
      ConstraintLayout clRank9 = ViewBindings.findChildViewById(rootView, id);
      if (clRank9 == null) {
        break missingId;
      }

      // Two ConstraintLayout lookups. The shorter id, constraintlayout_pk, is checked before
      // constraintlayout_pking.
      id = R.id.constraintlayout_pk;
      ConstraintLayout constraintlayoutPk = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutPk == null) {
        break missingId;
      }

      id = R.id.constraintlayout_pking;
      ConstraintLayout constraintlayoutPking = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutPking == null) {
        break missingId;
      }

      // The four FrameLayout lookups run in the order headmy, headmy2, headother, headother2.
      id = R.id.fl_user_headmy;
      FrameLayout flUserHeadmy = ViewBindings.findChildViewById(rootView, id);
      if (flUserHeadmy == null) {
        break missingId;
      }

      id = R.id.fl_user_headmy2;
      FrameLayout flUserHeadmy2 = ViewBindings.findChildViewById(rootView, id);
      if (flUserHeadmy2 == null) {
        break missingId;
      }

      id = R.id.fl_user_headother;
      FrameLayout flUserHeadother = ViewBindings.findChildViewById(rootView, id);
      if (flUserHeadother == null) {
        break missingId;
      }

      id = R.id.fl_user_headother2;
      FrameLayout flUserHeadother2 = ViewBindings.findChildViewById(rootView, id);
      if (flUserHeadother2 == null) {
        break missingId;
      }

      // The ImageView lookups begin. imageView22 and imageView33 come first because at the tenth
      // character '2' and '3' sort before 'P'.
      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      // The underscore-style ids imageViewPlayer1_head and imageViewPlayer2_head are looked up
      // under their exact resource names.
      id = R.id.imageViewPlayer1_head;
      ImageView imageViewPlayer1Head = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayer1Head == null) {
        break missingId;
      }

      id = R.id.imageViewPlayer2_head;
      ImageView imageViewPlayer2Head = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayer2Head == null) {
        break missingId;
      }

      id = R.id.imageviewpk;
      ImageView imageviewpk = ViewBindings.findChildViewById(rootView, id);
      if (imageviewpk == null) {
        break missingId;
      }

      id = R.id.leidian1;
      ImageView leidian1 = ViewBindings.findChildViewById(rootView, id);
      if (leidian1 == null) {
        break missingId;
      }

      id = R.id.leidian2;
      ImageView leidian2 = ViewBindings.findChildViewById(rootView, id);
      if (leidian2 == null) {
        break missingId;
      }

      // The LinearLayout lookups run in the order linearLayout1, linearLayout2, then the
      // underscore ids copypkma, djs and pking_img.
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_copypkma;
      LinearLayout linearLayoutCopypkma = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCopypkma == null) {
        break missingId;
      }

      id = R.id.linearLayout_djs;
      LinearLayout linearLayoutDjs = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDjs == null) {
        break missingId;
      }

      id = R.id.linearLayout_pking_img;
      LinearLayout linearLayoutPkingImg = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPkingImg == null) {
        break missingId;
      }

      // An ImageView lookup placed between the LinearLayouts and the m TextViews, following the
      // field order.
      id = R.id.loadingpkstatus;
      ImageView loadingpkstatus = ViewBindings.findChildViewById(rootView, id);
      if (loadingpkstatus == null) {
        break missingId;
      }

      // The m-prefixed TextViews are checked in string order of their names, for example m1, m10,
      // m101, m1011, m11. A missing one is reported by its exact id name.
      id = R.id.m1;
      TextView m1 = ViewBindings.findChildViewById(rootView, id);
      if (m1 == null) {
        break missingId;
      }

      id = R.id.m10;
      TextView m10 = ViewBindings.findChildViewById(rootView, id);
      if (m10 == null) {
        break missingId;
      }

      id = R.id.m101;
      TextView m101 = ViewBindings.findChildViewById(rootView, id);
      if (m101 == null) {
        break missingId;
      }

      id = R.id.m1011;
      TextView m1011 = ViewBindings.findChildViewById(rootView, id);
      if (m1011 == null) {
        break missingId;
      }

      id = R.id.m11;
      TextView m11 = ViewBindings.findChildViewById(rootView, id);
      if (m11 == null) {
        break missingId;
      }

      id = R.id.m111;
      TextView m111 = ViewBindings.findChildViewById(rootView, id);
      if (m111 == null) {
        break missingId;
      }

      id = R.id.m1111;
      TextView m1111 = ViewBindings.findChildViewById(rootView, id);
      if (m1111 == null) {
        break missingId;
      }

      id = R.id.m11111;
      TextView m11111 = ViewBindings.findChildViewById(rootView, id);
      if (m11111 == null) {
        break missingId;
      }

      // R.id.m11111111 is checked before R.id.m1113, matching the field order in which the fifth
      // character '1' comes before '3'.
      id = R.id.m11111111;
      TextView m11111111 = ViewBindings.findChildViewById(rootView, id);
      if (m11111111 == null) {
        break missingId;
      }

      id = R.id.m1113;
      TextView m1113 = ViewBindings.findChildViewById(rootView, id);
      if (m1113 == null) {
        break missingId;
      }

      id = R.id.m1114;
      TextView m1114 = ViewBindings.findChildViewById(rootView, id);
      if (m1114 == null) {
        break missingId;
      }

      id = R.id.m1115;
      TextView m1115 = ViewBindings.findChildViewById(rootView, id);
      if (m1115 == null) {
        break missingId;
      }

      id = R.id.m112;
      TextView m112 = ViewBindings.findChildViewById(rootView, id);
      if (m112 == null) {
        break missingId;
      }

      id = R.id.m1122;
      TextView m1122 = ViewBindings.findChildViewById(rootView, id);
      if (m1122 == null) {
        break missingId;
      }

      id = R.id.m1131;
      TextView m1131 = ViewBindings.findChildViewById(rootView, id);
      if (m1131 == null) {
        break missingId;
      }

      id = R.id.m1141;
      TextView m1141 = ViewBindings.findChildViewById(rootView, id);
      if (m1141 == null) {
        break missingId;
      }

      id = R.id.m1151;
      TextView m1151 = ViewBindings.findChildViewById(rootView, id);
      if (m1151 == null) {
        break missingId;
      }

      id = R.id.m12;
      TextView m12 = ViewBindings.findChildViewById(rootView, id);
      if (m12 == null) {
        break missingId;
      }

      id = R.id.m13;
      TextView m13 = ViewBindings.findChildViewById(rootView, id);
      if (m13 == null) {
        break missingId;
      }

      id = R.id.m14;
      TextView m14 = ViewBindings.findChildViewById(rootView, id);
      if (m14 == null) {
        break missingId;
      }

      id = R.id.m15;
      TextView m15 = ViewBindings.findChildViewById(rootView, id);
      if (m15 == null) {
        break missingId;
      }

      // m1rzz is checked between m15 and m2, because 'r' follows every digit but "m1" still sorts
      // before "m2".
      id = R.id.m1rzz;
      TextView m1rzz = ViewBindings.findChildViewById(rootView, id);
      if (m1rzz == null) {
        break missingId;
      }

      id = R.id.m2;
      TextView m2 = ViewBindings.findChildViewById(rootView, id);
      if (m2 == null) {
        break missingId;
      }

      id = R.id.m21;
      TextView m21 = ViewBindings.findChildViewById(rootView, id);
      if (m21 == null) {
        break missingId;
      }

      id = R.id.m211;
      TextView m211 = ViewBindings.findChildViewById(rootView, id);
      if (m211 == null) {
        break missingId;
      }

      id = R.id.m3;
      TextView m3 = ViewBindings.findChildViewById(rootView, id);
      if (m3 == null) {
        break missingId;
      }

      id = R.id.m31;
      TextView m31 = ViewBindings.findChildViewById(rootView, id);
      if (m31 == null) {
        break missingId;
      }

      id = R.id.m311;
      TextView m311 = ViewBindings.findChildViewById(rootView, id);
      if (m311 == null) {
        break missingId;
      }

      id = R.id.m4;
      TextView m4 = ViewBindings.findChildViewById(rootView, id);
      if (m4 == null) {
        break missingId;
      }

      id = R.id.m41;
      TextView m41 = ViewBindings.findChildViewById(rootView, id);
      if (m41 == null) {
        break missingId;
      }

      id = R.id.m411;
      TextView m411 = ViewBindings.findChildViewById(rootView, id);
      if (m411 == null) {
        break missingId;
      }

      id = R.id.m5;
      TextView m5 = ViewBindings.findChildViewById(rootView, id);
      if (m5 == null) {
        break missingId;
      }

      id = R.id.m51;
      TextView m51 = ViewBindings.findChildViewById(rootView, id);
      if (m51 == null) {
        break missingId;
      }

      id = R.id.m511;
      TextView m511 = ViewBindings.findChildViewById(rootView, id);
      if (m511 == null) {
        break missingId;
      }

      id = R.id.m6;
      TextView m6 = ViewBindings.findChildViewById(rootView, id);
      if (m6 == null) {
        break missingId;
      }

      id = R.id.m61;
      TextView m61 = ViewBindings.findChildViewById(rootView, id);
      if (m61 == null) {
        break missingId;
      }

      id = R.id.m611;
      TextView m611 = ViewBindings.findChildViewById(rootView, id);
      if (m611 == null) {
        break missingId;
      }

      id = R.id.m7;
      TextView m7 = ViewBindings.findChildViewById(rootView, id);
      if (m7 == null) {
        break missingId;
      }

      id = R.id.m71;
      TextView m71 = ViewBindings.findChildViewById(rootView, id);
      if (m71 == null) {
        break missingId;
      }

      id = R.id.m711;
      TextView m711 = ViewBindings.findChildViewById(rootView, id);
      if (m711 == null) {
        break missingId;
      }

      id = R.id.m8;
      TextView m8 = ViewBindings.findChildViewById(rootView, id);
      if (m8 == null) {
        break missingId;
      }

      id = R.id.m81;
      TextView m81 = ViewBindings.findChildViewById(rootView, id);
      if (m81 == null) {
        break missingId;
      }

      id = R.id.m811;
      TextView m811 = ViewBindings.findChildViewById(rootView, id);
      if (m811 == null) {
        break missingId;
      }

      id = R.id.m9;
      TextView m9 = ViewBindings.findChildViewById(rootView, id);
      if (m9 == null) {
        break missingId;
      }

      id = R.id.m91;
      TextView m91 = ViewBindings.findChildViewById(rootView, id);
      if (m91 == null) {
        break missingId;
      }

      id = R.id.m911;
      TextView m911 = ViewBindings.findChildViewById(rootView, id);
      if (m911 == null) {
        break missingId;
      }

      // A single TextView lookup that comes before the icon and name groups, because "houer" sorts
      // before "icon" and "name".
      id = R.id.military_houer_total;
      TextView militaryHouerTotal = ViewBindings.findChildViewById(rootView, id);
      if (militaryHouerTotal == null) {
        break missingId;
      }

      // Sixteen ImageView lookups for R.id.military_icon_m0 to m15, in the same 0, 1, 10 to 15, 2
      // to 9 order used throughout.
      id = R.id.military_icon_m0;
      ImageView militaryIconM0 = ViewBindings.findChildViewById(rootView, id);
      if (militaryIconM0 == null) {
        break missingId;
      }

      id = R.id.military_icon_m1;
      ImageView militaryIconM1 = ViewBindings.findChildViewById(rootView, id);
      if (militaryIconM1 == null) {
        break missingId;
      }

      id = R.id.military_icon_m10;
      ImageView militaryIconM10 = ViewBindings.findChildViewById(rootView, id);
      if (militaryIconM10 == null) {
        break missingId;
      }

      id = R.id.military_icon_m11;
      ImageView militaryIconM11 = ViewBindings.findChildViewById(rootView, id);
      if (militaryIconM11 == null) {
        break missingId;
      }

      id = R.id.military_icon_m12;
      ImageView militaryIconM12 = ViewBindings.findChildViewById(rootView, id);
      if (militaryIconM12 == null) {
        break missingId;
      }

      id = R.id.military_icon_m13;
      ImageView militaryIconM13 = ViewBindings.findChildViewById(rootView, id);
      if (militaryIconM13 == null) {
        break missingId;
      }

      id = R.id.military_icon_m14;
      ImageView militaryIconM14 = ViewBindings.findChildViewById(rootView, id);
      if (militaryIconM14 == null) {
        break missingId;
      }

      id = R.id.military_icon_m15;
      ImageView militaryIconM15 = ViewBindings.findChildViewById(rootView, id);
      if (militaryIconM15 == null) {
        break missingId;
      }

      id = R.id.military_icon_m2;
      ImageView militaryIconM2 = ViewBindings.findChildViewById(rootView, id);
      if (militaryIconM2 == null) {
        break missingId;
      }

      id = R.id.military_icon_m3;
      ImageView militaryIconM3 = ViewBindings.findChildViewById(rootView, id);
      if (militaryIconM3 == null) {
        break missingId;
      }

      id = R.id.military_icon_m4;
      ImageView militaryIconM4 = ViewBindings.findChildViewById(rootView, id);
      if (militaryIconM4 == null) {
        break missingId;
      }

      id = R.id.military_icon_m5;
      ImageView militaryIconM5 = ViewBindings.findChildViewById(rootView, id);
      if (militaryIconM5 == null) {
        break missingId;
      }

      id = R.id.military_icon_m6;
      ImageView militaryIconM6 = ViewBindings.findChildViewById(rootView, id);
      if (militaryIconM6 == null) {
        break missingId;
      }

      id = R.id.military_icon_m7;
      ImageView militaryIconM7 = ViewBindings.findChildViewById(rootView, id);
      if (militaryIconM7 == null) {
        break missingId;
      }

      id = R.id.military_icon_m8;
      ImageView militaryIconM8 = ViewBindings.findChildViewById(rootView, id);
      if (militaryIconM8 == null) {
        break missingId;
      }

      id = R.id.military_icon_m9;
      ImageView militaryIconM9 = ViewBindings.findChildViewById(rootView, id);
      if (militaryIconM9 == null) {
        break missingId;
      }

      // Sixteen TextView lookups for R.id.military_name_m0 to m15. They run after all the icons,
      // so a missing name is reported only if every icon was found.
      id = R.id.military_name_m0;
      TextView militaryNameM0 = ViewBindings.findChildViewById(rootView, id);
      if (militaryNameM0 == null) {
        break missingId;
      }

      id = R.id.military_name_m1;
      TextView militaryNameM1 = ViewBindings.findChildViewById(rootView, id);
      if (militaryNameM1 == null) {
        break missingId;
      }

      id = R.id.military_name_m10;
      TextView militaryNameM10 = ViewBindings.findChildViewById(rootView, id);
      if (militaryNameM10 == null) {
        break missingId;
      }

      id = R.id.military_name_m11;
      TextView militaryNameM11 = ViewBindings.findChildViewById(rootView, id);
      if (militaryNameM11 == null) {
        break missingId;
      }

      id = R.id.military_name_m12;
      TextView militaryNameM12 = ViewBindings.findChildViewById(rootView, id);
      if (militaryNameM12 == null) {
        break missingId;
      }

      id = R.id.military_name_m13;
      TextView militaryNameM13 = ViewBindings.findChildViewById(rootView, id);
      if (militaryNameM13 == null) {
        break missingId;
      }

      id = R.id.military_name_m14;
      TextView militaryNameM14 = ViewBindings.findChildViewById(rootView, id);
      if (militaryNameM14 == null) {
        break missingId;
      }

      id = R.id.military_name_m15;
      TextView militaryNameM15 = ViewBindings.findChildViewById(rootView, id);
      if (militaryNameM15 == null) {
        break missingId;
      }

      id = R.id.military_name_m2;
      TextView militaryNameM2 = ViewBindings.findChildViewById(rootView, id);
      if (militaryNameM2 == null) {
        break missingId;
      }

      id = R.id.military_name_m3;
      TextView militaryNameM3 = ViewBindings.findChildViewById(rootView, id);
      if (militaryNameM3 == null) {
        break missingId;
      }

      id = R.id.military_name_m4;
      TextView militaryNameM4 = ViewBindings.findChildViewById(rootView, id);
      if (militaryNameM4 == null) {
        break missingId;
      }

      id = R.id.military_name_m5;
      TextView militaryNameM5 = ViewBindings.findChildViewById(rootView, id);
      if (militaryNameM5 == null) {
        break missingId;
      }

      id = R.id.military_name_m6;
      TextView militaryNameM6 = ViewBindings.findChildViewById(rootView, id);
      if (militaryNameM6 == null) {
        break missingId;
      }

      id = R.id.military_name_m7;
      TextView militaryNameM7 = ViewBindings.findChildViewById(rootView, id);
      if (militaryNameM7 == null) {
        break missingId;
      }

      id = R.id.military_name_m8;
      TextView militaryNameM8 = ViewBindings.findChildViewById(rootView, id);
      if (militaryNameM8 == null) {
        break missingId;
      }

      id = R.id.military_name_m9;
      TextView militaryNameM9 = ViewBindings.findChildViewById(rootView, id);
      if (militaryNameM9 == null) {
        break missingId;
      }

      // Two LinearLayout lookups, myscorelist and notifymsg, followed by two ConstraintLayout
      // lookups.
      id = R.id.myscorelist;
      LinearLayout myscorelist = ViewBindings.findChildViewById(rootView, id);
      if (myscorelist == null) {
        break missingId;
      }

      id = R.id.notifymsg;
      LinearLayout notifymsg = ViewBindings.findChildViewById(rootView, id);
      if (notifymsg == null) {
        break missingId;
      }

      id = R.id.performance_layout;
      ConstraintLayout performanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (performanceLayout == null) {
        break missingId;
      }

      id = R.id.pk_bodyview;
      ConstraintLayout pkBodyview = ViewBindings.findChildViewById(rootView, id);
      if (pkBodyview == null) {
        break missingId;
      }

      // The sixteen pk_level title lookups, ordered 0, 10 to 15, 1 to 9, because
      // "pk_level_1_title" sorts after "pk_level_15_title".
      id = R.id.pk_level_0_title;
      TextView pkLevel0Title = ViewBindings.findChildViewById(rootView, id);
      if (pkLevel0Title == null) {
        break missingId;
      }

      id = R.id.pk_level_10_title;
      TextView pkLevel10Title = ViewBindings.findChildViewById(rootView, id);
      if (pkLevel10Title == null) {
        break missingId;
      }

      id = R.id.pk_level_11_title;
      TextView pkLevel11Title = ViewBindings.findChildViewById(rootView, id);
      if (pkLevel11Title == null) {
        break missingId;
      }

      id = R.id.pk_level_12_title;
      TextView pkLevel12Title = ViewBindings.findChildViewById(rootView, id);
      if (pkLevel12Title == null) {
        break missingId;
      }

      id = R.id.pk_level_13_title;
      TextView pkLevel13Title = ViewBindings.findChildViewById(rootView, id);
      if (pkLevel13Title == null) {
        break missingId;
      }

      id = R.id.pk_level_14_title;
      TextView pkLevel14Title = ViewBindings.findChildViewById(rootView, id);
      if (pkLevel14Title == null) {
        break missingId;
      }

      id = R.id.pk_level_15_title;
      TextView pkLevel15Title = ViewBindings.findChildViewById(rootView, id);
      if (pkLevel15Title == null) {
        break missingId;
      }

      id = R.id.pk_level_1_title;
      TextView pkLevel1Title = ViewBindings.findChildViewById(rootView, id);
      if (pkLevel1Title == null) {
        break missingId;
      }

      id = R.id.pk_level_2_title;
      TextView pkLevel2Title = ViewBindings.findChildViewById(rootView, id);
      if (pkLevel2Title == null) {
        break missingId;
      }

      id = R.id.pk_level_3_title;
      TextView pkLevel3Title = ViewBindings.findChildViewById(rootView, id);
      if (pkLevel3Title == null) {
        break missingId;
      }

      id = R.id.pk_level_4_title;
      TextView pkLevel4Title = ViewBindings.findChildViewById(rootView, id);
      if (pkLevel4Title == null) {
        break missingId;
      }

      id = R.id.pk_level_5_title;
      TextView pkLevel5Title = ViewBindings.findChildViewById(rootView, id);
      if (pkLevel5Title == null) {
        break missingId;
      }

      id = R.id.pk_level_6_title;
      TextView pkLevel6Title = ViewBindings.findChildViewById(rootView, id);
      if (pkLevel6Title == null) {
        break missingId;
      }

      id = R.id.pk_level_7_title;
      TextView pkLevel7Title = ViewBindings.findChildViewById(rootView, id);
      if (pkLevel7Title == null) {
        break missingId;
      }

      id = R.id.pk_level_8_title;
      TextView pkLevel8Title = ViewBindings.findChildViewById(rootView, id);
      if (pkLevel8Title == null) {
        break missingId;
      }

      id = R.id.pk_level_9_title;
      TextView pkLevel9Title = ViewBindings.findChildViewById(rootView, id);
      if (pkLevel9Title == null) {
        break missingId;
      }

      // ImageView lookups for the my and other images, in that order.
      id = R.id.pk_my_img;
      ImageView pkMyImg = ViewBindings.findChildViewById(rootView, id);
      if (pkMyImg == null) {
        break missingId;
      }

      id = R.id.pk_other_img;
      ImageView pkOtherImg = ViewBindings.findChildViewById(rootView, id);
      if (pkOtherImg == null) {
        break missingId;
      }

      // The only BarChart lookup. The view under R.id.pkchart must be a BarChart or a subclass of
      // it.
      id = R.id.pkchart;
      BarChart pkchart = ViewBindings.findChildViewById(rootView, id);
      if (pkchart == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast and used as refreshLayout. Earlier lookups can
      // only succeed if the root has the views below it. So a root that is some other ViewGroup
      // but holds every earlier id reaches this cast and throws ClassCastException before the
      // remaining lookups run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Lookups resume after the root assignment. The scroll view must be an
      // InertiaHorizontalScrollView or a subclass.
      id = R.id.scroll_jxlist;
      InertiaHorizontalScrollView scrollJxlist = ViewBindings.findChildViewById(rootView, id);
      if (scrollJxlist == null) {
        break missingId;
      }

      // text_view_1 becomes textView1, and the next three ids, textView1_1 to textView1_3, become
      // textView11 to textView13. Keep this mapping in mind when searching for a field by id.
      id = R.id.text_view_1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView1_1;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView1_2;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView1_3;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView2_1;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView2_2;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView2_3;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // A single TextView lookup between the numbered textView ids and the djs ids, placed by the
      // sort order of its field name.
      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView_djs_1;
      TextView textViewDjs1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDjs1 == null) {
        break missingId;
      }

      id = R.id.textView_djs_2;
      TextView textViewDjs2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDjs2 == null) {
        break missingId;
      }

      // The lose and losenum lookups come before textViewPiPei because "Lose" sorts before
      // "PiPei", even though these ids use underscores.
      id = R.id.text_view_lose;
      TextView textViewLose = ViewBindings.findChildViewById(rootView, id);
      if (textViewLose == null) {
        break missingId;
      }

      id = R.id.text_view_losenum;
      TextView textViewLosenum = ViewBindings.findChildViewById(rootView, id);
      if (textViewLosenum == null) {
        break missingId;
      }

      id = R.id.textViewPiPei;
      TextView textViewPiPei = ViewBindings.findChildViewById(rootView, id);
      if (textViewPiPei == null) {
        break missingId;
      }

      id = R.id.textViewPkReTImes;
      TextView textViewPkReTImes = ViewBindings.findChildViewById(rootView, id);
      if (textViewPkReTImes == null) {
        break missingId;
      }

      id = R.id.text_view_win;
      TextView textViewWin = ViewBindings.findChildViewById(rootView, id);
      if (textViewWin == null) {
        break missingId;
      }

      id = R.id.text_view_winnum;
      TextView textViewWinnum = ViewBindings.findChildViewById(rootView, id);
      if (textViewWinnum == null) {
        break missingId;
      }

      id = R.id.textcanslpk;
      TextView textcanslpk = ViewBindings.findChildViewById(rootView, id);
      if (textcanslpk == null) {
        break missingId;
      }

      // The textview ids with a lower-case v come after all the textView ones. Their lookups
      // follow textcanslpk, matching field order.
      id = R.id.textviewPlayer1_name;
      TextView textviewPlayer1Name = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlayer1Name == null) {
        break missingId;
      }

      id = R.id.textviewPlayer2_name;
      TextView textviewPlayer2Name = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlayer2Name == null) {
        break missingId;
      }

      id = R.id.textviewpkcode;
      TextView textviewpkcode = ViewBindings.findChildViewById(rootView, id);
      if (textviewpkcode == null) {
        break missingId;
      }

      id = R.id.titlepk;
      TextView titlepk = ViewBindings.findChildViewById(rootView, id);
      if (titlepk == null) {
        break missingId;
      }

      id = R.id.titlepkdesc;
      TextView titlepkdesc = ViewBindings.findChildViewById(rootView, id);
      if (titlepkdesc == null) {
        break missingId;
      }

      // The four user head ImageViews are checked in the order my, my2, other, other2.
      id = R.id.userheadurlmy;
      ImageView userheadurlmy = ViewBindings.findChildViewById(rootView, id);
      if (userheadurlmy == null) {
        break missingId;
      }

      id = R.id.userheadurlmy2;
      ImageView userheadurlmy2 = ViewBindings.findChildViewById(rootView, id);
      if (userheadurlmy2 == null) {
        break missingId;
      }

      id = R.id.userheadurlother;
      ImageView userheadurlother = ViewBindings.findChildViewById(rootView, id);
      if (userheadurlother == null) {
        break missingId;
      }

      id = R.id.userheadurlother2;
      ImageView userheadurlother2 = ViewBindings.findChildViewById(rootView, id);
      if (userheadurlother2 == null) {
        break missingId;
      }

      // Two plain View lookups, view11 before view5, accepting any view class.
      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The last lookup. Only when it succeeds does control reach the return.
      id = R.id.view_split_line;
      Guideline viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view. The arguments follow the
      // constructor's parameter order exactly, with refreshLayout passed in its sorted position
      // even though it was not looked up.
      return new FragmentPkBinding((SmartRefreshLayout) rootView, LinearLayoutPkingdesc,
          bannerLayout, bannerLine0, bannerLine0M0, bannerLine0Process, bannerLine1, bannerLine10,
          bannerLine10Process, bannerLine11, bannerLine11Process, bannerLine12, bannerLine12Process,
          bannerLine13, bannerLine13Process, bannerLine14, bannerLine14Process, bannerLine15,
          bannerLine15Process, bannerLine1Process, bannerLine2, bannerLine2Process, bannerLine3,
          bannerLine3Process, bannerLine4, bannerLine4Process, bannerLine5, bannerLine5Process,
          bannerLine6, bannerLine6Process, bannerLine7, bannerLine7Process, bannerLine8,
          bannerLine8Process, bannerLine9, bannerLine9Process, bannerLineRyM0, bannerLineRyzM0,
          bannerScrollSplit0, bannerScrollSplit1, bannerScrollSplit10, bannerScrollSplit11,
          bannerScrollSplit12, bannerScrollSplit13, bannerScrollSplit14, bannerScrollSplit15,
          bannerScrollSplit2, bannerScrollSplit3, bannerScrollSplit4, bannerScrollSplit5,
          bannerScrollSplit6, bannerScrollSplit7, bannerScrollSplit8, bannerScrollSplit9, circle0,
          circle0Border, circle1, circle10, circle10Border, circle11, circle11Border, circle12,
          circle12Border, circle13, circle13Border, circle14, circle14Border, circle15,
          circle15Border, circle1Border, circle2, circle2Border, circle3, circle3Border, circle4,
          circle4Border, circle5, circle5Border, circle6, circle6Border, circle7, circle7Border,
          circle8, circle8Border, circle9, circle9Border, clRank0, clRank1, clRank10, clRank11,
          clRank12, clRank13, clRank14, clRank15, clRank2, clRank3, clRank4, clRank5, clRank6,
          clRank7, clRank8, clRank9, constraintlayoutPk, constraintlayoutPking, flUserHeadmy,
          flUserHeadmy2, flUserHeadother, flUserHeadother2, imageView22, imageView33,
          imageViewPlayer1Head, imageViewPlayer2Head, imageviewpk, leidian1, leidian2, linearLayout1,
          linearLayout2, linearLayoutCopypkma, linearLayoutDjs, linearLayoutPkingImg,
          loadingpkstatus, m1, m10, m101, m1011, m11, m111, m1111, m11111, m11111111, m1113, m1114,
          m1115, m112, m1122, m1131, m1141, m1151, m12, m13, m14, m15, m1rzz, m2, m21, m211, m3,
          m31, m311, m4, m41, m411, m5, m51, m511, m6, m61, m611, m7, m71, m711, m8, m81, m811, m9,
          m91, m911, militaryHouerTotal, militaryIconM0, militaryIconM1, militaryIconM10,
          militaryIconM11, militaryIconM12, militaryIconM13, militaryIconM14, militaryIconM15,
          militaryIconM2, militaryIconM3, militaryIconM4, militaryIconM5, militaryIconM6,
          militaryIconM7, militaryIconM8, militaryIconM9, militaryNameM0, militaryNameM1,
          militaryNameM10, militaryNameM11, militaryNameM12, militaryNameM13, militaryNameM14,
          militaryNameM15, militaryNameM2, militaryNameM3, militaryNameM4, militaryNameM5,
          militaryNameM6, militaryNameM7, militaryNameM8, militaryNameM9, myscorelist, notifymsg,
          performanceLayout, pkBodyview, pkLevel0Title, pkLevel10Title, pkLevel11Title,
          pkLevel12Title, pkLevel13Title, pkLevel14Title, pkLevel15Title, pkLevel1Title,
          pkLevel2Title, pkLevel3Title, pkLevel4Title, pkLevel5Title, pkLevel6Title, pkLevel7Title,
          pkLevel8Title, pkLevel9Title, pkMyImg, pkOtherImg, pkchart, refreshLayout, scrollJxlist,
          textView1, textView11, textView12, textView13, textView21, textView22, textView23,
          textView82, textViewDjs1, textViewDjs2, textViewLose, textViewLosenum, textViewPiPei,
          textViewPkReTImes, textViewWin, textViewWinnum, textcanslpk, textviewPlayer1Name,
          textviewPlayer2Name, textviewpkcode, titlepk, titlepkdesc, userheadurlmy, userheadurlmy2,
          userheadurlother, userheadurlother2, view11, view5, viewSplitLine);
    }
    // Reached only through a break, so id still holds the value of the failed lookup.
    // getResourceName turns it into the package:type/entry form, ending for example in
    // id/circle_3, so the message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException. A caller that must handle a
    // tree lacking one of these ids has to catch it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
