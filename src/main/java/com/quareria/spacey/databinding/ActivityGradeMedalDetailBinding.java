/*
 * Binds the activity_grade_medal_detail layout to typed fields, so callers reach its views without
 * repeated lookups. A caller can use either inflate overload, and both end in bind, or can call
 * bind directly on a view that already holds this layout. bind finds every required child by its
 * resource ID. Only when all of them are found does it cast the root and pass the views to the
 * private constructor, which stores them in final fields. The binding holds no other state, and
 * each field keeps pointing at the same view for as long as the binding is held.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Instances come only from bind, since the constructor is private, so every binding a caller holds
 * has all of its view fields set.
 */
public final class ActivityGradeMedalDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. It is typed as ConstraintLayout because
     * bind casts the root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button closebtn;

    /**
     * Found by a lookup beneath the root, so this is a nested ConstraintLayout and not the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout cltopview;

    /**
     * honourS0 through honourS22 are 23 ImageViews, one for each honour_s<n> ID. The fields follow
     * the string order of their names, so honourS10 to honourS19 sit between honourS1 and
     * honourS2.
     */
    @NonNull
    public final ImageView honourS0;

    @NonNull
    public final ImageView honourS1;

    @NonNull
    public final ImageView honourS10;

    @NonNull
    public final ImageView honourS11;

    @NonNull
    public final ImageView honourS12;

    @NonNull
    public final ImageView honourS13;

    @NonNull
    public final ImageView honourS14;

    @NonNull
    public final ImageView honourS15;

    @NonNull
    public final ImageView honourS16;

    @NonNull
    public final ImageView honourS17;

    @NonNull
    public final ImageView honourS18;

    @NonNull
    public final ImageView honourS19;

    @NonNull
    public final ImageView honourS2;

    @NonNull
    public final ImageView honourS20;

    @NonNull
    public final ImageView honourS21;

    @NonNull
    public final ImageView honourS22;

    @NonNull
    public final ImageView honourS3;

    @NonNull
    public final ImageView honourS4;

    @NonNull
    public final ImageView honourS5;

    @NonNull
    public final ImageView honourS6;

    @NonNull
    public final ImageView honourS7;

    @NonNull
    public final ImageView honourS8;

    @NonNull
    public final ImageView honourS9;

    /**
     * The two HorizontalScrollViews are resolved by separate IDs, so their order here says nothing
     * about where they sit in the layout.
     */
    @NonNull
    public final HorizontalScrollView horizontalScrollAvatarList;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imageviewgrageimg;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final RecyclerView recyclerViewReward;

    @NonNull
    public final TextView textViewShareLou;

    @NonNull
    public final TextView textviewgragecode;

    @NonNull
    public final TextView textviewgragefloor;

    @NonNull
    public final TextView textviewgragename;

    /**
     * Typed as a plain View, so bind accepts any view class that carries the view4 ID.
     */
    @NonNull
    public final View view4;

    /**
     * Arguments are matched by position, and the 23 honour ImageViews share one type. Swapping two
     * of them here or in the bind call would still compile but would point fields at the wrong
     * views, so keep both lists in field order.
     */
    private ActivityGradeMedalDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button closebtn,
            @NonNull ConstraintLayout cltopview, @NonNull ImageView honourS0, @NonNull ImageView honourS1,
            @NonNull ImageView honourS10, @NonNull ImageView honourS11, @NonNull ImageView honourS12,
            @NonNull ImageView honourS13, @NonNull ImageView honourS14, @NonNull ImageView honourS15,
            @NonNull ImageView honourS16, @NonNull ImageView honourS17, @NonNull ImageView honourS18,
            @NonNull ImageView honourS19, @NonNull ImageView honourS2, @NonNull ImageView honourS20,
            @NonNull ImageView honourS21, @NonNull ImageView honourS22, @NonNull ImageView honourS3,
            @NonNull ImageView honourS4, @NonNull ImageView honourS5, @NonNull ImageView honourS6,
            @NonNull ImageView honourS7, @NonNull ImageView honourS8, @NonNull ImageView honourS9,
            @NonNull HorizontalScrollView horizontalScrollAvatarList, @NonNull HorizontalScrollView horizontalScrollView,
            @NonNull ImageView imageView19, @NonNull ImageView imageviewgrageimg, @NonNull LinearLayout linearLayout4,
            @NonNull LinearLayout linearLayout6, @NonNull RecyclerView recyclerViewReward, @NonNull TextView textViewShareLou,
            @NonNull TextView textviewgragecode, @NonNull TextView textviewgragefloor, @NonNull TextView textviewgragename,
            @NonNull View view4) {
        // Each field is assigned once. Because the fields are public and final, callers read them
        // directly but cannot replace them.
        this.rootView = rootView;
        this.closebtn = closebtn;
        this.cltopview = cltopview;
        this.honourS0 = honourS0;
        this.honourS1 = honourS1;
        this.honourS10 = honourS10;
        this.honourS11 = honourS11;
        this.honourS12 = honourS12;
        this.honourS13 = honourS13;
        this.honourS14 = honourS14;
        this.honourS15 = honourS15;
        this.honourS16 = honourS16;
        this.honourS17 = honourS17;
        this.honourS18 = honourS18;
        this.honourS19 = honourS19;
        this.honourS2 = honourS2;
        this.honourS20 = honourS20;
        this.honourS21 = honourS21;
        this.honourS22 = honourS22;
        this.honourS3 = honourS3;
        this.honourS4 = honourS4;
        this.honourS5 = honourS5;
        this.honourS6 = honourS6;
        this.honourS7 = honourS7;
        this.honourS8 = honourS8;
        this.honourS9 = honourS9;
        this.horizontalScrollAvatarList = horizontalScrollAvatarList;
        this.horizontalScrollView = horizontalScrollView;
        this.imageView19 = imageView19;
        this.imageviewgrageimg = imageviewgrageimg;
        this.linearLayout4 = linearLayout4;
        this.linearLayout6 = linearLayout6;
        this.recyclerViewReward = recyclerViewReward;
        this.textViewShareLou = textViewShareLou;
        this.textviewgragecode = textviewgragecode;
        this.textviewgragefloor = textviewgragefloor;
        this.textviewgragename = textviewgragename;
        this.view4 = view4;
    }

    /**
     * Returns the same ConstraintLayout that bind received, so attaching it with setContentView or
     * addView shows exactly the hierarchy these fields point into.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no parent-derived LayoutParams
     * until the caller attaches the view somewhere.
     */
    @NonNull
    public static ActivityGradeMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGradeMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root rather than parent,
        // which is what bind needs. A non-null parent still supplies the LayoutParams.
        View root = inflater.inflate(R.layout.activity_grade_medal_detail, parent, false);
        // parent must be non-null when attachToParent is true. The view is added only after
        // inflation, so the returned root is still the layout's own view.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child surfaces here as the NullPointerException from bind, and by then the
        // view may already have been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view that already holds this layout. Each lookup searches beneath rootView, and
     * rootView must be a ConstraintLayout or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static ActivityGradeMedalDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out so its ID can be reported.
        int id;
        // id is set before each lookup so that, after a break, it still holds the ID that failed.
        // The labelled block lets one exit path serve all 37 checks instead of repeating the throw
        // after each one.
        missingId: {
            id = R.id.closebtn;
            // findChildViewById returns null instead of throwing when the ID is absent, and that
            // null is what triggers each break.
            Button closebtn = ViewBindings.findChildViewById(rootView, id);
            if (closebtn == null) {
                break missingId;
            }

            id = R.id.cltopview;
            ConstraintLayout cltopview = ViewBindings.findChildViewById(rootView, id);
            if (cltopview == null) {
                break missingId;
            }

            // Checks run in field order, not numeric order. For example, if honour_s2 and
            // honour_s10 are both absent, honour_s10 is tested first, so the error names
            // honour_s10 and honour_s2 is never reached.
            id = R.id.honour_s0;
            ImageView honourS0 = ViewBindings.findChildViewById(rootView, id);
            if (honourS0 == null) {
                break missingId;
            }

            id = R.id.honour_s1;
            ImageView honourS1 = ViewBindings.findChildViewById(rootView, id);
            if (honourS1 == null) {
                break missingId;
            }

            id = R.id.honour_s10;
            ImageView honourS10 = ViewBindings.findChildViewById(rootView, id);
            if (honourS10 == null) {
                break missingId;
            }

            id = R.id.honour_s11;
            ImageView honourS11 = ViewBindings.findChildViewById(rootView, id);
            if (honourS11 == null) {
                break missingId;
            }

            id = R.id.honour_s12;
            ImageView honourS12 = ViewBindings.findChildViewById(rootView, id);
            if (honourS12 == null) {
                break missingId;
            }

            id = R.id.honour_s13;
            ImageView honourS13 = ViewBindings.findChildViewById(rootView, id);
            if (honourS13 == null) {
                break missingId;
            }

            id = R.id.honour_s14;
            ImageView honourS14 = ViewBindings.findChildViewById(rootView, id);
            if (honourS14 == null) {
                break missingId;
            }

            id = R.id.honour_s15;
            ImageView honourS15 = ViewBindings.findChildViewById(rootView, id);
            if (honourS15 == null) {
                break missingId;
            }

            id = R.id.honour_s16;
            ImageView honourS16 = ViewBindings.findChildViewById(rootView, id);
            if (honourS16 == null) {
                break missingId;
            }

            id = R.id.honour_s17;
            ImageView honourS17 = ViewBindings.findChildViewById(rootView, id);
            if (honourS17 == null) {
                break missingId;
            }

            id = R.id.honour_s18;
            ImageView honourS18 = ViewBindings.findChildViewById(rootView, id);
            if (honourS18 == null) {
                break missingId;
            }

            id = R.id.honour_s19;
            ImageView honourS19 = ViewBindings.findChildViewById(rootView, id);
            if (honourS19 == null) {
                break missingId;
            }

            id = R.id.honour_s2;
            ImageView honourS2 = ViewBindings.findChildViewById(rootView, id);
            if (honourS2 == null) {
                break missingId;
            }

            id = R.id.honour_s20;
            ImageView honourS20 = ViewBindings.findChildViewById(rootView, id);
            if (honourS20 == null) {
                break missingId;
            }

            id = R.id.honour_s21;
            ImageView honourS21 = ViewBindings.findChildViewById(rootView, id);
            if (honourS21 == null) {
                break missingId;
            }

            id = R.id.honour_s22;
            ImageView honourS22 = ViewBindings.findChildViewById(rootView, id);
            if (honourS22 == null) {
                break missingId;
            }

            id = R.id.honour_s3;
            ImageView honourS3 = ViewBindings.findChildViewById(rootView, id);
            if (honourS3 == null) {
                break missingId;
            }

            id = R.id.honour_s4;
            ImageView honourS4 = ViewBindings.findChildViewById(rootView, id);
            if (honourS4 == null) {
                break missingId;
            }

            id = R.id.honour_s5;
            ImageView honourS5 = ViewBindings.findChildViewById(rootView, id);
            if (honourS5 == null) {
                break missingId;
            }

            id = R.id.honour_s6;
            ImageView honourS6 = ViewBindings.findChildViewById(rootView, id);
            if (honourS6 == null) {
                break missingId;
            }

            id = R.id.honour_s7;
            ImageView honourS7 = ViewBindings.findChildViewById(rootView, id);
            if (honourS7 == null) {
                break missingId;
            }

            id = R.id.honour_s8;
            ImageView honourS8 = ViewBindings.findChildViewById(rootView, id);
            if (honourS8 == null) {
                break missingId;
            }

            id = R.id.honour_s9;
            ImageView honourS9 = ViewBindings.findChildViewById(rootView, id);
            if (honourS9 == null) {
                break missingId;
            }

            id = R.id.horizontalScrollAvatarList;
            HorizontalScrollView horizontalScrollAvatarList = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollAvatarList == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.imageView19;
            ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
            if (imageView19 == null) {
                break missingId;
            }

            id = R.id.imageviewgrageimg;
            ImageView imageviewgrageimg = ViewBindings.findChildViewById(rootView, id);
            if (imageviewgrageimg == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            // The generic result is cast to RecyclerView on assignment, so a layout that puts
            // another class under this ID fails with ClassCastException rather than the
            // missing-view message.
            id = R.id.recyclerViewReward;
            RecyclerView recyclerViewReward = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewReward == null) {
                break missingId;
            }

            id = R.id.textViewShareLou;
            TextView textViewShareLou = ViewBindings.findChildViewById(rootView, id);
            if (textViewShareLou == null) {
                break missingId;
            }

            id = R.id.textviewgragecode;
            TextView textviewgragecode = ViewBindings.findChildViewById(rootView, id);
            if (textviewgragecode == null) {
                break missingId;
            }

            id = R.id.textviewgragefloor;
            TextView textviewgragefloor = ViewBindings.findChildViewById(rootView, id);
            if (textviewgragefloor == null) {
                break missingId;
            }

            id = R.id.textviewgragename;
            TextView textviewgragename = ViewBindings.findChildViewById(rootView, id);
            if (textviewgragename == null) {
                break missingId;
            }

            // This is the last check, so reaching the return below means every lookup above
            // returned non-null.
            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root of the wrong type raises
            // ClassCastException even when every child is present.
            return new ActivityGradeMedalDetailBinding((ConstraintLayout) rootView, closebtn, cltopview,
                honourS0, honourS1, honourS10, honourS11,
                honourS12, honourS13, honourS14, honourS15,
                honourS16, honourS17, honourS18, honourS19,
                honourS2, honourS20, honourS21, honourS22,
                honourS3, honourS4, honourS5, honourS6,
                honourS7, honourS8, honourS9, horizontalScrollAvatarList,
                horizontalScrollView, imageView19, imageviewgrageimg,
                linearLayout4, linearLayout6, recyclerViewReward, textViewShareLou,
                textviewgragecode, textviewgragefloor, textviewgragename,
                view4);
        }
        // getResourceName turns the failed integer ID into its package:type/entry name, so a
        // missing closebtn, for example, is reported by name rather than as a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets this exception instead of a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
