/*
 * Binds the views of the layout activity_metal_order_detail, rooted at a ConstraintLayout, to
 * typed final fields. Creation goes through either inflate overload or a direct call to bind. bind
 * looks up thirty-two descendant views by id in a fixed order and also exposes the root itself as
 * mainview. The object is built only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the first missing id, so no field of an instance is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * The private constructor means every instance passed through bind's null checks, and all fields
 * are final and set exactly once.
 */
public final class ActivityMetalOrderDetailBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout. The field mainview refers to this
     * same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLinkkf;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ConstraintLayout clmainexcpressview;

    @NonNull
    public final ConstraintLayout clorderdesc;

    @NonNull
    public final ConstraintLayout clorderexpress;

    @NonNull
    public final ConstraintLayout clorderuserview;

    /**
     * Typed as ImageButton in this layout. Code that handles the close button of several layouts
     * cannot treat it as the same class in each of them.
     */
    @NonNull
    public final ImageButton closeWindowBtn;

    @NonNull
    public final ImageView imageProductImage;

    @NonNull
    public final ImageView imageView131;

    @NonNull
    public final ImageView imageViewDefault;

    @NonNull
    public final LinearLayout llBottomorderview;

    @NonNull
    public final LinearLayout llTopwindow;

    @NonNull
    public final LinearLayout llorderdesc;

    @NonNull
    public final LinearLayout llserviceotherdatasource;

    /**
     * Not looked up by id: it is the root view itself, so mainview and getRoot return one and the
     * same object.
     */
    @NonNull
    public final ConstraintLayout mainview;

    @NonNull
    public final NestedScrollView nestsvorderview;

    @NonNull
    public final TextView orderProductName;

    @NonNull
    public final TextView orderProductNum;

    @NonNull
    public final TextView orderProductPrice;

    @NonNull
    public final ConstraintLayout orderproduct1;

    @NonNull
    public final TextView orderstatusdesc;

    @NonNull
    public final TextView orderstatustip;

    @NonNull
    public final ImageView otherservice1go;

    @NonNull
    public final TextView textView49;

    @NonNull
    public final TextView textViewUserName;

    @NonNull
    public final TextView textViewUseraddress;

    @NonNull
    public final TextView textorderexpresscompeny;

    @NonNull
    public final TextView textorderexpressno;

    @NonNull
    public final TextView textorderno;

    @NonNull
    public final TextView textorderpaytime;

    @NonNull
    public final TextView textorderpaytype;

    @NonNull
    public final TextView textordertime;

    @NonNull
    public final TextView textviewCopycode;

    /**
     * Only assigns the arguments, which bind has already checked. Its parameter order must match
     * the argument list in bind, because many parameters share a type and a swap would still
     * compile.
     */
    private ActivityMetalOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLinkkf,
            @NonNull TextView btnOk, @NonNull ConstraintLayout clmainexcpressview,
            @NonNull ConstraintLayout clorderdesc, @NonNull ConstraintLayout clorderexpress,
            @NonNull ConstraintLayout clorderuserview, @NonNull ImageButton closeWindowBtn,
            @NonNull ImageView imageProductImage, @NonNull ImageView imageView131, @NonNull ImageView imageViewDefault,
            @NonNull LinearLayout llBottomorderview, @NonNull LinearLayout llTopwindow,
            @NonNull LinearLayout llorderdesc, @NonNull LinearLayout llserviceotherdatasource,
            @NonNull ConstraintLayout mainview, @NonNull NestedScrollView nestsvorderview,
            @NonNull TextView orderProductName, @NonNull TextView orderProductNum,
            @NonNull TextView orderProductPrice, @NonNull ConstraintLayout orderproduct1,
            @NonNull TextView orderstatusdesc, @NonNull TextView orderstatustip, @NonNull ImageView otherservice1go,
            @NonNull TextView textView49, @NonNull TextView textViewUserName, @NonNull TextView textViewUseraddress,
            @NonNull TextView textorderexpresscompeny, @NonNull TextView textorderexpressno,
            @NonNull TextView textorderno, @NonNull TextView textorderpaytime, @NonNull TextView textorderpaytype,
            @NonNull TextView textordertime, @NonNull TextView textviewCopycode) {
        this.rootView = rootView;
        this.btnLinkkf = btnLinkkf;
        this.btnOk = btnOk;
        this.clmainexcpressview = clmainexcpressview;
        this.clorderdesc = clorderdesc;
        this.clorderexpress = clorderexpress;
        this.clorderuserview = clorderuserview;
        this.closeWindowBtn = closeWindowBtn;
        this.imageProductImage = imageProductImage;
        this.imageView131 = imageView131;
        this.imageViewDefault = imageViewDefault;
        this.llBottomorderview = llBottomorderview;
        this.llTopwindow = llTopwindow;
        this.llorderdesc = llorderdesc;
        this.llserviceotherdatasource = llserviceotherdatasource;
        this.mainview = mainview;
        this.nestsvorderview = nestsvorderview;
        this.orderProductName = orderProductName;
        this.orderProductNum = orderProductNum;
        this.orderProductPrice = orderProductPrice;
        this.orderproduct1 = orderproduct1;
        this.orderstatusdesc = orderstatusdesc;
        this.orderstatustip = orderstatustip;
        this.otherservice1go = otherservice1go;
        this.textView49 = textView49;
        this.textViewUserName = textViewUserName;
        this.textViewUseraddress = textViewUseraddress;
        this.textorderexpresscompeny = textorderexpresscompeny;
        this.textorderexpressno = textorderexpressno;
        this.textorderno = textorderno;
        this.textorderpaytime = textorderpaytime;
        this.textorderpaytype = textorderpaytype;
        this.textordertime = textordertime;
        this.textviewCopycode = textviewCopycode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout cast in bind, so callers need no cast of their own to reach
        // constraint-specific methods.
        return rootView;
    }

    @NonNull
    public static ActivityMetalOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against any
        // container until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMetalOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so the result is always the
        // inflated root. A non-null parent is still used to create layout params matching its
        // type.
        View root = inflater.inflate(R.layout.activity_metal_order_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. The view is attached before bind runs, so bind sees it already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMetalOrderDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A null result from any lookup leaves this labeled block with id set to that lookup's id.
        // The code after the block then turns that id into the error message.
        missingId: {
            id = R.id.btn_linkkf;
            // findChildViewById searches only the descendants of rootView and skips rootView
            // itself. A view with one of these ids must therefore sit somewhere beneath the root.
            Button btnLinkkf = ViewBindings.findChildViewById(rootView, id);
            if (btnLinkkf == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.clmainexcpressview;
            ConstraintLayout clmainexcpressview = ViewBindings.findChildViewById(rootView, id);
            if (clmainexcpressview == null) {
                break missingId;
            }

            id = R.id.clorderdesc;
            ConstraintLayout clorderdesc = ViewBindings.findChildViewById(rootView, id);
            if (clorderdesc == null) {
                break missingId;
            }

            id = R.id.clorderexpress;
            ConstraintLayout clorderexpress = ViewBindings.findChildViewById(rootView, id);
            if (clorderexpress == null) {
                break missingId;
            }

            id = R.id.clorderuserview;
            ConstraintLayout clorderuserview = ViewBindings.findChildViewById(rootView, id);
            if (clorderuserview == null) {
                break missingId;
            }

            // The resource id here is close_window_btn, while the field name is closeWindowBtn.
            // Renaming either one means updating this line as well.
            id = R.id.close_window_btn;
            ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeWindowBtn == null) {
                break missingId;
            }

            id = R.id.imageProductImage;
            ImageView imageProductImage = ViewBindings.findChildViewById(rootView, id);
            if (imageProductImage == null) {
                break missingId;
            }

            id = R.id.imageView131;
            ImageView imageView131 = ViewBindings.findChildViewById(rootView, id);
            if (imageView131 == null) {
                break missingId;
            }

            id = R.id.imageViewDefault;
            ImageView imageViewDefault = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDefault == null) {
                break missingId;
            }

            id = R.id.ll_bottomorderview;
            LinearLayout llBottomorderview = ViewBindings.findChildViewById(rootView, id);
            if (llBottomorderview == null) {
                break missingId;
            }

            id = R.id.ll_topwindow;
            LinearLayout llTopwindow = ViewBindings.findChildViewById(rootView, id);
            if (llTopwindow == null) {
                break missingId;
            }

            id = R.id.llorderdesc;
            LinearLayout llorderdesc = ViewBindings.findChildViewById(rootView, id);
            if (llorderdesc == null) {
                break missingId;
            }

            id = R.id.llserviceotherdatasource;
            LinearLayout llserviceotherdatasource = ViewBindings.findChildViewById(rootView, id);
            if (llserviceotherdatasource == null) {
                break missingId;
            }

            // This cast runs before the remaining lookups. A root of another type therefore throws
            // ClassCastException here, before any later missing view can be reported.
            ConstraintLayout mainview = (ConstraintLayout) rootView;

            // The lookups after mainview run in the same checked order. The first missing one
            // decides the reported id, even if several views are absent.
            id = R.id.nestsvorderview;
            NestedScrollView nestsvorderview = ViewBindings.findChildViewById(rootView, id);
            if (nestsvorderview == null) {
                break missingId;
            }

            id = R.id.orderProductName;
            TextView orderProductName = ViewBindings.findChildViewById(rootView, id);
            if (orderProductName == null) {
                break missingId;
            }

            id = R.id.orderProductNum;
            TextView orderProductNum = ViewBindings.findChildViewById(rootView, id);
            if (orderProductNum == null) {
                break missingId;
            }

            id = R.id.orderProductPrice;
            TextView orderProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (orderProductPrice == null) {
                break missingId;
            }

            id = R.id.orderproduct1;
            ConstraintLayout orderproduct1 = ViewBindings.findChildViewById(rootView, id);
            if (orderproduct1 == null) {
                break missingId;
            }

            id = R.id.orderstatusdesc;
            TextView orderstatusdesc = ViewBindings.findChildViewById(rootView, id);
            if (orderstatusdesc == null) {
                break missingId;
            }

            id = R.id.orderstatustip;
            TextView orderstatustip = ViewBindings.findChildViewById(rootView, id);
            if (orderstatustip == null) {
                break missingId;
            }

            id = R.id.otherservice1go;
            ImageView otherservice1go = ViewBindings.findChildViewById(rootView, id);
            if (otherservice1go == null) {
                break missingId;
            }

            id = R.id.textView49;
            TextView textView49 = ViewBindings.findChildViewById(rootView, id);
            if (textView49 == null) {
                break missingId;
            }

            id = R.id.textViewUserName;
            TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
            if (textViewUserName == null) {
                break missingId;
            }

            id = R.id.textViewUseraddress;
            TextView textViewUseraddress = ViewBindings.findChildViewById(rootView, id);
            if (textViewUseraddress == null) {
                break missingId;
            }

            id = R.id.textorderexpresscompeny;
            TextView textorderexpresscompeny = ViewBindings.findChildViewById(rootView, id);
            if (textorderexpresscompeny == null) {
                break missingId;
            }

            id = R.id.textorderexpressno;
            TextView textorderexpressno = ViewBindings.findChildViewById(rootView, id);
            if (textorderexpressno == null) {
                break missingId;
            }

            id = R.id.textorderno;
            TextView textorderno = ViewBindings.findChildViewById(rootView, id);
            if (textorderno == null) {
                break missingId;
            }

            id = R.id.textorderpaytime;
            TextView textorderpaytime = ViewBindings.findChildViewById(rootView, id);
            if (textorderpaytime == null) {
                break missingId;
            }

            id = R.id.textorderpaytype;
            TextView textorderpaytype = ViewBindings.findChildViewById(rootView, id);
            if (textorderpaytype == null) {
                break missingId;
            }

            id = R.id.textordertime;
            TextView textordertime = ViewBindings.findChildViewById(rootView, id);
            if (textordertime == null) {
                break missingId;
            }

            // The id textview_copycode maps to the field textviewCopycode. Ids with underscores
            // become camel-case fields, while ids without underscores, such as textorderno, keep
            // their spelling.
            id = R.id.textview_copycode;
            TextView textviewCopycode = ViewBindings.findChildViewById(rootView, id);
            if (textviewCopycode == null) {
                break missingId;
            }

            // This is reached only after all thirty-two lookups returned non-null views. The root
            // is cast again here, the same object already held in mainview.
            return new ActivityMetalOrderDetailBinding((ConstraintLayout) rootView, btnLinkkf, btnOk,
                    clmainexcpressview, clorderdesc, clorderexpress, clorderuserview, closeWindowBtn,
                    imageProductImage, imageView131, imageViewDefault, llBottomorderview, llTopwindow, llorderdesc,
                    llserviceotherdatasource, mainview, nestsvorderview, orderProductName, orderProductNum,
                    orderProductPrice, orderproduct1, orderstatusdesc, orderstatustip, otherservice1go, textView49,
                    textViewUserName, textViewUseraddress, textorderexpresscompeny, textorderexpressno, textorderno,
                    textorderpaytime, textorderpaytype, textordertime, textviewCopycode);
        }
        // id still holds the value from the lookup that failed. getResourceName returns it as
        // package:type/entry, so a missing nestsvorderview produces a name ending in
        // id/nestsvorderview.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with the resource name appended,
        // not as null fields discovered later when the binding is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
