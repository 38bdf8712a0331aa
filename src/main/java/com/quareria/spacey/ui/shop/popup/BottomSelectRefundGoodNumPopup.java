/*
 * Shows a full-screen bottom popup for choosing how many units of one order item to refund, then
 * reports that count to the caller. The constructor reads only the first list element and fills
 * the name, attributes, price and image from it. It also wires close, minus, plus and confirm
 * taps. Minus and plus move pageSelectNum within the refundable amount and redraw two labels.
 * Confirm checks the range, dismisses the popup and calls the listener with key
 * "refundnumconfirm"; after dismiss, this instance cannot be shown again.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.ProductOrderDetailModel;
import com.quareria.spacey.data.model.UserAddressAreaListModel;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BottomSelectRefundGoodNumPopup {

    public interface PopSubmitClickListener{
        void onSubmitClick(String key, String keyValue);
    }
    private View inflatedView;
    private Context pageContext;
    PopSubmitClickListener mPageListener;

    private PopupWindow popupWindow;


    private Window window;
    private TextView text_selecttitle;
    private TextView btnconfirem;

    private ImageView productimage ;
    private TextView textViewGoodName ;
    private TextView textViewPrice ;
    private TextView  textViewSelectProductAttr ;
    private TextView  textViewSelectProductNum ;
    private TextView textproductnum ;
    private ImageView productnumsubtract ;
    private ImageView productnumadd ;

    /**
     * Only the first entry is ever read, so the list must hold at least one element or the
     * constructor throws.
     */
    ArrayList<ProductOrderDetailModel.ProductOrderDetail.NewBeeMallOrderItemVOS> pageBeeMallOrderItemVOS;
    /**
     * Chosen count: the minus handler never takes it below 0, and the plus handler never takes it
     * above pageInitSelectNum.
     */
    int pageSelectNum = 1;
    int pageInitSelectNum = 1;

    public BottomSelectRefundGoodNumPopup(Context context, ArrayList<ProductOrderDetailModel.ProductOrderDetail.NewBeeMallOrderItemVOS> newBeeMallOrderItemVOS, PopSubmitClickListener listener) {
        // 初始化 View
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_select_refundnum, null);
        pageContext = context;
        mPageListener = listener;
        pageBeeMallOrderItemVOS = newBeeMallOrderItemVOS;
        // 设置 PopupWindow 属性
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置PopupWindow是否超出屏幕范围
        popupWindow.setClippingEnabled(false);

        text_selecttitle = (TextView) inflatedView.findViewById(R.id.text_selecttitle);
        btnconfirem = (TextView)  inflatedView.findViewById(R.id.btn_submitorder);

        productimage = (ImageView)  inflatedView.findViewById(R.id.productimage);
        textViewGoodName = (TextView)  inflatedView.findViewById(R.id.textViewGoodName);
        textViewPrice = (TextView)  inflatedView.findViewById(R.id.textViewPrice);
        textViewSelectProductAttr = (TextView)  inflatedView.findViewById(R.id.textViewSelectProductAttr);
        textViewSelectProductNum = (TextView)  inflatedView.findViewById(R.id.textViewSelectProductNum);

        textproductnum = (TextView)  inflatedView.findViewById(R.id.textproductnum);
        productnumsubtract = (ImageView)  inflatedView.findViewById(R.id.productnumsubtract) ;
        productnumadd = (ImageView)  inflatedView.findViewById(R.id.productnumadd);


        // The host window is kept only for an Activity context, and setAlpha uses it on show and
        // dismiss.
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // Refundable units are the ordered units minus those already refunded: goodsCount 5 and
        // refundCount 2 give 3, and the selection starts at that maximum.
        pageInitSelectNum = newBeeMallOrderItemVOS.get(0).goodsCount-newBeeMallOrderItemVOS.get(0).refundCount;
        pageSelectNum = pageInitSelectNum;

        textViewGoodName.setText(newBeeMallOrderItemVOS.get(0).goodsName);
        textViewSelectProductAttr.setText(newBeeMallOrderItemVOS.get(0).goodsValues);

        // Shows how many units would still be refundable after this choice, so it starts at 0; one
        // minus tap from 3 makes it 1.
        textViewSelectProductNum.setText("剩 "+(pageInitSelectNum-pageSelectNum)+" 件可退");

        textproductnum.setText(""+pageSelectNum);


        // sellingPrice is divided by 100 and printed with two decimals after the currency sign, so
        // 1999 shows as 19.99.
        textViewPrice.setText("￥"+String.format("%.2f", newBeeMallOrderItemVOS.get(0).sellingPrice/100.00));


        // Appends goodsCoverImg to a fixed host prefix, rounds all corners with radius 10, and
        // skips the memory cache.
        Glide.with(pageContext).load("https://img.shop.example/"+newBeeMallOrderItemVOS.get(0).goodsCoverImg).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true).into(productimage);


        ImageButton  btnClose = (ImageButton )inflatedView.findViewById(R.id.close_window_btn);
        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                dismiss();
            }
        });


        btnconfirem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Taps that Util.needIgnoreClick flags for this view are dropped before any state
                // changes; the minus and plus handlers use the same check.
                if (Util.needIgnoreClick(view)) {
                    return;
                }

                // Only a count from 1 up to the refundable amount is accepted; 0, which minus can
                // reach, shows a message and keeps the popup open.
                if (pageSelectNum>=1 && pageInitSelectNum>=pageSelectNum ){
                    // The popup closes before the listener runs, and the count is passed as a
                    // decimal string.
                    dismiss();
                    listener.onSubmitClick("refundnumconfirm",""+pageSelectNum);
                }else{
                    Util.showM("请选择正确的退货数量",pageContext);
                }


            }
        });


        productnumsubtract.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (Util.needIgnoreClick(view)) {
                    return;
                }

                // From 1, a tap lowers the count to 0, and further taps then do nothing.
                if(pageSelectNum<1){
                    return;
                }
                pageSelectNum = pageSelectNum-1;
                textViewSelectProductNum.setText("剩 "+(pageInitSelectNum-pageSelectNum)+" 件可退");
                textproductnum.setText(""+pageSelectNum);
            }
        });


        productnumadd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (Util.needIgnoreClick(view)) {
                    return;
                }

                // With 3 refundable, a tap at 3 is ignored, because 3+1 would exceed the limit.
                if(pageInitSelectNum<(pageSelectNum+1)){
                    return;
                }
                pageSelectNum = pageSelectNum+1;
                textViewSelectProductNum.setText("剩 "+(pageInitSelectNum-pageSelectNum)+" 件可退");
                textproductnum.setText(""+pageSelectNum);
            }
        });




    }



    public void refashlist(ArrayList<UserAddressAreaListModel.UserAddress>  listArea ) {

    }


    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }



    /**
     * Anchors the popup to the bottom of its own view and does nothing once dismiss has cleared
     * popupWindow.
     */
    public void show() {
        // 在底部显示 PopupWindow
        if(popupWindow!=null){
            setAlpha(1);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }

    }

    // 关闭 PopupWindow
    public void dismiss() {
        // Acts only while showing, then nulls popupWindow, so later show and dismiss calls are
        // no-ops.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1);
            popupWindow = null;
        }
    }
}
