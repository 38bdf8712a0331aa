/*
 * Binds one reward row in a grade reward list, filling an RcvHolder from a GradeRewardListModel
 * reward. onBindView sets the card colors from isBgWhite, the avatar padding and category word
 * from rewardType, and the rarity text, color and ornaments from level. It then sets the claim
 * control from isShow and isGet, and the star icons for type 3. Two click targets report to the
 * listener given at construction: the claim button sends "receive" and the avatar sends
 * "reviewreward". Unlike Rev_FinishRewardListView, the name goes into textrewardname and the
 * rarity label into textrewardnamedesc.
 */
package com.quareria.spacey.ui.shop.rev;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.GradeRewardListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;

public class Rev_GradeRewardHsListView extends RcvBaseItemView<GradeRewardListModel.RewardAvatarList.Reward> {
    /**
     * Receives button and avatar clicks; it is set only through the one-argument constructor.
     */
    private OnLogItemClickListener mListener;
    public interface OnLogItemClickListener {
        void onLogItemClick(String type, String honourid , int rewardtype, String id, boolean isget);
    }
    public Rev_GradeRewardHsListView(OnLogItemClickListener mListener) {
        this.mListener = mListener;
    }
    public Rev_GradeRewardHsListView() {
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_graderewardhs_list;
    }

