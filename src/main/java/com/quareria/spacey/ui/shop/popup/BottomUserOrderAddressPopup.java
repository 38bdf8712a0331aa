/*
 * Shows a full-screen bottom popup listing the user's saved addresses in a RecyclerView and turns
 * taps into string-keyed callbacks. The adapter is created empty with this popup as its item click
 * listener. show(list) opens the popup and loads rows, and refashlist reloads them; both toggle an
 * empty-state view when the list is empty. Row taps arrive in onLogItemClick, which maps
 * "backtoorder" and "updateaddress" to listener keys, and the add button sends "addresscreate".
 * dismiss keeps popupWindow, so the same instance can be shown again.
 */
package com.quareria.spacey.ui.shop.popup;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.UserAddressListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.shop.adapter.ProductOrderAddressListMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_ProductOrderAddressListView;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.Objects;

public class BottomUserOrderAddressPopup  implements Rev_ProductOrderAddressListView.OnLogItemClickListener {

    public interface PopSubmitClickListener{
        void onSubmitClick(String key, String keyValue);
    }
    private View inflatedView;
    private Context pageContext;
    PopSubmitClickListener mPageListener;

    private PopupWindow popupWindow;

    private Window window;
    private TextView add_newaddress;
    private RecyclerView recyclerOrderAddressListView;

    /**
     * Typed as RcvMultiAdapter but holds a ProductOrderAddressListMultiAdapter, which receives its
     * rows through refreshDatas.
     */
    private RcvMultiAdapter productOrderAddressListMultiAdapter;

    private TextView nsvViewNoData;


    public BottomUserOrderAddressPopup(Context context, PopSubmitClickListener listener) {
        // 初始化 View
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_order_addresslist, null);
        pageContext = context;
        mPageListener = listener;


        // 设置 PopupWindow 属性
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置PopupWindow是否超出屏幕范围
        popupWindow.setClippingEnabled(false);

        add_newaddress = (TextView) inflatedView.findViewById(R.id.add_newaddress);
        recyclerOrderAddressListView = (RecyclerView)  inflatedView.findViewById(R.id.recyclerOrderAddressListView);

        nsvViewNoData = (TextView) inflatedView.findViewById(R.id.nsvViewNoData);

        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }


        recyclerOrderAddressListView.setLayoutManager(new LinearLayoutManager(context));
        // Tells the RecyclerView that adapter changes do not change its own size, so item updates
        // need no relayout of the list itself.
        recyclerOrderAddressListView.setHasFixedSize(true);
        //设置Adapter
        productOrderAddressListMultiAdapter = new ProductOrderAddressListMultiAdapter(context,null,this);
        //开启项目展示动画
        productOrderAddressListMultiAdapter.enableItemShowingAnim(true);
        // The adapter starts with no data and this object as its click listener, so rows appear
        // only after show or refashlist.
        recyclerOrderAddressListView.setAdapter(productOrderAddressListMultiAdapter);




        ImageButton  btnClose = (ImageButton )inflatedView.findViewById(R.id.close_window_btn);
        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                dismiss();
            }
        });


        add_newaddress.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (Util.needIgnoreClick(view)) {
                    return;
                }

                // The popup stays open, so the caller can add an address and push the new list
                // through refashlist.
                listener.onSubmitClick("addresscreate","");

            }
        });




    }




    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }



    /**
     * list must not be null; an empty one shows nsvViewNoData in place of rows, and the adapter is
     * filled after the popup is on screen.
     */
    public void show(ArrayList<UserAddressListModel.UserAddress> list) {
        // 在底部显示 PopupWindow
        if(popupWindow!=null){
            setAlpha(1);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);

            if(list.isEmpty()){
                nsvViewNoData.setVisibility(View.VISIBLE);
            }else {
                nsvViewNoData.setVisibility(View.GONE);
            }
            productOrderAddressListMultiAdapter.refreshDatas(list);
            productOrderAddressListMultiAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Does the same reload as show without displaying anything, and it runs even while hidden
     * because dismiss never clears popupWindow.
     */
    public void refashlist(ArrayList<UserAddressListModel.UserAddress> list) {
        if(popupWindow!=null){


            if(list.isEmpty()){
                nsvViewNoData.setVisibility(View.VISIBLE);
            }else {
                nsvViewNoData.setVisibility(View.GONE);
            }

            productOrderAddressListMultiAdapter.refreshDatas(list);
            productOrderAddressListMultiAdapter.notifyDataSetChanged();
        }

    }









    // 关闭 PopupWindow
    public void dismiss() {
        // popupWindow is kept after dismissal, so show can reopen this instance.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1);
        }
    }

    @Override
    public void onLogItemClick(String key, String value, String status) {

        // Choosing an address forwards its value under the same key and then closes the popup.
        if(Objects.equals(key, "backtoorder")){

            mPageListener.onSubmitClick("backtoorder",value);
            dismiss();
        }

        // Edit requests are renamed to "addressedit" and leave the popup open; all other keys are
        // ignored.
        if(Objects.equals(key, "updateaddress")){

            mPageListener.onSubmitClick("addressedit",value);
        }




    }
}
