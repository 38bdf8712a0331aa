/*
 * Gives typed access to the child views of the popwindow_alertdialog_common layout. Each inflate
 * overload builds the layout and passes its root to bind. bind finds the required children by id
 * and hands them, with the root, to the private constructor. If any child is absent, bind stops
 * with a NullPointerException naming that id, so a half-filled binding is never returned.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowAlertdialogCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind casts the root to it rather than looking
     * up a child.
     */
    @NonNull
    public final LinearLayout llparent;

    @NonNull
    public final TextView alertContent;

    @NonNull
    public final TextView alertTitle;

    @NonNull
    public final TextView btnNoAgree;

    @NonNull
    public final TextView textsubmit1;

    @NonNull
    public final TextView textsubmit2;

    /**
     * The agree control is a Button but btnNoAgree is a TextView. If either element changes type
     * in the layout, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Button btnAgree;

    private PopwindowAlertdialogCommonBinding(@NonNull LinearLayout rootView,
            @NonNull TextView alertContent, @NonNull TextView alertTitle,
            @NonNull Button btnAgree, @NonNull TextView btnNoAgree,
            @NonNull LinearLayout llparent, @NonNull TextView textsubmit1,
            @NonNull TextView textsubmit2) {
        this.rootView = rootView;
        this.alertContent = alertContent;
        this.alertTitle = alertTitle;
        this.btnAgree = btnAgree;
        this.btnNoAgree = btnNoAgree;
        this.llparent = llparent;
        this.textsubmit1 = textsubmit1;
        this.textsubmit2 = textsubmit2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowAlertdialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root, and
        // the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowAlertdialogCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the parent only supplies layout params. The manual addView below
        // therefore requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.popwindow_alertdialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowAlertdialogCommonBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id is missing.
        int id;
        // A break leaves id holding the id tried last, so the code after the block reports the
        // first view, in the order checked, that was not found.
        missingId:
        {
            id = R.id.alertContent;
            TextView alertContent = ViewBindings.findChildViewById(rootView, id);
            if (alertContent == null) {
                break missingId;
            }

            id = R.id.alertTitle;
            TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
            if (alertTitle == null) {
                break missingId;
            }

            id = R.id.btn_agree;
            Button btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_no_agree;
            TextView btnNoAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnNoAgree == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout llparent = (LinearLayout) rootView;

            id = R.id.textsubmit_1;
            TextView textsubmit1 = ViewBindings.findChildViewById(rootView, id);
            if (textsubmit1 == null) {
                break missingId;
            }

            id = R.id.textsubmit_2;
            TextView textsubmit2 = ViewBindings.findChildViewById(rootView, id);
            if (textsubmit2 == null) {
                break missingId;
            }

            return new PopwindowAlertdialogCommonBinding((LinearLayout) rootView, alertContent,
                    alertTitle, btnAgree, btnNoAgree, llparent, textsubmit1, textsubmit2);
        }
        // getResourceName converts the numeric id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
