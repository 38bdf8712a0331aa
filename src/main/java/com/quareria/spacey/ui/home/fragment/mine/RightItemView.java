package com.quareria.spacey.ui.home.fragment.mine;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;

/**
 * Renders a text-only row for odd positions of a climb log list, putting the item's content into
 * tv_right of layout_item_right. LeftItemView claims the even positions, so the two alternate.
 */
public class RightItemView extends RcvBaseItemView<ClimbLogData.ClimbDayLog> {

    @Override
    public boolean isForViewType(ClimbLogData.ClimbDayLog item, int position) {
        // Positions 1, 3, 5 and so on match here; even positions are left to LeftItemView.
        return position % 2 != 0;
    }

    @Override
    public void onBindView(RcvHolder holder, ClimbLogData.ClimbDayLog itemData, int position) {
        holder.setTvText(R.id.tv_right, itemData.content);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_item_right;
    }

}
