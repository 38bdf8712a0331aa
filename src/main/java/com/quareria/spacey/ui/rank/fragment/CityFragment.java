/*
 * Shows the city leaderboard for today, this week, this month or a picked date range. Tabs,
 * pull-to-refresh and the history popup all ask CityRankViewModel to load, and every load writes
 * the one LiveData observed in onViewCreated. Each result is copied. The first three entries fill
 * the podium text views. The rest, with the user's own city put first and flagged, go to
 * RankCityAdapter after a 100 ms delay. initView must run before any result arrives, because it
 * creates the mAdapter and mRecyclerView that the observer uses.
 */
package com.quareria.spacey.ui.rank.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.adapter.RankCityAdapter;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.databinding.FragmentRankCityBinding;
import com.quareria.spacey.ui.rank.popup.BottomRankHistoryDaySelectPopup;
import com.quareria.spacey.ui.rank.rev.RevCityListView;
import com.quareria.spacey.ui.vip.VipBuyActivity;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class CityFragment extends Fragment implements RevCityListView.OnListItemClickListener, BottomRankHistoryDaySelectPopup.PopSubmitClickListener {

    private RecyclerView mRecyclerView;
    private List<String> mData = new ArrayList<>();
    private RankCityAdapter mAdapter;
    private FragmentRankCityBinding binding;
    private SmartRefreshLayout refreshLayout;
    private CityRankViewModel mViewModel;

    /**
     * Period last loaded by initData, one of "day", "week" or "month". Refresh and the history
     * popup reuse it. Loading a history range through onCommitClick leaves it unchanged, so a
     * later pull-to-refresh reloads this period, not the range.
     */
    private String nowSelectTag = "day";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRankCityBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Scoped to this fragment, so the same CityRankViewModel and its LiveData are returned as
        // long as this fragment's ViewModel store is kept.
        mViewModel = new ViewModelProvider(this).get(CityRankViewModel.class);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        // Load-more is switched off, so only the pull-down gesture triggers a reload.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to come before initData and the observer. It creates mAdapter and
        // mRecyclerView, and the delayed callback below dereferences both.
        initView();
        initData("day");

        // The observer is bound to the view's lifecycle, so it detaches with the view. Daily,
        // weekly, monthly and history loads all post into this one LiveData, so the list shows
        // whichever response was posted last.
        mViewModel.getResResult().observe(getViewLifecycleOwner(), new Observer<Result<RankTempModel>>() {
            @Override
            public void onChanged(Result<RankTempModel> resResult) {
                if (resResult == null) {
                    return;
                }
                // A result with no data leaves the current list and podium as they are.
                if (resResult.getData() != null){
                    // The update runs on the main thread 100 ms after the result is delivered.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            mAdapter.enableItemShowingAnim(true);
                            RankTempModel dataListRank = new RankTempModel();
                            // The list is copied because threeUserRankSetData removes and inserts
                            // entries. The copy keeps the list inside the LiveData's model intact,
                            // but the element objects are shared with it.
                            dataListRank.data = new ArrayList<>(resResult.getData().data);
                            mAdapter.refreshDatas(threeUserRankSetData(dataListRank));
                            mRecyclerView.setAdapter(mAdapter);
                    },100);
                }
            }
        });
    }

    /**
     * Sets nowSelectTag, the title and period label, and starts the matching load. The three
     * checks are independent and at most one matches, so any other flag changes nothing.
     */
    private void initData(String flag) {
        if (flag.equals("day")){
            nowSelectTag = "day";
            binding.textView94.setText("今日排行榜");
            binding.textviewhistroyday.setText("今日");
            mViewModel.city_ranking_daily();
        }
        if (flag.equals("week")){
            nowSelectTag = "week";
            binding.textView94.setText("本周排行榜");
            mViewModel.city_ranking_weekly();
            binding.textviewhistroyday.setText("本周");
        }
        if (flag.equals("month")){
            nowSelectTag = "month";
            binding.textView94.setText("本月排行榜");
            mViewModel.city_ranking_monthly();
            binding.textviewhistroyday.setText("本月");
        }
    }

    //将前三名排行数据 用 textview显示
    private ArrayList<RankTempModel.RankInfo> threeUserRankSetData(RankTempModel dataListRank) {
        // Number of podium slots actually filled, from 0 to 3. It later decides how many leading
        // entries are removed from the list.
        int headSize = 0;
        // All three slots are reset to placeholders first. Without this, a shorter result would
        // leave names from the previous load on the podium.
        binding.teamNumOneName.setText("...");
        binding.teamNumOneMingci.setText("虚位以待");
        binding.teamNumOneCengshu.setText("...");
        binding.teamNumOneCll.setText("...");

        binding.teamNumTwoName.setText("..");
        binding.teamNumTwoMingci.setText("虚位以待");
        binding.teamNumTwoCengshu.setText("...");
        binding.teamNumTwoCll.setText("...");

        binding.teamNumThreeName.setText("...");
        binding.teamNumThreeMingci.setText("虚位以待");
        binding.teamNumThreeCengshu.setText("...");
        binding.teamNumThreeCll.setText("...");

        // Each filled slot shows title with " 人", name, climbNum with " 层" and calorie with " 千卡".
        // For example, a two-entry list fills slots one and two, sets headSize to 2, and slot
        // three keeps its placeholders.
        if (dataListRank.data.size() > headSize) {
            binding.teamNumOneName.setText(dataListRank.data.get(0).title + " 人");
            binding.teamNumOneMingci.setText(dataListRank.data.get(0).name);
            binding.teamNumOneCengshu.setText(dataListRank.data.get(0).climbNum + " 层");
            binding.teamNumOneCll.setText(dataListRank.data.get(0).calorie + " 千卡");
            headSize = 1;
        }
        if (1 < dataListRank.data.size()) {
            binding.teamNumTwoName.setText(dataListRank.data.get(1).title + " 人");
            binding.teamNumTwoMingci.setText(dataListRank.data.get(1).name);
            binding.teamNumTwoCengshu.setText(dataListRank.data.get(1).climbNum + " 层");
            binding.teamNumTwoCll.setText(dataListRank.data.get(1).calorie + " 千卡");
            headSize = 2;
        }
        if (2 < dataListRank.data.size()) {
            binding.teamNumThreeName.setText(dataListRank.data.get(2).title + " 人");
            binding.teamNumThreeMingci.setText(dataListRank.data.get(2).name);
            binding.teamNumThreeCengshu.setText(dataListRank.data.get(2).climbNum + " 层");
            binding.teamNumThreeCll.setText(dataListRank.data.get(2).calorie + " 千卡");
            headSize = 3;
        }

        RankTempModel.RankInfo selfItem = new RankTempModel.RankInfo();
        List<RankTempModel.RankInfo> FilterTempList = new ArrayList<>();

        // The user's city code is compared against each remaining entry's id below. A null or
        // empty code skips the highlight step.
        String cityCode = UserManager.get().getUserLocation().cityCode;
        // Podium entries are removed from the list. For example, five entries give headSize 3 and
        // the list keeps entries 4 and 5.
        if (0 < dataListRank.data.size()) {
            // This always removes index 0, headSize times, so the podium entries leave from the
            // front in order.
            for (int k = 0; k < headSize; k++) {
                dataListRank.data.remove(0);
            }
            //将登录用户 对应的 城市 高亮显示
            if (cityCode != null && !cityCode.equals("")){
                // Only entries after the podium are searched. If several match, only the first one
                // is used.
                FilterTempList =  dataListRank.data.stream()
                        .filter(info1 -> Objects.equals(info1.id, cityCode))
                        .collect(Collectors.toList());
                if (!FilterTempList.isEmpty()){
                    selfItem = FilterTempList.get(0);
                    // The flag is set on the element object itself, which is shared with the model
                    // held by the LiveData.
                    selfItem.isloginUser = true;
                    // The matched entry is inserted at index 0 and also stays at its original
                    // position, so it appears in the list twice. For example, if it was the fifth
                    // entry overall, the returned list reads fifth, fourth, fifth.
                    dataListRank.data.add(0,selfItem);
                }
            }
        }
        // The result holds only entries beyond the podium, plus the possible city entry at the
        // front. It is empty when there were three or fewer entries and no match.
        return dataListRank.data;
    }

    private void initView() {
        // 获取 RecyclerView
        mRecyclerView = binding.recyclerView;
        // 创建线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // 给 RecyclerView 设置布局管理器
        mRecyclerView.setLayoutManager(manager);
        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter content
        // changes.
        mRecyclerView.setHasFixedSize(true);

        // 创建适配器
        mAdapter = new RankCityAdapter(requireContext(), null, this);
        mAdapter.enableItemShowingAnim(true);
        // The adapter starts with null data and is set again each time results arrive.
        mRecyclerView.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reloads the current period. The header is closed 500 ms later and marked
                // successful, whether or not the response has arrived yet.
                initData(nowSelectTag);
                refreshlayout.finishRefresh(500, true, false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                initData(nowSelectTag);
                // Reachable only if load-more is turned back on. It closes the footer after 500 ms
                // and marks that no more data follows.
                refreshlayout.finishLoadMore(500, true,true);
            }
        });

        binding.llHistoryRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that Util.needIgnoreClick rejects are dropped before the popup is built.
                if (Util.needIgnoreClick(view)) return;
                // The popup gets the current period and this fragment as its listener, so a choice
                // comes back through onCommitClick.
                new BottomRankHistoryDaySelectPopup(requireContext(),nowSelectTag,CityFragment.this).show();
            }
        });

        binding.rankTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 loads the day list and position 1 the week list. Any other position
                // loads the month list.
                if (tab.getPosition() == 0){
                    initData("day");
                } else if (tab.getPosition() == 1) {
                    initData("week");
                }else{
                    initData("month");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }


    /**
     * Both dates are passed unchanged to the view model's by-date city ranking. The result arrives
     * through the same observer as the period loads.
     */
    private void initSelectTagData(int startDate, int endDate) {
        mViewModel.city_ranking_history(startDate,endDate);
    }

    @Override
    public void onItemClick(String itemId) {

    }

    @Override
    public void onCommitClick(String keyType,String itemId,int startDate, int endDate, boolean isVip) {
        // A subscribed user, or any option not marked VIP, loads directly. A non-subscribed user
        // picking a VIP option is sent to VipBuyActivity when isVipClientFlag is false, and
        // nothing is loaded. When that flag is true, the range loads anyway.
        if (!UserManager.get().getUser().isSubscribed && isVip) {
            if (!DataCacheManager.getHomeWorkOutData().isVipClientFlag) {
                // 跳转开通VIP页面
                startActivity(new Intent(requireActivity(), VipBuyActivity.class));
            }else {
                // The period label shows the chosen item's id text.
                binding.textviewhistroyday.setText(itemId);
                initSelectTagData(startDate,endDate);
            }
        } else {
            // 直接选择
            binding.textviewhistroyday.setText(itemId);
            initSelectTagData(startDate,endDate);
        }

    }
}
