/*
 * Turns the fragment_go layout into one object holding a typed reference to each of its named
 * views, so callers reach them as fields instead of by repeated ID lookups. The inflate methods
 * build the view tree from the layout resource and pass its root to bind. bind searches that tree
 * for each required ID in a fixed order and constructs the binding only once every lookup has
 * succeeded. The first absent view ends the search and raises a NullPointerException whose message
 * carries that view's resource name. The root is a SmartRefreshLayout, exposed both through
 * getRoot and the refreshLayout field, and every reference is final and set once in the private
 * constructor.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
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
import com.quareria.spacey.widgets.MoonPhaseView;
import com.quareria.spacey.widgets.RadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are immutable holders: no field is ever reassigned, and a binding stays tied to the
 * single view tree it was bound to, so working with a new tree means calling bind or inflate
 * again.
 */
@SuppressWarnings("unused")
public final class FragmentGoBinding implements ViewBinding {
  /**
   * Kept private and typed as SmartRefreshLayout so getRoot can return the concrete type; it is
   * the very object bind received, and the same reference also sits in the public refreshLayout
   * field.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Like every public view field below, this is non-null once construction returns, because bind
   * reaches the constructor only after its lookup for this ID returned a view.
   */
  @NonNull
  public final ConstraintLayout bottomblack;

  /**
   * The declared type must match the view class in the layout, since the lookup result is cast to
   * the field's type on assignment; a layout element of an incompatible class fails with a
   * ClassCastException inside bind rather than with the missing-ID exception.
   */
  @NonNull
  public final Button btngo;

  @NonNull
  public final ConstraintLayout clmode1;

  @NonNull
  public final ConstraintLayout clmode2;

  @NonNull
  public final ConstraintLayout clmode3;

  @NonNull
  public final ConstraintLayout headcotent;

  @NonNull
  public final HorizontalScrollView hsvproduct;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView21;

  /**
   * The eight H-numbered image views, like the D- and T-numbered text views further down, are
   * separate fields rather than an array, so code that walks them in sequence has to list each one
   * by name.
   */
  @NonNull
  public final ImageView imageViewH1;

  @NonNull
  public final ImageView imageViewH2;

  @NonNull
  public final ImageView imageViewH3;

  @NonNull
  public final ImageView imageViewH4;

  @NonNull
  public final ImageView imageViewH5;

  @NonNull
  public final ImageView imageViewH6;

  @NonNull
  public final ImageView imageViewH7;

  @NonNull
  public final ImageView imageViewH8;

  @NonNull
  public final ImageView imageViewM1;

  @NonNull
  public final ImageView imageViewM2;

  @NonNull
  public final LinearLayout lldayslist;

  @NonNull
  public final LinearLayout llhead1;

  @NonNull
  public final LinearLayout llhead2;

  @NonNull
  public final LinearLayout llhead3;

  @NonNull
  public final LinearLayout lltoday;

  @NonNull
  public final ConstraintLayout mineBodyview;

  /**
   * Guideline draws nothing and only serves as an anchor for constrained siblings, so changes made
   * through this reference move other views rather than altering anything visible on its own.
   */
  @NonNull
  public final Guideline mineGuidelineLeft;

  @NonNull
  public final Guideline mineGuidelineRight;

  @NonNull
  public final ConstraintLayout mineUserimgLayout;

  /**
   * mode1 to mode3 are looked up by their own IDs, separately from clmode1 to clmode3, and this
   * class records no relationship between the two groups.
   */
  @NonNull
  public final ImageView mode1;

  @NonNull
  public final ImageView mode2;

  @NonNull
  public final ImageView mode3;

  /**
   * MoonPhaseView and RadiusImageView are widgets from the app's own widgets package; bind treats
   * them like any other required view and checks only that the ID is present with a compatible
   * class.
   */
  @NonNull
  public final MoonPhaseView moonPhaseView;

  @NonNull
  public final MoonPhaseView moonPhaseView1;

