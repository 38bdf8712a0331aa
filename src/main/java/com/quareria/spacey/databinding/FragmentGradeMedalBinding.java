/*
 * Gives typed, direct references to the views of the fragment_grade_medal layout, so callers can
 * reach them without looking each one up by id again. inflate builds the view tree, may attach it
 * to a parent, and then hands the root to bind. bind looks up twenty-four honour views and one
 * text view by id in a fixed order. It either returns a binding holding all of them or throws,
 * naming the first id it could not find. The references are set once in the private constructor
 * and never change, so a binding stays tied to the one tree it was built from.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Instances come only from bind, since the constructor is private; each exposes one public final
 * field per looked-up view, and the root is reached through getRoot.
 */
public final class FragmentGradeMedalBinding implements ViewBinding {
    /**
     * The fields honourS0 to honourS22 are typed ImageView, so callers can set images on them
     * directly without casting.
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
    /**
     * Unlike the fields around it, honourS23 is held only as a plain View, so image-specific calls
     * need a cast by the caller, and bind accepts whatever view type carries that id.
     */
    @NonNull
    public final View honourS23;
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
     * textView18 is the only text view in the set and the last view that bind looks up.
     */
    @NonNull
    public final TextView textView18;
    /**
     * Kept private and exposed through getRoot, which narrows the return type to FrameLayout; it
     * holds the rootView passed to bind after its cast.
     */
    private final FrameLayout rootView;

    /**
     * Private so that every instance has passed bind's checks; the parameters follow the same
     * name-sorted order as the fields, so honourS10 comes before honourS2, and swapping two
     * ImageView arguments would compile but put the wrong view in a field.
     */
    private FragmentGradeMedalBinding(@NonNull FrameLayout rootView, @NonNull ImageView honourS0, @NonNull ImageView honourS1,
                             @NonNull ImageView honourS10, @NonNull ImageView honourS11, @NonNull ImageView honourS12,
                             @NonNull ImageView honourS13, @NonNull ImageView honourS14, @NonNull ImageView honourS15,
                             @NonNull ImageView honourS16, @NonNull ImageView honourS17, @NonNull ImageView honourS18,
                             @NonNull ImageView honourS19, @NonNull ImageView honourS2, @NonNull ImageView honourS20,
                             @NonNull ImageView honourS21, @NonNull ImageView honourS22, @NonNull View honourS23,
                             @NonNull ImageView honourS3, @NonNull ImageView honourS4, @NonNull ImageView honourS5,
                             @NonNull ImageView honourS6, @NonNull ImageView honourS7, @NonNull ImageView honourS8,
                             @NonNull ImageView honourS9, @NonNull TextView textView18) {
        this.rootView = rootView;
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
        this.honourS23 = honourS23;
        this.honourS3 = honourS3;
        this.honourS4 = honourS4;
        this.honourS5 = honourS5;
        this.honourS6 = honourS6;
        this.honourS7 = honourS7;
        this.honourS8 = honourS8;
        this.honourS9 = honourS9;
        this.textView18 = textView18;
    }

