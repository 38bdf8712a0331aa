/*
 * Binds one workout row in a user's climb history. It shows a header with the day's sequence
 * number and local start time, a valid or invalid badge, and a data-source label chosen from
 * numeric source codes. Its statistics change labels and formulas depending on whether the workout
 * counts floors or uses ascent and distance. Two click areas open detail views through the
 * listener for valid records and otherwise show a message explaining why the record cannot be
 * opened.
 */
package com.quareria.spacey.ui.userinfo;

import android.view.View;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.WorkOutDetailModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

public class RevUserClimbListView extends RcvBaseItemView<WorkOutDetailModel> {

    public interface OnUserClimbItemClickListener {
        void onItemClick(String id, String action);
    }

    /**
     * Receives the action string as the first argument and workOutId as the second.
     */
    private OnUserClimbItemClickListener mListener;

    public RevUserClimbListView(OnUserClimbItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_userclimb_list;
    }

    @Override
    public boolean isForViewType(WorkOutDetailModel item, int position) {
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, WorkOutDetailModel climbDetail, int position) {
        holder.setTvText(R.id.textView12, "第 " + climbDetail.daySortNum + " 练 " + Util.UtcToLocalTimeEndHour(climbDetail.startTime) + " 开始");
        // Only the exact state Normal counts as valid; the invalid branch also recolours the badge
        // text black on a gray background.
        if (Objects.equals(climbDetail.state, "Normal")) {
            holder.setTvText(R.id.textView30, "有效");
        } else {
            holder.setTvText(R.id.textView30, "无效");
            holder.setTvColorRes(R.id.textView30, R.color.black); // 修改文字颜色
            holder.setBackgroundRes(R.id.textView30, R.drawable.bg_gray); // 修改背景
        }
        // Source 0 is split by platform: platform 2 gets the Android phone label and any other
        // platform the iPhone label. Code 5 also maps to the Android phone label, and any unlisted
        // code falls to the other-devices label.
        if (climbDetail.source == 0) {
            if (climbDetail.platform == 2) {
                holder.setTvText(R.id.textViewSource, "数据来源：Android手机");
            } else {
                holder.setTvText(R.id.textViewSource, "数据来源：iPhone");
            }
        } else if (climbDetail.source == 20) {
            holder.setTvText(R.id.textViewSource, "数据来源：iPad");
        } else if (climbDetail.source == 10) {
            holder.setTvText(R.id.textViewSource, "数据来源：iWatch");
        } else if (climbDetail.source == 3) {
            holder.setTvText(R.id.textViewSource, "数据来源：Apple健康");
        } else if (climbDetail.source == 4) {
            holder.setTvText(R.id.textViewSource, "数据来源：华为运动健康");
        } else if (climbDetail.source == 5) {
            holder.setTvText(R.id.textViewSource, "数据来源：Android手机");
        } else if (climbDetail.source == 6) {
            holder.setTvText(R.id.textViewSource, "数据来源：佳明Connect");
        } else if (climbDetail.source == 7) {
            holder.setTvText(R.id.textViewSource, "数据来源：OPPO手表");
        } else if (climbDetail.source == 8) {
            holder.setTvText(R.id.textViewSource, "数据来源：鸿蒙手表");
        } else if (climbDetail.source == 9) {
            holder.setTvText(R.id.textViewSource, "数据来源：鸿蒙手机");
        } else if (climbDetail.source == 51) {
            holder.setTvText(R.id.textViewSource, "数据来源：华为手表");
        } else {
            holder.setTvText(R.id.textViewSource, "数据来源：其他设备");
        }

        // Types 3 and 2 get their own labels, and every other type, 1 included, gets the stair
        // label. The stats below test only for type 1, so a type outside 1, 2 and 3 pairs the
        // stair label with the ascent-based stats.
        if (climbDetail.type == 3) {
            holder.setTvText(R.id.textView30_1, "登山");
        } else if (climbDetail.type == 2) {
            holder.setTvText(R.id.textView30_1, "徒步");
        } else {
            holder.setTvText(R.id.textView30_1, "爬楼");
        }
        // Type 1 shows floors, calories, grade, duration, pace per 10 floors and cadence. It hides
        // textView116 and textView117, which the other branch uses for distance.
        if (climbDetail.type == 1) {
            holder.setTvText(R.id.textView87, "层数");
            holder.setTvText(R.id.textView107, "千卡");
            holder.setTvText(R.id.textView113, "每10层平均配速");
            holder.setTvText(R.id.textView114, "步频");
            holder.setVisibility(R.id.textView108, View.VISIBLE);
            holder.setVisibility(R.id.textView116, View.GONE);
            holder.setVisibility(R.id.textView117, View.GONE);
            holder.setTvText(R.id.textView105, climbDetail.floorsAscendedNum.toString());
            holder.setTvText(R.id.textView106, "" + (int) Math.ceil(climbDetail.calorie));
            holder.setTvTextNoGravity(R.id.textView108, Util.getGradeStr(climbDetail.grade));
            holder.setTvText(R.id.textView109, Util.formatSeconds(climbDetail.time));
            holder.setTvColorRes(R.id.textView108, Util.getGradeView(climbDetail.grade)); // 修改文字颜色

            // Pace per 10 floors is time / floors * 10 seconds, rounded up and split into minutes
            // and seconds: 600 s over 40 floors gives 150 s, shown as 02'30''. Zero floors shows a
            // dash instead of dividing by zero.
            holder.setTvText(R.id.textView110, climbDetail.floorsAscendedNum > 0 ? String.format("%02d'%02d''", (int) Math.ceil(((double) climbDetail.time / climbDetail.floorsAscendedNum * 10.0)) / 60, (int) Math.ceil(((double) climbDetail.time / climbDetail.floorsAscendedNum * 10.0)) % 60) : "-");
            // Cadence is steps per second to one decimal: 1200 steps in 600 s gives 2.0. Zero time
            // shows a dash.
            holder.setTvText(R.id.textView111, climbDetail.time > 0 ? String.format("%.1f", (double) climbDetail.stepsNum / climbDetail.time) : "-");

        } else {
            holder.setTvText(R.id.textView87, "层(" + (int) climbDetail.totalAscent + "m)");
            holder.setTvText(R.id.textView107, "千卡");
            holder.setTvText(R.id.textView113, "平均配速");
            holder.setTvText(R.id.textView114, "千米/小时");
            // INVISIBLE rather than GONE hides the grade view but keeps its space in the layout.
            holder.setVisibility(R.id.textView108, View.INVISIBLE);
            holder.setVisibility(R.id.textView116, View.VISIBLE);
            holder.setVisibility(R.id.textView117, View.VISIBLE);
            // The cast truncates toward zero: 101 m of ascent gives 40.4, shown as 40.
            holder.setTvText(R.id.textView105, "" + (int) (climbDetail.totalAscent / 2.5)); // 层数计算公式 总爬升/2.5
            // Metres are divided by 1000.0 and concatenated without formatting, so 5230 shows as
            // 5.23.
            holder.setTvText(R.id.textView116, "" + climbDetail.distance / 1000.0);
            holder.setTvText(R.id.textView106, "" + (int) Math.ceil(climbDetail.calorie));
            holder.setTvTextNoGravity(R.id.textView108, Util.getGradeStr(climbDetail.grade));
            holder.setTvText(R.id.textView109, Util.formatSeconds(climbDetail.time));
            holder.setTvColorRes(R.id.textView108, Util.getGradeView(climbDetail.grade)); // 修改文字颜色
            // Pace per kilometre is time / km rounded up: 1800 s over 5000 m gives 360 s, shown as
            // 06'00''. Zero distance shows a dash.
            holder.setTvText(R.id.textView110, climbDetail.distance > 0 ? String.format("%02d'%02d''", (int) Math.ceil((climbDetail.time / (climbDetail.distance / 1000.0))) / 60, (int) Math.ceil((climbDetail.time / (climbDetail.distance / 1000.0))) % 60) : "-");
            // Speed in km/h is km * 3600 / time: 5 km in 1800 s gives 10.0.
            holder.setTvText(R.id.textView111, climbDetail.time > 0 ? String.format("%.1f", (climbDetail.distance / 1000.0 * 3600) / climbDetail.time) : "-");

        }
        // The heart-rate view opens only for valid records. Invalid ones get a message chosen by
        // invalidReason 1, 2 or 3, or a generic message for any other reason. Nothing happens, not
        // even the message, while the listener is null.
        holder.findView(R.id.textView83).setOnClickListener(view -> {
            if (mListener != null) {
                if (Objects.equals(climbDetail.state, "Normal")) {
                    mListener.onItemClick("viewheartrate", climbDetail.workOutId);
                } else {
                    if (climbDetail.invalidReason == 1) {
                        Util.showM("用户作废数据，不能查看",holder.getContext());
                    } else if (climbDetail.invalidReason == 2) {
                        Util.showM("无效数据(重复数据)，不能查看",holder.getContext());
                    } else if (climbDetail.invalidReason == 3) {
                        Util.showM("无效数据(异常数据)，不能查看",holder.getContext());
                    } else {
                        Util.showM("无效数据，不能查看",holder.getContext());
                    }
                }
            }
        });
        holder.findView(R.id.clmiddleview).setOnClickListener(view -> {
            if (mListener != null) {
                if (Objects.equals(climbDetail.state, "Normal")) {
                    // Type 3 asks for viewdslog; every other type, 2 included, asks for viewlog.
                    if (climbDetail.type == 3) {
                        mListener.onItemClick("viewdslog", climbDetail.workOutId);
                    } else if (climbDetail.type == 2) {
                        mListener.onItemClick("viewlog", climbDetail.workOutId);
                    } else {
                        mListener.onItemClick("viewlog", climbDetail.workOutId);
                    }
                } else {
                    if (climbDetail.invalidReason == 1) {
                        Util.showM("用户作废数据，不能查看",holder.getContext());
                    } else if (climbDetail.invalidReason == 2) {
                        Util.showM("无效数据(重复数据)，不能查看",holder.getContext());
                    } else if (climbDetail.invalidReason == 3) {
                        Util.showM("无效数据(异常数据)，不能查看",holder.getContext());
                    } else {
                        Util.showM("无效数据，不能查看",holder.getContext());
                    }
                }
            }
        });
    }
}
