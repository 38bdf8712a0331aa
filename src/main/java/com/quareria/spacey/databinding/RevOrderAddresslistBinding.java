/*
 * Gives typed access to the views of the rev_order_addresslist layout. inflate builds the view
 * tree from that resource and hands it to bind, which looks up each required child by ID. bind
 * either returns a binding holding all of them or throws, naming the first one that is absent. The
 * root ConstraintLayout doubles as clmainview, so both fields point at the same object. All fields
 * are final and set once by the private constructor, so a binding comes only from inflate or bind.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevOrderAddresslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clmainview;

  @NonNull
  public final ImageView imageViewDefault;

  @NonNull
  public final TextView textViewOper;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewUseraddress;

  private RevOrderAddresslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clmainview, @NonNull ImageView imageViewDefault,
      @NonNull TextView textViewOper, @NonNull TextView textViewUserName,
      @NonNull TextView textViewUseraddress) {
    this.rootView = rootView;
    this.clmainview = clmainview;
    this.imageViewDefault = imageViewDefault;
    this.textViewOper = textViewOper;
    this.textViewUserName = textViewUserName;
    this.textViewUseraddress = textViewUseraddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevOrderAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevOrderAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from that parent without adding it; adding happens below only when requested.
    View root = inflater.inflate(R.layout.rev_order_addresslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevOrderAddresslistBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // clmainview is not searched for: it is the root itself, cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here before any child lookup runs.
      ConstraintLayout clmainview = (ConstraintLayout) rootView;

      id = R.id.imageViewDefault;
      ImageView imageViewDefault = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDefault == null) {
        // The break leaves the labeled block with id still holding R.id.imageViewDefault, which
        // the code after the block turns into the error message.
        break missingId;
      }

      id = R.id.textViewOper;
      TextView textViewOper = ViewBindings.findChildViewById(rootView, id);
      if (textViewOper == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.textViewUseraddress;
      TextView textViewUseraddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewUseraddress == null) {
        break missingId;
      }

      return new RevOrderAddresslistBinding((ConstraintLayout) rootView, clmainview,
          imageViewDefault, textViewOper, textViewUserName, textViewUseraddress);
    }
    // getResourceName gives the full resource name of the ID; for example, a missing textViewOper
    // yields a name ending in id/textViewOper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
