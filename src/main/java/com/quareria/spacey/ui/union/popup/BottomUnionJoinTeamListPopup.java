/*
 * Shows a full-screen bottom popup listing the teams recommended for a union, with keyword search,
 * two sortable columns and paging done on the device. The constructor asks the shared view model
 * for the list, observes its LiveData result and fills the adapter with at most the first 20
 * entries. The search, sort and refresh handlers then rebuild the working list teamList100 from
 * the full teamList and page through it 20 items at a time using pageNowIndex. Join clicks from
 * the adapter go back to the view model, and the close button reports "closelist" to the caller
 * before dismissing.
 */
package com.quareria.spacey.ui.union.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.UnionTeamListModel;
import com.quareria.spacey.ui.union.adapter.UnionTeamListAdapter;
import com.quareria.spacey.ui.union.fragment.UnionGroupViewModel;
import com.quareria.spacey.ui.union.rev.Rev_UnionTeamListView;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class BottomUnionJoinTeamListPopup implements Rev_UnionTeamListView.OnTeamItemClickListener {

    private View inflatedView;
    private PopupWindow popupWindow;
    ImageButton close_window_btn;

    EditText textview_keyword;
    TextView textViewSearch;
    ImageView imageViewFloorSort;
    LinearLayout llFloorSort;

    ImageView imageViewMemSort;
    LinearLayout llMemberSort;

    TextView viewloading;
    TextView textloading;

    private Window window;
    Context pagecontext;

    PopSubmitClickListener mpListener;

    /**
     * Per-column sort state: 0 means not yet sorted, 1 means ascending and 2 means descending. The
     * first click goes from 0 to 1, and later clicks alternate between 2 and 1.
     */
    int floorSortNum = 0;
    int memSortNum = 0;
    /**
     * Zero-based index of the last 20-item page handed to the adapter. Search, sort and
     * pull-to-refresh reset it to 0; load-more raises it by one.
     */
    int pageNowIndex = 0;

    /**
     * Working list that is filtered, sorted and paged. With no keyword it is the same list object
     * as teamList, so sorting it also reorders teamList.
     */
    List<UnionTeamListModel.TeamInfo.TeamList> teamList100 = new ArrayList<>();
    /**
     * Full result of the last successful load. While it is empty, the search and sort handlers
     * treat the data as still loading and only show a message.
     */
    ArrayList<UnionTeamListModel.TeamInfo.TeamList> teamList=new ArrayList<UnionTeamListModel.TeamInfo.TeamList>();
    RecyclerView mRecyclerView;
    SmartRefreshLayout refreshLayout;
    UnionGroupViewModel teamViewModelPop;

    UnionTeamListAdapter mAdapter;
    Observer<Result<UnionTeamListModel>> teamListObserver;

    /**
     * The context must be a LifecycleOwner, because the result observer is registered through a
     * cast. It should also be an Activity, because only then is the window that show() and
     * dismiss() use through setAlpha() captured.
     */
    public BottomUnionJoinTeamListPopup(Context context,String pageUnionId,UnionGroupViewModel teamViewModel, final PopSubmitClickListener mListener) {
        //加载布局
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_unionteam_list, null);


        teamViewModelPop = teamViewModel;

        mRecyclerView=inflatedView.findViewById(R.id.recyclerTeamListView);
        close_window_btn=inflatedView.findViewById(R.id.close_window_btn);

        textview_keyword=inflatedView.findViewById(R.id.textview_keyword);
        textViewSearch=inflatedView.findViewById(R.id.textViewSearch);
        llFloorSort=inflatedView.findViewById(R.id.llFloorSort);
        imageViewFloorSort=inflatedView.findViewById(R.id.imageViewFloorSort);
        llMemberSort=inflatedView.findViewById(R.id.llMemberSort);
        imageViewMemSort=inflatedView.findViewById(R.id.imageViewMemSort);


        viewloading =inflatedView.findViewById(R.id.viewloading);

        mpListener = mListener;
        pagecontext = context;
        refreshLayout=inflatedView.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        //加载在PopupWindow中
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setFocusable(true); //可聚焦
        popupWindow.setTouchable(true); // 是否能触摸弹窗
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        textloading =inflatedView.findViewById(R.id.textloading);
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // 关闭按钮点击事件
        close_window_btn.setOnClickListener(v -> {
            mListener.onSubmitClick("", "closelist");
            dismiss();
        });

        //创建recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        // The adapter starts with no data, and this popup receives its view and join clicks.
        mAdapter=new UnionTeamListAdapter(context,null,this);
        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);
        // The loading overlay stays up until a non-empty result hides it, or stays visible with a
        // message if the result is empty.
        viewloading.setVisibility(View.VISIBLE);
        viewloading.bringToFront();

