/*
 * Binds the rev_notify_pk_list layout: the root ConstraintLayout, a FrameLayout, a LinearLayout,
 * two image views and three text views. Its head image is bound from the id imageView_head, giving
 * the field imageViewHead. bind casts the root, looks up the seven children in a fixed order and
 * throws on the first one missing. The inflate overloads build the tree and delegate to bind, and
 * only bind reaches the private constructor, so no field of a returned binding is null.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevNotifyPkListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set from the cast root in bind, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout clteamvew;

    @NonNull
    public final FrameLayout flUserHead;

    /**
     * Bound from id imageView_head; the camelCase field name drops the underscore.
     */
    @NonNull
    public final ImageView imageViewHead;

    @NonNull
    public final LinearLayout joinBtn;

    @NonNull
    public final TextView shixiaodesc;

    @NonNull
    public final TextView textViewdesc;

    @NonNull
    public final TextView textViewname;

    @NonNull
    public final ImageView userheadframeurl;

    private RevNotifyPkListBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout clteamvew, @NonNull FrameLayout flUserHead,
                                   @NonNull ImageView imageViewHead, @NonNull LinearLayout joinBtn,
                                   @NonNull TextView shixiaodesc, @NonNull TextView textViewdesc,
                                   @NonNull TextView textViewname, @NonNull ImageView userheadframeurl) {
        this.rootView = rootView;
        this.clteamvew = clteamvew;
        this.flUserHead = flUserHead;
        this.imageViewHead = imageViewHead;
        this.joinBtn = joinBtn;
        this.shixiaodesc = shixiaodesc;
        this.textViewdesc = textViewdesc;
        this.textViewname = textViewname;
        this.userheadframeurl = userheadframeurl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RevNotifyPkListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RevNotifyPkListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does, when asked, so the returned binding
        // wraps this layout's root, and parent must then be non-null.
        View root = inflater.inflate(R.layout.rev_notify_pk_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RevNotifyPkListBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        ConstraintLayout clteamvew = (ConstraintLayout) rootView;

        // The cast above comes first, so a wrong root type throws ClassCastException before any
        // lookup runs.
        int id;
        // Each step sets id before its lookup, so a break carries the failed id to the throw;
        // success falls through to the return.
        missingId: {
            id = R.id.fl_user_head;
            FrameLayout flUserHead = ViewBindings.findChildViewById(rootView, id);
            if (flUserHead == null) {
                break missingId;
            }

            id = R.id.imageView_head;
            ImageView imageViewHead = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHead == null) {
                break missingId;
            }

            id = R.id.join_btn;
            LinearLayout joinBtn = ViewBindings.findChildViewById(rootView, id);
            if (joinBtn == null) {
                break missingId;
            }

            id = R.id.shixiaodesc;
            TextView shixiaodesc = ViewBindings.findChildViewById(rootView, id);
            if (shixiaodesc == null) {
                break missingId;
            }

            id = R.id.textViewdesc;
            TextView textViewdesc = ViewBindings.findChildViewById(rootView, id);
            if (textViewdesc == null) {
                break missingId;
            }

            id = R.id.textViewname;
            TextView textViewname = ViewBindings.findChildViewById(rootView, id);
            if (textViewname == null) {
                break missingId;
            }

            id = R.id.userheadframeurl;
            ImageView userheadframeurl = ViewBindings.findChildViewById(rootView, id);
            if (userheadframeurl == null) {
                break missingId;
            }

            // rootView and clteamvew receive the same cast root.
            return new RevNotifyPkListBinding((ConstraintLayout) rootView, clteamvew, flUserHead,
                    imageViewHead, joinBtn, shixiaodesc, textViewdesc, textViewname, userheadframeurl);
        }
        // Example: if imageView_head is the first absent view, id is R.id.imageView_head and the
        // message ends with package:id/imageView_head.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
