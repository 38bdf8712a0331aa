/*
 * Binds one finished mountain workout into a recycled row. The row shows the mountain name, the
 * workout's date and start-to-end times, its distance, ascent, calorie and duration figures, and
 * the mountain's avatar and banner images. The adapter calls onBindView for each row, takes the
 * layout from getItemViewLayoutId, and isForViewType accepts every item. A tap reports
 * "workoutdetail" with the workout id, mountain name and altitude to the listener passed in.
 */
package com.quareria.spacey.ui.union.rev;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.FinishedUserMountainsListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.time.format.DateTimeFormatter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_FinishMountainListView extends RcvBaseItemView<FinishedUserMountainsListModel.FinishedUserMountainsList.FinishedUserMountains> {

    public Rev_FinishMountainListView(OnLogItemClickListener Listener) {
        mListener = Listener;
    }

    public Rev_FinishMountainListView() {

    }

    private OnLogItemClickListener mListener;

    @Override
    public void onBindView(RcvHolder renderedView,
                           final FinishedUserMountainsListModel.FinishedUserMountainsList.FinishedUserMountains proData, int position) {
        renderedView.setTvText(R.id.textViewName, proData.mountainDetail.name);
        // The text is built as date, space, start time, dash, end time. Only the start's date is
        // shown, so a workout ending on the next day still shows the start date.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss");
        // Every timestamp goes through Util.convertToLocalDateTimePlus8hour with the same second
        // argument, so start and end are shifted alike; the start is converted twice, once for
        // each formatter.
        renderedView.setTvText(R.id.textViewslogan, Util.convertToLocalDateTimePlus8hour(
                proData.userWorkout.startTime, 3
        ).format(formatter) + " " + Util.convertToLocalDateTimePlus8hour(
                proData.userWorkout.startTime, 3
        ).format(timeFormatter) + "-" + Util.convertToLocalDateTimePlus8hour(
                proData.userWorkout.endTime, 3
        ).format(timeFormatter));
        // The int cast truncates distance, so 1234.9 becomes 1234.
        renderedView.setTvText(R.id.textViewmemberNum, Util.getSimpleNum((int) proData.userWorkout.distance));
        // totalAscent is scaled by 0.001 and floored: 2500 gives 2, and 999 gives 0.
        renderedView.setTvText(R.id.textViewfloorsAscendedNum, Util.getSimpleNum((int) Math.floor(proData.userWorkout.totalAscent * 0.001)));
        // Calorie is shown as a truncated plain integer and does not go through Util.getSimpleNum.
        renderedView.setTvText(R.id.textViewcalorie, "" + ((int) proData.userWorkout.calorie));
        // Duration is divided by 60 and rounded up, so 125 gives 3, whereas the campus union list
        // floors the same kind of value.
        renderedView.setTvText(R.id.textViewtime, Util.getSimpleNum((int) Math.ceil(proData.userWorkout.time / 60.0)));

        // The corner radius is 10 dp converted to pixels, so the rounding looks alike across
        // screen densities; the banner below uses the same settings.
        Glide.with(renderedView.getContext())
                .load("https://img.spacey.cool/" + proData.mountainDetail.avatar)
                .apply(RequestOptions.bitmapTransform(
                        new RoundedCornersTransformation(
                                Util.dpToPx(renderedView.getContext(), 10.0F),
                                0,
                                RoundedCornersTransformation.CornerType.ALL
                        )))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .into((ImageView) renderedView.findView(R.id.imageViewAva));


        Glide.with(renderedView.getContext())
                .load("https://img.spacey.cool/" + proData.mountainDetail.bannerImg)
                .apply(RequestOptions.bitmapTransform(
                        new RoundedCornersTransformation(
                                Util.dpToPx(renderedView.getContext(), 10.0F),
                                0,
                                RoundedCornersTransformation.CornerType.ALL
                        )))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .into((ImageView) renderedView.findView(R.id.imageViewLeftTop));

        renderedView.setClickListener(R.id.layout_main, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Carries the mountain name and altitude along with the workout id, so the
                // listener has them without another lookup.
                mListener.onItemClick(
                        "workoutdetail",
                        proData.userWorkout._id,
                        proData.mountainDetail.name,
                        proData.mountainDetail.altitude
                );
            }
        });

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_finishmountain_list;
    }

    @Override
    public boolean isForViewType(FinishedUserMountainsListModel.FinishedUserMountainsList.FinishedUserMountains unPubItem, int position) {
        return true;
    }

    public interface OnLogItemClickListener {

        void onItemClick(String keyType, String workoutId,String name, double altitude);
    }

}
