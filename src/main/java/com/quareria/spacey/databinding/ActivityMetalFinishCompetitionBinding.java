/*
 * Binds the views of the layout activity_metal_finish_competition, rooted at a LinearLayout, to
 * typed final fields. A caller either inflates the layout through one of the two inflate overloads
 * or passes an already inflated view to bind. Both paths end in bind, which looks up eleven child
 * views by id in a fixed order. It builds the object only when every lookup succeeds. On the first
 * missing view it throws with that view's resource name, so an instance never holds a null field.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Instances come only from bind, because the constructor is private, and each field is assigned
 * once and never changes.
 */
public final class ActivityMetalFinishCompetitionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button closeWindowBtn;

    @NonNull
    public final FrameLayout flTopDh;

    @NonNull
    public final ImageView imageView24;

    @NonNull
    public final ImageView imageViewTitleHead;

    @NonNull
    public final RecyclerView recyclerViewReward;

    @NonNull
    public final TextView textView77;

    @NonNull
    public final TextView textView79;

    @NonNull
    public final TextView textView80;

    @NonNull
    public final TextView textView81;

    @NonNull
    public final ImageView textViewIcon;

    @NonNull
    public final View view4;

    /**
     * Stores the views that bind has already checked for null; it does no lookups or checks of its
     * own.
     */
    private ActivityMetalFinishCompetitionBinding(@NonNull LinearLayout rootView, @NonNull Button closeWindowBtn,
            @NonNull FrameLayout flTopDh, @NonNull ImageView imageView24, @NonNull ImageView imageViewTitleHead,
            @NonNull RecyclerView recyclerViewReward, @NonNull TextView textView77, @NonNull TextView textView79,
            @NonNull TextView textView80, @NonNull TextView textView81, @NonNull ImageView textViewIcon,
            @NonNull View view4) {
        this.rootView = rootView;
        this.closeWindowBtn = closeWindowBtn;
        this.flTopDh = flTopDh;
        this.imageView24 = imageView24;
        this.imageViewTitleHead = imageViewTitleHead;
        this.recyclerViewReward = recyclerViewReward;
        this.textView77 = textView77;
        this.textView79 = textView79;
        this.textView80 = textView80;
        this.textView81 = textView81;
        this.textViewIcon = textViewIcon;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout cast in bind, so callers get the concrete layout type without
        // casting it again.
        return rootView;
    }

    @NonNull
    public static ActivityMetalFinishCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent to build layout params from, so the root's
        // own layout_width and layout_height attributes are not applied until the view is later
        // added to some parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMetalFinishCompetitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when the caller asks to attach, so the root view
        // is always the one returned here; a non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_metal_finish_competition, parent, false);
        // A caller passing true must also supply a non-null parent, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMetalFinishCompetitionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks out of this labeled block with id still holding that lookup's
        // id, so only a complete set of views reaches the return inside it.
        missingId: {
            id = R.id.closeWindowBtn;
            // findChildViewById searches the descendants of rootView but not rootView itself, so a
            // view is found only if it lies inside the root.
            Button closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeWindowBtn == null) {
                break missingId;
            }

            id = R.id.fl_top_dh;
            FrameLayout flTopDh = ViewBindings.findChildViewById(rootView, id);
            if (flTopDh == null) {
                break missingId;
            }

            id = R.id.imageView24;
            ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
            if (imageView24 == null) {
                break missingId;
            }

            id = R.id.imageViewTitleHead;
            ImageView imageViewTitleHead = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTitleHead == null) {
                break missingId;
            }

            id = R.id.recyclerViewReward;
            RecyclerView recyclerViewReward = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewReward == null) {
                break missingId;
            }

            id = R.id.textView77;
            TextView textView77 = ViewBindings.findChildViewById(rootView, id);
            if (textView77 == null) {
                break missingId;
            }

            id = R.id.textView79;
            TextView textView79 = ViewBindings.findChildViewById(rootView, id);
            if (textView79 == null) {
                break missingId;
            }

            id = R.id.textView80;
            TextView textView80 = ViewBindings.findChildViewById(rootView, id);
            if (textView80 == null) {
                break missingId;
            }

            id = R.id.textView81;
            TextView textView81 = ViewBindings.findChildViewById(rootView, id);
            if (textView81 == null) {
                break missingId;
            }

            id = R.id.textViewIcon;
            ImageView textViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (textViewIcon == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout,
            // even when every child id was found.
            return new ActivityMetalFinishCompetitionBinding((LinearLayout) rootView, closeWindowBtn, flTopDh,
                    imageView24, imageViewTitleHead, recyclerViewReward, textView77, textView79, textView80, textView81,
                    textViewIcon, view4);
        }
        // getResourceName returns the name in the form package:type/entry. For example, a missing
        // fl_top_dh gives a message ending in id/fl_top_dh, and only the first missing view in
        // lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
