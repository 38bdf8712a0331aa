/*
 * Holds typed references to the views of the fragment_challenge_medal layout, so callers reach
 * each one through a field instead of a lookup by id. Either inflate overload inflates the layout,
 * adds it to a parent if asked, and hands the inflated root to bind. bind finds all 32 required
 * child views and passes them, with the root, to the private constructor. If any required id is
 * absent, bind throws instead of returning a partly filled object, so every public field of a
 * returned instance is non-null.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class FragmentChallengeMedalBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to FrameLayout, so only a
   * hierarchy whose top view is a FrameLayout can be bound.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * All public fields below are final and set once by the constructor. bind checks each one for
   * null before construction, so a caller can use them without null checks.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final LinearLayout llmetals1;

  @NonNull
  public final LinearLayout menu10;

  @NonNull
  public final LinearLayout menu4;

  @NonNull
  public final LinearLayout menu5;

  @NonNull
  public final LinearLayout menu6;

  @NonNull
  public final LinearLayout menu7;

  @NonNull
  public final LinearLayout menu8;

  @NonNull
  public final LinearLayout menu9;

  @NonNull
  public final LinearLayout menuDy;

  @NonNull
  public final LinearLayout menuGf;

  /**
   * The ten recycler views are matched by their own ids, not by position. Their field order here
   * (1, 10, 2, ...) has no effect on which view lands in which field.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView10;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final RecyclerView recyclerView6;

  @NonNull
  public final RecyclerView recyclerView7;

  @NonNull
  public final RecyclerView recyclerView8;

  @NonNull
  public final RecyclerView recyclerView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewGf;

  @NonNull
  public final TextView textViewdy1;

  /**
   * Private, so an instance exists only through bind, after every argument has been checked for
   * null. The arguments are stored in fields of the same name without further checks.
   */
  private FragmentChallengeMedalBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull LinearLayout llmetals1, @NonNull LinearLayout menu10, @NonNull LinearLayout menu4,
      @NonNull LinearLayout menu5, @NonNull LinearLayout menu6, @NonNull LinearLayout menu7,
      @NonNull LinearLayout menu8, @NonNull LinearLayout menu9, @NonNull LinearLayout menuDy,
      @NonNull LinearLayout menuGf, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView10, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4,
      @NonNull RecyclerView recyclerView5, @NonNull RecyclerView recyclerView6,
      @NonNull RecyclerView recyclerView7, @NonNull RecyclerView recyclerView8,
      @NonNull RecyclerView recyclerView9, @NonNull TextView textView10, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView81, @NonNull TextView textView9,
      @NonNull TextView textViewGf, @NonNull TextView textViewdy1) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.llmetals1 = llmetals1;
    this.menu10 = menu10;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.menu6 = menu6;
    this.menu7 = menu7;
    this.menu8 = menu8;
    this.menu9 = menu9;
    this.menuDy = menuDy;
    this.menuGf = menuGf;
    this.recyclerView1 = recyclerView1;
    this.recyclerView10 = recyclerView10;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.recyclerView6 = recyclerView6;
    this.recyclerView7 = recyclerView7;
    this.recyclerView8 = recyclerView8;
    this.recyclerView9 = recyclerView9;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView81 = textView81;
    this.textView9 = textView9;
    this.textViewGf = textViewGf;
    this.textViewdy1 = textViewdy1;
  }

  /**
   * Returns the exact view passed to bind, already cast to FrameLayout, so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater creates no
   * layout params from the layout_ attributes on the layout's top element.
   */
  @NonNull
  public static FragmentChallengeMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true, this method
   * calls addView on parent.
   */
  @NonNull
  public static FragmentChallengeMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is used only to build layout params for the
    // root. Attaching is done separately because inflate returns the parent, not the inflated
    // root, when it attaches, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_challenge_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already inside parent at this point, so a missing
    // child makes bind throw after the view was added.
    return bind(root);
  }

  /**
   * rootView must be the top view of fragment_challenge_medal or an equivalent hierarchy. A
   * missing child gives a NullPointerException, and a top view that is not a FrameLayout gives a
   * ClassCastException when the instance is built.
   */
  @NonNull
  public static FragmentChallengeMedalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labelled block gives every lookup one shared exit. Only the return at its end leaves
    // bind normally, so falling out of the block always means some view was not found.
    missingId: {
      // Lookup order decides which id the error names when several are missing. If both
      // guideline_left and menu_gf are absent, the break happens here and the message names only
      // guideline_left.
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.llmetals1;
      LinearLayout llmetals1 = ViewBindings.findChildViewById(rootView, id);
      if (llmetals1 == null) {
        break missingId;
      }

      id = R.id.menu_10;
      LinearLayout menu10 = ViewBindings.findChildViewById(rootView, id);
      if (menu10 == null) {
        break missingId;
      }

      id = R.id.menu_4;
      LinearLayout menu4 = ViewBindings.findChildViewById(rootView, id);
      if (menu4 == null) {
        break missingId;
      }

      id = R.id.menu_5;
      LinearLayout menu5 = ViewBindings.findChildViewById(rootView, id);
      if (menu5 == null) {
        break missingId;
      }

      id = R.id.menu_6;
      LinearLayout menu6 = ViewBindings.findChildViewById(rootView, id);
      if (menu6 == null) {
        break missingId;
      }

      id = R.id.menu_7;
      LinearLayout menu7 = ViewBindings.findChildViewById(rootView, id);
      if (menu7 == null) {
        break missingId;
      }

      id = R.id.menu_8;
      LinearLayout menu8 = ViewBindings.findChildViewById(rootView, id);
      if (menu8 == null) {
        break missingId;
      }

      id = R.id.menu_9;
      LinearLayout menu9 = ViewBindings.findChildViewById(rootView, id);
      if (menu9 == null) {
        break missingId;
      }

      id = R.id.menu_dy;
      LinearLayout menuDy = ViewBindings.findChildViewById(rootView, id);
      if (menuDy == null) {
        break missingId;
      }

      id = R.id.menu_gf;
      LinearLayout menuGf = ViewBindings.findChildViewById(rootView, id);
      if (menuGf == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView10;
      RecyclerView recyclerView10 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView10 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.recyclerView5;
      RecyclerView recyclerView5 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.recyclerView6;
      RecyclerView recyclerView6 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView6 == null) {
        break missingId;
      }

      id = R.id.recyclerView7;
      RecyclerView recyclerView7 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView7 == null) {
        break missingId;
      }

      id = R.id.recyclerView8;
      RecyclerView recyclerView8 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView8 == null) {
        break missingId;
      }

      id = R.id.recyclerView9;
      RecyclerView recyclerView9 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView9 == null) {
        break missingId;
      }

      id = R.id.textView_10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView_4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView_5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView_6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView_7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The field textView81 takes the view with id textView_8, while textView8 above takes id
      // textView8. Both ids must exist in the layout as separate entries.
      id = R.id.textView_8;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView_9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView_gf;
      TextView textViewGf = ViewBindings.findChildViewById(rootView, id);
      if (textViewGf == null) {
        break missingId;
      }

      id = R.id.textViewdy_1;
      TextView textViewdy1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewdy1 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The cast to FrameLayout is the last check, and
      // it fails with ClassCastException rather than the NullPointerException below.
      return new FragmentChallengeMedalBinding((FrameLayout) rootView, guidelineLeft,
          guidelineRight, llmetals1, menu10, menu4, menu5, menu6, menu7, menu8, menu9, menuDy,
          menuGf, recyclerView1, recyclerView10, recyclerView2, recyclerView3, recyclerView4,
          recyclerView5, recyclerView6, recyclerView7, recyclerView8, recyclerView9, textView10,
          textView4, textView5, textView6, textView7, textView8, textView81, textView9, textViewGf,
          textViewdy1);
    }
    // id still holds the last value assigned before the break, which is the first id not found.
    // getResourceName gives the full name, for example "com.quareria.spacey:id/menu_gf", so the
    // message names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // If the id has no resource name, getResourceName throws Resources.NotFoundException before
    // this line is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
