/*
 * Shows workout records pulled from a linked third-party health account, split into a not-uploaded
 * tab and an uploaded tab, and lets the user authorise or unbind the account, delete, share or
 * upload a record as a climbing workout. Every action goes through ThirdPartyDataSourceViewModel,
 * and answers come back on two LiveData streams: one carries a ResModel tagged with a
 * business-type string, the other carries pages of records. The account-info query drives the
 * rest: its answer sets hwIsAuthFlag, and only while that flag is true do initData and pageGetData
 * request list pages. Paging state lives in pageStartTime and pageHwOrgList, which the load-more
 * listener and the list observer both read and write.
 */
package com.quareria.spacey.ui.climb;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.ThirdPartySportListAdapter;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.ThirdPartyDataSportListModel;
import com.quareria.spacey.data.model.ThirdPartyHwOrgDataModel;
import com.quareria.spacey.data.model.ThirdPartyHwWorkOutCommitModel;
import com.quareria.spacey.databinding.ActivityThirdPartyDataSourceBinding;
import com.quareria.spacey.rev.utils.RcvLinearDecoration;
import com.quareria.spacey.ui.climb.popup.BottomClimbThirdPartyHelpShowPopup;
import com.quareria.spacey.ui.climb.popup.BottomThirdClimbCommitShowPopup;
import com.quareria.spacey.ui.climb.popup.BottomThirdManualSynPopup;
import com.quareria.spacey.ui.climb.popup.BottomThirdSettingSelectPopup;
import com.quareria.spacey.ui.climb.popup.BottomWebViewLoadShowPopup;
import com.quareria.spacey.ui.vip.VipClimbEndActivity;
import com.quareria.spacey.utils.DeviceInfo;
import com.quareria.spacey.utils.FontDisplayUtil;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

/**
 * Implements the list's item-button callback and the submit callbacks of four bottom popups. The
 * two onSubmitClick overloads are told apart by their parameters: one takes a key string and an
 * id, the other takes a finished upload model.
 */
