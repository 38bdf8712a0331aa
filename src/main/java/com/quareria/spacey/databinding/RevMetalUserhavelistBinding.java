/*
 * Binds the rev_metal_userhavelist layout: the root ConstraintLayout, a LinearLayout and three
 * text views. bind casts the root first, then looks up the four children in order and throws on
 * the first absent one; the inflate overloads only build the tree and delegate to it. Instances
 * come only from bind, so no field of a returned binding is null.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevMetalUserhavelistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, taken from the cast in bind.
     */
    @NonNull
    public final ConstraintLayout clmainview;

    @NonNull
    public final LinearLayout llscorelist;

    @NonNull
    public final TextView textViewBmzb;

    @NonNull
    public final TextView textViewBmzbName;

    @NonNull
    public final TextView textViewUserStatus;

    private RevMetalUserhavelistBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout clmainview, @NonNull LinearLayout llscorelist,
                                        @NonNull TextView textViewBmzb, @NonNull TextView textViewBmzbName,
                                        @NonNull TextView textViewUserStatus) {
        this.rootView = rootView;
        this.clmainview = clmainview;
        this.llscorelist = llscorelist;
        this.textViewBmzb = textViewBmzb;
        this.textViewBmzbName = textViewBmzbName;
        this.textViewUserStatus = textViewUserStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RevMetalUserhavelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RevMetalUserhavelistBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater; attaching, when asked, is done by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.rev_metal_userhavelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RevMetalUserhavelistBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        ConstraintLayout clmainview = (ConstraintLayout) rootView;

        // The cast above precedes every lookup, so a root of the wrong type throws
        // ClassCastException before missing children are checked.
        int id;
        // Any failed check breaks to the throw below with id still holding that lookup's id;
        // success ends in the return.
        missingId: {
            id = R.id.llscorelist;
            LinearLayout llscorelist = ViewBindings.findChildViewById(rootView, id);
            if (llscorelist == null) {
                break missingId;
            }

            id = R.id.textViewBmzb;
            TextView textViewBmzb = ViewBindings.findChildViewById(rootView, id);
            if (textViewBmzb == null) {
                break missingId;
            }

            id = R.id.textViewBmzbName;
            TextView textViewBmzbName = ViewBindings.findChildViewById(rootView, id);
            if (textViewBmzbName == null) {
                break missingId;
            }

            id = R.id.textViewUserStatus;
            TextView textViewUserStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewUserStatus == null) {
                break missingId;
            }

            // rootView and clmainview receive the same cast root.
            return new RevMetalUserhavelistBinding((ConstraintLayout) rootView, clmainview, llscorelist,
                    textViewBmzb, textViewBmzbName, textViewUserStatus);
        }
        // Example: with textViewBmzbName absent, the first two checks pass and id is
        // R.id.textViewBmzbName. The message then ends with its resource name,
        // package:id/textViewBmzbName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
