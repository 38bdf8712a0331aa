/*
 * Gives typed access to the views of the popwindow_fetchtime_select layout: a close button, a
 * next-order text, a title, three data texts and five time texts. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child by ID and hands
 * them all to the private constructor, or throws if one is absent. The references are fixed once
 * bound, so a new view tree needs a new bind.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowFetchtimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNextorder;

  @NonNull
  public final ImageButton closeWindowBtn;

  /**
   * This field is not looked up by ID: bind casts the root itself into it, so llparent and
   * rootView are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView textData1;

  @NonNull
  public final TextView textData2;

  @NonNull
  public final TextView textData3;

  @NonNull
  public final TextView textSelecttitle;

  @NonNull
  public final TextView textTime1;

  @NonNull
  public final TextView textTime2;

  @NonNull
  public final TextView textTime3;

  @NonNull
  public final TextView textTime4;

  @NonNull
  public final TextView textTime5;

  private PopwindowFetchtimeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNextorder, @NonNull ImageButton closeWindowBtn,
      @NonNull LinearLayout llparent, @NonNull TextView textData1, @NonNull TextView textData2,
      @NonNull TextView textData3, @NonNull TextView textSelecttitle,
      @NonNull TextView textTime1, @NonNull TextView textTime2, @NonNull TextView textTime3,
      @NonNull TextView textTime4, @NonNull TextView textTime5) {
    this.rootView = rootView;
    this.btnNextorder = btnNextorder;
    this.closeWindowBtn = closeWindowBtn;
    this.llparent = llparent;
    this.textData1 = textData1;
    this.textData2 = textData2;
    this.textData3 = textData3;
    this.textSelecttitle = textSelecttitle;
    this.textTime1 = textTime1;
    this.textTime2 = textTime2;
    this.textTime3 = textTime3;
    this.textTime4 = textTime4;
    this.textTime5 = textTime5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowFetchtimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and with no parent, so the caller must add it to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowFetchtimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching. That way parent only supplies layout params, and
    // inflate returns the layout root rather than the parent. The addView below then attaches it,
    // so bind always runs on the layout root.
    View root = inflater.inflate(R.layout.popwindow_fetchtime_select, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowFetchtimeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so after a break id names the missing view. The steps
    // run in order, so the earliest absent view is reported: if text_data2 and text_time4 are both
    // absent, only text_data2 appears in the message.
    missingId: {
      id = R.id.btn_nextorder;
      TextView btnNextorder = ViewBindings.findChildViewById(rootView, id);
      if (btnNextorder == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this line fails with ClassCastException rather than
      // with the missing-view error.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.text_data1;
      TextView textData1 = ViewBindings.findChildViewById(rootView, id);
      if (textData1 == null) {
        break missingId;
      }

      id = R.id.text_data2;
      TextView textData2 = ViewBindings.findChildViewById(rootView, id);
      if (textData2 == null) {
        break missingId;
      }

      id = R.id.text_data3;
      TextView textData3 = ViewBindings.findChildViewById(rootView, id);
      if (textData3 == null) {
        break missingId;
      }

      id = R.id.text_selecttitle;
      TextView textSelecttitle = ViewBindings.findChildViewById(rootView, id);
      if (textSelecttitle == null) {
        break missingId;
      }

      id = R.id.text_time1;
      TextView textTime1 = ViewBindings.findChildViewById(rootView, id);
      if (textTime1 == null) {
        break missingId;
      }

      id = R.id.text_time2;
      TextView textTime2 = ViewBindings.findChildViewById(rootView, id);
      if (textTime2 == null) {
        break missingId;
      }

      id = R.id.text_time3;
      TextView textTime3 = ViewBindings.findChildViewById(rootView, id);
      if (textTime3 == null) {
        break missingId;
      }

      id = R.id.text_time4;
      TextView textTime4 = ViewBindings.findChildViewById(rootView, id);
      if (textTime4 == null) {
        break missingId;
      }

      id = R.id.text_time5;
      TextView textTime5 = ViewBindings.findChildViewById(rootView, id);
      if (textTime5 == null) {
        break missingId;
      }

      return new PopwindowFetchtimeSelectBinding((LinearLayout) rootView, btnNextorder,
          closeWindowBtn, llparent, textData1, textData2, textData3, textSelecttitle, textTime1,
          textTime2, textTime3, textTime4, textTime5);
    }
    // getResourceName gives id in package:type/entry form, so a missing text_time3 yields a
    // message ending in id/text_time3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
