/*
 * Shows a searchable, paged list of a union's members in a full-screen bottom popup. initData asks
 * VipClubViewModel.climber_team_searchmember for page pageNowIndex, and the result comes back
 * through a LiveData observer owned by the host. The observer appends each page to teamUserList,
 * redraws the adapter and sets the footer text. Search and pull-to-refresh clear the list and
 * restart at page 0, while load-more moves to the next page with the same keyword. The observer is
 * removed when the popup closes, and tapping a row opens that user's BottomUserMainPopup.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.UnionUserListModel;
import com.quareria.spacey.ui.home.fragment.vip.VipClubViewModel;
import com.quareria.spacey.ui.union.adapter.UnionUserListMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionUserListView;
import com.quareria.spacey.ui.userinfo.popup.BottomUserMainPopup;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The adapter is given this instance, so row clicks arrive in onItemClick.
 */
public class BottomUnionUserListForHomePopup implements Rev_UnionUserListView.OnLogItemClickListener {
    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;
    VipClubViewModel teamViewModelPop;
    ImageButton close_window_btn;
    TextView viewloading;
    Context pagecontext;
    TextView textloading;
    SmartRefreshLayout refreshLayout;
    EditText textview_keyword;
    TextView textViewSearch;
    /**
     * Union id sent with every search request.
     */
    String pageUnionId = "";
    /**
     * Page size, also the row count that tells a full page from the last one.
     */
    int pageLimitNum = 30;
    /**
     * Zero-based page index, and the offset is pageLimitNum*pageNowIndex, so page 2 starts at row
     * 60.
     */
    int pageNowIndex = 0;
    PopSubmitClickListener mpListener;

    public interface PopSubmitClickListener {
        void onSubmitClick(String kId, String kType);
    }
    /**
     * Holds the rows of all pages loaded so far, and the adapter is refreshed with the whole list.
     */
    ArrayList<UnionUserListModel.UnionUserList.UnionUser> teamUserList =new ArrayList<>();
    String searchKeyword = "";
    Observer<Result<UnionUserListModel>> userListObserver;
    /**
     * The keyword is read from the field only on page 0, so later pages keep the query that page 0
     * used.
     */
    public void initData() {
        if (pageNowIndex == 0) {
            searchKeyword = textview_keyword.getText().toString();
        }
        // A keyword of 51 or more characters shows a message and sends no request.
        if(50 < searchKeyword.length()){
            Util.showM("您输入的字符不能超过50个",pagecontext);
        }else{
            // Arguments are union id, keyword, offset and count, e.g. page 1 sends offset 30 and
            // count 30.
            teamViewModelPop.climber_team_searchmember(pageUnionId,searchKeyword, pageLimitNum*pageNowIndex,pageLimitNum);
        }
    }
    UnionUserListMultiAdapter mAdapter;
    RecyclerView mRecyclerView;

    public BottomUnionUserListForHomePopup(Context context,String unionId, VipClubViewModel teamViewModel, PopSubmitClickListener mListener) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_unionuser_list, null);
        teamViewModelPop=teamViewModel;
        this.pageUnionId=unionId;
        mRecyclerView = inflatedView.findViewById(R.id.recyclerTeamListView);
        close_window_btn = (ImageButton) inflatedView.findViewById(R.id.close_window_btn);
        textview_keyword=inflatedView.findViewById(R.id.textview_keyword);
        textViewSearch = (TextView) inflatedView.findViewById(R.id.textViewSearch);
        viewloading=inflatedView.findViewById(R.id.viewloading);
        mpListener=mListener;
        pagecontext=context;
        refreshLayout = (SmartRefreshLayout) inflatedView.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setClippingEnabled(false);
        textloading=(TextView)inflatedView.findViewById(R.id.textloading);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            window = activity.getWindow();

        }
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
        // The adapter starts with no data, and rows come only from the observer.
        mAdapter = new UnionUserListMultiAdapter(context, null,this);
        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);
        // The overlay covers the list until the observer hides it.
        viewloading.setVisibility(View.VISIBLE);
        viewloading.bringToFront();
        // LiveData delivers its current value to a new active observer, so this earlier value is
        // kept to tell it apart from the answer to the request below.
        final Result<UnionUserListModel> staleResult = teamViewModel.getResUnionTeamUserResult().getValue();
        initData();

        // binding value Observer
        userListObserver = resResult -> {
            // Compared by reference, so only a new Result object from the request is handled.
            if (resResult == null || resResult == staleResult) {
                return ;
            }
            // On error the list and the loading overlay stay as they are, and only a message is
            // shown.
            if(resResult.getError() != null){
                Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), context);
                return;
            }
            if (resResult.getData() != null) {
                    mAdapter.enableItemShowingAnim(true);
                    // Appends this page. Page 0 replaces the old rows only because every caller
                    // clears the list before requesting it.
                    teamUserList.addAll(resResult.getData().data.memberList);
                if(!teamUserList.isEmpty()) {
                    mAdapter.refreshDatas(teamUserList);
                    // The loading overlay is hidden one second later when the list has rows.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> viewloading.setVisibility(View.GONE ), 1000);
                    // A short page marks the end, e.g. 12 rows gives "-The End-" while exactly 30
                    // rows shows the pull-up hint.
                    if (resResult.getData().data.memberList.size() < pageLimitNum) {
                        textloading.setText("-The End-");
                    } else {
                        textloading.setText("向上拉查询更多数据");
                    }
                }else{
                    // With nothing loaded at all, the overlay hides at once and the footer shows
                    // the empty-list text.
                    mAdapter.refreshDatas(teamUserList);
                    viewloading.setVisibility(View.GONE);
                    textloading.setText("暂无数据");
                }
            }
        };
        // The cast requires the context to be a LifecycleOwner, and results are delivered only
        // while that owner is active.
        teamViewModel.getResUnionTeamUserResult().observe((LifecycleOwner) context, userListObserver);
        // Every close path, including back and outside taps, removes the observer, so later
        // results cannot touch this popup's views.
        popupWindow.setOnDismissListener(() -> teamViewModel.getResUnionTeamUserResult().removeObserver(userListObserver));

        textViewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                // Clearing first makes page 0 replace the old rows instead of adding to them.
                teamUserList.clear();
                viewloading.setVisibility(View.VISIBLE);
                viewloading.bringToFront();
                pageNowIndex=0;
                initData();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNowIndex=0;
                teamUserList.clear();
                viewloading.setVisibility(View.VISIBLE);
                viewloading.bringToFront();
                initData();
                // Ends the header animation 2000 ms later, however long the request takes.
                refreshlayout.finishRefresh(2000);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more reuses the keyword of the first page, so editing the field without
                // tapping search does not change the query partway through paging.
                pageNowIndex = pageNowIndex + 1;
                initData();
                // Ends the footer animation after 2000 ms, whether or not the next page has
                // arrived.
                refreshlayout.finishLoadMore(2000);

            }
        });
    }

    /**
     * Changes the alpha of the host Activity window, and needs window from the constructor.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }

    }
    /**
     * Closing triggers the dismiss listener set above, which removes the observer.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            this.popupWindow = null;
        }
    }

    /**
     * kType is ignored, and kId is passed to BottomUserMainPopup. The parameter order is type then
     * id, the reverse of PopSubmitClickListener.
     */
    @Override
    public void onItemClick(String kType, String kId) {
        BottomUserMainPopup  mBottomPopup=new BottomUserMainPopup(pagecontext,kId);
        mBottomPopup.show();
    }
}
