/*
 * Shows a union's leaderboard with tabs for day, week, month and quarter, plus a category of
 * person, team or union that callers set through changRankCategory. initData turns the selected
 * period and category into a request on UnionRankViewModel. The ViewModel's reply lands in a
 * LiveData observed in onViewCreated. That observer waits 100 ms on the main thread, marks the
 * logged-in user's row, fills the header card about that user, and hands the list to the adapter.
 * nowSelectTag and nowSelectRankCategory hold the current choice, so the refresh and
 * category-change paths repeat the same kind of request. initData needs the binding and ViewModel,
 * so the public reload methods check pageIsInitFlag or a non-null mViewModel first.
 */
package com.quareria.spacey.ui.union.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.adapter.RankPersonalAdapter;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.databinding.FragmentUnionRankBinding;
import com.quareria.spacey.ui.union.rev.Rev_UnionRankPersonListView;
import com.quareria.spacey.ui.userinfo.popup.BottomUserMainPopup;
import com.quareria.spacey.utils.DateRankListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class UnionRankFragment extends Fragment  implements Rev_UnionRankPersonListView.OnListItemClickListener  {

    private FragmentUnionRankBinding binding;
    private UnionRankViewModel mViewModel;
    /**
     * Set to true once the view is inflated; loadMoreData does nothing until then.
     */
    private boolean pageIsInitFlag = false;
    private RecyclerView mRecyclerView;
    private RankPersonalAdapter mAdapter;
    /**
     * Union whose rankings are requested; it goes into every ViewModel call and survives
     * re-creation through the saved state under the key "unionId".
     */
    public String userUnionId = "";
    /**
     * Period of the last request, one of day, week, month or quarter, reused by loadMoreData,
     * changRankCategory and initRefashData.
     */
    private String nowSelectTag = "day";
    /**
     * Union member count, set from outside; while it is 0 the header shows the user as not ranked
     * and hides the beaten-member line.
     */
    public int pageMemberNum = 0;

    public String nowSelectRankCategory ="person";//当前展示的排行榜分类  person  team union

    /**
     * Date ranges for the current period; initData replaces it per period and queries the range in
     * its last element.
     */
    List<DateRankListUtils.RangTimes> listday = DateRankListUtils.getDateListFromYearStartToToday();

    /** Runs the delayed list updates; those still waiting when the view goes are dropped with it. */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * For the system, which re-creates the fragment when it restores the screen, with the union id it
     * saved; the screen then shows its own fragment instead.
     */
    public UnionRankFragment() {
    }

    /**
     * The id given here is also written to the saved state, so a fragment rebuilt through the
     * no-argument constructor gets it back.
     */
    public UnionRankFragment(String unionId) {
        userUnionId = unionId;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreateView.
        outState.putString("unionId", userUnionId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // After re-creation the saved id replaces the field; if the key is missing, the id
            // becomes null.
            userUnionId = savedInstanceState.getString("unionId");
        }

        binding = FragmentUnionRankBinding.inflate(inflater, container, false);

        View root = binding.getRoot();
        root.setBackgroundColor(Color.TRANSPARENT);

        pageIsInitFlag = true;
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the same ViewModel and its last result outlive configuration
        // changes.
        mViewModel = new ViewModelProvider(this).get(UnionRankViewModel.class);

        initView();

        // The first request goes out before the observer is attached; LiveData still hands its
        // latest value to the observer once it is registered and the view is active.
        initData("day");
        // 监听API请求结果
        mViewModel.getResRankTempResult().observe(getViewLifecycleOwner(), new Observer<Result<RankTempModel>>() {
            @Override
            public void onChanged(Result<RankTempModel> resResult) {
                // A null Result is ignored, and a Result with null data leaves the list and header
                // as they were.
                if (resResult == null) {
                    return;
                }
                if (resResult.getData() != null) {
                    // The update runs 100 ms later on the main looper; onDestroyView clears this
                    // queue, so a pending update never reaches a destroyed view.
                    mainHandler.postDelayed(() -> {

                        mAdapter.enableItemShowingAnim(true);

                        RankTempModel m_resModel = new RankTempModel();
                        m_resModel = resResult.getData();

                        // An empty list shows the no-data text, but the adapter is still refreshed
                        // below so that old rows disappear.
                        if(m_resModel.data.isEmpty()){
                            binding.textViewNoData.setVisibility(View.VISIBLE);
                        }else{
                            binding.textViewNoData.setVisibility(View.GONE);
                        }

                        // threeUserRankSetData flags the user's row in place and updates the
                        // header card before the adapter receives the list.
                        mAdapter.refreshDatas(threeUserRankSetData(m_resModel));
                        mRecyclerView.setAdapter(mAdapter);

                    }, 100);

                }
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops delayed list updates still queued, since they use this view's binding.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Repeats the current period's request; it is ignored until the view has been inflated.
     */
    public void loadMoreData() {

        if(pageIsInitFlag) {
            initData(nowSelectTag);
        }
    }

    //切换排行榜分类后重新加载
    public void changRankCategory(String rankCategory) {
        // The period stays as it was; only the kind of ranking changes.
        nowSelectRankCategory = rankCategory;
        initData(nowSelectTag);
    }

    //刷新排行榜列表
    public void initRefashData() {

        // Skipped until onViewCreated has created the ViewModel.
        if(mViewModel!=null) {
            initData(nowSelectTag);
        }
    }

    /**
     * Handles day, week, month and quarter; any other flag sends no request and leaves
     * nowSelectTag and listday unchanged. Person and team rankings query by the int start and end
     * dates of the last entry in listday, so that list needs at least one entry. Union rankings
     * call a per-period endpoint that takes only the union id. The self card is visible only for
     * person rankings, and a category outside the three sets the title but sends nothing.
     */
    private void initData(String flag) {

        // These checks choose the date ranges before the branches below read listday.
        if(Objects.equals(flag, "day")){
            listday = DateRankListUtils.getDateListFromYearStartToToday();
        }
        if(Objects.equals(flag, "week")){
            listday = DateRankListUtils.generateWeeklyArray();
        }
        if(Objects.equals(flag, "month")){
            listday = DateRankListUtils.generateMonthlyArray();
        }
        if(Objects.equals(flag, "quarter")){
            listday = DateRankListUtils.generateQuarterlyArray();
        }

        if (flag.equals("day")) {
            nowSelectTag = "day";
            binding.textViewTipTitle.setText("今日排行榜");

            if(Objects.equals(nowSelectRankCategory, "person")){
                binding.clselfview.setVisibility(View.VISIBLE);
                mViewModel.ranking_unionranking100bydate(userUnionId,listday.get(listday.size() - 1).startDate,listday.get(listday.size() - 1).endDate);
            } else if(Objects.equals(nowSelectRankCategory, "team")) {
                binding.clselfview.setVisibility(View.GONE);
                mViewModel.ranking_unionteamranking100bydate(userUnionId,listday.get(listday.size() - 1).startDate,listday.get(listday.size() - 1).endDate);
            } else if(Objects.equals(nowSelectRankCategory, "union")) {
                binding.clselfview.setVisibility(View.GONE);
                mViewModel.ranking_uniongrouptoday100(userUnionId);
            }
        }

        if (flag.equals("week")) {
            nowSelectTag = "week";
            binding.textViewTipTitle.setText("本周排行榜");
            if(Objects.equals(nowSelectRankCategory, "person")){
                binding.clselfview.setVisibility(View.VISIBLE);
                mViewModel.ranking_unionranking100bydate(userUnionId,listday.get(listday.size() - 1).startDate,listday.get(listday.size() - 1).endDate);
            } else if(Objects.equals(nowSelectRankCategory, "team")) {
                binding.clselfview.setVisibility(View.GONE);
                mViewModel.ranking_unionteamranking100bydate(userUnionId,listday.get(listday.size() - 1).startDate,listday.get(listday.size() - 1).endDate);
            } else if(Objects.equals(nowSelectRankCategory, "union")) {
                binding.clselfview.setVisibility(View.GONE);
                mViewModel.ranking_uniongroupweek100(userUnionId);
            }
        }

        if (flag.equals("month")) {
            nowSelectTag = "month";
            binding.textViewTipTitle.setText("本月排行榜");
            if(Objects.equals(nowSelectRankCategory, "person")){
                binding.clselfview.setVisibility(View.VISIBLE);
                mViewModel.ranking_unionranking100bydate(userUnionId,listday.get(listday.size() - 1).startDate,listday.get(listday.size() - 1).endDate);
            } else if(Objects.equals(nowSelectRankCategory, "team")) {
                binding.clselfview.setVisibility(View.GONE);
                mViewModel.ranking_unionteamranking100bydate(userUnionId,listday.get(listday.size() - 1).startDate,listday.get(listday.size() - 1).endDate);
            } else if(Objects.equals(nowSelectRankCategory, "union")) {
                binding.clselfview.setVisibility(View.GONE);
                mViewModel.ranking_uniongroupmonth100(userUnionId);
            }

        }
        if (flag.equals("quarter")) {
            nowSelectTag = "quarter";
            binding.textViewTipTitle.setText("本季度排行榜");
            if(Objects.equals(nowSelectRankCategory, "person")) {
                binding.clselfview.setVisibility(View.VISIBLE);
                mViewModel.ranking_unionranking100bydate(userUnionId, listday.get(listday.size() - 1).startDate, listday.get(listday.size() - 1).endDate);
            } else if(Objects.equals(nowSelectRankCategory, "team")) {
                binding.clselfview.setVisibility(View.GONE);
                mViewModel.ranking_unionteamranking100bydate(userUnionId,listday.get(listday.size() - 1).startDate,listday.get(listday.size() - 1).endDate);
            } else if(Objects.equals(nowSelectRankCategory, "union")) {
                binding.clselfview.setVisibility(View.GONE);
                mViewModel.ranking_uniongroupquarter100(userUnionId);
            }

        }
    }

    private void initView() {

        //RecyclerView
        mRecyclerView = binding.recyclerView;
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        //设置固定的大小
        mRecyclerView.setHasFixedSize(true); //(根据实际情况,按需设置)

        // Starts with no data; row clicks come back to this fragment through onItemClick.
        mAdapter = new RankPersonalAdapter(requireContext(), null, this);
        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);

        // TabLayout 设置监听器
        binding.rankTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tab order is fixed: 0 day, 1 week, 2 month, and any other position falls through
                // to quarter.
                if(tab.getPosition()==0){
                    initData("day");
                } else if (tab.getPosition()==1) {
                    initData("week");
                } else if (tab.getPosition()==2) {
                    initData("month");
                }else{
                    initData("quarter");
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the tab that is already selected sends no new request.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    //***********************************列表顶部数据***************************//
    //只保留逻辑上的自己 数据排名
    private ArrayList<RankTempModel.RankInfo> threeUserRankSetData(RankTempModel dataListRank){

        //自己的排行数据
        if(dataListRank.loginuserrank!=null) {



            //标注当前玩家
            if(-1 < dataListRank.loginuserrank.rankNum && !dataListRank.data.isEmpty()) {


                // rankNum is read as 1-based. For 0, the first row is flagged only if its id
                // matches the logged-in user; for n above 0, the row at index n - 1 is flagged if
                // it exists. Example: rankNum 3 flags data[2], while rankNum 120 against 100 rows
                // flags nothing.
                if(dataListRank.loginuserrank.rankNum==0){
                    if (Objects.equals(dataListRank.data.get(dataListRank.loginuserrank.rankNum).id, UserManager.get().getUser().id)) {
                        dataListRank.data.get(dataListRank.loginuserrank.rankNum).isloginUser = true;
                    }
                }else{
                    if (dataListRank.loginuserrank.rankNum-1 < dataListRank.data.size()) {
                        dataListRank.data.get(dataListRank.loginuserrank.rankNum - 1).isloginUser = true;
                    }
                }

            }

            // An empty URL skips loading, so the image view keeps whatever it showed before.
            if(!Objects.equals(dataListRank.loginuserrank.headImg, "")) {
                // Corners rounded with radius 5 and margin 0, cached on disk but not in memory.
                Glide.with(requireContext())
                        .load(dataListRank.loginuserrank.headImg)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .into(binding.itemImageview);
            }

            if(!Objects.equals(dataListRank.loginuserrank.headFrameImg, "")) {
                Glide.with(requireContext())
                        .load(dataListRank.loginuserrank.headFrameImg)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .into(binding.userheadframeurl);
            }

            binding.myselfName.setText(dataListRank.loginuserrank.name);

            // Shows the user's climb count and calories with their unit labels.
            binding.itemText.setText(dataListRank.loginuserrank.climbNum+"层 "+dataListRank.loginuserrank.calorie+"千卡");

            // Example: with 20 members and rankNum 3, the header shows 3 and reports 17 members
            // beaten. A rankNum of 0 or a member count of 0 shows the unranked text in a smaller
            // size and hides the line and the tip.
            if(dataListRank.loginuserrank.rankNum>0 && pageMemberNum > 0) {
                binding.itemRanking.setText("" + dataListRank.loginuserrank.rankNum);
                binding.itemRanking.setTextSize(16);

                binding.viewLine1.setVisibility(View.VISIBLE);

                binding.textviewranktip.setVisibility(View.VISIBLE);
                binding.textviewranktip.setText("打败"+(pageMemberNum - dataListRank.loginuserrank.rankNum)+"名联盟成员");
            }else{
                binding.itemRanking.setText("未入榜 ");
                binding.itemRanking.setTextSize(12);

                binding.viewLine1.setVisibility(View.GONE);

                binding.textviewranktip.setVisibility(View.GONE);

            }

        }


        // Returns the same list it received, possibly with one row flagged; when loginuserrank is
        // null, the list passes through untouched and the header keeps its old contents.
        return dataListRank.data;
    }

    @Override
    public void onItemClick(String itemId) {
        // Only the person ranking opens a user popup for the clicked id; clicks in the team and
        // union rankings do nothing.
        if(Objects.equals(nowSelectRankCategory, "person")){
            BottomUserMainPopup popupView = new BottomUserMainPopup(requireActivity(), itemId);
            popupView.show();
        } else if(Objects.equals(nowSelectRankCategory, "team")) {

        } else if(Objects.equals(nowSelectRankCategory, "union")) {

        }
    }
}
