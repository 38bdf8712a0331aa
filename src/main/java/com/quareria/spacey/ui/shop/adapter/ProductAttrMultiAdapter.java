/*
 * Adapter for ProAttr rows of a product's details: the constructor passes the list up, registers
 * Rev_ProductAttrView with the given click listener and then calls clearHeaderViews.
 */
package com.quareria.spacey.ui.shop.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.ProductDetailAttrModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_ProductAttrView;

import java.util.List;

public class ProductAttrMultiAdapter extends RcvMultiAdapter<ProductDetailAttrModel.ProAttr> {

    public ProductAttrMultiAdapter(Context context, List<ProductDetailAttrModel.ProAttr> datas, Rev_ProductAttrView.OnLogItemClickListener clickLisener) {
        super(context, datas);
        addItemView(new Rev_ProductAttrView(clickLisener));
        clearHeaderViews();
    }
}
