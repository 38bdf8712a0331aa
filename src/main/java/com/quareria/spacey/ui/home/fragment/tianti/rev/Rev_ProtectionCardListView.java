/*
 * Draws one protection card record. It names the row layout, claims every item as its type, and
 * fills the row with the card's obtain time, reward month and used state.
 */
package com.quareria.spacey.ui.home.fragment.tianti.rev;

import android.view.View;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.ProtectionCardRecordListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.time.format.DateTimeFormatter;

public class Rev_ProtectionCardListView extends RcvBaseItemView<ProtectionCardRecordListModel.ProtectionCardRecordList.ProtectionCardRecord> {
    private OnLogItemClickListener mListener;


    public Rev_ProtectionCardListView(
            OnLogItemClickListener mListener) {
        this.mListener = mListener;
    }

    public Rev_ProtectionCardListView() {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_protectioncard_list;
    }

    @Override
    public boolean isForViewType(ProtectionCardRecordListModel.ProtectionCardRecordList.ProtectionCardRecord item, int position) {

        // Returning true for any item and position lets this single view serve the whole list.
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, ProtectionCardRecordListModel.ProtectionCardRecordList.ProtectionCardRecord proData, int position) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        // The obtain time goes through the project util with the argument 3, then prints year
        // first at minute precision on a 24-hour clock.
        holder.setTvText(R.id.shixiaodesc, Util.convertToLocalDateTimePlus8hour(proData.obtainTime,3).format(dateTimeFormatter));
        // The label reads "Reward month:" and is followed by the raw monthly period value.
        holder.setTvText(R.id.textViewTime, "奖励月份：" + proData.monthlyPeriod);
        // True shows the label for used, and false shows the label for unused.
        holder.setTvText(R.id.textViewstatus, proData.isUsed ?  "已使用" : "未使用");

        holder.setClickListener(R.id.layout_main, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


    /**
     * Row tap callback carrying a name, two ids and a matching score.
     */
    public interface OnLogItemClickListener {
        void onItemClick(String name, String climberId, String contentId, double matchingScore);
    }




}
