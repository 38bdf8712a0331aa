/*
 * Binds one medal row in a reward popup. It shows the medal name and image, labels the reward as
 * physical or virtual, and sets the claim button from settlementType, isGet and the event
 * timestamps. The branch that runs records whether a claim is possible in a flag. The click
 * handler reads a final copy of that flag, so taps only reach the listener when the bound state
 * allows a claim. A physical reward goes to onItemRealClick and a virtual one to onItemClick.
 */
package com.quareria.spacey.ui.union.rev;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_UnionPopWindowRewardListView extends RcvBaseItemView<RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels.Medals> {
    private OnItemClickListener mListener;


    public Rev_UnionPopWindowRewardListView(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public Rev_UnionPopWindowRewardListView(){

    }

    @Override
    public void onBindView(RcvHolder holder, RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels.Medals proData, int position) {
        holder .setTvTextNoGravity(R.id.textViewName,proData.name);

        // isRealReward picks the label and the scale type. Physical images use CENTER_CROP to fill
        // the view; virtual ones use CENTER_INSIDE so the whole image stays visible.
        if (proData.isRealReward){
            holder .setTvText(R.id.textView_one,"实物奖励");
            Glide.with(holder.getContext())
                    .load("https://img.app.example/"+proData.img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .into((ImageView) holder.findView(R.id.productimage));
            holder.setImageViewScaleType(R.id.productimage, ImageView.ScaleType.CENTER_CROP);
        }
        else {
            holder .setTvText(R.id.textView_one,"虚拟奖励");
            Glide.with(holder.getContext())
                    .load("https://img.app.example/"+proData.img)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .into((ImageView) holder.findView(R.id.productimage));
            holder.setImageViewScaleType(R.id.productimage, ImageView.ScaleType.CENTER_INSIDE);
        }

        // Stays false unless one of the settlementType blocks finds an unclaimed, claimable medal.
        // For any other settlementType no block runs, so the button ignores taps.
        boolean iscangetreward = false;
        // Type 0 can be claimed at once while isGet is false. Unlike types 1 and 2, its claim
        // branch does not set a text color.
        if (proData.settlementType == 0){
            if (!proData.isGet){
                holder.setBackgroundRes(R.id.btn_commit, R.drawable.btn_radus_black);
                holder.setTvText(R.id.btn_commit, "领取奖励");
                iscangetreward = true;
            }
            else {
                holder.setTvText(R.id.btn_commit, "已领取");
                holder.setBackgroundRes(R.id.btn_commit, R.drawable.bg_gray_union_radus10);
                holder.setTvColorRes(R.id.btn_commit,R.color.dim_gray);
            }
        }
        // Type 1 can be claimed at once, like type 0, and its claim button text is set to light
        // green.
        if (proData.settlementType == 1){
            if (!proData.isGet){
                holder.setBackgroundRes(R.id.btn_commit, R.drawable.btn_radus_black);
                holder.setTvText(R.id.btn_commit, "领取奖励");
                iscangetreward = true;
                holder.setTvColorRes(R.id.btn_commit,R.color.light_green_t);
            }
            else {
                holder.setTvText(R.id.btn_commit, "已领取");
                holder.setBackgroundRes(R.id.btn_commit, R.drawable.bg_gray_union_radus10);
                holder.setTvColorRes(R.id.btn_commit,R.color.dim_gray);
            }

        }
        if (proData.settlementType == 2){
            // Type 2 waits for the event end. Because the test is >=, a medal whose endTimestamp
            // equals currentTimestamp still shows the wait text, and claiming opens only once
            // currentTimestamp is past the end.
            if (proData.endTimestamp >= proData.currentTimestamp){
                holder.setTvText(R.id.btn_commit, "活动结束后领取");
                holder.setBackgroundRes(R.id.btn_commit, R.drawable.bg_gray_union_radus10);
                holder.setTvColorRes(R.id.btn_commit,R.color.dim_gray);
            }
            else {
                if (!proData.isGet){
                    holder.setBackgroundRes(R.id.btn_commit, R.drawable.btn_radus_black);
                    holder.setTvText(R.id.btn_commit, "领取奖励");
                    holder.setTvColorRes(R.id.btn_commit,R.color.light_green_t);
                    iscangetreward = true;
                }
                else {
                    holder.setTvText(R.id.btn_commit, "已领取");
                    holder.setBackgroundRes(R.id.btn_commit, R.drawable.bg_gray_union_radus10);
                    holder.setTvColorRes(R.id.btn_commit,R.color.dim_gray);
                }
            }
        }

        // The anonymous listener can only capture effectively final locals, and iscangetreward is
        // reassigned above, so a final copy is taken.
        boolean finalIsCanGetReward = iscangetreward;
        holder.setClickListener(R.id.btn_commit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              if (finalIsCanGetReward){
                  // Physical rewards send name, id, image and level so the receiver has what it
                  // needs for the physical claim; virtual rewards pass enable 1 with the id and
                  // level.
                  if (proData.isRealReward){
                      mListener.onItemRealClick(proData.name,proData._id, proData.img, proData.eventLevelId );
                  }
                  else {
                      mListener.onItemClick(1,proData._id,proData.eventLevelId);
                  }
              }
            }
        });


    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.popwindow_union_poprewardlist;
    }

    @Override
    public boolean isForViewType(RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels.Medals item, int position) {
        // Accepts every medal, so each row in the popup uses this layout.
        return true;
    }

    public interface OnItemClickListener{
        /**
         * In this class onItemClick is only called with enable set to 1.
         */
        void onItemClick(int enable, String newextid,String eventlevelid);
        void onItemRealClick(String gift_name,String gift_id,String img,String eventLevelId);

    }
}
