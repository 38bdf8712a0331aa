/*
 * Shows a full-screen popup, anchored to the bottom of the host window, that lists device entries
 * and three condition rows, each marked with a pass or fail icon. The first condition only
 * switches its icon. The second and third also rewrite their text with the remaining distance or
 * the remaining height. The constructor binds the views and the adapter, showData fills
 * everything, and show displays the popup. Closing clears the popupWindow reference, so the
 * instance cannot be shown again after dismissal.
 */
package com.quareria.spacey.ui.union.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.UnionSoreDataModel;
import com.quareria.spacey.ui.union.adapter.UnionWatchBrandListAdapter;
import com.quareria.spacey.ui.union.rev.Rev_WatchBrandListView;

import java.util.ArrayList;

/**
 * Keeps three condition icons and two condition texts. The first condition has only an icon.
 */
public class BottomUnionMountainLimitWarningPopup implements Rev_WatchBrandListView.OnUserClimbItemClickListener {
    RecyclerView recyclerViewBrandList;
    ImageView imageViewTj1;
    ImageView imageViewTj2;
    ImageView imageViewTj3;
    TextView textViewTj2;
    TextView textViewTj3;


    UnionWatchBrandListAdapter mBrandAdapter;

    private View inflatedView;
    private Window window;
    private PopupWindow popupWindow;

    public BottomUnionMountainLimitWarningPopup(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.popwindow_union_mountainlimitwarning, null);
        recyclerViewBrandList = (RecyclerView)inflatedView.findViewById(R.id.recyclerViewBrandList);
        imageViewTj1 = (ImageView)inflatedView.findViewById(R.id.imageViewTj1);
        imageViewTj2 = (ImageView)inflatedView.findViewById(R.id.imageViewTj2);
        imageViewTj3 = (ImageView)inflatedView.findViewById(R.id.imageViewTj3);
        textViewTj2 = (TextView) inflatedView.findViewById(R.id.textViewTj2);
        textViewTj3 = (TextView) inflatedView.findViewById(R.id.textViewTj3);


        // The popup covers the whole window, and with clipping turned off it may extend past the
        // screen bounds.
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        // window stays null for a non-Activity context, and setAlpha reads window, so show and
        // dismiss need an Activity context.
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        recyclerViewBrandList.setLayoutManager(layoutManager);

        recyclerViewBrandList.setHasFixedSize(true);
        // The adapter starts with null data, so the device list stays empty until showData passes
        // a list.
        mBrandAdapter = new UnionWatchBrandListAdapter(context,null,this);
        mBrandAdapter.enableItemShowingAnim(true);
        recyclerViewBrandList.setAdapter(mBrandAdapter);

        ImageButton close_window_btn = (ImageButton)inflatedView.findViewById(R.id.close_window_btn);
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        // A tap that reaches the root layout, rather than being taken by a child view, closes the
        // popup.
        LinearLayout llparent = (LinearLayout)inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        }

    }

    // 背景变亮
    private void setAlpha(float alpha) {
        // Sets the host window's alpha. Both callers pass 1, so the host stays fully opaque.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public void show() {
        // After dismiss, popupWindow is null and this call does nothing.
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Refreshes the device list, then sets each condition row from its boolean. rangekm and
     * cmountainheight appear in the text only when their condition is false.
     * mountainheightsettting appears in the third row in both cases.
     */
    public void showData(ArrayList<UnionSoreDataModel.HwWorkOutData.Devices> limits,double rangekm,double mountainheightsettting,double cmountainheight,boolean tj1,boolean tj2,boolean tj3) {
        mBrandAdapter.refreshDatas(limits);

        // tj1 only picks the icon. The text of this row comes from the layout.
        if (tj1==true){
            imageViewTj1.setImageResource(R.drawable.circel_check_on);
        }else {
            imageViewTj1.setImageResource(R.drawable.circel_check_fail);
        }

        // The doubles are concatenated as Java prints them. For example, tj3 false with
        // mountainheightsettting 500.0 and cmountainheight 120.5 gives a line naming 500.0 meters
        // as the target and 120.5 meters still missing.
        if (tj3==true){
            textViewTj3.setText("・记录的爬山高度超过"+mountainheightsettting+ "米，已达到");
            imageViewTj3.setImageResource(R.drawable.circel_check_on);
        }else{
            textViewTj3.setText("・记录的爬山高度超过"+mountainheightsettting+ "米，还差"+cmountainheight+"米");
            imageViewTj3.setImageResource(R.drawable.circel_check_fail);
        }

        // When tj2 is false, the remaining distance is shown in km. For example, rangekm 1.2
        // produces text ending in 1.2km.
        if (tj2==true){
            textViewTj2.setText("・在终点范围内提交登山记录，已经达到范围内");
            imageViewTj2.setImageResource(R.drawable.circel_check_on);
        }else{
            textViewTj2.setText("・在终点范围内提交登山记录，还有"+rangekm+"km");
            imageViewTj2.setImageResource(R.drawable.circel_check_fail);
        }


    }

    public void dismiss() {
        // The isShowing check makes a repeated dismiss do nothing. Afterwards the reference is
        // cleared, so show cannot reopen this popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
            popupWindow = null;
        }
    }

    public interface PopSubmitClickListener {
        public abstract void onItemSubmitClick(String keyType, String keyId);
    }
    @Override
    public void onListOperClick(String id){
    }


}
