/*
 * Binds the rev_product_attr_list layout. inflate builds the tree and hands its LinearLayout root
 * to bind, which requires two child views by ID and stores them next to the root. If either view
 * is absent, bind throws with that view's resource name.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevProductAttrListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clproductattr;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final TextView textViewProductAttrName;

  private RevProductAttrListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clproductattr, @NonNull ImageView imageViewProduct,
      @NonNull TextView textViewProductAttrName) {
    this.rootView = rootView;
    this.clproductattr = clproductattr;
    this.imageViewProduct = imageViewProduct;
    this.textViewProductAttrName = textViewProductAttrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevProductAttrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevProductAttrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves the root's layout params. Passing true
    // for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.rev_product_attr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevProductAttrListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clproductattr, so that field and getRoot return the same object.
      // The cast fails if the root is not a LinearLayout.
      LinearLayout clproductattr = (LinearLayout) rootView;

      id = R.id.imageViewProduct;
      // The lookup searches the root's descendants. The root is already covered by clproductattr.
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.textViewProductAttrName;
      TextView textViewProductAttrName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductAttrName == null) {
        break missingId;
      }

      return new RevProductAttrListBinding((LinearLayout) rootView, clproductattr, imageViewProduct,
          textViewProductAttrName);
    }
    // id still holds the lookup that failed, because each step assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
