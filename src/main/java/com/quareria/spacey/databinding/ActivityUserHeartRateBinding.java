/*
 * Inflates the heart-rate screen layout and gathers typed references to its views, so callers read
 * fields instead of looking views up by id. The two-argument-form inflate builds the view tree
 * from R.layout.activity_user_heart_rate, optionally adds it to a parent, and passes it to bind.
 * The one-argument inflate delegates to it with no parent. bind resolves every required child in a
 * fixed order and calls the private constructor only when all are found; otherwise it throws,
 * naming the first id it could not resolve. The resulting object holds only final references and
 * never changes after construction.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.quareria.spacey.R;

/** Generated layout binding for R.layout.activity_user_heart_rate. */
public final class ActivityUserHeartRateBinding implements ViewBinding {
    /**
     * Root of the bound tree; getRoot returns it. It is set from the View passed to bind after a
     * cast, so that View must really be a NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public field below is assigned once in the constructor from a value bind has already
     * checked for null, so readers can use them without null checks.
     */
    @NonNull public final ImageButton closeWindowBtn;
    @NonNull public final LinearLayout layout0;
    @NonNull public final LinearLayout layout1;
    @NonNull public final LinearLayout layout3;
    @NonNull public final LinearLayout layout4;
    @NonNull public final LinearLayout layout5;
    /**
     * Declared as plain View, unlike its neighbours, so the lookup in bind accepts whatever view
     * class the layout uses for this id; callers get only View methods without casting.
     */
    @NonNull public final View llheartratebg;
    @NonNull public final LinearLayout llheartratelabel;
    @NonNull public final LinearLayout llheartratequjiantitle;
    @NonNull public final LinearLayout llheartratetable;
    /**
     * Five RelativeLayouts with ids suffixed 1 to 5; the ProgressBar and TextView fields further
     * down use the same five suffixes.
     */
    @NonNull public final RelativeLayout llheartratezb1;
    @NonNull public final RelativeLayout llheartratezb2;
    @NonNull public final RelativeLayout llheartratezb3;
    @NonNull public final RelativeLayout llheartratezb4;
    @NonNull public final RelativeLayout llheartratezb5;
    @NonNull public final LinearLayout lluserhearttop;
    @NonNull public final ProgressBar progressBarzb1;
    @NonNull public final ProgressBar progressBarzb2;
    @NonNull public final ProgressBar progressBarzb3;
    @NonNull public final ProgressBar progressBarzb4;
    @NonNull public final ProgressBar progressBarzb5;
    @NonNull public final TextView textView40;
    @NonNull public final TextView textViewAvgRate;
    @NonNull public final TextView textViewZuiDiRate;
    @NonNull public final TextView textViewZuiGaoRate;
    @NonNull public final TextView textViewheartratezb1;
    @NonNull public final TextView textViewheartratezb2;
    @NonNull public final TextView textViewheartratezb3;
    @NonNull public final TextView textViewheartratezb4;
    @NonNull public final TextView textViewheartratezb5;
    @NonNull public final TextView userheartranodata;
    /**
     * A LineChart from the MPAndroidChart library; bind looks it up like any other view, and it
     * needs no extra setup here.
     */
    @NonNull public final LineChart userheartratechart;
    @NonNull public final TextView userheartratechartsource;
    @NonNull public final TextView workoutrangetime;
    @NonNull public final TextView worktotaltimes;

