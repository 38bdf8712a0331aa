/*
 * Binds one avatar in a four-column avatar grid. It sizes a square cell, pads it according to its
 * column, and shows the image with a selected, unselected or lock icon. Taps go to the listener
 * given at construction. For an available avatar, the tap marks the icon as picked at once and
 * passes the item's type as the key. A locked avatar passes "99" instead.
 */
package com.quareria.spacey.ui.avatar;

import android.view.View;
import android.view.ViewGroup;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.AvatarListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

public class Rev_AvatarListView extends RcvBaseItemView<AvatarListModel.AvatarList.Avatar> {

    private Rev_AvatarListView.OnLogItemClickListener mListener;


    public Rev_AvatarListView(Rev_AvatarListView.OnLogItemClickListener mListener) {
        this.mListener = mListener;
    }

    public Rev_AvatarListView() {
    }



    @Override
    public void onBindView(RcvHolder holder, final AvatarListModel.AvatarList.Avatar itemData, int pos) {
        int width = Util.getScreenWidthDp(holder.getContext());
        ViewGroup.LayoutParams layoutParamsMain = holder.itemView.getLayoutParams();
        // Subtracting 20dp before dividing by four gives a square cell. On a 360dp screen each
        // side is (360-20)/4 = 85dp.
        layoutParamsMain.width = Util.dpToPx(holder.getContext(),(float)(width-20) / 4);
        layoutParamsMain.height = Util.dpToPx(holder.getContext(),(float)(width-20) / 4);
        holder.itemView.setLayoutParams(layoutParamsMain);
        // Padding depends on the column, and every cell gets 12dp at the bottom. Positions 3, 7,
        // 11 (the last column) get 10dp on the left. Positions 0, 4, 8 (the first column) get 10dp
        // on the right. All other positions get 5dp on each side.
        if ((pos+1)%4 == 0 && pos>0 ) {
            holder.findView(R.id.LinearLayoutFrame).setPadding(Util.dpToPx(holder.getContext(),10),0,0,Util.dpToPx(holder.getContext(),12));
        } else if (pos%4 == 0) {
            holder.findView(R.id.LinearLayoutFrame).setPadding(0,0,Util.dpToPx(holder.getContext(),10),Util.dpToPx(holder.getContext(),12));
        } else {
            holder.findView(R.id.LinearLayoutFrame).setPadding(Util.dpToPx(holder.getContext(),5),0,Util.dpToPx(holder.getContext(),5),Util.dpToPx(holder.getContext(),12));
        }
        if (!Objects.equals(itemData._id, "")) {
            holder.setImgRadiusResourceByUrl(R.id.imageViewFrame, "https://img.avatars.example/"+itemData.img,10);
            if (itemData.isGet || itemData.isCommon) {
                // isChecked only matters for avatars that can be used; a locked avatar always
                // shows the lock icon.
                if (itemData.isChecked) {
                    holder.setImgResource(R.id.imageViewSelect,R.drawable.pick_circel);
                } else {
                    holder.setImgResource(R.id.imageViewSelect,R.drawable.no_pick_circel);
                }
            } else {
                holder.setImgResource(R.id.imageViewSelect,R.drawable.lock_icon_white);
            }
        } else {
            holder.setImgRadiusResourceNew(R.id.imageViewFrame, R.drawable.no_set,5);
            holder.setImgResource(R.id.imageViewSelect,R.drawable.no_pick_circel);

        }
        //设置点击事件
        holder.setClickListener(R.id.LinearLayoutFrame, new View.OnClickListener() {   //设置点击事件
            @Override
            public void onClick(View v) {
                if (itemData.isGet || itemData.isCommon) {
                    // Only this holder's icon changes here. Other cells keep their icon until they
                    // are bound again.
                    holder.setImgResource(R.id.imageViewSelect,R.drawable.pick_circel);
                    mListener.onLogItemClick(String.valueOf(itemData.type),itemData._id, itemData.img);
                } else {
                    mListener.onLogItemClick("99",itemData._id, itemData.img);
                }
            }
        });

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_avatar_list;
    }

    @Override
    public boolean isForViewType(AvatarListModel.AvatarList.Avatar item, int position) {
        return true;
    }

    //定义接口
    public interface OnLogItemClickListener{
        void onLogItemClick(String keyType, String itemId, String itemImg);
    }

}
