/*
 * Shows one product detail image per row by loading its relative path from a fixed image host,
 * with a loading placeholder, a failure image and a 10-second timeout. Tapping the row sends
 * "viewimge" with the path to the listener given to the constructor.
 */
package com.quareria.spacey.ui.shop.rev;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quareria.spacey.R;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

public class Rev_ProductDetailImageView extends RcvBaseItemView<String> {
    //设置接口
    private OnLogItemClickListener mListener;
    //用接口回调的方法调用activity的方法。给activity的接口，android通过接口调用activity的方法.结果给到主页面

    @Override
    public void onBindView(RcvHolder holder, String proData, int position) {
        Util.getScreenWidthDp(holder.getContext());
        // An empty path starts no load and leaves the image view as it is.
        if (!Objects.equals(proData, "")) {
            // The timeout of 10000 is in milliseconds. Unlike the attribute chips, this load keeps
            // the memory cache enabled.
            Glide.with(holder.getContext())
                    .load("https://img.shop.example/"+proData)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.loading_anim)
                    .error(R.drawable.loadfail)
                    .timeout(10000)
                    .skipMemoryCache(false)
                    .into((ImageView) holder.findView(R.id.imageViewProduct));
        }

        // The click listener is set even when the path is empty, so the host can receive an empty
        // path.
        holder.setClickListener(R.id.clproductone, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //通过调用接口的方法。回到主页面
                mListener.onLogItemClick("viewimge",proData, proData);
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_productimg_list;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        return true;
    }

    //自定义构造器。
    public Rev_ProductDetailImageView(OnLogItemClickListener listener) {
        mListener = listener;
    }

    public Rev_ProductDetailImageView() {
    }

    //定义接口
    public interface OnLogItemClickListener {
        /**
         * Both data arguments receive the same image path.
         */
        void onLogItemClick(String type, String data1, String data2);
    }
}
