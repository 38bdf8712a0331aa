/*
 * Holds the root of the content_scrolling layout and, when the layout has one, its policyContent
 * text view. inflate creates the layout without attaching it, adds it to parent if asked, and
 * passes the root to bind. bind never throws for an absent view, so callers must check
 * policyContent for null before using it.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * A view containing a TextView.
 */
public final class ContentScrollingBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts any root without casting it.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final TextView policyContent;

  private ContentScrollingBinding(@NonNull View rootView, @Nullable TextView policyContent) {
    this.rootView = rootView;
    this.policyContent = policyContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    // The text view is optional in this layout, so a missing one is not an error.
    TextView policyContent = ViewBindings.findChildViewById(rootView, R.id.policyContent);
    return new ContentScrollingBinding(rootView, policyContent);
  }
}
