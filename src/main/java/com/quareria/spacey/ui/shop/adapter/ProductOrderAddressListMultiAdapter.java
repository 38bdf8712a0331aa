/*
 * Adapter for UserAddress rows: the constructor passes the list to RcvMultiAdapter, registers
 * Rev_ProductOrderAddressListView as the item view with the caller's click listener, and then
 * calls clearHeaderViews.
 */
package com.quareria.spacey.ui.shop.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.UserAddressListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_ProductOrderAddressListView;

import java.util.List;

public class ProductOrderAddressListMultiAdapter extends RcvMultiAdapter<UserAddressListModel.UserAddress> {

    public ProductOrderAddressListMultiAdapter(Context context, List<UserAddressListModel.UserAddress> datas, Rev_ProductOrderAddressListView.OnLogItemClickListener clickLisener) {
        super(context, datas);
        addItemView(new Rev_ProductOrderAddressListView(clickLisener));
        clearHeaderViews();
    }
}