  /**
   * bind sets no adapter or layout manager on this list; that setup is left to the code holding
   * the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewMatchlist;

  /**
   * Not found by ID: bind fills it by casting the root, so refreshLayout and getRoot() are the
   * same object for every instance, and listeners set through either reference act on the same
   * layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView31;

  /**
   * textViewD1 to textViewD8 and textViewT1 to textViewT8 each hold eight views, matching the
   * eight imageViewH fields, though nothing in this class links a given D, T and H view to one
   * another.
   */
  @NonNull
  public final TextView textViewD1;

  @NonNull
  public final TextView textViewD2;

  @NonNull
  public final TextView textViewD3;

  @NonNull
  public final TextView textViewD4;

  @NonNull
  public final TextView textViewD5;

  @NonNull
  public final TextView textViewD6;

  @NonNull
  public final TextView textViewD7;

  @NonNull
  public final TextView textViewD8;

  @NonNull
  public final TextView textViewDays;

  @NonNull
  public final TextView textViewDaysTitle;

  @NonNull
  public final TextView textViewJps;

  @NonNull
  public final TextView textViewM1;

  @NonNull
  public final TextView textViewM2;

  @NonNull
  public final TextView textViewM3;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewT1;

  @NonNull
  public final TextView textViewT2;

  @NonNull
  public final TextView textViewT3;

  @NonNull
  public final TextView textViewT4;

  @NonNull
  public final TextView textViewT5;

  @NonNull
  public final TextView textViewT6;

  @NonNull
  public final TextView textViewT7;

  @NonNull
  public final TextView textViewT8;

  @NonNull
  public final TextView textViewTclore;

  @NonNull
  public final TextView textViewTcloreUnit;

  @NonNull
  public final TextView textViewTfloor;

  @NonNull
  public final TextView textViewTfloorUnit;

  @NonNull
  public final TextView textViewkefu;

  @NonNull
  public final TextView textViewzysx;

  @NonNull
  public final TextView textwarning;

  @NonNull
  public final RadiusImageView userheadurl;

  @NonNull
  public final ImageView userlxdd;

  @NonNull
  public final TextView userplanLocation;

