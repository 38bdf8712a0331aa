/*
 * Binds the feedback screen layout activity_user_feed: inflate inflates it and bind resolves five
 * child views by id, a button, an image, a top bar, a text and an EditText. bind either returns
 * all of them together or throws at the first one it cannot find. The root itself is kept private
 * and handed out by getRoot().
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Holds typed references to every view in activity_user_feed, the user feedback screen. bind fails
 * fast if any required view is absent.
 */
public final class ActivityUserFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llTopwindow;

  @NonNull
  public final TextView textViewUpload;

  @NonNull
  public final EditText userfeedcontent;

  /**
   * Private, so bind is the only way to obtain an instance, and each argument has been checked to
   * be non-null first.
   */
  private ActivityUserFeedBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull ImageView imageView, @NonNull LinearLayout llTopwindow,
      @NonNull TextView textViewUpload, @NonNull EditText userfeedcontent) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.llTopwindow = llTopwindow;
    this.textViewUpload = textViewUpload;
    this.userfeedcontent = userfeedcontent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. parent only supplies layout params here, and
    // addView below attaches the view, so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_feed, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFeedBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and a null breaks out with id still set to the id that
    // failed. For example, if imageView is absent, ll_topwindow and the later ids are never
    // checked, and the error names imageView.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_topwindow;
      LinearLayout llTopwindow = ViewBindings.findChildViewById(rootView, id);
      if (llTopwindow == null) {
        break missingId;
      }

      id = R.id.textView_upload;
      TextView textViewUpload = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpload == null) {
        break missingId;
      }

      id = R.id.userfeedcontent;
      EditText userfeedcontent = ViewBindings.findChildViewById(rootView, id);
      if (userfeedcontent == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ActivityUserFeedBinding((ConstraintLayout) rootView, confirmButton, imageView,
          llTopwindow, textViewUpload, userfeedcontent);
    }
    // Only reached after a break. The integer id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
