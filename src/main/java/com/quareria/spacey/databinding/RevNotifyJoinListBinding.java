/*
 * Binds the rev_notify_join_list layout: the root ConstraintLayout, a FrameLayout, a LinearLayout,
 * two image views and three text views. Field names are the ids in camelCase, so fl_user_head
 * becomes flUserHead. The inflate overloads create the tree and call bind, which casts the root,
 * finds the seven children in order and throws NullPointerException naming the first that is
 * absent. Because the constructor is private and used only by bind, a returned binding never holds
 * a null field.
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

public final class RevNotifyJoinListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a lookup: bind stores the cast root here, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout clteamvew;

    /**
     * The view with id fl_user_head must be a FrameLayout; a view of another type makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final FrameLayout flUserHead;

    @NonNull
    public final ImageView imageView1;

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

    private RevNotifyJoinListBinding(@NonNull ConstraintLayout rootView,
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
    public static RevNotifyJoinListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RevNotifyJoinListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns this layout's root, not the
        // parent. addView attaches it when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.rev_notify_join_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RevNotifyJoinListBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        ConstraintLayout clteamvew = (ConstraintLayout) rootView;

        // The root has already been cast, so a root that is not a ConstraintLayout fails before
        // any child lookup.
        int id;
        // Every failed check breaks out with id naming that child; the return inside the block
        // runs only after all seven checks pass.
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

            // The same cast root fills both rootView and clteamvew.
            return new RevNotifyJoinListBinding((ConstraintLayout) rootView, clteamvew, flUserHead,
                    imageView1, joinBtn, shixiaodesc, textViewdesc, textViewname, userheadframeurl);
        }
        // Example: if fl_user_head is present but imageView1 is not, the second check breaks and
        // the message ends with package:id/imageView1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
