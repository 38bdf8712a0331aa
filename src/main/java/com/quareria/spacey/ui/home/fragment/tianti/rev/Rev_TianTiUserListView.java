/*
 * Draws one participant of the current room's ranking list. A row with a non-empty user id shows
 * the avatar, an optional frame, the name, rank name and score, and highlights the logged-in user.
 * A row without an id becomes a placeholder that keeps only its ranking. Avatar taps send the user
 * id to the adapter's listener.
 */
package com.quareria.spacey.ui.home.fragment.tianti.rev;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.TianTIHomeDataModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;

import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_TianTiUserListView extends RcvBaseItemView<TianTIHomeDataModel.TianTIHomeData.CurrentRoomInfo.Participants> {
    /**
     * This is null when the row is built with the no-argument constructor, so the avatar tap
     * checks it before calling.
     */
    private OnLogItemClickListener mListener;


    public Rev_TianTiUserListView(
            OnLogItemClickListener mListener) {
        this.mListener = mListener;
    }

    public Rev_TianTiUserListView() {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_tianti_userlist;
    }

    @Override
    public boolean isForViewType(TianTIHomeDataModel.TianTIHomeData.CurrentRoomInfo.Participants item, int position) {

        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, TianTIHomeDataModel.TianTIHomeData.CurrentRoomInfo.Participants proData, int position) {

        // Null or empty ids take the placeholder branch. Rows are recycled, so each branch sets
        // every visibility and colour it depends on rather than trusting the layout defaults.
        if (proData.userId != null && !Objects.equals(proData.userId, "")) {
            holder.setVisibility(R.id.fl_user_head, View.VISIBLE);
            holder.setVisibility(R.id.textView24, View.VISIBLE);
            holder.setVisibility(R.id.textView25, View.VISIBLE);
            holder.setVisibility(R.id.textView92, View.VISIBLE);
            holder.setVisibility(R.id.imageViewXuwu, View.GONE);

            // The logged-in row gets white text, and its background call gets 255 as the last
            // argument. Other rows get dark text and 0, which also clears a highlight left behind
            // by a recycled view.
            if(proData.isLoginUser){
                holder.setTvColorRes(R.id.textView92,R.color.white);
                holder.setTvColorRes(R.id.textView24,R.color.white);
                holder.setTvColorRes(R.id.textView93,R.color.white);
                holder.setBackgroundResColor(R.id.clmainview,R.color.klein_blue,255);
            }else{
                holder.setTvColorRes(R.id.textView92,R.color.black);
                holder.setTvColorRes(R.id.textView24,R.color.color_black_18);
                holder.setTvColorRes(R.id.textView93,R.color.color_black_18);
                holder.setBackgroundResColor(R.id.clmainview,R.color.main_white,0);
            }

            // The score takes the suffix 层, so a score of 12 reads 12层. The ranking becomes text
            // by joining it to an empty string.
            holder.setTvText(R.id.textView92, proData.score + "层");
            // userInfo is read without a check, so any participant with a user id is expected to
            // carry it.
            holder.setTvText(R.id.textView25,  proData.userInfo.rankName);
            holder.setTvText(R.id.textView24,  proData.userInfo.name);
            holder.setTvText(R.id.textView93, ""+ proData.ranking);

            // An empty avatar loads the bundled default image. Otherwise the value is appended to
            // a fixed image host prefix. Both loads round all corners with radius 10 and use
            // automatic disk caching.
            if (Objects.equals(proData.userInfo.avatar, "")) {
                Glide.with(holder.getContext()).load(R.drawable.avatar_default).apply(
                                RequestOptions.bitmapTransform(
                                        new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)
                                )
                        ).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(false)
                        .into((ImageView) holder.findView(R.id.imageView2));


            } else {
                Glide.with(holder.getContext()).load("https://img.media.example/" + proData.userInfo.avatar).apply(
                                RequestOptions.bitmapTransform(
                                        new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)
                                )
                        ).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(false)
                        .into((ImageView) holder.findView(R.id.imageView2));

            }

            // Visibility is set in both branches, so a recycled row never keeps the frame shown
            // for a previous user.
            if (Objects.equals(proData.userInfo.avatarFrame, "")) {
                holder.findView(R.id.userheadframeurl).setVisibility(View.GONE);
            } else {
                holder.findView(R.id.userheadframeurl).setVisibility(View.VISIBLE);
                Glide.with(holder.getContext()).load("https://img.media.example/" + proData.userInfo.avatarFrame).apply(
                                RequestOptions.bitmapTransform(
                                        new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)
                                )
                        ).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(false)
                        .into((ImageView) holder.findView(R.id.userheadframeurl));
            }

            // The tap handler is replaced on every bind, so it always captures this row's
            // participant.
            ImageView imageView2 = (ImageView) holder.findView(R.id.imageView2);
            imageView2.setOnClickListener(view -> {
                if (mListener != null) {
                    // The first argument is the fixed tag userview, and the second is the user id.
                    mListener.onItemClick("userview", proData.userId);
                }
            });
        } else {
            // Placeholder row: it hides the head, name, rank and score, shows imageViewXuwu, and
            // resets the ranking colour and background to the plain style.
            holder.setVisibility(R.id.fl_user_head, View.GONE);
            holder.setVisibility(R.id.textView24, View.GONE);
            holder.setVisibility(R.id.textView25, View.GONE);
            holder.setVisibility(R.id.textView92, View.GONE);
            holder.setVisibility(R.id.imageViewXuwu, View.VISIBLE);
            holder.setTvColorRes(R.id.textView93,R.color.color_black_18);
            holder.setBackgroundResColor(R.id.clmainview,R.color.main_white,0);
            holder.setTvText(R.id.textView93, ""+ proData.ranking);
        }
    }

    public interface OnLogItemClickListener {
        void onItemClick(String climberId, String contentId);
    }


}
