/*
 * Wraps an inflated rev_rankingcompetition_list layout, whose root is a RelativeLayout, and
 * exposes its 21 named child views as final public fields. Callers don't need repeated
 * findViewById lookups. Both inflate overloads end in bind, and bind is also the entry point for a
 * view that was inflated elsewhere. bind resolves every child by id first and only then calls the
 * private constructor, so a binding never exists with a field unset.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quareria.spacey.widgets.RadiusImageView;

public final class RevRankingcompetitionListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned through getRoot. bind stores the exact view it was given
   * here, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clbottomview;

  @NonNull
  public final ConstraintLayout clrankview;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image21;

  @NonNull
  public final ImageView image31;

  @NonNull
  public final ImageView image41;

  /**
   * Typed as the app's own RadiusImageView. findChildViewById returns a generic type, so if the
   * layout's widget under this id is a plain ImageView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RadiusImageView imageViewBg;

  @NonNull
  public final ImageView imageViewRT;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTopwindow;

  @NonNull
  public final LinearLayout llmountain;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textViewGoDetail;

  /**
   * Declared as ImageView despite the textView prefix, and bind looks it up as an ImageView too.
   * If the layout swaps this widget for a TextView, the generic lookup fails with
   * ClassCastException, so the field and the XML must change together.
   */
  @NonNull
  public final ImageView textViewGuoRankleftKh;

  /**
   * Also an ImageView despite its name, with the same coupling to the layout's widget type as the
   * field above.
   */
  @NonNull
  public final ImageView textViewMain;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final View viewLine;

  private RevRankingcompetitionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clbottomview, @NonNull ConstraintLayout clrankview,
      @NonNull ImageView image11, @NonNull ImageView image21, @NonNull ImageView image31,
      @NonNull ImageView image41, @NonNull RadiusImageView imageViewBg,
      @NonNull ImageView imageViewRT, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTopwindow, @NonNull LinearLayout llmountain,
      @NonNull TextView textView11, @NonNull TextView textView19, @NonNull TextView textView21,
      @NonNull TextView textView31, @NonNull TextView textView41, @NonNull TextView textViewGoDetail,
      @NonNull ImageView textViewGuoRankleftKh, @NonNull ImageView textViewMain,
      @NonNull TextView textViewName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clbottomview = clbottomview;
    this.clrankview = clrankview;
    this.image11 = image11;
    this.image21 = image21;
    this.image31 = image31;
    this.image41 = image41;
    this.imageViewBg = imageViewBg;
    this.imageViewRT = imageViewRT;
    this.llContent = llContent;
    this.llTopwindow = llTopwindow;
    this.llmountain = llmountain;
    this.textView11 = textView11;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView31 = textView31;
    this.textView41 = textView41;
    this.textViewGoDetail = textViewGoDetail;
    this.textViewGuoRankleftKh = textViewGuoRankleftKh;
    this.textViewMain = textViewMain;
    this.textViewName = textViewName;
    this.viewLine = viewLine;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML are not turned into
   * LayoutParams. Use the three-argument overload when the view is headed for a known container.
   */
  @NonNull
  public static RevRankingcompetitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies
   * LayoutParams. inflate with attachToRoot true would return the parent rather than the new view,
   * and bind would then search the wrong tree. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static RevRankingcompetitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rev_rankingcompetition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and only the first missing view is reported. For example, if
   * both image2_1 and textView19 are absent, the message names image2_1. The root is cast to
   * RelativeLayout only at the end, so a root of another type fails with ClassCastException only
   * after every child was found.
   */
  @NonNull
  public static RevRankingcompetitionListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.clbottomview;
      ConstraintLayout clbottomview = ViewBindings.findChildViewById(rootView, id);
      if (clbottomview == null) {
        break missingId;
      }

      id = R.id.clrankview;
      ConstraintLayout clrankview = ViewBindings.findChildViewById(rootView, id);
      if (clrankview == null) {
        break missingId;
      }

      // Resource ids keep their underscore, image1_1, while the field drops it, image11. Renaming
      // in the XML must update the R.id reference here, not the field name.
      id = R.id.image1_1;
      ImageView image11 = ViewBindings.findChildViewById(rootView, id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.image2_1;
      ImageView image21 = ViewBindings.findChildViewById(rootView, id);
      if (image21 == null) {
        break missingId;
      }

      id = R.id.image3_1;
      ImageView image31 = ViewBindings.findChildViewById(rootView, id);
      if (image31 == null) {
        break missingId;
      }

      id = R.id.image4_1;
      ImageView image41 = ViewBindings.findChildViewById(rootView, id);
      if (image41 == null) {
        break missingId;
      }

      id = R.id.imageViewBg;
      RadiusImageView imageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBg == null) {
        break missingId;
      }

      id = R.id.imageViewRT;
      ImageView imageViewRT = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRT == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_topwindow;
      LinearLayout llTopwindow = ViewBindings.findChildViewById(rootView, id);
      if (llTopwindow == null) {
        break missingId;
      }

      id = R.id.llmountain;
      LinearLayout llmountain = ViewBindings.findChildViewById(rootView, id);
      if (llmountain == null) {
        break missingId;
      }

      id = R.id.textView1_1;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2_1;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView3_1;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView4_1;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textViewGoDetail;
      TextView textViewGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoDetail == null) {
        break missingId;
      }

      id = R.id.textViewGuoRankleft_kh;
      ImageView textViewGuoRankleftKh = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuoRankleftKh == null) {
        break missingId;
      }

      id = R.id.textViewMain;
      ImageView textViewMain = ViewBindings.findChildViewById(rootView, id);
      if (textViewMain == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. This cast is the only check on the root's own
      // type.
      return new RevRankingcompetitionListBinding((RelativeLayout) rootView, clbottomview,
          clrankview, image11, image21, image31, image41, imageViewBg, imageViewRT, llContent,
          llTopwindow, llmountain, textView11, textView19, textView21, textView31, textView41,
          textViewGoDetail, textViewGuoRankleftKh, textViewMain, textViewName, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message points
    // at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
