/*
 * Binds the rev_notify_invite_list layout: the root ConstraintLayout, a FrameLayout, a
 * LinearLayout, two image views and three text views. Field names are camelCase forms of the ids,
 * so fl_user_head becomes flUserHead and join_btn becomes joinBtn. bind casts the root, looks up
 * the seven children in a fixed order and throws on the first one missing; the inflate overloads
 * build the view tree and delegate to bind. Only bind calls the private constructor, so every
 * field of a returned binding is non-null.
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

public final class RevNotifyInviteListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, set from the cast root in bind rather than by lookup.
     */
    @NonNull
    public final ConstraintLayout clteamvew;

    @NonNull
    public final FrameLayout flUserHead;

    @NonNull
    public final ImageView imageView1;

    /**
     * Declared as a LinearLayout, so the view with id join_btn must be one; any other type makes
     * the assignment in bind throw ClassCastException.
     */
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

    private RevNotifyInviteListBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout clteamvew, @NonNull FrameLayout flUserHead,
                                       @NonNull ImageView imageView1, @NonNull LinearLayout joinBtn,
                                       @NonNull TextView shixiaodesc, @NonNull TextView textViewdesc,
                                       @NonNull TextView textViewname, @NonNull ImageView userheadframeurl) {
        this.rootView = rootView;
        this.clteamvew = clteamvew;
        this.flUserHead = flUserHead;
        this.imageView1 = imageView1;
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
    public static RevNotifyInviteListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached root: no parent for layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RevNotifyInviteListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; addView does it afterward, so the returned
        // binding wraps this layout's root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.rev_notify_invite_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RevNotifyInviteListBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        ConstraintLayout clteamvew = (ConstraintLayout) rootView;

        // The root cast above runs before the lookups, so a wrong root type throws
        // ClassCastException before any missing child is reported.
        int id;
        // Lookups run in the constructor's argument order; a failed check breaks with id on that
        // lookup, and only full success reaches the return.
        missingId: {
            id = R.id.fl_user_head;
            FrameLayout flUserHead = ViewBindings.findChildViewById(rootView, id);
            if (flUserHead == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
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

            return new RevNotifyInviteListBinding((ConstraintLayout) rootView, clteamvew, flUserHead,
                    imageView1, joinBtn, shixiaodesc, textViewdesc, textViewname, userheadframeurl);
        }
        // Example: if every view except userheadframeurl is found, the last check breaks and id is
        // R.id.userheadframeurl. The message then ends with package:id/userheadframeurl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
