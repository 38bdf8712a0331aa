/*
 * Binds the popwindow_autorestore_climb layout: a LinearLayout root with btnisok, imageView and
 * textView121 as required children. inflate builds the layout and calls bind. bind verifies each
 * child and passes them to the private constructor. A missing child ends in a NullPointerException
 * carrying that child's resource name.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowAutorestoreClimbBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llparent;

    @NonNull
    public final Button btnisok;

    @NonNull
    public final ImageView imageView;

    /**
     * Required: bind refuses to build the binding if no view with id textView121 exists.
     */
    @NonNull
    public final TextView textView121;

    private PopwindowAutorestoreClimbBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnisok, @NonNull ImageView imageView,
            @NonNull LinearLayout llparent, @NonNull TextView textView121) {
        this.rootView = rootView;
        this.btnisok = btnisok;
        this.imageView = imageView;
        this.llparent = llparent;
        this.textView121 = textView121;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowAutorestoreClimbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowAutorestoreClimbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only, so it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popwindow_autorestore_climb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowAutorestoreClimbBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id is missing.
        int id;
        // R.id.btnisok and R.id.imageView are app-wide constants also used by the autocommit
        // binding. Each lookup still searches only below this root.
        missingId:
        {
            id = R.id.btnisok;
            Button btnisok = ViewBindings.findChildViewById(rootView, id);
            if (btnisok == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // This cast sits between lookups. A non-LinearLayout root therefore throws
            // ClassCastException after imageView is found but before textView121 is checked.
            LinearLayout llparent = (LinearLayout) rootView;

            id = R.id.textView121;
            TextView textView121 = ViewBindings.findChildViewById(rootView, id);
            if (textView121 == null) {
                break missingId;
            }

            return new PopwindowAutorestoreClimbBinding((LinearLayout) rootView, btnisok, imageView,
                    llparent, textView121);
        }
        // id here is the last one tried, so the message names the view whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
