/*
 * Turns the popwindow_spucommentlist_view layout into an object holding typed references to its
 * views. inflate builds the view tree from the layout, adds it to a parent only on request, and
 * passes the root to bind. bind looks up each required child by id in a fixed order and stops at
 * the first one that is absent. When every lookup succeeds it calls the private constructor, which
 * stores the references once in final fields. getRoot returns the inflated LinearLayout, and
 * llparent holds that same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowSpucommentlistViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object to the constructor as llparent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout llcloseWindowBtn;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final NestedScrollView nesteddayallview;

  @NonNull
  public final RecyclerView recyclerProductCommentViewNew;

  @NonNull
  public final TextView textView40;

  private PopwindowSpucommentlistViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull Button confirmButton,
      @NonNull LinearLayout llcloseWindowBtn, @NonNull LinearLayout llparent,
      @NonNull NestedScrollView nesteddayallview,
      @NonNull RecyclerView recyclerProductCommentViewNew, @NonNull TextView textView40) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.confirmButton = confirmButton;
    this.llcloseWindowBtn = llcloseWindowBtn;
    this.llparent = llparent;
    this.nesteddayallview = nesteddayallview;
    this.recyclerProductCommentViewNew = recyclerProductCommentViewNew;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSpucommentlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSpucommentlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens in the explicit step below. The parent is still
    // passed so the inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.popwindow_spucommentlist_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSpucommentlistViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.llclose_window_btn;
      LinearLayout llcloseWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (llcloseWindowBtn == null) {
        break missingId;
      }

      // findChildViewById searches below the root's children and never matches the root itself, so
      // the root is cast instead of looked up. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.nesteddayallview;
      NestedScrollView nesteddayallview = ViewBindings.findChildViewById(rootView, id);
      if (nesteddayallview == null) {
        break missingId;
      }

      id = R.id.recyclerProductCommentViewNew;
      RecyclerView recyclerProductCommentViewNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductCommentViewNew == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      return new PopwindowSpucommentlistViewBinding((LinearLayout) rootView, closeWindowBtn,
          confirmButton, llcloseWindowBtn, llparent, nesteddayallview, recyclerProductCommentViewNew,
          textView40);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // confirm_button is absent, the message ends with that id's full resource name, and the later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
