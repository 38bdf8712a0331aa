/*
 * Binds the two children of the activity_my_capture layout, a Toolbar and a DecoratedBarcodeView
 * from the com.journeyapps barcode scanner library, to typed fields; inflate builds the tree and
 * calls bind, which checks both ids in turn and throws naming the first one absent.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityMyCaptureBinding implements ViewBinding {
  /**
   * Holds the root cast to RelativeLayout by bind, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar myAwesomeToolbar;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityMyCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar myAwesomeToolbar, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.myAwesomeToolbar = myAwesomeToolbar;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The toolbar is checked before the scanner view, so when both are absent the error names
    // my_awesome_toolbar.
    missingId: {
      id = R.id.my_awesome_toolbar;
      Toolbar myAwesomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myAwesomeToolbar == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      return new ActivityMyCaptureBinding((RelativeLayout) rootView, myAwesomeToolbar,
          zxingBarcodeScanner);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
