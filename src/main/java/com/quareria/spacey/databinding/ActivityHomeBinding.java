/*
 * Binds the activity_home layout, whose root is a RelativeLayout, to typed fields for its pager,
 * floating button, bottom navigation and several labels and images. Both inflate overloads end in
 * bind, which looks up each required child by ID and throws an exception naming the first one that
 * is missing. Only a complete set of views reaches the private constructor, so every field of a
 * returned binding is set.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quareria.spacey.R;
import com.quareria.spacey.widgets.bottomnavigationviewex.BottomNavigationViewEx;

/**
 * Holds the RelativeLayout root twice: once privately for getRoot and once as the public
 * actHomecontainer.
 */
public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView. bind takes it by casting the root instead of searching for an
     * ID.
     */
    @NonNull
    public final RelativeLayout actHomecontainer;

    @NonNull
    public final FloatingActionButton fabMenu;

    @NonNull
    public final ViewPager2 homeVp;

    @NonNull
    public final ImageView imageViewMetal;

    @NonNull
    public final ImageView imageViewVipLogo;

    @NonNull
    public final LinearLayout llmetalview;

    @NonNull
    public final LinearLayout llvipview;

    /**
     * BottomNavigationViewEx comes from this app's widgets package. The assignment in bind fails
     * with ClassCastException if the layout uses another class for nav_view.
     */
    @NonNull
    public final BottomNavigationViewEx navView;

    @NonNull
    public final TextView textViewClose;

    @NonNull
    public final TextView textViewGo;

    @NonNull
    public final TextView textViewNoPlay;

    private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actHomecontainer,
            @NonNull FloatingActionButton fabMenu, @NonNull ViewPager2 homeVp, @NonNull ImageView imageViewMetal,
            @NonNull ImageView imageViewVipLogo, @NonNull LinearLayout llmetalview, @NonNull LinearLayout llvipview,
            @NonNull BottomNavigationViewEx navView, @NonNull TextView textViewClose,
            @NonNull TextView textViewGo, @NonNull TextView textViewNoPlay) {
        this.rootView = rootView;
        this.actHomecontainer = actHomecontainer;
        this.fabMenu = fabMenu;
        this.homeVp = homeVp;
        this.imageViewMetal = imageViewMetal;
        this.imageViewVipLogo = imageViewVipLogo;
        this.llmetalview = llmetalview;
        this.llvipview = llvipview;
        this.navView = navView;
        this.textViewClose = textViewClose;
        this.textViewGo = textViewGo;
        this.textViewNoPlay = textViewNoPlay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no parent-derived LayoutParams until
        // the caller attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. When attachToParent is true,
        // parent must be non-null, and it receives the view after inflation.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out so its ID can be reported.
        int id;
        missingId: {
            // The root becomes actHomecontainer by a cast, so a root that is not a RelativeLayout
            // fails here with ClassCastException before any child lookup runs.
            RelativeLayout actHomecontainer = (RelativeLayout) rootView;

            // Lookups run in this fixed order and stop at the first null, so if both fab_menu and
            // nav_view are absent, only fab_menu is reported.
            id = R.id.fab_menu;
            FloatingActionButton fabMenu = ViewBindings.findChildViewById(rootView, id);
            if (fabMenu == null) {
                break missingId;
            }

            id = R.id.home_vp;
            ViewPager2 homeVp = ViewBindings.findChildViewById(rootView, id);
            if (homeVp == null) {
                break missingId;
            }

            id = R.id.imageViewMetal;
            ImageView imageViewMetal = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMetal == null) {
                break missingId;
            }

            id = R.id.imageViewVipLogo;
            ImageView imageViewVipLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewVipLogo == null) {
                break missingId;
            }

            id = R.id.llmetalview;
            LinearLayout llmetalview = ViewBindings.findChildViewById(rootView, id);
            if (llmetalview == null) {
                break missingId;
            }

            id = R.id.llvipview;
            LinearLayout llvipview = ViewBindings.findChildViewById(rootView, id);
            if (llvipview == null) {
                break missingId;
            }

            id = R.id.nav_view;
            BottomNavigationViewEx navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.textViewClose;
            TextView textViewClose = ViewBindings.findChildViewById(rootView, id);
            if (textViewClose == null) {
                break missingId;
            }

            id = R.id.textViewGo;
            TextView textViewGo = ViewBindings.findChildViewById(rootView, id);
            if (textViewGo == null) {
                break missingId;
            }

            id = R.id.textViewNoPlay;
            TextView textViewNoPlay = ViewBindings.findChildViewById(rootView, id);
            if (textViewNoPlay == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. This second cast of rootView
            // repeats the first one and cannot fail here.
            return new ActivityHomeBinding((RelativeLayout) rootView, actHomecontainer, fabMenu,
                homeVp, imageViewMetal, imageViewVipLogo,
                llmetalview, llvipview, navView, textViewClose,
                textViewGo, textViewNoPlay);
        }
        // The failed ID is turned into its resource name, so the message names the entry, such as
        // textViewGo, instead of giving an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets this exception instead of a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
