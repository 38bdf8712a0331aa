/*
 * Shows a user's workout records for one event, split by tab into records not yet submitted to the
 * event and records already submitted, along with a list of watch brands whose links can be
 * opened. onCreate reads the event id from the "eventId" extra, sets up both lists, then calls
 * initData, initDataObserve and initEvent. initData clears the list and requests every workout for
 * the event. The observer keeps the records that match the current tab, marks each with isSyn and
 * a day label, and fills the adapter. Tapping a record's action posts it to the event, and a
 * successful post reloads the list through initData.
 */
package com.quareria.spacey.ui.union.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UnionSoreDataModel;
import com.quareria.spacey.databinding.ActivityCompetitionScoreCommitBinding;
import com.quareria.spacey.rev.utils.RcvLinearDecoration;
import com.quareria.spacey.ui.union.adapter.UnionScoreListAdapter;
import com.quareria.spacey.ui.union.adapter.UnionWatchBrandListAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionScoreListView;
import com.quareria.spacey.ui.union.rev.Rev_WatchBrandListView;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class CompetitionScoreCommitActivity  extends AppCompatActivity implements Rev_UnionScoreListView.OnItemClickListener, Rev_WatchBrandListView.OnUserClimbItemClickListener {
    private static final String TAG = "CompetitionScoreCommitActivity";
    private ActivityCompetitionScoreCommitBinding binding;
    CompetitionScoreCommitViewModel competitionScoreCommitViewModel  ;
    UnionScoreListAdapter mAdapter ;
    UnionWatchBrandListAdapter mBrandAdapter ;
    SmartRefreshLayout refreshLayout ;
    /**
     * Replaced in onCreate by the "eventId" extra. It is used both to fetch workouts and to filter
     * them by their eventIds.
     */
    private String PageRankcId ="";
    int  pageNowIndex = 0;
    ArrayList<UnionSoreDataModel.HwWorkOutData.UserWorkouts> sportList100 = new ArrayList<>() ;
    /**
     * Records shown for the current tab. The observer replaces this list after filtering, and
     * initData clears it before each reload.
     */
    List<UnionSoreDataModel.HwWorkOutData.UserWorkouts>  pageHwOrgList= new ArrayList<>() ;
    /**
     * Every record from the last response, before tab filtering.
     */
    ArrayList<UnionSoreDataModel.HwWorkOutData.UserWorkouts>  pageAllOrgList = new ArrayList<>() ;
    private boolean hwIsAuthFlag = false ;  //是否绑定授权
    /**
     * False selects tab 0 (records whose eventIds lack the event id). True selects tab 1 (records
     * that contain it).
     */
    private boolean tapIsSynchronizationed = false ;  //是否显示已同步数据
    /**
     * initData resets this to 0. The observer replaces the adapter data when it is 0 and appends
     * otherwise.
     */
    private long pageStartTime = 0;
    private int pageLimit =20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompetitionScoreCommitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        competitionScoreCommitViewModel =  new ViewModelProvider(this).get(CompetitionScoreCommitViewModel.class);
        // 设置全透明状态栏
        UltimateBarX.statusBarOnly(this)
                .transparent()
                .apply();

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        refreshLayout = binding.refreshLayout ;
        // The extra is read before initData, because the first request and every filter use
        // PageRankcId.
        PageRankcId = getIntent().getStringExtra("eventId");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerViewList.setLayoutManager(manager);
        int color = ContextCompat.getColor(this, R.color.main_white);
        binding.recyclerViewList.addItemDecoration(new RcvLinearDecoration(color, 2 , 1));

        binding.recyclerViewList.setHasFixedSize(true);
        // This activity is the item listener, so a record's action button arrives in
        // onItemOperClick.
        mAdapter = new UnionScoreListAdapter(this, null,this);
        mAdapter.enableItemShowingAnim(true);
        binding.recyclerViewList.setAdapter(mAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        binding.recyclerViewBrandList.setLayoutManager(manager1);
        int color1 = ContextCompat.getColor(this, R.color.white);
        binding.recyclerViewBrandList.addItemDecoration(new RcvLinearDecoration(color1, 1 , 1));

        binding.recyclerViewBrandList.setHasFixedSize(true);
        // Brand rows report taps to onListOperClick with the brand's link as the key.
        mBrandAdapter = new UnionWatchBrandListAdapter(this, null,this);
        mBrandAdapter.enableItemShowingAnim(true);
        binding.recyclerViewBrandList.setAdapter(mBrandAdapter);

        // The request is sent before the observers are attached. LiveData keeps the posted value
        // and hands it to the observer once it registers, so the first response is not lost.
        initData();
        initDataObserve();
        initEvent();
    }

    public void initData(){
        pageStartTime = 0;
        pageLimit = 20 ;
        pageHwOrgList.clear();   //需要添加此行代码，要不然再次刷新数据会累加。
        // Pushing the emptied list clears the visible rows while the new request is pending.
        mAdapter.refreshDatas(pageHwOrgList);
        binding.textView41.setText("数据加载中...");
        competitionScoreCommitViewModel.ranking_eventworkouts(PageRankcId);
    }

    public void initDataObserve(){

        competitionScoreCommitViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }
                // Only the workout-post response is handled here. Any other business type on this
                // holder is ignored.
                if(Objects.equals(resResult.getBusinessType(), "ranking_unioneventpostworkout")){

                    if (resResult.getError() != null) {
                        Util.showError(resResult.getError().getMessage(), CompetitionScoreCommitActivity.this);
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("提交成功！", CompetitionScoreCommitActivity.this);
                        // Reloads from the server after a successful post, so the list reflects
                        // the record's new state on the current tab.
                        initData();
                    }
                }
            }
        });

        competitionScoreCommitViewModel.getResUnionSoreDataModelResult().observe(this, new Observer<Result<UnionSoreDataModel>>() {
            @Override
            public void onChanged(Result<UnionSoreDataModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if(Objects.equals(resResult.getBusinessType(), "ranking_eventworkouts")){
                    if (resResult.getError() != null) {
                        Util.showError(resResult.getError().getMessage(), getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        // The whole unfiltered set from this response. It is kept so the tab
                        // filter can be applied to it.
                        pageAllOrgList = resResult.getData().data.userWorkouts  ;       //所有运动记录数据.
                        if(tapIsSynchronizationed){   //已同步的数据。
                            // Submitted tab: keeps records whose eventIds list contains this
                            // event's id.
                            pageHwOrgList =  pageAllOrgList.stream()
                                    .filter(workouts -> workouts.eventIds.contains(PageRankcId))
                                    .collect(Collectors.toList());
                        }else{                       //待同步的数据.
                            // Pending tab: keeps the records that do not yet list this event.
                            pageHwOrgList =  pageAllOrgList.stream()
                                    .filter(workouts -> !workouts.eventIds.contains(PageRankcId))
                                    .collect(Collectors.toList());
                        }

                        // The brand list comes from the same response and is refreshed whatever
                        // tab is selected.
                        mBrandAdapter.refreshDatas(resResult.getData().data.devices);
                        if(!pageHwOrgList.isEmpty()){
                            for(int i=0 ;i<pageHwOrgList.size() ;i++){
                                if(tapIsSynchronizationed){
                                    // isSyn follows the tab, so every record on the submitted tab
                                    // is marked true and every record on the pending tab false.
                                    pageHwOrgList.get(i).isSyn =true ;
                                }else{
                                    pageHwOrgList.get(i).isSyn = false ;
                                }

                                // 与上一条记录不在同一天时，才显示日期
                                if(i >0){
                                    // A record gets a day label only when its end date differs
                                    // from the previous record's. For example, two records ending
                                    // on 3 May leave the second without a label set here, and a
                                    // following record ending on 2 May gets "5月2日".
                                    LocalDate templData2 = Util.convertToLocalData((pageHwOrgList.get(i)).endTime,3) ;
                                    LocalDate templData1 = Util.convertToLocalData((pageHwOrgList.get(i-1)).endTime,3) ;
                                    if(!templData1.equals(templData2)){
                                        LocalDate templData = Util.convertToLocalData(pageHwOrgList.get(i).endTime,3) ;
                                        (pageHwOrgList.get(i)).dayWorkoutDate  = templData.getMonthValue() +"月"+templData.getDayOfMonth()+"日" ;
                                    }
                                }else{
                                    // The first record always gets a day label, so the list opens
                                    // with a date.
                                    LocalDate templData = Util.convertToLocalData(pageHwOrgList.get(i).endTime,3) ;
                                    (pageHwOrgList.get(i)).dayWorkoutDate  = templData.getMonthValue() +"月"+templData.getDayOfMonth()+"日" ;
                                }
                            }
                        }

                        if(pageStartTime==0) {
                            // On the first page, an empty result leaves the adapter cleared by
                            // initData and shows the "no records" text instead.
                            if (pageHwOrgList.isEmpty()) {
                                binding.textView41.setText("暂无 「运动记录数据」");
                            } else {
                                binding.textView41.setText("「支持活动期间的运动数据」");
                                mAdapter.refreshDatas(pageHwOrgList);
                            }
                        }else if (!pageHwOrgList.isEmpty()) {
                            binding.textView41.setText("「支持活动期间的运动数据」");
                            // Later pages are appended to the existing rows rather than replacing
                            // them.
                            mAdapter.addDatas(pageHwOrgList);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                }
            }
        });
    }

    public void initEvent(){
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                finish();
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Tab 0 shows pending records, tab 1 shows submitted ones, and any other position
                // falls back to pending. Every branch reloads through initData.
                if(tab.getPosition()==0){
                    tapIsSynchronizationed = false ;
                    initData();
                }else if(tab.getPosition()==1){
                    tapIsSynchronizationed = true ;
                    initData();
                }else{
                    tapIsSynchronizationed = false ;
                    initData();
                }
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
                // The refresh indicator closes after a fixed 1500 ms delay, independent of the
                // response.
                refreshlayout.finishRefresh(1500);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more only closes its indicator after 1500 ms and sends no request.
                refreshlayout.finishLoadMore(1500);
            }
        });

    }

    @Override
    public void onItemOperClick(String keyType, String sprotLogId) {
        // keyType is not checked. Every item action posts the record id to the current event.
        competitionScoreCommitViewModel.ranking_unioneventpostworkout(PageRankcId,sprotLogId);
    }

    @Override
    public void onListOperClick(String keyId) {
        /** 打开设备品牌对应的链接 */
        Intent intent = new Intent(Intent.ACTION_VIEW ,Uri.parse(keyId));
        // Starts the viewer in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
