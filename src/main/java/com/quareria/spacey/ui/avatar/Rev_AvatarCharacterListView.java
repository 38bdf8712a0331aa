/*
 * Binds one character entry in a grid of avatar characters. It sizes the cell from the screen
 * width, shows the character image or a placeholder, and marks whether the character is available
 * or locked. Taps go to the listener given at construction. The click sends "get" for an owned or
 * common character and "noget" otherwise, along with the item's id and image, and leaves the
 * decision of what to do to the listener.
 */
package com.quareria.spacey.ui.avatar;

import android.view.View;
import android.view.ViewGroup;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.AvatarCharactersModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

public class Rev_AvatarCharacterListView extends RcvBaseItemView<AvatarCharactersModel.Characters> {

    private Rev_AvatarCharacterListView.OnLogItemClickListener mListener;


    public Rev_AvatarCharacterListView(Rev_AvatarCharacterListView.OnLogItemClickListener mListener) {
        this.mListener = mListener;
    }

    public Rev_AvatarCharacterListView() {
    }



    @Override
    public void onBindView(RcvHolder holder, final AvatarCharactersModel.Characters itemData, int pos) {
        // The cell is a quarter of the screen width and 20dp taller than it is wide. On a 360dp
        // screen that gives 90dp by 110dp, which Util.dpToPx then converts to pixels.
        int width = Util.getScreenWidthDp(holder.getContext());
        ViewGroup.LayoutParams layoutParamsMain = holder.itemView.getLayoutParams();
        layoutParamsMain.width = Util.dpToPx(holder.getContext(),(float)width / 4);
        layoutParamsMain.height = Util.dpToPx(holder.getContext(),(float)width / 4 + 20 );
        holder.itemView.setLayoutParams(layoutParamsMain);
        // An item whose _id is empty gets the no_set drawable and the plain selection circle
        // instead of a remote image.
        if (!Objects.equals(itemData._id, "")) {
            holder.setImgRadiusResourceByUrl(R.id.imageViewFrame, "https://img.avatars.example/"+itemData.img,5);
            if (itemData.isGet || itemData.isCommon) {
                holder.setImgResource(R.id.imageViewSelect,R.drawable.no_pick_circel);
            } else {
                holder.setImgResource(R.id.imageViewSelect,R.drawable.lock_icon_white);
            }
        } else {
            holder.setImgRadiusResourceNew(R.id.imageViewFrame, R.drawable.no_set,5);
            holder.setImgResource(R.id.imageViewSelect,R.drawable.no_pick_circel);

        }




        // A new click listener is attached on every bind, which replaces the one left by the item
        // this holder showed before.
        holder.setClickListener(R.id.LinearLayoutFrame, new View.OnClickListener() {   //设置点击事件
            @Override
            public void onClick(View v) {
                if (itemData.isGet || itemData.isCommon) {
                    mListener.onLogItemClick("get",itemData._id, itemData.img);
                } else {
                    mListener.onLogItemClick("noget",itemData._id, itemData.img);
                }
            }
        });

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_avatarcharacter_list;
    }

    @Override
    public boolean isForViewType(AvatarCharactersModel.Characters item, int position) {
        return true;
    }

    //定义接口
    public interface OnLogItemClickListener{
        void onLogItemClick(String keyType, String itemId, String itemImg);
    }

}
