/*
 * Gives typed access to the views of the fragment_home_shop layout, whose root is a
 * SmartRefreshLayout. inflate builds the tree, may attach it to a parent, and then hands the root
 * to bind. bind looks up five views by id in order and throws, naming the first one missing. The
 * root itself also serves as refreshLayout.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeShopBinding implements ViewBinding {
    @NonNull
    public final TextView btnMyorder;
    @NonNull
    public final ImageButton closeWindowBtn;
    @NonNull
    public final LinearLayout llTopwindow;
    @NonNull
    public final RecyclerView recyclerProductListView;
    /**
     * refreshLayout is not looked up by id: bind casts rootView and stores it here, so it is the
     * same object that getRoot returns.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textloading;
    private final SmartRefreshLayout rootView;

    private FragmentHomeShopBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView btnMyorder,
                                    @NonNull ImageButton closeWindowBtn, @NonNull LinearLayout llTopwindow, @NonNull RecyclerView recyclerProductListView, @NonNull SmartRefreshLayout refreshLayout,
                                    @NonNull TextView textloading) {
        this.rootView = rootView;
        this.btnMyorder = btnMyorder;
        this.closeWindowBtn = closeWindowBtn;
        this.llTopwindow = llTopwindow;
        this.recyclerProductListView = recyclerProductListView;
        this.refreshLayout = refreshLayout;
        this.textloading = textloading;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHomeShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the explicit addView below, so root is the inflated
        // SmartRefreshLayout itself, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeShopBinding bind(View rootView) {
        // id of the view currently being looked up, reported if it is missing
        int missingId = R.id.btn_myorder;
        TextView btnMyorder = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_myorder);
        if (btnMyorder != null) {
            missingId = R.id.close_window_btn;
            ImageButton closeWindowBtn = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.close_window_btn);
            if (closeWindowBtn != null) {
                missingId = R.id.ll_topwindow;
                LinearLayout llTopwindow = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_topwindow);
                if (llTopwindow != null) {
                    missingId = R.id.recyclerProductListView;
                    RecyclerView recyclerProductListView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerProductListView);
                    if (recyclerProductListView != null) {
                        // This cast runs before the textloading lookup, so a root that is not a
                        // SmartRefreshLayout throws ClassCastException even if textloading is
                        // missing, and the missing-view message is never built.
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
                        missingId = R.id.textloading;
                        TextView textloading = (TextView) ViewBindings.findChildViewById(rootView, R.id.textloading);
                        if (textloading != null) {
                            // rootView is cast again for the root field, so the root and
                            // refreshLayout refer to one object.
                            FragmentHomeShopBinding binding = new FragmentHomeShopBinding((SmartRefreshLayout) rootView, btnMyorder, closeWindowBtn, llTopwindow, recyclerProductListView, refreshLayout, textloading);
                            return binding;
                        }
                    }
                }
            }
        }
        // missingId holds the id whose lookup returned null; for example, with btn_myorder found
        // and close_window_btn absent, the message names close_window_btn.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
