/*
 * Shows a full-screen bottom popup listing recommended teams, which the user can search, sort by
 * floors climbed or by member count, page through 20 at a time, join, or open in a detail popup.
 * The constructor wires every view and handler and asks the TeamViewModel for the list at once;
 * the LiveData result fills teamList, and teamList100 is the filtered and sorted working list that
 * search, sort, pull-to-refresh and load-more all read, with pageNowIndex counting the pages
 * already in the adapter. The result observer is registered in the constructor and again in
 * show(), and it is removed whenever the window is dismissed. The context must be a LifecycleOwner
 * for the observe calls and an Activity so that the window used by setAlpha is set. After
 * dismiss() runs, popupWindow is null, so show() on the same instance does nothing.
 */
package com.quareria.spacey.ui.team.popup;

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

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.adapter.TeamListAdapter;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.temp.TeamListModel;
import com.quareria.spacey.ui.home.fragment.team.TeamViewModel;
import com.quareria.spacey.ui.team.RevTeamListView;
import com.quareria.spacey.utils.UmentUtil;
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

/**
 * Implements the adapter's item callbacks because the adapter is built with this as its listener,
 * so join and view taps on a row arrive in onItemJoinClick and onItemVewClick.
 */
public class BottomJoinTeamListPopup implements RevTeamListView.OnTeamItemClickListener {

    SmartRefreshLayout refreshLayout;
    TeamListAdapter mAdapter;
    private View inflatedView;
    PopSubmitClickListener mpListener;
    RecyclerView mRecyclerView;
    ImageButton close_window_btn;
    ImageView imageViewFloorSort;
    ImageView imageViewMemSort;
    LinearLayout llFloorSort;
    LinearLayout llMemberSort;
    TextView textViewSearch;
    EditText textview_keyword;
    TextView viewloading;
    TeamViewModel teamViewModelPop;
    /**
     * Full list from the latest result, held as the same object as the result's data, so any
     * in-place sort done while no keyword is set also reorders it.
     */
    ArrayList<TeamListModel.TeamInfo.TeamList> teamList;
    /**
     * Working list the adapter pages through: either the very same object as teamList (empty
     * keyword) or a new list holding only the matching teams.
     */
    List<TeamListModel.TeamInfo.TeamList> teamList100;
    /**
     * Zero-based index of the last 20-item page the adapter holds; every search, sort and refresh
     * sets it back to 0.
     */
    int pageNowIndex = 0;
    private PopupWindow popupWindow;
    private Window window;
    /**
     * Kept in a field so the dismiss listener can remove this exact observer and show() can attach
     * it again.
     */
    private Observer<Result<TeamListModel>> resultObserver;
    /**
     * Each click moves this from 0 to 1 and then alternates between 2 and 1; it never returns to
     * 0, and neither search nor the member sort resets it.
     */
    int floorSortNum = 0;//0为未排序，1为升序，2为降序
    int memSortNum = 0;//0为未排序，1为升序，2为降序
    Context pagecontext;
    TextView textloading;

