/*
 * Binds one medal from the user's collection, showing its name, a status text whose color shows
 * the state, the medal image, and a wear or remove button for medals already won. The first
 * userStatus entry decides both the button label and the action sent on tap, so label and action
 * stay in step. Card taps send "medalreview" with the challenge and level ids. Button taps send
 * "wearon" or "takeoff" with the medal's _id.
 */
package com.quareria.spacey.ui.home.activity;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.MedalUserHaveListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_UserMetalsListView extends RcvBaseItemView<MedalUserHaveListModel.MedalUserHave.RealMedalsWithUserStatus> {

    private OnItemClickListener mListener;
    // Constructor to pass the listener
    public Rev_UserMetalsListView(OnItemClickListener listener) {
        this.mListener = listener;
    }
    // Define a callback interface
    public interface OnItemClickListener {
        void onItemClick(String action, String id,String subId);
    }
    public Rev_UserMetalsListView() {}
    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_usermatals_list;
    }

    @Override
    public boolean isForViewType(MedalUserHaveListModel.MedalUserHave.RealMedalsWithUserStatus item, int position) {
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, MedalUserHaveListModel.MedalUserHave.RealMedalsWithUserStatus itemData, int position) {


        holder.setTvText(R.id.textView88, itemData.name);
        // The status text's colors from the layout are stored in a tag keyed by that view's own
        // id. Only the first bind stores them, so later binds still find the original colors after
        // an earlier item tinted the view green or gray.
        TextView statusView = (TextView) holder.findView(R.id.textView89);
        if (statusView.getTag(R.id.textView89) == null) {
            statusView.setTag(R.id.textView89, statusView.getTextColors());
        }


        // A won medal shows the button and restores the original status colors. An empty
        // userStatus list counts as not worn, giving the wear label.
        if(itemData.isGet){
            holder.setVisibility(R.id.textViewOper,View.VISIBLE);
            holder.setTvText(R.id.textView89, "已获得");
            statusView.setTextColor((ColorStateList) statusView.getTag(R.id.textView89));
            if(itemData.userStatus.isEmpty()) {
                holder.setTvText(R.id.textViewOper, "佩戴");
            }else{

                if (itemData.userStatus.get(0).isUsing) {
                    holder.setTvText(R.id.textViewOper, "摘下");
                } else {
                    holder.setTvText(R.id.textViewOper, "佩戴");
                }
            }

        }else{
            // A medal not won hides the button. A signed-up medal shows the pending text in green;
            // otherwise the not-won text shows in gray.
            if(itemData.isSignUp){
                holder.setVisibility(R.id.textViewOper,View.GONE);
                holder.setTvText(R.id.textView89, "待完赛");
                holder.setTvColor(R.id.textView89, ContextCompat.getColor(holder.getContext(), R.color.green24C688));
            }else{
                holder.setVisibility(R.id.textViewOper,View.GONE);
                holder.setTvText(R.id.textView89, "未获得");
                holder.setTvColor(R.id.textView89, ContextCompat.getColor(holder.getContext(), R.color.gray_dim_text));
            }

        }
        Glide.with(holder.getContext()).load("https://img.media.example/" + itemData.img)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                .skipMemoryCache(false) // 允许内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL) // 允许磁盘缓存
                .into((ImageView)holder.findView(R.id.imageViewMedal));

        // The card reports the challenge and level the medal belongs to, not the medal's own _id.
        holder.setClickListener(R.id.clmedalview, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle the button click here
                mListener.onItemClick("medalreview", itemData.challengeId, itemData.challengeLevelId);
            }
        });

        // The button is GONE for medals not won, so it can only be tapped for won medals. It
        // repeats the bind-time check on the captured itemData to choose between wearing and
        // removing.
        holder.setClickListener(R.id.textViewOper, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle the button click here
                if(itemData.userStatus.isEmpty()) {
                    mListener.onItemClick("wearon", itemData._id, itemData._id);
                }else {
                    if (itemData.userStatus.get(0).isUsing) {
                        mListener.onItemClick("takeoff", itemData._id, itemData._id);
                    } else {
                        mListener.onItemClick("wearon", itemData._id, itemData._id);
                    }
                }
            }
        });

    }

}
