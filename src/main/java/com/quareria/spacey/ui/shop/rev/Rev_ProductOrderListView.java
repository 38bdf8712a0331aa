/*
 * Fills one order-list row from a ProductOrder, showing the order number, the first entry of
 * newBeeMallOrderItemVOS with its image, and a status line. onBindView first restores three text
 * colours through resetTvColor and hides the bottom panel. It then takes one of two paths: a
 * refundType of zero or above shows refund count and total, otherwise orderStatus picks the label,
 * colour and optional refund-in-progress panel. A row click passes a tag, an order number and the
 * status string to the OnLogItemClickListener given at construction.
 */
package com.quareria.spacey.ui.shop.rev;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.ProductOrderListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;

import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Holds no per-row fields; everything a bind changes lives in the holder's views, which is why
 * colours are reset at the start of each bind.
 */
public class Rev_ProductOrderListView extends RcvBaseItemView<ProductOrderListModel.ProductOrderList.ProductOrder> {

    /**
     * Receives every row click; only the one-argument constructor sets it.
     */
    private OnLogItemClickListener mListener;

    public interface OnLogItemClickListener {
        /**
         * Refund rows send tag "gotodefundorderdetail" with the refund order number, other rows
         * "gotoorderdetail" with the order number; orderStatus is always orderStatusString, not
         * the label the row displays.
         */
        void onLogItemClick(String tag, String orderNo, String orderStatus);
    }

    public Rev_ProductOrderListView(OnLogItemClickListener listener) {
        mListener = listener;
    }

    public Rev_ProductOrderListView() {}

    /**
     * Keeps a TextView's layout colours across recycling. The first call on a view stores its
     * ColorStateList as a tag keyed by the view id, and each later call writes that list back,
     * undoing any setTvColor from the previous bind.
     */
    private static void resetTvColor(RcvHolder holder, int viewId) {
        TextView tv = (TextView) holder.findView(viewId);
        Object def = tv.getTag(viewId);
        if (def == null) {
            tv.setTag(viewId, tv.getTextColors());
        } else {
            tv.setTextColor((ColorStateList) def);
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_order_list;
    }


    /**
     * Accepts every item at every position, so this layout serves all ProductOrder rows.
     */
    @Override
    public boolean isForViewType(ProductOrderListModel.ProductOrderList.ProductOrder item, int position) {

        return true;
    }

    /**
     * Expects newBeeMallOrderItemVOS to hold at least one entry, since text, image and counts all
     * read index 0; further entries are not shown.
     */
    @Override
    public void onBindView(RcvHolder holder, ProductOrderListModel.ProductOrderList.ProductOrder proData, int position) {
        holder.setTvTextNoGravity(R.id.textViewOrderNo, proData.orderNo);
        holder.setTvTextNoGravity(R.id.orderProductName, proData.newBeeMallOrderItemVOS.get(0).goodsName);
        holder.setTvTextNoGravity(R.id.orderProductAttr, proData.newBeeMallOrderItemVOS.get(0).goodsValues);

        holder.setTvTextNoGravity(R.id.textViewOrderStatus, proData.orderStatusString);
        // Hidden by default so a recycled row never keeps an earlier order's panel; only the
        // non-refund branch for statuses 1, 2, 3 and 5 shows it again.
        holder.setVisibility(R.id.ll_bottomwindow, View.GONE);
        // Text colours go back to the layout's own colours on every bind before any branch sets them.
        resetTvColor(holder, R.id.textViewOrderStatus);
        resetTvColor(holder, R.id.orderProductNum);
        resetTvColor(holder, R.id.orderProductPrice);
        // Loads the first item's cover image, appended to a fixed base address, with 10-pixel
        // rounded corners on all sides and zero margin, using Glide's automatic disk cache and the
        // memory cache.
        Glide.with(holder.getContext()).load("https://img.shop.example/" + proData.newBeeMallOrderItemVOS.get(0).goodsCoverImg).
                apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).
                diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).into((ImageView)holder.findView(R.id.imageProductImage));