//获取可推荐的小队列表

        teamViewModel.climber_team_recommendteamlist(pageUnionId);
        teamListObserver = resResult -> {
            if(resResult == null) return;
            // On error the overlay stays visible. requireNonNull throws if the error carries no
            // message.
            if (resResult.getError() != null) {
                Util.showError(Objects.requireNonNull(resResult.getError().getMessage()),context);
                return;
            }
            if (resResult.getData() != null) {
                mAdapter.enableItemShowingAnim(true);
                // Both fields now point to the same response list, so the working list starts
                // unfiltered.
                teamList= resResult.getData().data.teamList;
                teamList100= resResult.getData().data.teamList;

                if(!teamList.isEmpty()){
                    // Only the first page is shown: for example, 45 teams show indexes 0 to 19,
                    // and 12 teams show all 12.
                    if(20<teamList.size()){
                        mAdapter.refreshDatas(teamList.subList(0, 20));
                    }else{
                        mAdapter.refreshDatas(teamList);
                    }
                    // The overlay is hidden 2000 ms after the first page is set.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        viewloading.setVisibility(View.GONE);
                    }, 2000);
                    textloading.setText("只显示联盟下的小队数据");

                }else{
                    // For an empty result, the overlay itself becomes the message and the hint
                    // text is hidden.
                    viewloading.setText("-没有可推荐的盟队-");
                    textloading.setVisibility(View.GONE);
                }
            }
        };
        teamViewModel.getResTeamListResult().observe((LifecycleOwner) context, teamListObserver);
        // Removing the observer on any dismissal stops results from reaching this popup's adapter
        // after it is closed.
        popupWindow.setOnDismissListener(() -> teamViewModel.getResTeamListResult().removeObserver(teamListObserver));


//过滤筛选关键词
        textViewSearch.setOnClickListener(v -> {
            // Clicks rejected by Util.needIgnoreClick are dropped before any state changes.
            if (Util.needIgnoreClick(v)) return;
            if(teamList.isEmpty()){
                Util.showM("数据加载中，请稍等！",context);
            }else{

                viewloading.setVisibility(View.VISIBLE);
                viewloading.bringToFront();
                viewloading.setText("-数据加载中-");
                pageNowIndex=0;
                Handler handler = new Handler(Looper.getMainLooper());
                // Filtering runs 100 ms later on the main thread, while a separate timer hides the
                // overlay after 2000 ms. An empty keyword restores the full list. Otherwise a team
                // matches if its name or description contains the keyword, with case counted. A
                // keyword of only spaces is not empty, so it still filters.
                handler.postDelayed(() -> {
                    if(textview_keyword.getText().toString().equals("")){
                        teamList100 =teamList;
                    }else {
                        teamList100 = teamList.stream()
                                .filter(s -> s.teamDetail.name.contains(textview_keyword.getText().toString())||s.teamDetail.desc.contains(textview_keyword.getText().toString()))
                                .collect(Collectors.toList());
                    }
                    if(20<teamList100.size()){
                        mAdapter.refreshDatas(teamList100.subList(0, 20));
                    }else{
                        mAdapter.refreshDatas(teamList100);
                    }

                }, 100);

                Handler handler2 = new Handler(Looper.getMainLooper());
                handler2.postDelayed(() -> {
                    viewloading.setVisibility(View.GONE);
                }, 2000);

            }
        });

//地板数量排序
        llFloorSort.setOnClickListener(view -> {
            if (Util.needIgnoreClick(view)) return;
            if(teamList.isEmpty()){
                Util.showM("列表还没有数据，请稍等！",context);
            }else{
                pageNowIndex=0;
                viewloading.setVisibility(View.VISIBLE);
                viewloading.bringToFront();

                // The filter is rebuilt from teamList on each sort click, so the sort always
                // applies to the current keyword's matches.
                if(textview_keyword.getText().toString().equals("")){
                    teamList100 =teamList;
                }else {
                    teamList100 = teamList.stream()
                            .filter(s -> s.teamDetail.name.contains(textview_keyword.getText().toString())||s.teamDetail.desc.contains(textview_keyword.getText().toString()))
                            .collect(Collectors.toList());
                }

                // For example, first click ascending (state 0 to 1), second descending (1 to 2),
                // third ascending again (2 to 1). The comparator reads
                // teamDetail.floorsAscendedNum.
                if(floorSortNum == 1){
                    imageViewFloorSort.setVisibility(View.VISIBLE);
                    imageViewFloorSort.setImageResource(R.drawable.downarrow);
                    Collections.sort(teamList100, (o1, o2) -> Integer.compare(o2.teamDetail.floorsAscendedNum, o1.teamDetail.floorsAscendedNum));
                    floorSortNum = 2;
                }else if(floorSortNum ==2){
                    imageViewFloorSort.setVisibility(View.VISIBLE);
                    imageViewFloorSort.setImageResource(R.drawable.uparrow);
                    Collections.sort(teamList100, (o1, o2) -> Integer.compare(o1.teamDetail.floorsAscendedNum,o2.teamDetail.floorsAscendedNum));
                    floorSortNum = 1;
                }else{
                    imageViewFloorSort.setVisibility(View.GONE);
                    Collections.sort(teamList100, (o1, o2) -> Integer.compare(o1.teamDetail.floorsAscendedNum,o2.teamDetail.floorsAscendedNum));
                    imageViewFloorSort.setVisibility(View.VISIBLE);
                    imageViewFloorSort.setImageResource(R.drawable.uparrow);
                    floorSortNum = 1;
                }

                // After sorting, the view returns to the first page of at most 20 items.
                if(20<teamList100.size()){
                    mAdapter.refreshDatas(teamList100.subList(0, 20));
                }else{
                    mAdapter.refreshDatas(teamList100);
                }

                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    viewloading.setVisibility(View.GONE);
                }, 2000);
            }
        });

