/*
 * Gives typed, one-time access to the views of the popwindow_select_buy layout under its
 * LinearLayout root. inflate builds the hierarchy and hands the root to bind, and bind can also be
 * called directly on an already inflated root. bind looks up 25 ids one after another, stops at
 * the first one not found and throws with that id's resource name, and otherwise passes every
 * found view to the private constructor. The root is stored twice, as rootView and as llparent,
 * and because the public fields are final they keep pointing at the views found during bind.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Instances come only from bind, so each public field was found in the hierarchy at bind time;
 * nothing here queries the views again later.
 */
public final class PopwindowSelectBuyBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object is also exposed as llparent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmitorder;

    @NonNull
    public final ConstraintLayout ccproductmainview;

    @NonNull
    public final ImageButton closeWindowBtn;

    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final LinearLayout llBottomwindow;

    /**
     * Present only in this binding and not in the refund binding; bind requires it like every
     * other id.
     */
    @NonNull
    public final LinearLayout llHsModePressure;

    /**
     * Not resolved by id: bind assigns the root view cast to LinearLayout, so this is always the
     * object getRoot returns.
     */
    @NonNull
    public final LinearLayout llparent;

    @NonNull
    public final LinearLayout llpricemiddleview;

    @NonNull
    public final LinearLayout llpricetopview;

    @NonNull
    public final NestedScrollView nesteddayallview;

    @NonNull
    public final ImageView productimage;

    @NonNull
    public final ImageView productnumadd;

    @NonNull
    public final ImageView productnumsubtract;

    @NonNull
    public final RecyclerView recyclerProductAttr1ListView;

    @NonNull
    public final RecyclerView recyclerProductAttr2ListView;

    @NonNull
    public final RecyclerView recyclerProductAttr3ListView;

    @NonNull
    public final TextView selectproattr1;

    @NonNull
    public final TextView selectproattr2;

    @NonNull
    public final TextView selectproattr3;

    @NonNull
    public final TextView textViewOrgPrice;

    @NonNull
    public final TextView textViewOrgPriceFix;

    @NonNull
    public final TextView textViewPrice;

    @NonNull
    public final TextView textViewPriceFix;

    @NonNull
    public final TextView textViewSelectProductName;

    @NonNull
    public final TextView textViewSelectProductNum;

    @NonNull
    public final TextView textproductnum;

    /**
     * Private and reached only from bind after all lookups succeeded; it stores each reference as
     * given, with no checks of its own.
     */
    private PopwindowSelectBuyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmitorder,
            @NonNull ConstraintLayout ccproductmainview, @NonNull ImageButton closeWindowBtn,
            @NonNull LinearLayout linearLayout10, @NonNull LinearLayout llBottomwindow,
            @NonNull LinearLayout llHsModePressure, @NonNull LinearLayout llparent,
            @NonNull LinearLayout llpricemiddleview, @NonNull LinearLayout llpricetopview,
            @NonNull NestedScrollView nesteddayallview, @NonNull ImageView productimage,
            @NonNull ImageView productnumadd, @NonNull ImageView productnumsubtract,
            @NonNull RecyclerView recyclerProductAttr1ListView,
            @NonNull RecyclerView recyclerProductAttr2ListView,
            @NonNull RecyclerView recyclerProductAttr3ListView, @NonNull TextView selectproattr1,
            @NonNull TextView selectproattr2, @NonNull TextView selectproattr3,
            @NonNull TextView textViewOrgPrice, @NonNull TextView textViewOrgPriceFix,
            @NonNull TextView textViewPrice, @NonNull TextView textViewPriceFix,
            @NonNull TextView textViewSelectProductName, @NonNull TextView textViewSelectProductNum,
            @NonNull TextView textproductnum) {
        // Assignments only. The argument order at the call in bind must match this parameter list,
        // because many parameters share a type and a swap would still compile.
        this.rootView = rootView;
        this.btnSubmitorder = btnSubmitorder;
        this.ccproductmainview = ccproductmainview;
        this.closeWindowBtn = closeWindowBtn;
        this.linearLayout10 = linearLayout10;
        this.llBottomwindow = llBottomwindow;
        this.llHsModePressure = llHsModePressure;
        this.llparent = llparent;
        this.llpricemiddleview = llpricemiddleview;
        this.llpricetopview = llpricetopview;
        this.nesteddayallview = nesteddayallview;
        this.productimage = productimage;
        this.productnumadd = productnumadd;
        this.productnumsubtract = productnumsubtract;
        this.recyclerProductAttr1ListView = recyclerProductAttr1ListView;
        this.recyclerProductAttr2ListView = recyclerProductAttr2ListView;
        this.recyclerProductAttr3ListView = recyclerProductAttr3ListView;
        this.selectproattr1 = selectproattr1;
        this.selectproattr2 = selectproattr2;
        this.selectproattr3 = selectproattr3;
        this.textViewOrgPrice = textViewOrgPrice;
        this.textViewOrgPriceFix = textViewOrgPriceFix;
        this.textViewPrice = textViewPrice;
        this.textViewPriceFix = textViewPriceFix;
        this.textViewSelectProductName = textViewSelectProductName;
        this.textViewSelectProductNum = textViewSelectProductNum;
        this.textproductnum = textproductnum;
    }

    /**
     * Narrows ViewBinding's View return to LinearLayout; this is the view callers add to a window
     * or parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate view
     *
     * @param inflater Inflater
     *
     * @return binding
     * */
    @NonNull
    public static PopwindowSelectBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root gets no layout params from a parent and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view
     *
     * @param inflater Inflater
     * @param parent Parent
     * @param attachToParent Attach the result to the parent or not
     *
     * @return binding
     * */
    @NonNull
    public static PopwindowSelectBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so parent only
        // provides layout params; the view is added by hand just below.
        View root = inflater.inflate(R.layout.popwindow_select_buy, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException, so
            // callers passing true must supply a parent.
            parent.addView(root);
        }
        // bind runs after attaching, so if an id is missing the exception is thrown while root is
        // already a child of parent.
        return bind(root);
    }

    /**
     * Find views
     *
     * @param rootView root view
     *
     * @return binding
     * */
    @NonNull
    public static PopwindowSelectBuyBinding bind(@NonNull View rootView) {

        // Holds the id of the current lookup; every step assigns it first so that after a break it
        // names the view that was not found.
        int id;
        // The labelled block is left either by the return at its end or by a break; only a break
        // reaches the throw below.
        missingId:
        {
            // Lookups run in a fixed order and only the first missing id is reported: if both
            // btn_submitorder and textproductnum were absent, the message would name
            // btn_submitorder.
            id = R.id.btn_submitorder;
            // findChildViewById returns a generic type, so a view carrying this id but of another
            // class fails with ClassCastException on assignment instead of taking the missing-id
            // path.
            Button btnSubmitorder = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitorder == null) {
                break missingId;
            }

            id = R.id.ccproductmainview;
            ConstraintLayout ccproductmainview = ViewBindings.findChildViewById(rootView, id);
            if (ccproductmainview == null) {
                break missingId;
            }

            id = R.id.close_window_btn;
            ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeWindowBtn == null) {
                break missingId;
            }

            id = R.id.linearLayout10;
            LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout10 == null) {
                break missingId;
            }

            id = R.id.ll_bottomwindow;
            LinearLayout llBottomwindow = ViewBindings.findChildViewById(rootView, id);
            if (llBottomwindow == null) {
                break missingId;
            }

            id = R.id.ll_hs_mode_pressure;
            LinearLayout llHsModePressure = ViewBindings.findChildViewById(rootView, id);
            if (llHsModePressure == null) {
                break missingId;
            }

            // The root is used as llparent with no id check; if the root is not a LinearLayout
            // this cast throws ClassCastException before the lookups that follow.
            LinearLayout llparent = (LinearLayout) rootView;

            id = R.id.llpricemiddleview;
            LinearLayout llpricemiddleview = ViewBindings.findChildViewById(rootView, id);
            if (llpricemiddleview == null) {
                break missingId;
            }

            id = R.id.llpricetopview;
            LinearLayout llpricetopview = ViewBindings.findChildViewById(rootView, id);
            if (llpricetopview == null) {
                break missingId;
            }

            // The field type is the androidx NestedScrollView, so a plain platform ScrollView
            // under this id would fail the assignment with ClassCastException.
            id = R.id.nesteddayallview;
            NestedScrollView nesteddayallview = ViewBindings.findChildViewById(rootView, id);
            if (nesteddayallview == null) {
                break missingId;
            }

            id = R.id.productimage;
            ImageView productimage = ViewBindings.findChildViewById(rootView, id);
            if (productimage == null) {
                break missingId;
            }

            id = R.id.productnumadd;
            ImageView productnumadd = ViewBindings.findChildViewById(rootView, id);
            if (productnumadd == null) {
                break missingId;
            }

            id = R.id.productnumsubtract;
            ImageView productnumsubtract = ViewBindings.findChildViewById(rootView, id);
            if (productnumsubtract == null) {
                break missingId;
            }

            // The three recycler views are resolved by three separate ids; each must be present
            // even if a caller uses only some of them.
            id = R.id.recyclerProductAttr1ListView;
            RecyclerView recyclerProductAttr1ListView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerProductAttr1ListView == null) {
                break missingId;
            }

            id = R.id.recyclerProductAttr2ListView;
            RecyclerView recyclerProductAttr2ListView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerProductAttr2ListView == null) {
                break missingId;
            }

            id = R.id.recyclerProductAttr3ListView;
            RecyclerView recyclerProductAttr3ListView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerProductAttr3ListView == null) {
                break missingId;
            }

            id = R.id.selectproattr1;
            TextView selectproattr1 = ViewBindings.findChildViewById(rootView, id);
            if (selectproattr1 == null) {
                break missingId;
            }

            id = R.id.selectproattr2;
            TextView selectproattr2 = ViewBindings.findChildViewById(rootView, id);
            if (selectproattr2 == null) {
                break missingId;
            }

            id = R.id.selectproattr3;
            TextView selectproattr3 = ViewBindings.findChildViewById(rootView, id);
            if (selectproattr3 == null) {
                break missingId;
            }

            id = R.id.textViewOrgPrice;
            TextView textViewOrgPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewOrgPrice == null) {
                break missingId;
            }

            id = R.id.textViewOrgPriceFix;
            TextView textViewOrgPriceFix = ViewBindings.findChildViewById(rootView, id);
            if (textViewOrgPriceFix == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.textViewPriceFix;
            TextView textViewPriceFix = ViewBindings.findChildViewById(rootView, id);
            if (textViewPriceFix == null) {
                break missingId;
            }

            id = R.id.textViewSelectProductName;
            TextView textViewSelectProductName = ViewBindings.findChildViewById(rootView, id);
            if (textViewSelectProductName == null) {
                break missingId;
            }

            id = R.id.textViewSelectProductNum;
            TextView textViewSelectProductNum = ViewBindings.findChildViewById(rootView, id);
            if (textViewSelectProductNum == null) {
                break missingId;
            }

            // Last of the 25 lookups; reaching the return means every required view was found.
            id = R.id.textproductnum;
            TextView textproductnum = ViewBindings.findChildViewById(rootView, id);
            if (textproductnum == null) {
                break missingId;
            }

            // The first argument and llparent are the same root object, cast twice.
            return new PopwindowSelectBuyBinding((LinearLayout) rootView, btnSubmitorder,
                    ccproductmainview, closeWindowBtn, linearLayout10, llBottomwindow,
                    llHsModePressure, llparent, llpricemiddleview, llpricetopview, nesteddayallview,
                    productimage, productnumadd, productnumsubtract, recyclerProductAttr1ListView,
                    recyclerProductAttr2ListView, recyclerProductAttr3ListView, selectproattr1,
                    selectproattr2, selectproattr3, textViewOrgPrice, textViewOrgPriceFix,
                    textViewPrice, textViewPriceFix, textViewSelectProductName,
                    textViewSelectProductNum, textproductnum);
        }
        // Reached only through a break. getResourceName converts the id into a full name such as
        // package:id/textproductnum, and it throws Resources.NotFoundException if these resources
        // do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying that name, never as a null
        // field on a returned binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
