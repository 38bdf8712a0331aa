/*
 * Gives typed access to the popwindow_select layout: a LinearLayout root holding the ListView with
 * id pop_list. Both inflate methods end in bind, which can also be called directly on an already
 * inflated root. bind resolves the list once and throws when it is absent, so an instance always
 * holds a non-null popList.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView popList;

    private PopwindowSelectBinding(@NonNull LinearLayout rootView, @NonNull ListView popList) {
        this.rootView = rootView;
        this.popList = popList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate view
     *
     * @param inflater Inflater
     *
     * @return binding
     * */
    @NonNull
    public static PopwindowSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view
     *
     * @param inflater Inflater
     * @param parent Parent
     * @param attachToParent Attach the result to the parent or not
     *
     * @return binding
     * */
    @NonNull
    public static PopwindowSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater; parent only supplies layout params, so it must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popwindow_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Find views
     *
     * @param rootView root view
     *
     * @return binding
     * */
    @NonNull
    public static PopwindowSelectBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // id is assigned before the lookup so that, after the break, it still names the
            // missing view.
            id = R.id.pop_list;
            ListView popList = ViewBindings.findChildViewById(rootView, id);
            if (popList == null) {
                break missingId;
            }

            return new PopwindowSelectBinding((LinearLayout) rootView, popList);
        }
        // getResourceName yields the full name, such as package:id/pop_list, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
