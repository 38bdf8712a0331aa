/*
 * Shows a full-screen popup, anchored to the bottom of the host window, that lists the device
 * entries of a workout data model in a RecyclerView. The constructor inflates the layout, sets up
 * the PopupWindow and attaches an adapter that starts with no data. Callers then fill the list
 * with showData and display it with show. Closing clears the popupWindow reference, so after one
 * dismissal show does nothing and a new instance is needed.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.UnionSoreDataModel;
import com.quareria.spacey.rev.utils.RcvLinearDecoration;
import com.quareria.spacey.ui.union.adapter.UnionWatchBrandListAdapter;
import com.quareria.spacey.ui.union.rev.Rev_WatchBrandListView;

import java.util.ArrayList;

public class BottomUnionMountainLimitListPopup implements Rev_WatchBrandListView.OnUserClimbItemClickListener {
    RecyclerView recyclerViewBrandList;
    UnionWatchBrandListAdapter mBrandAdapter;

    private View inflatedView;
    private Window window;
    private PopupWindow popupWindow;

    public BottomUnionMountainLimitListPopup(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.popwindow_union_mountainlimitlist, null);
        recyclerViewBrandList = (RecyclerView)inflatedView.findViewById(R.id.recyclerViewBrandList);


        // Both dimensions are MATCH_PARENT, so the popup covers the whole window. Turning clipping
        // off lets it extend past the screen bounds.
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

        final int COLOUR_LIST_BACKGROUND= ContextCompat.getColor(context,R.color.white);
        // The item decoration separates rows using the white colour resolved from resources.
        recyclerViewBrandList.addItemDecoration(new RcvLinearDecoration(COLOUR_LIST_BACKGROUND,1,1));
        recyclerViewBrandList.setHasFixedSize(true);
        // The adapter starts with null data, so the list stays empty until showData runs. This
        // popup is passed in as the item click listener.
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
        // popup the same way the close button does.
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
        // Changes the host Activity window's alpha. Both show and dismiss pass 1, so the host
        // stays fully opaque.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public void show() {
        // popupWindow is null after dismiss, so this guard turns show into a no-op.
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

       /**
        * Hands the list to the adapter through refreshDatas. It works before or after show,
        * because the adapter belongs to this instance.
        */
       public void showData(ArrayList<UnionSoreDataModel.HwWorkOutData.Devices> limits) {
       mBrandAdapter.refreshDatas(limits);
    }

    public void dismiss() {
        // The isShowing check means a second dismiss call does nothing. The reference is cleared
        // only after the window is closed and the alpha is restored.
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
