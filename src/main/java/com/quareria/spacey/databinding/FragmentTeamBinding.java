/*
 * Gives typed, non-null references to the views of the team screen layout, whose root is a
 * SmartRefreshLayout. Callers get an instance from one of the two inflate methods, which build the
 * view tree from R.layout.fragment_team, or from bind when the tree already exists. Both paths end
 * in bind, which looks up every required child by id and passes them to the private constructor.
 * The fields are final and set once, so the references never change for the life of the binding. A
 * layout that lacks any expected id, or whose root is another class, fails inside bind instead of
 * producing a partial binding.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.quareria.spacey.widgets.CircleButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; the view fields are
 * public and final, so callers read them directly instead of calling findViewById again.
 */
public final class FragmentTeamBinding implements ViewBinding {
  /**
   * The root of the inflated tree, private and exposed only through getRoot; bind casts the root
   * view to SmartRefreshLayout, so a layout with any other root class fails there with
   * ClassCastException.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Each public field holds the descendant whose resource id matches its name once underscores are
   * dropped and the next letter is capitalised, for example R.id.button_create becomes
   * buttonCreate and R.id.close_window_btn becomes closeWindowBtn; this field starts with a
   * capital letter because its id does.
   */
  @NonNull
  public final LinearLayout LinearLayoutTap;

  @NonNull
  public final ImageView btnexitteam;

  @NonNull
  public final TextView btntoday;

  @NonNull
  public final TextView btntomonth;

  @NonNull
  public final TextView btntoweek;

  /**
   * Typed to the app's CircleButton, so the matching view in the layout must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleButton buttonCreate;

  @NonNull
  public final CircleButton buttonJoin;

  @NonNull
  public final ConstraintLayout clLayout3;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final ConstraintLayout clteamshow;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final HorizontalScrollView horizontalscrollView;

  /**
   * Typed ImageView although the id reads like a button; an ImageButton in the layout would still
   * bind because ImageButton extends ImageView, but any class outside that line would fail in
   * bind.
   */
  @NonNull
  public final ImageView imageButton5;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  /**
   * Bound from R.id.imageView11_1; with the underscore dropped the name reads like a view numbered
   * 111, so search the layout for imageView11_1, not imageView111.
   */
  @NonNull
  public final ImageView imageView111;

  @NonNull
  public final ImageView imageView11Noteader;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageViewJoinNow;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout notifymsg;

  @NonNull
  public final ImageView rank1Mc1;

  @NonNull
  public final ImageView rank1Mc2;

  @NonNull
  public final ImageView rank2Mc2;

  /**
   * Bound from R.id.rank_2mc_1, whose 2mc segment has no underscore, so this field has a lowercase
   * m while its neighbours read rank1Mc1, rank1Mc2 and rank2Mc2.
   */
  @NonNull
  public final ImageView rank2mc1;

  @NonNull
  public final RecyclerView recyclerTeamListView;