    /**
     * Private, so bind is the only way to obtain an instance, and bind reaches this only after
     * every lookup has succeeded.
     */
    private ActivityUserHeartRateBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageButton closeWindowBtn,
            @NonNull LinearLayout layout0,
            @NonNull LinearLayout layout1,
            @NonNull LinearLayout layout3,
            @NonNull LinearLayout layout4,
            @NonNull LinearLayout layout5,
            @NonNull View llheartratebg,
            @NonNull LinearLayout llheartratelabel,
            @NonNull LinearLayout llheartratequjiantitle,
            @NonNull LinearLayout llheartratetable,
            @NonNull RelativeLayout llheartratezb1,
            @NonNull RelativeLayout llheartratezb2,
            @NonNull RelativeLayout llheartratezb3,
            @NonNull RelativeLayout llheartratezb4,
            @NonNull RelativeLayout llheartratezb5,
            @NonNull LinearLayout lluserhearttop,
            @NonNull ProgressBar progressBarzb1,
            @NonNull ProgressBar progressBarzb2,
            @NonNull ProgressBar progressBarzb3,
            @NonNull ProgressBar progressBarzb4,
            @NonNull ProgressBar progressBarzb5,
            @NonNull TextView textView40,
            @NonNull TextView textViewAvgRate,
            @NonNull TextView textViewZuiDiRate,
            @NonNull TextView textViewZuiGaoRate,
            @NonNull TextView textViewheartratezb1,
            @NonNull TextView textViewheartratezb2,
            @NonNull TextView textViewheartratezb3,
            @NonNull TextView textViewheartratezb4,
            @NonNull TextView textViewheartratezb5,
            @NonNull TextView userheartranodata,
            @NonNull LineChart userheartratechart,
            @NonNull TextView userheartratechartsource,
            @NonNull TextView workoutrangetime,
            @NonNull TextView worktotaltimes) {
        // Stores each argument without checking it. The @NonNull annotations are not enforced at
        // runtime; non-null values are guaranteed only because bind tests each one before calling
        // here.
        this.rootView = rootView;
        this.closeWindowBtn = closeWindowBtn;
        this.layout0 = layout0;
        this.layout1 = layout1;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.llheartratebg = llheartratebg;
        this.llheartratelabel = llheartratelabel;
        this.llheartratequjiantitle = llheartratequjiantitle;
        this.llheartratetable = llheartratetable;
        this.llheartratezb1 = llheartratezb1;
        this.llheartratezb2 = llheartratezb2;
        this.llheartratezb3 = llheartratezb3;
        this.llheartratezb4 = llheartratezb4;
        this.llheartratezb5 = llheartratezb5;
        this.lluserhearttop = lluserhearttop;
        this.progressBarzb1 = progressBarzb1;
        this.progressBarzb2 = progressBarzb2;
        this.progressBarzb3 = progressBarzb3;
        this.progressBarzb4 = progressBarzb4;
        this.progressBarzb5 = progressBarzb5;
        this.textView40 = textView40;
        this.textViewAvgRate = textViewAvgRate;
        this.textViewZuiDiRate = textViewZuiDiRate;
        this.textViewZuiGaoRate = textViewZuiGaoRate;
        this.textViewheartratezb1 = textViewheartratezb1;
        this.textViewheartratezb2 = textViewheartratezb2;
        this.textViewheartratezb3 = textViewheartratezb3;
        this.textViewheartratezb4 = textViewheartratezb4;
        this.textViewheartratezb5 = textViewheartratezb5;
        this.userheartranodata = userheartranodata;
        this.userheartratechart = userheartratechart;
        this.userheartratechartsource = userheartratechartsource;
        this.workoutrangetime = workoutrangetime;
        this.worktotaltimes = worktotaltimes;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower NestedScrollView return type, so callers
     * such as setContentView get the scroll view without casting.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same object that was passed to bind, not a copy, so changes to it show on
        // screen.
        return rootView;
    }

    /**
     * Convenience form for callers that will install the root themselves: there is no parent, so
     * the root gets no layout params from one and is not attached anywhere.
     */
    @NonNull
    public static ActivityUserHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument inflate with a null parent and attachToParent
        // false; attaching is then up to the caller.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, the addView call below fails with a NullPointerException.
     */
    @NonNull
    public static ActivityUserHeartRateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes parent but always false for attachment, so the inflater can use parent to build
        // the root's layout params without adding it. The root, not the parent, comes back, and
        // bind needs exactly that.
        View root = inflater.inflate(R.layout.activity_user_heart_rate, parent, false);
        // Attaching by hand after inflating keeps the returned root as the layout's own top view,
        // whether or not it was added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure in bind happens after the add above, so with attachToParent true a missing
        // view leaves the inflated root already inside parent when the exception propagates.
        return bind(root);
    }

    /**
     * Resolves the required child ids in the order listed and builds the binding from them.
     * rootView must already contain the layout's views. It is cast to NestedScrollView at the end,
     * so a root of another class fails with a ClassCastException after all lookups pass.
     */
    @NonNull
    public static ActivityUserHeartRateBinding bind(@NonNull View rootView) {
        // The first child view that cannot be found determines the reported id.
        int id;
        // Labeled block used as a single exit for failures: every null lookup breaks to the line
        // after the block, and only full success reaches the return inside it.
        missingId: {
            // id is assigned before each lookup, not after, so at any break it still holds the id
            // that failed. Example: if close_window_btn and layout0 are found but layout1 is not,
            // the break leaves id equal to R.id.layout1, and that id is reported.
            id = R.id.close_window_btn;
            // findChildViewById searches the views under rootView and returns its generic T. The
            // compiler inserts a cast to the declared type here, so a view of the wrong class
            // under this id throws ClassCastException instead of returning null.
            ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeWindowBtn == null) {
                break missingId;
            }

            id = R.id.layout0;
            LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
            if (layout0 == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout3;
            LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layout4;
            LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
            if (layout4 == null) {
                break missingId;
            }

            id = R.id.layout5;
            LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
            if (layout5 == null) {
                break missingId;
            }

            // Because llheartratebg is typed View here, the inserted cast always succeeds, so for
            // this id only absence can fail.
            id = R.id.llheartratebg;
            View llheartratebg = ViewBindings.findChildViewById(rootView, id);
            if (llheartratebg == null) {
                break missingId;
            }

            id = R.id.llheartratelabel;
            LinearLayout llheartratelabel = ViewBindings.findChildViewById(rootView, id);
            if (llheartratelabel == null) {
                break missingId;
            }

            id = R.id.llheartratequjiantitle;
            LinearLayout llheartratequjiantitle = ViewBindings.findChildViewById(rootView, id);
            if (llheartratequjiantitle == null) {
                break missingId;
            }

            id = R.id.llheartratetable;
            LinearLayout llheartratetable = ViewBindings.findChildViewById(rootView, id);
            if (llheartratetable == null) {
                break missingId;
            }

            id = R.id.llheartratezb1;
            RelativeLayout llheartratezb1 = ViewBindings.findChildViewById(rootView, id);
            if (llheartratezb1 == null) {
                break missingId;
            }

            id = R.id.llheartratezb2;
            RelativeLayout llheartratezb2 = ViewBindings.findChildViewById(rootView, id);
            if (llheartratezb2 == null) {
                break missingId;
            }

            id = R.id.llheartratezb3;
            RelativeLayout llheartratezb3 = ViewBindings.findChildViewById(rootView, id);
            if (llheartratezb3 == null) {
                break missingId;
            }

            id = R.id.llheartratezb4;
            RelativeLayout llheartratezb4 = ViewBindings.findChildViewById(rootView, id);
            if (llheartratezb4 == null) {
                break missingId;
            }

            id = R.id.llheartratezb5;
            RelativeLayout llheartratezb5 = ViewBindings.findChildViewById(rootView, id);
            if (llheartratezb5 == null) {
                break missingId;
            }

            id = R.id.lluserhearttop;
            LinearLayout lluserhearttop = ViewBindings.findChildViewById(rootView, id);
            if (lluserhearttop == null) {
                break missingId;
            }

            id = R.id.progressBarzb1;
            ProgressBar progressBarzb1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBarzb1 == null) {
                break missingId;
            }

            id = R.id.progressBarzb2;
            ProgressBar progressBarzb2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBarzb2 == null) {
                break missingId;
            }

            id = R.id.progressBarzb3;
            ProgressBar progressBarzb3 = ViewBindings.findChildViewById(rootView, id);
            if (progressBarzb3 == null) {
                break missingId;
            }

            id = R.id.progressBarzb4;
            ProgressBar progressBarzb4 = ViewBindings.findChildViewById(rootView, id);
            if (progressBarzb4 == null) {
                break missingId;
            }

            id = R.id.progressBarzb5;
            ProgressBar progressBarzb5 = ViewBindings.findChildViewById(rootView, id);
            if (progressBarzb5 == null) {
                break missingId;
            }

            // Ids without an llheartrate prefix, such as textView40, are checked the same way.
            // Every id in this sequence is mandatory, and none is optional or skipped.
            id = R.id.textView40;
            TextView textView40 = ViewBindings.findChildViewById(rootView, id);
            if (textView40 == null) {
                break missingId;
            }

            id = R.id.textViewAvgRate;
            TextView textViewAvgRate = ViewBindings.findChildViewById(rootView, id);
            if (textViewAvgRate == null) {
                break missingId;
            }

            id = R.id.textViewZuiDiRate;
            TextView textViewZuiDiRate = ViewBindings.findChildViewById(rootView, id);
            if (textViewZuiDiRate == null) {
                break missingId;
            }

            id = R.id.textViewZuiGaoRate;
            TextView textViewZuiGaoRate = ViewBindings.findChildViewById(rootView, id);
            if (textViewZuiGaoRate == null) {
                break missingId;
            }

            id = R.id.textViewheartratezb1;
            TextView textViewheartratezb1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewheartratezb1 == null) {
                break missingId;
            }

            id = R.id.textViewheartratezb2;
            TextView textViewheartratezb2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewheartratezb2 == null) {
                break missingId;
            }

            id = R.id.textViewheartratezb3;
            TextView textViewheartratezb3 = ViewBindings.findChildViewById(rootView, id);
            if (textViewheartratezb3 == null) {
                break missingId;
            }

            id = R.id.textViewheartratezb4;
            TextView textViewheartratezb4 = ViewBindings.findChildViewById(rootView, id);
            if (textViewheartratezb4 == null) {
                break missingId;
            }

            id = R.id.textViewheartratezb5;
            TextView textViewheartratezb5 = ViewBindings.findChildViewById(rootView, id);
            if (textViewheartratezb5 == null) {
                break missingId;
            }

            id = R.id.userheartranodata;
            TextView userheartranodata = ViewBindings.findChildViewById(rootView, id);
            if (userheartranodata == null) {
                break missingId;
            }

            // The chart lookup casts to LineChart, so the layout must declare that class, or a
            // subclass, for this id.
            id = R.id.userheartratechart;
            LineChart userheartratechart = ViewBindings.findChildViewById(rootView, id);
            if (userheartratechart == null) {
                break missingId;
            }

            id = R.id.userheartratechartsource;
            TextView userheartratechartsource = ViewBindings.findChildViewById(rootView, id);
            if (userheartratechartsource == null) {
                break missingId;
            }

            id = R.id.workoutrangetime;
            TextView workoutrangetime = ViewBindings.findChildViewById(rootView, id);
            if (workoutrangetime == null) {
                break missingId;
            }

            // This is the last lookup. Reordering the checks changes which id is reported when
            // several are absent, but not whether binding succeeds.
            id = R.id.worktotaltimes;
            TextView worktotaltimes = ViewBindings.findChildViewById(rootView, id);
            if (worktotaltimes == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null. The argument order must match the
            // constructor's parameter list exactly, because several neighbouring parameters share
            // a type and a swap would still compile.
            return new ActivityUserHeartRateBinding(
                    (NestedScrollView) rootView,
                    closeWindowBtn,
                    layout0,
                    layout1,
                    layout3,
                    layout4,
                    layout5,
                    llheartratebg,
                    llheartratelabel,
                    llheartratequjiantitle,
                    llheartratetable,
                    llheartratezb1,
                    llheartratezb2,
                    llheartratezb3,
                    llheartratezb4,
                    llheartratezb5,
                    lluserhearttop,
                    progressBarzb1,
                    progressBarzb2,
                    progressBarzb3,
                    progressBarzb4,
                    progressBarzb5,
                    textView40,
                    textViewAvgRate,
                    textViewZuiDiRate,
                    textViewZuiGaoRate,
                    textViewheartratezb1,
                    textViewheartratezb2,
                    textViewheartratezb3,
                    textViewheartratezb4,
                    textViewheartratezb5,
                    userheartranodata,
                    userheartratechart,
                    userheartratechartsource,
                    workoutrangetime,
                    worktotaltimes);
        }
        // Runs only after a break, with id naming the first unresolved view. getResourceName
        // yields the full "package:type/entry" form, for example ending in ":id/layout1", so the
        // message names the view by its resource name, not a raw number.
        String resourceName = rootView.getResources().getResourceName(id);
        // Surfaces a mismatch between layout and binding as an unchecked exception at bind time,
        // before any caller can touch a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
