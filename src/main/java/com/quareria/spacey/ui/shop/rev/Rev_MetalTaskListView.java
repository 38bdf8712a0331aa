/*
 * Binds one challenge level of a medal to a list row. The row shows a "挑战 N" title numbered from
 * the position, the level's display name, a signup count, and a background chosen by the level's
 * isCheck flag. Tapping the row sends "changemetal" with the level's _id and goodsId to the
 * listener given to the constructor, so the hosting screen decides what selecting a level does.
 */
package com.quareria.spacey.ui.shop.rev;

import android.view.View;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;

public class Rev_MetalTaskListView extends RcvBaseItemView<MedalListModel.Medal.ChallengeLevels> {
    //设置接口
    private OnLogItemClickListener mListener;
    //用接口回调的方法调用activity的方法。给activity的接口，android通过接口调用activity的方法.结果给到主页面

    @Override
    public void onBindView(RcvHolder holder, MedalListModel.Medal.ChallengeLevels proData, int position) {
        // Position is zero-based, so adding one makes the first row read "挑战 1".
        holder.setTvTextNoGravity(R.id.mode_task1_title, "挑战 " + (position+1));
        holder.setTvText(R.id.mode_task1_name, proData.displayname);
        holder.setTvText(R.id.mode_task1_status, proData.salesCount + "人已报名");

        // Both branches set a background, so a reused row never keeps the previous item's selected
        // look.
        if(proData.isCheck){
            holder.setBackgroundRes(R.id.mode_task1,R.drawable.bg_gray_brand_select);
        }else{
            holder.setBackgroundRes(R.id.mode_task1,R.drawable.bg_gray_brand);
        }

        //点击事件
        holder.setClickListener(R.id.clproductone, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //通过调用接口的方法。回到主页面
                mListener.onLogItemClick("changemetal",proData._id, proData.goodsId + "");
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_metaltask_list;
    }

    @Override
    public boolean isForViewType(MedalListModel.Medal.ChallengeLevels item, int position) {
        // All items of this list share one layout, so the check accepts every item.
        return true;
    }

    //自定义构造器。
    public Rev_MetalTaskListView(OnLogItemClickListener listener) {
        mListener = listener;
    }

    public Rev_MetalTaskListView() {
    }

    //定义接口
    public interface OnLogItemClickListener {
        /**
         * type names the action, and data1 and data2 carry ids as strings; goodsId is turned into
         * a string by concatenating it with "".
         */
        void onLogItemClick(String type, String data1, String data2);
    }


}