//成员数量排序
        llMemberSort.setOnClickListener(view -> {
            if (Util.needIgnoreClick(view)) return;
            if(teamList.isEmpty()){
                Util.showM("列表还没有数据，请稍等！",context);
            }else{
                pageNowIndex=0;
                viewloading.setVisibility(View.VISIBLE);
                viewloading.bringToFront();
                if(textview_keyword.getText().toString().equals("")){
                    teamList100 =teamList;
                }else {
                    teamList100 = teamList.stream()
                            .filter(s -> s.teamDetail.name.contains(textview_keyword.getText().toString())||s.teamDetail.desc.contains(textview_keyword.getText().toString()))
                            .collect(Collectors.toList());
                }

                // Same three-state toggle as the floor sort, but the key is the item's own
                // numberOfUsers rather than a teamDetail field.
                if(memSortNum == 1){
                    imageViewMemSort.setVisibility(View.VISIBLE);
                    imageViewMemSort.setImageResource(R.drawable.downarrow);
                    Collections.sort(teamList100, (o1, o2) -> Integer.compare(o2.numberOfUsers, o1.numberOfUsers));
                    memSortNum = 2;
                }else if(memSortNum ==2){
                    imageViewMemSort.setVisibility(View.VISIBLE);
                    imageViewMemSort.setImageResource(R.drawable.uparrow);
                    Collections.sort(teamList100, (o1, o2) -> Integer.compare(o1.numberOfUsers,o2.numberOfUsers));
                    memSortNum = 1;
                }else{
                    imageViewMemSort.setVisibility(View.GONE);
                    Collections.sort(teamList100, (o1, o2) -> Integer.compare(o1.numberOfUsers,o2.numberOfUsers));
                    imageViewMemSort.setVisibility(View.VISIBLE);
                    imageViewMemSort.setImageResource(R.drawable.uparrow);
                    memSortNum = 1;
                }

                if(20<teamList100.size()){
                    mAdapter.refreshDatas(teamList100.subList(0, 20));
                }else{
                    mAdapter.refreshDatas(teamList100);
                }

                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    viewloading.setVisibility(View.GONE);
                }, 2000);
            }

        });

//分页到底下
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //至顶刷新
                pageNowIndex=0;
                // Page 0 covers indexes 0 to 19. With exactly 20 items the first test fails and
                // the second shows all 20. An empty working list leaves the adapter unchanged.
                if(((pageNowIndex+1)*20)<teamList100.size()){
                    mAdapter.refreshDatas(teamList100.subList(pageNowIndex * 20, (pageNowIndex + 1) * 20));
                    mAdapter.notifyDataSetChanged();
                }else if(pageNowIndex*20<teamList100.size()){
                    mAdapter.refreshDatas(teamList100.subList(pageNowIndex * 20, teamList100.size()));
                    mAdapter.notifyDataSetChanged();
                }
                // The refresh indicator ends 2000 ms later, whatever was shown.
                refreshlayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //至底 加载更多
                pageNowIndex++;
                // The index is advanced before the check. With 45 items: page 1 adds 20 to 39
                // because 40 is less than 45; page 2 adds 40 to 44 through the second branch. Page
                // 3 and later add nothing, while pageNowIndex keeps rising until the next reset.
                if(((pageNowIndex+1)*20)<teamList100.size()){
                    mAdapter.addDatas(teamList100.subList(pageNowIndex * 20, (pageNowIndex + 1) * 20));
                    mAdapter.notifyDataSetChanged();
                }else if(pageNowIndex*20<teamList100.size()){
                    mAdapter.addDatas(teamList100.subList(pageNowIndex * 20, teamList100.size()));
                    mAdapter.notifyDataSetChanged();
                }
                // The load-more indicator ends 2000 ms later, even when no items were added.
                refreshlayout.finishLoadMore(2000);
            }
        });


   }

    //设置窗口透明度
    private void setAlpha(float alpha) {
        //设置透明度时内容不能为空
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }


    //弹出
    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    //取消弹窗
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            //取消半透明
            setAlpha(1.0f);

            // Clearing the reference makes this instance single-use: a later show() does nothing.
            // The dismiss listener has already removed the result observer at this point.
            popupWindow = null;

        }


    }

    /**
     * The close button calls this with an empty title and "closelist" as the second argument.
     */
    public interface PopSubmitClickListener {

        void onSubmitClick(String title, String uri);
    }

    /**
     * Item taps other than join take no action in this popup.
     */
    @Override
    public void onItemVewClick(String teamId){

    }
    /**
     * The join request goes through the shared view model. This class observes no result for it,
     * and the popup stays open.
     */
    @Override
    public void onItemJoinClick(String teamId){//直接加团队
        teamViewModelPop.climber_team_joinnow(teamId);
    }
}
