/*
 * Shows a team ranking screen with a three-slot podium and a list of the remaining teams, for the
 * day, week, month or a chosen history range. Tab changes, pull-to-refresh and the history popup
 * call initData or initSelectTagData, which ask TeamRankViewModel to load. Every request delivers
 * into one LiveData observed in onViewCreated. Each result is copied and split by
 * threeUserRankSetData into podium views and a remaining list, which goes to RankTeamAdapter after
 * a 100 ms delay on the main thread. Taps on the podium or the list open the team detail popup by
 * id.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.adapter.RankTeamAdapter;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.databinding.FragmentRankTeamBinding;
import com.quareria.spacey.ui.rank.popup.BottomRankHistoryDaySelectPopup;
import com.quareria.spacey.ui.rank.rev.RevRankTeamListView;
import com.quareria.spacey.ui.team.popup.BottomTeamDetailMainPopup;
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

/**
 * Implements the list's row-click callback, which opens team detail, and the history popup's
 * submit callback, which loads a date range or opens the VIP purchase screen.
 */
public class TeamFragment extends Fragment implements RevRankTeamListView.OnListItemClickListener, BottomRankHistoryDaySelectPopup.PopSubmitClickListener {

    /**
     * Obtained in onCreateView and scoped to this fragment, so onViewCreated can observe it right
     * after.
     */
    private TeamRankViewModel mViewModel;

    private SmartRefreshLayout refreshLayout;//刷新布局

    private FragmentRankTeamBinding binding;
    private RecyclerView mRecyclerView;
    private RankTeamAdapter mAdapter;
    private List<String> mData = new ArrayList<>();


    /**
     * Period of the last day/week/month request: "day", "week" or "month". Refresh and the history
     * popup read it. A history selection does not change it, so a refresh after one reloads this
     * period.
     */
    private String nowSelectTag = "day";

    /**
     * Team ids behind the three podium slots. An empty string marks an unfilled slot and makes
     * that slot's click do nothing. All three are reset and refilled on every result.
     */
    private String oneMingUserId = "";
    private String twoMingUserId = "";
    private String threeMingUserId = "";

    public TeamFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable  ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentRankTeamBinding.inflate(inflater, container, false);
        View root = binding.getRoot();


        mViewModel = new ViewModelProvider(this).get(TeamRankViewModel.class);

        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        // Load-more is switched off, so only pull-down refresh is offered by this layout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView creates mAdapter and mRecyclerView, which the observer below uses. Firing the
        // first request before observing still works, because LiveData hands an observer its
        // latest value once it becomes active.
        initView();
        initData("day");

