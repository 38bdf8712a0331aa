/*
 * Binds one reward entry into a small fixed-size tile. It sizes the item, loads the reward image
 * from a fixed image host, picks overlay frames from the reward type and level, and uses the
 * isShow and isGet flags to show either the claim button or the claimed mark. Taps go to a
 * listener supplied by the caller, with an action word plus the reward's honourId, rewardType, _id
 * and isGet, so the host decides what each action does. Only the one-argument constructor sets the
 * listener, and it is read when a tap happens, not during binding.
 */
package com.quareria.spacey.ui.home.activity;

import android.view.View;
import android.view.ViewGroup;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.GradeRewardListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

public class Rev_GradeRewardListView extends RcvBaseItemView<GradeRewardListModel.RewardAvatarList.Reward> {
    /**
     * Receives both tap actions; it is set once at construction and never replaced.
     */
    private OnLogItemClickListener mListener;
    // Constructor to pass the listener
    public Rev_GradeRewardListView(OnLogItemClickListener listener) {
        this.mListener = listener;
    }
    // Define a callback interface
    public interface OnLogItemClickListener {
        /**
         * action is "receive" for the claim button or "review" for the image. isGet is the value
         * captured at bind time, not a fresh lookup.
         */
        void onLogItemClick(String action, String honourId, int rewardType,String id,boolean isGet);
    }
    public Rev_GradeRewardListView() {}

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_gradeavatar_list;
    }

    @Override
    public boolean isForViewType(GradeRewardListModel.RewardAvatarList.Reward item, int position) {
        // Accepts every item at every position, so this view claims all rows of its data type.
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, GradeRewardListModel.RewardAvatarList.Reward itemData, int position) {

        // 动态设置宽高
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // The tile is a fixed 55dp by 85dp whatever the screen width. dpToPx converts each size to
        // pixels for the current display density.
        params.width = Util.dpToPx(holder.getContext(), 55f);
        params.height = Util.dpToPx(holder.getContext(), 85f);


        holder.itemView.setLayoutParams(params);


        // The address is the fixed host prefix followed directly by img, with no slash inserted
        // between them.
        holder.setImgRadiusResourceByUrl(R.id.imageViewAva,"https://img.media.example/" + itemData.img, 5);

        // Types 1 and 4 hide both overlay frames and inset the image by 2. setPadding takes
        // pixels, not dp.
        if(itemData.rewardType == 4){
            holder.setVisibility(R.id.top_imageViewAva_2,View.GONE);
            holder.setVisibility(R.id.top_imageViewAva_3,View.GONE);
            holder.findView(R.id.imageViewAva).setPadding(2, 2, 2, 2);

        }
        if(itemData.rewardType == 1){
            holder.setVisibility(R.id.top_imageViewAva_2,View.GONE);
            holder.setVisibility(R.id.top_imageViewAva_3,View.GONE);
            holder.findView(R.id.imageViewAva).setPadding(2, 2, 2, 2);

        }
        // Types 2 and 3 show both overlays and drop the inset. level picks a back and front
        // drawable pair: level 3 puts reward_03back behind and reward_03 on top, and any level
        // outside 1 to 4 falls back to the reward_00 pair.
        if(itemData.rewardType == 2 || itemData.rewardType == 3){
            holder.setVisibility(R.id.top_imageViewAva_2,View.VISIBLE);
            holder.setVisibility(R.id.top_imageViewAva_3,View.VISIBLE);
            holder.findView(R.id.imageViewAva).setPadding(0, 0, 0, 0);
            if(itemData.level == 3){
                holder.setImgResource(R.id.top_imageViewAva_2,R.drawable.reward_03back);
                holder.setImgResource(R.id.top_imageViewAva_3,R.drawable.reward_03);
            }else if(itemData.level == 4){
                holder.setImgResource(R.id.top_imageViewAva_2,R.drawable.reward_04back);
                holder.setImgResource(R.id.top_imageViewAva_3,R.drawable.reward_04);
            }else if(itemData.level == 1){
                holder.setImgResource(R.id.top_imageViewAva_2,R.drawable.reward_01back);
                holder.setImgResource(R.id.top_imageViewAva_3,R.drawable.reward_01);
            }else if(itemData.level == 2){
                holder.setImgResource(R.id.top_imageViewAva_2,R.drawable.reward_02back);
                holder.setImgResource(R.id.top_imageViewAva_3,R.drawable.reward_02);
            }else{
                holder.setImgResource(R.id.top_imageViewAva_2,R.drawable.reward_00back);
                holder.setImgResource(R.id.top_imageViewAva_3,R.drawable.reward_00);
            }
        }

        // When isShow is false, both the claim button and the claimed mark are hidden. When it is
        // true, isGet chooses between them: a claimed reward hides the button and shows the mark,
        // otherwise the button gets its fixed label and the mark is hidden.
        if (itemData.isShow){
            holder.setVisibility(R.id.btn_commit,View.VISIBLE);
            if(itemData.isGet){
                holder.setVisibility(R.id.btn_commit,View.GONE);
                holder.setVisibility(R.id.imageViewLq,View.VISIBLE);
            }else{
                holder.setTvText(R.id.btn_commit,"领取");
                holder.setVisibility(R.id.imageViewLq,View.GONE);
            }

        }else{
            holder.setVisibility(R.id.btn_commit,View.GONE);
            holder.setVisibility(R.id.imageViewLq,View.GONE);
        }
        // The listener is set again on every bind, replacing the one left by whatever item a
        // recycled holder showed before, so taps always report the itemData bound now.
        holder.setClickListener(R.id.btn_commit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle the button click here
                mListener.onLogItemClick("receive", itemData.honourId, itemData.rewardType,itemData._id,itemData.isGet);
            }
        });

        holder.setClickListener(R.id.imageViewAva, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle the button click here
                mListener.onLogItemClick("review", itemData.honourId, itemData.rewardType,itemData._id,itemData.isGet);
            }
        });

    }
}
