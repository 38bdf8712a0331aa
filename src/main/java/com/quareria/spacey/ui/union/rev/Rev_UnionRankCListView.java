/*
 * Fills one row of a ranking-competition list from an Events item and passes taps on its action
 * button to a listener. onBindView first writes the text fields. It then picks the button label
 * and background by comparing the current timestamp with the start and end timestamps. Next it
 * switches the type badge, corner banner and mountain row on the event type. It then loads the
 * banner, background and sponsor avatar with Glide and tints two panels with the item's main
 * colour. Last, it registers a click handler that maps the type to a detail route key.
 */
package com.quareria.spacey.ui.union.rev;

import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.RankCompetitionListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Supplies the layout, the type check and the binding for one Events entry.
 */
public class Rev_UnionRankCListView extends RcvBaseItemView<RankCompetitionListModel.RankCompetitionList.Events> {

    /**
     * Receives button taps. Only the one-argument constructor sets it, so it stays null when the
     * no-argument constructor is used.
     */
    private OnItemClickListener mListener;

    /**
     * The type argument is one of three route keys chosen in the click handler, and eventId is the
     * item's _id.
     */
    public interface OnItemClickListener {
        //点击列表
        void onItemClick(String type,String eventId);
    }

    public Rev_UnionRankCListView(OnItemClickListener listener){

        this.mListener = listener;
    }

    public Rev_UnionRankCListView(){

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_rankingcompetition_list;
    }

