/*
 * Binds one tile of a mountain trace grid, three tiles across, each twice as tall as it is wide.
 * The tile shows the mountain's name, altitude rounded up, city and distance. It loads
 * fragmentDetailImg in color if userFinishedMountains has entries and in grayscale if not. Taps on
 * a tile with a non-empty _id go to the OnLogItemClickListener passed to the constructor.
 */
package com.quareria.spacey.ui.union.rev;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.UnionMountainListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_UnionMountainTraceView extends RcvBaseItemView<UnionMountainListModel.UnionMountainList.MountainsList.Mountains> {
    private OnLogItemClickListener mListener;


    public Rev_UnionMountainTraceView(OnLogItemClickListener mListener) {
        this.mListener = mListener;
    }

    public Rev_UnionMountainTraceView(){

    }

    @Override
    public void onBindView(RcvHolder holder, UnionMountainListModel.UnionMountainList.MountainsList.Mountains itemData, int position) {
        int screenWidthDp = Util.getScreenWidthDp(holder.getContext());
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // 60dp is taken twice from the screen width before the split into three columns.
        int itemwidth = screenWidthDp-60 -60;
        // Width is a float third, but height divides in int math first: on a 361dp screen
        // itemwidth is 241, width is 80.33dp and height is 241 / 3 = 80, times 2, so 160dp.
        params.width = Util.dpToPx(holder.getContext(), (float) itemwidth/3);
        params.height = Util.dpToPx(holder.getContext(), itemwidth/3*2.0F);
        holder.itemView.setLayoutParams(params);
        holder.setTvText(R.id.climbname,itemData.name);
        // Altitude is rounded up, so 1532.2 shows as 1533.
        holder.setTvText(R.id.climbhaiba,"海拔"+ (int)Math.ceil(itemData.altitude) +"米");
        holder.setTvText(R.id.climbcity,itemData.cityName);
        // -1 means an unknown distance and leaves the text empty; otherwise the value is formatted
        // to two decimals, so 3.456 becomes "3.46km".
        holder.setTvText(R.id.climbjuli,itemData.coordinatesDistance == -1 ? "" : String.format("%.2f",itemData.coordinatesDistance) + "km");
        if (!itemData.userFinishedMountains.isEmpty()){
            // A finished mountain loads with a 0px corner radius, meaning square corners.
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + itemData.fragmentDetailImg)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .into((ImageView) holder.findView(R.id.item_imageview));
        }
        else {
            // The same image is drawn in grayscale while the user has not finished this mountain.
            Glide.with(holder.getContext())
                    .load("https://img.app.example/" + itemData.fragmentDetailImg)
                    .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .into((ImageView) holder.findView(R.id.item_imageview));
        }

        holder.setClickListener(R.id.LinearLayoutFrame, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tiles without an _id ignore taps.
                if (!Objects.equals(itemData._id, "") && itemData._id != null) {
                    mListener.onLogItemClick(itemData._id);
                }

            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_unionmountaintrace;
    }

    @Override
    public boolean isForViewType(UnionMountainListModel.UnionMountainList.MountainsList.Mountains item, int position) {
        // Accepts every mountain, so all items use this tile layout.
        return true;
    }

    public interface OnLogItemClickListener{
        void onLogItemClick(String mountainId);
    }

}
