/*
 * Binds one union entry of a campus ranking list into a recycled row: text stats, a rounded tag
 * image, a shape-clipped avatar and a click handler. The adapter calls onBindView for each row,
 * takes the layout from getItemViewLayoutId and uses isForViewType to pick this view, which
 * accepts every item. Taps are forwarded to the OnLogItemClickListener given at construction, with
 * the key "rankdetail" and the union id.
 */
package com.quareria.spacey.ui.union.rev;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.CampusRankListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;
import com.quareria.spacey.widgets.CustomShapeImageView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_CampusUnionListView extends RcvBaseItemView<CampusRankListModel.CampusRankList.Union> {

    public Rev_CampusUnionListView(OnLogItemClickListener Listener) {
        mListener = Listener;
    }

    public Rev_CampusUnionListView() {

    }

    private OnLogItemClickListener mListener;

    @Override
    public void onBindView(RcvHolder renderedView,
                           final CampusRankListModel.CampusRankList.Union proData, int position) {
        renderedView.setTvText(R.id.textViewName, proData.name);
        renderedView.setTvText(R.id.textViewslogan, proData.slogan);
        renderedView.setTvText(R.id.textViewmemberNum, Util.getSimpleNum(proData.memberNum));
        // Decimal stats are turned into ints before Util.getSimpleNum: floorsAscendedNum is
        // floored (12.9 gives 12), while calorie below is rounded up (12.1 gives 13).
        renderedView.setTvText(R.id.textViewfloorsAscendedNum, Util.getSimpleNum((int) Math.floor(proData.floorsAscendedNum)));
        renderedView.setTvText(R.id.textViewcalorie, Util.getSimpleNum((int) Math.ceil(proData.calorie)));
        // time is divided by 60 and floored, so 125 becomes 2.
        renderedView.setTvText(R.id.textViewtime, Util.getSimpleNum((int) Math.floor(proData.time / 60.0)));

        // Static tag graphic with 20 px rounded corners, using automatic disk caching and the
        // memory cache.
        Glide.with(renderedView.getContext()).load(R.drawable.union_list_card_tag).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0,
                RoundedCornersTransformation.CornerType.ALL)))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false)
                .into((ImageView) renderedView.findView(R.id.imageViewLeftTop));

        CustomShapeImageView csimage = (CustomShapeImageView) renderedView.findViewById(R.id.textViewavatar);
        csimage.setSvgPathForUnion();
        // Rows are recycled, so the view is tagged with the item it is bound to. The callback
        // below compares this tag with its own item and drops a bitmap that arrives after the view
        // was rebound to another union.
        csimage.setTag(R.id.textViewavatar, proData);
        // Loaded as a raw Bitmap into a CustomTarget because the image goes to the custom view's
        // setClippedBitmap instead of into a plain ImageView.
        Glide.with(renderedView.getContext())
                .asBitmap()
                .load("https://img.spacey.cool/" + proData.avatar)
                .apply(RequestOptions.bitmapTransform(
                        new RoundedCornersTransformation(
                                5,
                                0,
                                RoundedCornersTransformation.CornerType.ALL
                        )
                ))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        if (csimage.getTag(R.id.textViewavatar) == proData) {
                            csimage.setClippedBitmap(bitmap);
                        }
                    }

                    // Left empty, so when Glide clears this request the view keeps the bitmap it
                    // last received.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        renderedView.setClickListener(R.id.layout_main, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(
                        "rankdetail",
                        proData._id
                );
            }
        });

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_campusunion_list;
    }

    /**
     * Always true, so this view type is used for every item in the list.
     */
    @Override
    public boolean isForViewType(CampusRankListModel.CampusRankList.Union unPubItem, int position) {
        return true;
    }

    public interface OnLogItemClickListener {

        void onItemClick(String keyType, String keyId);
    }

}
