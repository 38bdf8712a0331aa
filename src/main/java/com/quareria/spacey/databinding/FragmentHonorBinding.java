/*
 * Gives typed access to four views of the fragment_honor layout under a ConstraintLayout root.
 * bind finds, in order, the banner image, the title, an inner ConstraintLayout and a plain View by
 * id. It returns a binding only when all four exist; otherwise it throws, naming the first missing
 * id. inflate builds the tree and may attach it to a parent before calling bind.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class FragmentHonorBinding implements ViewBinding {
    @NonNull
    public final ImageView honorBannerImg;
    @NonNull
    public final TextView honorTitle;
    /**
     * honorView is a ConstraintLayout found by id under the root, a separate view from rootView
     * even though the two share a type.
     */
    @NonNull
    public final ConstraintLayout honorView;
    /**
     * viewWechat is held as a plain View, so its lookup accepts any view type with that id.
     */
    @NonNull
    public final View viewWechat;
    private final ConstraintLayout rootView;

    private FragmentHonorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView honorBannerImg,
                        @NonNull TextView honorTitle, @NonNull ConstraintLayout honorView, @NonNull View viewWechat) {
        this.rootView = rootView;
        this.honorBannerImg = honorBannerImg;
        this.honorTitle = honorTitle;
        this.honorView = honorView;
        this.viewWechat = viewWechat;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHonorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHonorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the layout's own root; parent, if given, only
        // supplies layout parameters until addView runs, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_honor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHonorBinding bind(View rootView) {
        // id of the view currently being looked up, reported if it is missing
        int missingId = R.id.honor_banner_img;
        ImageView honorBannerImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.honor_banner_img);
        if (honorBannerImg != null) {
            missingId = R.id.honor_title;
            TextView honorTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.honor_title);
            if (honorTitle != null) {
                missingId = R.id.honor_view;
                ConstraintLayout honorView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.honor_view);
                if (honorView != null) {
                    missingId = R.id.view_wechat;
                    View viewWechat = ViewBindings.findChildViewById(rootView, R.id.view_wechat);
                    if (viewWechat != null) {
                        // The binding is returned straight from the innermost check; rootView must
                        // be a ConstraintLayout, or this cast throws ClassCastException.
                        return new FragmentHonorBinding((ConstraintLayout) rootView, honorBannerImg, honorTitle, honorView, viewWechat);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
