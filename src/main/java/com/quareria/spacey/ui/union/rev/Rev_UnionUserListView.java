/*
 * Binds one union member to a list row: the name, a rounded avatar and an optional avatar frame,
 * with all images loaded through Glide. Taps on the head area and on the status text both report
 * the "userview" type with the member's _id through the listener. With the no-argument constructor
 * the listener stays null, so the row still renders but taps do nothing.
 */
package com.quareria.spacey.ui.union.rev;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.UnionUserListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;

import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_UnionUserListView extends RcvBaseItemView<UnionUserListModel.UnionUserList.UnionUser> {
    /**
     * Null when the no-argument constructor was used, and every click handler checks it before
     * calling.
     */
    private Rev_UnionUserListView.OnLogItemClickListener mListener;

    public Rev_UnionUserListView(Rev_UnionUserListView.OnLogItemClickListener listener) {
        super();
        mListener = listener;
    }

    public Rev_UnionUserListView() {
        super();

    }


    public interface OnLogItemClickListener {
        void onItemClick(String type, String userid);
    }

    @Override
    public void onBindView(RcvHolder holder, UnionUserListModel.UnionUserList.UnionUser proData, int position) {
        holder.setTvTextNoGravity(R.id.textViewBmzbName, proData.name);
        // An empty avatar loads the bundled default through the same Glide chain, so both cases
        // get radius-10 rounded corners and disk caching.
        if (Objects.equals(proData.avatar, "")) {
            Glide.with(holder.getContext()).load(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).into((ImageView) holder.findView(R.id.imageView2));
        } else {
            Glide.with(holder.getContext()).load("https://img.cdn.example/" + proData.avatar).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).into((ImageView) holder.findView(R.id.imageView2));
        }
        // An empty avatarFrame hides the frame view. Otherwise the view is made visible before
        // loading, so a row reused from another member is reset in both cases.
        if (Objects.equals(proData.avatarFrame, "")) {
            holder.findView(R.id.userheadframeurl).setVisibility(View.GONE);

        } else {
            holder.findView(R.id.userheadframeurl).setVisibility(View.VISIBLE);
            Glide.with(holder.getContext()).load("https://img.cdn.example/" + proData.avatarFrame).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).into((ImageView) holder.findView(R.id.userheadframeurl));
        }
        // The head area and the status text send the same action and id.
        holder.setClickListener(R.id.fl_user_head, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mListener != null) {
                    mListener.onItemClick("userview", proData._id);
                }

            }
        });
        holder.setClickListener(R.id.textViewUserStatus, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mListener != null) {
                    mListener.onItemClick("userview", proData._id);
                }

            }
        });

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_union_userlist;
    }

    @Override
    public boolean isForViewType(UnionUserListModel.UnionUserList.UnionUser item, int position) {
        return true;
    }

}
