/*
 * Binds one medal challenge into the white card layout, with the same content as the wider match
 * card: name, validity dates, signed-up level count, banner and a nested list of signed-up levels.
 * Unlike that card it leaves the item's layout params as inflated, so its size comes from the
 * layout file. Tapping the card sends "matchreview" with the medal's _id to the caller's listener.
 */
package com.quareria.spacey.ui.home.activity;

import android.view.View;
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

public class Rev_MatchWhiteListView extends RcvBaseItemView<MedalListModel.Medal> {

    private OnItemClickListener mListener;
    // Constructor to pass the listener
    public Rev_MatchWhiteListView(OnItemClickListener listener) {
        this.mListener = listener;
    }
    // Define a callback interface
    public interface OnItemClickListener {
        void onItemClick(String action, String id,String subId);
    }
    public Rev_MatchWhiteListView() {}
    @Override
    public int getItemViewLayoutId() {
        return R.layout.rev_match_white_list;
    }

    @Override
    public boolean isForViewType(MedalListModel.Medal item, int position) {
        return true;
    }

    @Override
    public void onBindView(RcvHolder holder, MedalListModel.Medal itemData, int position) {
        holder.setTvText(R.id.textView20, itemData.name);
        // An endTimestamp of 0 means no end and shows a fixed text. Any other value prints the
        // start and end as year-month-day dates joined by a hyphen.
        if(itemData.endTimestamp == 0){
            holder.setTvText(R.id.textView2, "长期有效");
        }else{
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            holder.setTvText(R.id.textView2, Util.timestampToLocalDateTime(itemData.startTimestamp).format(formatter) + "-" + Util.timestampToLocalDateTime(itemData.endTimestamp).format(formatter));
        }
        // Counts the levels with isSignUp against all levels: 1 of 3 gives "1/3" after the fixed
        // prefix.
        holder.setTvText(R.id.textView90, "实力的试炼 " + itemData.challengeLevels.stream().filter(item -> item.isSignUp).collect(Collectors.toList()).size() +"/"+ itemData.challengeLevels.size());

        Glide.with(holder.getContext()).load("https://img.media.example/" + itemData.bannerImg)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL)))
                .skipMemoryCache(false) // 允许内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL) // 允许磁盘缓存
                .into((ImageView)holder.findView(R.id.imageView7));


        // Repeats the filter from the count label, keeping the matching levels as a list for the
        // nested view.
        List<MedalListModel.Medal.ChallengeLevels> SignUpList = itemData.challengeLevels.stream().filter(item -> item.isSignUp).collect(Collectors.toList());
        // Hiding the list when it is empty keeps a recycled card that last showed sign-ups from
        // displaying old rows.
        if(SignUpList.isEmpty()){
            holder.setVisibility(R.id.recyclerViewUserMetallist,View.GONE);
        }else {
            holder.setVisibility(R.id.recyclerViewUserMetallist,View.VISIBLE);
            RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.recyclerViewUserMetallist); // XML中的RecyclerView

            // 创建LinearLayoutManager并设置为垂直布局
            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);  // 设置列表为垂直方向

            recyclerView.setLayoutManager(layoutManager);
            // The list's own size does not change with its adapter contents.
            recyclerView.setHasFixedSize(true);

            // 初始化适配器
            MatchHaveMetalListMultiAdapter levelListAdapter = new MatchHaveMetalListMultiAdapter(holder.getContext(), null);
            levelListAdapter.enableItemShowingAnim(true);
            recyclerView.setAdapter(levelListAdapter);
            levelListAdapter.refreshDatas(SignUpList);
        }
        // Rebinding replaces the listener, so the captured itemData is always the item now shown.
        holder.setClickListener(R.id.clmedalview, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle the button click here

                mListener.onItemClick("matchreview", itemData._id,itemData._id);
            }
        });

    }

}