    /**
     * Returns the same object on every call, the root of the tree that bind was given; this is the
     * view a caller puts on screen.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * container and must be added by the caller.
     */
    public static FragmentGradeMedalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it.
     */
    public static FragmentGradeMedalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, even when the caller wants it
        // attached; passing parent still lets the inflater build layout parameters for that
        // container, and the explicit addView below does the attaching, so root is the inflated
        // layout itself rather than the parent.
        View root = inflater.inflate(R.layout.fragment_grade_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing, the exception comes after root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree, whether it came from inflate or is already on screen; rootView must
     * be a FrameLayout, or the cast at the end throws ClassCastException after all lookups
     * succeed.
     */
    public static FragmentGradeMedalBinding bind(View rootView) {
        // id of the view currently being looked up, reported if it is missing
        int missingId = R.id.honour_s0;
        // ViewBindings.findChildViewById returns null when no view with that id is found; each
        // null check below then falls through to the throw at the end instead of running later
        // lookups.
        ImageView honourS0 = ViewBindings.findChildViewById(rootView, R.id.honour_s0);
        if (honourS0 != null) {
            // missingId moves to the next id before that id is looked up, so when a lookup fails
            // it already names the failing view; for example, if honour_s0 and honour_s1 are found
            // but honour_s10 is not, missingId is honour_s10 when the throw runs.
            missingId = R.id.honour_s1;
            ImageView honourS1 = ViewBindings.findChildViewById(rootView, R.id.honour_s1);
            if (honourS1 != null) {
                missingId = R.id.honour_s10;
                ImageView honourS10 = ViewBindings.findChildViewById(rootView, R.id.honour_s10);
                if (honourS10 != null) {
                    missingId = R.id.honour_s11;
                    ImageView honourS11 = ViewBindings.findChildViewById(rootView, R.id.honour_s11);
                    if (honourS11 != null) {
                        missingId = R.id.honour_s12;
                        ImageView honourS12 = ViewBindings.findChildViewById(rootView, R.id.honour_s12);
                        if (honourS12 != null) {
                            missingId = R.id.honour_s13;
                            ImageView honourS13 = ViewBindings.findChildViewById(rootView, R.id.honour_s13);
                            if (honourS13 != null) {
                                missingId = R.id.honour_s14;
                                ImageView honourS14 = ViewBindings.findChildViewById(rootView, R.id.honour_s14);
                                if (honourS14 != null) {
                                    missingId = R.id.honour_s15;
                                    ImageView honourS15 = ViewBindings.findChildViewById(rootView, R.id.honour_s15);
                                    if (honourS15 != null) {
                                        missingId = R.id.honour_s16;
                                        ImageView honourS16 = ViewBindings.findChildViewById(rootView, R.id.honour_s16);
                                        if (honourS16 != null) {
                                            missingId = R.id.honour_s17;
                                            ImageView honourS17 = ViewBindings.findChildViewById(rootView, R.id.honour_s17);
                                            if (honourS17 != null) {
                                                missingId = R.id.honour_s18;
                                                ImageView honourS18 = ViewBindings.findChildViewById(rootView, R.id.honour_s18);
                                                if (honourS18 != null) {
                                                    missingId = R.id.honour_s19;
                                                    ImageView honourS19 = ViewBindings.findChildViewById(rootView, R.id.honour_s19);
                                                    if (honourS19 != null) {
                                                        // Lookups run in name-sorted order, not numeric
                                                        // order, so honour_s2 is checked only after
                                                        // honour_s10 through honour_s19; when several views
                                                        // are missing, the one reported is the first in this
                                                        // order.
                                                        missingId = R.id.honour_s2;
                                                        ImageView honourS2 = ViewBindings.findChildViewById(rootView, R.id.honour_s2);
                                                        if (honourS2 != null) {
                                                            missingId = R.id.honour_s20;
                                                            ImageView honourS20 = ViewBindings.findChildViewById(rootView, R.id.honour_s20);
                                                            if (honourS20 != null) {
                                                                missingId = R.id.honour_s21;
                                                                ImageView honourS21 = ViewBindings.findChildViewById(rootView, R.id.honour_s21);
                                                                if (honourS21 != null) {
                                                                    missingId = R.id.honour_s22;
                                                                    ImageView honourS22 = ViewBindings.findChildViewById(rootView, R.id.honour_s22);
                                                                    if (honourS22 != null) {
                                                                        missingId = R.id.honour_s23;
                                                                        // This lookup is typed as View, so any kind of view
                                                                        // with this id satisfies it.
                                                                        View honourS23 = ViewBindings.findChildViewById(rootView, R.id.honour_s23);
                                                                        if (honourS23 != null) {
                                                                            missingId = R.id.honour_s3;
                                                                            ImageView honourS3 = ViewBindings.findChildViewById(rootView, R.id.honour_s3);
                                                                            if (honourS3 != null) {
                                                                                missingId = R.id.honour_s4;
                                                                                ImageView honourS4 = ViewBindings.findChildViewById(rootView, R.id.honour_s4);
                                                                                if (honourS4 != null) {
                                                                                    missingId = R.id.honour_s5;
                                                                                    ImageView honourS5 = ViewBindings.findChildViewById(rootView, R.id.honour_s5);
                                                                                    if (honourS5 != null) {
                                                                                        missingId = R.id.honour_s6;
                                                                                        ImageView honourS6 = ViewBindings.findChildViewById(rootView, R.id.honour_s6);
                                                                                        if (honourS6 != null) {
                                                                                            missingId = R.id.honour_s7;
                                                                                            ImageView honourS7 = ViewBindings.findChildViewById(rootView, R.id.honour_s7);
                                                                                            if (honourS7 != null) {
                                                                                                missingId = R.id.honour_s8;
                                                                                                ImageView honourS8 = ViewBindings.findChildViewById(rootView, R.id.honour_s8);
                                                                                                if (honourS8 != null) {
                                                                                                    missingId = R.id.honour_s9;
                                                                                                    ImageView honourS9 = ViewBindings.findChildViewById(rootView, R.id.honour_s9);
                                                                                                    if (honourS9 != null) {
                                                                                                        missingId = R.id.textView18;
                                                                                                        // A view with this id that is not a TextView fails
                                                                                                        // here with ClassCastException rather than with the
                                                                                                        // missing-view message; the same holds for the
                                                                                                        // ImageView lookups above.
                                                                                                        TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView18);
                                                                                                        if (textView18 != null) {
                                                                                                            // Reached only when all twenty-five lookups returned
                                                                                                            // non-null, so every field of the new binding is
                                                                                                            // set.
                                                                                                            FragmentGradeMedalBinding binding = new FragmentGradeMedalBinding((FrameLayout) rootView, honourS0, honourS1, honourS10, honourS11, honourS12, honourS13, honourS14, honourS15, honourS16, honourS17, honourS18, honourS19, honourS2, honourS20, honourS21, honourS22, honourS23, honourS3, honourS4, honourS5, honourS6, honourS7, honourS8, honourS9, textView18);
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
        // getResourceName turns the numeric missingId into its resource name for the message;
        // NullPointerException is unchecked, so callers of bind and inflate are not forced to
        // catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
