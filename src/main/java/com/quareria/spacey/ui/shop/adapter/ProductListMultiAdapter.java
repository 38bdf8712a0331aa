/*
 * Adapter behind ProductListActivity's grid: the constructor passes the list, null there, to
 * RcvMultiAdapter, registers Rev_ProductListView with the listener that receives onLogItemClick,
 * and calls clearHeaderViews.
 */
package com.quareria.spacey.ui.shop.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.ProductListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_ProductListView;

import java.util.List;

public class ProductListMultiAdapter extends RcvMultiAdapter<ProductListModel.ProductList.Product> {

    public ProductListMultiAdapter(Context context, List<ProductListModel.ProductList.Product> datas, Rev_ProductListView.OnLogItemClickListener clickLisener) {
        super(context, datas);
        addItemView(new Rev_ProductListView(clickLisener));
        clearHeaderViews();
    }
}
