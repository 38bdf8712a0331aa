/*
 * Binds the popwindow_avatar_setting_select layout: a LinearLayout root containing llcansl,
 * textleavesubmitt, textsubmit and view8. inflate creates the layout and passes it to bind. bind
 * checks each required child and builds the instance through the private constructor. The first
 * missing child ends binding with a NullPointerException that names its id.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowAvatarSettingSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested LinearLayout found by id, distinct from llparent, which is the root.
     */
    @NonNull
    public final LinearLayout llcansl;

    @NonNull
    public final LinearLayout llparent;

    @NonNull
    public final TextView textleavesubmitt;

    @NonNull
    public final TextView textsubmit;

    /**
     * Typed as plain View, so the element with id view8 may be any view class without a cast
     * failure in bind.
     */
    @NonNull
    public final View view8;

    private PopwindowAvatarSettingSelectBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llcansl, @NonNull LinearLayout llparent,
            @NonNull TextView textleavesubmitt, @NonNull TextView textsubmit,
            @NonNull View view8) {
        this.rootView = rootView;
        this.llcansl = llcansl;
        this.llparent = llparent;
        this.textleavesubmitt = textleavesubmitt;
        this.textsubmit = textsubmit;
        this.view8 = view8;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowAvatarSettingSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowAvatarSettingSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Root layout params come from parent, but attaching it needs parent non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.popwindow_avatar_setting_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowAvatarSettingSelectBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id is missing.
        int id;
        // Order of checks is llcansl, textleavesubmitt, textsubmit, then view8. Only the first
        // missing one appears in the message.
        missingId:
        {
            id = R.id.llcansl;
            LinearLayout llcansl = ViewBindings.findChildViewById(rootView, id);
            if (llcansl == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this throws ClassCastException before
            // textleavesubmitt is looked up.
            LinearLayout llparent = (LinearLayout) rootView;

            id = R.id.textleavesubmitt;
            TextView textleavesubmitt = ViewBindings.findChildViewById(rootView, id);
            if (textleavesubmitt == null) {
                break missingId;
            }

            id = R.id.textsubmit;
            TextView textsubmit = ViewBindings.findChildViewById(rootView, id);
            if (textsubmit == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            // The root is passed twice: once as rootView and once through llparent, which is the
            // same object.
            return new PopwindowAvatarSettingSelectBinding((LinearLayout) rootView, llcansl, llparent,
                    textleavesubmitt, textsubmit, view8);
        }
        // Converts the last attempted id to its resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