public class ThirdPartyDataSourceActivity extends AppCompatActivity implements RevThirdPartySportListView.OnItemClickListener,
        BottomWebViewLoadShowPopup.PopSubmitClickListener, BottomThirdManualSynPopup.PopSubmitClickListener, BottomThirdSettingSelectPopup.PopSubmitClickListener,
        BottomThirdClimbCommitShowPopup.PopSubmitClickListener {

    private static final String TAG = "ThirdPartyDataSourceActivity";

    private ThirdPartyDataSourceViewModel thirdPartyDataSourceViewModel;
    private ActivityThirdPartyDataSourceBinding binding;

    /**
     * Built on the first tap of the status text and reused for every later tap.
     */
    BottomThirdSettingSelectPopup bottomThirdSettingSelectPopup;
    /**
     * Built the first time an authorisation link arrives; later links reuse the same popup through
     * showSecond instead of show.
     */
    BottomWebViewLoadShowPopup bottomWebViewLoadShowPopup;

    int pageNowIndex =0;
    SmartRefreshLayout refreshLayout;
    ArrayList<ThirdPartyDataSportListModel.ThirdPartyDataSport> sportList100 = new ArrayList<>();

    ThirdPartySportListAdapter mAdapter;
    /**
     * True only after the account query reports that no login is needed; initData and pageGetData
     * send nothing while it is false.
     */
    private boolean hwIsAuthFlag = false;
    /**
     * Paging cursor: 0 means a first page, any other value is the startTimeSpan of the last record
     * of the latest page. The list observer reads it to choose between replacing rows and
     * appending them.
     */
    private long pageStartTime = 0;
    /**
     * Page size sent with every list request; initData puts it back to 20.
     */
    private int pageLimit = 20;
    private String thirdPartyUUID = "";
    /**
     * Tab filter sent with each list request: true for tab position 1, false for position 0 and
     * for any other position.
     */
    private boolean tapIsSynchronizationed = false;
    private boolean locationIsNg = false;
    private boolean needAuthorisation = false;
    /**
     * Set from the account answer when the health service flag is off; it makes the service notice
     * dialog appear.
     */
    private boolean needCheckHwService = false;

    /**
     * Holds only the most recent page from the server, not every row on screen. The load-more
     * listener takes its last record as the next cursor, and the list observer compares against
     * that record for date headers.
     */
    public ArrayList<ThirdPartyDataSportListModel.ThirdPartyDataSport> pageHwOrgList = new ArrayList<>();

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    BroadcastReceiver synreceiver;
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityThirdPartyDataSourceBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // ViewModelProvider scopes the view model to this activity, so it outlives configuration
        // changes while the activity does.
        this.thirdPartyDataSourceViewModel = new ViewModelProvider(this).get(ThirdPartyDataSourceViewModel.class);

        this.refreshLayout = binding.refreshLayout;
        // Pull-to-refresh and load-more are both enabled; their listeners are attached in
        // initEvent.
        this.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        this.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        this.refreshLayout.setEnableLoadMore(true);
        this.refreshLayout.setEnableRefresh(true);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerViewList.setLayoutManager(layoutManager);
        int allLayoutColor = ContextCompat.getColor(this, R.color.main_white);
        // Adds a RcvLinearDecoration in the main white colour between rows.
        binding.recyclerViewList.addItemDecoration(new RcvLinearDecoration(allLayoutColor, 2, 1));
        binding.recyclerViewList.setHasFixedSize(true);
        // The adapter starts with no rows and gets this activity as its button listener, so share,
        // upload and delete taps arrive in onItemOperClick.
        mAdapter = new ThirdPartySportListAdapter(this, null,this);
        mAdapter.enableItemShowingAnim(true);
        binding.recyclerViewList.setAdapter(mAdapter);
        // Observers and listeners are attached before the first account query so that its answer
        // and the list pages that follow are handled.
        initDataObserve();
        initEvent();

        // First account query; its "gethwaccount" answer decides whether any list is loaded.
        thirdPartyDataSourceViewModel.userworkout_gethuaweiaccountinfo();

        registerDataChangeReceiver();
    }

    /**
     * Listens for the change broadcast and re-runs the account query, which reloads the list when
     * the account is still authorised. Registering with RECEIVER_NOT_EXPORTED keeps broadcasts
     * from other apps from being delivered. If building or registering throws, the message is
     * reported through AliHaAdapter and the screen carries on without the receiver.
     */
    public void registerDataChangeReceiver() {
        try {
            // 设置IntentFilter来接受数据变化通知
            synreceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Only the one action in the filter is acted on; the extra is read but its
                    // value is not used.
                    if (intent.getAction().equals("com.syn.NOTIFY_CHANGE")) {
                        intent.getStringExtra("isMoreData");
                        thirdPartyDataSourceViewModel.userworkout_gethuaweiaccountinfo();
                    }
                }
            };

            // 动态注册BroadcastReceiver
            IntentFilter filter = new IntentFilter("com.syn.NOTIFY_CHANGE");
            registerReceiver(synreceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }catch (Exception e){
            AliHaAdapter.getInstance().reportCustomError(new RuntimeException(e.getMessage()));
        }
    }


    /**
     * Starts a fresh load of the selected tab: cursor back to 0, page size back to 20, rows
     * cleared at once, loading text shown, then the first page and both tab counts requested. The
     * cursor must be 0 before the request because the list observer treats 0 as a first page and
     * replaces rows rather than appending. Does nothing until the account is known to be
     * authorised.
     */
    @SuppressLint("SetTextI18n")
    public void initData() {
        if(hwIsAuthFlag){
            pageStartTime =0;
            pageLimit =20;
            pageHwOrgList.clear();
            mAdapter.refreshDatas(pageHwOrgList);
            binding.textView41.setText("数据加载中...");
            thirdPartyDataSourceViewModel.post_gethuaweiworkoutlist(pageStartTime, pageLimit, tapIsSynchronizationed);
            // The count answer arrives as "gethwnum" and relabels both tabs.
            thirdPartyDataSourceViewModel.userworkout_gethuaweiworkoutnum();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Requests the page after the current cursor without clearing rows; used by load-more. Like
     * initData, it is skipped while the account is not authorised.
     */
    public void pageGetData() {
        if(hwIsAuthFlag) {
            binding.textView41.setText("数据加载中...");
            thirdPartyDataSourceViewModel.post_gethuaweiworkoutlist(pageStartTime, pageLimit, tapIsSynchronizationed);
        }
    }

    /**
     * Attaches both stream observers. Each ResResult event carries a business-type string handled
     * by one if block below; when an event has an error, a message is shown (except for counts)
     * and the handler returns.
     */
    @SuppressLint("SetTextI18n")
    public void initDataObserve() {
        thirdPartyDataSourceViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if(resResult == null) return;
                if(Objects.equals(resResult.getBusinessType(), "gethwaccount")){
                    if (resResult.getError() != null) {
                        Util.showError(resResult.getError().getMessage(), ThirdPartyDataSourceActivity.this);
                        return;
                    }
                    if (resResult.getData() != null){
                        // needLogin false means authorised; needCheckHwService is the inverse of
                        // the isAuthorisationedHuaweiHealthKit flag.
                        hwIsAuthFlag = !resResult.getData().needLogin;
                        needAuthorisation = resResult.getData().needAuthorisation;
                        needCheckHwService = !resResult.getData().isAuthorisationedHuaweiHealthKit;
                        thirdPartyUUID = resResult.getData()._id;
                        if(hwIsAuthFlag){
                            binding.other1statustext2.setText("已授权");
                            binding.other1statustext.setText("建议使用华为运动「登山模式」进行爬楼");
                            binding.linearLayoutSetting.setVisibility(View.VISIBLE);
                            // Shows at most one missing-permission dialog, then the service notice
                            // if needed; the two can stack, and the list load starts regardless.
                            showAddAuthPageDialog(resResult.getData());
                            if(needCheckHwService){
                                showPageDialog();
                            }
                            initData();
                        }else{
                            binding.other1statustext2.setText("去授权");
                            binding.other1statustext.setText("请先授权，然后同步运动记录");
                            binding.textView41.setText("还未授权，暂无 「运动记录数据」");
                            binding.linearLayoutSetting.setVisibility(View.GONE);
                            pageHwOrgList.clear();
                            mAdapter.refreshDatas(pageHwOrgList);
                            TabLayout.Tab tab0 = binding.tabLayout.getTabAt(0);
                            if(tab0 != null){
                                tab0.setText("未上传（0）");
                            }
                            TabLayout.Tab tab1 = binding.tabLayout.getTabAt(1);
                            if(tab1 != null){
                                tab1.setText("已上传（0）");
                            }
                        }
                    }
                }
                // After a successful delete the list and counts are fetched again from the first
                // page.
                if(Objects.equals(resResult.getBusinessType(), "invaildhuaweiworkout")){
                    if (resResult.getError() != null) {
                        Util.showError("删除失败！", ThirdPartyDataSourceActivity.this);
                        return;
                    }
                    if (resResult.getData() != null){
                        if(resResult.getData().isSuccess){
                            Util.showSuccess("删除成功！", ThirdPartyDataSourceActivity.this);
                            initData();
                        }
                    }
                }
                // A successful pull re-runs the account query rather than the list, so
                // authorisation is checked again before initData reloads.
                if(Objects.equals(resResult.getBusinessType(), "pullhuawei")){
                    if (resResult.getError() != null) {
                        Util.showError("同步失败！", ThirdPartyDataSourceActivity.this);
                        return;
                    }
                    if (resResult.getData() != null){
                        if(resResult.getData().isSuccess){
                            Util.showSuccess("同步成功！", ThirdPartyDataSourceActivity.this);
                            thirdPartyDataSourceViewModel.userworkout_gethuaweiaccountinfo();
                        }
                    }
                }

                // After a successful unbind, the account query is posted to the main looper 1500
                // ms later; its answer then switches the screen to the unauthorised state.
                if(Objects.equals(resResult.getBusinessType(), "canslauth")){
                    if (resResult.getError() != null) {
                        Util.showError("取消授权失败！", ThirdPartyDataSourceActivity.this);
                        return;
                    }
                    if (resResult.getData() != null){
                        if(resResult.getData().isSuccess){
                            Util.showSuccess("取消授权成功！", ThirdPartyDataSourceActivity.this);
                            Looper mainLooper = Looper.getMainLooper();
                            Handler handler = new Handler(mainLooper);
                            handler.postDelayed(() -> thirdPartyDataSourceViewModel.userworkout_gethuaweiaccountinfo(), 1500);
                        }
                    }
                }

                // Upload answer: status 1 opens the end screen for the returned workoutId with
                // goback set to 1; any other status shows a success message instead. In both cases
                // the event is logged and the list and counts are fetched again.
                if(Objects.equals(resResult.getBusinessType(), "hwcommit")){
                    if (resResult.getError() != null) {
                        Util.showError("数据上传失败！", ThirdPartyDataSourceActivity.this);
                        return;
                    }
                    if (resResult.getData() != null){
                        if(resResult.getData().status == 1){
                            Intent it = new Intent(ThirdPartyDataSourceActivity.this, VipClimbEndActivity.class);
                            it.putExtra("workoutId", resResult.getData().workoutId);
                            it.putExtra("goback", 1);
                            startActivity(it);
                        }else {
                            Util.showSuccess("数据上传成功，快去分享吧！", ThirdPartyDataSourceActivity.this);
                        }
                        UmentUtil.addUmentEvent(ThirdPartyDataSourceActivity.this, "hw_commit");
                        initData();
                    }
                }

                // Count errors are dropped without a message; falseNum labels the not-uploaded tab
                // and trueNum the uploaded tab.
                if(Objects.equals(resResult.getBusinessType(), "gethwnum")){
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null){
                        TabLayout.Tab tab0 = binding.tabLayout.getTabAt(0);
                        if(tab0 != null){
                            tab0.setText("未上传（"+resResult.getData().falseNum+"）");
                        }
                        TabLayout.Tab tab1 = binding.tabLayout.getTabAt(1);
                        if(tab1 != null){
                            tab1.setText("已上传（"+resResult.getData().trueNum+"）");
                        }
                    }
                }


                // The authorisation link arrives in the ImageUrl field and is opened in the web
                // popup.
                if(Objects.equals(resResult.getBusinessType(), "hwauthurl")){
                    if (resResult.getError() != null) {
                        Util.showError("授权失败！", ThirdPartyDataSourceActivity.this);
                        return;
                    }
                    if (resResult.getData() != null){
                        String weblink = resResult.getData().ImageUrl;
                        if(bottomWebViewLoadShowPopup != null){
                            bottomWebViewLoadShowPopup.showSecond(weblink);
                        }else{
                            bottomWebViewLoadShowPopup = new BottomWebViewLoadShowPopup(ThirdPartyDataSourceActivity.this, ThirdPartyDataSourceActivity.this);
                            bottomWebViewLoadShowPopup.show(weblink);
                        }
                    }
                }
            }
        });


        // Handles list pages tagged "gethwlist"; other business types on this stream are ignored.
        thirdPartyDataSourceViewModel.getResHwOrgResultResult().observe(this, new Observer<Result<ThirdPartyHwOrgDataModel>>() {
            @Override
            public void onChanged(Result<ThirdPartyHwOrgDataModel> resResult) {
                if(resResult == null) return;

                if(Objects.equals(resResult.getBusinessType(), "gethwlist")){
                    if (resResult.getError() != null) {
                        // Unlike the other error paths, this one passes the application context to
                        // showError.
                        Util.showError(resResult.getError().getMessage(), ThirdPartyDataSourceActivity.this.getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null){
                        // Keeps the last record of the previous page, only while paging (cursor
                        // not 0), so the first row of the new page can be compared with it before
                        // pageHwOrgList is replaced.
                        ThirdPartyDataSportListModel.ThirdPartyDataSport lastShown = (pageStartTime != 0 && !pageHwOrgList.isEmpty()) ? pageHwOrgList.get(pageHwOrgList.size()-1) : null;
                        // pageHwOrgList now holds just this page; rows already in the adapter are
                        // not in it.
                        pageHwOrgList = ThirdPartyDataSportListModel.convertToThirdPartyDataSport(resResult.getData());
                        // A row gets a dayWorkoutDate label (month, then day) when its end day
                        // differs from the row before it. Example: the previous page ends on a 3
                        // May row and the new page holds 3 May, 3 May, 2 May; the first two get no
                        // label and the third gets 5月2日. On a first page lastShown is null, so its
                        // first row always gets a label.
                        if(!pageHwOrgList.isEmpty()){
                            // 遍历页面列表，显示日期分割线
                            for(int i=0; i<pageHwOrgList.size(); i++){
                                if(i > 0){
                                    LocalDate upDay = Util.convertToLocalData(pageHwOrgList.get(i).endTime, 5);
                                    LocalDate downDay = Util.convertToLocalData(pageHwOrgList.get(i-1).endTime,5);
                                    if(!downDay.equals(upDay)){
                                        LocalDate localDate = Util.convertToLocalData(pageHwOrgList.get(i).endTime,5);
                                        pageHwOrgList.get(i).dayWorkoutDate = localDate.getMonthValue() + "月" + localDate.getDayOfMonth() + "日";
                                    }
                                }else{
                                    LocalDate localDate = Util.convertToLocalData(pageHwOrgList.get(i).endTime,5);
                                    if(lastShown == null || !Util.convertToLocalData(lastShown.endTime,5).equals(localDate)){
                                        pageHwOrgList.get(i).dayWorkoutDate = localDate.getMonthValue() + "月" + localDate.getDayOfMonth() + "日";
                                    }
                                }
                            }
                        }
                        // Cursor 0 replaces the adapter rows; an empty first page only changes the
                        // hint text and relies on initData having already cleared the rows.
                        if(pageStartTime == 0){
                            if(pageHwOrgList.isEmpty()){
                                binding.textView41.setText("暂无 「运动记录数据」");
                            }else{
                                binding.textView41.setText("支持近30天的运动数据，数据不同步？查看原因>");
                                mAdapter.refreshDatas(pageHwOrgList);
                            }
                        }else {
                            // Paging appends a non-empty page. An empty page leaves rows
                            // unchanged, but pageHwOrgList becomes empty, so the next load-more
                            // keeps the same cursor.
                            if(!pageHwOrgList.isEmpty()){
                                binding.textView41.setText("支持近30天的运动数据，数据不同步？查看原因>");
                                mAdapter.addDatas(pageHwOrgList);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Every click handler here first asks Util.needIgnoreClick and returns when it says the tap
     * should be ignored.
     */
    @SuppressLint("SetTextI18n")
    public void initEvent(){

        binding.other1statustext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                // Built on first use and reused; it gets the view model and reports back through
                // onSubmitClick(String, String).
                if (bottomThirdSettingSelectPopup == null) {
                    bottomThirdSettingSelectPopup = new BottomThirdSettingSelectPopup(ThirdPartyDataSourceActivity.this, thirdPartyDataSourceViewModel, ThirdPartyDataSourceActivity.this);
                }
                bottomThirdSettingSelectPopup.show();

            }
        });

        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                finish();
            }
        });

        binding.textView41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                // A new help popup is built on every tap of the hint text.
                BottomClimbThirdPartyHelpShowPopup helpPopup = new BottomClimbThirdPartyHelpShowPopup(ThirdPartyDataSourceActivity.this, 2);
                helpPopup.show();
            }
        });


        binding.textViewOper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }

                // Opens the manual sync screen; that screen's effect comes back here only through
                // the change broadcast or a later account query.
                Intent intent = new Intent(ThirdPartyDataSourceActivity.this, ThirdPartyDataManualSynActivity.class);
                startActivity(intent);
            }
        });


        // Selecting a tab sets the filter and reloads from the first page; reselecting the current
        // tab does nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getPosition() == 0){
                    tapIsSynchronizationed = false;
                    initData();
                }else if (tab.getPosition() == 1){
                    tapIsSynchronizationed = true;
                    initData();
                }else{
                    tapIsSynchronizationed =false;
                    initData();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // SmartRefreshLayout 刷新加载功能
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads from the first page; the header closes after 1500 ms whether or not the
                // answer has arrived.
                initData();
                refreshLayout.finishRefresh(1500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The next cursor is the startTimeSpan of the last record of the latest page. If
                // that page was empty the cursor stays put, and if it is still 0 the answer is
                // treated as a first page.
                if(!pageHwOrgList.isEmpty()){
                    pageStartTime = pageHwOrgList.get(pageHwOrgList.size()-1).startTimeSpan;
                }
                pageGetData();
                // The footer closes after 1500 ms regardless of when the page arrives.
                refreshLayout.finishLoadMore(1500);
            }
        });
    }



    /**
     * Builds an upload model from one record and opens the confirm popup; nothing is sent until
     * that popup calls onSubmitClick with the model. Besides the record, it reads the current plan
     * from DataCacheManager, the user id and location from UserManager, and the city-ranking
     * choice from the cached home workout data.
     */
    public void commitThirdPartyData(ThirdPartyDataSportListModel.ThirdPartyDataSport sprotLog){

        ThirdPartyHwWorkOutCommitModel workOutModel = new ThirdPartyHwWorkOutCommitModel();

        workOutModel.type = sprotLog.spaceyActivityType;
        // The sign below is computed from this timestamp, so the two must be set together and from
        // the same value.
        String timestamp = Util.generateCode(new Date());
        // The record id fills both uuid and huaweiWorkoutId.
        workOutModel.uuid = sprotLog._id;
        workOutModel.huaweiWorkoutId = sprotLog._id;
        workOutModel.planId = DataCacheManager.getLoginUserNowPlanData(0)._id;
        workOutModel.userId = UserManager.get().getUser().id;
        workOutModel.time = sprotLog.activityTimeSecond;
        workOutModel.stepsNum = sprotLog.stepNum;
        // Step speed is the record's stepRate when nonzero, otherwise steps per second of activity
        // time; for example 900 steps over 600 s gives 1.5. A time of 0 or less gives 0.0 instead
        // of dividing.
        if(workOutModel.time > 0){
            workOutModel.stepsSpeed = sprotLog.stepRate == 0? ((double) sprotLog.stepNum /workOutModel.time):sprotLog.stepRate;
        }else{
            workOutModel.stepsSpeed = 0.0;
        }
        // 爬楼
        workOutModel.floorsAscendedNum = sprotLog.totalFloorsAscended;

        // The one ascended-floor count fills all three floor fields, and descent is always sent as
        // 0.
        workOutModel.spaceyFloorsAscendedNum = sprotLog.totalFloorsAscended;
        workOutModel.appleFloorsAscendedNum = sprotLog.totalFloorsAscended;

        workOutModel.isUseWhoFloorsAscended = 4;
        workOutModel.floorsDescendedNum = 0;
        // The cast drops the fraction, so a distance of 1234.9 is sent as 1234.
        workOutModel.distance = (int) sprotLog.distance;
        workOutModel.speed = sprotLog.speed;
        workOutModel.calorie = sprotLog.totalCalorie;
        workOutModel.timestamp = timestamp;
        workOutModel.sign = Util.generateSign(workOutModel.timestamp);
        // Start and end span values become UTC date-time strings; endTimeTemp keeps the record's
        // raw endTime.
        workOutModel.startTime = Util.getCurrentUTCDateTimeString(sprotLog.startTimeSpan);
        workOutModel.endTime = Util.getCurrentUTCDateTimeString(sprotLog.endTimeSpan);
        workOutModel.endTimeTemp = sprotLog.endTime;
        // Fixed values sent with every upload made from this screen.
        workOutModel.source = 4;
        workOutModel.score = -1;
        workOutModel.grade = -1;
        workOutModel.mode = -1;
        workOutModel.appVersion = Util.getAppVersionNum();

        // 位置上传
        workOutModel.longitude = UserManager.get().getUserLocation().longitude;
        // Location fields here and below come from the location UserManager holds at upload time,
        // not from the record.
        workOutModel.latitude = UserManager.get().getUserLocation().latitude;
        workOutModel.accuracy = UserManager.get().getUserLocation().accuracy;

        workOutModel.country = UserManager.get().getUserLocation().country;
        workOutModel.province = UserManager.get().getUserLocation().province;
        workOutModel.city = UserManager.get().getUserLocation().city;
        workOutModel.district = UserManager.get().getUserLocation().district;
        workOutModel.adCode = UserManager.get().getUserLocation().adCode;
        workOutModel.cityCode = UserManager.get().getUserLocation().cityCode;
        workOutModel.address = UserManager.get().getUserLocation().address;
        workOutModel.street = UserManager.get().getUserLocation().street;
        workOutModel.streetNum = UserManager.get().getUserLocation().streetNum;
        workOutModel.aoiName = UserManager.get().getUserLocation().aoiName;
        workOutModel.poiName = UserManager.get().getUserLocation().poiName;

        workOutModel.state = "Normal";
        workOutModel.isJoinCityRanking = DataCacheManager.getHomeWorkOutData().climbJoinCityRank;
        workOutModel.climbHeight = sprotLog.climbHeight;

        // 爬楼高度
        workOutModel.spaceyAllHeight = sprotLog.climbHeight;
        // climbHeight fills all three height fields.
        workOutModel.spaceyClimbHeight = sprotLog.climbHeight;


        // Platform code and device details are filled in the same way for every upload.
        workOutModel.platform = 2;
        workOutModel.systemVersion = DeviceInfo.getSystemAndSdkVersion();
        workOutModel.deviceModel =  DeviceInfo.getPhoneModel();



        // The confirm popup gets the view model and this activity as its listener.
        BottomThirdClimbCommitShowPopup commitPopup = new BottomThirdClimbCommitShowPopup(this, workOutModel, thirdPartyDataSourceViewModel, this);
        commitPopup.show();

    }

    /**
     * Share works only for a record whose state is "Normal", opening the end screen for its
     * workOutId. Any other state shows a message chosen by invalidReason 1, 2 or 3, with a generic
     * message for other values. Key types other than share, upload and delete are ignored.
     */
    @Override
    public void onItemOperClick(String keyType, ThirdPartyDataSportListModel.ThirdPartyDataSport sprotLog) {
        if(Objects.equals(keyType, "share") ){
            if(Objects.equals(sprotLog.state, "Normal")){
                Intent intent = new Intent(this, VipClimbEndActivity.class);
                intent.putExtra("workoutId", sprotLog.workOutId);
                intent.putExtra("goback", 1);
                startActivity(intent);
            }else{
                if(sprotLog.invalidReason == 1){
                    Util.showM("无效数据(用户作废)，不能分享", this);
                }else if(sprotLog.invalidReason == 2){
                    Util.showM("无效数据(重复数据)，不能分享", this);
                }else if(sprotLog.invalidReason == 3){
                    Util.showM("无效数据(异常数据)，不能分享", this);
                }else{
                    Util.showM("无效数据，不能分享", this);
                }
            }
        }else if(Objects.equals(keyType, "upload")){
            commitThirdPartyData(sprotLog);
        }else if(Objects.equals(keyType, "delete")){
            // Delete goes through a confirm dialog before any request is sent.
            showDelPageDialog(sprotLog);
        }
    }

    /**
     * Non-cancellable notice that the health service is switched off; its single button only
     * closes it.
     */
    private void showPageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("华为运动健康服务无法使用通知");
        builder.setMessage("您的华为运动健康服务处于关闭状态，请进入华为运动健康应用我的-隐私管理菜单，检查华为运动健康服务、同步健康数据到云开关是否处于开启状态。");
        builder.setIcon(R.drawable.logo);
        builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Only the positive button sends the delete request, and its answer comes back as
     * "invaildhuaweiworkout".
     */
    private void showDelPageDialog(ThirdPartyDataSportListModel.ThirdPartyDataSport sprotLog) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("您是否确认以下操作");
        builder.setMessage("该操作不可逆，确认删除从华为运动健康同步的未上传记录？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                thirdPartyDataSourceViewModel.userworkout_invaildhuaweiworkout(sprotLog._id);

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Checks three permission flags in order and shows a dialog only for the first one set; with
     * needAuthorisation and needManualAuthorisation both true, only the first dialog appears. Each
     * add-authorisation button requests a new link, which is handled under "hwauthurl"; cancel
     * only closes the dialog.
     */
    private void showAddAuthPageDialog(ResModel resModel) {

        if(resModel.needAuthorisation){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("华为运动健康授权权限不足提醒");
            builder.setMessage("为了正常使用数据同步功能，需要获取【锻炼记录概要和明细数据】，因此建议您追加勾选这两个权限，否则无法同步运动数据！");
            builder.setPositiveButton("追加授权", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    thirdPartyDataSourceViewModel.get_huawei_authorizationcodeurl();
                }
            });
            builder.setNegativeButton("取消返回", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setCancelable(false);
            builder.show();
        } else if (resModel.needCloudsyncAuthorisation) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("华为运动健康授权权限不足提醒");
            builder.setMessage("为了您可以同步前一个月内的数据，需要您授权【前一个月的历史数据权限】，因此建议您追加勾选该权限，否则无法同步前一个月内的运动数据！");
            builder.setPositiveButton("追加授权", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    thirdPartyDataSourceViewModel.get_huawei_authorizationcodeurl();
                }
            });
            builder.setNegativeButton("取消返回", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setCancelable(false);
            builder.show();
        } else if (resModel.needManualAuthorisation) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("华为运动健康授权权限不足提醒");
            builder.setMessage("为了您可以进行手动同步数据功能，需要您授权【允许触发华为运动健康应用同步个人数据到云】的权限，因此建议您追加勾选该权限，否则无法手动同步运动数据！");
            builder.setPositiveButton("追加授权", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    thirdPartyDataSourceViewModel.get_huawei_authorizationcodeurl();
                }
            });
            builder.setNegativeButton("取消返回", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * Maps popup key types to view-model calls: "nobind" fetches an authorisation link, "reflash"
     * pulls fresh data, "canslauth" unbinds, and "bind", "manualsyn" and "authsuccess" re-run the
     * account query. Other keys are ignored.
     */
    @Override
    public void onSubmitClick(String keyType, String keyId) {
        if(Objects.equals(keyType, "nobind")){
            thirdPartyDataSourceViewModel.get_huawei_authorizationcodeurl();
        }else if(Objects.equals(keyType, "reflash")){
            thirdPartyDataSourceViewModel.post_pullhuaweiactivitydata();
        }else if(Objects.equals(keyType, "bind")){
            thirdPartyDataSourceViewModel.userworkout_gethuaweiaccountinfo();
        }else if(Objects.equals(keyType, "canslauth")){
            thirdPartyDataSourceViewModel.userworkout_unbindhuaweihealth();
        }else if(Objects.equals(keyType, "manualsyn")){
            thirdPartyDataSourceViewModel.userworkout_gethuaweiaccountinfo();
        }else if(Objects.equals(keyType, "authsuccess")){
            thirdPartyDataSourceViewModel.userworkout_gethuaweiaccountinfo();
        }
    }

    /**
     * Runs when the user confirms an upload: plays a short sound, with the player releasing itself
     * when playback ends, then sends the model; the answer arrives as "hwcommit".
     */
    @Override
    public void onSubmitClick(ThirdPartyHwWorkOutCommitModel workOutModel) {
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.m_04);
        mediaPlayer.setLooping(false);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();

        thirdPartyDataSourceViewModel.userworkout_synchronizationworkoutfromhuawei(workOutModel);
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // Pairs with the registration made in onCreate.
        super.onDestroy();
        unregisterReceiver(synreceiver);
    }


    /**
     * Resources and the base context are both passed through FontDisplayUtil with the same
     * argument, so they are adjusted the same way.
     */
    @Override
    public Resources getResources() {
        return FontDisplayUtil.getResources(ThirdPartyDataSourceActivity.this, super.getResources(), 1);
    }



    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(FontDisplayUtil.attachBaseContext(newBase, 1));
    }
}
