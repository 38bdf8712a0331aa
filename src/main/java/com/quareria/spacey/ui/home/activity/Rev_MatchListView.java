/*
 * Binds one medal challenge as a card nearly as wide as the screen, showing its name, validity
 * dates, a count of signed-up levels, a banner image and a nested vertical list of only the
 * signed-up levels. When there are signed-up levels, the nested list gets a new layout manager and
 * adapter on each bind, so its rows match the current item even in a recycled holder. Tapping the
 * card sends "matchreview" with the medal's _id to the caller's listener.
 */
package com.quareria.spacey.ui.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.MatchHaveMetalListMultiAdapter;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.rev.base.RcvBaseItemView;
import com.quareria.spacey.rev.holder.RcvHolder;
import com.quareria.spacey.utils.Util;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Rev_MatchListView extends RcvBaseItemView<MedalListModel.Medal> {

    private OnItemClickListener mListener;
    // Constructor to pass the listener
    public Rev_MatchListView(OnItemClickListener listener) {
        this.mListener = listener;
    }
    // Define a callback interface
    public interface OnItemClickListener {
        void onItemClick(String action, String id,String subId);
    }
    public Rev_MatchListView() {}
    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_match_list;
    }

    @Override
    public boolean isForViewType(MedalListModel.Medal item, int position) {
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, MedalListModel.Medal itemData, int position) {

        int screenWidthDp = Util.getScreenWidthDp(holder.getContext());

        // 动态设置宽高
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // The width is the screen width minus 20dp (a 360dp screen gives 340dp). The height wraps
        // content, so the card grows with the nested list.
        params.width = Util.dpToPx(holder.getContext(), screenWidthDp - 20f);

        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        holder.itemView.setLayoutParams(params);
        holder.setTvText(R.id.textView20, itemData.name);

        // An endTimestamp of 0 marks a challenge with no end, which shows a fixed text instead of
        // a range. Otherwise Util converts the start and end, and they are printed as
        // year-month-day dates joined by a hyphen.
        if(itemData.endTimestamp == 0){
            holder.setTvText(R.id.textView2, "长期有效");
        }else{
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            holder.setTvText(R.id.textView2, Util.timestampToLocalDateTime(itemData.startTimestamp).format(formatter) + "-" + Util.timestampToLocalDateTime(itemData.endTimestamp).format(formatter));
        }


        // Shows the signed-up levels over all levels: 2 of 5 levels with isSignUp gives "2/5"
        // after the fixed prefix.
        holder.setTvText(R.id.textView90, "实力的试炼 " + itemData.challengeLevels.stream().filter(item -> item.isSignUp).collect(Collectors.toList()).size() +"/"+ itemData.challengeLevels.size());

        // A radius and margin of 0 leave the banner's corners square.
        Glide.with(holder.getContext()).load("https://img.media.example/" + itemData.bannerImg)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                .skipMemoryCache(false) // 允许内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL) // 允许磁盘缓存
                .into((ImageView)holder.findView(R.id.imageView7));


        // The same filter runs again, this time keeping the list itself to feed the nested view in
        // its original order.
        List<MedalListModel.Medal.ChallengeLevels> SignUpList = itemData.challengeLevels.stream().filter(item -> item.isSignUp).collect(Collectors.toList());
        // With no signed-up levels the nested list is only hidden. Its old adapter in a recycled
        // holder is left in place but stays invisible.
        if(SignUpList.isEmpty()){
            holder.setVisibility(R.id.recyclerViewUserMetallist,View.GONE);
        }else {
            holder.setVisibility(R.id.recyclerViewUserMetallist,View.VISIBLE);
            RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.recyclerViewUserMetallist); // XML中的RecyclerView

            // 创建LinearLayoutManager并设置为垂直布局
            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);  // 设置列表为垂直方向

            recyclerView.setLayoutManager(layoutManager);
            // Tells the RecyclerView that its own size does not change when adapter contents
            // change.
            recyclerView.setHasFixedSize(true);

            // 初始化适配器
            MatchHaveMetalListMultiAdapter levelListAdapter = new MatchHaveMetalListMultiAdapter(holder.getContext(), null);
            levelListAdapter.enableItemShowingAnim(true);
            // The adapter is attached first and then filled through refreshDatas with the filtered
            // levels.
            recyclerView.setAdapter(levelListAdapter);
            levelListAdapter.refreshDatas(SignUpList);
        }
        // Both id arguments carry the medal's _id, since no single level is chosen at this level.
        holder.setClickListener(R.id.clmedalview, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle the button click here

                mListener.onItemClick("matchreview", itemData._id,itemData._id);
            }
        });

    }

}
