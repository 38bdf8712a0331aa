/*
 * Wraps the activity_my_defund_order_detail layout in one object that holds a typed, non-null
 * reference to each view it looks up by id, so callers read fields instead of searching the view
 * tree. Both inflate overloads inflate the layout and hand the new root to bind, and bind can also
 * be called directly on a view that was inflated elsewhere. bind searches the root's descendants
 * for each id in turn, stops at the first one that is missing and throws a NullPointerException
 * naming it. Only when every lookup succeeds does it call the private constructor. The root must
 * itself be a ConstraintLayout, and it is exposed both through getRoot and through the mainview
 * field.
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
 * Final and implements ViewBinding, so getRoot is the contract other code relies on. Instances
 * come only from bind, because the constructor is private and both inflate overloads end in bind.
 */
public final class ActivityMyDefundOrderDetailBinding implements ViewBinding {
    /**
     * Holds the same object as mainview, since bind casts its root argument once for each. It is
     * private and is read only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bookorderkuaidiyuan;

    @NonNull
    public final TextView bookorderkuaidiyuanmobile;

    @NonNull
    public final TextView bookorderqujianmacode;

    @NonNull
    public final TextView bookorderqujianmatitle;

    @NonNull
    public final Button btnBookfetch;

    @NonNull
    public final Button btnCommitexpress;

    @NonNull
    public final Button btnCopyjhexpressno;

    @NonNull
    public final Button btnCopyselfexpressinfo;

    @NonNull
    public final Button btnCopyzb;

    @NonNull
    public final Button btnLinkkf;

    /**
     * Typed as TextView even though its id starts with btn_. A Button in the layout would still
     * satisfy the lookup, since Button extends TextView, but code using this field sees only the
     * TextView API.
     */
    @NonNull
    public final TextView btnOrderrefuntcansl;

    @NonNull
    public final ConstraintLayout clorderdesc;

    @NonNull
    public final ConstraintLayout clordersum;

    @NonNull
    public final ConstraintLayout clorderuseraddressself;

    @NonNull
    public final ConstraintLayout clorderuserjjr;

    @NonNull
    public final ConstraintLayout clorderuserjjrtime;

    @NonNull
    public final ConstraintLayout clorderuserselfexpress;

    @NonNull
    public final ConstraintLayout clorderuserview;

    /**
     * An ImageButton, which is a subclass of ImageView, so it also accepts the image-setting calls
     * used on the ImageView fields.
     */
    @NonNull
    public final ImageButton closeWindowBtn;

    @NonNull
    public final ConstraintLayout clyuyueorder;

    @NonNull
    public final ConstraintLayout clyuyueorderself;

    @NonNull
    public final ImageView imageProductImage;

    @NonNull
    public final ImageView imageView131;

    @NonNull
    public final LinearLayout llBottomorderview;

    @NonNull
    public final LinearLayout llTopwindow;

    @NonNull
    public final LinearLayout llorderdesc;

    @NonNull
    public final LinearLayout llorderselfzbtitle;

    @NonNull
    public final LinearLayout llorderyuyueuser;

    /**
     * Typed as ConstraintLayout despite the ll prefix that the LinearLayout fields share. The
     * lookup in bind uses the same type, so the layout must declare this id on a ConstraintLayout
     * or a subclass of it.
     */
    @NonNull
    public final ConstraintLayout llselfexpressinfo;

    @NonNull
    public final LinearLayout llserviceotherdatasource;

    @NonNull
    public final LinearLayout llyuyueorder;

    @NonNull
    public final LinearLayout llyuyueorderqujianma;

    @NonNull
    public final LinearLayout llyuyueorderselfaddress;

    /**
     * Not looked up by id: bind fills it by casting the root view itself, so it is the same
     * instance that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout mainview;

    /**
     * The only scrolling container bound here. Like every other field, it is found among the
     * root's descendants rather than being the root.
     */
    @NonNull
    public final NestedScrollView nestsvorderview;