    public BottomJoinTeamListPopup(Context context, TeamViewModel teamViewModel, PopSubmitClickListener mListener) {
        teamList100 = new ArrayList<>();
        teamList = new ArrayList<>();
        inflatedView = LayoutInflater.from(context).inflate(R.layout.activity_team_list, null);
        teamViewModelPop = teamViewModel;
        mRecyclerView = inflatedView.findViewById(R.id.recyclerTeamListView);
        close_window_btn = inflatedView.findViewById(R.id.close_window_btn);
        textview_keyword = inflatedView.findViewById(R.id.textview_keyword);
        textViewSearch = inflatedView.findViewById(R.id.textViewSearch);
        llFloorSort = inflatedView.findViewById(R.id.llFloorSort);
        imageViewFloorSort = inflatedView.findViewById(R.id.imageViewFloorSort);
        llMemberSort = inflatedView.findViewById(R.id.llMemberSort);
        imageViewMemSort = inflatedView.findViewById(R.id.imageViewMemSort);
        viewloading = inflatedView.findViewById(R.id.viewloading);
        mpListener = mListener;
        pagecontext = context;
        refreshLayout = inflatedView.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        // Both sizes MATCH_PARENT, so the "bottom" popup covers the whole screen and the layout
        // decides where its content sits.
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // Runs on every dismissal, including taps outside and back presses, so later results no
        // longer reach this popup's views.
        popupWindow.setOnDismissListener(() -> teamViewModelPop.getResTeamListResult().removeObserver(resultObserver));

        //Using clicks on shadows outside the View to close the pop-up window
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //disable Clip Elements to enable full Screen
        popupWindow.setClippingEnabled(false);
        textloading = inflatedView.findViewById(R.id.textloading);
        // window stays null for any other context, and setAlpha, called from show and dismiss,
        // dereferences it.
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tells the host the list was closed, with empty data and the action id
                // "closelist", before the window goes away.
                mListener.onSubmitClick("", "closelist");
                dismiss();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        // The adapter starts with no data; rows appear only after the first non-empty result
        // arrives.
        mAdapter = new TeamListAdapter(context, null, this);
        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);

        // The overlay stays up until a non-empty result arrives; an error or an empty list leaves
        // it showing.
        viewloading.setVisibility(View.VISIBLE);//loading
        viewloading.bringToFront();
        // The request goes out before the observer is attached; LiveData hands the latest value to
        // a newly active observer, so an early result still arrives.
        teamViewModel.climber_team_recommendteamlist();

