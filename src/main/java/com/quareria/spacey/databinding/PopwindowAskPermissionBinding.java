/*
 * Binds the views of the popwindow_ask_permission layout to typed final fields. The inflate
 * overloads create the layout and call bind. bind resolves the required children by id, in a fixed
 * order, and builds the instance through the private constructor. getRoot returns the top
 * LinearLayout. A child missing from the layout makes bind throw a NullPointerException that names
 * the missing id.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowAskPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a separate child: bind assigns the root view cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout llparent;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final ImageView textTitleImg;

    @NonNull
    public final TextView textsubmit;

    @NonNull
    public final TextView textsubmithelp;

    /**
     * The close control is an ImageButton, the confirm control a Button and textTitleImg an
     * ImageView. A layout element of another class fails with ClassCastException when bind assigns
     * it.
     */
    @NonNull
    public final ImageButton closeWindowBtn;

    @NonNull
    public final Button confirmButton;

    private PopwindowAskPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton closeWindowBtn, @NonNull Button confirmButton,
            @NonNull LinearLayout llparent, @NonNull TextView textTitle,
            @NonNull ImageView textTitleImg, @NonNull TextView textsubmit,
            @NonNull TextView textsubmithelp) {
        this.rootView = rootView;
        this.closeWindowBtn = closeWindowBtn;
        this.confirmButton = confirmButton;
        this.llparent = llparent;
        this.textTitle = textTitle;
        this.textTitleImg = textTitleImg;
        this.textsubmit = textsubmit;
        this.textsubmithelp = textsubmithelp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowAskPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowAskPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. Attachment happens by hand next,
        // so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.popwindow_ask_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowAskPermissionBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id is missing.
        int id;
        // Lookups run from close_window_btn to textsubmithelp. Only the first absent one reaches
        // the message, because each break skips every later check.
        missingId:
        {
            id = R.id.close_window_btn;
            ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeWindowBtn == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            LinearLayout llparent = (LinearLayout) rootView;

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textTitleImg;
            ImageView textTitleImg = ViewBindings.findChildViewById(rootView, id);
            if (textTitleImg == null) {
                break missingId;
            }

            id = R.id.textsubmit;
            TextView textsubmit = ViewBindings.findChildViewById(rootView, id);
            if (textsubmit == null) {
                break missingId;
            }

            id = R.id.textsubmithelp;
            TextView textsubmithelp = ViewBindings.findChildViewById(rootView, id);
            if (textsubmithelp == null) {
                break missingId;
            }

            // rootView is cast a second time here. The rootView and llparent fields end up
            // pointing at the same LinearLayout.
            return new PopwindowAskPermissionBinding((LinearLayout) rootView, closeWindowBtn,
                    confirmButton, llparent, textTitle, textTitleImg, textsubmit, textsubmithelp);
        }
        // Builds the message from the id left in id by the last attempted lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
