/*
 * Ties the views of the fragment_vip_one_end layout to typed public fields, so callers reach each
 * child view without doing their own id lookups. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up every required child by id in a fixed order
 * and passes the results to the private constructor, which only stores them. A binding therefore
 * exists only once every lookup has succeeded. Callers may also call bind directly on a tree they
 * inflated themselves, as long as its root is a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * An instance holds nothing beyond final view references, so one binding stays tied to one
 * inflated tree. Inflating again yields a new binding over new views, and references from an older
 * binding keep pointing at the old tree.
 */
public final class FragmentVipOneEndBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed as ConstraintLayout because bind casts the passed
   * root to that class before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.ImageViewC2. Like every public field here, it is final and
   * non-null once the constructor has run, so callers never need a null check.
   */
  @NonNull
  public final ImageView ImageViewC2;

  @NonNull
  public final ImageView ImageViewC3;

  /**
   * clcontent, cltopcontent and clusercontent are ConstraintLayouts found below the root under ids
   * of the same names. Changing any of them to another class in the layout requires changing the
   * field type too.
   */
  @NonNull
  public final ConstraintLayout clcontent;

  @NonNull
  public final ConstraintLayout cltopcontent;

  @NonNull
  public final ConstraintLayout clusercontent;

  @NonNull
  public final ImageView imageViewSSS;

  @NonNull
  public final ImageView imageviewtime;

  /**
   * layoutClimbExit and layoutShare come from the underscore ids R.id.layout_climb_exit and
   * R.id.layout_share, so the field name and the resource name differ. Search the layout for the
   * underscore form.
   */
  @NonNull
  public final LinearLayout layoutClimbExit;

  @NonNull
  public final LinearLayout layoutShare;

  /**
   * layoutShareView is a ConstraintLayout, unlike the two LinearLayouts above. If its element in
   * the layout is changed to another class, bind throws a ClassCastException when it assigns the
   * looked-up view.
   */
  @NonNull
  public final ConstraintLayout layoutShareView;

  /**
   * The twelve LinearLayout fields from linearLayoutC1 to linearLayoutC33 each map to the id of
   * the same name. The binding only exposes them and sets nothing on them.
   */
  @NonNull
  public final LinearLayout linearLayoutC1;

  @NonNull
  public final LinearLayout linearLayoutC11;

  @NonNull
  public final LinearLayout linearLayoutC12;

  @NonNull
  public final LinearLayout linearLayoutC13;

  @NonNull
  public final LinearLayout linearLayoutC2;

  @NonNull
  public final LinearLayout linearLayoutC21;

  @NonNull
  public final LinearLayout linearLayoutC22;

  @NonNull
  public final LinearLayout linearLayoutC23;

  @NonNull
  public final LinearLayout linearLayoutC3;

  @NonNull
  public final LinearLayout linearLayoutC31;

  @NonNull
  public final LinearLayout linearLayoutC32;

  @NonNull
  public final LinearLayout linearLayoutC33;

  /**
   * Keeps the exact spelling of R.id.linearLayoutClimbCentent. Renaming that id in the layout
   * makes the R.id reference in bind fail to compile until this code changes with it.
   */
  @NonNull
  public final LinearLayout linearLayoutClimbCentent;

  @NonNull
  public final LinearLayout linearLayoutGoVIP;

  /**
   * Comes from R.id.nestedscrollview_report and is typed as the androidx NestedScrollView, so the
   * layout element must be that class or a subclass of it.
   */
  @NonNull
  public final NestedScrollView nestedscrollviewReport;

  /**
   * This binding sets no adapter or layout manager on the list; the caller or the layout has to
   * supply them before it shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerViewDays;

  /**
   * The TextViews from textViewC11 to textViewC33, including textViewC123 and textViewC133, are
   * plain references under ids of the same names. The binding never sets their text.
   */
  @NonNull
  public final TextView textViewC11;

  @NonNull
  public final TextView textViewC12;

  @NonNull
  public final TextView textViewC123;

  @NonNull
  public final TextView textViewC13;

  @NonNull
  public final TextView textViewC133;

  @NonNull
  public final TextView textViewC21;

  @NonNull
  public final TextView textViewC22;

  @NonNull
  public final TextView textViewC23;

  @NonNull
  public final TextView textViewC31;

  @NonNull
  public final TextView textViewC32;

  @NonNull
  public final TextView textViewC33;

  @NonNull
  public final TextView textViewCeng;

  @NonNull
  public final TextView textViewCengBg;

  @NonNull
  public final TextView textViewCengUnit;

  /**
   * These two map to R.id.textView_climb_wuyong and R.id.textView_climb_wuyong_one.
   * FragmentVipTwoEndBinding also binds the first id, so that id name exists in both layouts.
   */
  @NonNull
  public final TextView textViewClimbWuyong;

  @NonNull
  public final TextView textViewClimbWuyongOne;

  @NonNull
  public final TextView textViewGoVIP;

  @NonNull
  public final TextView textViewGoVIPDetail;

  @NonNull
  public final TextView textViewMonth1;

  @NonNull
  public final TextView textViewMonth2;

  @NonNull
  public final TextView textViewOper;

  @NonNull
  public final TextView textViewTimeRange;

  @NonNull
  public final TextView textViewclimbname;

  @NonNull
  public final TextView textViewplt;

  @NonNull
  public final TextView textViewtimenamedays;

  @NonNull
  public final TextView textdownhelp;

  /**
   * This is the last field and the last lookup in bind. Many constructor parameters share a type,
   * so a swapped argument in bind would still compile but would store views in the wrong fields;
   * keep both lists in the same order.
   */
  @NonNull
  public final ImageView uservipflag;

  /**
   * Private, so bindings come only from bind or inflate. It assigns fields without null checks and
   * relies on bind having rejected every null before the call.
   */
  private FragmentVipOneEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageViewC2, @NonNull ImageView ImageViewC3,
      @NonNull ConstraintLayout clcontent, @NonNull ConstraintLayout cltopcontent,
      @NonNull ConstraintLayout clusercontent, @NonNull ImageView imageViewSSS,
      @NonNull ImageView imageviewtime, @NonNull LinearLayout layoutClimbExit,
      @NonNull LinearLayout layoutShare, @NonNull ConstraintLayout layoutShareView,
      @NonNull LinearLayout linearLayoutC1, @NonNull LinearLayout linearLayoutC11,
      @NonNull LinearLayout linearLayoutC12, @NonNull LinearLayout linearLayoutC13,
      @NonNull LinearLayout linearLayoutC2, @NonNull LinearLayout linearLayoutC21,
      @NonNull LinearLayout linearLayoutC22, @NonNull LinearLayout linearLayoutC23,
      @NonNull LinearLayout linearLayoutC3, @NonNull LinearLayout linearLayoutC31,
      @NonNull LinearLayout linearLayoutC32, @NonNull LinearLayout linearLayoutC33,
      @NonNull LinearLayout linearLayoutClimbCentent, @NonNull LinearLayout linearLayoutGoVIP,
      @NonNull NestedScrollView nestedscrollviewReport, @NonNull RecyclerView recyclerViewDays,
      @NonNull TextView textViewC11, @NonNull TextView textViewC12, @NonNull TextView textViewC123,
      @NonNull TextView textViewC13, @NonNull TextView textViewC133, @NonNull TextView textViewC21,
      @NonNull TextView textViewC22, @NonNull TextView textViewC23, @NonNull TextView textViewC31,
      @NonNull TextView textViewC32, @NonNull TextView textViewC33, @NonNull TextView textViewCeng,
      @NonNull TextView textViewCengBg, @NonNull TextView textViewCengUnit,
      @NonNull TextView textViewClimbWuyong, @NonNull TextView textViewClimbWuyongOne,
      @NonNull TextView textViewGoVIP, @NonNull TextView textViewGoVIPDetail,
      @NonNull TextView textViewMonth1, @NonNull TextView textViewMonth2,
      @NonNull TextView textViewOper, @NonNull TextView textViewTimeRange,
      @NonNull TextView textViewclimbname, @NonNull TextView textViewplt,
      @NonNull TextView textViewtimenamedays, @NonNull TextView textdownhelp,
      @NonNull ImageView uservipflag) {
    this.rootView = rootView;
    this.ImageViewC2 = ImageViewC2;
    this.ImageViewC3 = ImageViewC3;
    this.clcontent = clcontent;
    this.cltopcontent = cltopcontent;
    this.clusercontent = clusercontent;
    this.imageViewSSS = imageViewSSS;
    this.imageviewtime = imageviewtime;
    this.layoutClimbExit = layoutClimbExit;
    this.layoutShare = layoutShare;
    this.layoutShareView = layoutShareView;
    this.linearLayoutC1 = linearLayoutC1;
    this.linearLayoutC11 = linearLayoutC11;
    this.linearLayoutC12 = linearLayoutC12;
    this.linearLayoutC13 = linearLayoutC13;
    this.linearLayoutC2 = linearLayoutC2;
    this.linearLayoutC21 = linearLayoutC21;
    this.linearLayoutC22 = linearLayoutC22;
    this.linearLayoutC23 = linearLayoutC23;
    this.linearLayoutC3 = linearLayoutC3;
    this.linearLayoutC31 = linearLayoutC31;
    this.linearLayoutC32 = linearLayoutC32;
    this.linearLayoutC33 = linearLayoutC33;
    this.linearLayoutClimbCentent = linearLayoutClimbCentent;
    this.linearLayoutGoVIP = linearLayoutGoVIP;
    this.nestedscrollviewReport = nestedscrollviewReport;
    this.recyclerViewDays = recyclerViewDays;
    this.textViewC11 = textViewC11;
    this.textViewC12 = textViewC12;
    this.textViewC123 = textViewC123;
    this.textViewC13 = textViewC13;
    this.textViewC133 = textViewC133;
    this.textViewC21 = textViewC21;
    this.textViewC22 = textViewC22;
    this.textViewC23 = textViewC23;
    this.textViewC31 = textViewC31;
    this.textViewC32 = textViewC32;
    this.textViewC33 = textViewC33;
    this.textViewCeng = textViewCeng;
    this.textViewCengBg = textViewCengBg;
    this.textViewCengUnit = textViewCengUnit;
    this.textViewClimbWuyong = textViewClimbWuyong;
    this.textViewClimbWuyongOne = textViewClimbWuyongOne;
    this.textViewGoVIP = textViewGoVIP;
    this.textViewGoVIPDetail = textViewGoVIPDetail;
    this.textViewMonth1 = textViewMonth1;
    this.textViewMonth2 = textViewMonth2;
    this.textViewOper = textViewOper;
    this.textViewTimeRange = textViewTimeRange;
    this.textViewclimbname = textViewclimbname;
    this.textViewplt = textViewplt;
    this.textViewtimenamedays = textViewtimenamedays;
    this.textdownhelp = textdownhelp;
    this.uservipflag = uservipflag;
  }

  /**
   * Returns the same stored root on every call. This is the view to add to a hierarchy or to hand
   * back as a fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. The root's layout attributes in the XML are then not turned into
   * LayoutParams, and nothing is attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static FragmentVipOneEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipOneEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams from the root's layout attributes. It
    // passes false for attaching so that inflate returns the layout's own root rather than parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_vip_one_end, parent, false);
    // A true attachToParent needs a non-null parent. With null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a view is missing, the exception comes only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Every required id must be found below rootView, and rootView must be a ConstraintLayout.
   * Otherwise the method throws rather than returning a partial binding.
   */
  @NonNull
  public static FragmentVipOneEndBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id kept in "id".
    int id;
    // The labeled block gives every failed lookup one shared exit. A break skips the return at the
    // end of the block and falls through to the error path, and the success path returns before
    // ever reaching it.
    missingId: {
      id = R.id.ImageViewC2;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to ImageView by this assignment, so a view of another
      // class under this id throws ClassCastException.
      ImageView ImageViewC2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewC2 == null) {
        break missingId;
      }

      id = R.id.ImageViewC3;
      ImageView ImageViewC3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewC3 == null) {
        break missingId;
      }

      id = R.id.clcontent;
      ConstraintLayout clcontent = ViewBindings.findChildViewById(rootView, id);
      // Example: if clcontent is absent, both ImageView lookups succeed, id holds R.id.clcontent
      // when this break runs, and the exception message names clcontent. Later lookups are never
      // tried.
      if (clcontent == null) {
        break missingId;
      }

      id = R.id.cltopcontent;
      ConstraintLayout cltopcontent = ViewBindings.findChildViewById(rootView, id);
      if (cltopcontent == null) {
        break missingId;
      }

      id = R.id.clusercontent;
      ConstraintLayout clusercontent = ViewBindings.findChildViewById(rootView, id);
      if (clusercontent == null) {
        break missingId;
      }

      id = R.id.imageViewSSS;
      ImageView imageViewSSS = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSSS == null) {
        break missingId;
      }

      id = R.id.imageviewtime;
      ImageView imageviewtime = ViewBindings.findChildViewById(rootView, id);
      if (imageviewtime == null) {
        break missingId;
      }

      // The id uses underscores while the local and the field use camel case. The id, not the
      // field name, is what has to exist in the layout.
      id = R.id.layout_climb_exit;
      LinearLayout layoutClimbExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutClimbExit == null) {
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

      id = R.id.linearLayoutC1;
      LinearLayout linearLayoutC1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC11;
      LinearLayout linearLayoutC11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC11 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC12;
      LinearLayout linearLayoutC12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC12 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC13;
      LinearLayout linearLayoutC13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC13 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC2;
      LinearLayout linearLayoutC2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC21;
      LinearLayout linearLayoutC21 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC21 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC22;
      LinearLayout linearLayoutC22 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC22 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC23;
      LinearLayout linearLayoutC23 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC23 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC3;
      LinearLayout linearLayoutC3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC31;
      LinearLayout linearLayoutC31 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC31 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC32;
      LinearLayout linearLayoutC32 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC32 == null) {
        break missingId;
      }

      id = R.id.linearLayoutC33;
      LinearLayout linearLayoutC33 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutC33 == null) {
        break missingId;
      }

      id = R.id.linearLayoutClimbCentent;
      LinearLayout linearLayoutClimbCentent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutClimbCentent == null) {
        break missingId;
      }

      id = R.id.linearLayoutGoVIP;
      LinearLayout linearLayoutGoVIP = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGoVIP == null) {
        break missingId;
      }

      // Lookup order follows the field order, so when several views are missing, the message names
      // only the earliest one in this sequence.
      id = R.id.nestedscrollview_report;
      NestedScrollView nestedscrollviewReport = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollviewReport == null) {
        break missingId;
      }

      id = R.id.recyclerViewDays;
      RecyclerView recyclerViewDays = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDays == null) {
        break missingId;
      }

      id = R.id.textViewC11;
      TextView textViewC11 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC11 == null) {
        break missingId;
      }

      id = R.id.textViewC12;
      TextView textViewC12 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC12 == null) {
        break missingId;
      }

      id = R.id.textViewC123;
      TextView textViewC123 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC123 == null) {
        break missingId;
      }

      id = R.id.textViewC13;
      TextView textViewC13 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC13 == null) {
        break missingId;
      }

      id = R.id.textViewC133;
      TextView textViewC133 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC133 == null) {
        break missingId;
      }

      id = R.id.textViewC21;
      TextView textViewC21 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC21 == null) {
        break missingId;
      }

      id = R.id.textViewC22;
      TextView textViewC22 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC22 == null) {
        break missingId;
      }

      id = R.id.textViewC23;
      TextView textViewC23 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC23 == null) {
        break missingId;
      }

      id = R.id.textViewC31;
      TextView textViewC31 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC31 == null) {
        break missingId;
      }

      id = R.id.textViewC32;
      TextView textViewC32 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC32 == null) {
        break missingId;
      }

      id = R.id.textViewC33;
      TextView textViewC33 = ViewBindings.findChildViewById(rootView, id);
      if (textViewC33 == null) {
        break missingId;
      }

      id = R.id.textViewCeng;
      TextView textViewCeng = ViewBindings.findChildViewById(rootView, id);
      if (textViewCeng == null) {
        break missingId;
      }

      id = R.id.textViewCengBg;
      TextView textViewCengBg = ViewBindings.findChildViewById(rootView, id);
      if (textViewCengBg == null) {
        break missingId;
      }

      id = R.id.textViewCengUnit;
      TextView textViewCengUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewCengUnit == null) {
        break missingId;
      }

      // The id name differs from the camel-case local here as well. The same id is the only lookup
      // in FragmentVipTwoEndBinding.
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

      id = R.id.textViewGoVIP;
      TextView textViewGoVIP = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoVIP == null) {
        break missingId;
      }

      id = R.id.textViewGoVIPDetail;
      TextView textViewGoVIPDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoVIPDetail == null) {
        break missingId;
      }

      id = R.id.textViewMonth1;
      TextView textViewMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth1 == null) {
        break missingId;
      }

      id = R.id.textViewMonth2;
      TextView textViewMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth2 == null) {
        break missingId;
      }

      id = R.id.textViewOper;
      TextView textViewOper = ViewBindings.findChildViewById(rootView, id);
      if (textViewOper == null) {
        break missingId;
      }

      id = R.id.textViewTimeRange;
      TextView textViewTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeRange == null) {
        break missingId;
      }

      id = R.id.textViewclimbname;
      TextView textViewclimbname = ViewBindings.findChildViewById(rootView, id);
      if (textViewclimbname == null) {
        break missingId;
      }

      id = R.id.textViewplt;
      TextView textViewplt = ViewBindings.findChildViewById(rootView, id);
      if (textViewplt == null) {
        break missingId;
      }

      id = R.id.textViewtimenamedays;
      TextView textViewtimenamedays = ViewBindings.findChildViewById(rootView, id);
      if (textViewtimenamedays == null) {
        break missingId;
      }

      id = R.id.textdownhelp;
      TextView textdownhelp = ViewBindings.findChildViewById(rootView, id);
      if (textdownhelp == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all 53 views were found.
      id = R.id.uservipflag;
      ImageView uservipflag = ViewBindings.findChildViewById(rootView, id);
      if (uservipflag == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of another class therefore passes
      // every lookup and then fails with ClassCastException instead of the missing-view error.
      return new FragmentVipOneEndBinding((ConstraintLayout) rootView, ImageViewC2, ImageViewC3,
          clcontent, cltopcontent, clusercontent, imageViewSSS, imageviewtime, layoutClimbExit,
          layoutShare, layoutShareView, linearLayoutC1, linearLayoutC11, linearLayoutC12,
          linearLayoutC13, linearLayoutC2, linearLayoutC21, linearLayoutC22, linearLayoutC23,
          linearLayoutC3, linearLayoutC31, linearLayoutC32, linearLayoutC33, linearLayoutClimbCentent,
          linearLayoutGoVIP, nestedscrollviewReport, recyclerViewDays, textViewC11, textViewC12,
          textViewC123, textViewC13, textViewC133, textViewC21, textViewC22, textViewC23, textViewC31,
          textViewC32, textViewC33, textViewCeng, textViewCengBg, textViewCengUnit, textViewClimbWuyong,
          textViewClimbWuyongOne, textViewGoVIP, textViewGoVIPDetail, textViewMonth1, textViewMonth2,
          textViewOper, textViewTimeRange, textViewclimbname, textViewplt, textViewtimenamedays,
          textdownhelp, uservipflag);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It is
    // called only on failure, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to handle this
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
