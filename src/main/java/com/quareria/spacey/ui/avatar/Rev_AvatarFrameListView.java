/*
 * Binds one avatar frame in the frame picker grid. The cell is sized from the screen width, the
 * frame image is always requested by URL, and the selection icon shows whether the frame can be
 * used. Taps send "avatarframecommit" for an owned or common frame and "avatarframenoget" for a
 * locked one. The frame's id and image go with the key to the listener passed at construction.
 */
package com.quareria.spacey.ui.avatar;

import android.view.View;
import android.view.ViewGroup;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.AvatarFrameListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

public class Rev_AvatarFrameListView extends RcvBaseItemView<AvatarFrameListModel.AvatarFrameList> {

    private Rev_AvatarFrameListView.OnLogItemClickListener mListener;


    public Rev_AvatarFrameListView(Rev_AvatarFrameListView.OnLogItemClickListener mListener) {
        this.mListener = mListener;
    }

    public Rev_AvatarFrameListView() {
    }



    @Override
    public void onBindView(RcvHolder holder, final AvatarFrameListModel.AvatarFrameList itemData, int pos) {
        int width = Util.getScreenWidthDp(holder.getContext());
        ViewGroup.LayoutParams layoutParamsMain = holder.itemView.getLayoutParams();
        // Each cell takes a fifth of the screen width and is 25dp taller than it is wide. On a
        // 360dp screen this gives 72dp by 97dp before conversion to pixels.
        layoutParamsMain.width = Util.dpToPx(holder.getContext(),(float)width / 5);
        layoutParamsMain.height = Util.dpToPx(holder.getContext(),(float)width / 5 + 25);
        holder.itemView.setLayoutParams(layoutParamsMain);
        // The URL image is set for every item. An item with an empty _id then also gets the no_set
        // drawable in the branch below.
        holder.setImgRadiusResourceByUrl(R.id.imageViewFrame, "https://img.avatars.example/"+itemData.img,5);
        if (!Objects.equals(itemData._id, "")) {
            // This clears the gray background that the empty-id branch sets. Holders are recycled,
            // so a real frame can land in a holder that last showed the placeholder.
            holder.itemView.findViewById(R.id.imageViewFrame).setBackgroundResource(0);
            if (itemData.isGet || itemData.isCommon) {
                holder.setImgResource(R.id.imageViewSelect,R.drawable.no_pick_circel);
            } else {
                holder.setImgResource(R.id.imageViewSelect,R.drawable.lock_icon_white);
            }
        } else {
            holder.setBackgroundRes(R.id.imageViewFrame, R.drawable.bg_gray_tm);
            holder.setImgRadiusResourceNew(R.id.imageViewFrame, R.drawable.no_set,5);
            holder.setImgResource(R.id.imageViewSelect,R.drawable.no_pick_circel);

        }
        //设置点击事件
        holder.setClickListener(R.id.LinearLayoutFrame, new View.OnClickListener() {   //设置点击事件
            @Override
            public void onClick(View v) {
                if (itemData.isGet || itemData.isCommon) {
                    mListener.onLogItemClick("avatarframecommit",itemData._id, itemData.img);
                } else {
                    mListener.onLogItemClick("avatarframenoget",itemData._id, itemData.img);
                }
            }
        });

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_avatarframe_list;
    }

    @Override
    public boolean isForViewType(AvatarFrameListModel.AvatarFrameList item, int position) {
        return true;
    }

    //定义接口
    public interface OnLogItemClickListener{
        void onLogItemClick(String keyType, String itemId, String itemImg);
    }

}
