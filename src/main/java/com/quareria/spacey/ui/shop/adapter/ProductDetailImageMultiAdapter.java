/*
 * Adapter whose rows are plain Strings, each drawn by Rev_ProductDetailImageView; the constructor
 * passes the list up, registers that item view with the listener and calls clearHeaderViews.
 */
package com.quareria.spacey.ui.shop.adapter;

import android.content.Context;

import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_ProductDetailImageView;

import java.util.List;

public class ProductDetailImageMultiAdapter extends RcvMultiAdapter<String> {

    public ProductDetailImageMultiAdapter(Context context, List<String> datas, Rev_ProductDetailImageView.OnLogItemClickListener clickLisener) {
        super(context, datas);
        addItemView(new Rev_ProductDetailImageView(clickLisener));
        clearHeaderViews();
    }
}
