/*
 * Binds the small popwindow_loading layout: the root LinearLayout, exposed both through getRoot
 * and as llparent, and the loadingtext TextView. inflate creates the tree and calls bind. bind
 * needs only that one child and throws if it is absent.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView loadingtext;

  private PopwindowLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llparent,
      @NonNull TextView loadingtext) {
    this.rootView = rootView;
    this.llparent = llparent;
    this.loadingtext = loadingtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes first here, so a wrong root type fails with ClassCastException before
      // loadingtext is searched.
      LinearLayout llparent = (LinearLayout) rootView;

      id = R.id.loadingtext;
      TextView loadingtext = ViewBindings.findChildViewById(rootView, id);
      if (loadingtext == null) {
        break missingId;
      }

      // rootView is cast a second time, so both fields hold the same LinearLayout.
      return new PopwindowLoadingBinding((LinearLayout) rootView, llparent, loadingtext);
    }
    // Only loadingtext can be missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