    @NonNull
    public final TextView orderProductAttr;

    @NonNull
    public final TextView orderProductName;

    @NonNull
    public final TextView orderProductNum;

    @NonNull
    public final TextView orderProductPrice;

    @NonNull
    public final ConstraintLayout orderproduct1;

    @NonNull
    public final TextView orderrefunt;

    @NonNull
    public final TextView orderstatusdesc;

    @NonNull
    public final TextView orderstatusname;

    @NonNull
    public final TextView ordertotalsum;

    @NonNull
    public final TextView orderuseraddress;

    @NonNull
    public final TextView orderuseraddressself;

    @NonNull
    public final TextView orderusermobile;

    @NonNull
    public final TextView orderusermobileself;

    @NonNull
    public final TextView orderusername;

    @NonNull
    public final TextView orderusernameself;

    @NonNull
    public final TextView orderyuyueusertitle;

    @NonNull
    public final ImageView otherservice1go;

    @NonNull
    public final TextView rextselfexpressinfotitle;

    @NonNull
    public final TextView selfexpressinfocompany;

    @NonNull
    public final TextView selfexpressinfoexpressno;

    @NonNull
    public final TextView textView49;

    @NonNull
    public final TextView textorderno;

    @NonNull
    public final TextView textorderpaytype;

    @NonNull
    public final TextView textorderrefunt;

    @NonNull
    public final TextView textordertime;

    @NonNull
    public final TextView textordertotalsum;

    @NonNull
    public final TextView textviewjhexpresscorp;

    @NonNull
    public final TextView textviewjhexpresscorptitle;

    @NonNull
    public final TextView textviewjhexpressno;

    @NonNull
    public final TextView textviewjhexpressnotitle;

    @NonNull
    public final TextView textyuyueordertime;

    @NonNull
    public final TextView textyuyueordertimetitle;

    @NonNull
    public final ImageView yuyueorderchangeaddress;

    @NonNull
    public final ImageView yuyueorderfechtime;

    @NonNull
    public final TextView yuyueorderfechtimetitle;