        // Set anew on each bind so it captures this row's proData; the refundType test matches the
        // display branch below, so a row showing refund data opens the refund detail.
        holder.setClickListener(R.id.clmainview, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(proData.refundType>=0) {
                    mListener.onLogItemClick("gotodefundorderdetail", proData.refundOrderNo, proData.orderStatusString);
                }else {
                    mListener.onLogItemClick("gotoorderdetail", proData.orderNo, proData.orderStatusString);
                }
            }
        });


        // The status first takes refundTypeStr, then each listed value replaces it with a fixed
        // label and colour; an unlisted value such as 3 keeps refundTypeStr in the reset layout
        // colour. Values 2 and 7 share a label.
        if(proData.refundType >=0){
            //已申请退款
            holder.setTvTextNoGravity(R.id.textViewOrderStatus, proData.refundTypeStr);
            if(proData.refundType==0){
                holder.setTvTextNoGravity(R.id.textViewOrderStatus, "等待审核");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), (R.color.green24C688)));
            }
            if(proData.refundType==1){
                holder.setTvTextNoGravity(R.id.textViewOrderStatus, "等待寄回");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), (R.color.green24C688)));
            }
            if(proData.refundType==2){
                holder.setTvTextNoGravity(R.id.textViewOrderStatus, "待商家收货");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), (R.color.green24C688)));
            }
            if(proData.refundType==5){
                holder.setTvTextNoGravity(R.id.textViewOrderStatus, "待预约取件");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), (R.color.green24C688)));
            }
            if(proData.refundType==6){
                holder.setTvTextNoGravity(R.id.textViewOrderStatus, "待上门取件");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), (R.color.green24C688)));
            }
            if(proData.refundType==7){
                holder.setTvTextNoGravity(R.id.textViewOrderStatus, "待商家收货");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), (R.color.green24C688)));
            }
            if(proData.refundType==10){
                holder.setTvTextNoGravity(R.id.textViewOrderStatus, "退款成功");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), (R.color.color_black_18)));
            }
            if(proData.refundType==11){
                holder.setTvTextNoGravity(R.id.textViewOrderStatus,"退款失败");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), (R.color.dark_gray)));
            }
            if(proData.refundType==12){
                holder.setTvTextNoGravity(R.id.textViewOrderStatus,"退款被驳回");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), R.color.grade_s));
            }
            if(proData.refundType==19){
                holder.setTvTextNoGravity(R.id.textViewOrderStatus,"已取消");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), R.color.dark_gray));
            }


            // refundAllPrice is in hundredths, so 2599 shows as a total of 25.99 with two
            // decimals.
            holder.setTvTextNoGravity(R.id.orderProductNum, "退 "+proData.newBeeMallOrderItemVOS.get(0).goodsCount+" 件");
            holder.setTvTextNoGravity(R.id.orderProductPrice, "总计:￥" + String.format("%.2f", proData.newBeeMallOrderItemVOS.get(0).refundAllPrice/100.0));

            // Undone on the next bind by resetTvColor, so a recycled non-refund row gets the
            // layout colours back.
            holder.setTvColor(R.id.orderProductNum, ContextCompat.getColor(holder.getContext(), (R.color.grade_s)));
            holder.setTvColor(R.id.orderProductPrice, ContextCompat.getColor(holder.getContext(), R.color.klein_blue));

        }else {
            // sellingPrice is also in hundredths: 12345 becomes ￥123.45.
            holder.setTvTextNoGravity(R.id.orderProductNum, proData.newBeeMallOrderItemVOS.get(0).goodsCount + " 件");
            holder.setTvTextNoGravity(R.id.orderProductPrice, "￥" + String.format("%.2f", proData.newBeeMallOrderItemVOS.get(0).sellingPrice / 100.0));

            // Unlisted orderStatus values keep this string in the layout colour; each check below
            // matches a distinct value, so at most one applies.
            holder.setTvTextNoGravity(R.id.textViewOrderStatus, proData.orderStatusString);

            if (proData.orderStatus == 0) {
                holder.setTvTextNoGravity(R.id.textViewOrderStatus, "等待支付");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), (R.color.grade_s)));
            }

            if (proData.orderStatus == 1) {
                holder.setTvTextNoGravity(R.id.textViewOrderStatus, "等待发货");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), (R.color.green24C688)));
                // The panel appears when refundStatus is 0 or 1 and refundStatusString differs
                // from the literal; Objects.equals counts a null string as different, so
                // refundStatus 1 with a null string still shows it. Statuses 1, 2, 3 and 5 repeat
                // this test.
                if((proData.refundStatus==0||proData.refundStatus==1)&&!Objects.equals(proData.refundStatusString, "未申请")){
                    holder.setVisibility(R.id.ll_bottomwindow, View.VISIBLE);
                    holder.setTvTextNoGravity(R.id.btnRefuntOrderDesc, "退款进行中");

                }
            }

            if (proData.orderStatus == 2) {
                holder.setTvTextNoGravity(R.id.textViewOrderStatus, "等待出库");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), (R.color.green24C688)));
                if((proData.refundStatus==0||proData.refundStatus==1)&&!Objects.equals(proData.refundStatusString, "未申请")){
                    holder.setVisibility(R.id.ll_bottomwindow, View.VISIBLE);
                    holder.setTvTextNoGravity(R.id.btnRefuntOrderDesc, "退款进行中");
                }
            }

            if (proData.orderStatus == 3) {
                holder.setTvTextNoGravity(R.id.textViewOrderStatus, "等待签收");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), (R.color.green24C688)));
                if((proData.refundStatus==0||proData.refundStatus==1)&&!Objects.equals(proData.refundStatusString, "未申请")){
                    holder.setVisibility(R.id.ll_bottomwindow, View.VISIBLE);
                    holder.setTvTextNoGravity(R.id.btnRefuntOrderDesc, "退款进行中");
                }
            }

            if (proData.orderStatus == 4) {
                holder.setTvTextNoGravity(R.id.textViewOrderStatus, "交易完成");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), (R.color.color_black_18)));
                // Adds the returned count to the quantity line, for example goodsCount 3 and
                // refundCount 1 give "3 件 (已退1件)"; status 11 does the same.
                if(proData.newBeeMallOrderItemVOS.get(0).refundCount>0){
                    holder.setTvTextNoGravity(R.id.orderProductNum, proData.newBeeMallOrderItemVOS.get(0).goodsCount + " 件 (已退" + proData.newBeeMallOrderItemVOS.get(0).refundCount +"件)");
                }
            }
            if (proData.orderStatus == 5) {
                holder.setTvTextNoGravity(R.id.textViewOrderStatus, "已签收");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), (R.color.green24C688)));

                if((proData.refundStatus==0||proData.refundStatus==1)&&!Objects.equals(proData.refundStatusString, "未申请")){
                    holder.setVisibility(R.id.ll_bottomwindow, View.VISIBLE);
                    holder.setTvTextNoGravity(R.id.btnRefuntOrderDesc, "退款进行中");
                }
            }


            if (proData.orderStatus == 10) {
                holder.setTvTextNoGravity(R.id.textViewOrderStatus, "退款中");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), (R.color.grade_s)));
            }
            if (proData.orderStatus == 11) {
                holder.setTvTextNoGravity(R.id.textViewOrderStatus, "已退款");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), ((R.color.grade_s))));
                if(proData.newBeeMallOrderItemVOS.get(0).refundCount>0){
                    holder.setTvTextNoGravity(R.id.orderProductNum, proData.newBeeMallOrderItemVOS.get(0).goodsCount + " 件 (已退" + proData.newBeeMallOrderItemVOS.get(0).refundCount +"件)");
                }
            }
            // The three negative statuses share one label and colour.
            if (proData.orderStatus == -1||proData.orderStatus == -2||proData.orderStatus == -3) {
                holder.setTvTextNoGravity(R.id.textViewOrderStatus, "已取消");
                holder.setTvColor(R.id.textViewOrderStatus, ContextCompat.getColor(holder.getContext(), ((R.color.dark_gray))));
            }
        }
    }
}
