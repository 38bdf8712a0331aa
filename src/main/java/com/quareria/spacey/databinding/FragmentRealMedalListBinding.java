/*
 * Wraps an inflated fragment_real_medal_list tree whose root is a LinearLayout, keeping final
 * references to its close button, its two RecyclerViews and its two TextViews. inflate builds the
 * tree and passes it to bind, which looks up each view by id in order and throws on the first one
 * absent. A returned binding therefore always has every reference set.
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

public final class FragmentRealMedalListBinding implements ViewBinding {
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

  private FragmentRealMedalListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentRealMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the new root rather than the parent, while a
    // given parent still supplies layout params. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_real_medal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealMedalListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out with id naming that view. For example, a layout
    // lacking textView40 passes the first three lookups and fails with textView40's name.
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

      // The root cast throws ClassCastException unless the top view of the tree is a LinearLayout.
      return new FragmentRealMedalListBinding((LinearLayout) rootView, closeWindowBtn,
          recyclerViewMatchlist, recyclerViewMetallist, textView40, viewloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
