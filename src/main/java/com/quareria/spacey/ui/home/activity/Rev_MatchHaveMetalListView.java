/*
 * Binds one challenge level as a row nearly as wide as the screen, showing the level's name and
 * one of two fixed status texts chosen from the user's status. It keeps a click listener like its
 * sibling views but attaches no click handlers, so the listener is never called here.
 */
package com.quareria.spacey.ui.home.activity;

import android.view.ViewGroup;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

public class Rev_MatchHaveMetalListView extends RcvBaseItemView<MedalListModel.Medal.ChallengeLevels> {

    private OnItemClickListener mListener;
    // Constructor to pass the listener
    public Rev_MatchHaveMetalListView(OnItemClickListener listener) {
        this.mListener = listener;
    }
    // Define a callback interface
    public interface OnItemClickListener {
        void onItemClick(String action, String id,String subId);
    }
    public Rev_MatchHaveMetalListView() {}
    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_metal_userhavelist;
    }

    @Override
    public boolean isForViewType(MedalListModel.Medal.ChallengeLevels item, int position) {
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, MedalListModel.Medal.ChallengeLevels itemData, int position) {

        // The row is the screen width minus 20dp: a 360dp screen gives a 340dp row, which is then
        // converted to pixels.
        int screenWidthDp = Util.getScreenWidthDp(holder.getContext());

        // 动态设置宽高
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.width = Util.dpToPx(holder.getContext(), screenWidthDp - 20);
        holder.itemView.setLayoutParams(params);

        holder.setTvTextNoGravity(R.id.textViewBmzbName,itemData.name);

        // Only status 0 maps to the first text; any other value shows the second.
        if(itemData.userInfo.status == 0){
            holder.setTvText(R.id.textViewUserStatus, "未完赛");
        }else{
            holder.setTvText(R.id.textViewUserStatus, "已完赛");
        }

    }

}
