/*
 * Gives typed access to the fragment_avatar_character layout: a ConstraintLayout root holding an
 * ImageButton, a RecyclerView, a LinearLayout, a NestedScrollView and a TextView. inflate creates
 * the layout, optionally adds it to parent, and delegates to bind. bind fills every field or
 * throws, so no field is null on a returned instance. The fields and the lookup order match
 * FragmentAvatarFrameBinding; only the layout that is inflated differs.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class FragmentAvatarCharacterBinding implements ViewBinding {
  /**
   * Same object as clmainparent, since bind casts the one root view for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clmainparent;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final RecyclerView frameRecyclerView;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final NestedScrollView nestedscrollView;

  @NonNull
  public final TextView textView40;

  private FragmentAvatarCharacterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clmainparent, @NonNull ImageButton closeWindowBtn,
      @NonNull RecyclerView frameRecyclerView, @NonNull LinearLayout linearLayout7,
      @NonNull NestedScrollView nestedscrollView, @NonNull TextView textView40) {
    this.rootView = rootView;
    this.clmainparent = clmainparent;
    this.closeWindowBtn = closeWindowBtn;
    this.frameRecyclerView = frameRecyclerView;
    this.linearLayout7 = linearLayout7;
    this.nestedscrollView = nestedscrollView;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root rather than parent, which
    // inflate would return if attaching; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_avatar_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarCharacterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close_window_btn, frameRecyclerView, linearLayout7, nestedscrollView,
    // textView40, and the first null stops the search, so the error names only that ID even if
    // later views are also absent.
    missingId: {
      ConstraintLayout clmainparent = (ConstraintLayout) rootView;

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.frameRecyclerView;
      RecyclerView frameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frameRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.nestedscrollView;
      NestedScrollView nestedscrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollView == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      return new FragmentAvatarCharacterBinding((ConstraintLayout) rootView, clmainparent,
          closeWindowBtn, frameRecyclerView, linearLayout7, nestedscrollView, textView40);
    }
    // Builds the message from the last ID tried, for example Missing required view with ID:
    // <package>:id/textView40.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
