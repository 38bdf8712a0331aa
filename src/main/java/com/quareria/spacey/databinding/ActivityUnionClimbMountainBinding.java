/*
 * Holds typed references to the views of the activity_union_climb_mountain layout, so callers can
 * reach them without repeated findViewById calls. The inflate overloads build the layout's view
 * tree and hand its root to bind. bind looks up each required child by its R.id value, stops at
 * the first one that is absent, and passes all of them to the private constructor. The resulting
 * object keeps the root FrameLayout and one final field per view, and none of them changes after
 * construction. Callers must inflate or bind first and then display getRoot, after which every
 * public field refers to a view inside that same tree.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.huawei.hms.maps.MapView;

/**
 * Every field is final and set once in the constructor, so one instance describes exactly one view
 * tree; showing a fresh copy of the layout needs a new instance from inflate or bind. The class is
 * final and its constructor private, which leaves bind as the only path to an instance, and bind
 * checks every view first.
 */
public final class ActivityUnionClimbMountainBinding implements ViewBinding {
    /**
     * Field names follow the layout ids: each underscore is dropped and the next letter raised,
     * for example R.id.climb_layout_countdown becomes climbLayoutCountdown. Ids without
     * underscores, such as R.id.CloseJpViewMode, keep their exact spelling, including the capital
     * first letter.
     */
    @NonNull
    public final ConstraintLayout CloseJpViewMode;
    @NonNull
    public final ConstraintLayout SpViewMode;
    @NonNull
    public final TextView btncommit;
    @NonNull
    public final TextView btnnavroute;
    @NonNull
    public final TextView btnshareingcreate;
    @NonNull
    public final TextView btnstartnav;
    @NonNull
    public final TextView btnwctj;
    @NonNull
    public final ConstraintLayout clbottomview;
    @NonNull
    public final TextView cldataresname;
    @NonNull
    public final ConstraintLayout cldataresource;
    @NonNull
    public final TextView cldatastatusdesc;
    @NonNull
    public final TextView cldatatitle;
    @NonNull
    public final ImageView cldataxinhao;
    @NonNull
    public final TextView climbBleiname;
    @NonNull
    public final TextView climbBleinameQiehuan;
    @NonNull
    public final TextView climbBleinametitle;
    @NonNull
    public final TextView climbBleingral;
    @NonNull
    public final TextView climbBleingraltitle;
    @NonNull
    public final TextView climbCalorie;
    @NonNull
    public final TextView climbClimbHeight;
    @NonNull
    public final TextView climbCountdown;
    @NonNull
    public final TextView climbCurrentRelativeHeight;
    @NonNull
    public final TextView climbDistinct;
    @NonNull
    public final LinearLayout climbLayoutCountdown;
    @NonNull
    public final ConstraintLayout climbLayoutStart;
    @NonNull
    public final TextView climbResouce1;
    @NonNull
    public final TextView climbResouce2;
    @NonNull
    public final TextView climbResouce3;
    @NonNull
    public final TextView climbSpeed;
    @NonNull
    public final TextView climbStep;
    @NonNull
    public final TextView climbTime;
    @NonNull
    public final ConstraintLayout cltopview;
    /**
     * The id is R.id.hsclimb_bleiname; only the underscore changes case, so the leading lower-case
     * letters stay as they are.
     */
    @NonNull
    public final HorizontalScrollView hsclimbBleiname;
    @NonNull
    public final ImageView imageViewCloseRoute;
    @NonNull
    public final ImageView imageViewDw;
    @NonNull
    public final ImageView imageViewLoadCity;
    @NonNull
    public final ImageView imageViewZd;
    /**
     * llclheart is a LinearLayout while llclheartbottom and llclhearttop are TextViews; each
     * field's type follows the element that carries the id in the layout, not a shared prefix.
     */
    @NonNull
    public final LinearLayout llclheart;
    @NonNull
    public final TextView llclheartbottom;
    @NonNull
    public final TextView llclhearttop;
    @NonNull
    public final LinearLayout llclimbBleiname;
    @NonNull
    public final LinearLayout llclimbBleingral;
    @NonNull
    public final LinearLayout llclqiyazhi;
    @NonNull
    public final TextView llclqiyazhibottom;
    @NonNull
    public final TextView llclqiyazhitop;
    @NonNull
    public final LinearLayout lllocationcity;
    @NonNull
    public final LinearLayout llnavroute;
    @NonNull
    public final LinearLayout llshareingcreate;
    @NonNull
    public final TextView locationcity;
    @NonNull
    public final TextView locationcitytitle;
    /**
     * Returned by getRoot, and the same object as main, because bind passes the root, cast to
     * FrameLayout, for both arguments. Keeping it private means callers reach it through the
     * ViewBinding contract.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Unlike the other public fields, this one is not found by an id lookup: bind takes the root
     * itself, so main and getRoot() return the identical FrameLayout, and a change made through
     * one is seen through the other.
     */
    @NonNull
    public final FrameLayout main;
    /**
     * Looked up last, after the root has been cast to FrameLayout, so its absence is reported only
     * when every earlier view was found.
     */
    @NonNull
    public final MapView mapView;