  /**
   * Private so that only bind can create a binding, which means every argument has already passed
   * its null check. The parameter order must match the argument list at the end of bind exactly,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentGoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout bottomblack, @NonNull Button btngo,
      @NonNull ConstraintLayout clmode1, @NonNull ConstraintLayout clmode2,
      @NonNull ConstraintLayout clmode3, @NonNull ConstraintLayout headcotent,
      @NonNull HorizontalScrollView hsvproduct, @NonNull ImageView imageView11,
      @NonNull ImageView imageView21, @NonNull ImageView imageViewH1, @NonNull ImageView imageViewH2,
      @NonNull ImageView imageViewH3, @NonNull ImageView imageViewH4, @NonNull ImageView imageViewH5,
      @NonNull ImageView imageViewH6, @NonNull ImageView imageViewH7, @NonNull ImageView imageViewH8,
      @NonNull ImageView imageViewM1, @NonNull ImageView imageViewM2,
      @NonNull LinearLayout lldayslist, @NonNull LinearLayout llhead1,
      @NonNull LinearLayout llhead2, @NonNull LinearLayout llhead3, @NonNull LinearLayout lltoday,
      @NonNull ConstraintLayout mineBodyview, @NonNull Guideline mineGuidelineLeft,
      @NonNull Guideline mineGuidelineRight, @NonNull ConstraintLayout mineUserimgLayout,
      @NonNull ImageView mode1, @NonNull ImageView mode2, @NonNull ImageView mode3,
      @NonNull MoonPhaseView moonPhaseView, @NonNull MoonPhaseView moonPhaseView1,
      @NonNull RecyclerView recyclerViewMatchlist, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView11, @NonNull TextView textView21, @NonNull TextView textView31,
      @NonNull TextView textViewD1, @NonNull TextView textViewD2, @NonNull TextView textViewD3,
      @NonNull TextView textViewD4, @NonNull TextView textViewD5, @NonNull TextView textViewD6,
      @NonNull TextView textViewD7, @NonNull TextView textViewD8, @NonNull TextView textViewDays,
      @NonNull TextView textViewDaysTitle, @NonNull TextView textViewJps,
      @NonNull TextView textViewM1, @NonNull TextView textViewM2, @NonNull TextView textViewM3,
      @NonNull TextView textViewName, @NonNull TextView textViewT1, @NonNull TextView textViewT2,
      @NonNull TextView textViewT3, @NonNull TextView textViewT4, @NonNull TextView textViewT5,
      @NonNull TextView textViewT6, @NonNull TextView textViewT7, @NonNull TextView textViewT8,
      @NonNull TextView textViewTclore, @NonNull TextView textViewTcloreUnit,
      @NonNull TextView textViewTfloor, @NonNull TextView textViewTfloorUnit,
      @NonNull TextView textViewkefu, @NonNull TextView textViewzysx, @NonNull TextView textwarning,
      @NonNull RadiusImageView userheadurl, @NonNull ImageView userlxdd,
      @NonNull TextView userplanLocation) {
    this.rootView = rootView;
    this.bottomblack = bottomblack;
    this.btngo = btngo;
    this.clmode1 = clmode1;
    this.clmode2 = clmode2;
    this.clmode3 = clmode3;
    this.headcotent = headcotent;
    this.hsvproduct = hsvproduct;
    this.imageView11 = imageView11;
    this.imageView21 = imageView21;
    this.imageViewH1 = imageViewH1;
    this.imageViewH2 = imageViewH2;
    this.imageViewH3 = imageViewH3;
    this.imageViewH4 = imageViewH4;
    this.imageViewH5 = imageViewH5;
    this.imageViewH6 = imageViewH6;
    this.imageViewH7 = imageViewH7;
    this.imageViewH8 = imageViewH8;
    this.imageViewM1 = imageViewM1;
    this.imageViewM2 = imageViewM2;
    this.lldayslist = lldayslist;
    this.llhead1 = llhead1;
    this.llhead2 = llhead2;
    this.llhead3 = llhead3;
    this.lltoday = lltoday;
    this.mineBodyview = mineBodyview;
    this.mineGuidelineLeft = mineGuidelineLeft;
    this.mineGuidelineRight = mineGuidelineRight;
    this.mineUserimgLayout = mineUserimgLayout;
    this.mode1 = mode1;
    this.mode2 = mode2;
    this.mode3 = mode3;
    this.moonPhaseView = moonPhaseView;
    this.moonPhaseView1 = moonPhaseView1;
    this.recyclerViewMatchlist = recyclerViewMatchlist;
    this.refreshLayout = refreshLayout;
    this.textView11 = textView11;
    this.textView21 = textView21;
    this.textView31 = textView31;
    this.textViewD1 = textViewD1;
    this.textViewD2 = textViewD2;
    this.textViewD3 = textViewD3;
    this.textViewD4 = textViewD4;
    this.textViewD5 = textViewD5;
    this.textViewD6 = textViewD6;
    this.textViewD7 = textViewD7;
    this.textViewD8 = textViewD8;
    this.textViewDays = textViewDays;
    this.textViewDaysTitle = textViewDaysTitle;
    this.textViewJps = textViewJps;
    this.textViewM1 = textViewM1;
    this.textViewM2 = textViewM2;
    this.textViewM3 = textViewM3;
    this.textViewName = textViewName;
    this.textViewT1 = textViewT1;
    this.textViewT2 = textViewT2;
    this.textViewT3 = textViewT3;
    this.textViewT4 = textViewT4;
    this.textViewT5 = textViewT5;
    this.textViewT6 = textViewT6;
    this.textViewT7 = textViewT7;
    this.textViewT8 = textViewT8;
    this.textViewTclore = textViewTclore;
    this.textViewTcloreUnit = textViewTcloreUnit;
    this.textViewTfloor = textViewTfloor;
    this.textViewTfloorUnit = textViewTfloorUnit;
    this.textViewkefu = textViewkefu;
    this.textViewzysx = textViewzysx;
    this.textwarning = textwarning;
    this.userheadurl = userheadurl;
    this.userlxdd = userlxdd;
    this.userplanLocation = userplanLocation;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, LayoutInflater cannot build
   * LayoutParams for the root, so layout_ attributes on the root element are dropped and the root
   * receives params only when something later adds it to a parent.
   */
  @NonNull
  public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; the inflater's context decides the theme and resources the new
   * views use.
   */
  @NonNull
  public static FragmentGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater create LayoutParams for the root
    // from the parent's type without adding the root yet, so the root's layout_ attributes are
    // kept whether or not it is attached below.
    View root = inflater.inflate(R.layout.fragment_go, parent, false);
    // Attachment is done by hand after inflation so that bind always receives the layout's own
    // root; inflating with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below the root, so running it after addView gives the same result as
    // running it on the detached root.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, not only one made by inflate; it fails on the first
   * required ID missing from rootView's descendants, in the order the lookups appear below.
   */
  @NonNull
  public static FragmentGoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed and the code after the block can name it.
    int id;
    // The labelled block gives every failure a single exit: each null check breaks out to the
    // exception code, and the only normal way out is the return at the block's end.
    missingId: {
      // Each step stores the ID first and then looks it up; keeping that order is what makes the
      // error message name the view that was actually missing.
      id = R.id.bottomblack;
      // findChildViewById searches the root's children and their descendants but never matches the
      // root itself, and it returns null rather than throwing when no view has the ID.
      ConstraintLayout bottomblack = ViewBindings.findChildViewById(rootView, id);
      // Trace for a missing view: if this lookup returns null, id still equals R.id.bottomblack,
      // control jumps past the return, and the exception message ends with that ID's full resource
      // name, of the form package:id/bottomblack.
      if (bottomblack == null) {
        break missingId;
      }

      id = R.id.btngo;
      Button btngo = ViewBindings.findChildViewById(rootView, id);
      if (btngo == null) {
        break missingId;
      }

      id = R.id.clmode1;
      ConstraintLayout clmode1 = ViewBindings.findChildViewById(rootView, id);
      if (clmode1 == null) {
        break missingId;
      }

      id = R.id.clmode2;
      ConstraintLayout clmode2 = ViewBindings.findChildViewById(rootView, id);
      if (clmode2 == null) {
        break missingId;
      }

      id = R.id.clmode3;
      ConstraintLayout clmode3 = ViewBindings.findChildViewById(rootView, id);
      if (clmode3 == null) {
        break missingId;
      }

      id = R.id.headcotent;
      ConstraintLayout headcotent = ViewBindings.findChildViewById(rootView, id);
      if (headcotent == null) {
        break missingId;
      }

      id = R.id.hsvproduct;
      HorizontalScrollView hsvproduct = ViewBindings.findChildViewById(rootView, id);
      if (hsvproduct == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageViewH1;
      ImageView imageViewH1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewH1 == null) {
        break missingId;
      }

      id = R.id.imageViewH2;
      ImageView imageViewH2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewH2 == null) {
        break missingId;
      }

