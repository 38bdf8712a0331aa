/*
 * Wraps one inflated rev_avatarcharacter_list layout, a LinearLayout root holding two ImageViews,
 * and exposes those views as final fields. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by id and either returns a fully populated holder or throws,
 * naming the first id it could not find.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevAvatarcharacterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking it
   * up by id.
   */
  @NonNull
  public final LinearLayout LinearLayoutFrame;

  @NonNull
  public final ImageView imageViewFrame;

  @NonNull
  public final ImageView imageViewSelect;

  private RevAvatarcharacterListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutFrame, @NonNull ImageView imageViewFrame,
      @NonNull ImageView imageViewSelect) {
    this.rootView = rootView;
    this.LinearLayoutFrame = LinearLayoutFrame;
    this.imageViewFrame = imageViewFrame;
    this.imageViewSelect = imageViewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevAvatarcharacterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevAvatarcharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout params from parent. Attaching
    // is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rev_avatarcharacter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevAvatarcharacterListBinding bind(@NonNull View rootView) {
    // This throws ClassCastException if the layout's root is not a LinearLayout, because no id
    // check covers the root.
    LinearLayout LinearLayoutFrame = (LinearLayout) rootView;

    int id;
    // id is set before each search, so breaking out of this block leaves id holding the missing
    // view's id, and the message below names exactly that view.
    missingId: {
      id = R.id.imageViewFrame;
      ImageView imageViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFrame == null) {
        break missingId;
      }

      id = R.id.imageViewSelect;
      ImageView imageViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelect == null) {
        break missingId;
      }

      return new RevAvatarcharacterListBinding((LinearLayout) rootView, LinearLayoutFrame,
          imageViewFrame, imageViewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
