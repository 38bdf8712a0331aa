/*
 * Binds an advert popup layout with close and download image buttons, a confirm button, an image,
 * a scroll view and a text view. inflate builds R.layout.popwindow_advert_show and passes the root
 * to bind. bind looks up seven children by ID and takes main from the root itself. The first
 * absent child aborts binding with a NullPointerException naming that ID.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowAdvertShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageButton downloadimg;

  @NonNull
  public final ImageView imageView;

  /**
   * Found by ID as a child, unlike main, so it is a separate container from the root.
   */
  @NonNull
  public final LinearLayout llcloseWindowBtn;

  /**
   * Same object as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScrollView nesteddayallview;

  @NonNull
  public final TextView textView40;

  /**
   * Arguments are matched by position. Swapping the two ImageButton or two LinearLayout parameters
   * would still compile but bind the wrong views.
   */
  private PopwindowAdvertShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull Button confirmButton,
      @NonNull ImageButton downloadimg, @NonNull ImageView imageView,
      @NonNull LinearLayout llcloseWindowBtn, @NonNull LinearLayout main,
      @NonNull ScrollView nesteddayallview, @NonNull TextView textView40) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.confirmButton = confirmButton;
    this.downloadimg = downloadimg;
    this.imageView = imageView;
    this.llcloseWindowBtn = llcloseWindowBtn;
    this.main = main;
    this.nesteddayallview = nesteddayallview;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowAdvertShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the popup root stays unattached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAdvertShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the popup root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.popwindow_advert_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAdvertShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break reports exactly the view that was missing.
    // Lookups after it are skipped.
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

      id = R.id.downloadimg;
      ImageButton downloadimg = ViewBindings.findChildViewById(rootView, id);
      if (downloadimg == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llclose_window_btn;
      LinearLayout llcloseWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (llcloseWindowBtn == null) {
        break missingId;
      }

      // Not looked up. A root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nesteddayallview;
      ScrollView nesteddayallview = ViewBindings.findChildViewById(rootView, id);
      if (nesteddayallview == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. The root is passed as both rootView
      // and main.
      return new PopwindowAdvertShowBinding((LinearLayout) rootView, closeWindowBtn, confirmButton,
          downloadimg, imageView, llcloseWindowBtn, main, nesteddayallview, textView40);
    }
    // For example, if textView40 is missing after the six earlier lookups succeed, the message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
