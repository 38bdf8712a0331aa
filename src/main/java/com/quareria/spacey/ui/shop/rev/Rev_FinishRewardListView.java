/*
 * Binds one reward row of a RecyclerView built on the project's RcvBaseItemView base, filling an
 * RcvHolder from a GradeRewardListModel reward. onBindView works in four passes. isBgWhite picks a
 * wide detailed layout or a compact one, rewardType picks the avatar padding and a category word,
 * and level picks the rarity text, color and ornament images. For type 3, level also picks how
 * many star icons show. The claim button hands the reward's ids, type and claimed flag to the
 * listener given at construction, and each pass sets its views explicitly because holders are
 * reused between rows.
 */
package com.quareria.spacey.ui.shop.rev;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.GradeRewardListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

public class Rev_FinishRewardListView extends RcvBaseItemView<GradeRewardListModel.RewardAvatarList.Reward> {
    /**
     * Receives claim clicks; it is set only through the one-argument constructor.
     */
    private OnLogItemClickListener mListener;
    /**
     * Row action callback whose type argument is an action string; this view always sends
     * "commitreward".
     */
    public interface OnLogItemClickListener {
        void onLogItemClick(String type, String honourid , int rewardtype, String id, boolean isget);
    }
    public Rev_FinishRewardListView(OnLogItemClickListener mListener) {
        this.mListener = mListener;
    }
    public Rev_FinishRewardListView() {
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_finishreward_list;
    }