    @Override
    public boolean isForViewType(GradeRewardListModel.RewardAvatarList.Reward item, int position) {
        // Returns true for every item and position, so this view accepts any reward row it is
        // asked about.
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, GradeRewardListModel.RewardAvatarList.Reward itemData, int position) {

        // A white card gets black name text. The dark card gets white name text.
        // The star row set here is overridden at the end for type 3, which shows stars on either
        // background.
        if(itemData.isBgWhite){
            int white = ContextCompat.getColor(holder.getContext(), R.color.white);
            int black = ContextCompat.getColor(holder.getContext(), R.color.black);
            holder.setBackgroundColor(R.id.LinearLayoutGradeAva, white);
            holder.setTvColor(R.id.textrewardname, black);
            holder.setVisibility(R.id.rewardstarnum, View.GONE);
        } else {
            int backgroundcolor = ContextCompat.getColor(holder.getContext(), R.color.color_black_18);
            holder.setBackgroundColor(R.id.LinearLayoutGradeAva, backgroundcolor);
            holder.setTvColor(R.id.textrewardname, ContextCompat.getColor(holder.getContext(), R.color.white));
            holder.setVisibility(R.id.rewardstarnum, View.VISIBLE);
        }

        // head stays empty when rewardType is outside 0 to 4, so such items end up with an empty
        // rarity label.
        String head = "";

        holder.setTvText(R.id.textrewardname, itemData.name);
        // The textrewardnametag marker is shown only for type 0 items and hidden for all others.
        if(itemData.rewardType == 0){
            holder.setVisibility(R.id.textrewardnametag, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.textrewardnametag, View.GONE);
        }
        holder.setImgRadiusResourceByUrl(R.id.imageViewAva, "https://img.media-host.example/" + itemData.img, 5);
        // Padding is reset before the type checks so a recycled holder does not keep the previous
        // row's inset; setPadding values are raw pixels.
        holder.findView(R.id.imageViewAva).setPadding(0,0,0,0);
        if (itemData.rewardType == 4) {

            holder.setVisibility(R.id.top_imageViewAva_2, View.GONE);
            holder.setVisibility(R.id.top_imageViewAva_3, View.GONE);
            holder.findView(R.id.imageViewAva).setPadding(2,2,2,2);
            head = "头像框";
        }

        if (itemData.rewardType == 1) {
            holder.setVisibility(R.id.top_imageViewAva_2, View.GONE);
            holder.setVisibility(R.id.top_imageViewAva_3, View.GONE);
            // Types 1 and 0 get a 20px inset, smaller than the 30px used by
            // Rev_FinishRewardListView, while types 2 to 4 get 2px.
            holder.findView(R.id.imageViewAva).setPadding(20,20,20,20);
            head = "勋章";
        }

        if (itemData.rewardType == 2) {

            //组件
            holder.findView(R.id.imageViewAva).setPadding(2,2,2,2);
            head = "头像组件";
        }

        if (itemData.rewardType == 3) {
            holder.findView(R.id.imageViewAva).setPadding(2,2,2,2);
            head = "头像角色";
        }

        if (itemData.rewardType == 0) {

            holder.findView(R.id.imageViewAva).setPadding(20,20,20,20);
            head = "实物奖牌";
        }

        // Types 0 to 3 show the ornament layers, and level selects the label prefix, color and
        // image pair, with any level outside 1 to 4 falling back to dark gray and reward_00; for
        // example, type 3 at level 1 gives "精良的「头像角色」" in grade_c color with the reward_01 images.
        if (itemData.rewardType == 2 || itemData.rewardType == 3 || itemData.rewardType == 1|| itemData.rewardType == 0) {
            holder.setVisibility(R.id.top_imageViewAva_2, View.VISIBLE);
            holder.setVisibility(R.id.top_imageViewAva_3, View.VISIBLE);
            if (itemData.level == 3) {
                holder.setTvText(R.id.textrewardnamedesc, "史诗的「" + head + "」");
                int color = ContextCompat.getColor(holder.getContext(), R.color.grade_a);
                holder.setTvColor(R.id.textrewardnamedesc, color);
                holder.setImgResource(R.id.top_imageViewAva_2, R.drawable.reward_03back);
                holder.setImgResource(R.id.top_imageViewAva_3, R.drawable.reward_03);
            } else if (itemData.level == 4) {
                holder.setTvText(R.id.textrewardnamedesc, "传说的「" + head + "」");
                int color = ContextCompat.getColor(holder.getContext(), R.color.grade_s);
                holder.setTvColor(R.id.textrewardnamedesc, color);
                holder.setImgResource(R.id.top_imageViewAva_2, R.drawable.reward_04back);
                holder.setImgResource(R.id.top_imageViewAva_3, R.drawable.reward_04);
            } else if (itemData.level == 1) {
                holder.setTvText(R.id.textrewardnamedesc, "精良的「" + head + "」");
                int color = ContextCompat.getColor(holder.getContext(), R.color.grade_c);
                holder.setTvColor(R.id.textrewardnamedesc, color);
                holder.setImgResource(R.id.top_imageViewAva_2, R.drawable.reward_01back);
                holder.setImgResource(R.id.top_imageViewAva_3, R.drawable.reward_01);
            } else if (itemData.level == 2) {
                holder.setTvText(R.id.textrewardnamedesc, "稀有的「" + head + "」");
                int color = ContextCompat.getColor(holder.getContext(), R.color.blue158FFF);
                holder.setTvColor(R.id.textrewardnamedesc, color);
                holder.setImgResource(R.id.top_imageViewAva_2, R.drawable.reward_02back);
                holder.setImgResource(R.id.top_imageViewAva_3, R.drawable.reward_02);
            } else {
                holder.setTvText(R.id.textrewardnamedesc, head);
                int color = ContextCompat.getColor(holder.getContext(), R.color.dark_gray);
                holder.setTvColor(R.id.textrewardnamedesc, color);
                holder.setImgResource(R.id.top_imageViewAva_2, R.drawable.reward_00back);
                holder.setImgResource(R.id.top_imageViewAva_3, R.drawable.reward_00);
            }
        } else {
            // Type 4 and unknown types get the plain category word in dark gray; the ornament
            // layers keep the visibility set earlier in this bind (hidden for type 4) or left by a
            // previous bind for unknown types.
            holder.setTvText(R.id.textrewardnamedesc, head);
            int color = ContextCompat.getColor(holder.getContext(), R.color.dark_gray);
            holder.setTvColor(R.id.textrewardnamedesc, color);
        }
        // isShow gates the whole claim control; when it is true, a claimed item swaps the button
        // for the imageViewLq marker and an unclaimed one keeps the button visible.
        if(itemData.isShow){
            holder.setVisibility(R.id.btn_commit, View.VISIBLE);
            if(itemData.isGet){
                holder.setVisibility(R.id.btn_commit, View.GONE);
                holder.setVisibility(R.id.imageViewLq, View.VISIBLE);
            } else {
                // The button label is set only on this path, since the claimed path hides the
                // button.
                holder.setTvText(R.id.btn_commit,"领取");
                holder.setVisibility(R.id.imageViewLq, View.GONE);
            }
        } else {
            holder.setVisibility(R.id.btn_commit, View.GONE);
            holder.setVisibility(R.id.imageViewLq, View.GONE);
        }
        // Example: level 3 shows stars 1 to 4 and hides star 5; levels outside 0 to 4 leave the
        // five icons as a previous bind left them.
        if(itemData.rewardType == 3){
            holder.setVisibility(R.id.rewardstarnum, View.VISIBLE);
            if(itemData.level == 3){
                holder.setVisibility(R.id.imageViewStar1, View.VISIBLE);
                holder.setVisibility(R.id.imageViewStar2, View.VISIBLE);
                holder.setVisibility(R.id.imageViewStar3, View.VISIBLE);
                holder.setVisibility(R.id.imageViewStar4, View.VISIBLE);
                holder.setVisibility(R.id.imageViewStar5, View.GONE);
            }else if(itemData.level == 4){
                holder.setVisibility(R.id.imageViewStar1, View.VISIBLE);
                holder.setVisibility(R.id.imageViewStar2, View.VISIBLE);
                holder.setVisibility(R.id.imageViewStar3, View.VISIBLE);
                holder.setVisibility(R.id.imageViewStar4, View.VISIBLE);
                holder.setVisibility(R.id.imageViewStar5, View.VISIBLE);
            }else if(itemData.level == 1){
                holder.setVisibility(R.id.imageViewStar1, View.VISIBLE);
                holder.setVisibility(R.id.imageViewStar2, View.VISIBLE);
                holder.setVisibility(R.id.imageViewStar3, View.GONE);
                holder.setVisibility(R.id.imageViewStar4, View.GONE);
                holder.setVisibility(R.id.imageViewStar5, View.GONE);
            }else if(itemData.level == 2){
                holder.setVisibility(R.id.imageViewStar1, View.VISIBLE);
                holder.setVisibility(R.id.imageViewStar2, View.VISIBLE);
                holder.setVisibility(R.id.imageViewStar3, View.VISIBLE);
                holder.setVisibility(R.id.imageViewStar4, View.GONE);
                holder.setVisibility(R.id.imageViewStar5, View.GONE);
            }else if(itemData.level == 0){
                holder.setVisibility(R.id.imageViewStar1, View.VISIBLE);
                holder.setVisibility(R.id.imageViewStar2, View.GONE);
                holder.setVisibility(R.id.imageViewStar3, View.GONE);
                holder.setVisibility(R.id.imageViewStar4, View.GONE);
                holder.setVisibility(R.id.imageViewStar5, View.GONE);
            }
        }else {
            holder.setVisibility(R.id.rewardstarnum, View.GONE);
        }
        holder.setClickListener(R.id.btn_commit, new View.OnClickListener() {
            @Override
            public void onClick (View v){
                // Claim taps are forwarded only for types 1 to 4, so tapping a type 0 item's
                // button does nothing.
                if (itemData.rewardType == 2 || itemData.rewardType == 3 || itemData.rewardType == 1 || itemData.rewardType == 4) {
                    mListener.onLogItemClick("receive", itemData.honourId, itemData.rewardType, itemData._id, itemData.isGet);
                }
            }
        });
        // Avatar taps report "reviewreward" for every reward type and claim state.
        holder.setClickListener(R.id.imageViewAva, new View.OnClickListener() {
            @Override
            public void onClick (View v){
                mListener.onLogItemClick("reviewreward",itemData.honourId,itemData.rewardType,itemData._id,itemData.isGet);
            }
        });
    }

}
