/*
 * Adapter for RecommondSharing rows taking an ArrayList; it is built exactly like
 * ProductOrderCommentListMultiAdapter, registering the same Rev_ProductOrderCommentListView with
 * the click listener and then calling clearHeaderViews.
 */
package com.quareria.spacey.ui.shop.adapter;

import android.content.Context;

import com.quareria.spacey.data.model.ProductShareListModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_ProductOrderCommentListView;

import java.util.ArrayList;

public class ProductTjCommentListMultiAdapter extends RcvMultiAdapter<ProductShareListModel.ProductShareList.RecommondSharing> {

    public ProductTjCommentListMultiAdapter(Context context, ArrayList<ProductShareListModel.ProductShareList.RecommondSharing> datas, Rev_ProductOrderCommentListView.OnLogItemClickListener clickLisener) {
        super(context, datas);
        addItemView(new Rev_ProductOrderCommentListView(clickLisener));
        clearHeaderViews();
    }
}
