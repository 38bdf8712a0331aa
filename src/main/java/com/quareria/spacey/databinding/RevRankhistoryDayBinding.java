/*
 * Binds the rev_rankhistory_day layout. bind takes the inflated LinearLayout root, which serves as
 * lldayview too, and requires the textdaytime child. The binding throws if that child is absent.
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

public final class RevRankhistoryDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lldayview;

  @NonNull
  public final TextView textdaytime;

  private RevRankhistoryDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lldayview, @NonNull TextView textdaytime) {
    this.rootView = rootView;
    this.lldayview = lldayview;
    this.textdaytime = textdaytime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevRankhistoryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevRankhistoryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.rev_rankhistory_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevRankhistoryDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before textdaytime is
      // looked up.
      LinearLayout lldayview = (LinearLayout) rootView;

      id = R.id.textdaytime;
      TextView textdaytime = ViewBindings.findChildViewById(rootView, id);
      if (textdaytime == null) {
        break missingId;
      }

      return new RevRankhistoryDayBinding((LinearLayout) rootView, lldayview, textdaytime);
    }
    // textdaytime is the only lookup, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
