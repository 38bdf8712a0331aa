/*
 * Binds the activity_shareing_detail layout's views to typed fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds seven descendants by id, uses the root
 * itself as a LinearLayout, and only then calls the private constructor. As a result, a binding
 * exists only when every lookup succeeded; otherwise bind throws and names the first id it could
 * not find.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.youth.banner.Banner;

public final class ActivityShareingDetailBinding implements ViewBinding {
  /**
   * Same object as llparent, since bind passes the cast root for both, so getRoot() and llparent
   * are interchangeable.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerImglist;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final LinearLayout llTextcontent;

  @NonNull
  public final LinearLayout llcloseWindowBtn;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textViewContent;

  /**
   * Arguments are positional and several share a type (two TextViews, three LinearLayouts), so a
   * swapped pair compiles yet binds the wrong views; keep the order in step with the call in bind.
   */
  private ActivityShareingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerImglist, @NonNull Button btnDelete,
      @NonNull ImageButton closeWindowBtn, @NonNull LinearLayout llTextcontent,
      @NonNull LinearLayout llcloseWindowBtn, @NonNull LinearLayout llparent,
      @NonNull TextView textView40, @NonNull TextView textViewContent) {
    this.rootView = rootView;
    this.bannerImglist = bannerImglist;
    this.btnDelete = btnDelete;
    this.closeWindowBtn = closeWindowBtn;
    this.llTextcontent = llTextcontent;
    this.llcloseWindowBtn = llcloseWindowBtn;
    this.llparent = llparent;
    this.textView40 = textView40;
    this.textViewContent = textViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shareing_detail, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareingDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Each step stores the id before its lookup, so on a break id holds the failing one; for
    // example, if bannerImglist is found but btnDelete is not, id equals R.id.btnDelete and the
    // later views are never searched.
    missingId: {
      id = R.id.bannerImglist;
      Banner bannerImglist = ViewBindings.findChildViewById(rootView, id);
      if (bannerImglist == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.ll_textcontent;
      LinearLayout llTextcontent = ViewBindings.findChildViewById(rootView, id);
      if (llTextcontent == null) {
        break missingId;
      }

      id = R.id.llclose_window_btn;
      LinearLayout llcloseWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (llcloseWindowBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after the five
      // lookups above succeed.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      return new ActivityShareingDetailBinding((LinearLayout) rootView, bannerImglist, btnDelete,
          closeWindowBtn, llTextcontent, llcloseWindowBtn, llparent, textView40, textViewContent);
    }
    // getResourceName turns the numeric id into its full name, giving a message such as "Missing
    // required view with ID: com.quareria.spacey:id/btnDelete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