  /**
   * Same object as rootView: bind fills it by casting the root instead of by a child lookup, so it
   * is never reported as a missing id, and changes made through it act on the view getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout teamBackview;

  @NonNull
  public final ConstraintLayout teamBodyview;

  @NonNull
  public final LinearLayout teamNoteamBtnView;

  @NonNull
  public final LinearLayout teamNoteamView;

  @NonNull
  public final LinearLayout teamUserhaveView;

  @NonNull
  public final RecyclerView teamrecyclerView;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textViewCopyCode;

  @NonNull
  public final TextView textViewJoinQun;

  /**
   * The B group has indices 1, 2, 3, 5, 6 and 7 with no 4, while the L group below runs 1 through
   * 7, so code that walks both groups by a shared index cannot assume every L view has a B
   * partner.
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
  public final TextView textviewJoinNow;

  @NonNull
  public final TextView textviewJoinwaitingat;

  @NonNull
  public final ImageView wxQunJoinNow;

  /**
   * Private and called only at the end of bind after every lookup has succeeded, so any instance a
   * caller receives has all its view fields set. The parameter order must match the argument list
   * in bind exactly; many parameters share a type, so a swap would still compile and silently
   * point a field at the wrong view.
   */
  private FragmentTeamBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout LinearLayoutTap, @NonNull ImageView btnexitteam,
      @NonNull TextView btntoday, @NonNull TextView btntomonth, @NonNull TextView btntoweek,
      @NonNull CircleButton buttonCreate, @NonNull CircleButton buttonJoin,
      @NonNull ConstraintLayout clLayout3, @NonNull ImageButton closeWindowBtn,
      @NonNull ConstraintLayout clteamshow, @NonNull ConstraintLayout constraintLayout2,
      @NonNull Guideline guideline7, @NonNull HorizontalScrollView horizontalscrollView,
      @NonNull ImageView imageButton5, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView111,
      @NonNull ImageView imageView11Noteader, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ImageView imageViewJoinNow,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout notifymsg, @NonNull ImageView rank1Mc1, @NonNull ImageView rank1Mc2,
      @NonNull ImageView rank2Mc2, @NonNull ImageView rank2mc1,
      @NonNull RecyclerView recyclerTeamListView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout teamBackview, @NonNull ConstraintLayout teamBodyview,
      @NonNull LinearLayout teamNoteamBtnView, @NonNull LinearLayout teamNoteamView,
      @NonNull LinearLayout teamUserhaveView, @NonNull RecyclerView teamrecyclerView,
      @NonNull TextView textView28, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView38,
      @NonNull TextView textViewCopyCode, @NonNull TextView textViewJoinQun,
      @NonNull TextView textViewLlB1, @NonNull TextView textViewLlB2, @NonNull TextView textViewLlB3,
      @NonNull TextView textViewLlB5, @NonNull TextView textViewLlB6, @NonNull TextView textViewLlB7,
      @NonNull TextView textViewLlL1, @NonNull TextView textViewLlL2, @NonNull TextView textViewLlL3,
      @NonNull TextView textViewLlL4, @NonNull TextView textViewLlL5, @NonNull TextView textViewLlL6,
      @NonNull TextView textViewLlL7, @NonNull TextView textViewTeamDesc,
      @NonNull TextView textViewTeamName, @NonNull TextView textViewToMonth,
      @NonNull TextView textViewToWeek, @NonNull TextView textViewToday,
      @NonNull TextView textviewJoinNow, @NonNull TextView textviewJoinwaitingat,
      @NonNull ImageView wxQunJoinNow) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups in
    // bind.
    this.rootView = rootView;
    this.LinearLayoutTap = LinearLayoutTap;
    this.btnexitteam = btnexitteam;
    this.btntoday = btntoday;
    this.btntomonth = btntomonth;
    this.btntoweek = btntoweek;
    this.buttonCreate = buttonCreate;
    this.buttonJoin = buttonJoin;
    this.clLayout3 = clLayout3;
    this.closeWindowBtn = closeWindowBtn;
    this.clteamshow = clteamshow;
    this.constraintLayout2 = constraintLayout2;
    this.guideline7 = guideline7;
    this.horizontalscrollView = horizontalscrollView;
    this.imageButton5 = imageButton5;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView111 = imageView111;
    this.imageView11Noteader = imageView11Noteader;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageViewJoinNow = imageViewJoinNow;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.notifymsg = notifymsg;
    this.rank1Mc1 = rank1Mc1;
    this.rank1Mc2 = rank1Mc2;
    this.rank2Mc2 = rank2Mc2;
    this.rank2mc1 = rank2mc1;
    this.recyclerTeamListView = recyclerTeamListView;
    this.refreshLayout = refreshLayout;
    this.teamBackview = teamBackview;
    this.teamBodyview = teamBodyview;
    this.teamNoteamBtnView = teamNoteamBtnView;
    this.teamNoteamView = teamNoteamView;
    this.teamUserhaveView = teamUserhaveView;
    this.teamrecyclerView = teamrecyclerView;
    this.textView28 = textView28;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textViewCopyCode = textViewCopyCode;
    this.textViewJoinQun = textViewJoinQun;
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
    this.textviewJoinNow = textviewJoinNow;
    this.textviewJoinwaitingat = textviewJoinwaitingat;
    this.wxQunJoinNow = wxQunJoinNow;
  }

  /**
   * Returns the top of the tree, the same SmartRefreshLayout instance that refreshLayout holds, as
   * the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is handed to the inflater only so it can build layout parameters for the
   * root; attaching happens separately below. A true attachToParent with a null parent throws
   * NullPointerException at parent.addView, so that combination needs a parent.
   */
  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; with true
    // it would return the parent, and bind would then cast the parent to SmartRefreshLayout and
    // search for children under the wrong view.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws because an id is missing, the
      // inflated tree is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree. rootView must be the SmartRefreshLayout at the top of
   * R.layout.fragment_team, not its parent or one of its children, because every id is searched
   * for below it and it is cast to SmartRefreshLayout.
   */
  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id that failed; the only way out of the block without a break is the
    // return at its end.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // order is named; if both btntoday and textView28 are absent, the message names btntoday,
      // and textView28 is reported only on a later run once btntoday exists.
      id = R.id.LinearLayoutTap;
      // findChildViewById searches the views below rootView and returns the match already typed to
      // this variable's class, so a view with the right id but an incompatible class surfaces here
      // as ClassCastException, not as a missing id.
      LinearLayout LinearLayoutTap = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutTap == null) {
        break missingId;
      }

      id = R.id.btnexitteam;
      ImageView btnexitteam = ViewBindings.findChildViewById(rootView, id);
      if (btnexitteam == null) {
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

      id = R.id.button_create;
      CircleButton buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.button_join;
      CircleButton buttonJoin = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoin == null) {
        break missingId;
      }

      id = R.id.clLayout3;
      ConstraintLayout clLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout3 == null) {
        break missingId;
      }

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

      id = R.id.guideline7;
      // The Guideline is looked up like any other view, so removing it from the layout makes bind
      // throw even though it only serves to position other views.
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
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

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView11_1;
      ImageView imageView111 = ViewBindings.findChildViewById(rootView, id);
      if (imageView111 == null) {
        break missingId;
      }

      id = R.id.imageView11_noteader;
      ImageView imageView11Noteader = ViewBindings.findChildViewById(rootView, id);
      if (imageView11Noteader == null) {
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

      id = R.id.notifymsg;
      LinearLayout notifymsg = ViewBindings.findChildViewById(rootView, id);
      if (notifymsg == null) {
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

      id = R.id.rank_2_mc_2;
      ImageView rank2Mc2 = ViewBindings.findChildViewById(rootView, id);
      if (rank2Mc2 == null) {
        break missingId;
      }

      id = R.id.rank_2mc_1;
      ImageView rank2mc1 = ViewBindings.findChildViewById(rootView, id);
      if (rank2mc1 == null) {
        break missingId;
      }

      id = R.id.recyclerTeamListView;
      RecyclerView recyclerTeamListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeamListView == null) {
        break missingId;
      }

      // The root is cast directly, not searched for, so this step never breaks out of the block.
      // It runs only after all the lookups above succeed, so a layout with a wrong root class and
      // a missing earlier id reports the missing id, not a ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.team_backview;
      FrameLayout teamBackview = ViewBindings.findChildViewById(rootView, id);
      if (teamBackview == null) {
        break missingId;
      }

      id = R.id.team_bodyview;
      ConstraintLayout teamBodyview = ViewBindings.findChildViewById(rootView, id);
      if (teamBodyview == null) {
        break missingId;
      }

      id = R.id.team_noteam_btn_view;
      LinearLayout teamNoteamBtnView = ViewBindings.findChildViewById(rootView, id);
      if (teamNoteamBtnView == null) {
        break missingId;
      }

      id = R.id.team_noteam_view;
      LinearLayout teamNoteamView = ViewBindings.findChildViewById(rootView, id);
      if (teamNoteamView == null) {
        break missingId;
      }

      id = R.id.team_userhave_view;
      LinearLayout teamUserhaveView = ViewBindings.findChildViewById(rootView, id);
      if (teamUserhaveView == null) {
        break missingId;
      }

      // A second RecyclerView with its own id, distinct from recyclerTeamListView looked up
      // earlier; the two names differ mainly in word order, so check which id a change is meant to
      // target.
      id = R.id.teamrecyclerView;
      RecyclerView teamrecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamrecyclerView == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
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

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textViewCopyCode;
      TextView textViewCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCopyCode == null) {
        break missingId;
      }

      id = R.id.textViewJoinQun;
      TextView textViewJoinQun = ViewBindings.findChildViewById(rootView, id);
      if (textViewJoinQun == null) {
        break missingId;
      }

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

      // Separate from btntoday, which has its own id and is also a TextView; setting text on one
      // does not affect the other.
      id = R.id.textViewToday;
      TextView textViewToday = ViewBindings.findChildViewById(rootView, id);
      if (textViewToday == null) {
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

      // Last lookup; reaching the return below means every required id was found and the root cast
      // succeeded.
      id = R.id.wxQunJoinNow;
      ImageView wxQunJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (wxQunJoinNow == null) {
        break missingId;
      }

      // rootView is passed once for the private root field, and refreshLayout, the same instance,
      // fills its own slot, so both fields refer to one object; the argument order mirrors the
      // constructor's parameter list.
      return new FragmentTeamBinding((SmartRefreshLayout) rootView, LinearLayoutTap, btnexitteam,
          btntoday, btntomonth, btntoweek, buttonCreate, buttonJoin, clLayout3, closeWindowBtn,
          clteamshow, constraintLayout2, guideline7, horizontalscrollView, imageButton5, imageView10,
          imageView11, imageView111, imageView11Noteader, imageView8, imageView9, imageViewJoinNow,
          linearLayout2, linearLayout3, notifymsg, rank1Mc1, rank1Mc2, rank2Mc2, rank2mc1,
          recyclerTeamListView, refreshLayout, teamBackview, teamBodyview, teamNoteamBtnView,
          teamNoteamView, teamUserhaveView, teamrecyclerView, textView28, textView31, textView32,
          textView33, textView34, textView35, textView36, textView37, textView38, textViewCopyCode,
          textViewJoinQun, textViewLlB1, textViewLlB2, textViewLlB3, textViewLlB5, textViewLlB6,
          textViewLlB7, textViewLlL1, textViewLlL2, textViewLlL3, textViewLlL4, textViewLlL5,
          textViewLlL6, textViewLlL7, textViewTeamDesc, textViewTeamName, textViewToMonth,
          textViewToWeek, textViewToday, textviewJoinNow, textviewJoinwaitingat, wxQunJoinNow);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    // getResourceName gives the full name in package:type/entry form, so the message ends with an
    // entry such as id/btntoday instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding; the
    // resource name in the message locates the absent view in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