        // Bound to the view lifecycle owner, so updates stop when the view is destroyed and a
        // re-created view registers anew.
        mViewModel.getResResult().observe(getViewLifecycleOwner(), new Observer<Result<RankTempModel>>() {
            @Override
            public void onChanged(Result<RankTempModel> resResult) {
                // A null value, or a Result with null data, is ignored and leaves the current
                // podium and list on screen.
                if (resResult == null) {
                    return;
                }

                if (resResult.getData() != null) {

                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        mAdapter.enableItemShowingAnim(true);

                        // Working copy: a new list holding the same entries, so removing podium
                        // entries below leaves the list held by the LiveData intact. The entries
                        // themselves are shared, so the isloginUser flag set later is visible
                        // through both lists.
                        RankTempModel dataList = new RankTempModel();
                        dataList.data = new ArrayList<>(resResult.getData().data);
                        mAdapter.refreshDatas(threeUserRankSetData(dataList));
                        // The adapter is set again after its data is replaced, so the list is laid
                        // out anew from the refreshed rows.
                        mRecyclerView.setAdapter(mAdapter);
                    }, 100);

                }
            }
        });


    }

    /**
     * Maps a period tag to the header texts and the matching request. Tags other than "day",
     * "week" and "month" change nothing and send no request. The result arrives later through the
     * observed LiveData, not as a return value.
     */
    private void initData(String nowTag) {

        if (nowTag.equals("day")) {
            nowSelectTag = "day";
            binding.textView94.setText("今日排行榜");
            binding.textviewhistroyday.setText("今日");

            mViewModel.climber_team_dailyrank();

        }

        if (nowTag.equals("week")) {
            nowSelectTag = "week";
            binding.textView94.setText("本周排行榜");
            binding.textviewhistroyday.setText("本周");

            mViewModel.climber_team_weeklyrank();

        }

        if (nowTag.equals("month")) {
            nowSelectTag = "month";
            binding.textView94.setText("本月排行榜");
            binding.textviewhistroyday.setText("本月");

            mViewModel.climber_team_monthlyrank();

        }

    }

    /**
     * Fills the podium views from the first three entries and returns the rest for the list,
     * possibly with the user's team pinned first. It changes dataListRank.data in place and
     * overwrites the three podium id fields.
     */
    private ArrayList<RankTempModel.RankInfo> threeUserRankSetData(RankTempModel dataListRank) {

        // Number of podium slots filled, 0 to 3. It is used below to drop that many entries from
        // the front.
        int threeNum = 0;
        oneMingUserId = "";
        twoMingUserId = "";
        threeMingUserId = "";

        // Every slot is reset to placeholder text first, so a shorter list than last time leaves
        // no stale names. For example, 2 entries leave slot three showing the placeholders.
        binding.teamNumOneName.setText("...");
        binding.teamNumOneMingci.setText("虚位以待");
        binding.teamNumOneCengshu.setText("...");
        binding.teamNumOneCll.setText("...");
        binding.teamNumTwoName.setText("...");
        binding.teamNumTwoMingci.setText("虚位以待");
        binding.teamNumTwoCengshu.setText("...");
        binding.teamNumTwoCll.setText("...");
        binding.teamNumThreeName.setText("...");
        binding.teamNumThreeMingci.setText("虚位以待");
        binding.teamNumThreeCengshu.setText("...");
        binding.teamNumThreeCll.setText("...");


        // The three checks are cumulative. With 2 entries the first two pass, threeNum ends at 2,
        // and slots one and two are filled.
        if (dataListRank.data.size() > 0) {
            threeNum = 1;
            oneMingUserId = dataListRank.data.get(0).id;
            binding.teamNumOneName.setText(dataListRank.data.get(0).title);
            binding.teamNumOneMingci.setText(dataListRank.data.get(0).name);
            binding.teamNumOneCengshu.setText(dataListRank.data.get(0).climbNum+" 层");
            binding.teamNumOneCll.setText(dataListRank.data.get(0).calorie+" Kcal");
        }
        if (dataListRank.data.size() > 1) {
            threeNum = 2;
            twoMingUserId = dataListRank.data.get(1).id;
            binding.teamNumTwoName.setText(dataListRank.data.get(1).title);
            binding.teamNumTwoMingci.setText(dataListRank.data.get(1).name);
            binding.teamNumTwoCengshu.setText(dataListRank.data.get(1).climbNum+" 层");
            binding.teamNumTwoCll.setText(dataListRank.data.get(1).calorie+" Kcal");
        }
        if (dataListRank.data.size() > 2) {
            threeNum = 3;
            threeMingUserId = dataListRank.data.get(2).id;
            binding.teamNumThreeName.setText(dataListRank.data.get(2).title);
            binding.teamNumThreeMingci.setText(dataListRank.data.get(2).name);
            binding.teamNumThreeCengshu.setText(dataListRank.data.get(2).climbNum+" 层");
            binding.teamNumThreeCll.setText(dataListRank.data.get(2).calorie+" Kcal");
        }

        // This default RankInfo is replaced only when the user's team is found in the remaining
        // entries.
        RankTempModel.RankInfo loginUserInfo = new RankTempModel.RankInfo();
        List<RankTempModel.RankInfo> UserListOne = new ArrayList<RankTempModel.RankInfo>();
        // The signed-in user's team id. Null or empty means no team, and nothing is pinned.
        String nowUserTeamId = UserManager.get().getUser().teamId;

        // Podium entries are removed from the list. Example: 5 entries give threeNum 3, the first
        // 3 are dropped and the list keeps 2.
        if (dataListRank.data.size()>0)
        {
            //删除前三名数据
            for (int i=0;i<threeNum;i++)
            {
                // Always index 0, because each removal shifts the next entry to the front.
                dataListRank.data.remove(0);

            }
            //确认未加入团队
            if (nowUserTeamId==null || nowUserTeamId.equals("")){

            }else {
              //找到团队数据
                UserListOne = dataListRank.data.stream()
                        .filter(user -> Objects.equals(user.id, nowUserTeamId))
                        .collect(Collectors.toList());
                // The search runs after the podium entries are removed, so a team in the top three
                // is never pinned. When found, the same entry object is flagged and inserted at
                // index 0, and it also stays at its ranked position. For example, remaining [D, E,
                // F] with the user's team E gives [E, D, E, F].
                if (!UserListOne.isEmpty()){
                    loginUserInfo=UserListOne.get(0);
                    loginUserInfo.isloginUser = true;
                    dataListRank.data.add(0,loginUserInfo);

                }
            }
        }

        // Empty input returns an empty list, with all podium slots left at placeholders.
        return dataListRank.data;


    }


    private void initView() {
//        刷新数据panel
        mRecyclerView = binding.recyclerView;

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true); //固定大小

        // Created with null data. Rows appear only after the first result reaches refreshDatas.
        mAdapter = new RankTeamAdapter(requireContext(), null, this);
        mAdapter.enableItemShowingAnim(true); //开启动画

        mRecyclerView.setAdapter(mAdapter);


        binding.teamNumOneCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止快速连续点击
                if (Util.needIgnoreClick(v)) return;

                // Opens the detail popup only when this slot holds an id from the last result.
                if (!Objects.equals(oneMingUserId, "")){
                    new BottomTeamDetailMainPopup(requireContext(), oneMingUserId).show();
                }


            }
        });

        binding.teamNumTwoCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止快速连续点击
                if (Util.needIgnoreClick(v)) return;
                if (!Objects.equals(twoMingUserId, "")){
                    new BottomTeamDetailMainPopup(requireContext(), twoMingUserId).show();
                }


            }
        });

        binding.teamNumThreeCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止快速连续点击
                if (Util.needIgnoreClick(v)) return;
                if (!Objects.equals(threeMingUserId, "")){
                    new BottomTeamDetailMainPopup(requireContext(), threeMingUserId).show();
                }


            }
        });

        binding.llHistoryRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止快速连续点击
                if (Util.needIgnoreClick(v)) return;

                // The popup receives the current period tag and reports the user's choice back
                // through onCommitClick.
                new BottomRankHistoryDaySelectPopup(requireContext(), nowSelectTag, TeamFragment.this).show();

            }
        });
