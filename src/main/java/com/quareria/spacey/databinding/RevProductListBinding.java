/*
 * Binds the rev_product_list layout. inflate builds the tree, and bind casts the root to
 * ConstraintLayout and requires six child views by ID. The holder keeps the root twice, as
 * rootView and as clproductone, and keeps the six children as public final fields. A missing ID
 * makes bind throw, naming the first one that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private root, reachable directly as a field and through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clproductone;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final LinearLayout textViewBottomView;

  @NonNull
  public final TextView textViewOrgPrice;

  @NonNull
  public final TextView textViewOrgPriceFix;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPriceFix;

  @NonNull
  public final TextView textViewProductName;

  private RevProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clproductone, @NonNull ImageView imageViewProduct,
      @NonNull LinearLayout textViewBottomView, @NonNull TextView textViewOrgPrice,
      @NonNull TextView textViewOrgPriceFix, @NonNull TextView textViewPrice,
      @NonNull TextView textViewPriceFix, @NonNull TextView textViewProductName) {
    this.rootView = rootView;
    this.clproductone = clproductone;
    this.imageViewProduct = imageViewProduct;
    this.textViewBottomView = textViewBottomView;
    this.textViewOrgPrice = textViewOrgPrice;
    this.textViewOrgPriceFix = textViewOrgPriceFix;
    this.textViewPrice = textViewPrice;
    this.textViewPriceFix = textViewPriceFix;
    this.textViewProductName = textViewProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params. Adding the
    // view is a separate step, so the returned binding wraps the row and not the parent.
    View root = inflater.inflate(R.layout.rev_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevProductListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one records its ID before searching. For example, if
    // imageViewProduct and textViewBottomView are found but textViewOrgPrice is not, the block
    // exits with id equal to R.id.textViewOrgPrice.
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout clproductone = (ConstraintLayout) rootView;

      id = R.id.imageViewProduct;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.textViewBottomView;
      LinearLayout textViewBottomView = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomView == null) {
        break missingId;
      }

      id = R.id.textViewOrgPrice;
      TextView textViewOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrgPrice == null) {
        break missingId;
      }

      id = R.id.textViewOrgPriceFix;
      TextView textViewOrgPriceFix = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrgPriceFix == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPriceFix;
      TextView textViewPriceFix = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceFix == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      // This is reached only after all six lookups return non-null views.
      return new RevProductListBinding((ConstraintLayout) rootView, clproductone, imageViewProduct,
          textViewBottomView, textViewOrgPrice, textViewOrgPriceFix, textViewPrice, textViewPriceFix,
          textViewProductName);
    }
    // The resource name of the recorded id makes the message readable without decoding an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
