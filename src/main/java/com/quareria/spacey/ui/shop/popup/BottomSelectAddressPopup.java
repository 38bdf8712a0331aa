/*
 * Shows a full-screen bottom popup with a non-cyclic wheel of province, city or district names and
 * reports which position the user picked. The constructor sets the title from addressType, fills
 * the wheel from listArea through initAddressData, and tracks the wheel's selection in
 * pageSelectIndex. Confirming dismisses the popup and then hands addressType and that index back,
 * so the caller resolves the entry in the same list it passed in. Because dismiss clears the
 * PopupWindow, each instance is shown at most once.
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

import androidx.annotation.NonNull;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.UserAddressAreaListModel;
import com.quareria.spacey.utils.Util;
import com.quareria.spacey.widgets.wheelview.adapter.ArrayWheelAdapter;
import com.quareria.spacey.widgets.wheelview.listener.OnItemSelectedListener;
import com.quareria.spacey.widgets.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BottomSelectAddressPopup {

    private PopupWindow popupWindow;
    private View inflatedView;
    /**
     * Wheel position i shows entry i's extName, so the reported index points directly into this
     * list.
     */
    ArrayList<UserAddressAreaListModel.UserAddress> listPageArea;
    private Window window;
    private TextView text_selecttitle, btnconfirem;
    private WheelView wheelAddressView;

    PopSubmitClickListener mPageListener;

    private Context pageContext;

    /**
     * The entry the wheel shows: where the wheel opens, then each entry its selection callback reports.
     */
    int pageSelectIndex = 0;
    public BottomSelectAddressPopup(
            @NonNull Context context, String addressType,
            ArrayList<UserAddressAreaListModel.UserAddress> listArea, PopSubmitClickListener mListener) {

        /*
         * 加载popupWindow的布局文件
         * */
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        inflatedView = layoutInflater.inflate(R.layout.popwindow_address_select, null);
        pageContext = context;
        mPageListener = mListener;
        listPageArea = listArea;
        /*
         * 将加载的布局设置成popupWindow的内容
         * 并设置popupWindow的宽高
         * */
        popupWindow = new PopupWindow(inflatedView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        text_selecttitle = inflatedView.findViewById(R.id.text_selecttitle);
        btnconfirem = inflatedView.findViewById(R.id.btnconfirem);
        wheelAddressView = inflatedView.findViewById(R.id.wheelAddressView);
        // Any other addressType leaves the title as the layout defines it, but that type is still
        // echoed to the listener on confirm.
        if (Objects.equals(addressType, "province")) {
            text_selecttitle.setText("请选择您的省份");
        }
        else if (Objects.equals(addressType, "city")) {
            text_selecttitle.setText("请选择您的城市");
        }

        else if (Objects.equals(addressType, "area")) {
            text_selecttitle.setText("请选择您的区县");
        }
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        initAddressData();
        // Each selection overwrites pageSelectIndex; if the user confirms without scrolling, the
        // starting index set in initAddressData is reported.
        wheelAddressView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                pageSelectIndex = index;
            }
        });
        ImageButton close_window_btn = inflatedView.findViewById(R.id.close_window_btn);
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnconfirem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click that Util.needIgnoreClick rejects does nothing and leaves the popup
                // open.
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // Dismissal comes first, so the popup is already gone when the listener runs.
                dismiss();
                mListener.onSubmitClick(addressType, pageSelectIndex);
            }
        });
    }

    private void initAddressData() {

        List<String> provinceDatas = new ArrayList<>();
        // Names are copied in list order, keeping wheel positions aligned with listPageArea
        // indices.
        for (int i = 0; i < listPageArea.size(); ++i) {

            provinceDatas.add(listPageArea.get(i).extName);
        }

        ArrayWheelAdapter<String> arrayWheelAdapter= new ArrayWheelAdapter<String>(provinceDatas);
        wheelAddressView.setAdapter(arrayWheelAdapter);
        // The wheel opens on the third entry, or the last of a shorter list.
        pageSelectIndex = Math.min(2, listPageArea.size() - 1);
        // For five entries this is index 2, and for two entries index 1; the wheel and
        // pageSelectIndex start equal, so confirming at once reports the entry shown.
        wheelAddressView.setCurrentItem(pageSelectIndex);
        // Non-cyclic, so scrolling stops at the first and last names instead of wrapping.
        wheelAddressView.setCyclic(false);
    }

    /**
     * 设置背景透明度
     */
    private void setAlpha(float alpha) {

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    /**
     * 显示
     */
    public void show() {

        if (popupWindow != null) {
            // Alpha stays at 1, leaving the activity behind fully opaque.
            setAlpha(1f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 取消弹窗
     */
    public void dismiss() {

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
            // With the reference cleared, later show or dismiss calls do nothing.
            popupWindow = null;
        }
    }

    public void refashlist(ArrayList<UserAddressAreaListModel.UserAddress> listArea) {
    }

    public interface PopSubmitClickListener {
        /**
         * type is the addressType given to the constructor; selectIndex is a position in the list
         * passed in.
         */
        void onSubmitClick(String type, int selectIndex);
    }
}
