/*
 * Binds one row of a mountain list: name, city with an optional distance, altitude, avatar, and a
 * summit status that also picks the row background. The status depends on whether
 * userFinishedMountains is empty. A finished mountain gets a summit count, a corner badge and a
 * green gradient; an unfinished one gets a flat gray background and hides the badge. Pressing
 * btn_commit reports the command "pickmountain" with the mountain's _id to the listener passed to
 * the constructor.
 */
package com.quareria.spacey.ui.union.rev;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.UnionMountainListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_UnionMountainListView extends RcvBaseItemView<UnionMountainListModel.UnionMountainList.MountainsList.Mountains> {
    private OnLogItemClickListener mListener;


    public Rev_UnionMountainListView(OnLogItemClickListener mListener) {
        this.mListener = mListener;
    }

    public Rev_UnionMountainListView(){

    }

    @Override
    public void onBindView(RcvHolder holder, UnionMountainListModel.UnionMountainList.MountainsList.Mountains proData, int position) {
        holder.setTvTextNoGravity(R.id.textViewName,proData.name);
        // A distance of -1.0 means no distance is known, so only the city name is shown.
        if (proData.coordinatesDistance == -1.0){
            holder.setTvTextNoGravity(R.id.textViewCity,proData.cityName);
        }
        else {
            // Math.ceil returns a double, so 11.3 becomes the text "12.0km", with the ".0" kept.
            holder.setTvTextNoGravity(R.id.textViewCity,proData.cityName + "  "+ Math.ceil(proData.coordinatesDistance) +"km");
        }
        // The int cast truncates, so an altitude of 1532.8 shows as "1532m".
        holder.setTvTextNoGravity(R.id.textViewHeight,(int)proData.altitude+"m");
        if (Objects.equals(proData.avatar, "")){
            // The default avatar goes through the same 10px rounded-corner transform so it matches
            // loaded avatars; skipMemoryCache(false) lets both come from memory cache.
            Glide.with(holder.getContext())
                    .load(R.drawable.avatar_default)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .into((ImageView) holder.findView(R.id.imageViewAva));
        }
        else {
            Glide.with(holder.getContext())
                    .load("https://img.app.example/"+proData.avatar)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .into((ImageView) holder.findView(R.id.imageViewAva));
        }
        // The summit count is the size of userFinishedMountains, so three finished entries read as
        // a count of 3.
        if (!proData.userFinishedMountains.isEmpty()){
            holder.setTvTextNoGravity(R.id.textViewUserStatus,"登顶" + proData.userFinishedMountains.size() +"次");
            holder.setVisibility(R.id.imageViewLeftTop,View.VISIBLE);
            // Both branches set background and badge visibility, so a recycled row never keeps the
            // look of a row bound before it.
            holder.setBackgroundDrawable(R.id.llscorelist, Util.getGradientDrawableForDb2(holder.getContext(),R.color.colorbgGreen,R.color.union_green,5,255,-45));
        }
        else {
            holder.setTvTextNoGravity(R.id.textViewUserStatus,"从未登顶");
            holder.setBackgroundDrawable(R.id.llscorelist,Util.getGradientDrawableForDb1(holder.getContext(),R.color.gray_FAFAFA,R.color.gray_FAFAFA,5,255));
            holder.setVisibility(R.id.imageViewLeftTop,View.INVISIBLE);
        }
        holder.setClickListener(R.id.btn_commit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fixed command string lets one callback serve several actions, here only the
                // pick action.
                mListener.onItemClick("pickmountain",proData._id);
            }
        });


    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_union_mountainlist;
    }

    @Override
    public boolean isForViewType(UnionMountainListModel.UnionMountainList.MountainsList.Mountains item, int position) {
        // Accepts every item, so this is the only row type the list needs.
        return true;
    }

    public interface OnLogItemClickListener{
        void onItemClick(String command, String mountainId);

    }
}