// 下拉刷新 上划加载更多
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the current period. The spinner closes after a fixed 500 ms with success
                // reported, whether or not the response has arrived.
                initData(nowSelectTag);
                refreshLayout.finishRefresh(500, true, false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initData(nowSelectTag);
                // Closes after 500 ms and marks that there is no more data.
                refreshLayout.finishLoadMore(500, true, true);
            }
        });

        binding.rankTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 loads the day, position 1 the week, and any other position the month.
                if (tab.getPosition() == 0) {
                    initData("day");
                } else if (tab.getPosition() == 1) {
                    initData("week");
                } else {
                    initData("month");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onItemClick(String id) {
        // The id comes from the adapter's row click and opens the same detail popup as the podium.
        new BottomTeamDetailMainPopup(requireContext(), id).show();
    }


    //历史排名 日期筛选，跳转
    private void initSelectTagData(int startdate, int endate) {
        // The result lands in the same LiveData as the period rankings and is drawn by the same
        // observer.
        mViewModel.climber_team_history(startdate, endate);
    }

    //popup回调
    @Override
    public void onCommitClick(String selectTag, String selectTagDay, int startdate, int endate, boolean isVipLabel) {

        // The purchase screen opens only when all three conditions hold: the user is not
        // subscribed, the chosen option is VIP-labelled, and the cached client flag is off. In
        // every other case the range is loaded.
        if (!UserManager.get().getUser().isSubscribed && isVipLabel && !DataCacheManager.getHomeWorkOutData().isVipClientFlag) {


            startActivity(new Intent(requireActivity(), VipBuyActivity.class));
        } else {
            binding.textviewhistroyday.setText(selectTagDay);
            // The end is passed one lower than received, so an endate of 20 becomes 19. The start
            // is unchanged.
            initSelectTagData(startdate, endate - 1);
        }
    }

}
