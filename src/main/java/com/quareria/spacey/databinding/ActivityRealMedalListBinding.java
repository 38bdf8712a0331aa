/*
 * Inflates a layout with a LinearLayout root and binds five views found under it: a close button,
 * two RecyclerView lists and two text views. The inflate overloads funnel into bind, which checks
 * the ids in order, builds the object through the private constructor only when all five are
 * found, and otherwise throws with the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class ActivityRealMedalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final RecyclerView recyclerViewMatchlist;

  @NonNull
  public final RecyclerView recyclerViewMetallist;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView viewloading;

  /**
   * Private and called only from bind after all lookups have succeeded, so every field is
   * non-null.
   */
  private ActivityRealMedalListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull RecyclerView recyclerViewMatchlist,
      @NonNull RecyclerView recyclerViewMetallist, @NonNull TextView textView40,
      @NonNull TextView viewloading) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.recyclerViewMatchlist = recyclerViewMatchlist;
    this.recyclerViewMetallist = recyclerViewMetallist;
    this.textView40 = textView40;
    this.viewloading = viewloading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_medal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealMedalListBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out of this block, skipping the constructor. With the check order
    // used here, a missing recyclerViewMatchlist is reported before a missing
    // recyclerViewMetallist.
    missingId: {
      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.recyclerViewMatchlist;
      RecyclerView recyclerViewMatchlist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMatchlist == null) {
        break missingId;
      }

      id = R.id.recyclerViewMetallist;
      RecyclerView recyclerViewMetallist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMetallist == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.viewloading;
      TextView viewloading = ViewBindings.findChildViewById(rootView, id);
      if (viewloading == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-LinearLayout root fails after the five
      // lookups, not before them.
      return new ActivityRealMedalListBinding((LinearLayout) rootView, closeWindowBtn,
          recyclerViewMatchlist, recyclerViewMetallist, textView40, viewloading);
    }
    // id still holds the failed lookup, and it is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
