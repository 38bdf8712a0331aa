/*
 * Binds one medal into a tile a third of the screen wide, showing its name, description and image.
 * The image is drawn in color when the user has the medal and in grayscale when not. Tapping the
 * image sends "review" with the medal's name, img, how and have to the caller's listener, so the
 * host can show details from those values alone.
 */
package com.quareria.spacey.ui.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.temp.HomeMedalListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_MetalsListView extends RcvBaseItemView<HomeMedalListModel.MedalList.Medal> {

    private OnLogItemClickListener mListener;
    // Constructor to pass the listener
    public Rev_MetalsListView(OnLogItemClickListener listener) {
        this.mListener = listener;
    }
    // Define a callback interface
    public interface OnLogItemClickListener {
        void onLogItemClick(String action, String name,String img,String how,boolean have);
    }
    public Rev_MetalsListView() {}

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_matals_list;
    }

    @Override
    public boolean isForViewType(HomeMedalListModel.MedalList.Medal item, int position) {
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, HomeMedalListModel.MedalList.Medal itemData, int position) {

        int screenWidthDp = Util.getScreenWidthDp(holder.getContext());

        // 动态设置宽高
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // The width is a third of the screen and the height adds 55dp for the text: a 360dp screen
        // gives 120dp by 175dp, then both are converted to pixels.
        params.width = Util.dpToPx(holder.getContext(), screenWidthDp / 3.0f);
        params.height = Util.dpToPx(holder.getContext(), (screenWidthDp / 3.0f) + 55);


        holder.itemView.setLayoutParams(params);

        holder.setTvText(R.id.textView_Title, itemData.name);
        holder.setTvText(R.id.textView_Subtitle, itemData.desc);

        // Both branches load the same address with the same caching; only the extra grayscale
        // transform differs.
        if(itemData.have){
            Glide.with(holder.getContext()).load("https://img.media.example/" + itemData.img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .skipMemoryCache(false) // 允许内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // 允许磁盘缓存
                    .into((ImageView)holder.findView(R.id.top_imageViewMetals));
        }else{

            Glide.with(holder.getContext()).load("https://img.media.example/" + itemData.img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .skipMemoryCache(false) // 允许内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // 允许磁盘缓存
                    .transform(new GrayscaleTransformation())  // 设置黑白效果
                    .into((ImageView)holder.findView(R.id.top_imageViewMetals));
        }


        // have is passed as captured at bind time, so the host sees the same state the tile was
        // drawn with.
        holder.setClickListener(R.id.top_imageViewMetals, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle the button click here
                mListener.onLogItemClick("review", itemData.name, itemData.img, itemData.how,itemData.have);
            }
        });

    }

}
