/*
 * Turns the popwindow_data_sources layout into one object whose final fields point straight at its
 * child views, so callers never look views up by id themselves. Both inflate overloads create the
 * view tree and pass its root to bind. bind finds each child by id in a fixed order and hands them
 * all to the private constructor. Either every view is found and a fully populated instance comes
 * back, or no instance is built and an exception names the first id that could not be found. The
 * object holds no state beyond these references, and nothing in it changes after construction.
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
 * 数据来源弹出框：手机、第三方应用/服务等。
 */
public final class PopwindowDataSourcesBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind passes the same cast root view for both
     * this and llparent, so the two fields always refer to one object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnscanble;

    @NonNull
    public final ImageButton closeWindowBtn;

    @NonNull
    public final ConstraintLayout clotherservice1;

    @NonNull
    public final ConstraintLayout clotherservice2;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button confirmButtonTest;

    @NonNull
    public final ConstraintLayout currentBle;

    @NonNull
    public final ConstraintLayout currentMobile;

    @NonNull
    public final TextView dangqianshebei;

    @NonNull
    public final TextView datalaiyuanstatustext;

    @NonNull
    public final TextView datalaiyuanstatustextble;

    @NonNull
    public final ImageView datalaiyuanstatustexthelp;

    @NonNull
    public final ImageView datalaiyuanstatustexthelpble;

    @NonNull
    public final TextView datalaiyuantext;

    @NonNull
    public final TextView datalaiyuantextble;

    @NonNull
    public final ImageView imageButtonBle;

    @NonNull
    public final ImageView imageButtonll;

    @NonNull
    public final ImageView imageServiceButtonWactch;

    @NonNull
    public final ImageView imageViewBleMore;

    @NonNull
    public final ImageView imageViewMobileMore;

    @NonNull
    public final ImageView imagestatuslink;

    @NonNull
    public final ImageView imagestatuslinkble;

    @NonNull
    public final ImageView imagestatuslinkservice1;

    @NonNull
    public final ImageView imagestatuslinkservice2;

    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final LinearLayout linearLayoutBle;

    @NonNull
    public final LinearLayout llloadingstatus;

    @NonNull
    public final LinearLayout llotherservice2datasource;

    /**
     * Unlike the other views, this one is not found by id. bind assigns it the root itself, so
     * llparent == getRoot() in every instance.
     */
    @NonNull
    public final LinearLayout llparent;

    @NonNull
    public final LinearLayout llserviceotherdatasource;

    @NonNull
    public final ImageView loadingpkstatus;

    @NonNull
    public final TextView loadingresultstatus;

    @NonNull
    public final TextView nsvBleViewNoData;

    @NonNull
    public final NestedScrollView nsvView;

    @NonNull
    public final TextView nsvViewNoData;

    @NonNull
    public final ImageView other2imageserviceButtonWactch;

    @NonNull
    public final TextView otherService1title;

    @NonNull
    public final TextView otherdatasource;

    @NonNull
    public final ImageView otherservice1go;

    @NonNull
    public final TextView otherservice1statustext;

    @NonNull
    public final ImageView otherservice2go;

    @NonNull
    public final TextView otherservice2statustext;

    @NonNull
    public final TextView otherservice2title;

    /**
     * The binding only holds this list view. It sets no adapter or layout manager on it, so
     * whatever uses the binding has to supply those before the list can show rows.
     */
    @NonNull
    public final RecyclerView recyclerWatchBindListView;

    @NonNull
    public final TextView scanqrbarcode;

    @NonNull
    public final TextView seviceandapptext;

    @NonNull
    public final TextView textsubmit;

    /**
     * Private, so bind is the only way to create an instance, and bind checks every argument for
     * null first. Many parameters share a type, mostly TextView and ImageView. Swapping two of
     * them in the call from bind would still compile but would wire the wrong view to a field, so
     * the argument order there must track this parameter list exactly.
     */
    private PopwindowDataSourcesBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnscanble,
            @NonNull ImageButton closeWindowBtn,
            @NonNull ConstraintLayout clotherservice1,
            @NonNull ConstraintLayout clotherservice2,
            @NonNull Button confirmButton,
            @NonNull Button confirmButtonTest,
            @NonNull ConstraintLayout currentBle,
            @NonNull ConstraintLayout currentMobile,
            @NonNull TextView dangqianshebei,
            @NonNull TextView datalaiyuanstatustext,
            @NonNull TextView datalaiyuanstatustextble,
            @NonNull ImageView datalaiyuanstatustexthelp,
            @NonNull ImageView datalaiyuanstatustexthelpble,
            @NonNull TextView datalaiyuantext,
            @NonNull TextView datalaiyuantextble,
            @NonNull ImageView imageButtonBle,
            @NonNull ImageView imageButtonll,
            @NonNull ImageView imageServiceButtonWactch,
            @NonNull ImageView imageViewBleMore,
            @NonNull ImageView imageViewMobileMore,
            @NonNull ImageView imagestatuslink,
            @NonNull ImageView imagestatuslinkble,
            @NonNull ImageView imagestatuslinkservice1,
            @NonNull ImageView imagestatuslinkservice2,
            @NonNull LinearLayout linearLayout10,
            @NonNull LinearLayout linearLayoutBle,
            @NonNull LinearLayout llloadingstatus,
            @NonNull LinearLayout llotherservice2datasource,
            @NonNull LinearLayout llparent,
            @NonNull LinearLayout llserviceotherdatasource,
            @NonNull ImageView loadingpkstatus,
            @NonNull TextView loadingresultstatus,
            @NonNull TextView nsvBleViewNoData,
            @NonNull NestedScrollView nsvView,
            @NonNull TextView nsvViewNoData,
            @NonNull ImageView other2imageserviceButtonWactch,
            @NonNull TextView otherService1title,
            @NonNull TextView otherdatasource,
            @NonNull ImageView otherservice1go,
            @NonNull TextView otherservice1statustext,
            @NonNull ImageView otherservice2go,
            @NonNull TextView otherservice2statustext,
            @NonNull TextView otherservice2title,
            @NonNull RecyclerView recyclerWatchBindListView,
            @NonNull TextView scanqrbarcode,
            @NonNull TextView seviceandapptext,
            @NonNull TextView textsubmit) {
        // Plain reference assignments with no checks of their own; correctness rests entirely on
        // the lookups bind has already done.
        this.rootView = rootView;
        this.btnscanble = btnscanble;
        this.closeWindowBtn = closeWindowBtn;
        this.clotherservice1 = clotherservice1;
        this.clotherservice2 = clotherservice2;
        this.confirmButton = confirmButton;
        this.confirmButtonTest = confirmButtonTest;
        this.currentBle = currentBle;
        this.currentMobile = currentMobile;
        this.dangqianshebei = dangqianshebei;
        this.datalaiyuanstatustext = datalaiyuanstatustext;
        this.datalaiyuanstatustextble = datalaiyuanstatustextble;
        this.datalaiyuanstatustexthelp = datalaiyuanstatustexthelp;
        this.datalaiyuanstatustexthelpble = datalaiyuanstatustexthelpble;
        this.datalaiyuantext = datalaiyuantext;
        this.datalaiyuantextble = datalaiyuantextble;
        this.imageButtonBle = imageButtonBle;
        this.imageButtonll = imageButtonll;
        this.imageServiceButtonWactch = imageServiceButtonWactch;
        this.imageViewBleMore = imageViewBleMore;
        this.imageViewMobileMore = imageViewMobileMore;
        this.imagestatuslink = imagestatuslink;
        this.imagestatuslinkble = imagestatuslinkble;
        this.imagestatuslinkservice1 = imagestatuslinkservice1;
        this.imagestatuslinkservice2 = imagestatuslinkservice2;
        this.linearLayout10 = linearLayout10;
        this.linearLayoutBle = linearLayoutBle;
        this.llloadingstatus = llloadingstatus;
        this.llotherservice2datasource = llotherservice2datasource;
        this.llparent = llparent;
        this.llserviceotherdatasource = llserviceotherdatasource;
        this.loadingpkstatus = loadingpkstatus;
        this.loadingresultstatus = loadingresultstatus;
        this.nsvBleViewNoData = nsvBleViewNoData;
        this.nsvView = nsvView;
        this.nsvViewNoData = nsvViewNoData;
        this.other2imageserviceButtonWactch = other2imageserviceButtonWactch;
        this.otherService1title = otherService1title;
        this.otherdatasource = otherdatasource;
        this.otherservice1go = otherservice1go;
        this.otherservice1statustext = otherservice1statustext;
        this.otherservice2go = otherservice2go;
        this.otherservice2statustext = otherservice2statustext;
        this.otherservice2title = otherservice2title;
        this.recyclerWatchBindListView = recyclerWatchBindListView;
        this.scanqrbarcode = scanqrbarcode;
        this.seviceandapptext = seviceandapptext;
        this.textsubmit = textsubmit;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
     * layout type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the inflater has nothing to
     * build LayoutParams from, so the root's own width and height attributes are not applied until
     * the view is later added to some container.
     */
    @NonNull
    public static PopwindowDataSourcesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. When attachToParent is false, a non-null parent still lets the inflater build
     * LayoutParams for the root without adding it.
     */
    @NonNull
    public static PopwindowDataSourcesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asked to attach. With
        // true, LayoutInflater returns the parent rather than the layout's own root, and bind
        // needs the layout's root.
        View root = inflater.inflate(R.layout.popwindow_data_sources, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, gives the same end result as attaching during
            // inflation, while root still holds the layout's own top view.
            parent.addView(root);
        }
        // Runs after any addView, but the lookups only search below root, so whether root has a
        // parent does not change what bind finds.
        return bind(root);
    }

    /**
     * Can also wrap a tree inflated somewhere else. The tree must contain every id below and its
     * top view must be a LinearLayout, or bind throws instead of returning.
     */
    @NonNull
    public static PopwindowDataSourcesBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it is still in scope after a break. At that point
        // it holds the id of the lookup that just failed.
        int id;
        // Each lookup breaks out of this block when it gets null. The only normal way out is the
        // return at the block's end, so the code after the block runs only when some view is
        // absent.
        missingId: {
        // The id is stored before each lookup so that a break leaves the failing id behind. For
        // example, if btnscanble exists but close_window_btn does not, id equals
        // R.id.close_window_btn at the break. Lookups stop at the first absent view, so only that
        // one is reported even when several are missing.
        id = R.id.btnscanble;
        // findChildViewById searches the descendants of rootView, not rootView itself. The target
        // type comes from the assignment, so a view that exists under the right id but has a
        // different class fails here with a ClassCastException, not with the missing-view message.
        TextView btnscanble = ViewBindings.findChildViewById(rootView, id);
        if (btnscanble == null) {
            break missingId;
        }

        // Some ids use underscores, such as close_window_btn and confirm_button, while their
        // fields use camelCase. A search of the layout for a field name will not always find the
        // id.
        id = R.id.close_window_btn;
        ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
        if (closeWindowBtn == null) {
            break missingId;
        }

        id = R.id.clotherservice1;
        ConstraintLayout clotherservice1 = ViewBindings.findChildViewById(rootView, id);
        if (clotherservice1 == null) {
            break missingId;
        }

        id = R.id.clotherservice2;
        ConstraintLayout clotherservice2 = ViewBindings.findChildViewById(rootView, id);
        if (clotherservice2 == null) {
            break missingId;
        }

        id = R.id.confirm_button;
        Button confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton == null) {
            break missingId;
        }

        id = R.id.confirm_button_test;
        Button confirmButtonTest = ViewBindings.findChildViewById(rootView, id);
        if (confirmButtonTest == null) {
            break missingId;
        }

        id = R.id.currentBle;
        ConstraintLayout currentBle = ViewBindings.findChildViewById(rootView, id);
        if (currentBle == null) {
            break missingId;
        }

        id = R.id.currentMobile;
        ConstraintLayout currentMobile = ViewBindings.findChildViewById(rootView, id);
        if (currentMobile == null) {
            break missingId;
        }

        id = R.id.dangqianshebei;
        TextView dangqianshebei = ViewBindings.findChildViewById(rootView, id);
        if (dangqianshebei == null) {
            break missingId;
        }

        id = R.id.datalaiyuanstatustext;
        TextView datalaiyuanstatustext = ViewBindings.findChildViewById(rootView, id);
        if (datalaiyuanstatustext == null) {
            break missingId;
        }

        id = R.id.datalaiyuanstatustextble;
        TextView datalaiyuanstatustextble = ViewBindings.findChildViewById(rootView, id);
        if (datalaiyuanstatustextble == null) {
            break missingId;
        }

        id = R.id.datalaiyuanstatustexthelp;
        ImageView datalaiyuanstatustexthelp = ViewBindings.findChildViewById(rootView, id);
        if (datalaiyuanstatustexthelp == null) {
            break missingId;
        }

        id = R.id.datalaiyuanstatustexthelpble;
        ImageView datalaiyuanstatustexthelpble = ViewBindings.findChildViewById(rootView, id);
        if (datalaiyuanstatustexthelpble == null) {
            break missingId;
        }

        id = R.id.datalaiyuantext;
        TextView datalaiyuantext = ViewBindings.findChildViewById(rootView, id);
        if (datalaiyuantext == null) {
            break missingId;
        }

        id = R.id.datalaiyuantextble;
        TextView datalaiyuantextble = ViewBindings.findChildViewById(rootView, id);
        if (datalaiyuantextble == null) {
            break missingId;
        }

        id = R.id.imageButtonBle;
        ImageView imageButtonBle = ViewBindings.findChildViewById(rootView, id);
        if (imageButtonBle == null) {
            break missingId;
        }

        id = R.id.imageButtonll;
        ImageView imageButtonll = ViewBindings.findChildViewById(rootView, id);
        if (imageButtonll == null) {
            break missingId;
        }

        id = R.id.imageServiceButtonWactch;
        ImageView imageServiceButtonWactch = ViewBindings.findChildViewById(rootView, id);
        if (imageServiceButtonWactch == null) {
            break missingId;
        }

        id = R.id.imageViewBleMore;
        ImageView imageViewBleMore = ViewBindings.findChildViewById(rootView, id);
        if (imageViewBleMore == null) {
            break missingId;
        }

        id = R.id.imageViewMobileMore;
        ImageView imageViewMobileMore = ViewBindings.findChildViewById(rootView, id);
        if (imageViewMobileMore == null) {
            break missingId;
        }

        id = R.id.imagestatuslink;
        ImageView imagestatuslink = ViewBindings.findChildViewById(rootView, id);
        if (imagestatuslink == null) {
            break missingId;
        }

        id = R.id.imagestatuslinkble;
        ImageView imagestatuslinkble = ViewBindings.findChildViewById(rootView, id);
        if (imagestatuslinkble == null) {
            break missingId;
        }

        id = R.id.imagestatuslinkservice1;
        ImageView imagestatuslinkservice1 = ViewBindings.findChildViewById(rootView, id);
        if (imagestatuslinkservice1 == null) {
            break missingId;
        }

        id = R.id.imagestatuslinkservice2;
        ImageView imagestatuslinkservice2 = ViewBindings.findChildViewById(rootView, id);
        if (imagestatuslinkservice2 == null) {
            break missingId;
        }

        // Like every lookup here, this one is required. A view that exists in only some versions
        // of the layout would make bind throw for the versions that lack it.
        id = R.id.linearLayout10;
        LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout10 == null) {
            break missingId;
        }

        id = R.id.linearLayoutBle;
        LinearLayout linearLayoutBle = ViewBindings.findChildViewById(rootView, id);
        if (linearLayoutBle == null) {
            break missingId;
        }

        id = R.id.llloadingstatus;
        LinearLayout llloadingstatus = ViewBindings.findChildViewById(rootView, id);
        if (llloadingstatus == null) {
            break missingId;
        }

        id = R.id.llotherservice2datasource;
        LinearLayout llotherservice2datasource = ViewBindings.findChildViewById(rootView, id);
        if (llotherservice2datasource == null) {
            break missingId;
        }

        // This cast runs in the middle of the sequence. If the root is not a LinearLayout, it
        // throws a ClassCastException here, and any missing view in the lookups that follow is
        // never reported.
        LinearLayout llparent = (LinearLayout) rootView;

        id = R.id.llserviceotherdatasource;
        LinearLayout llserviceotherdatasource = ViewBindings.findChildViewById(rootView, id);
        if (llserviceotherdatasource == null) {
            break missingId;
        }

        id = R.id.loadingpkstatus;
        ImageView loadingpkstatus = ViewBindings.findChildViewById(rootView, id);
        if (loadingpkstatus == null) {
            break missingId;
        }

        id = R.id.loadingresultstatus;
        TextView loadingresultstatus = ViewBindings.findChildViewById(rootView, id);
        if (loadingresultstatus == null) {
            break missingId;
        }

        id = R.id.nsvBleViewNoData;
        TextView nsvBleViewNoData = ViewBindings.findChildViewById(rootView, id);
        if (nsvBleViewNoData == null) {
            break missingId;
        }

        // The scroll container and both no-data text views are bound at the same time as
        // everything else. The binding itself does not switch their visibility.
        id = R.id.nsvView;
        NestedScrollView nsvView = ViewBindings.findChildViewById(rootView, id);
        if (nsvView == null) {
            break missingId;
        }

        id = R.id.nsvViewNoData;
        TextView nsvViewNoData = ViewBindings.findChildViewById(rootView, id);
        if (nsvViewNoData == null) {
            break missingId;
        }

        id = R.id.other2imageserviceButtonWactch;
        ImageView other2imageserviceButtonWactch = ViewBindings.findChildViewById(rootView, id);
        if (other2imageserviceButtonWactch == null) {
            break missingId;
        }

        id = R.id.otherService1title;
        TextView otherService1title = ViewBindings.findChildViewById(rootView, id);
        if (otherService1title == null) {
            break missingId;
        }

        id = R.id.otherdatasource;
        TextView otherdatasource = ViewBindings.findChildViewById(rootView, id);
        if (otherdatasource == null) {
            break missingId;
        }

        id = R.id.otherservice1go;
        ImageView otherservice1go = ViewBindings.findChildViewById(rootView, id);
        if (otherservice1go == null) {
            break missingId;
        }

        id = R.id.otherservice1statustext;
        TextView otherservice1statustext = ViewBindings.findChildViewById(rootView, id);
        if (otherservice1statustext == null) {
            break missingId;
        }

        id = R.id.otherservice2go;
        ImageView otherservice2go = ViewBindings.findChildViewById(rootView, id);
        if (otherservice2go == null) {
            break missingId;
        }

        id = R.id.otherservice2statustext;
        TextView otherservice2statustext = ViewBindings.findChildViewById(rootView, id);
        if (otherservice2statustext == null) {
            break missingId;
        }

        id = R.id.otherservice2title;
        TextView otherservice2title = ViewBindings.findChildViewById(rootView, id);
        if (otherservice2title == null) {
            break missingId;
        }

        // The type is fixed by the field, so the layout must hold a RecyclerView, or a subclass of
        // it, under this id.
        id = R.id.recyclerWatchBindListView;
        RecyclerView recyclerWatchBindListView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerWatchBindListView == null) {
            break missingId;
        }

        id = R.id.scanqrbarcode;
        TextView scanqrbarcode = ViewBindings.findChildViewById(rootView, id);
        if (scanqrbarcode == null) {
            break missingId;
        }

        id = R.id.seviceandapptext;
        TextView seviceandapptext = ViewBindings.findChildViewById(rootView, id);
        if (seviceandapptext == null) {
            break missingId;
        }

        // This is the last lookup. Getting past this null check means every required view was
        // found.
        id = R.id.textsubmit;
        TextView textsubmit = ViewBindings.findChildViewById(rootView, id);
        if (textsubmit == null) {
            break missingId;
        }

        // Casts the root to LinearLayout again for rootView. The cast cannot fail here, because
        // the llparent cast on the same object has already succeeded. The argument order mirrors
        // the constructor's parameter list one for one.
        return new PopwindowDataSourcesBinding((LinearLayout) rootView, btnscanble, closeWindowBtn,
                clotherservice1, clotherservice2, confirmButton, confirmButtonTest, currentBle,
                currentMobile, dangqianshebei, datalaiyuanstatustext, datalaiyuanstatustextble,
                datalaiyuanstatustexthelp, datalaiyuanstatustexthelpble, datalaiyuantext,
                datalaiyuantextble, imageButtonBle, imageButtonll, imageServiceButtonWactch,
                imageViewBleMore, imageViewMobileMore, imagestatuslink, imagestatuslinkble,
                imagestatuslinkservice1, imagestatuslinkservice2, linearLayout10, linearLayoutBle,
                llloadingstatus, llotherservice2datasource, llparent, llserviceotherdatasource,
                loadingpkstatus, loadingresultstatus, nsvBleViewNoData, nsvView, nsvViewNoData,
                other2imageserviceButtonWactch, otherService1title, otherdatasource,
                otherservice1go, otherservice1statustext, otherservice2go, otherservice2statustext,
                otherservice2title, recyclerWatchBindListView, scanqrbarcode, seviceandapptext,
                textsubmit);
        }
        // Reached only through a break, with id still set to the failed lookup. getResourceName
        // turns the number into the package:type/entry form, so a missing textsubmit reads as
        // "Missing required view with ID: ...:id/textsubmit" rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so inflate and bind never hand out a partly filled
        // binding. Callers either get a complete instance or an exception that names the missing
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
