/*
 * Gives typed access to the views of the popwindow_select_refundnum layout, whose root is a
 * LinearLayout. inflate creates the hierarchy and passes its root to bind, which may also be
 * called directly. bind resolves 16 ids in turn, throws naming the first one absent, and otherwise
 * hands all found views to the private constructor. The root appears twice in the result, as
 * rootView and as llparent. Many ids, such as btn_submitorder and textproductnum, are also used by
 * PopwindowSelectBuyBinding, but this binding has no recycler or scroll views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Each field is final and set once from bind's results; a binding describes one inflated hierarchy
 * and does not follow later changes to it.
 */
public final class PopwindowSelectRefundnumBinding implements ViewBinding {
    /**
     * Returned by getRoot and also exposed as llparent.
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
     * Filled with the root view itself, not by id, so it is the same object as getRoot().
     */
    @NonNull
    public final LinearLayout llparent;

    @NonNull
    public final LinearLayout llpricemiddleview;

    @NonNull
    public final LinearLayout llpricetopview;

    @NonNull
    public final ImageView productimage;

    @NonNull
    public final ImageView productnumadd;

    @NonNull
    public final ImageView productnumsubtract;

    @NonNull
    public final TextView textSelecttitle;

    @NonNull
    public final TextView textViewGoodName;

    @NonNull
    public final TextView textViewPrice;

    @NonNull
    public final TextView textViewSelectProductAttr;

    @NonNull
    public final TextView textViewSelectProductNum;

    @NonNull
    public final TextView textproductnum;

    /**
     * Only bind calls this, after every lookup returned non-null. The parameter order must match
     * the call there, because most parameters share types and a swap would still compile.
     */
    private PopwindowSelectRefundnumBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSubmitorder, @NonNull ConstraintLayout ccproductmainview,
            @NonNull ImageButton closeWindowBtn, @NonNull LinearLayout linearLayout10,
            @NonNull LinearLayout llBottomwindow, @NonNull LinearLayout llparent,
            @NonNull LinearLayout llpricemiddleview, @NonNull LinearLayout llpricetopview,
            @NonNull ImageView productimage, @NonNull ImageView productnumadd,
            @NonNull ImageView productnumsubtract, @NonNull TextView textSelecttitle,
            @NonNull TextView textViewGoodName, @NonNull TextView textViewPrice,
            @NonNull TextView textViewSelectProductAttr, @NonNull TextView textViewSelectProductNum,
            @NonNull TextView textproductnum) {
        this.rootView = rootView;
        this.btnSubmitorder = btnSubmitorder;
        this.ccproductmainview = ccproductmainview;
        this.closeWindowBtn = closeWindowBtn;
        this.linearLayout10 = linearLayout10;
        this.llBottomwindow = llBottomwindow;
        this.llparent = llparent;
        this.llpricemiddleview = llpricemiddleview;
        this.llpricetopview = llpricetopview;
        this.productimage = productimage;
        this.productnumadd = productnumadd;
        this.productnumsubtract = productnumsubtract;
        this.textSelecttitle = textSelecttitle;
        this.textViewGoodName = textViewGoodName;
        this.textViewPrice = textViewPrice;
        this.textViewSelectProductAttr = textViewSelectProductAttr;
        this.textViewSelectProductNum = textViewSelectProductNum;
        this.textproductnum = textproductnum;
    }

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
    public static PopwindowSelectRefundnumBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without parent layout params and left unattached.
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
    public static PopwindowSelectRefundnumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching, if requested, is done with addView
        // right after.
        View root = inflater.inflate(R.layout.popwindow_select_refundnum, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind follows the attach, so a failed lookup throws with root already in parent.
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
    public static PopwindowSelectRefundnumBinding bind(@NonNull View rootView) {

        // Set before each lookup so that after a break it still holds the id that was not found.
        int id;
        missingId:
        {
            // Checks run in this order and stop at the first absent id; if close_window_btn and
            // text_selecttitle were both missing, only close_window_btn would be named.
            id = R.id.btn_submitorder;
            // The lookup's generic return means a view with this id but of another class raises
            // ClassCastException here, not the missing-id error.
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

            // The root stands in for llparent without any lookup; a root that is not a
            // LinearLayout makes this cast throw before the remaining checks.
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

            id = R.id.text_selecttitle;
            TextView textSelecttitle = ViewBindings.findChildViewById(rootView, id);
            if (textSelecttitle == null) {
                break missingId;
            }

            id = R.id.textViewGoodName;
            TextView textViewGoodName = ViewBindings.findChildViewById(rootView, id);
            if (textViewGoodName == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.textViewSelectProductAttr;
            TextView textViewSelectProductAttr = ViewBindings.findChildViewById(rootView, id);
            if (textViewSelectProductAttr == null) {
                break missingId;
            }

            id = R.id.textViewSelectProductNum;
            TextView textViewSelectProductNum = ViewBindings.findChildViewById(rootView, id);
            if (textViewSelectProductNum == null) {
                break missingId;
            }

            // Last of the 16 checks; falling through to the return means all the views exist.
            id = R.id.textproductnum;
            TextView textproductnum = ViewBindings.findChildViewById(rootView, id);
            if (textproductnum == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, giving the same object as llparent.
            return new PopwindowSelectRefundnumBinding((LinearLayout) rootView, btnSubmitorder,
                    ccproductmainview, closeWindowBtn, linearLayout10, llBottomwindow, llparent,
                    llpricemiddleview, llpricetopview, productimage, productnumadd,
                    productnumsubtract, textSelecttitle, textViewGoodName, textViewPrice,
                    textViewSelectProductAttr, textViewSelectProductNum, textproductnum);
        }
        // Only a break gets here. getResourceName turns id into a full name such as
        // package:id/textproductnum, or throws Resources.NotFoundException if these resources do
        // not know it.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as NullPointerException with that name; a returned binding never
        // holds a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
