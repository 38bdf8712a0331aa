/*
 * Binds one third-party workout record into a list row and turns its two buttons into listener
 * calls. The row shows the title, the description, the time with whole calories, the source line,
 * an optional date header and an icon. isForViewType accepts every item, so this row type takes
 * any item it is asked about. Taps reach the listener given at construction as a key ("share",
 * "upload" or "delete") plus the item; with a null listener taps do nothing.
 */
package com.quareria.spacey.ui.climb;

import android.view.View;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.ThirdPartyDataSportListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

/**
 * Row for one Huawei Health workout. A record the server has not processed yet (no
 * synchronization result) offers "upload" and "delete"; a processed one offers "share".
 */
public class RevThirdPartySportListView extends RcvBaseItemView<ThirdPartyDataSportListModel.ThirdPartyDataSport> {
    public RevThirdPartySportListView(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemOperClick(String keyType, ThirdPartyDataSportListModel.ThirdPartyDataSport sprotLog);
    }

    private OnItemClickListener mListener;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_third_datalist;
    }

    @Override
    public boolean isForViewType(ThirdPartyDataSportListModel.ThirdPartyDataSport item, int position) {
        // Always true: this type draws every item it is offered.
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, ThirdPartyDataSportListModel.ThirdPartyDataSport item, int position) {
        holder.setTvText(R.id.textView24, item.title);
        holder.setTvText(R.id.textView25, item.desc);
        // The calories are cast to int, which truncates, so 312.9 is shown as "消耗312 千卡".
        holder.setTvText(R.id.textView91, item.time + " 消耗" + (int) item.totalCalorie + " 千卡");
        holder.setTvText(R.id.textView92, "由 华为运动健康「" + item.activityTypeName + "」写入，层高标准2.5米");

        // The date header is only set on the first row of each day.
        if (Objects.equals(item.dayWorkoutDate, "")) {
            // Only an exact empty string hides the header; a null dayWorkoutDate is not equal to
            // "" and takes the visible branch.
            holder.setVisibility(R.id.textViewDateTime, View.GONE);
        } else {
            holder.setTvTextNoGravity(R.id.textViewDateTime, item.dayWorkoutDate);
            holder.setVisibility(R.id.textViewDateTime, View.VISIBLE);
        }

        // Indoor climbs (spaceyActivityType 1) use the climb icon, known outdoor types the hiking
        // icon, and the unknown type (id 0) the generic one.
        if (item.spaceyActivityType == 1) {
            holder.setImgResource(R.id.imageView1, R.drawable.healthworkout_68);
        } else if (item.activityTypeId != 0) {
            holder.setImgResource(R.id.imageView1, R.drawable.healthworkout_24);
        } else {
            holder.setImgResource(R.id.imageView1, R.drawable.healthworkout_other);
        }

        // A state that is null, blank or the text "null" counts as not yet synchronized.
        boolean isSynchronized = !Util.isEmptyNull(item.state);
        if (isSynchronized) {
            holder.setTvText(R.id.textViewOper, "分享");
            // Each branch sets the delete button's visibility explicitly because rows are reused
            // for other items.
            holder.setVisibility(R.id.textViewDel, View.GONE);
        } else {
            holder.setTvText(R.id.textViewOper, "上传");
            holder.setTvText(R.id.textViewDel, "删除");
            holder.setVisibility(R.id.textViewDel, View.VISIBLE);
        }

        // The listeners are set again on every bind and capture this item and its state, so a
        // reused row never reports an earlier item.
        holder.findView(R.id.textViewOper).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemOperClick(isSynchronized ? "share" : "upload", item);
            }
        });
        holder.findView(R.id.textViewDel).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemOperClick("delete", item);
            }
        });
    }

}
