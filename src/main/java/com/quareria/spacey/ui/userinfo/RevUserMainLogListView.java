/*
 * Binds one workout row of a RecyclerView list, turning a UserMainDataModel workout into date,
 * summary, duration and grade texts plus a MoonPhaseView. getItemViewLayoutId supplies the row
 * layout, and isForViewType accepts every item, so this view binds all workouts it is given. The
 * model's isDispalyDate and isDayLstLog flags decide whether the date column and the bottom view
 * appear. For types 2 and 3, onBindView writes dayTotalfloorsAscendedNum back into the model
 * before the moon code reads it.
 */
package com.quareria.spacey.ui.userinfo;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.temp.UserMainDataModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;
import com.quareria.spacey.widgets.MoonPhaseView;

import java.time.LocalDate;

public class RevUserMainLogListView extends RcvBaseItemView<UserMainDataModel.UserData.UserWorkout>{


    private OnUserClimbItemClickListener mListener;

    public RevUserMainLogListView(){
    }

    public interface OnUserClimbItemClickListener {
        void onItemClick(String workoutid);
    }

    @Override
    public void onBindView(RcvHolder holder, UserMainDataModel.UserData.UserWorkout climbDetail, int position) {

        LocalDate date = Util.convertToLocalDataPlus8hour(climbDetail.endTime,3);
        holder.setTvText(R.id.textView43_1, date.getMonthValue() + "月");
        // Pads single-digit days to two characters, so day 5 becomes "05"; the month above is left
        // unpadded.
        String day = (date.getDayOfMonth()<10)?"0"+date.getDayOfMonth():date.getDayOfMonth()+"";
        holder.setTvText(R.id.textView43, day);
        // Types 3 and 2 show distance in kilometres, so a distance of 2500 shows as 2.5; type 3
        // also adds the total ascent in metres.
        if(climbDetail.type == 3){
            holder.setTvText(R.id.textView44, "完成 "+(climbDetail.distance/1000.0)+"公里 爬升"+climbDetail.totalAscent+"米 ");
            // Overwrites the model's day floor total with ascent divided by 2.5 and truncated, so
            // 30 m gives 12; the moon code below reads this value when the date is shown.
            climbDetail.dayTotalfloorsAscendedNum = (int)(climbDetail.totalAscent/2.5);
            holder.setTvColorRes(R.id.textView116,R.color.grade_c);
            holder.setTvText(R.id.textView116,"登山 ");
            holder.setTvTextSize(R.id.textView116, 11);
        }else  if(climbDetail.type == 2){
            holder.setTvText(R.id.textView44, "完成 "+(climbDetail.distance/1000.0)+"公里 ");
            climbDetail.dayTotalfloorsAscendedNum = (int)(climbDetail.totalAscent/2.5);
            holder.setTvColorRes(R.id.textView116,R.color.grade_c);
            holder.setTvText(R.id.textView116,"徒步 ");
            holder.setTvTextSize(R.id.textView116, 11);
        }else{
            holder.setTvText(R.id.textView44, "完成 "+climbDetail.floorsAscendedNum+"层");
            holder.setTvColorRes(R.id.textView116,Util.getGradeView(climbDetail.grade));
            holder.setTvText(R.id.textView116,Util.getGradeStr(climbDetail.grade));
            holder.setTvTextSize(R.id.textView116, 18);
        }
        // Splits time with integer division and remainder, so 125 gives "2分 5秒"; calorie is
        // truncated to a whole number.
        holder.setTvText(R.id.textView115, climbDetail.time/60+"分 "+ climbDetail.time%60+"秒 ・ "+ (int)climbDetail.calorie+"千卡");

        // INVISIBLE keeps the date column's space, so rows without a date stay aligned; both
        // branches set visibility because row holders are reused.
        if(!climbDetail.isDispalyDate){
            holder.setVisibility(R.id.moonPhaseView,View.INVISIBLE);
            holder.setVisibility(R.id.textView43,View.INVISIBLE);
            holder.setVisibility(R.id.textView43_1,View.INVISIBLE);
        }else{
            holder.setVisibility(R.id.moonPhaseView,View.VISIBLE);
            // The colour steps at 200 and 300 floors. The clamp below maps the total to 0–100: 30
            // floors gives 70, and 100 or more gives 0.
            if(climbDetail.dayTotalfloorsAscendedNum<200){
                ((MoonPhaseView)holder.findViewById(R.id.moonPhaseView)).setLightColor(ContextCompat.getColor(holder.getContext(), R.color.log_s));
            } else if(200<=climbDetail.dayTotalfloorsAscendedNum&&climbDetail.dayTotalfloorsAscendedNum<300) {
                ((MoonPhaseView)holder.findViewById(R.id.moonPhaseView)).setLightColor(ContextCompat.getColor(holder.getContext(), R.color.log_ss));
            } else if(300<=climbDetail.dayTotalfloorsAscendedNum) {
                ((MoonPhaseView)holder.findViewById(R.id.moonPhaseView)).setLightColor(ContextCompat.getColor(holder.getContext(), R.color.log_sss));
            }
            ((MoonPhaseView)holder.findViewById(R.id.moonPhaseView)).refrashMoon(Math.min(100,Math.max(100 - climbDetail.dayTotalfloorsAscendedNum, 0)));
            holder.setVisibility(R.id.textView43,View.VISIBLE);
            holder.setVisibility(R.id.textView43_1,View.VISIBLE);

        }
            // GONE collapses the bottom view, so it takes up space only on the row flagged as the
            // day's last log.
            if(climbDetail.isDayLstLog){
                holder.setVisibility(R.id.bottomview, View.VISIBLE);
            }else{
                holder.setVisibility(R.id.bottomview, View.GONE);
            }

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_usermainclimb_list;
    }



    @Override
    public boolean isForViewType(UserMainDataModel.UserData.UserWorkout item, int position) {
        return true;
    }
}
