/*
 * Binds the rev_uniongroupmember layout, whose root is a FrameLayout, to typed fields. inflate
 * builds the tree and hands its root to bind, which casts the root and then looks up four required
 * children by ID before calling the private constructor. If any child is missing, bind throws with
 * that ID's resource name instead of returning a binding.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/** Binding class for rev_uniongroupmember. */
public final class RevUniongroupmemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by ID: bind assigns the root itself here, so this field and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout LinearLayoutFrame;

  @NonNull
  public final TextView climblogMiddle;

  @NonNull
  public final FrameLayout flUserHead;

  @NonNull
  public final ImageView itemImageview;

  @NonNull
  public final ImageView userheadframeurl;

  private RevUniongroupmemberBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout LinearLayoutFrame, @NonNull TextView climblogMiddle,
      @NonNull FrameLayout flUserHead, @NonNull ImageView itemImageview,
      @NonNull ImageView userheadframeurl) {
    this.rootView = rootView;
    this.LinearLayoutFrame = LinearLayoutFrame;
    this.climblogMiddle = climblogMiddle;
    this.flUserHead = flUserHead;
    this.itemImageview = itemImageview;
    this.userheadframeurl = userheadframeurl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevUniongroupmemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevUniongroupmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root and not the parent. The
    // parent only shapes the LayoutParams, and addView below does the attaching; that call throws
    // if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.rev_uniongroupmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevUniongroupmemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that is not a FrameLayout fails with ClassCastException before any
      // ID lookup.
      FrameLayout LinearLayoutFrame = (FrameLayout) rootView;

      id = R.id.climblog_middle;
      // Lookups run in order and stop at the first null, so only the first missing ID reaches the
      // exception message.
      TextView climblogMiddle = ViewBindings.findChildViewById(rootView, id);
      if (climblogMiddle == null) {
        break missingId;
      }

      id = R.id.fl_user_head;
      FrameLayout flUserHead = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead == null) {
        break missingId;
      }

      id = R.id.item_imageview;
      ImageView itemImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemImageview == null) {
        break missingId;
      }

      id = R.id.userheadframeurl;
      ImageView userheadframeurl = ViewBindings.findChildViewById(rootView, id);
      if (userheadframeurl == null) {
        break missingId;
      }

      return new RevUniongroupmemberBinding((FrameLayout) rootView, LinearLayoutFrame, climblogMiddle,
          flUserHead, itemImageview, userheadframeurl);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable name, for
    // example one ending in id/item_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
