/*
 * Binds the popwindow_autocommit_climb layout, which has two required children, btnisok and
 * imageView, under a LinearLayout root. inflate creates the layout and hands it to bind. bind
 * checks both children and throws a NullPointerException naming whichever id it could not find.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowAutocommitClimbBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the root itself, cast to LinearLayout in bind, not a nested view.
     */
    @NonNull
    public final LinearLayout llparent;

    @NonNull
    public final Button btnisok;

    @NonNull
    public final ImageView imageView;

    private PopwindowAutocommitClimbBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnisok, @NonNull ImageView imageView,
            @NonNull LinearLayout llparent) {
        this.rootView = rootView;
        this.btnisok = btnisok;
        this.imageView = imageView;
        this.llparent = llparent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The return type narrows ViewBinding's View to LinearLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static PopwindowAutocommitClimbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowAutocommitClimbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent makes the addView call below throw.
        View root = inflater.inflate(R.layout.popwindow_autocommit_climb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowAutocommitClimbBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id is missing.
        int id;
        // btnisok is checked before imageView, so if both are absent the message names btnisok.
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

            // Throws ClassCastException when the root element is not a LinearLayout.
            LinearLayout llparent = (LinearLayout) rootView;

            return new PopwindowAutocommitClimbBinding((LinearLayout) rootView, btnisok, imageView,
                    llparent);
        }
        // Turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
