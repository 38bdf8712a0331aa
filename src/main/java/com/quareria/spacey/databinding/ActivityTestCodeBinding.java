/*
 * Binds the activity_test_code layout: one button and five text views found by id, plus the root
 * LinearLayout, which is also exposed as flParent. Both inflate overloads build the tree and pass
 * its root to bind, which fails with NullPointerException naming the first id it cannot find.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Only bind creates instances, so all seven public fields are non-null and final.
 */
public final class ActivityTestCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnviewzd;

  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Stores references without checking them; the argument order in bind must match.
   */
  private ActivityTestCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnviewzd,
      @NonNull LinearLayout flParent, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnviewzd = btnviewzd;
    this.flParent = flParent;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only for layout params. Attaching happens afterwards through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityTestCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnviewzd first, then casts the root, then textView1 through textView5 in number order,
   * so the reported id is the first missing one in that sequence.
   */
  @NonNull
  public static ActivityTestCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btnviewzd;
      Button btnviewzd = ViewBindings.findChildViewById(rootView, id);
      if (btnviewzd == null) {
        break missingId;
      }

      // flParent is the root itself, so a root that is not a LinearLayout throws
      // ClassCastException here, once the button has been found.
      LinearLayout flParent = (LinearLayout) rootView;

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new ActivityTestCodeBinding((LinearLayout) rootView, btnviewzd, flParent, textView1,
          textView2, textView3, textView4, textView5);
    }
    // Reached only through a break; with textView3 absent the message reads Missing required view
    // with ID: com.quareria.spacey:id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