    /**
     * Accepts every item at every position, so this view claims every Events row it is offered.
     */
    @Override
    public boolean isForViewType(RankCompetitionListModel.RankCompetitionList.Events item, int position) {
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, RankCompetitionListModel.RankCompetitionList.Events proData, int position) {
        holder.setTvText(R.id.textViewName, proData.name);
        // This label counts participants in persons. Type 3 events overwrite it further down with
        // a team-count label.
        holder.setTvText(R.id.textView19, proData.playerCount + " 人参赛");
        holder.setTvText(R.id.textView1_1, proData.timeDesc);
        holder.setTvText(R.id.textView2_1, proData.locationDesc);
        holder.setTvText(R.id.textView3_1, proData.sponsorName);

        //重置按钮状态
        if (proData.currentTimestamp < proData.startTimestamp) {
            // When the current time is before the start, the button gets a not-started label on a
            // green background. For start 100, end 200 and current 50, only this branch runs.
            holder.setTvText(R.id.textViewGoDetail, "未开始，查看详情");
            holder.setBackgroundRes(R.id.textViewGoDetail, R.drawable.bg_green_btn_radus);
        }
        // When the current time is past the end, the button gets an ended label on a white
        // background.
        if (proData.endTimestamp < proData.currentTimestamp) {
            holder.setTvText(R.id.textViewGoDetail, "已结束，查看详情");
            holder.setBackgroundRes(R.id.textViewGoDetail, R.drawable.bg_white_btn_radus);
        }
        // When the current time is strictly between start and end, the button gets a join-now
        // label. With start 100, end 200 and current 150, the first two tests fail and this one
        // applies.
        if ((proData.currentTimestamp < proData.endTimestamp) && (proData.startTimestamp < proData.currentTimestamp)) {
            holder.setTvText(R.id.textViewGoDetail, "立即参赛");
            holder.setBackgroundRes(R.id.textViewGoDetail, R.drawable.bg_green_btn_radus);
        }


        //隐藏控件
        if (proData.type == 2) {
            // Type 2 is the only type that shows the mountain row. Its text joins mountainDesc
            // with the number of entries in mountainIds, so three ids give the description
            // followed by 3 and the mountain suffix.
            holder.setVisibility(R.id.llmountain, View.VISIBLE);
            holder.setTvTextNoGravity(R.id.textView4_1, proData.mountainDesc + proData.mountainIds.size() + "座名山");
            holder.setImgResource(R.id.textViewGuoRankleft_kh, R.drawable.event_type_2);

            // The corner banner is rounded by 10 dp on the top-right corner only. Type 3 alone
            // uses the second banner drawable, and every other type uses the first.
            Glide.with(holder.getContext()).load(R.drawable.event_banner_sign_type_0).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(Util.dpToPx(holder.getContext(), 10), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).into(((ImageView) holder.findView(R.id.imageViewRT)));
        } else if (proData.type == 3) {
            holder.setVisibility(R.id.llmountain, View.GONE);
            holder.setImgResource(R.id.textViewGuoRankleft_kh, R.drawable.event_type_3);

            Glide.with(holder.getContext()).load(R.drawable.event_banner_sign_type_1).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(Util.dpToPx(holder.getContext(), 10), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).into(((ImageView) holder.findView(R.id.imageViewRT)));
            // For type 3, this replaces the persons label set at the top of the method with a
            // team-count label.
            holder.setTvText(R.id.textView19, proData.playerCount + " 支参赛队伍");

        } else if (proData.type == 4) {
            holder.setVisibility(R.id.llmountain, View.GONE);
            holder.setImgResource(R.id.textViewGuoRankleft_kh, R.drawable.event_type_4);

            Glide.with(holder.getContext()).load(R.drawable.event_banner_sign_type_0).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(Util.dpToPx(holder.getContext(), 10), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).into(((ImageView) holder.findView(R.id.imageViewRT)));
        } else {
            // Any type other than 2, 3 or 4 falls back to the type 0 badge and hides the mountain
            // row.
            holder.setVisibility(R.id.llmountain, View.GONE);
            holder.setImgResource(R.id.textViewGuoRankleft_kh, R.drawable.event_type_0);

            Glide.with(holder.getContext()).load(R.drawable.event_banner_sign_type_0).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(Util.dpToPx(holder.getContext(), 10), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).into(((ImageView) holder.findView(R.id.imageViewRT)));

        }


        //设置主体图片&fit_top
        ImageView fitTop = (ImageView) holder.findView(R.id.imageViewBg);
        // Shifts the background image up by 200 pixels, so a lower part of the banner shows inside
        // the frame.
        Matrix matrix = new Matrix();
        matrix.postTranslate(0, -200);
        fitTop.setScaleType(ImageView.ScaleType.MATRIX);    //必须设置ScaleType为MATRIX
        fitTop.setImageMatrix(matrix);
        // The same bannerImg is loaded twice: once with 10-pixel rounded corners into the main
        // image, and once unrounded into the shifted background.
        Glide.with(holder.getContext()).load("https://img.cdn.example/" + proData.bannerImg).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).into(((ImageView) holder.findView(R.id.textViewMain)));
        Glide.with(holder.getContext()).load("https://img.cdn.example/" + proData.bannerImg).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).into(((ImageView) holder.findView(R.id.imageViewBg)));
        // The sponsor avatar uses a 100-pixel corner radius, which rounds it far more than the
        // banners.
        Glide.with(holder.getContext()).load("https://img.cdn.example/" + proData.sponsorAvatar).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(100, 0, RoundedCornersTransformation.CornerType.ALL))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).into(((ImageView) holder.findView(R.id.image3_1)));

        //设置背景颜色
        ConstraintLayout bottomLayout = (ConstraintLayout) holder.findView(R.id.clbottomview);
        int radus = Util.dpToPx(holder.getContext(), 10);
        // mainColor is prefixed with '#' and parsed by Color.parseColor, so it must be six or
        // eight hex digits. Any other value makes parseColor throw IllegalArgumentException, which
        // stops the bind.
        bottomLayout.setBackground(Util.getGradientDrawable(Color.parseColor("#" + proData.mainColor), Color.parseColor("#" + proData.mainColor), Color.parseColor("#" + proData.mainColor), 0, 0, radus, radus, 255));

        ConstraintLayout rankLayout = (ConstraintLayout) holder.findView(R.id.clrankview);
        int radus2 = Util.dpToPx(holder.getContext(), 10);
        // The rank panel fades from mainColor to fully transparent black, using the same 10 dp
        // value as the bottom panel.
        rankLayout.setBackground(Util.getGradientDrawable(Color.parseColor("#" + proData.mainColor), Color.parseColor("#00000000"), 0, radus2, radus2, 0, 0, 255));


        //设置点击事件
        holder.setClickListener(R.id.textViewGoDetail, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener gets a route key chosen by type (2 for mountain detail, 3 for group
                // detail, any other type for competition detail) plus the event _id. The handler
                // captures proData, and setting it again on each bind keeps a recycled row
                // pointing at its current item.
                if (proData.type == 2) {
                    mListener.onItemClick("rankmountaindetail", proData._id);
                } else if (proData.type == 3) {
                    mListener.onItemClick("rankgroupdetail", proData._id);
                } else {
                    mListener.onItemClick("rankcompetitiondetail", proData._id);
                }

            }
        });

    }

}
