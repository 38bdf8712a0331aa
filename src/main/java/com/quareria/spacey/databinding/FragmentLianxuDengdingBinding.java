/*
 * Gives typed access to fifteen views of the fragment_lianxu_dengding layout, which has a
 * ConstraintLayout root. bind looks the views up by id one at a time, from closebtn through
 * textviewgragename. It either builds a binding holding all of them or throws a
 * NullPointerException naming the first id not found. inflate creates the tree, may attach it to a
 * parent, and then calls bind, so the binding's fields all point into that one tree.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Fields are public and final and are set only by the private constructor, so a binding cannot be
 * pointed at other views after bind returns.
 */
public final class FragmentLianxuDengdingBinding implements ViewBinding {
    @NonNull
    public final Button closebtn;
    /**
     * cltopview and cltopview1 have different types and are found by different ids, cltopview and
     * cltopview_1, so they are two separate views.
     */
    @NonNull
    public final LinearLayout cltopview;
    @NonNull
    public final ConstraintLayout cltopview1;
    @NonNull
    public final ImageView imageView19;
    @NonNull
    public final ImageView imageView301;
    @NonNull
    public final ImageView imageViewbg;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final LinearLayout linearLayout6;
    /**
     * Typed as ProgressBar, so callers can set progress on it without casting.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView textViewShareLou;
    @NonNull
    public final TextView textviewgragecode;
    @NonNull
    public final TextView textviewgragefloor;
    @NonNull
    public final TextView textviewgragename;
    private final ConstraintLayout rootView;

    /**
     * The argument order must match the order in which bind passes the views; several parameters
     * share a type, so a swap would compile but put the wrong view in a field.
     */
    private FragmentLianxuDengdingBinding(@NonNull ConstraintLayout rootView, @NonNull Button closebtn, @NonNull LinearLayout cltopview, @NonNull ConstraintLayout cltopview1, @NonNull ImageView imageView19, @NonNull ImageView imageView301,
                        @NonNull ImageView imageViewbg, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout6, @NonNull ProgressBar progressBar, @NonNull TextView textView23,
                        @NonNull TextView textView27, @NonNull TextView textViewShareLou, @NonNull TextView textviewgragecode,
                        @NonNull TextView textviewgragefloor, @NonNull TextView textviewgragename) {
        this.rootView = rootView;
        this.closebtn = closebtn;
        this.cltopview = cltopview;
        this.cltopview1 = cltopview1;
        this.imageView19 = imageView19;
        this.imageView301 = imageView301;
        this.imageViewbg = imageViewbg;
        this.linearLayout4 = linearLayout4;
        this.linearLayout6 = linearLayout6;
        this.progressBar = progressBar;
        this.textView23 = textView23;
        this.textView27 = textView27;
        this.textViewShareLou = textViewShareLou;
        this.textviewgragecode = textviewgragecode;
        this.textviewgragefloor = textviewgragefloor;
        this.textviewgragename = textviewgragename;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLianxuDengdingBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the inflated root gets no layout parameters from a container until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static FragmentLianxuDengdingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument stays false whatever attachToParent is, so inflate returns the
        // layout's root rather than parent; attaching happens in the addView below.
        View root = inflater.inflate(R.layout.fragment_lianxu_dengding, parent, false);
        // With attachToParent true and parent null, the addView call throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also bind a tree inflated elsewhere, as long as its root is a ConstraintLayout that
     * holds every id looked up below.
     */
    public static FragmentLianxuDengdingBinding bind(View rootView) {
        // id of the view currently being looked up, reported if it is missing
        int missingId = R.id.closebtn;
        // Each lookup yields null when the id is not found; the nested checks stop at the first
        // null and jump to the throw, skipping every later lookup.
        Button closebtn = (Button) ViewBindings.findChildViewById(rootView, R.id.closebtn);
        if (closebtn != null) {
            missingId = R.id.cltopview;
            LinearLayout cltopview = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cltopview);
            if (cltopview != null) {
                // The id looked up here is cltopview_1 while the field is cltopview1, so renaming
                // the layout id means changing this lookup and its missingId assignment together.
                missingId = R.id.cltopview_1;
                ConstraintLayout cltopview1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cltopview_1);
                if (cltopview1 != null) {
                    missingId = R.id.imageView19;
                    ImageView imageView19 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView19);
                    if (imageView19 != null) {
                        missingId = R.id.imageView301;
                        ImageView imageView301 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView301);
                        if (imageView301 != null) {
                            missingId = R.id.imageViewbg;
                            ImageView imageViewbg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewbg);
                            if (imageViewbg != null) {
                                missingId = R.id.linearLayout4;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout4);
                                if (linearLayout4 != null) {
                                    missingId = R.id.linearLayout6;
                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout6);
                                    if (linearLayout6 != null) {
                                        missingId = R.id.progressBar;
                                        // A view with this id that is not a ProgressBar fails with
                                        // ClassCastException instead of with the missing-view
                                        // message; the other casts behave the same way.
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                                        if (progressBar != null) {
                                            missingId = R.id.textView23;
                                            TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView23);
                                            if (textView23 != null) {
                                                missingId = R.id.textView27;
                                                TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView27);
                                                if (textView27 != null) {
                                                    missingId = R.id.textViewShareLou;
                                                    TextView textViewShareLou = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewShareLou);
                                                    if (textViewShareLou != null) {
                                                        missingId = R.id.textviewgragecode;
                                                        TextView textviewgragecode = (TextView) ViewBindings.findChildViewById(rootView, R.id.textviewgragecode);
                                                        if (textviewgragecode != null) {
                                                            missingId = R.id.textviewgragefloor;
                                                            TextView textviewgragefloor = (TextView) ViewBindings.findChildViewById(rootView, R.id.textviewgragefloor);
                                                            if (textviewgragefloor != null) {
                                                                // This is the last lookup; if it returns null,
                                                                // missingId is textviewgragename and the message
                                                                // names it.
                                                                missingId = R.id.textviewgragename;
                                                                TextView textviewgragename = (TextView) ViewBindings.findChildViewById(rootView, R.id.textviewgragename);
                                                                if (textviewgragename != null) {
                                                                    // Reached only when all fifteen lookups succeed; the
                                                                    // final cast requires rootView to be a
                                                                    // ConstraintLayout.
                                                                    FragmentLianxuDengdingBinding binding = new FragmentLianxuDengdingBinding((ConstraintLayout) rootView, closebtn, cltopview, cltopview1, imageView19, imageView301, imageViewbg, linearLayout4, linearLayout6, progressBar, textView23, textView27, textViewShareLou, textviewgragecode, textviewgragefloor, textviewgragename);
                                                                    return binding;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps missingId to its resource name; for example, if closebtn and
        // cltopview exist but cltopview_1 does not, the message ends with the resource name of
        // cltopview_1.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