    @Override
    public boolean isForViewType(GradeRewardListModel.RewardAvatarList.Reward item, int position) {
        // Returns true for every item and position, so this view accepts any reward row it is
        // asked about.
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, GradeRewardListModel.RewardAvatarList.Reward itemData, int position) {
        //bgcolor
        if(!itemData.isBgWhite){
            // Dark card: detailed layout with a 100dp column and an 80dp image, showing the name,
            // the description and the claim state, while the star row stays hidden for every type.
            holder.setVisibility(R.id.rewardstarnum, View.GONE);

            ViewGroup.LayoutParams params1 = holder.findViewById(R.id.clgradeava).getLayoutParams();
            params1.width = Util.dpToPx(holder.getContext(),100f);
            holder.findViewById(R.id.clgradeava).setLayoutParams(params1);

            ViewGroup.LayoutParams params = holder.findViewById(R.id.flgraderewardimg).getLayoutParams();
            params.width = Util.dpToPx(holder.getContext(),80f);
            params.height = Util.dpToPx(holder.getContext(),80f);
            holder.findViewById(R.id.flgraderewardimg).setLayoutParams(params);

            holder.setVisibility(R.id.textrewardnamedesc, View.VISIBLE);
            holder.setVisibility(R.id.textrewardname, View.VISIBLE);


            // The button is made visible first and the isGet branch then decides: a claimed reward
            // hides the button and shows the imageViewLq marker, while an unclaimed one gets the
            // green background and its label.
            holder.setVisibility(R.id.btn_commit, View.VISIBLE);
            if (itemData.isGet) {
                holder.setTvText(R.id.btn_commit, "已领取");
                holder.setVisibility(R.id.btn_commit, View.GONE);
                holder.setBackgroundRes(R.id.btn_commit, R.drawable.bg_gray);
                holder.setVisibility(R.id.imageViewLq, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.btn_commit, View.VISIBLE);
                holder.setBackgroundRes(R.id.btn_commit, R.drawable.bg_green_btn_radus10);
                holder.setTvText(R.id.btn_commit, "可领取");
                holder.setVisibility(R.id.imageViewLq, View.GONE);
            }
        } else {
            // White card: compact 55dp column and image with the text and claim controls hidden;
            // the star row shown here survives only for rewardType 3, because the star block below
            // hides it for every other type.
            holder.setVisibility(R.id.rewardstarnum, View.VISIBLE);
            ViewGroup.LayoutParams params1 = holder.findViewById(R.id.clgradeava).getLayoutParams();
            params1.width = Util.dpToPx(holder.getContext(),55f);
            holder.findViewById(R.id.clgradeava).setLayoutParams(params1);

            ViewGroup.LayoutParams params = holder.findViewById(R.id.flgraderewardimg).getLayoutParams();
            params.width = Util.dpToPx(holder.getContext(),55f);
            params.height = Util.dpToPx(holder.getContext(),55f);
            holder.findViewById(R.id.flgraderewardimg).setLayoutParams(params);
            holder.setVisibility(R.id.textrewardnamedesc, View.GONE);
            holder.setVisibility(R.id.textrewardname, View.GONE);
            holder.setVisibility(R.id.btn_commit, View.GONE);
            holder.setVisibility(R.id.imageViewLq, View.GONE);
        }

        //照片
        holder.setImgRadiusResourceByUrl(R.id.imageViewAva, "https://img.media-host.example/" + itemData.img, 5);
        // Padding is reset to zero before the type checks because a recycled holder keeps the
        // padding of the row it showed last; setPadding takes raw pixels, not dp, unlike the
        // dpToPx widths above.
        holder.findView(R.id.imageViewAva).setPadding(0,0,0,0);

        // 名称
        String head = "";

        // Each rewardType from 0 to 4 sets its own padding and category word, and any other value
        // leaves head empty with zero padding; types 4 and 1 hide the two ornament layers here,
        // and only type 1 gets them back in the rarity block below.
        if (itemData.rewardType == 4) {
            //frames
            holder.setVisibility(R.id.top_imageViewAva_2, View.GONE);
            holder.setVisibility(R.id.top_imageViewAva_3, View.GONE);
            holder.findView(R.id.imageViewAva).setPadding(2,2,2,2);
            head = "头像框";
        }

        if (itemData.rewardType == 1) {
            holder.setVisibility(R.id.top_imageViewAva_2, View.GONE);
            holder.setVisibility(R.id.top_imageViewAva_3, View.GONE);
            holder.findView(R.id.imageViewAva).setPadding(30,30,30,30);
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

            holder.findView(R.id.imageViewAva).setPadding(30,30,30,30);
            head = "实物奖牌";
        }

        // The description view receives the raw reward name, while textrewardname receives the
        // rarity label built below.
        holder.setTvText(R.id.textrewardnamedesc, itemData.name);

        // Types 0 to 3 show the ornament layers and are styled by level: levels 1, 2, 3 and 4 each
        // get their own color and image pair, and any other level gets dark gray, the reward_00
        // images and the bare category word; for example, type 1 at level 4 gives "传说的「勋章」" in
        // grade_s color with the reward_04 images.
        if (itemData.rewardType == 2 || itemData.rewardType == 3 || itemData.rewardType == 1|| itemData.rewardType == 0) {
            holder.setVisibility(R.id.top_imageViewAva_2, View.VISIBLE);
            holder.setVisibility(R.id.top_imageViewAva_3, View.VISIBLE);
            if (itemData.level == 3) {
                holder.setTvText(R.id.textrewardname, "史诗的「" + head + "」");
                int color = ContextCompat.getColor(holder.getContext(), R.color.grade_a);
                holder.setTvColor(R.id.textrewardnamedesc, color);
                holder.setTvColor(R.id.textrewardname, color);
                holder.setImgResource(R.id.top_imageViewAva_2, R.drawable.reward_03back);
                holder.setImgResource(R.id.top_imageViewAva_3, R.drawable.reward_03);
            } else if (itemData.level == 4) {
                holder.setTvText(R.id.textrewardname, "传说的「" + head + "」");
                int color = ContextCompat.getColor(holder.getContext(), R.color.grade_s);
                holder.setTvColor(R.id.textrewardnamedesc, color);
                holder.setTvColor(R.id.textrewardname, color);
                holder.setImgResource(R.id.top_imageViewAva_2, R.drawable.reward_04back);
                holder.setImgResource(R.id.top_imageViewAva_3, R.drawable.reward_04);
            } else if (itemData.level == 1) {
                holder.setTvText(R.id.textrewardname, "精良的「" + head + "」");
                int color = ContextCompat.getColor(holder.getContext(), R.color.grade_c);
                holder.setTvColor(R.id.textrewardnamedesc, color);
                holder.setTvColor(R.id.textrewardname, color);
                holder.setImgResource(R.id.top_imageViewAva_2, R.drawable.reward_01back);
                holder.setImgResource(R.id.top_imageViewAva_3, R.drawable.reward_01);
            } else if (itemData.level == 2) {
                holder.setTvText(R.id.textrewardname, "稀有的「" + head + "」");
                int color = ContextCompat.getColor(holder.getContext(), R.color.blue158FFF);
                holder.setTvColor(R.id.textrewardnamedesc, color);
                holder.setTvColor(R.id.textrewardname, color);
                holder.setImgResource(R.id.top_imageViewAva_2, R.drawable.reward_02back);
                holder.setImgResource(R.id.top_imageViewAva_3, R.drawable.reward_02);
            } else {
                holder.setTvText(R.id.textrewardname, head);
                int color = ContextCompat.getColor(holder.getContext(), R.color.dark_gray);
                holder.setTvColor(R.id.textrewardnamedesc, color);
                holder.setTvColor(R.id.textrewardname, color);
                holder.setImgResource(R.id.top_imageViewAva_2, R.drawable.reward_00back);
                holder.setImgResource(R.id.top_imageViewAva_3, R.drawable.reward_00);
            }
        } else {
            // Only type 4 and unknown types reach here: the ornament images are left unchanged,
            // the label turns white and the description dark gray.
            holder.setTvText(R.id.textrewardname, head);
            holder.setTvColor(R.id.textrewardnamedesc, ContextCompat.getColor(holder.getContext(), R.color.dark_gray));
            holder.setTvColor(R.id.textrewardname, ContextCompat.getColor(holder.getContext(), R.color.white));
        }


        // For type 3, levels 0 to 4 show level + 1 star icons, so level 2 shows stars 1 to 3 and
        // hides 4 and 5; any other level leaves the star views as a previous bind left them, and
        // the row itself is visible only on a white card.
        if(itemData.rewardType == 3){
            if(!itemData.isBgWhite){
                holder.setVisibility(R.id.rewardstarnum, View.GONE);
            } else {
                holder.setVisibility(R.id.rewardstarnum, View.VISIBLE);
            }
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
        // A new listener is attached on every bind so the click captures this row's item rather
        // than the item from an earlier bind of the same holder.
        holder.setClickListener(R.id.btn_commit, new View.OnClickListener() {
            @Override
            public void onClick (View v){
                // The claimed flag is passed along as it stands, so the receiver gets isGet along
                // with the honour id, reward type and item id.
                mListener.onLogItemClick("commitreward",itemData.honourId,itemData.rewardType,itemData._id,itemData.isGet);

            }
        });
    }

}
