/*
 * Binds one day cell of a climb log grid. The cell's colour, transparency and border come from the
 * item's type, alpha, today state and its user, union and event-team flags. Tapping a cell hands
 * the item's content to the listener given to the constructor. The view accepts every item, so it
 * claims every position of a list it is registered for.
 */
package com.quareria.spacey.ui.home.fragment.mine;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.ClimbLogData;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;

public class ClimbDayLogView extends RcvBaseItemView<ClimbLogData.ClimbDayLog> {

    /**
     * Receives the content string of a tapped cell; only the one-argument constructor sets it.
     */
    private OnLogItemClickListener mListener;

    public ClimbDayLogView(OnLogItemClickListener listener) {
        mListener = listener;

    }

    public ClimbDayLogView() {

    }

    private boolean isFirstRaw(ClimbLogData model, int position, int spanCount) {
        return ((position + 1) % spanCount) == 1;
    }

    @Override
    public void onBindView(RcvHolder holder, ClimbLogData.ClimbDayLog itemData, int position) {
        // A negative position gets a fixed look, white text on black at alpha 25, and no click
        // listener.
        if (position < 0) {
            holder.setTvColor(R.id.climblog_middle, Color.WHITE);
            holder.setBackgroundColor(R.id.climblog_middle, Color.argb(25, 0, 0, 0));
        } else {

            // alpha is clamped to at most 1, scaled to 0..255 and kept at least 25
            int alpha = (int) Math.ceil(itemData.floatAlpha > 1.f ? 1.f * 255 : itemData.floatAlpha * 255);
            // For example, floatAlpha 0.4 gives ceil(102.0) = 102, while 0.05 gives ceil(12.75) =
            // 13, which is lifted here to 25.
            if (alpha < 25) {
                alpha = 25;
            }
            // Types 1, 2 and 3 follow one pattern, each with its own colour pair, and
            // isUserLogFlag picks the first colour of the pair. Today's cell also gets a border,
            // with its alpha raised to at least 150, so 102 becomes 150.
            if (itemData.type == 1) {
                if (itemData.getIsToday()) {
                    if (alpha < 150) {
                        alpha = 150;
                    }
                    holder.setBackgroundAndBorder(R.id.climblog_middle, ContextCompat.getColor(holder.getContext(),
                            itemData.isUserLogFlag ? R.color.log_s : R.color.redFF355E), alpha);
                } else {
                    holder.setBackgroundResColor(R.id.climblog_middle, itemData.isUserLogFlag ? R.color.log_s : R.color.redFF355E, alpha);
                }
            } else if (itemData.type == 2) {
                if (itemData.getIsToday()) {
                    if (alpha < 150) {
                        alpha = 150;
                    }
                    holder.setBackgroundAndBorder(R.id.climblog_middle, ContextCompat.getColor(holder.getContext(),
                            itemData.isUserLogFlag ? R.color.log_ss : R.color.pinkFF61D6), alpha);
                } else {
                    holder.setBackgroundResColor(R.id.climblog_middle, itemData.isUserLogFlag ? R.color.log_ss : R.color.pinkFF61D6, alpha);
                }

            } else if (itemData.type == 3) {
                if (itemData.getIsToday()) {
                    if (alpha < 150) {
                        alpha = 150;
                    }
                    holder.setBackgroundAndBorder(R.id.climblog_middle, ContextCompat.getColor(holder.getContext(),
                            itemData.isUserLogFlag ? R.color.log_sss : R.color.grade_a), alpha);
                } else {
                    holder.setBackgroundResColor(R.id.climblog_middle, itemData.isUserLogFlag ? R.color.log_sss : R.color.grade_a, alpha);
                }

            } else {

                // Any other type ignores the computed alpha. A today cell gets a light green
                // border, plus a white background when isUnionUserLogFlag is set.
                if (itemData.getIsToday()) {
                    if (itemData.isUnionUserLogFlag) {
                        holder.setBgWhiteBorder(R.id.climblog_middle,
                                ContextCompat.getColor(holder.getContext(), R.color.light_green_t));
                    } else {
                        holder.setBorder(R.id.climblog_middle,
                                ContextCompat.getColor(holder.getContext(), R.color.light_green_t));
                    }
                } else {
                    if (itemData.isUnionUserLogFlag) {
                        holder.setBackgroundColor(R.id.climblog_middle,
                                ContextCompat.getColor(holder.getContext(), R.color.dark_gray));
                    } else {
                        holder.setBackgroundColor(R.id.climblog_middle,
                                ContextCompat.getColor(holder.getContext(), R.color.white));
                        holder.setTvColor(R.id.climblog_middle,
                                ContextCompat.getColor(holder.getContext(), R.color.black));
                    }
                    // This runs after the union check, so for a past day an event-team flag
                    // overrides either background with white text on black; today cells never
                    // reach it.
                    if (itemData.isEventTeamLogFlag) {
                        holder.setTvColor(R.id.climblog_middle, Color.WHITE);
                        holder.setBackgroundColor(R.id.climblog_middle, ContextCompat.getColor(holder.getContext(), R.color.black));
                    }

                }
            }

            // The anonymous listener captures itemData, so a click reports the content of the item
            // bound in this call.
            holder.setClickListener(R.id.climblog_middle, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onLogItemClick(itemData.content);
                }
            });
        }
    }

    @Override
    public boolean isForViewType(ClimbLogData.ClimbDayLog item, int position) {
        // Accepts every item at every position, with no check on type or flags.
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.climbdaylog;
    }


    public interface OnLogItemClickListener {
        void onLogItemClick(String content);
    }
}
