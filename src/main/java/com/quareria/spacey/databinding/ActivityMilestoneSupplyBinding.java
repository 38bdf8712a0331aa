/*
 * Binds the views of the activity_milestone_supply layout to typed final fields, so callers need
 * no per-view lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or hands an already inflated root straight to bind. bind looks up all
 * twelve child views by resource id and builds the object only when every one is found. The first
 * absent id aborts the whole binding with an exception that names it. Once built, the object holds
 * no other state, and getRoot returns the LinearLayout root.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class ActivityMilestoneSupplyBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is kept private and exposed only through getRoot, with its
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closebtn;

  @NonNull
  public final FrameLayout flTopDh;

  @NonNull
  public final HorizontalScrollView horizontalScrollAvatarList;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageViewTitleHead;

  @NonNull
  public final RecyclerView recyclerViewReward;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final ImageView textViewIcon;

  @NonNull
  public final View view4;

  /**
   * Private so that instances come only from bind, which supplies views it has already found under
   * the root and checked for null.
   */
  private ActivityMilestoneSupplyBinding(@NonNull LinearLayout rootView, @NonNull Button closebtn,
      @NonNull FrameLayout flTopDh, @NonNull HorizontalScrollView horizontalScrollAvatarList,
      @NonNull ImageView imageView24, @NonNull ImageView imageViewTitleHead,
      @NonNull RecyclerView recyclerViewReward, @NonNull TextView textView77,
      @NonNull TextView textView79, @NonNull TextView textView80, @NonNull TextView textView81,
      @NonNull ImageView textViewIcon, @NonNull View view4) {
    this.rootView = rootView;
    this.closebtn = closebtn;
    this.flTopDh = flTopDh;
    this.horizontalScrollAvatarList = horizontalScrollAvatarList;
    this.imageView24 = imageView24;
    this.imageViewTitleHead = imageViewTitleHead;
    this.recyclerViewReward = recyclerViewReward;
    this.textView77 = textView77;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textViewIcon = textViewIcon;
    this.view4 = view4;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMilestoneSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container against which to resolve the root's XML layout
    // parameters; they apply only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMilestoneSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while leaving the view detached. Attaching separately below ensures bind always
    // receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_milestone_supply, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: each required id is searched for beneath it, and the
   * final cast needs a LinearLayout or a ClassCastException is thrown.
   */
  @NonNull
  public static ActivityMilestoneSupplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on an early exit it still holds the id that was not found.
    // For example, if closebtn and fl_top_dh resolve but horizontalScrollAvatarList does not, the
    // error names horizontalScrollAvatarList.
    missingId: {
      id = R.id.closebtn;
      Button closebtn = ViewBindings.findChildViewById(rootView, id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.fl_top_dh;
      FrameLayout flTopDh = ViewBindings.findChildViewById(rootView, id);
      if (flTopDh == null) {
        break missingId;
      }

      id = R.id.horizontalScrollAvatarList;
      HorizontalScrollView horizontalScrollAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollAvatarList == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageViewTitleHead;
      ImageView imageViewTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitleHead == null) {
        break missingId;
      }

      id = R.id.recyclerViewReward;
      RecyclerView recyclerViewReward = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReward == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textViewIcon;
      ImageView textViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewIcon == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the argument order must match the
      // constructor's parameter order.
      return new ActivityMilestoneSupplyBinding((LinearLayout) rootView, closebtn, flTopDh,
          horizontalScrollAvatarList, imageView24, imageViewTitleHead, recyclerViewReward, textView77,
          textView79, textView80, textView81, textViewIcon, view4);
    }
    // Turns the numeric id into its full resource name, so the message identifies which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
