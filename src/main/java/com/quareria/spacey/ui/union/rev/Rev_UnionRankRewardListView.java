/*
 * Binds one reward level of a competition as a card with two tabs: the first for a physical
 * reward, the second for a virtual medal. onBindView selects the physical tab when realRewards has
 * entries and the virtual tab otherwise. It then fills the reward name, difficulty, goal text,
 * type label and image from the first entry of the chosen list. Each tab's click handler repeats
 * that fill for its own list, using setTabGoalText for the goal line, and swaps the highlight
 * backgrounds. The physical tab is shown only when realRewards has an entry, so its handler's
 * get(0) always reads an existing element.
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

/**
 * Row view for one EventLevels entry. Both tabs take turns filling a single name, goal, type label
 * and image area.
 */
public class Rev_UnionRankRewardListView extends RcvBaseItemView<RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels> {

    /**
     * Only the one-argument constructor sets this field, so the no-argument constructor leaves it
     * null.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        //点击列表
        void onItemClick(String show, String sss);
    }

    public Rev_UnionRankRewardListView(OnItemClickListener listener){

        this.mListener = listener;
    }

    public Rev_UnionRankRewardListView(){

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_competition_reward;
    }

    @Override
    public boolean isForViewType(RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels item, int position) {
        // Accepts every level at every position, so this view claims every row it is offered.
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels proData, int position) {
        holder.setTvText(R.id.textView_diji, proData.levelString);
        //实物存在
        if (!proData.realRewards.isEmpty()) {
            // With a physical reward, the card is filled from its first entry and tab one starts
            // selected.
            holder.setVisibility(R.id.textView_one, View.VISIBLE);
            holder.setTvTextNoGravity(R.id.textViewSwName, proData.realRewards.get(0).name);
            holder.setTvText(R.id.textViewNanDu, "难度「" + proData.name + "」");
            // goalUnit 0 treats the range as fractions and prints percentages, so 0.1 to 0.25
            // becomes 10-25%. goalUnit 3 prints the minimum as floors. Any other value prints the
            // range as ranks cut to ints, so 1.0 to 10.0 becomes 1-10.
            if (proData.goalUnit == 0) //% 3 层
                holder.setTvText(R.id.textViewWctj, "赛事结束时，排名保持前" + Math.round(proData.goalRangeMinNum * 100) + "-" + Math.round(proData.goalRangeMaxNum * 100) + "%");
            else if (proData.goalUnit == 3) {
                holder.setTvText(R.id.textViewWctj, "赛事结束时，累计爬升超过" + (int) proData.goalRangeMinNum + "层");
            }
            else
                holder.setTvText(R.id.textViewWctj, "赛事结束时，排名保持前" + (int)proData.goalRangeMinNum + "-" + (int)proData.goalRangeMaxNum + "名");
            holder.setTvText(R.id.textViewRewardType, "实物勋章");
            // The physical reward image gets 20-pixel rounded corners and is stretched to the view
            // with FIT_XY just after.
            Glide.with(holder.getContext())
                    .load("https://img.cdn.example/" + proData.realRewards.get(0).img)
                    .apply(RequestOptions.bitmapTransform(
                            new RoundedCornersTransformation(
                                    20,
                                    0,
                                    RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false).
                    into((ImageView) holder.findView(R.id.imageReward));
            ImageView imgE = holder.findViewById(R.id.imageReward);
            imgE.setScaleType(ImageView.ScaleType.FIT_XY);
            // The selected tab takes the bordered background, and the other tab takes the plain
            // dark one.
            holder.setBackgroundRes(R.id.textView_one, R.drawable.border_black_green_bgtm);
            holder.setBackgroundRes(R.id.textView_two, R.drawable.bg_black18);
            //没有虚拟存在
            if (proData.medals.isEmpty()) {
                holder.setVisibility(R.id.textView_two, View.GONE);
            } else {
                holder.setVisibility(R.id.textView_two, View.VISIBLE);
            }
        }
        //实物不存在
        else {

            // Without a physical reward, only the virtual tab shows. This path reads
            // medals.get(0), so it expects at least one medal; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            holder.setVisibility(R.id.textView_one, View.GONE);
            holder.setVisibility(R.id.textView_two, View.VISIBLE);

            //虚拟存在
            holder.setTvTextNoGravity(R.id.textViewSwName, proData.medals.get(0).name);
            holder.setTvText(R.id.textViewNanDu, "难度「" + proData.name + "」");
            if (proData.goalUnit == 0) //% 3 层
                holder.setTvText(R.id.textViewWctj, "赛事结束时，排名保持前" + Math.round(proData.goalRangeMinNum * 100) + "-" + Math.round(proData.goalRangeMaxNum * 100) + "%");
            else if (proData.goalUnit == 3) {
                holder.setTvText(R.id.textViewWctj, "赛事结束时，累计爬升超过" + (int) proData.goalRangeMinNum + "层");
            } else
                holder.setTvText(R.id.textViewWctj, "赛事结束时，排名保持前" + (int)proData.goalRangeMinNum + "-" + (int)proData.goalRangeMaxNum + "名");
            holder.setTvText(R.id.textViewRewardType, "虚拟勋章");
            holder.setBackgroundRes(R.id.textView_two, R.drawable.border_black_green_bgtm);
            holder.setBackgroundRes(R.id.textView_one, R.drawable.bg_black18);


            // The virtual medal image has the same 20-pixel corners but is scaled with
            // CENTER_INSIDE, so it keeps its proportions inside the view.
            Glide.with(holder.getContext())
                    .load("https://img.cdn.example/" + proData.medals.get(0).img)
                    .apply(RequestOptions.bitmapTransform(
                            new RoundedCornersTransformation(
                                    20,
                                    0,
                                    RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false).
                    into((ImageView) holder.findView(R.id.imageReward));
            ImageView imgV = holder.findViewById(R.id.imageReward);
            imgV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        // Tapping tab one refills the card from realRewards.get(0). Both handlers are set on every
        // bind and capture this bind's holder and proData.
        holder.setClickListener(R.id.textView_one, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.setTvTextNoGravity(R.id.textViewSwName, proData.realRewards.get(0).name);
                holder.setTvText(R.id.textViewNanDu, "难度「" + proData.name + "」");
                setTabGoalText(holder, proData);
                holder.setTvText(R.id.textViewRewardType, "实物勋章");
                Glide.with(holder.getContext())
                        .load("https://img.cdn.example/" + proData.realRewards.get(0).img)
                        .apply(RequestOptions.bitmapTransform(
                                new RoundedCornersTransformation(
                                        20,
                                        0,
                                        RoundedCornersTransformation.CornerType.ALL)))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(false).
                        into((ImageView) holder.findView(R.id.imageReward));
                ImageView imgE = holder.findViewById(R.id.imageReward);
                imgE.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.setBackgroundRes(R.id.textView_one, R.drawable.border_black_green_bgtm);
                // The unselected tab gets the gray background here, unlike the dark one the bind
                // sets.
                holder.setBackgroundRes(R.id.textView_two, R.drawable.bg_gray_10tm);
            }
        });
        // Tapping tab two refills the card from medals.get(0) and moves the border onto itself.
        holder.setClickListener(R.id.textView_two, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.setTvTextNoGravity(R.id.textViewSwName, proData.medals.get(0).name);
                holder.setTvText(R.id.textViewNanDu, "难度「" + proData.name + "」");
                setTabGoalText(holder, proData);
                holder.setTvText(R.id.textViewRewardType, "虚拟勋章");
                holder.setBackgroundRes(R.id.textView_two, R.drawable.border_black_green_bgtm);
                holder.setBackgroundRes(R.id.textView_one, R.drawable.bg_gray_10tm);
                Glide.with(holder.getContext())
                        .load("https://img.cdn.example/" + proData.medals.get(0).img)
                        .apply(RequestOptions.bitmapTransform(
                                new RoundedCornersTransformation(
                                        20,
                                        0,
                                        RoundedCornersTransformation.CornerType.ALL)))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(false).
                        into((ImageView) holder.findView(R.id.imageReward));
                ImageView imgV = holder.findViewById(R.id.imageReward);
                imgV.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        });
    }

    /** The goal text a tab shows, by goalUnit as on the first bind: 0 percent, 3 floors, else rank. */
    private static void setTabGoalText(RcvHolder holder, RankCompetitionDetailModel.RankCompetitionDetail.Events.EventLevels proData) {
        // Uses the same unit rules as the bind, with a shorter prefix. For goalUnit 0 with 0.05 to
        // 0.2, it gives 5-20% followed by a players suffix, which the text set during the bind
        // lacks.
        if (proData.goalUnit == 0)
            holder.setTvTextNoGravity(R.id.textViewWctj, "结束时，排名保持前" + Math.round(proData.goalRangeMinNum * 100) + "-" + Math.round(proData.goalRangeMaxNum * 100) + "%" + "的选手");
        else if (proData.goalUnit == 3)
            holder.setTvTextNoGravity(R.id.textViewWctj, "结束时，累计爬升超过" + (int) proData.goalRangeMinNum + "层");
        else
            holder.setTvTextNoGravity(R.id.textViewWctj, "结束时，排名保持前" + (int) proData.goalRangeMinNum + "-" + (int) proData.goalRangeMaxNum + "名");
    }
}
