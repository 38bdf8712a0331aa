/*
 * Binds the views of the fragment_union_group layout to typed fields, so callers can reach them
 * without repeated id lookups. Callers use one of the two inflate methods, which inflate the
 * layout and pass its root to bind. They can also call bind directly on a view that already holds
 * this layout. bind looks up every required child id in a fixed order. It either builds the
 * binding through the private constructor or throws on the first id it cannot find. Once built,
 * the binding only holds references: every field is final and set once, and the root
 * NestedScrollView is reached through getRoot.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Implements ViewBinding so that generic code can take the root view through getRoot. Instances
 * come only from the static inflate and bind factories, because the constructor is private and
 * those factories are the only places that call it.
 */
public final class FragmentUnionGroupBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind passes the
   * same root object both here and as rvContent, so the two always refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Callers read the public fields directly. Each is final, assigned once in the constructor, and
   * non-null whenever bind returns, because bind throws instead of passing on a null view. This
   * field keeps the leading capital of its id, R.id.LinearLayoutTap, so its casing differs from
   * the other fields.
   */
  @NonNull
  public final LinearLayout LinearLayoutTap;

  @NonNull
  public final ImageView btnexitteam;

  @NonNull
  public final TextView btninviteteammember;

  @NonNull
  public final TextView btntoday;

  @NonNull
  public final TextView btntomonth;

  @NonNull
  public final TextView btntoweek;

  @NonNull
  public final TextView btnunionteamjoin;

  @NonNull
  public final TextView btnunionteamnew;

  @NonNull
  public final ConstraintLayout clLayout3;

  @NonNull
  public final ConstraintLayout clteamshow;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * The declared type must match the class the layout uses under R.id.horizontalscrollView. bind
   * assigns the generic lookup result to a local of this type, so a view of another class fails
   * with a ClassCastException inside bind, not with the missing-view error.
   */
  @NonNull
  public final HorizontalScrollView horizontalscrollView;

  @NonNull
  public final ImageView imageButton5;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageViewJoinNow;

  @NonNull
  public final ImageView imageViewLeaderHead;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutLeaderInfo;

  @NonNull
  public final LinearLayout linearLayoutTeamDataList;

  @NonNull
  public final LinearLayout linearLayoutTeamDesc;

  @NonNull
  public final LinearLayout llviewteamtop;

  @NonNull
  public final LinearLayout noteamview;

  @NonNull
  public final LinearLayout noteamview1;

  @NonNull
  public final LinearLayout noteamview2;

  @NonNull
  public final LinearLayout noteamview21;

  @NonNull
  public final ConstraintLayout rankmainview;

  /**
   * One of two RecyclerView fields, along with teamrecyclerView. This class sets no adapter or
   * layout manager on either of them, so the code using the binding must attach those itself
   * before either list can show any items.
   */
  @NonNull
  public final RecyclerView recyclerTeamListView;

  /**
   * Not looked up by id like the other fields: bind casts the root view itself and stores it here.
   * rvContent and getRoot() therefore return the same NestedScrollView instance, and changing one
   * changes what the other sees.
   */
  @NonNull
  public final NestedScrollView rvContent;

  /**
   * Bound from R.id.team_bodyview. The field name is the camel-cased form of that underscored id,
   * so searching the layout for the field name alone will not find the view.
   */
  @NonNull
  public final ConstraintLayout teamBodyview;

  @NonNull
  public final RecyclerView teamrecyclerView;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textViewLeaderDesc;

  @NonNull
  public final TextView textViewLeaderName;

  /**
   * Bound from R.id.textView_ll_b1. The textViewLlB fields each map to the matching textView_ll_b
   * id with the same trailing digit, for example textViewLlB6 to textView_ll_b6.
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
   * Bound from R.id.textView_ll_l1. The textViewLlL fields follow the same pattern as the B
   * series, so textViewLlL4 comes from textView_ll_l4.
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
  public final TextView textViewTeamDesc;

  @NonNull
  public final TextView textViewTeamName;

  @NonNull
  public final TextView textViewToMonth;

  @NonNull
  public final TextView textViewToWeek;

  @NonNull
  public final TextView textViewToday;

  @NonNull
  public final TextView textViewTotalCalories;

  @NonNull
  public final TextView textViewTotalCeng;

  @NonNull
  public final TextView textViewTotalLevel;

  @NonNull
  public final TextView textViewTotalTimes;

  @NonNull
  public final TextView textviewJoinNow;

  @NonNull
  public final TextView textviewJoinwaitingat;

  /**
   * Last field both in declaration order and in bind's lookup order. If every earlier view is
   * present and this one is missing, the error message names userteamview.
   */
  @NonNull
  public final LinearLayout userteamview;

  /**
   * Takes every bound view in one fixed order that must match the argument list in bind. Many
   * parameters share the TextView or LinearLayout type, so swapping two of them still compiles but
   * binds the wrong views to the fields. Any field added or removed must change the field list,
   * this signature, the assignments and bind's call together.
   */
  private FragmentUnionGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout LinearLayoutTap, @NonNull ImageView btnexitteam,
      @NonNull TextView btninviteteammember, @NonNull TextView btntoday,
      @NonNull TextView btntomonth, @NonNull TextView btntoweek, @NonNull TextView btnunionteamjoin,
      @NonNull TextView btnunionteamnew, @NonNull ConstraintLayout clLayout3,
      @NonNull ConstraintLayout clteamshow, @NonNull ConstraintLayout constraintLayout2,
      @NonNull HorizontalScrollView horizontalscrollView, @NonNull ImageView imageButton5,
      @NonNull ImageView imageView10, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ImageView imageViewJoinNow, @NonNull ImageView imageViewLeaderHead,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayoutLeaderInfo, @NonNull LinearLayout linearLayoutTeamDataList,
      @NonNull LinearLayout linearLayoutTeamDesc, @NonNull LinearLayout llviewteamtop,
      @NonNull LinearLayout noteamview, @NonNull LinearLayout noteamview1,
      @NonNull LinearLayout noteamview2, @NonNull LinearLayout noteamview21,
      @NonNull ConstraintLayout rankmainview, @NonNull RecyclerView recyclerTeamListView,
      @NonNull NestedScrollView rvContent, @NonNull ConstraintLayout teamBodyview,
      @NonNull RecyclerView teamrecyclerView, @NonNull TextView textView35,
      @NonNull TextView textView36, @NonNull TextView textViewLeaderDesc,
      @NonNull TextView textViewLeaderName, @NonNull TextView textViewLlB1,
      @NonNull TextView textViewLlB2, @NonNull TextView textViewLlB3,
      @NonNull TextView textViewLlB5, @NonNull TextView textViewLlB6,
      @NonNull TextView textViewLlB7, @NonNull TextView textViewLlL1,
      @NonNull TextView textViewLlL2, @NonNull TextView textViewLlL3,
      @NonNull TextView textViewLlL4, @NonNull TextView textViewLlL5,
      @NonNull TextView textViewLlL6, @NonNull TextView textViewLlL7,
      @NonNull TextView textViewTeamDesc, @NonNull TextView textViewTeamName,
      @NonNull TextView textViewToMonth, @NonNull TextView textViewToWeek,
      @NonNull TextView textViewToday, @NonNull TextView textViewTotalCalories,
      @NonNull TextView textViewTotalCeng, @NonNull TextView textViewTotalLevel,
      @NonNull TextView textViewTotalTimes, @NonNull TextView textviewJoinNow,
      @NonNull TextView textviewJoinwaitingat, @NonNull LinearLayout userteamview) {
    // Plain reference copies with no checks. The non-null guarantee comes from bind, which returns
    // only after every lookup has succeeded.
    this.rootView = rootView;
    this.LinearLayoutTap = LinearLayoutTap;
    this.btnexitteam = btnexitteam;
    this.btninviteteammember = btninviteteammember;
    this.btntoday = btntoday;
    this.btntomonth = btntomonth;
    this.btntoweek = btntoweek;
    this.btnunionteamjoin = btnunionteamjoin;
    this.btnunionteamnew = btnunionteamnew;
    this.clLayout3 = clLayout3;
    this.clteamshow = clteamshow;
    this.constraintLayout2 = constraintLayout2;
    this.horizontalscrollView = horizontalscrollView;
    this.imageButton5 = imageButton5;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageViewJoinNow = imageViewJoinNow;
    this.imageViewLeaderHead = imageViewLeaderHead;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutLeaderInfo = linearLayoutLeaderInfo;
    this.linearLayoutTeamDataList = linearLayoutTeamDataList;
    this.linearLayoutTeamDesc = linearLayoutTeamDesc;
    this.llviewteamtop = llviewteamtop;
    this.noteamview = noteamview;
    this.noteamview1 = noteamview1;
    this.noteamview2 = noteamview2;
    this.noteamview21 = noteamview21;
    this.rankmainview = rankmainview;
    this.recyclerTeamListView = recyclerTeamListView;
    this.rvContent = rvContent;
    this.teamBodyview = teamBodyview;
    this.teamrecyclerView = teamrecyclerView;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textViewLeaderDesc = textViewLeaderDesc;
    this.textViewLeaderName = textViewLeaderName;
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
    this.textViewTeamDesc = textViewTeamDesc;
    this.textViewTeamName = textViewTeamName;
    this.textViewToMonth = textViewToMonth;
    this.textViewToWeek = textViewToWeek;
    this.textViewToday = textViewToday;
    this.textViewTotalCalories = textViewTotalCalories;
    this.textViewTotalCeng = textViewTotalCeng;
    this.textViewTotalLevel = textViewTotalLevel;
    this.textViewTotalTimes = textViewTotalTimes;
    this.textviewJoinNow = textviewJoinNow;
    this.textviewJoinwaitingat = textviewJoinwaitingat;
    this.userteamview = userteamview;
  }

  /**
   * Satisfies the ViewBinding contract with a covariant NestedScrollView return type. Callers that
   * know this class get the scroll view without a cast, and callers that only know ViewBinding
   * still get a View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root then gets no layout params from a container,
   * and the caller must add it to a hierarchy, or return it as a fragment's view, before it is
   * shown.
   */
  @NonNull
  public static FragmentUnionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When parent is given, the inflater uses it to build layout
   * params for the root. attachToParent decides only whether the root is then added to that
   * parent.
   */
  @NonNull
  public static FragmentUnionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the inflater returns the layout root itself and not
    // the parent. bind needs that root, because it casts it to NestedScrollView and searches its
    // children.
    View root = inflater.inflate(R.layout.fragment_union_group, parent, false);
    // Attaching is done here by hand after inflation, so when attachToParent is true the result is
    // the same as letting the inflater attach the root, but bind still receives the root. A true
    // flag with a null parent throws on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any NullPointerException or ClassCastException from bind reaches the caller. If
    // attachToParent was true, the root has already been added to parent before that failure.
    return bind(root);
  }

  /**
   * Builds a binding over a view that already holds this layout. rootView must be a
   * NestedScrollView, because the success path casts it twice. Each required child must sit under
   * it with the expected id and class, or bind throws before any binding object exists.
   */
  @NonNull
  public static FragmentUnionGroupBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block turns the long chain of lookups into one exit path. Any break jumps past
    // the return to the error code after the block. Only the first missing id is reported, and
    // lookups after it are never tried.
    missingId: {
      // Setting id before each lookup is what lets the error path know which view failed. If this
      // assignment were moved below the null check, a failure would report the id of the previous
      // lookup.
      id = R.id.LinearLayoutTap;
      // ViewBindings.findChildViewById returns null when no child of rootView carries the id, and
      // the check below turns that null into the break. The generic result is cast to the local's
      // type, so this is also where a wrong class would surface.
      LinearLayout LinearLayoutTap = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutTap == null) {
        break missingId;
      }

      id = R.id.btnexitteam;
      ImageView btnexitteam = ViewBindings.findChildViewById(rootView, id);
      if (btnexitteam == null) {
        break missingId;
      }

      id = R.id.btninviteteammember;
      TextView btninviteteammember = ViewBindings.findChildViewById(rootView, id);
      if (btninviteteammember == null) {
        break missingId;
      }

      id = R.id.btntoday;
      TextView btntoday = ViewBindings.findChildViewById(rootView, id);
      if (btntoday == null) {
        break missingId;
      }

      id = R.id.btntomonth;
      TextView btntomonth = ViewBindings.findChildViewById(rootView, id);
      if (btntomonth == null) {
        break missingId;
      }

      id = R.id.btntoweek;
      TextView btntoweek = ViewBindings.findChildViewById(rootView, id);
      if (btntoweek == null) {
        break missingId;
      }

      id = R.id.btnunionteamjoin;
      TextView btnunionteamjoin = ViewBindings.findChildViewById(rootView, id);
      if (btnunionteamjoin == null) {
        break missingId;
      }

      id = R.id.btnunionteamnew;
      TextView btnunionteamnew = ViewBindings.findChildViewById(rootView, id);
      if (btnunionteamnew == null) {
        break missingId;
      }

      id = R.id.clLayout3;
      ConstraintLayout clLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout3 == null) {
        break missingId;
      }

      id = R.id.clteamshow;
      ConstraintLayout clteamshow = ViewBindings.findChildViewById(rootView, id);
      if (clteamshow == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.horizontalscrollView;
      HorizontalScrollView horizontalscrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalscrollView == null) {
        break missingId;
      }

      id = R.id.imageButton5;
      ImageView imageButton5 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton5 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageViewJoinNow;
      ImageView imageViewJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewJoinNow == null) {
        break missingId;
      }

      id = R.id.imageViewLeaderHead;
      ImageView imageViewLeaderHead = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeaderHead == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutLeaderInfo;
      LinearLayout linearLayoutLeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLeaderInfo == null) {
        break missingId;
      }

      id = R.id.linearLayoutTeamDataList;
      LinearLayout linearLayoutTeamDataList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTeamDataList == null) {
        break missingId;
      }

      id = R.id.linearLayoutTeamDesc;
      LinearLayout linearLayoutTeamDesc = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTeamDesc == null) {
        break missingId;
      }

      id = R.id.llviewteamtop;
      LinearLayout llviewteamtop = ViewBindings.findChildViewById(rootView, id);
      if (llviewteamtop == null) {
        break missingId;
      }

      id = R.id.noteamview;
      LinearLayout noteamview = ViewBindings.findChildViewById(rootView, id);
      if (noteamview == null) {
        break missingId;
      }

      id = R.id.noteamview1;
      LinearLayout noteamview1 = ViewBindings.findChildViewById(rootView, id);
      if (noteamview1 == null) {
        break missingId;
      }

      id = R.id.noteamview2;
      LinearLayout noteamview2 = ViewBindings.findChildViewById(rootView, id);
      if (noteamview2 == null) {
        break missingId;
      }

      id = R.id.noteamview21;
      LinearLayout noteamview21 = ViewBindings.findChildViewById(rootView, id);
      if (noteamview21 == null) {
        break missingId;
      }

      id = R.id.rankmainview;
      ConstraintLayout rankmainview = ViewBindings.findChildViewById(rootView, id);
      if (rankmainview == null) {
        break missingId;
      }

      id = R.id.recyclerTeamListView;
      RecyclerView recyclerTeamListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeamListView == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as the rvContent view. id keeps
      // the value of the last lookup, which is harmless because no break can happen between this
      // line and the next assignment.
      NestedScrollView rvContent = (NestedScrollView) rootView;

      // The id uses underscores while the local and field use camel case. A maintainer renaming
      // the id in the layout must update this reference, since the name of the local gives no hint
      // of it.
      id = R.id.team_bodyview;
      ConstraintLayout teamBodyview = ViewBindings.findChildViewById(rootView, id);
      if (teamBodyview == null) {
        break missingId;
      }

      id = R.id.teamrecyclerView;
      RecyclerView teamrecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamrecyclerView == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textViewLeaderDesc;
      TextView textViewLeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeaderDesc == null) {
        break missingId;
      }

      id = R.id.textViewLeaderName;
      TextView textViewLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeaderName == null) {
        break missingId;
      }

      // Start of the textView_ll_b lookups. They run in ascending digit order, so when several of
      // them are absent, the lowest-numbered one is the one reported.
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

      // Start of the textView_ll_l lookups, after the whole B series. A layout missing both
      // textView_ll_b2 and textView_ll_l1 therefore reports textView_ll_b2.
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

      id = R.id.textViewTeamDesc;
      TextView textViewTeamDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewTeamDesc == null) {
        break missingId;
      }

      id = R.id.textViewTeamName;
      TextView textViewTeamName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTeamName == null) {
        break missingId;
      }

      id = R.id.textViewToMonth;
      TextView textViewToMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewToMonth == null) {
        break missingId;
      }

      id = R.id.textViewToWeek;
      TextView textViewToWeek = ViewBindings.findChildViewById(rootView, id);
      if (textViewToWeek == null) {
        break missingId;
      }

      id = R.id.textViewToday;
      TextView textViewToday = ViewBindings.findChildViewById(rootView, id);
      if (textViewToday == null) {
        break missingId;
      }

      id = R.id.textViewTotalCalories;
      TextView textViewTotalCalories = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalCalories == null) {
        break missingId;
      }

      id = R.id.textViewTotalCeng;
      TextView textViewTotalCeng = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalCeng == null) {
        break missingId;
      }

      id = R.id.textViewTotalLevel;
      TextView textViewTotalLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalLevel == null) {
        break missingId;
      }

      id = R.id.textViewTotalTimes;
      TextView textViewTotalTimes = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalTimes == null) {
        break missingId;
      }

      id = R.id.textviewJoinNow;
      TextView textviewJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (textviewJoinNow == null) {
        break missingId;
      }

      id = R.id.textviewJoinwaitingat;
      TextView textviewJoinwaitingat = ViewBindings.findChildViewById(rootView, id);
      if (textviewJoinwaitingat == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means every id, from LinearLayoutTap through
      // userteamview, resolved to a non-null view of the expected class.
      id = R.id.userteamview;
      LinearLayout userteamview = ViewBindings.findChildViewById(rootView, id);
      if (userteamview == null) {
        break missingId;
      }

      // Only exit that produces a binding. The root is cast again here for the constructor's first
      // argument, so rootView and rvContent receive the same instance. The argument order mirrors
      // the constructor's parameter list one for one.
      return new FragmentUnionGroupBinding((NestedScrollView) rootView, LinearLayoutTap,
          btnexitteam, btninviteteammember, btntoday, btntomonth, btntoweek, btnunionteamjoin,
          btnunionteamnew, clLayout3, clteamshow, constraintLayout2, horizontalscrollView,
          imageButton5, imageView10, imageView8, imageView9, imageViewJoinNow, imageViewLeaderHead,
          linearLayout2, linearLayout3, linearLayoutLeaderInfo, linearLayoutTeamDataList,
          linearLayoutTeamDesc, llviewteamtop, noteamview, noteamview1, noteamview2, noteamview21,
          rankmainview, recyclerTeamListView, rvContent, teamBodyview, teamrecyclerView, textView35,
          textView36, textViewLeaderDesc, textViewLeaderName, textViewLlB1, textViewLlB2,
          textViewLlB3, textViewLlB5, textViewLlB6, textViewLlB7, textViewLlL1, textViewLlL2,
          textViewLlL3, textViewLlL4, textViewLlL5, textViewLlL6, textViewLlL7, textViewTeamDesc,
          textViewTeamName, textViewToMonth, textViewToWeek, textViewToday, textViewTotalCalories,
          textViewTotalCeng, textViewTotalLevel, textViewTotalTimes, textviewJoinNow,
          textviewJoinwaitingat, userteamview);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns it into the full resource name in the Android package:type/entry form, so the message
    // names the view, for example the entry btnexitteam with type id, and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the contract that every public field is non-null. A caller catching this
    // exception gets no binding object back, so no partly bound state can leak out of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
