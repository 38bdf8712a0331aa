/*
 * Binds the popwindow_avatar_noget layout, whose root is a NestedScrollView and not a
 * LinearLayout. inflate creates the layout and calls bind. bind looks up 21 required children one
 * by one, including a ConstraintLayout named llparent, five star images and several text views. It
 * then passes them with the root to the private constructor. Any child not found stops bind with a
 * NullPointerException naming the id, so every public field is non-null once a binding exists.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class PopwindowAvatarNogetBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot, typed as NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnisok;

    @NonNull
    public final FrameLayout flTopCenter;

    @NonNull
    public final ImageView headbackground;

    @NonNull
    public final ImageView headcharacter;

    @NonNull
    public final ImageView imageViewLock;

    /**
     * Each of the five star views is a separate field, so callers address them one at a time by
     * name.
     */
    @NonNull
    public final ImageView imageViewStar1;

    @NonNull
    public final ImageView imageViewStar2;

    @NonNull
    public final ImageView imageViewStar3;

    @NonNull
    public final ImageView imageViewStar4;

    @NonNull
    public final ImageView imageViewStar5;

    @NonNull
    public final LinearLayout llTopwindow;

    /**
     * Unlike the LinearLayout roots elsewhere here, llparent is a ConstraintLayout child found by
     * id inside the scroll view, not the root.
     */
    @NonNull
    public final ConstraintLayout llparent;

    @NonNull
    public final TextView textViewHow;

    @NonNull
    public final TextView textViewLockName;

    @NonNull
    public final TextView textViewLockTitle;

    @NonNull
    public final TextView textViewdName;

    @NonNull
    public final TextView textViewdyz;

    @NonNull
    public final TextView textViewdyz1;

    @NonNull
    public final ImageView topImageViewBj;

    @NonNull
    public final ImageView topImageViewHx2;

    @NonNull
    public final ImageView topImageViewHx3;

    /**
     * Arguments are positional and many share the type ImageView or TextView. Swapping two of them
     * in the call from bind would still compile but would bind the wrong views.
     */
    private PopwindowAvatarNogetBinding(@NonNull NestedScrollView rootView, @NonNull Button btnisok,
            @NonNull FrameLayout flTopCenter, @NonNull ImageView headbackground,
            @NonNull ImageView headcharacter, @NonNull ImageView imageViewLock,
            @NonNull ImageView imageViewStar1, @NonNull ImageView imageViewStar2,
            @NonNull ImageView imageViewStar3, @NonNull ImageView imageViewStar4,
            @NonNull ImageView imageViewStar5, @NonNull LinearLayout llTopwindow,
            @NonNull ConstraintLayout llparent, @NonNull TextView textViewHow,
            @NonNull TextView textViewLockName, @NonNull TextView textViewLockTitle,
            @NonNull TextView textViewdName, @NonNull TextView textViewdyz,
            @NonNull TextView textViewdyz1, @NonNull ImageView topImageViewBj,
            @NonNull ImageView topImageViewHx2, @NonNull ImageView topImageViewHx3) {
        this.rootView = rootView;
        this.btnisok = btnisok;
        this.flTopCenter = flTopCenter;
        this.headbackground = headbackground;
        this.headcharacter = headcharacter;
        this.imageViewLock = imageViewLock;
        this.imageViewStar1 = imageViewStar1;
        this.imageViewStar2 = imageViewStar2;
        this.imageViewStar3 = imageViewStar3;
        this.imageViewStar4 = imageViewStar4;
        this.imageViewStar5 = imageViewStar5;
        this.llTopwindow = llTopwindow;
        this.llparent = llparent;
        this.textViewHow = textViewHow;
        this.textViewLockName = textViewLockName;
        this.textViewLockTitle = textViewLockTitle;
        this.textViewdName = textViewdName;
        this.textViewdyz = textViewdyz;
        this.textViewdyz1 = textViewdyz1;
        this.topImageViewBj = topImageViewBj;
        this.topImageViewHx2 = topImageViewHx2;
        this.topImageViewHx3 = topImageViewHx3;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowAvatarNogetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowAvatarNogetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.popwindow_avatar_noget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowAvatarNogetBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id is missing.
        int id;
        // Checks run top to bottom from btnisok to top_imageViewHx_3. The first failure breaks out
        // with id still set to that view's id, and no later lookup runs.
        missingId: {
            id = R.id.btnisok;
            Button btnisok = ViewBindings.findChildViewById(rootView, id);
            if (btnisok == null) {
                break missingId;
            }

            // The resource id fl_top_center maps to the field flTopCenter, so searching the layout
            // for the field name alone will not find it.
            id = R.id.fl_top_center;
            FrameLayout flTopCenter = ViewBindings.findChildViewById(rootView, id);
            if (flTopCenter == null) {
                break missingId;
            }

            id = R.id.headbackground;
            ImageView headbackground = ViewBindings.findChildViewById(rootView, id);
            if (headbackground == null) {
                break missingId;
            }

            id = R.id.headcharacter;
            ImageView headcharacter = ViewBindings.findChildViewById(rootView, id);
            if (headcharacter == null) {
                break missingId;
            }

            id = R.id.imageViewLock;
            ImageView imageViewLock = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLock == null) {
                break missingId;
            }

            // The stars are checked in order 1 to 5. If several are absent, only the
            // lowest-numbered one is named in the exception.
            id = R.id.imageViewStar1;
            ImageView imageViewStar1 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewStar1 == null) {
                break missingId;
            }

            id = R.id.imageViewStar2;
            ImageView imageViewStar2 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewStar2 == null) {
                break missingId;
            }

            id = R.id.imageViewStar3;
            ImageView imageViewStar3 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewStar3 == null) {
                break missingId;
            }

            id = R.id.imageViewStar4;
            ImageView imageViewStar4 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewStar4 == null) {
                break missingId;
            }

            id = R.id.imageViewStar5;
            ImageView imageViewStar5 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewStar5 == null) {
                break missingId;
            }

            id = R.id.ll_topwindow;
            LinearLayout llTopwindow = ViewBindings.findChildViewById(rootView, id);
            if (llTopwindow == null) {
                break missingId;
            }

            // Found by id like any other child, so the layout must contain a ConstraintLayout with
            // this id or the lookup fails.
            id = R.id.llparent;
            ConstraintLayout llparent = ViewBindings.findChildViewById(rootView, id);
            if (llparent == null) {
                break missingId;
            }

            id = R.id.textViewHow;
            TextView textViewHow = ViewBindings.findChildViewById(rootView, id);
            if (textViewHow == null) {
                break missingId;
            }

            id = R.id.textViewLockName;
            TextView textViewLockName = ViewBindings.findChildViewById(rootView, id);
            if (textViewLockName == null) {
                break missingId;
            }

            id = R.id.textViewLockTitle;
            TextView textViewLockTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewLockTitle == null) {
                break missingId;
            }

            id = R.id.textViewdName;
            TextView textViewdName = ViewBindings.findChildViewById(rootView, id);
            if (textViewdName == null) {
                break missingId;
            }

            id = R.id.textViewdyz;
            TextView textViewdyz = ViewBindings.findChildViewById(rootView, id);
            if (textViewdyz == null) {
                break missingId;
            }

            // The resource name ends in _1 while the field drops the underscore and becomes
            // textViewdyz1.
            id = R.id.textViewdyz_1;
            TextView textViewdyz1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewdyz1 == null) {
                break missingId;
            }

            id = R.id.top_imageViewBj;
            ImageView topImageViewBj = ViewBindings.findChildViewById(rootView, id);
            if (topImageViewBj == null) {
                break missingId;
            }

            id = R.id.top_imageViewHx_2;
            ImageView topImageViewHx2 = ViewBindings.findChildViewById(rootView, id);
            if (topImageViewHx2 == null) {
                break missingId;
            }

            id = R.id.top_imageViewHx_3;
            ImageView topImageViewHx3 = ViewBindings.findChildViewById(rootView, id);
            if (topImageViewHx3 == null) {
                break missingId;
            }

            // The root is cast only after all 21 lookups succeed. A root that is not a
            // NestedScrollView therefore throws ClassCastException here, not earlier.
            return new PopwindowAvatarNogetBinding((NestedScrollView) rootView, btnisok,
                    flTopCenter, headbackground, headcharacter, imageViewLock, imageViewStar1,
                    imageViewStar2, imageViewStar3, imageViewStar4, imageViewStar5, llTopwindow,
                    llparent, textViewHow, textViewLockName, textViewLockTitle, textViewdName,
                    textViewdyz, textViewdyz1, topImageViewBj, topImageViewHx2, topImageViewHx3);
        }
        // Reports the id of the first child that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
