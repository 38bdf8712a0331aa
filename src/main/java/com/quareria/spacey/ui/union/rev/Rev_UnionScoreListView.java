/*
 * Binds one workout record to a list row: a duration and calorie line, a start-time label by part
 * of day, a workout-type icon and title, and an upload control for records not yet synced. The
 * start label is written into item.desc, so each bind changes the model itself. A tap on upload
 * goes back through the listener given at construction, with the fixed type "upload" and the
 * record's _id.
 */
package com.quareria.spacey.ui.union.rev;

import android.view.View;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.UnionSoreDataModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

public class Rev_UnionScoreListView extends RcvBaseItemView<UnionSoreDataModel.HwWorkOutData.UserWorkouts> {
    public Rev_UnionScoreListView(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the action type and the record's _id, and is called only when a listener was
         * supplied.
         */
        void onItemOperClick(String type, String logid);
    }

    private OnItemClickListener mListener;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_unionscore_datalist;
    }

    @Override
    public boolean isForViewType(UnionSoreDataModel.HwWorkOutData.UserWorkouts item, int position) {
        // Every item is accepted, so this is the only row layout for its list.
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, UnionSoreDataModel.HwWorkOutData.UserWorkouts item, int position) {
        // The duration is formatted by Util.formatSeconds, and the int cast truncates calories, so
        // 152.9 shows as 152.
        holder.setTvText(R.id.textView91, "用时 " + Util.formatSeconds(item.time) + " 消耗" + (int) item.calorie + " 千卡");
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
        LocalDateTime dateTime = Util.convertToLocalDateTimePlus8hour(item.startTime, 3);
        // Describe the start time by part of the day
        if (dateTime.getHour() >= 0 && dateTime.getHour() <= 12) {
            item.desc = "上午 " + dateTime.format(formatter) + "开始";
        }
        if (12 < dateTime.getHour() && dateTime.getHour() <= 19) {
            item.desc = "下午 " + dateTime.format(formatter) + "开始";
        }
        if (18 < dateTime.getHour() && dateTime.getHour() <= 24) {
            item.desc = "晚上 " + dateTime.format(formatter) + "开始";
        }
        holder.setTvText(R.id.textView25, item.desc);
        // Synced records hide the upload button. The card background and the device line are set
        // only in the non-synced branch.
        if (item.isSyn) {
            holder.setVisibility(R.id.textViewOper, View.GONE);
        } else {
            holder.setVisibility(R.id.textViewOper, View.VISIBLE);
            holder.setBackgroundRes(R.id.clmainview, R.drawable.bg_white_radus5);
            holder.setTvText(R.id.textViewOper, "上传");
            holder.setTvText(R.id.textView92, "由 " + item.deviceModel + " 写入，层高标准2.5米");
        }

        // An empty dayWorkoutDate hides the date label, and any other value is shown as it is.
        if (Objects.equals(item.dayWorkoutDate, "")) {
            holder.setVisibility(R.id.textViewDateTime, View.GONE);
        } else {
            holder.setTvTextNoGravity(R.id.textViewDateTime, item.dayWorkoutDate);
            holder.setVisibility(R.id.textViewDateTime, View.VISIBLE);
        }

        // Type 1 and any unlisted type both show the floors count and differ only in icon. Type 2
        // shows the distance in metres.
        if (item.type == 1) {
            holder.setImgResource(R.id.imageView1, R.drawable.healthworkout_68);
            holder.setTvText(R.id.textView24, "爬楼 " + item.floorsAscendedNum + " 层");
        } else if (item.type == 2) {
            holder.setImgResource(R.id.imageView1, R.drawable.healthworkout_24);
            holder.setTvText(R.id.textView24, "徒步 " + item.distance + " 米");
        } else {
            holder.setImgResource(R.id.imageView1, R.drawable.healthworkout_other);
            holder.setTvText(R.id.textView24, "爬楼 " + item.floorsAscendedNum + " 层");
        }

        holder.findView(R.id.textViewOper).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemOperClick("upload", item._id);
            }
        });
    }

}
