/*
 * Binds the rev_metaltask_list layout: the root ConstraintLayout, a nested ConstraintLayout and
 * three text views. Field names are the camelCase forms of the layout ids, so mode_task1_name
 * becomes modeTask1Name. bind casts the root, then looks up the four children in order and throws
 * on the first missing one; the inflate overloads build the tree and delegate to bind.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevMetaltaskListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind sets it from the cast root.
     */
    @NonNull
    public final ConstraintLayout clproductone;

    /**
     * Found by lookup below the root, so it is a different view from clproductone.
     */
    @NonNull
    public final ConstraintLayout modeTask1;

    @NonNull
    public final TextView modeTask1Name;

    @NonNull
    public final TextView modeTask1Status;

    @NonNull
    public final TextView modeTask1Title;

    private RevMetaltaskListBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout clproductone,
                                    @NonNull ConstraintLayout modeTask1, @NonNull TextView modeTask1Name,
                                    @NonNull TextView modeTask1Status, @NonNull TextView modeTask1Title) {
        this.rootView = rootView;
        this.clproductone = clproductone;
        this.modeTask1 = modeTask1;
        this.modeTask1Name = modeTask1Name;
        this.modeTask1Status = modeTask1Status;
        this.modeTask1Title = modeTask1Title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RevMetaltaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RevMetaltaskListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; addView below does it, and needs parent
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.rev_metaltask_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RevMetaltaskListBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        ConstraintLayout clproductone = (ConstraintLayout) rootView;

        // The root cast above comes before every lookup, so a wrong root type fails with
        // ClassCastException ahead of any missing-child error.
        int id;
        // A break leaves id at the failed lookup; only the full sequence reaches the return.
        missingId: {
            id = R.id.mode_task1;
            ConstraintLayout modeTask1 = ViewBindings.findChildViewById(rootView, id);
            if (modeTask1 == null) {
                break missingId;
            }

            id = R.id.mode_task1_name;
            TextView modeTask1Name = ViewBindings.findChildViewById(rootView, id);
            if (modeTask1Name == null) {
                break missingId;
            }

            id = R.id.mode_task1_status;
            TextView modeTask1Status = ViewBindings.findChildViewById(rootView, id);
            if (modeTask1Status == null) {
                break missingId;
            }

            id = R.id.mode_task1_title;
            TextView modeTask1Title = ViewBindings.findChildViewById(rootView, id);
            if (modeTask1Title == null) {
                break missingId;
            }

            return new RevMetaltaskListBinding((ConstraintLayout) rootView, clproductone, modeTask1,
                    modeTask1Name, modeTask1Status, modeTask1Title);
        }
        // The name comes from the layout id, not the field: if modeTask1Status is missing, the
        // message ends with package:id/mode_task1_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
