/*
 * Binds one row of a list of bound watches: the device name, a status icon and status text chosen
 * from the item's state, a rounded watch image, and a row click passed to the listener.
 * isForViewType accepts every item, so each BindedDevices item given to this view gets the
 * rev_watch_bindlist layout.
 */
package com.quareria.spacey.ui.climb.rev;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.BindWatchListData;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.time.format.DateTimeFormatter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RevWatchBindListView extends RcvBaseItemView<BindWatchListData.BindedDevices> {

    public interface  OnUserClimbItemClickListener {
        void onListOperClick(BindWatchListData.BindedDevices mMybindedDevices);
    }

    private OnUserClimbItemClickListener mListener;

    public RevWatchBindListView(OnUserClimbItemClickListener mListener){
        this.mListener = mListener;
    }

    @Override
    public void onBindView(RcvHolder holder, BindWatchListData.BindedDevices mMybindedDevices, int mPosition) {
        holder.setTvText(R.id.other1title, mMybindedDevices.deviceName);

        // State 1 is the only bound case and the only one that shows the bind time. States 0, 2
        // and any other value all show the same unbound text and differ only in icon: 0 uses the
        // success icon, 2 and all others use the fail icon.
        if (mMybindedDevices.state == 0) {
            //状态信息
            holder.setImgResource(R.id.imagestatuslinkservice, R.drawable.linksuccess);

            holder.setTvText(R.id.other1statustext, "未绑定 | 通过智能手表独立下载应用爬楼");

        } else if (mMybindedDevices.state == 1) {
            holder.setImgResource(R.id.imagestatuslinkservice, R.drawable.linksuccess);

            // 创建一个日期时间格式化器
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");


            // bindTimestamp goes through Util.timestampToLocalDateTime and the pattern above; HH
            // is the 24-hour field, so a bind at 2:05 PM shows as 14:05.
            holder.setTvText(R.id.other1statustext, "已绑定 | 绑定时间：" + Util.timestampToLocalDateTime(mMybindedDevices.bindTimestamp).format(formatter));

        } else if (mMybindedDevices.state == 2) {
            //状态信息
            holder.setImgResource(R.id.imagestatuslinkservice, R.drawable.linkfail);

            holder.setTvText(R.id.other1statustext, "未绑定 | 通过智能手表独立下载应用爬楼");

        } else {
            //状态信息
            holder.setImgResource(R.id.imagestatuslinkservice, R.drawable.linkfail);

            holder.setTvText(R.id.other1statustext, "未绑定 | 通过智能手表独立下载应用爬楼");

        }

        // Loads the same fixed drawable on every row, not a per-device image, with corner radius
        // 10 and margin 0 on all corners. Automatic disk caching and the enabled memory cache let
        // repeated rows reuse the transformed image.
        Glide.with(holder.getContext())
                .load(R.drawable.mode_iwatch)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10,0, RoundedCornersTransformation.CornerType.ALL)))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .into((ImageView) holder.findView(R.id.imageButtonWactch));

        // A new click listener is set on each bind so that it captures this row's item, and a
        // recycled row reports the device it currently shows. Clicks do nothing when no listener
        // was given.
        holder.findView(R.id.watchlistitemview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    mListener.onListOperClick(mMybindedDevices);
                }
            }
        });

    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_watch_bindlist;
    }

    @Override
    public boolean isForViewType(BindWatchListData.BindedDevices item, int position) {
        // Always true, so this view handles every item regardless of position.
        return true;
    }


}
