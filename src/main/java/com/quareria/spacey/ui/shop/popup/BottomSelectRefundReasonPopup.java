/*
 * Shows a full-screen bottom popup with a non-cyclic wheel of six fixed return reasons and reports
 * the chosen text. The constructor fills listPageArea and builds the wheel adapter from it in
 * initAddressData. Each wheel selection is recorded in pageSelectIndex. Confirm dismisses the
 * popup and passes the selected string under key "reasonconfirm", while close only dismisses.
 * Dismiss also clears popupWindow, so an instance can be shown only until it is dismissed.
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

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.UserAddressAreaListModel;
import com.quareria.spacey.utils.Util;
import com.quareria.spacey.widgets.wheelview.adapter.ArrayWheelAdapter;
import com.quareria.spacey.widgets.wheelview.listener.OnItemSelectedListener;
import com.quareria.spacey.widgets.wheelview.view.WheelView;

import java.util.ArrayList;

public class BottomSelectRefundReasonPopup {

    public interface PopSubmitClickListener{
        void onSubmitClick(String key, String keyValue);
    }
    private View inflatedView;
    private Context pageContext;
    PopSubmitClickListener mPageListener;

    private PopupWindow popupWindow;

    private Window window;

    private WheelView wheelAddressView;

    private TextView text_selecttitle;
    private TextView  btnconfirem;


    ArrayList<String> listPageArea;
    /**
     * Starts at 3 to match the setCurrentItem(3) call, so confirming without scrolling submits the
     * fourth entry.
     */
    int pageSelectIndex = 3;



    public BottomSelectRefundReasonPopup(Context context, PopSubmitClickListener listener) {
        // 初始化 View
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_refundreason_select, null);
        pageContext = context;
        mPageListener = listener;
        listPageArea = new ArrayList<>();
        // 设置 PopupWindow 属性
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置PopupWindow是否超出屏幕范围
        popupWindow.setClippingEnabled(false);


        text_selecttitle = (TextView) inflatedView.findViewById(R.id.text_selecttitle);
        btnconfirem = (TextView)  inflatedView.findViewById(R.id.btn_nextorder);
        wheelAddressView = (WheelView) inflatedView.findViewById(R.id.wheelAddressView);


        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // The reasons must be added before initAddressData, which builds the wheel adapter from
        // this list.
        listPageArea.add("尺码不合适");
        listPageArea.add("拍错/多拍/不喜欢");
        listPageArea.add("商品实物与商品描述不符");
        listPageArea.add("商品发错了");
        listPageArea.add("商品少件或破损");
        listPageArea.add("质量问题");

        initAddressData();


        wheelAddressView.setCurrentItem(3);
        // 添加 选择 滚轮的逻辑
        wheelAddressView.setOnItemSelectedListener(new OnItemSelectedListener() {
            // The index is a position in listPageArea, and the confirm handler uses it directly
            // with get.
            @Override
            public void onItemSelected(int index) {
                // 当滚轮选定项发生改变时的回调
                // index 表示选定项的索引
                pageSelectIndex = index;
            }
        });


        ImageButton  btnClose = (ImageButton )inflatedView.findViewById(R.id.close_window_btn);
        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                dismiss();
            }
        });






        btnconfirem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (Util.needIgnoreClick(view)) {
                    return;
                }


                // The popup closes first, and the listener then receives the reason text rather
                // than its index.
                if(pageSelectIndex>=0){
                    dismiss();
                    listener.onSubmitClick("reasonconfirm", listPageArea.get(pageSelectIndex));
                }else{
                    Util.showM("请选择退货原因",pageContext);
                }




            }
        });






    }





    /**
     * Wraps listPageArea in an ArrayWheelAdapter and turns off wrap-around scrolling, so the wheel
     * stops at the first and last reasons.
     */
    private void initAddressData() {
        ArrayWheelAdapter listAdapter = new ArrayWheelAdapter(listPageArea);
        wheelAddressView.setAdapter(listAdapter);
        wheelAddressView.setCurrentItem(2);
        wheelAddressView.setCyclic(false);
    }


    public void refashlist(ArrayList<UserAddressAreaListModel.UserAddress>  listArea ) {

    }


    /**
     * Writes the opacity of the host Activity window, so it needs an Activity context; every call
     * here passes 1.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }



    public void show() {
        // 在底部显示 PopupWindow
        if(popupWindow!=null){
            setAlpha(1);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }

    }

    // 关闭 PopupWindow
    public void dismiss() {
        // Dismissal also nulls popupWindow, which makes later show and dismiss calls no-ops.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1);
            popupWindow = null;
        }
    }
}