    /**
     * Parameters are positional, and most of them share the TextView type. Swapping two arguments
     * of the same type in the call from bind would still compile but would wire fields to the
     * wrong views, so the order must stay in step with the call in bind.
     */
    private ActivityMyDefundOrderDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bookorderkuaidiyuan, @NonNull TextView bookorderkuaidiyuanmobile,
            @NonNull TextView bookorderqujianmacode, @NonNull TextView bookorderqujianmatitle,
            @NonNull Button btnBookfetch, @NonNull Button btnCommitexpress,
            @NonNull Button btnCopyjhexpressno, @NonNull Button btnCopyselfexpressinfo,
            @NonNull Button btnCopyzb, @NonNull Button btnLinkkf, @NonNull TextView btnOrderrefuntcansl,
            @NonNull ConstraintLayout clorderdesc, @NonNull ConstraintLayout clordersum,
            @NonNull ConstraintLayout clorderuseraddressself,
            @NonNull ConstraintLayout clorderuserjjr, @NonNull ConstraintLayout clorderuserjjrtime,
            @NonNull ConstraintLayout clorderuserselfexpress,
            @NonNull ConstraintLayout clorderuserview, @NonNull ImageButton closeWindowBtn,
            @NonNull ConstraintLayout clyuyueorder, @NonNull ConstraintLayout clyuyueorderself,
            @NonNull ImageView imageProductImage, @NonNull ImageView imageView131,
            @NonNull LinearLayout llBottomorderview, @NonNull LinearLayout llTopwindow,
            @NonNull LinearLayout llorderdesc, @NonNull LinearLayout llorderselfzbtitle,
            @NonNull LinearLayout llorderyuyueuser, @NonNull ConstraintLayout llselfexpressinfo,
            @NonNull LinearLayout llserviceotherdatasource, @NonNull LinearLayout llyuyueorder,
            @NonNull LinearLayout llyuyueorderqujianma,
            @NonNull LinearLayout llyuyueorderselfaddress, @NonNull ConstraintLayout mainview,
            @NonNull NestedScrollView nestsvorderview, @NonNull TextView orderProductAttr,
            @NonNull TextView orderProductName, @NonNull TextView orderProductNum,
            @NonNull TextView orderProductPrice, @NonNull ConstraintLayout orderproduct1,
            @NonNull TextView orderrefunt, @NonNull TextView orderstatusdesc,
            @NonNull TextView orderstatusname, @NonNull TextView ordertotalsum,
            @NonNull TextView orderuseraddress, @NonNull TextView orderuseraddressself,
            @NonNull TextView orderusermobile, @NonNull TextView orderusermobileself,
            @NonNull TextView orderusername, @NonNull TextView orderusernameself,
            @NonNull TextView orderyuyueusertitle, @NonNull ImageView otherservice1go,
            @NonNull TextView rextselfexpressinfotitle, @NonNull TextView selfexpressinfocompany,
            @NonNull TextView selfexpressinfoexpressno, @NonNull TextView textView49,
            @NonNull TextView textorderno, @NonNull TextView textorderpaytype,
            @NonNull TextView textorderrefunt, @NonNull TextView textordertime,
            @NonNull TextView textordertotalsum, @NonNull TextView textviewjhexpresscorp,
            @NonNull TextView textviewjhexpresscorptitle, @NonNull TextView textviewjhexpressno,
            @NonNull TextView textviewjhexpressnotitle, @NonNull TextView textyuyueordertime,
            @NonNull TextView textyuyueordertimetitle,
            @NonNull ImageView yuyueorderchangeaddress, @NonNull ImageView yuyueorderfechtime,
            @NonNull TextView yuyueorderfechtimetitle) {
        // Stores each reference without checking it. The non-null guarantee comes entirely from
        // bind, which only calls this constructor after all lookups have succeeded.
        this.rootView = rootView;
        this.bookorderkuaidiyuan = bookorderkuaidiyuan;
        this.bookorderkuaidiyuanmobile = bookorderkuaidiyuanmobile;
        this.bookorderqujianmacode = bookorderqujianmacode;
        this.bookorderqujianmatitle = bookorderqujianmatitle;
        this.btnBookfetch = btnBookfetch;
        this.btnCommitexpress = btnCommitexpress;
        this.btnCopyjhexpressno = btnCopyjhexpressno;
        this.btnCopyselfexpressinfo = btnCopyselfexpressinfo;
        this.btnCopyzb = btnCopyzb;
        this.btnLinkkf = btnLinkkf;
        this.btnOrderrefuntcansl = btnOrderrefuntcansl;
        this.clorderdesc = clorderdesc;
        this.clordersum = clordersum;
        this.clorderuseraddressself = clorderuseraddressself;
        this.clorderuserjjr = clorderuserjjr;
        this.clorderuserjjrtime = clorderuserjjrtime;
        this.clorderuserselfexpress = clorderuserselfexpress;
        this.clorderuserview = clorderuserview;
        this.closeWindowBtn = closeWindowBtn;
        this.clyuyueorder = clyuyueorder;
        this.clyuyueorderself = clyuyueorderself;
        this.imageProductImage = imageProductImage;
        this.imageView131 = imageView131;
        this.llBottomorderview = llBottomorderview;
        this.llTopwindow = llTopwindow;
        this.llorderdesc = llorderdesc;
        this.llorderselfzbtitle = llorderselfzbtitle;
        this.llorderyuyueuser = llorderyuyueuser;
        this.llselfexpressinfo = llselfexpressinfo;
        this.llserviceotherdatasource = llserviceotherdatasource;
        this.llyuyueorder = llyuyueorder;
        this.llyuyueorderqujianma = llyuyueorderqujianma;
        this.llyuyueorderselfaddress = llyuyueorderselfaddress;
        this.mainview = mainview;
        this.nestsvorderview = nestsvorderview;
        this.orderProductAttr = orderProductAttr;
        this.orderProductName = orderProductName;
        this.orderProductNum = orderProductNum;
        this.orderProductPrice = orderProductPrice;
        this.orderproduct1 = orderproduct1;
        this.orderrefunt = orderrefunt;
        this.orderstatusdesc = orderstatusdesc;
        this.orderstatusname = orderstatusname;
        this.ordertotalsum = ordertotalsum;
        this.orderuseraddress = orderuseraddress;
        this.orderuseraddressself = orderuseraddressself;
        this.orderusermobile = orderusermobile;
        this.orderusermobileself = orderusermobileself;
        this.orderusername = orderusername;
        this.orderusernameself = orderusernameself;
        this.orderyuyueusertitle = orderyuyueusertitle;
        this.otherservice1go = otherservice1go;
        this.rextselfexpressinfotitle = rextselfexpressinfotitle;
        this.selfexpressinfocompany = selfexpressinfocompany;
        this.selfexpressinfoexpressno = selfexpressinfoexpressno;
        this.textView49 = textView49;
        this.textorderno = textorderno;
        this.textorderpaytype = textorderpaytype;
        this.textorderrefunt = textorderrefunt;
        this.textordertime = textordertime;
        this.textordertotalsum = textordertotalsum;
        this.textviewjhexpresscorp = textviewjhexpresscorp;
        this.textviewjhexpresscorptitle = textviewjhexpresscorptitle;
        this.textviewjhexpressno = textviewjhexpressno;
        this.textviewjhexpressnotitle = textviewjhexpressnotitle;
        this.textyuyueordertime = textyuyueordertime;
        this.textyuyueordertimetitle = textyuyueordertimetitle;
        this.yuyueorderchangeaddress = yuyueorderchangeaddress;
        this.yuyueorderfechtime = yuyueorderfechtime;
        this.yuyueorderfechtimetitle = yuyueorderfechtimetitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the inflated or bound root, which is the outermost view of the layout and the
        // same object as mainview.
        return rootView;
    }

    @NonNull
    public static ActivityMyDefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no container from which to build layout
        // params, so the root element's layout_ attributes are not turned into params. The view is
        // also not attached anywhere, and the caller must place getRoot() in a container or window
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when attachToParent is true. With true,
        // LayoutInflater would return the parent instead of the inflated root, and bind needs the
        // layout's own root. A non-null parent still lets the inflater create matching layout
        // params for the root.
        View root = inflater.inflate(R.layout.activity_my_defund_order_detail, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly. Passing null with true fails here with a NullPointerException before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to parent before bind runs its lookups. If a required view is missing
        // and bind throws, the root has already been attached when attachToParent was true.
        return bind(root);
    }

    @NonNull
    public static ActivityMyDefundOrderDetailBinding bind(@NonNull View rootView) {
        // Declared without a value. Java's definite-assignment rules accept this because every
        // break out of the labelled block happens after id has been given the id that was just
        // searched.
        int id;
        // Leaves this block with the id of the first required view that is missing
        missingId: {
            // id is set before each lookup rather than after it, so at the moment of any break it
            // holds the id that failed. The same pattern repeats for every view that follows.
            id = R.id.bookorderkuaidiyuan;
            // findChildViewById searches only the descendants of rootView and skips rootView
            // itself, and it returns null when nothing matches. Its result is cast to the declared
            // local type, so a view of an incompatible class fails with a ClassCastException here,
            // not with the missing-view exception below.
            TextView bookorderkuaidiyuan = ViewBindings.findChildViewById(rootView, id);
            if (bookorderkuaidiyuan == null) {
                break missingId;
            }

            id = R.id.bookorderkuaidiyuanmobile;
            TextView bookorderkuaidiyuanmobile = ViewBindings.findChildViewById(rootView, id);
            if (bookorderkuaidiyuanmobile == null) {
                break missingId;
            }

            id = R.id.bookorderqujianmacode;
            TextView bookorderqujianmacode = ViewBindings.findChildViewById(rootView, id);
            if (bookorderqujianmacode == null) {
                break missingId;
            }

            id = R.id.bookorderqujianmatitle;
            TextView bookorderqujianmatitle = ViewBindings.findChildViewById(rootView, id);
            if (bookorderqujianmatitle == null) {
                break missingId;
            }

            // Ids written with underscores, such as btn_bookfetch, map to camel-case field and
            // local names such as btnBookfetch. Ids without underscores keep their exact spelling.
            id = R.id.btn_bookfetch;
            Button btnBookfetch = ViewBindings.findChildViewById(rootView, id);
            if (btnBookfetch == null) {
                break missingId;
            }

            id = R.id.btn_commitexpress;
            Button btnCommitexpress = ViewBindings.findChildViewById(rootView, id);
            if (btnCommitexpress == null) {
                break missingId;
            }

            id = R.id.btn_copyjhexpressno;
            Button btnCopyjhexpressno = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyjhexpressno == null) {
                break missingId;
            }

            id = R.id.btn_copyselfexpressinfo;
            Button btnCopyselfexpressinfo = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyselfexpressinfo == null) {
                break missingId;
            }

            id = R.id.btn_copyzb;
            Button btnCopyzb = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyzb == null) {
                break missingId;
            }

            id = R.id.btn_linkkf;
            Button btnLinkkf = ViewBindings.findChildViewById(rootView, id);
            if (btnLinkkf == null) {
                break missingId;
            }

            // Looked up as TextView, which matches the field's declared type rather than the btn_
            // prefix of its id.
            id = R.id.btn_orderrefuntcansl;
            TextView btnOrderrefuntcansl = ViewBindings.findChildViewById(rootView, id);
            if (btnOrderrefuntcansl == null) {
                break missingId;
            }

            // The first of several ConstraintLayout containers. Each is bound even if later code
            // only toggles its visibility, so removing any of these ids from the layout makes bind
            // throw.
            id = R.id.clorderdesc;
            ConstraintLayout clorderdesc = ViewBindings.findChildViewById(rootView, id);
            if (clorderdesc == null) {
                break missingId;
            }

            id = R.id.clordersum;
            ConstraintLayout clordersum = ViewBindings.findChildViewById(rootView, id);
            if (clordersum == null) {
                break missingId;
            }

            id = R.id.clorderuseraddressself;
            ConstraintLayout clorderuseraddressself = ViewBindings.findChildViewById(rootView, id);
            if (clorderuseraddressself == null) {
                break missingId;
            }

            id = R.id.clorderuserjjr;
            ConstraintLayout clorderuserjjr = ViewBindings.findChildViewById(rootView, id);
            if (clorderuserjjr == null) {
                break missingId;
            }

            id = R.id.clorderuserjjrtime;
            ConstraintLayout clorderuserjjrtime = ViewBindings.findChildViewById(rootView, id);
            if (clorderuserjjrtime == null) {
                break missingId;
            }

            id = R.id.clorderuserselfexpress;
            ConstraintLayout clorderuserselfexpress = ViewBindings.findChildViewById(rootView, id);
            if (clorderuserselfexpress == null) {
                break missingId;
            }

            id = R.id.clorderuserview;
            ConstraintLayout clorderuserview = ViewBindings.findChildViewById(rootView, id);
            if (clorderuserview == null) {
                break missingId;
            }

            // Looked up as an ImageButton, so the view with this id must be an ImageButton or a
            // subclass. A plain ImageView with this id would fail the cast.
            id = R.id.close_window_btn;
            ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeWindowBtn == null) {
                break missingId;
            }

            id = R.id.clyuyueorder;
            ConstraintLayout clyuyueorder = ViewBindings.findChildViewById(rootView, id);
            if (clyuyueorder == null) {
                break missingId;
            }

            id = R.id.clyuyueorderself;
            ConstraintLayout clyuyueorderself = ViewBindings.findChildViewById(rootView, id);
            if (clyuyueorderself == null) {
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

            id = R.id.llorderselfzbtitle;
            LinearLayout llorderselfzbtitle = ViewBindings.findChildViewById(rootView, id);
            if (llorderselfzbtitle == null) {
                break missingId;
            }

            id = R.id.llorderyuyueuser;
            LinearLayout llorderyuyueuser = ViewBindings.findChildViewById(rootView, id);
            if (llorderyuyueuser == null) {
                break missingId;
            }

            // Looked up as a ConstraintLayout, consistent with its field type. Changing it to a
            // LinearLayout in the layout would need matching changes to the field, this local and
            // the constructor parameter.
            id = R.id.llselfexpressinfo;
            ConstraintLayout llselfexpressinfo = ViewBindings.findChildViewById(rootView, id);
            if (llselfexpressinfo == null) {
                break missingId;
            }

            id = R.id.llserviceotherdatasource;
            LinearLayout llserviceotherdatasource = ViewBindings.findChildViewById(rootView, id);
            if (llserviceotherdatasource == null) {
                break missingId;
            }

            id = R.id.llyuyueorder;
            LinearLayout llyuyueorder = ViewBindings.findChildViewById(rootView, id);
            if (llyuyueorder == null) {
                break missingId;
            }

            id = R.id.llyuyueorderqujianma;
            LinearLayout llyuyueorderqujianma = ViewBindings.findChildViewById(rootView, id);
            if (llyuyueorderqujianma == null) {
                break missingId;
            }

            id = R.id.llyuyueorderselfaddress;
            LinearLayout llyuyueorderselfaddress = ViewBindings.findChildViewById(rootView, id);
            if (llyuyueorderselfaddress == null) {
                break missingId;
            }

            // The root is taken by a cast because findChildViewById never returns the view it
            // starts from. The cast runs after the earlier lookups, so a root of another type
            // fails with a ClassCastException only once all views before this point have been
            // found.
            ConstraintLayout mainview = (ConstraintLayout) rootView;

            // Lookups after the cast continue in field order. That order decides which id is
            // reported when several are missing: if both clordersum and textorderno are absent,
            // clordersum is searched first, so the break carries its id and the message names
            // clordersum.
            id = R.id.nestsvorderview;
            NestedScrollView nestsvorderview = ViewBindings.findChildViewById(rootView, id);
            if (nestsvorderview == null) {
                break missingId;
            }

            id = R.id.orderProductAttr;
            TextView orderProductAttr = ViewBindings.findChildViewById(rootView, id);
            if (orderProductAttr == null) {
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

            // A ConstraintLayout found by id, separate from the ConstraintLayout root. Like the
            // others, it must sit somewhere under the root, at any depth.
            id = R.id.orderproduct1;
            ConstraintLayout orderproduct1 = ViewBindings.findChildViewById(rootView, id);
            if (orderproduct1 == null) {
                break missingId;
            }

            id = R.id.orderrefunt;
            TextView orderrefunt = ViewBindings.findChildViewById(rootView, id);
            if (orderrefunt == null) {
                break missingId;
            }

            id = R.id.orderstatusdesc;
            TextView orderstatusdesc = ViewBindings.findChildViewById(rootView, id);
            if (orderstatusdesc == null) {
                break missingId;
            }

            id = R.id.orderstatusname;
            TextView orderstatusname = ViewBindings.findChildViewById(rootView, id);
            if (orderstatusname == null) {
                break missingId;
            }

            id = R.id.ordertotalsum;
            TextView ordertotalsum = ViewBindings.findChildViewById(rootView, id);
            if (ordertotalsum == null) {
                break missingId;
            }

            id = R.id.orderuseraddress;
            TextView orderuseraddress = ViewBindings.findChildViewById(rootView, id);
            if (orderuseraddress == null) {
                break missingId;
            }

            id = R.id.orderuseraddressself;
            TextView orderuseraddressself = ViewBindings.findChildViewById(rootView, id);
            if (orderuseraddressself == null) {
                break missingId;
            }

            id = R.id.orderusermobile;
            TextView orderusermobile = ViewBindings.findChildViewById(rootView, id);
            if (orderusermobile == null) {
                break missingId;
            }

            id = R.id.orderusermobileself;
            TextView orderusermobileself = ViewBindings.findChildViewById(rootView, id);
            if (orderusermobileself == null) {
                break missingId;
            }

            id = R.id.orderusername;
            TextView orderusername = ViewBindings.findChildViewById(rootView, id);
            if (orderusername == null) {
                break missingId;
            }

            id = R.id.orderusernameself;
            TextView orderusernameself = ViewBindings.findChildViewById(rootView, id);
            if (orderusernameself == null) {
                break missingId;
            }

            id = R.id.orderyuyueusertitle;
            TextView orderyuyueusertitle = ViewBindings.findChildViewById(rootView, id);
            if (orderyuyueusertitle == null) {
                break missingId;
            }

            // Bound as an ImageView, so the layout may use ImageView or any subclass of it,
            // ImageButton included.
            id = R.id.otherservice1go;
            ImageView otherservice1go = ViewBindings.findChildViewById(rootView, id);
            if (otherservice1go == null) {
                break missingId;
            }

            id = R.id.rextselfexpressinfotitle;
            TextView rextselfexpressinfotitle = ViewBindings.findChildViewById(rootView, id);
            if (rextselfexpressinfotitle == null) {
                break missingId;
            }

            id = R.id.selfexpressinfocompany;
            TextView selfexpressinfocompany = ViewBindings.findChildViewById(rootView, id);
            if (selfexpressinfocompany == null) {
                break missingId;
            }

            id = R.id.selfexpressinfoexpressno;
            TextView selfexpressinfoexpressno = ViewBindings.findChildViewById(rootView, id);
            if (selfexpressinfoexpressno == null) {
                break missingId;
            }

            // Found by its own id like any other view. Its field name is the id unchanged.
            id = R.id.textView49;
            TextView textView49 = ViewBindings.findChildViewById(rootView, id);
            if (textView49 == null) {
                break missingId;
            }

            id = R.id.textorderno;
            TextView textorderno = ViewBindings.findChildViewById(rootView, id);
            if (textorderno == null) {
                break missingId;
            }

            id = R.id.textorderpaytype;
            TextView textorderpaytype = ViewBindings.findChildViewById(rootView, id);
            if (textorderpaytype == null) {
                break missingId;
            }

            id = R.id.textorderrefunt;
            TextView textorderrefunt = ViewBindings.findChildViewById(rootView, id);
            if (textorderrefunt == null) {
                break missingId;
            }

            id = R.id.textordertime;
            TextView textordertime = ViewBindings.findChildViewById(rootView, id);
            if (textordertime == null) {
                break missingId;
            }

            id = R.id.textordertotalsum;
            TextView textordertotalsum = ViewBindings.findChildViewById(rootView, id);
            if (textordertotalsum == null) {
                break missingId;
            }

            id = R.id.textviewjhexpresscorp;
            TextView textviewjhexpresscorp = ViewBindings.findChildViewById(rootView, id);
            if (textviewjhexpresscorp == null) {
                break missingId;
            }

            id = R.id.textviewjhexpresscorptitle;
            TextView textviewjhexpresscorptitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewjhexpresscorptitle == null) {
                break missingId;
            }

            id = R.id.textviewjhexpressno;
            TextView textviewjhexpressno = ViewBindings.findChildViewById(rootView, id);
            if (textviewjhexpressno == null) {
                break missingId;
            }

            id = R.id.textviewjhexpressnotitle;
            TextView textviewjhexpressnotitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewjhexpressnotitle == null) {
                break missingId;
            }

            id = R.id.textyuyueordertime;
            TextView textyuyueordertime = ViewBindings.findChildViewById(rootView, id);
            if (textyuyueordertime == null) {
                break missingId;
            }

            id = R.id.textyuyueordertimetitle;
            TextView textyuyueordertimetitle = ViewBindings.findChildViewById(rootView, id);
            if (textyuyueordertimetitle == null) {
                break missingId;
            }

            id = R.id.yuyueorderchangeaddress;
            ImageView yuyueorderchangeaddress = ViewBindings.findChildViewById(rootView, id);
            if (yuyueorderchangeaddress == null) {
                break missingId;
            }

            id = R.id.yuyueorderfechtime;
            ImageView yuyueorderfechtime = ViewBindings.findChildViewById(rootView, id);
            if (yuyueorderfechtime == null) {
                break missingId;
            }

            // The last lookup. Once it passes, every local declared above is non-null and the
            // block can fall through to the constructor call.
            id = R.id.yuyueorderfechtimetitle;
            TextView yuyueorderfechtimetitle = ViewBindings.findChildViewById(rootView, id);
            if (yuyueorderfechtimetitle == null) {
                break missingId;
            }

            // The root is cast again to fill the private rootView field, and the same object
            // reaches the constructor a second time as mainview. Arguments follow the
            // constructor's parameter order, which must be kept in step with it, because a swap
            // between two TextView arguments would compile silently.
            return new ActivityMyDefundOrderDetailBinding((ConstraintLayout) rootView,
                    bookorderkuaidiyuan, bookorderkuaidiyuanmobile, bookorderqujianmacode,
                    bookorderqujianmatitle, btnBookfetch, btnCommitexpress, btnCopyjhexpressno,
                    btnCopyselfexpressinfo, btnCopyzb, btnLinkkf, btnOrderrefuntcansl, clorderdesc,
                    clordersum, clorderuseraddressself, clorderuserjjr, clorderuserjjrtime,
                    clorderuserselfexpress, clorderuserview, closeWindowBtn, clyuyueorder,
                    clyuyueorderself, imageProductImage, imageView131, llBottomorderview, llTopwindow,
                    llorderdesc, llorderselfzbtitle, llorderyuyueuser, llselfexpressinfo,
                    llserviceotherdatasource, llyuyueorder, llyuyueorderqujianma,
                    llyuyueorderselfaddress, mainview, nestsvorderview, orderProductAttr,
                    orderProductName, orderProductNum, orderProductPrice, orderproduct1, orderrefunt,
                    orderstatusdesc, orderstatusname, ordertotalsum, orderuseraddress,
                    orderuseraddressself, orderusermobile, orderusermobileself, orderusername,
                    orderusernameself, orderyuyueusertitle, otherservice1go, rextselfexpressinfotitle,
                    selfexpressinfocompany, selfexpressinfoexpressno, textView49, textorderno,
                    textorderpaytype, textorderrefunt, textordertime, textordertotalsum,
                    textviewjhexpresscorp, textviewjhexpresscorptitle, textviewjhexpressno,
                    textviewjhexpressnotitle, textyuyueordertime, textyuyueordertimetitle,
                    yuyueorderchangeaddress, yuyueorderfechtime, yuyueorderfechtimetitle);
        }
        // Reached only through a break, so id is the first required view that was not found. For
        // example, if btn_linkkf were missing, getResourceName would return a name of the form
        // "com.quareria.spacey:id/btn_linkkf".
        String resourceName = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException rather than a checked
        // exception, so callers of bind and inflate are not forced to handle it. The message is
        // the fixed prefix joined by concat to the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
