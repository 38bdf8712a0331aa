/*
 * Binds one workout record row of a medal score list, showing the start time, the floors climbed
 * and the duration, plus a submit button whose label and background come from isReached. Tapping
 * the button reports "commiitscore" with the record id and floor count to the listener given at
 * construction, but only for reached records.
 */
package com.quareria.spacey.ui.shop.rev;

import android.view.View;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.MedalUserWorkoutListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

public class Rev_MetalScoreListView extends RcvBaseItemView<MedalUserWorkoutListModel.MedalUserWorkoutList.Workout> {
    /**
     * Receives submit clicks; it is set only through the one-argument constructor.
     */
    private OnLogItemClickListener mListener;
    public interface OnLogItemClickListener {
        void onLogItemClick(String type, String id, String floors);
    }
    public Rev_MetalScoreListView(OnLogItemClickListener mListener) {
        this.mListener = mListener;
    }

    public Rev_MetalScoreListView() {
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_metal_scorelist;
    }

    @Override
    public boolean isForViewType(MedalUserWorkoutListModel.MedalUserWorkoutList.Workout item, int position) {
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, MedalUserWorkoutListModel.MedalUserWorkoutList.Workout proData, int position) {
        holder.setTvTextNoGravity(R.id.textViewscore1, Util.convertToLocalDataPlus8hour(proData.startTime, 3).toString());
        // The floor count is turned into text by concatenation with a unit suffix, and the
        // duration in seconds is formatted by Util.
        holder.setTvText(R.id.textViewscore2, proData.floorsAscendedNum+"层");
        holder.setTvText(R.id.textViewscore3, Util.formatSecondsBySyh(proData.time));
        // Both limitNum branches set the same label and background, so only isReached decides what
        // the button shows.
        if(proData.limitNum == -1){
            if (proData.isReached){
                holder.setTvText(R.id.textViewOper, "提交成绩");
                holder.setBackgroundRes(R.id.textViewOper, R.drawable.bg_green_btn_radus);
            } else {
                holder.setTvText(R.id.textViewOper, "成绩不达标");
                holder.setBackgroundRes(R.id.textViewOper, R.drawable.bg_gray);
            }
        } else {
            if (proData.isReached){
                holder.setTvText(R.id.textViewOper, "提交成绩");
                holder.setBackgroundRes(R.id.textViewOper, R.drawable.bg_green_btn_radus);
            } else {
                holder.setTvText(R.id.textViewOper, "成绩不达标");
                holder.setBackgroundRes(R.id.textViewOper, R.drawable.bg_gray);
            }
        }
        holder.setClickListener(R.id.textViewOper, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交成绩
                if(proData.isReached){
                    mListener.onLogItemClick("commiitscore",proData._id, proData.floorsAscendedNum + "");
                }
            }
        });


    }
}
