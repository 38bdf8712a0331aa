/*
 * Holds typed references into the rev_tianti_userlist layout: its ConstraintLayout root plus eight
 * children found by ID. Instances come only from bind, reached directly or through either inflate
 * overload, and bind checks every child before building one. Any missing child stops it with a
 * NullPointerException naming that resource, so callers never receive a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevTiantiUserlistBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same view as clmainview.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clmainview;

  @NonNull
  public final FrameLayout flUserHead;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewXuwu;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final ImageView userheadframeurl;

  /**
   * Stores the views unchanged; bind has already done all the null checks.
   */
  private RevTiantiUserlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clmainview, @NonNull FrameLayout flUserHead,
      @NonNull ImageView imageView2, @NonNull ImageView imageViewXuwu,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView92,
      @NonNull TextView textView93, @NonNull ImageView userheadframeurl) {
    this.rootView = rootView;
    this.clmainview = clmainview;
    this.flUserHead = flUserHead;
    this.imageView2 = imageView2;
    this.imageViewXuwu = imageViewXuwu;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.userheadframeurl = userheadframeurl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the resulting root has no parent.
   */
  @NonNull
  public static RevTiantiUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevTiantiUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the addView below is the only place the root joins the
    // parent; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.rev_tianti_userlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevTiantiUserlistBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // clmainview is the root cast to ConstraintLayout rather than a child lookup, so it can
      // never be the reported missing ID.
      ConstraintLayout clmainview = (ConstraintLayout) rootView;

      // id is updated before each lookup, so a break from any check below leaves it naming that
      // check's view. For example, it holds R.id.imageViewXuwu if only that view is absent.
      id = R.id.fl_user_head;
      FrameLayout flUserHead = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageViewXuwu;
      ImageView imageViewXuwu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewXuwu == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.userheadframeurl;
      ImageView userheadframeurl = ViewBindings.findChildViewById(rootView, id);
      if (userheadframeurl == null) {
        break missingId;
      }

      // At this point all eight child lookups have succeeded.
      return new RevTiantiUserlistBinding((ConstraintLayout) rootView, clmainview, flUserHead,
          imageView2, imageViewXuwu, textView24, textView25, textView92, textView93,
          userheadframeurl);
    }
    // Resolves the ID to its resource name for the message. Only the first absent view is
    // reported, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
