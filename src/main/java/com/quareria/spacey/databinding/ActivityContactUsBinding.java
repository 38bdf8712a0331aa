/*
 * Holds typed references to the views of the contact-us layout. The inflate overloads inflate
 * R.layout.activity_contact_us and hand the root to bind; callers can also call bind directly on
 * an inflated root. bind finds six child views by id in order and uses the root itself for main.
 * It constructs the object only when every view is present, and otherwise throws with the first
 * missing id.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView downloadimg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewJianyi;

  /**
   * Only bind calls this, after every view has been checked for null.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView downloadimg, @NonNull ImageView imageView,
      @NonNull ConstraintLayout main, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textViewJianyi) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.downloadimg = downloadimg;
    this.imageView = imageView;
    this.main = main;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textViewJianyi = textViewJianyi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. attaching,
    // if asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below reports the id that failed.
    int id;
    missingId: {
      id = R.id.confirm_button;
      // A view with this id of a class other than Button makes this assignment throw
      // ClassCastException rather than break.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.downloadimg;
      TextView downloadimg = ViewBindings.findChildViewById(rootView, id);
      if (downloadimg == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so main and getRoot() return the same object.
      // A root that is not a ConstraintLayout fails this cast.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView_jianyi;
      TextView textViewJianyi = ViewBindings.findChildViewById(rootView, id);
      if (textViewJianyi == null) {
        break missingId;
      }

      // Reached only if all six lookups found their views.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, confirmButton, downloadimg,
          imageView, main, textView5, textView6, textViewJianyi);
    }
    // For example, this yields com.quareria.spacey:id/textView_jianyi if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
