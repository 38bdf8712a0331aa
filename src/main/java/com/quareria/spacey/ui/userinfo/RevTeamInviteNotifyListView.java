/*
 * Binds a team-invite notification row the same way as the PK-invite row. Glide fills in the
 * promoter avatar and an optional frame, and text views show who sent the invite, which team it is
 * for and how long it stays valid. The join button and the card area both report keyid to the
 * listener, each with its own action string. onBindView reassigns all view state and click
 * handlers on each call, so a recycled row never keeps an earlier item's values.
 */
package com.quareria.spacey.ui.userinfo;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.temp.UserNotifyListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.time.LocalDateTime;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RevTeamInviteNotifyListView extends RcvBaseItemView<UserNotifyListModel.NotifyData> {
    public interface OnItemClickListener {
        void onItemClick(String id,String action);
    }
    /**
     * Set once in the constructor; a null listener makes both buttons do nothing.
     */
    private OnItemClickListener mListener;

    public RevTeamInviteNotifyListView(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean isForViewType(UserNotifyListModel.NotifyData item, int position) {
        // Returns true unconditionally, so this view claims every item.
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_notify_invite_list;
    }

    @Override
    public void onBindView(RcvHolder holder, UserNotifyListModel.NotifyData notifydata, int position) {
        String fileNamehead = notifydata.promoterUserAvatar;
        // Objects.equals does not treat null as equal to the empty string, so a null avatar takes
        // the remote branch and is concatenated onto the image host.
        if (Objects.equals(fileNamehead, "")) {
            Glide.with(holder.getContext())
                    .load(R.drawable.avatar_default)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .into((ImageView) holder.findView(R.id.imageView1));
        } else {
            Glide.with(holder.getContext())
                    .load("https://img.example/" + fileNamehead)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .into((ImageView) holder.findView(R.id.imageView1));
        }

        String headframeurl = notifydata.promoterUserAvatarFrame;
        // An empty frame name hides the overlay view with GONE, so it takes no layout space.
        if (Objects.equals(headframeurl, "")) {
            holder.findView(R.id.userheadframeurl).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.userheadframeurl).setVisibility(View.VISIBLE);
            Glide.with(holder.getContext())
                    .load("https://img.example/" + headframeurl)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .into((ImageView) holder.findView(R.id.userheadframeurl));
        }
        // The name line joins the promoter's name with a fixed invite phrase, and the description
        // wraps the team name in corner brackets.
        holder.setTvText(R.id.textViewname,notifydata.promoterUserName + " 邀请您加入");
        holder.setTvText(R.id.textViewdesc,"登月小队 「"+notifydata.name+"」");
        // timedesc is overwritten on each bind, so the value stored on the item reflects the last
        // time this row was displayed.
        notifydata.timedesc = Util.formatSecondsNew((int)Util.daysBetweenSecond(LocalDateTime.now(),notifydata.validEndTime));
        holder.setTvText(R.id.shixiaodesc,notifydata.timedesc+"后失效");
        holder.findView(R.id.join_btn).setOnClickListener(v->{
            if(mListener!=null){
                mListener.onItemClick(notifydata.keyid,"teaminvite");
            }
        });
        // Unlike the PK row, both click targets send keyid; only the action string separates join
        // from view.
        holder.findView(R.id.clteamvew).setOnClickListener(v->{
            if(mListener!=null){
                mListener.onItemClick(notifydata.keyid,"teamtoview");
            }
        });
    }
}
