/*
 * Lists protection-card records by loading pages from ProtectionCardRecordsViewModel and showing
 * the accumulated list in a RecyclerView inside a pull-to-refresh layout. onCreate builds the
 * views, then registers the observer, then wires the listeners, and only then sends the first
 * request. Each response tagged tianti_getprotectioncardrecords is appended to cardRecordList, and
 * the whole list is handed to the adapter. Pull-to-refresh resets the page index and clears the
 * list before reloading. The status text reports whether the last response filled a whole page.
 */
package com.quareria.spacey.ui.home.fragment.tianti;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ProtectionCardRecordListModel;
import com.quareria.spacey.databinding.ActivityProtectionCardRecordsBinding;
import com.quareria.spacey.ui.home.fragment.tianti.adpter.ProtectionCardListAdapter;
import com.quareria.spacey.ui.home.fragment.tianti.rev.Rev_ProtectionCardListView;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Objects;

public class ProtectionCardRecordsActivity extends AppCompatActivity implements Rev_ProtectionCardListView.OnLogItemClickListener {
    private static final String TAG = "ProtectionCardRecordsActivity";
    private ActivityProtectionCardRecordsBinding binding;
    ProtectionCardRecordsViewModel protectionCardRecordsViewModel;
    SmartRefreshLayout refreshLayout;
    /**
     * Page size sent with every request and also used to judge whether more pages exist: a
     * response shorter than 100 records is treated as the last page.
     */
    int pageLimitNum = 100;
    /**
     * Page index sent to the view model; it starts at 0, is reset to 0 on refresh and is increased
     * by one on load-more.
     */
    int pageNowIndex = 0;
    private String pageUnionId = "";
    /**
     * Holds records from every page loaded since the last refresh; the adapter always receives
     * this whole list, not just the newest page.
     */
    ArrayList<ProtectionCardRecordListModel.ProtectionCardRecordList.ProtectionCardRecord> cardRecordList = new ArrayList<>();
    private ProtectionCardListAdapter mAdapter;
    public double latitude = 0.0, longitude = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProtectionCardRecordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Util.fullScreenAfter(getWindow());
        protectionCardRecordsViewModel = new ViewModelProvider(this).get(ProtectionCardRecordsViewModel.class);
        refreshLayout = binding.refreshLayout;
        //刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //是否启动上拉加载功能
        refreshLayout.setEnableLoadMore(false);
        //是否启用下拉刷新功能
        refreshLayout.setEnableRefresh(true);
        // 创建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView=binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        //如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        mAdapter = new ProtectionCardListAdapter(this, null, this);
        mAdapter.enableItemShowingAnim(true);
        recyclerView.setAdapter(mAdapter);

        initDataObserve();
        initEvent();
        initData();
    }

    public void initData() {
        protectionCardRecordsViewModel.tianti_getprotectioncardrecords(pageNowIndex,pageLimitNum);
    }

    //数据监听
    public void initDataObserve() {
        protectionCardRecordsViewModel.getResProtectionCardRecordListResult().observe(this, new Observer<Result<ProtectionCardRecordListModel>>() {
            @Override
            public void onChanged(@Nullable Result<ProtectionCardRecordListModel> resResult) {
                // Only results tagged tianti_getprotectioncardrecords are handled; any other
                // business type on this LiveData is ignored.
                if(Objects.equals(resResult.getBusinessType(), "tianti_getprotectioncardrecords")) {
                    if (resResult == null) {
                        return;
                    }
                    // On error the loading overlay is hidden at once and the list already shown is
                    // left as it was.
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                        binding.viewloading.setVisibility(View.GONE);
                        return;
                    }
                    if (resResult.getData() != null) {
                        mAdapter.enableItemShowingAnim(true);
                        //数据加载提示
                        Handler handler = new Handler(Looper.getMainLooper());
                        // The overlay is hidden one second after data arrives rather than
                        // immediately.
                        handler.postDelayed(() -> binding.viewloading.setVisibility(View.GONE), 1000);
                        // Records are appended, so the list is only emptied by the refresh
                        // listener's clear.
                        cardRecordList.addAll(resResult.getData().data.records);
                        // An empty accumulated list means nothing has been loaded: the no-data
                        // text is shown and the end-of-data check below is skipped.
                        if (!cardRecordList.isEmpty()) {
                            mAdapter.refreshDatas(cardRecordList);
                            initView();
                        } else {
                            //无数据查询
                            binding.textloading.setText("暂无数据");
                            return;
                        }
                        // Example: with pageLimitNum 100, a page of 100 records shows the
                        // pull-for-more text, while 37 or 0 records show '-The End-'.
                        if (resResult.getData().data.records.isEmpty()||resResult.getData().data.records.size()<pageLimitNum) {
                            //数据加载完成，没有新的数据
                            binding.textloading.setText("-The End-");
                        } else {
                            //有新数据，可以继续向上拉
                            binding.textloading.setText("向上拉查询更多数据");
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
                // Resetting the index and clearing the list before initData keeps the refreshed
                // first page from being appended onto old records.
                pageNowIndex = 0;
                cardRecordList.clear();
                binding.viewloading.setVisibility(View.VISIBLE);
                binding.viewloading.bringToFront();
                initData();
                // finishRefresh(2000) ends the refresh animation after a fixed delay, independent
                // of when the response actually arrives.
                refreshlayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moves to the next page index. New records are appended to cardRecordList by the
                // observer.
                pageNowIndex += 1;
                initData();
                refreshlayout.finishLoadMore(2000);
            }
        });
        //关闭本页面
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click that Util.needIgnoreClick rejects does nothing, and the screen stays
                // open.
                if (Util.needIgnoreClick(view)) return;
                finish();
            }
        });
    }

    public void initView(){

    }

    @Override
    public void onItemClick(@NonNull String keyType, String keyId,String intent, double distance) {
        if (Objects.equals(keyType, "workoutdetail")) {
        }
    }
}
