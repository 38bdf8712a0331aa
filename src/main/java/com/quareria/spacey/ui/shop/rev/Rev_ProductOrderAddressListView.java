/*
 * Binds one saved shipping address to a row. The row shows the recipient name and phone, the
 * province, city and district names joined with the full address, and a check icon that marks the
 * default address. The whole row sends "backtoorder" to the constructor's listener, and the
 * operation text sends "updateaddress". Both send the address _id and districtExtId, so the host
 * tells choosing an address apart from editing it only by the type string.
 */
package com.quareria.spacey.ui.shop.rev;

import android.view.View;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.UserAddressListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;

public class Rev_ProductOrderAddressListView extends RcvBaseItemView<UserAddressListModel.UserAddress> {
    //设置接口
    private OnLogItemClickListener mListener;
    //用接口回调的方法调用activity的方法。给activity的接口，android通过接口调用activity的方法.结果给到主页面

    @Override
    public void onBindView(RcvHolder holder, UserAddressListModel.UserAddress proData, int position) {
        holder.setTvTextNoGravity(R.id.textViewUserName, proData.recipientName+" "+proData.recipientPhone);
        // province, city and district are dereferenced directly for their extName, so each must be
        // present on the address. Parts are separated by single spaces.
        holder.setTvTextNoGravity(R.id.textViewUseraddress, proData.province.extName+" "+proData.city.extName+" "+proData.district.extName+" "+proData.fullAddress);
        // Both icons are set explicitly, so a reused row never keeps the previous address's
        // default mark.
        if(proData.defaultAddress){
            holder.setImgResource(R.id.imageViewDefault,R.drawable.yescheck);
        }else{
            holder.setImgResource(R.id.imageViewDefault,R.drawable.nocheck);
        }

        //点击事件
        holder.setClickListener(R.id.clmainview, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //通过调用接口的方法。回到主页面
                mListener.onLogItemClick("backtoorder", proData._id, proData.districtExtId);
            }
        });
        // textViewOper has its own listener, so a tap on it sends a different action string from a
        // tap on the row.
        holder.setClickListener(R.id.textViewOper, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //通过调用接口的方法。回到主页面
                mListener.onLogItemClick("updateaddress", proData._id, proData.districtExtId);
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_order_addresslist;
    }

    @Override
    public boolean isForViewType(UserAddressListModel.UserAddress item, int position) {
        return true;
    }

    //自定义构造器。
    public Rev_ProductOrderAddressListView(OnLogItemClickListener listener) {
        mListener = listener;
    }

    public Rev_ProductOrderAddressListView() {
    }

    //定义接口
    public interface OnLogItemClickListener {
        /**
         * data1 is the address _id and data2 is its districtExtId, both as strings.
         */
        void onLogItemClick(String type, String data1, String data2);
    }
}