    /**
     * Private so that an instance can only come from bind, which has already rejected nulls. The
     * parameters follow the order of bind's lookups, with rootView first and main and mapView at
     * the end. Each argument is stored as given, with no check.
     */
    private ActivityUnionClimbMountainBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout CloseJpViewMode, @NonNull ConstraintLayout SpViewMode, @NonNull TextView btncommit, @NonNull TextView btnnavroute, @NonNull TextView btnshareingcreate, @NonNull TextView btnstartnav, @NonNull TextView btnwctj, @NonNull ConstraintLayout clbottomview, @NonNull TextView cldataresname, @NonNull ConstraintLayout cldataresource, @NonNull TextView cldatastatusdesc, @NonNull TextView cldatatitle, @NonNull ImageView cldataxinhao, @NonNull TextView climbBleiname, @NonNull TextView climbBleinameQiehuan, @NonNull TextView climbBleinametitle, @NonNull TextView climbBleingral, @NonNull TextView climbBleingraltitle, @NonNull TextView climbCalorie, @NonNull TextView climbClimbHeight, @NonNull TextView climbCountdown, @NonNull TextView climbCurrentRelativeHeight, @NonNull TextView climbDistinct, @NonNull LinearLayout climbLayoutCountdown, @NonNull ConstraintLayout climbLayoutStart, @NonNull TextView climbResouce1, @NonNull TextView climbResouce2, @NonNull TextView climbResouce3, @NonNull TextView climbSpeed, @NonNull TextView climbStep, @NonNull TextView climbTime, @NonNull ConstraintLayout cltopview, @NonNull HorizontalScrollView hsclimbBleiname, @NonNull ImageView imageViewCloseRoute, @NonNull ImageView imageViewDw, @NonNull ImageView imageViewLoadCity, @NonNull ImageView imageViewZd, @NonNull LinearLayout llclheart, @NonNull TextView llclheartbottom, @NonNull TextView llclhearttop, @NonNull LinearLayout llclimbBleiname, @NonNull LinearLayout llclimbBleingral, @NonNull LinearLayout llclqiyazhi, @NonNull TextView llclqiyazhibottom, @NonNull TextView llclqiyazhitop, @NonNull LinearLayout lllocationcity, @NonNull LinearLayout llnavroute, @NonNull LinearLayout llshareingcreate, @NonNull TextView locationcity, @NonNull TextView locationcitytitle, @NonNull FrameLayout main, @NonNull MapView mapView) {
        this.rootView = rootView;
        this.CloseJpViewMode = CloseJpViewMode;
        this.SpViewMode = SpViewMode;
        this.btncommit = btncommit;
        this.btnnavroute = btnnavroute;
        this.btnshareingcreate = btnshareingcreate;
        this.btnstartnav = btnstartnav;
        this.btnwctj = btnwctj;
        this.clbottomview = clbottomview;
        this.cldataresname = cldataresname;
        this.cldataresource = cldataresource;
        this.cldatastatusdesc = cldatastatusdesc;
        this.cldatatitle = cldatatitle;
        this.cldataxinhao = cldataxinhao;
        this.climbBleiname = climbBleiname;
        this.climbBleinameQiehuan = climbBleinameQiehuan;
        this.climbBleinametitle = climbBleinametitle;
        this.climbBleingral = climbBleingral;
        this.climbBleingraltitle = climbBleingraltitle;
        this.climbCalorie = climbCalorie;
        this.climbClimbHeight = climbClimbHeight;
        this.climbCountdown = climbCountdown;
        this.climbCurrentRelativeHeight = climbCurrentRelativeHeight;
        this.climbDistinct = climbDistinct;
        this.climbLayoutCountdown = climbLayoutCountdown;
        this.climbLayoutStart = climbLayoutStart;
        this.climbResouce1 = climbResouce1;
        this.climbResouce2 = climbResouce2;
        this.climbResouce3 = climbResouce3;
        this.climbSpeed = climbSpeed;
        this.climbStep = climbStep;
        this.climbTime = climbTime;
        this.cltopview = cltopview;
        this.hsclimbBleiname = hsclimbBleiname;
        this.imageViewCloseRoute = imageViewCloseRoute;
        this.imageViewDw = imageViewDw;
        this.imageViewLoadCity = imageViewLoadCity;
        this.imageViewZd = imageViewZd;
        this.llclheart = llclheart;
        this.llclheartbottom = llclheartbottom;
        this.llclhearttop = llclhearttop;
        this.llclimbBleiname = llclimbBleiname;
        this.llclimbBleingral = llclimbBleingral;
        this.llclqiyazhi = llclqiyazhi;
        this.llclqiyazhibottom = llclqiyazhibottom;
        this.llclqiyazhitop = llclqiyazhitop;
        this.lllocationcity = lllocationcity;
        this.llnavroute = llnavroute;
        this.llshareingcreate = llshareingcreate;
        this.locationcity = locationcity;
        this.locationcitytitle = locationcitytitle;
        this.main = main;
        this.mapView = mapView;
    }

    /**
     * Meets ViewBinding by returning the top of the inflated tree; the return type is narrowed to
     * FrameLayout, which bind guarantees by casting the root.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no container from which to build layout
     * parameters for the root's layout_ attributes, and nothing is attached.
     */
    @NonNull
    public static ActivityUnionClimbMountainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater uses it to build layout parameters for the root even
     * though attaching is left to the code below. Precondition: parent must not be null when
     * attachToParent is true, because parent.addView is called directly and a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityUnionClimbMountainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so the value returned is the layout's
        // own root rather than the parent; bind depends on that because it casts this value to
        // FrameLayout.
        View root = inflater.inflate(R.layout.activity_union_climb_mountain, parent, false);
        // Attaching happens before bind, so if bind throws for a missing view, the root has
        // already been added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout missing any required id fails here, at creation, instead of later when a field
        // is first used.
        return bind(root);
    }

    /**
     * Accepts any view inflated from a matching layout, but the view must be a FrameLayout at the
     * top and contain every listed id below it; otherwise the call fails with ClassCastException
     * or NullPointerException. Lookups run in the fixed order of the fields, and the first absent
     * view ends the search.
     */
    @NonNull
    public static ActivityUnionClimbMountainBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the view that was
        // missing, which is why it is declared outside the labeled block.
        int id;
        // The labeled block is the single exit for every failed lookup: each null check breaks to
        // the code after the block, and only a run with no nulls reaches the return. Example: if
        // btncommit and mapView were both absent, the break at btncommit fires first, id equals
        // R.id.btncommit, and the error names only that view.
        missingId: {
            id = R.id.CloseJpViewMode;
            // findChildViewById searches the descendants of rootView for the id, and the result is
            // assigned to a ConstraintLayout. A view with this id but of another class fails that
            // assignment with ClassCastException instead of taking the missing-view path.
            ConstraintLayout CloseJpViewMode = ViewBindings.findChildViewById(rootView, id);
            if (CloseJpViewMode == null) {
                break missingId;
            }

            id = R.id.SpViewMode;
            ConstraintLayout SpViewMode = ViewBindings.findChildViewById(rootView, id);
            if (SpViewMode == null) {
                break missingId;
            }

            id = R.id.btncommit;
            TextView btncommit = ViewBindings.findChildViewById(rootView, id);
            if (btncommit == null) {
                break missingId;
            }

            id = R.id.btnnavroute;
            TextView btnnavroute = ViewBindings.findChildViewById(rootView, id);
            if (btnnavroute == null) {
                break missingId;
            }

            id = R.id.btnshareingcreate;
            TextView btnshareingcreate = ViewBindings.findChildViewById(rootView, id);
            if (btnshareingcreate == null) {
                break missingId;
            }

            id = R.id.btnstartnav;
            TextView btnstartnav = ViewBindings.findChildViewById(rootView, id);
            if (btnstartnav == null) {
                break missingId;
            }

            id = R.id.btnwctj;
            TextView btnwctj = ViewBindings.findChildViewById(rootView, id);
            if (btnwctj == null) {
                break missingId;
            }

            id = R.id.clbottomview;
            ConstraintLayout clbottomview = ViewBindings.findChildViewById(rootView, id);
            if (clbottomview == null) {
                break missingId;
            }

            id = R.id.cldataresname;
            TextView cldataresname = ViewBindings.findChildViewById(rootView, id);
            if (cldataresname == null) {
                break missingId;
            }

            id = R.id.cldataresource;
            ConstraintLayout cldataresource = ViewBindings.findChildViewById(rootView, id);
            if (cldataresource == null) {
                break missingId;
            }

            id = R.id.cldatastatusdesc;
            TextView cldatastatusdesc = ViewBindings.findChildViewById(rootView, id);
            if (cldatastatusdesc == null) {
                break missingId;
            }

            id = R.id.cldatatitle;
            TextView cldatatitle = ViewBindings.findChildViewById(rootView, id);
            if (cldatatitle == null) {
                break missingId;
            }

            id = R.id.cldataxinhao;
            ImageView cldataxinhao = ViewBindings.findChildViewById(rootView, id);
            if (cldataxinhao == null) {
                break missingId;
            }

            // The R.id constant keeps the layout's spelling climb_bleiname, while the local
            // variable and the field use climbBleiname; the two names are tied only by this line
            // and the constructor call.
            id = R.id.climb_bleiname;
            TextView climbBleiname = ViewBindings.findChildViewById(rootView, id);
            if (climbBleiname == null) {
                break missingId;
            }

            id = R.id.climb_bleiname_qiehuan;
            TextView climbBleinameQiehuan = ViewBindings.findChildViewById(rootView, id);
            if (climbBleinameQiehuan == null) {
                break missingId;
            }

            id = R.id.climb_bleinametitle;
            TextView climbBleinametitle = ViewBindings.findChildViewById(rootView, id);
            if (climbBleinametitle == null) {
                break missingId;
            }

            id = R.id.climb_bleingral;
            TextView climbBleingral = ViewBindings.findChildViewById(rootView, id);
            if (climbBleingral == null) {
                break missingId;
            }

            id = R.id.climb_bleingraltitle;
            TextView climbBleingraltitle = ViewBindings.findChildViewById(rootView, id);
            if (climbBleingraltitle == null) {
                break missingId;
            }

            id = R.id.climb_calorie;
            TextView climbCalorie = ViewBindings.findChildViewById(rootView, id);
            if (climbCalorie == null) {
                break missingId;
            }

            id = R.id.climb_climbHeight;
            TextView climbClimbHeight = ViewBindings.findChildViewById(rootView, id);
            if (climbClimbHeight == null) {
                break missingId;
            }

            id = R.id.climb_countdown;
            TextView climbCountdown = ViewBindings.findChildViewById(rootView, id);
            if (climbCountdown == null) {
                break missingId;
            }

            id = R.id.climb_currentRelativeHeight;
            TextView climbCurrentRelativeHeight = ViewBindings.findChildViewById(rootView, id);
            if (climbCurrentRelativeHeight == null) {
                break missingId;
            }

            id = R.id.climb_distinct;
            TextView climbDistinct = ViewBindings.findChildViewById(rootView, id);
            if (climbDistinct == null) {
                break missingId;
            }

            // climb_layout_countdown and climb_layout_start are containers, typed LinearLayout and
            // ConstraintLayout. Changing their element type in the layout needs the same change
            // here and in the field, or the assignment throws ClassCastException.
            id = R.id.climb_layout_countdown;
            LinearLayout climbLayoutCountdown = ViewBindings.findChildViewById(rootView, id);
            if (climbLayoutCountdown == null) {
                break missingId;
            }

            id = R.id.climb_layout_start;
            ConstraintLayout climbLayoutStart = ViewBindings.findChildViewById(rootView, id);
            if (climbLayoutStart == null) {
                break missingId;
            }

            id = R.id.climb_resouce1;
            TextView climbResouce1 = ViewBindings.findChildViewById(rootView, id);
            if (climbResouce1 == null) {
                break missingId;
            }

            id = R.id.climb_resouce2;
            TextView climbResouce2 = ViewBindings.findChildViewById(rootView, id);
            if (climbResouce2 == null) {
                break missingId;
            }

            id = R.id.climb_resouce3;
            TextView climbResouce3 = ViewBindings.findChildViewById(rootView, id);
            if (climbResouce3 == null) {
                break missingId;
            }

            id = R.id.climb_speed;
            TextView climbSpeed = ViewBindings.findChildViewById(rootView, id);
            if (climbSpeed == null) {
                break missingId;
            }

            id = R.id.climb_step;
            TextView climbStep = ViewBindings.findChildViewById(rootView, id);
            if (climbStep == null) {
                break missingId;
            }

            id = R.id.climb_time;
            TextView climbTime = ViewBindings.findChildViewById(rootView, id);
            if (climbTime == null) {
                break missingId;
            }

            id = R.id.cltopview;
            ConstraintLayout cltopview = ViewBindings.findChildViewById(rootView, id);
            if (cltopview == null) {
                break missingId;
            }

            id = R.id.hsclimb_bleiname;
            HorizontalScrollView hsclimbBleiname = ViewBindings.findChildViewById(rootView, id);
            if (hsclimbBleiname == null) {
                break missingId;
            }

            id = R.id.imageViewCloseRoute;
            ImageView imageViewCloseRoute = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCloseRoute == null) {
                break missingId;
            }

            id = R.id.imageViewDw;
            ImageView imageViewDw = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDw == null) {
                break missingId;
            }

            id = R.id.imageViewLoadCity;
            ImageView imageViewLoadCity = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLoadCity == null) {
                break missingId;
            }

            id = R.id.imageViewZd;
            ImageView imageViewZd = ViewBindings.findChildViewById(rootView, id);
            if (imageViewZd == null) {
                break missingId;
            }

            id = R.id.llclheart;
            LinearLayout llclheart = ViewBindings.findChildViewById(rootView, id);
            if (llclheart == null) {
                break missingId;
            }

            id = R.id.llclheartbottom;
            TextView llclheartbottom = ViewBindings.findChildViewById(rootView, id);
            if (llclheartbottom == null) {
                break missingId;
            }

            id = R.id.llclhearttop;
            TextView llclhearttop = ViewBindings.findChildViewById(rootView, id);
            if (llclhearttop == null) {
                break missingId;
            }

            id = R.id.llclimb_bleiname;
            LinearLayout llclimbBleiname = ViewBindings.findChildViewById(rootView, id);
            if (llclimbBleiname == null) {
                break missingId;
            }

            id = R.id.llclimb_bleingral;
            LinearLayout llclimbBleingral = ViewBindings.findChildViewById(rootView, id);
            if (llclimbBleingral == null) {
                break missingId;
            }

            id = R.id.llclqiyazhi;
            LinearLayout llclqiyazhi = ViewBindings.findChildViewById(rootView, id);
            if (llclqiyazhi == null) {
                break missingId;
            }

            id = R.id.llclqiyazhibottom;
            TextView llclqiyazhibottom = ViewBindings.findChildViewById(rootView, id);
            if (llclqiyazhibottom == null) {
                break missingId;
            }

            id = R.id.llclqiyazhitop;
            TextView llclqiyazhitop = ViewBindings.findChildViewById(rootView, id);
            if (llclqiyazhitop == null) {
                break missingId;
            }

            id = R.id.lllocationcity;
            LinearLayout lllocationcity = ViewBindings.findChildViewById(rootView, id);
            if (lllocationcity == null) {
                break missingId;
            }

            id = R.id.llnavroute;
            LinearLayout llnavroute = ViewBindings.findChildViewById(rootView, id);
            if (llnavroute == null) {
                break missingId;
            }

            id = R.id.llshareingcreate;
            LinearLayout llshareingcreate = ViewBindings.findChildViewById(rootView, id);
            if (llshareingcreate == null) {
                break missingId;
            }

            id = R.id.locationcity;
            TextView locationcity = ViewBindings.findChildViewById(rootView, id);
            if (locationcity == null) {
                break missingId;
            }

            id = R.id.locationcitytitle;
            TextView locationcitytitle = ViewBindings.findChildViewById(rootView, id);
            if (locationcitytitle == null) {
                break missingId;
            }

            // The root itself becomes main without any lookup, and this cast is where a root of
            // another type fails with ClassCastException. Because it sits between lookups, a root
            // of the wrong type is noticed only after every view before it has been found.
            FrameLayout main = (FrameLayout) rootView;

            // The last required lookup; only when it succeeds does control reach the constructor
            // call below.
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // Passes the root twice, as rootView and as main, both the same object. The argument
            // order must match the constructor's parameter list exactly: many neighbouring
            // arguments share a type, so a swap would compile yet store the wrong view in a field.
            return new ActivityUnionClimbMountainBinding((FrameLayout) rootView, CloseJpViewMode,
                    SpViewMode, btncommit, btnnavroute, btnshareingcreate, btnstartnav, btnwctj,
                    clbottomview, cldataresname, cldataresource, cldatastatusdesc, cldatatitle,
                    cldataxinhao, climbBleiname, climbBleinameQiehuan, climbBleinametitle,
                    climbBleingral, climbBleingraltitle, climbCalorie, climbClimbHeight,
                    climbCountdown, climbCurrentRelativeHeight, climbDistinct, climbLayoutCountdown,
                    climbLayoutStart, climbResouce1, climbResouce2, climbResouce3, climbSpeed,
                    climbStep, climbTime, cltopview, hsclimbBleiname, imageViewCloseRoute, imageViewDw,
                    imageViewLoadCity, imageViewZd, llclheart, llclheartbottom, llclhearttop,
                    llclimbBleiname, llclimbBleingral, llclqiyazhi, llclqiyazhibottom,
                    llclqiyazhitop, lllocationcity, llnavroute, llshareingcreate, locationcity,
                    locationcitytitle, main, mapView);
        }
        // The failure message uses the resource name rather than the integer id, for example
        // "com.quareria.spacey:id/mapView". This makes a layout that lost or renamed a view easy to
        // identify.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown although no null was dereferenced, so callers see the
        // same exception type whichever required view is absent; the message reads, for example,
        // Missing required view with ID: com.quareria.spacey:id/btncommit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
