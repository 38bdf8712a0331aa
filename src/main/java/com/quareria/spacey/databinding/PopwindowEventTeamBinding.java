/*
 * Holds typed references to the ID-bearing views of the popwindow_event_team layout, so callers
 * can reach them without repeated findViewById calls. A caller either inflates the layout through
 * one of the inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up each required child by resource ID in a fixed order. It stops at
 * the first one that is absent and throws with that ID's resource name; otherwise it passes every
 * view to the private constructor. The resulting object keeps the NestedScrollView root, returned
 * by getRoot, and exposes each child as a public final field.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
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
 * Implements ViewBinding so generic code can ask for the root through getRoot. Instances come only
 * from the static inflate and bind methods, because the constructor is private.
 */
public final class PopwindowEventTeamBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind casts the view it receives to NestedScrollView, so a
   * layout whose top element is another type fails with ClassCastException once the lookups reach
   * that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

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

  /**
   * Typed as ImageButton, while btnexitteam and imageButton5 are typed as ImageView. If the
   * element types in the layout change, these declared types must change to match, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final ConstraintLayout clteamshow;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final HorizontalScrollView horizontalscrollView;

  @NonNull
  public final ImageView imageButton5;

  @NonNull
  public final ImageView imageViewJoinNow;

  @NonNull
  public final ImageView imageViewLeaderHead;

  @NonNull
  public final LinearLayout linearLayout2;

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
   * recyclerTeamListView and teamrecyclerView are two separate RecyclerViews, each bound to its
   * own ID. Nothing here sets an adapter or layout manager, so a caller must attach both before
   * any items appear.
   */
  @NonNull
  public final RecyclerView recyclerTeamListView;

  /**
   * Refers to the same NestedScrollView object as rootView, so calls through either field act on
   * one view.
   */
  @NonNull
  public final NestedScrollView rvContent;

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
  public final TextView textViewSetting;

  @NonNull
  public final TextView textViewTeamDesc;

  @NonNull
  public final TextView textViewTeamName;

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

  @NonNull
  public final LinearLayout userteamview;

  /**
   * Only bind calls this constructor. Its parameter order is the contract that bind's positional
   * argument list must follow.
   */
  private PopwindowEventTeamBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout LinearLayoutTap, @NonNull ImageView btnexitteam,
      @NonNull TextView btninviteteammember, @NonNull TextView btntoday,
      @NonNull TextView btntomonth, @NonNull TextView btntoweek, @NonNull TextView btnunionteamjoin,
      @NonNull TextView btnunionteamnew, @NonNull ConstraintLayout clLayout3,
      @NonNull ImageButton closeWindowBtn, @NonNull ConstraintLayout clteamshow,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull HorizontalScrollView horizontalscrollView, @NonNull ImageView imageButton5,
      @NonNull ImageView imageViewJoinNow, @NonNull ImageView imageViewLeaderHead,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayoutLeaderInfo,
      @NonNull LinearLayout linearLayoutTeamDataList, @NonNull LinearLayout linearLayoutTeamDesc,
      @NonNull LinearLayout llviewteamtop, @NonNull LinearLayout noteamview,
      @NonNull LinearLayout noteamview1, @NonNull LinearLayout noteamview2,
      @NonNull LinearLayout noteamview21, @NonNull ConstraintLayout rankmainview,
      @NonNull RecyclerView recyclerTeamListView, @NonNull NestedScrollView rvContent,
      @NonNull ConstraintLayout teamBodyview, @NonNull RecyclerView teamrecyclerView,
      @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView textViewLeaderDesc, @NonNull TextView textViewLeaderName,
      @NonNull TextView textViewLlB1, @NonNull TextView textViewLlB2,
      @NonNull TextView textViewLlB3, @NonNull TextView textViewLlB5,
      @NonNull TextView textViewLlB6, @NonNull TextView textViewLlB7,
      @NonNull TextView textViewLlL1, @NonNull TextView textViewLlL2,
      @NonNull TextView textViewLlL3, @NonNull TextView textViewLlL4,
      @NonNull TextView textViewLlL5, @NonNull TextView textViewLlL6,
      @NonNull TextView textViewLlL7, @NonNull TextView textViewSetting,
      @NonNull TextView textViewTeamDesc, @NonNull TextView textViewTeamName,
      @NonNull TextView textViewTotalCalories, @NonNull TextView textViewTotalCeng,
      @NonNull TextView textViewTotalLevel, @NonNull TextView textViewTotalTimes,
      @NonNull TextView textviewJoinNow, @NonNull TextView textviewJoinwaitingat,
      @NonNull LinearLayout userteamview) {
    // Plain field stores with no checks. The null checks happen in bind before this constructor
    // can run.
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
    this.closeWindowBtn = closeWindowBtn;
    this.clteamshow = clteamshow;
    this.constraintLayout2 = constraintLayout2;
    this.horizontalscrollView = horizontalscrollView;
    this.imageButton5 = imageButton5;
    this.imageViewJoinNow = imageViewJoinNow;
    this.imageViewLeaderHead = imageViewLeaderHead;
    this.linearLayout2 = linearLayout2;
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
    this.textViewSetting = textViewSetting;
    this.textViewTeamDesc = textViewTeamDesc;
    this.textViewTeamName = textViewTeamName;
    this.textViewTotalCalories = textViewTotalCalories;
    this.textViewTotalCeng = textViewTotalCeng;
    this.textViewTotalLevel = textViewTotalLevel;
    this.textViewTotalTimes = textViewTotalTimes;
    this.textviewJoinNow = textviewJoinNow;
    this.textviewJoinwaitingat = textviewJoinwaitingat;
    this.userteamview = userteamview;
  }

  /**
   * Returns the stored NestedScrollView, narrowing the View return type of ViewBinding.getRoot so
   * callers get scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater does not turn the root's layout_ attributes into
   * LayoutParams. The caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static PopwindowEventTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static PopwindowEventTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's LayoutParams from the
    // parent's type without adding the root yet. Attaching is left to the explicit addView, so the
    // returned view is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.popwindow_event_team, parent, false);
    if (attachToParent) {
      // addView with no index places the root after the parent's existing children.
      parent.addView(root);
    }
    // bind runs after any attach. If a required ID is absent, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The view must be a NestedScrollView that contains a
   * descendant for every required ID.
   */
  @NonNull
  public static PopwindowEventTeamBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null, which the code after the block reports.
    int id;
    // Labeled block that serves as the single exit for all failed lookups: each break jumps past
    // the return to the throw. The label shares its spelling with the String local after the
    // block, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // Pattern repeated for each required view: store the ID in id, look it up, then break on
      // null. Example: if LinearLayoutTap is present but btnexitteam is not, id equals
      // R.id.btnexitteam when the break fires, and the message names that resource.
      id = R.id.LinearLayoutTap;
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

      // The layout ID is close_window_btn while the field is closeWindowBtn. The same snake_case
      // to camelCase mapping applies to team_bodyview and the textView_ll_ IDs, so renaming an ID
      // in the layout renames the field callers use.
      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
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

      // The root view itself is rvContent.
      NestedScrollView rvContent = (NestedScrollView) rootView;

      // Lookups resume after the root cast. Because the cast follows the recyclerTeamListView
      // check, a root of the wrong type is detected only after every earlier ID has been found.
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

      // Checks run strictly in this sequence. When several IDs are absent, only the first in this
      // order is reported, so each repair to the layout can surface a new message naming the next
      // absent ID.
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

      id = R.id.textViewSetting;
      TextView textViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetting == null) {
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

      // Last required lookup. Once it passes, every local handed to the constructor below is
      // non-null.
      id = R.id.userteamview;
      LinearLayout userteamview = ViewBindings.findChildViewById(rootView, id);
      if (userteamview == null) {
        break missingId;
      }

      // Arguments are positional and many share the type TextView, so their order must match the
      // constructor's parameter list exactly. Swapping two of them still compiles but binds the
      // wrong views to fields. The root is cast here again; it is the same object already held in
      // rvContent.
      return new PopwindowEventTeamBinding((NestedScrollView) rootView, LinearLayoutTap,
          btnexitteam, btninviteteammember, btntoday, btntomonth, btntoweek, btnunionteamjoin,
          btnunionteamnew, clLayout3, closeWindowBtn, clteamshow, constraintLayout2,
          horizontalscrollView, imageButton5, imageViewJoinNow, imageViewLeaderHead, linearLayout2,
          linearLayoutLeaderInfo, linearLayoutTeamDataList, linearLayoutTeamDesc, llviewteamtop,
          noteamview, noteamview1, noteamview2, noteamview21, rankmainview, recyclerTeamListView,
          rvContent, teamBodyview, teamrecyclerView, textView35, textView36, textViewLeaderDesc,
          textViewLeaderName, textViewLlB1, textViewLlB2, textViewLlB3, textViewLlB5, textViewLlB6,
          textViewLlB7, textViewLlL1, textViewLlL2, textViewLlL3, textViewLlL4, textViewLlL5,
          textViewLlL6, textViewLlL7, textViewSetting, textViewTeamDesc, textViewTeamName,
          textViewTotalCalories, textViewTotalCeng, textViewTotalLevel, textViewTotalTimes,
          textviewJoinNow, textviewJoinwaitingat, userteamview);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the absent view. The caller receives no partial binding,
    // because the constructor never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
