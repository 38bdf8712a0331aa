/*
 * Binds the rev_metal_scorelist layout to typed fields: the root ConstraintLayout, a LinearLayout
 * and four text views. The inflate overloads create the view tree and pass it to bind, which casts
 * the root, looks up the five children in a fixed order and throws on the first one missing. Since
 * the constructor is private and called only from bind, each field of a returned binding is
 * non-null.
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

public final class RevMetalScorelistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView: bind fills it from the cast root, not from a child
     * lookup.
     */
    @NonNull
    public final ConstraintLayout clmainview;

    @NonNull
    public final LinearLayout llscorelist;

    @NonNull
    public final TextView textViewOper;

    @NonNull
    public final TextView textViewscore1;

    @NonNull
    public final TextView textViewscore2;

    @NonNull
    public final TextView textViewscore3;

    private RevMetalScorelistBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout clmainview, @NonNull LinearLayout llscorelist,
                                     @NonNull TextView textViewOper, @NonNull TextView textViewscore1,
                                     @NonNull TextView textViewscore2, @NonNull TextView textViewscore3) {
        this.rootView = rootView;
        this.clmainview = clmainview;
        this.llscorelist = llscorelist;
        this.textViewOper = textViewOper;
        this.textViewscore1 = textViewscore1;
        this.textViewscore2 = textViewscore2;
        this.textViewscore3 = textViewscore3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RevMetalScorelistBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the result is a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RevMetalScorelistBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always refused here and done by addView, so the binding wraps this
        // layout's root rather than the parent; parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.rev_metal_scorelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RevMetalScorelistBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        ConstraintLayout clmainview = (ConstraintLayout) rootView;

        // The root was cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing child can be reported.
        int id;
        // The return at the end of the block is reached only if all five lookups succeed; any
        // break skips it and falls to the throw with id set to the failed lookup.
        missingId: {
            id = R.id.llscorelist;
            LinearLayout llscorelist = ViewBindings.findChildViewById(rootView, id);
            if (llscorelist == null) {
                break missingId;
            }

            id = R.id.textViewOper;
            TextView textViewOper = ViewBindings.findChildViewById(rootView, id);
            if (textViewOper == null) {
                break missingId;
            }

            id = R.id.textViewscore1;
            TextView textViewscore1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewscore1 == null) {
                break missingId;
            }

            id = R.id.textViewscore2;
            TextView textViewscore2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewscore2 == null) {
                break missingId;
            }

            id = R.id.textViewscore3;
            TextView textViewscore3 = ViewBindings.findChildViewById(rootView, id);
            if (textViewscore3 == null) {
                break missingId;
            }

            // The root goes in twice, as rootView and as clmainview.
            return new RevMetalScorelistBinding((ConstraintLayout) rootView, clmainview, llscorelist,
                    textViewOper, textViewscore1, textViewscore2, textViewscore3);
        }
        // Example: if llscorelist is found but textViewOper is not, the break happens at its check
        // and id is R.id.textViewOper. The message then ends with that id's resource name,
        // package:id/textViewOper.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