        teamViewModel.getResTeamListResult().observe((LifecycleOwner) context, resultObserver = new Observer<Result<TeamListModel>>() {
            @Override
            public void onChanged(Result<TeamListModel> resResult) {
                // A null result is ignored, and an error only shows its message, leaving the list
                // and overlay as they were.
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), context);
                    return;
                }
                if (resResult.getData() != null) {
                    mAdapter.enableItemShowingAnim(true);
                    // Both fields now point at the same new list, so any earlier filter or sort is
                    // dropped, while the arrow icons and sort counters keep their old state.
                    teamList = resResult.getData().data.teamList;
                    teamList100 = resResult.getData().data.teamList;
                    if (teamList.isEmpty()) {
                        return;
                    } else {
                        // Only the first page goes to the adapter: 35 teams give subList(0, 20),
                        // and 12 teams are shown whole.
                        if (20 < teamList.size()) {
                            mAdapter.refreshDatas(teamList.subList(0, 20));
                        } else {
                            mAdapter.refreshDatas(teamList);
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(() -> viewloading.setVisibility(View.GONE), 2000);
                        textloading.setText("只显示有爬楼运动的小队数据");
                    }
                }
            }
        });

        textViewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // teamList is empty until data has loaded, so search and sort tell the user to
                // wait instead of running on nothing.
                if (teamList.isEmpty()) {
                    Util.showM("列表还没有数据，请稍等！", context);
                    return;
                }
                viewloading.setVisibility(View.VISIBLE);
                viewloading.bringToFront();
                pageNowIndex = 0;
                Handler handler = new Handler(Looper.getMainLooper());
                // Filtering runs 100 ms later on the main looper, after the overlay is visible;
                // the overlay is hidden 2000 ms after the click, however long filtering takes.
                handler.postDelayed(() -> {
                    if (textview_keyword.getText().toString().equals("")) {
                        teamList100 = teamList;
                    } else {
                        // A team matches when the keyword is a case-sensitive substring of its
                        // first teamDetail's name or desc; each team needs at least one teamDetail
                        // with both set, or get(0) or contains fails.
                        teamList100 = teamList.stream().filter(
                                team -> team.teamDetail.get(0).name.contains(textview_keyword.getText().toString())
                                        || team.teamDetail.get(0).desc.contains(textview_keyword.getText().toString())).collect(Collectors.toList());
                    }

                    if (20 < teamList100.size()) {
                        mAdapter.refreshDatas(teamList100.subList(0, 20));
                    } else {
                        mAdapter.refreshDatas(teamList100);
                    }
                }, 100);
                new Handler(Looper.getMainLooper()).postDelayed(() -> viewloading.setVisibility(View.GONE), 2000);
            }
        });

        llFloorSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                if (teamList.isEmpty()) {
                    Util.showM("列表还没有数据，请稍等！", context);
                    return;
                }
                pageNowIndex = 0;
                viewloading.setVisibility(View.VISIBLE);
                viewloading.bringToFront();
                // The sort rebuilds teamList100 from the current keyword, so it applies to
                // whatever is typed at click time even if Search was never tapped.
                if (textview_keyword.getText().toString().equals("")) {
                    teamList100 = teamList;
                } else {
                    teamList100 = teamList.stream().filter(
                            team -> team.teamDetail.get(0).name.contains(textview_keyword.getText().toString())
                                    || team.teamDetail.get(0).desc.contains(textview_keyword.getText().toString())).collect(Collectors.toList());
                }

                // Trace from a fresh popup: first click sorts ascending with an up arrow and sets
                // 1, second sorts descending with a down arrow and sets 2, third is ascending
                // again and sets 1.
                if (floorSortNum == 1) {//降序
                    imageViewFloorSort.setVisibility(View.VISIBLE);
                    imageViewFloorSort.setImageResource(R.drawable.downarrow);
                    // Integer.compare with the operands swapped gives descending order; the sort
                    // runs in place, so with no keyword it also reorders teamList.
                    Collections.sort(teamList100, (team1, team2) -> Integer.compare(team2.teamDetail.get(0).floorsAscendedNum, team1.teamDetail.get(0).floorsAscendedNum));
                    floorSortNum = 2;
                } else if (floorSortNum == 2) {//升序
                    imageViewFloorSort.setVisibility(View.VISIBLE);
                    imageViewFloorSort.setImageResource(R.drawable.uparrow);
                    Collections.sort(teamList100, (team1, team2) -> Integer.compare(team1.teamDetail.get(0).floorsAscendedNum, team2.teamDetail.get(0).floorsAscendedNum));
                    floorSortNum = 1;
                } else {//升序
                    // The arrow is hidden and shown again in the same handler, so the visible
                    // result is the up arrow.
                    imageViewFloorSort.setVisibility(View.GONE);
                    Collections.sort(teamList100, (team1, team2) -> Integer.compare(team1.teamDetail.get(0).floorsAscendedNum, team2.teamDetail.get(0).floorsAscendedNum));
                    imageViewFloorSort.setVisibility(View.VISIBLE);
                    imageViewFloorSort.setImageResource(R.drawable.uparrow);
                    floorSortNum = 1;
                }
                if (20 < teamList100.size()) {
                    mAdapter.refreshDatas(teamList100.subList(0, 20));
                } else {
                    mAdapter.refreshDatas(teamList100);
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> viewloading.setVisibility(View.GONE), 2000);
            }
        });

        llMemberSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                if (teamList.isEmpty()) {
                    Util.showM("列表还没有数据，请稍等！", context);
                    return;
                }
                pageNowIndex = 0;
                viewloading.setVisibility(View.VISIBLE);
                viewloading.bringToFront();
                if (textview_keyword.getText().toString().equals("")) {
                    teamList100 = teamList;
                } else {
                    teamList100 = teamList.stream().filter(
                            team -> team.teamDetail.get(0).name.contains(textview_keyword.getText().toString())
                                    || team.teamDetail.get(0).desc.contains(textview_keyword.getText().toString())).collect(Collectors.toList());
                }

                // Same three-state cycle as the floor sort, but keyed on the team's own
                // numberOfUsers instead of its first detail entry.
                if (memSortNum == 1) {//降序
                    imageViewMemSort.setVisibility(View.VISIBLE);
                    imageViewMemSort.setImageResource(R.drawable.downarrow);
                    Collections.sort(teamList100, (team1, team2) -> Integer.compare(team2.numberOfUsers, team1.numberOfUsers));
                    memSortNum = 2;
                } else if (memSortNum == 2) {//升序
                    imageViewMemSort.setVisibility(View.VISIBLE);
                    imageViewMemSort.setImageResource(R.drawable.uparrow);
                    Collections.sort(teamList100, (team1, team2) -> Integer.compare(team1.numberOfUsers, team2.numberOfUsers));
                    memSortNum = 1;
                } else {//升序
                    imageViewMemSort.setVisibility(View.GONE);
                    Collections.sort(teamList100, (team1, team2) -> Integer.compare(team1.numberOfUsers, team2.numberOfUsers));
                    imageViewMemSort.setVisibility(View.VISIBLE);
                    imageViewMemSort.setImageResource(R.drawable.uparrow);
                    memSortNum = 1;
                }
                if (20 < teamList100.size()) {
                    mAdapter.refreshDatas( teamList100.subList(0, 20));
                } else {
                    mAdapter.refreshDatas(teamList100);
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> viewloading.setVisibility(View.GONE), 2000);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh only rebuilds page 0 from teamList100 and does not reload from
                // the view model; with an empty teamList100 neither branch runs and the adapter
                // keeps its rows.
                pageNowIndex = 0;
                /* create more items*/
                if ((pageNowIndex + 1) * 20 < teamList100.size()) {
                    mAdapter.refreshDatas(teamList100.subList(pageNowIndex * 20, (pageNowIndex + 1) * 20));
                    mAdapter.notifyDataSetChanged();
                } else if (pageNowIndex * 20 < teamList100.size()) {//最后一页不够20条数据
                    mAdapter.refreshDatas(teamList100.subList(pageNowIndex * 20, teamList100.size()));
                    mAdapter.notifyDataSetChanged();
                }

                // The argument is a delay in milliseconds before the header closes.
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Trace with 45 teams: page 1 checks 40 < 45 and appends 20..40, page 2 fails 60 <
                // 45 but passes 40 < 45 and appends 40..45, and page 3 appends nothing while the
                // index keeps rising until the next reset.
                pageNowIndex++;
                /* create more items*/
                if ((pageNowIndex + 1) * 20 < teamList100.size()) {
                    // addDatas appends to the rows already shown, unlike refreshDatas, which
                    // replaces them.
                    mAdapter.addDatas(teamList100.subList(pageNowIndex * 20, (pageNowIndex + 1) * 20));
                    mAdapter.notifyDataSetChanged();
                } else if (pageNowIndex * 20 < teamList100.size()) {//最后一页不够20条数据
                    mAdapter.addDatas(teamList100.subList(pageNowIndex * 20, teamList100.size()));
                    mAdapter.notifyDataSetChanged();
                }

                refreshlayout.finishLoadMore(2000);
            }
        });
        // Records the "search_team" event once per constructed popup, not once per show().
        UmentUtil.addUmentEvent(context, "search_team");
    }

    /**
     * Sets the alpha of the host Activity's window; every call here passes 1f, so the host stays
     * fully opaque.
     */
    private void setAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    /**
     * When the window was closed by a tap outside, popupWindow is still set and the dismiss
     * listener has removed the observer, so this call attaches it again before showing.
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1f);
            teamViewModelPop.getResTeamListResult().observe((LifecycleOwner) pagecontext, resultObserver);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Only acts while showing; popupWindow.dismiss() fires the dismiss listener, which removes the
     * observer, and nulling the field turns later show and dismiss calls into no-ops.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
            popupWindow = null;
        }
    }

    @Override
    public void onItemJoinClick(String itemNumber) {
        // Asks the view model to join the team with this number; nothing in this class observes
        // the outcome of the join.
        teamViewModelPop.climber_team_joinnow(itemNumber);
    }

    @Override
    public void onItemVewClick(String itemNumber) {
        // Each tap builds a new detail popup for that team and shows it over this list.
        new BottomTeamDetailMainPopup(pagecontext, itemNumber).show();
    }

    /**
     * Callback to the host screen; the close button is the only caller here, passing empty data
     * and "closelist".
     */
    public interface PopSubmitClickListener {
        void onSubmitClick(String data, String actionId);
    }
}
