/*
 * Shows a paged list of users who finished mountains for one event. Pages of 30 are requested
 * through RankingFinishMountainViewModel and appended to a list kept in the activity. onCreate
 * wires the refresh layout and adapter, registers the result observer, then issues the first
 * request. Pull-to-refresh resets the page counter and clears the list, pull-up advances the
 * counter, and after each page the observer decides whether more can be loaded. Tapping a workout
 * entry opens UnionClimbMountainEndActivity.
 */
package com.quareria.spacey.ui.union.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.FinishedUserMountainsListModel;
import com.quareria.spacey.databinding.ActivityRankingFinishMountainBinding;
import com.quareria.spacey.ui.union.adapter.FinishMountainListAdapter;
import com.quareria.spacey.ui.union.rev.Rev_FinishMountainListView;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Objects;

public class RankingFinishMountainActivity extends AppCompatActivity implements Rev_FinishMountainListView.OnLogItemClickListener {

    private static final String TAG = "RankingFinishMountainActivity";
    RankingFinishMountainViewModel rankingFinishMountainViewModel;

    private ActivityRankingFinishMountainBinding binding;
    SmartRefreshLayout refreshLayout;
    private FinishMountainListAdapter mAdapter;

    int pageLimitNum = 30; //每次加载的数量
    int pageNowIndex = 0; //当前分页页码
    private String pageUnionId = ""; //当前查询的协会ID
    /**
     * Accumulates every page received since the last refresh; the adapter is always given this
     * whole list, not only the newest page.
     */
    ArrayList<FinishedUserMountainsListModel.FinishedUserMountainsList.FinishedUserMountains> teamUserList = new ArrayList<>();

    //记录位置
    public double latitude = 0;
    public double longitude =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRankingFinishMountainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Util.fullScreenAfter(getWindow());
        //被绑定的vm
        rankingFinishMountainViewModel = new ViewModelProvider(this).get(RankingFinishMountainViewModel.class);
        // The value of the "rankcId" extra is sent as the eventId of every search; getStringExtra
        // gives null when the extra is missing.
        pageUnionId = getIntent().getStringExtra("rankcId");

        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more starts switched off and is switched on once a full page arrives.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // This activity is passed as the item-click listener, so row taps arrive in onItemClick
        // below.
        mAdapter = new FinishMountainListAdapter(this, null,this);
        mAdapter.enableItemShowingAnim(true);
        recyclerView.setAdapter(mAdapter);

        initDataObserve();
        initEvent();
        initData();
    }

    public void initView() {}

    public void initData() {
        // The offset is page index times page size: with 30 per page, page 0 starts at 0 and page
        // 2 at 60, each asking for 30 rows.
        rankingFinishMountainViewModel.union_searchfinishedusermountains(pageUnionId,(pageNowIndex* pageLimitNum), pageLimitNum);
    }
    public void initDataObserve() {
        rankingFinishMountainViewModel.getResFinishedUserMountainsListResult().observe(this, new Observer<Result<FinishedUserMountainsListModel>>() {
            @Override
            public void onChanged(Result<FinishedUserMountainsListModel> resResult) {
                // Only results tagged union_searchfinishedusermountains are handled; any other
                // value on this LiveData is ignored.
                if (Objects.equals(resResult.getBusinessType(), "union_searchfinishedusermountains")) {
                    if (resResult == null) {
                        return;
                    }
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        mAdapter.enableItemShowingAnim(true);
                        // The loading overlay is hidden one second later on the main thread rather
                        // than at once.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.viewloading.setVisibility(View.GONE), 1000);

                        // New rows are appended, so after the second page the list can hold 60
                        // entries; a refresh clears it first.
                        teamUserList.addAll(resResult.getData().data.finishedUserMountainList);
                        if(!teamUserList.isEmpty()) {
                            mAdapter.refreshDatas(teamUserList);
                            initView();
                        } else {
                            binding.textloading.setText("暂无数据");
                        }
                        // A full page means more rows may exist: 30 rows back enables pull-up
                        // loading, while 29 or fewer disables it and shows the end text.
                        if(!resResult.getData().data.finishedUserMountainList.isEmpty() && resResult.getData().data.finishedUserMountainList.size()>= pageLimitNum) {
                            binding.textloading.setText("向上拉查询更多数据");
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            binding.textloading.setText("-The End-");
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }
                }
            }
        });
    }
    public void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting the index makes the request start again at offset 0, and clearing the
                // list keeps earlier rows from being appended a second time.
                pageNowIndex = 0;
                teamUserList.clear();
                binding.viewloading.setVisibility(View.VISIBLE);
                binding.viewloading.bringToFront();
                initData();
                // The pull animation is closed after two seconds, independently of when the data
                // arrives.
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter advances before the request, so the first load-more asks from offset
                // 30.
                pageNowIndex++;
                initData();
                refreshlayout.finishLoadMore(2000);
            }
        });
        binding.btnGoFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.needIgnoreClick(v);
            }
        });
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When needIgnoreClick returns true the click is dropped and the window stays
                // open.
                if(Util.needIgnoreClick(v)){
                    return;
                }
                finish();
            }
        });
    }
    @Override
    public void onItemClick(String keyType, String keyId,String name, double height) {
        if (Objects.equals(keyType, "workoutdetail")){
            Intent intent = new Intent(this, UnionClimbMountainEndActivity.class);
            intent.putExtra("workoutId", keyId);
            intent.putExtra("name", name);
            intent.putExtra("height", height);
            startActivity(intent);
        }
    }
}
