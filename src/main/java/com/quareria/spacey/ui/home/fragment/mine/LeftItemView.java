/*
 * Renders a text-only row for even positions of a climb log list, putting the item's content into
 * tv_left of layout_item_left. RightItemView claims the odd positions, so the two alternate.
 */
package com.quareria.spacey.ui.home.fragment.mine;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;

public class LeftItemView extends RcvBaseItemView<ClimbLogData.ClimbDayLog> {

    @Override
    public boolean isForViewType(ClimbLogData.ClimbDayLog item, int position) {
        // Positions 0, 2, 4 and so on match here; the odd ones are left to RightItemView.
        return position % 2 == 0;
    }

    @Override
    public void onBindView(RcvHolder holder, ClimbLogData.ClimbDayLog itemData, int position) {
        holder.setTvText(R.id.tv_left, itemData.content);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_item_left;
    }

}