      id = R.id.imageViewH3;
      ImageView imageViewH3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewH3 == null) {
        break missingId;
      }

      id = R.id.imageViewH4;
      ImageView imageViewH4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewH4 == null) {
        break missingId;
      }

      id = R.id.imageViewH5;
      ImageView imageViewH5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewH5 == null) {
        break missingId;
      }

      id = R.id.imageViewH6;
      ImageView imageViewH6 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewH6 == null) {
        break missingId;
      }

      id = R.id.imageViewH7;
      ImageView imageViewH7 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewH7 == null) {
        break missingId;
      }

      id = R.id.imageViewH8;
      ImageView imageViewH8 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewH8 == null) {
        break missingId;
      }

      id = R.id.imageViewM1;
      ImageView imageViewM1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewM1 == null) {
        break missingId;
      }

      id = R.id.imageViewM2;
      ImageView imageViewM2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewM2 == null) {
        break missingId;
      }

      id = R.id.lldayslist;
      LinearLayout lldayslist = ViewBindings.findChildViewById(rootView, id);
      if (lldayslist == null) {
        break missingId;
      }

      id = R.id.llhead1;
      LinearLayout llhead1 = ViewBindings.findChildViewById(rootView, id);
      if (llhead1 == null) {
        break missingId;
      }

      id = R.id.llhead2;
      LinearLayout llhead2 = ViewBindings.findChildViewById(rootView, id);
      if (llhead2 == null) {
        break missingId;
      }

      id = R.id.llhead3;
      LinearLayout llhead3 = ViewBindings.findChildViewById(rootView, id);
      if (llhead3 == null) {
        break missingId;
      }

      id = R.id.lltoday;
      LinearLayout lltoday = ViewBindings.findChildViewById(rootView, id);
      if (lltoday == null) {
        break missingId;
      }

      // Layout IDs written with underscores, such as mine_bodyview, appear here as camelCase
      // fields like mineBodyview; renaming the ID in the layout changes both the R.id constant
      // used here and the field name.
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

      id = R.id.mine_userimg_layout;
      ConstraintLayout mineUserimgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineUserimgLayout == null) {
        break missingId;
      }

      id = R.id.mode_1;
      ImageView mode1 = ViewBindings.findChildViewById(rootView, id);
      if (mode1 == null) {
        break missingId;
      }

      id = R.id.mode_2;
      ImageView mode2 = ViewBindings.findChildViewById(rootView, id);
      if (mode2 == null) {
        break missingId;
      }

      id = R.id.mode_3;
      ImageView mode3 = ViewBindings.findChildViewById(rootView, id);
      if (mode3 == null) {
        break missingId;
      }

      id = R.id.moonPhaseView;
      MoonPhaseView moonPhaseView = ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseView == null) {
        break missingId;
      }

      id = R.id.moonPhaseView1;
      MoonPhaseView moonPhaseView1 = ViewBindings.findChildViewById(rootView, id);
      if (moonPhaseView1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewMatchlist;
      RecyclerView recyclerViewMatchlist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMatchlist == null) {
        break missingId;
      }

      // The root becomes refreshLayout through a direct cast instead of a lookup, because the
      // search above covers only descendants; if bind is handed a root of another class, this cast
      // throws ClassCastException before the remaining IDs are checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textViewD1;
      TextView textViewD1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewD1 == null) {
        break missingId;
      }

      id = R.id.textViewD2;
      TextView textViewD2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewD2 == null) {
        break missingId;
      }

      id = R.id.textViewD3;
      TextView textViewD3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewD3 == null) {
        break missingId;
      }

      id = R.id.textViewD4;
      TextView textViewD4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewD4 == null) {
        break missingId;
      }

      id = R.id.textViewD5;
      TextView textViewD5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewD5 == null) {
        break missingId;
      }

      id = R.id.textViewD6;
      TextView textViewD6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewD6 == null) {
        break missingId;
      }

      id = R.id.textViewD7;
      TextView textViewD7 = ViewBindings.findChildViewById(rootView, id);
      if (textViewD7 == null) {
        break missingId;
      }

      id = R.id.textViewD8;
      TextView textViewD8 = ViewBindings.findChildViewById(rootView, id);
      if (textViewD8 == null) {
        break missingId;
      }

      id = R.id.textViewDays;
      TextView textViewDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewDays == null) {
        break missingId;
      }

      id = R.id.textViewDaysTitle;
      TextView textViewDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysTitle == null) {
        break missingId;
      }

      id = R.id.textViewJps;
      TextView textViewJps = ViewBindings.findChildViewById(rootView, id);
      if (textViewJps == null) {
        break missingId;
      }

      id = R.id.textViewM1;
      TextView textViewM1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewM1 == null) {
        break missingId;
      }

      id = R.id.textViewM2;
      TextView textViewM2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewM2 == null) {
        break missingId;
      }

      id = R.id.textViewM3;
      TextView textViewM3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewM3 == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewT1;
      TextView textViewT1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewT1 == null) {
        break missingId;
      }

      id = R.id.textViewT2;
      TextView textViewT2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewT2 == null) {
        break missingId;
      }

      id = R.id.textViewT3;
      TextView textViewT3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewT3 == null) {
        break missingId;
      }

      id = R.id.textViewT4;
      TextView textViewT4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewT4 == null) {
        break missingId;
      }

      id = R.id.textViewT5;
      TextView textViewT5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewT5 == null) {
        break missingId;
      }

      id = R.id.textViewT6;
      TextView textViewT6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewT6 == null) {
        break missingId;
      }

      id = R.id.textViewT7;
      TextView textViewT7 = ViewBindings.findChildViewById(rootView, id);
      if (textViewT7 == null) {
        break missingId;
      }

      id = R.id.textViewT8;
      TextView textViewT8 = ViewBindings.findChildViewById(rootView, id);
      if (textViewT8 == null) {
        break missingId;
      }

      id = R.id.textViewTclore;
      TextView textViewTclore = ViewBindings.findChildViewById(rootView, id);
      if (textViewTclore == null) {
        break missingId;
      }

      id = R.id.textViewTcloreUnit;
      TextView textViewTcloreUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewTcloreUnit == null) {
        break missingId;
      }

      id = R.id.textViewTfloor;
      TextView textViewTfloor = ViewBindings.findChildViewById(rootView, id);
      if (textViewTfloor == null) {
        break missingId;
      }

      id = R.id.textViewTfloorUnit;
      TextView textViewTfloorUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewTfloorUnit == null) {
        break missingId;
      }

      id = R.id.textViewkefu;
      TextView textViewkefu = ViewBindings.findChildViewById(rootView, id);
      if (textViewkefu == null) {
        break missingId;
      }

      id = R.id.textViewzysx;
      TextView textViewzysx = ViewBindings.findChildViewById(rootView, id);
      if (textViewzysx == null) {
        break missingId;
      }

      id = R.id.textwarning;
      TextView textwarning = ViewBindings.findChildViewById(rootView, id);
      if (textwarning == null) {
        break missingId;
      }

      id = R.id.userheadurl;
      RadiusImageView userheadurl = ViewBindings.findChildViewById(rootView, id);
      if (userheadurl == null) {
        break missingId;
      }

      id = R.id.userlxdd;
      ImageView userlxdd = ViewBindings.findChildViewById(rootView, id);
      if (userlxdd == null) {
        break missingId;
      }

      // Last required lookup; as with each earlier one, a view that exists elsewhere in the app
      // but not under rootView counts as missing here.
      id = R.id.userplan_location;
      TextView userplanLocation = ViewBindings.findChildViewById(rootView, id);
      if (userplanLocation == null) {
        break missingId;
      }

      // Reached only when all lookups returned views, so the @NonNull contract on every field
      // holds; the root is cast again because the parameter is typed View.
      return new FragmentGoBinding((SmartRefreshLayout) rootView, bottomblack, btngo, clmode1,
          clmode2, clmode3, headcotent, hsvproduct, imageView11, imageView21, imageViewH1,
          imageViewH2, imageViewH3, imageViewH4, imageViewH5, imageViewH6, imageViewH7, imageViewH8,
          imageViewM1, imageViewM2, lldayslist, llhead1, llhead2, llhead3, lltoday, mineBodyview,
          mineGuidelineLeft, mineGuidelineRight, mineUserimgLayout, mode1, mode2, mode3,
          moonPhaseView, moonPhaseView1, recyclerViewMatchlist, refreshLayout, textView11,
          textView21, textView31, textViewD1, textViewD2, textViewD3, textViewD4, textViewD5,
          textViewD6, textViewD7, textViewD8, textViewDays, textViewDaysTitle, textViewJps,
          textViewM1, textViewM2, textViewM3, textViewName, textViewT1, textViewT2, textViewT3,
          textViewT4, textViewT5, textViewT6, textViewT7, textViewT8, textViewTclore,
          textViewTcloreUnit, textViewTfloor, textViewTfloorUnit, textViewkefu, textViewzysx,
          textwarning, userheadurl, userlxdd, userplanLocation);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException instead if the ID is not among the resources
    // of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this exception rather than a null field: bind never returns a partly filled
    // binding, so any code holding one may use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
