/*
 * Gives typed, non-null access to the views of the rev_match_white_list layout: a nested
 * container, two images, a RecyclerView and five text views. Both inflate overloads build the view
 * tree and hand it to bind. bind finds each required child by id and throws NullPointerException
 * on the first one that is absent. The constructor is private and only bind calls it, so a
 * returned binding always holds the root and all nine children, and getRoot returns the
 * ConstraintLayout that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevMatchWhiteListBinding implements ViewBinding {
    /**
     * Root of the layout, reachable only through getRoot; bind gets it by casting the view it
     * receives, not by lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id below the root, so it is a separate view from rootView.
     */
    @NonNull
    public final ConstraintLayout clmedalview;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageXunZhang1;

    /**
     * Only the reference is bound; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerViewUserMetallist;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView90;

    /**
     * Private, so bind is the only path to an instance and every argument has already passed its
     * null check.
     */
    private RevMatchWhiteListBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout clmedalview, @NonNull ImageView imageView7,
                                     @NonNull ImageView imageXunZhang1, @NonNull RecyclerView recyclerViewUserMetallist,
                                     @NonNull TextView textView19, @NonNull TextView textView2,
                                     @NonNull TextView textView20, @NonNull TextView textView21,
                                     @NonNull TextView textView90) {
        this.rootView = rootView;
        this.clmedalview = clmedalview;
        this.imageView7 = imageView7;
        this.imageXunZhang1 = imageXunZhang1;
        this.recyclerViewUserMetallist = recyclerViewUserMetallist;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView90 = textView90;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RevMatchWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RevMatchWhiteListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout params for the root.
        // Attachment is always refused here and done by addView instead, so the returned view is
        // this layout's root and not the parent. With attachToParent true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.rev_match_white_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so a missing child throws only once the root is already inside
        // the parent.
        return bind(root);
    }

    @NonNull
    public static RevMatchWhiteListBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        int id;
        // Assigning id before each lookup, not after, is what lets the throw below name the right
        // view; the block's last statement returns, so only a break reaches the code after it.
        missingId: {
            id = R.id.clmedalview;
            // findChildViewById searches the views beneath rootView, not rootView itself.
            ConstraintLayout clmedalview = ViewBindings.findChildViewById(rootView, id);
            if (clmedalview == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.imageXunZhang1;
            ImageView imageXunZhang1 = ViewBindings.findChildViewById(rootView, id);
            if (imageXunZhang1 == null) {
                break missingId;
            }

            id = R.id.recyclerViewUserMetallist;
            RecyclerView recyclerViewUserMetallist = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewUserMetallist == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView90;
            TextView textView90 = ViewBindings.findChildViewById(rootView, id);
            if (textView90 == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeed, so a missing child is reported
            // before a non-ConstraintLayout root could raise ClassCastException.
            return new RevMatchWhiteListBinding((ConstraintLayout) rootView, clmedalview, imageView7,
                    imageXunZhang1, recyclerViewUserMetallist, textView19, textView2, textView20,
                    textView21, textView90);
        }
        // Turns the numeric id into its full resource name, in the form package:id/entry; if
        // textView19 is the first one absent, the message ends with id/textView19.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
