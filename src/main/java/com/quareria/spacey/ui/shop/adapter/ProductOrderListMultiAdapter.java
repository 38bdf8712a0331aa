/*
 * Adapter for ProductOrder rows: the constructor passes the list to RcvMultiAdapter, registers
 * Rev_ProductOrderListView as the item view with the caller's click listener, and then calls
 * clearHeaderViews.
 */
package com.quareria.spacey.ui.shop.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.ProductOrderListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_ProductOrderListView;

import java.util.List;

public class ProductOrderListMultiAdapter extends RcvMultiAdapter<ProductOrderListModel.ProductOrderList.ProductOrder> {

    public ProductOrderListMultiAdapter(Context context, List<ProductOrderListModel.ProductOrderList.ProductOrder> datas, Rev_ProductOrderListView.OnLogItemClickListener clickLisener) {
        super(context, datas);
        addItemView(new Rev_ProductOrderListView(clickLisener));
        clearHeaderViews();
    }
}
