/*
 * Binds one wearable device entry to a list row: its name, the first brand's name when any brand
 * is listed, and its image loaded through Glide from the image host. Tapping the row passes the
 * device's schemeURL to the listener as the onListOperClick argument.
 */
package com.quareria.spacey.ui.union.rev;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.UnionSoreDataModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_WatchBrandListView extends RcvBaseItemView<UnionSoreDataModel.HwWorkOutData.Devices> {

    public interface OnUserClimbItemClickListener {
        void onListOperClick(String type);
    }

    private OnUserClimbItemClickListener mListener;

    public Rev_WatchBrandListView(OnUserClimbItemClickListener listener) {
        super();
        mListener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_union_watch_brandlist;
    }

    @Override
    public boolean isForViewType(UnionSoreDataModel.HwWorkOutData.Devices item, int position) {
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, UnionSoreDataModel.HwWorkOutData.Devices bDevices, int position) {
        holder.setTvText(R.id.other1title, bDevices.name);
        // An empty brand list hides the brand label. When there are several brands, only the first
        // one is shown.
        if (!bDevices.brand.isEmpty()) {
            holder.setVisibility(R.id.other1statustext, View.VISIBLE);
            holder.setTvText(R.id.other1statustext, bDevices.brand.get(0).name);
        } else {
            holder.setVisibility(R.id.other1statustext, View.GONE);
        }
        // The image is rounded at radius 10 on all corners with no margin, and uses automatic disk
        // caching with the memory cache kept on.
        Glide.with(holder.getContext()).load("https://img.cdn.example/" + bDevices.img).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).into((ImageView) holder.findView(R.id.imageButtonWactch));
        // The whole item view is the click target, and nothing is sent when no listener is set.
        holder.findView(R.id.watchlistitemview).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onListOperClick(bDevices.schemeURL);
            }
        });
    }
}
