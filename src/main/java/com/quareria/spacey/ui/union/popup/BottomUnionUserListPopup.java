/*
 * Shows a full-screen bottom popup that lists one union's members, loaded page by page through the
 * UnionViewModel and filtered by a typed keyword. The constructor wires the views, the adapter and
 * a LiveData observer, then sends the first request. Each response is appended to teamUserList and
 * pushed to the adapter. Search, pull-to-refresh and load-more all go through initData, which
 * reads the keyword and the shared pageNowIndex to build the request. Dismissing removes the
 * observer, and tapping a row opens a user popup for that member.
 */
package com.quareria.spacey.ui.union.popup;

import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.UnionUserListModel;
import com.quareria.spacey.ui.union.UnionViewModel;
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
 * Row taps come back from the adapter's item views through onItemClick.
 */
public class BottomUnionUserListPopup implements
        Rev_UnionUserListView.OnLogItemClickListener {

    private View inflatedView;

    private PopupWindow popupWindow;

    EditText textview_keyword;
    TextView textViewSearch;

    TextView textloading;
    TextView viewloading;

    /**
     * The union whose members are requested, passed unchanged to every search call.
     */
    String pageUnionId = "";

    UnionViewModel teamViewModelPop;
    private Window window;
    Context pagecontext;
    UnionUserListMultiAdapter mAdapter;
    SmartRefreshLayout refreshLayout;
    RecyclerView mRecyclerView;
    ImageButton close_window_btn;

    /**
     * Used both as the requested count and as the size below which a reply is treated as the last
     * page.
     */
    int pageLimitNum = 30;

    /**
     * Zero-based page number; the request offset is pageNowIndex * pageLimitNum, so page 2 starts
     * at offset 60.
     */
    int pageNowIndex = 0;

    public interface PopSubmitClickListener {
        void onSubmitClick(String ans, String keyid);
    }

    PopSubmitClickListener mpListener;

    /**
     * Holds every row received since the last reset; search and refresh clear it, while load-more
     * keeps appending to it.
     */
    ArrayList<UnionUserListModel.UnionUserList.UnionUser> teamUserList = new ArrayList<>();

    /**
     * Kept as a field so the dismiss listener can remove exactly this observer from the LiveData.
     */
    private Observer<Result<UnionUserListModel>> userListObserver;

    /**
     * The context must be a LifecycleOwner, because the observer is registered against it by cast.
     * When it is an Activity, its window is the one whose alpha show and dismiss set.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public BottomUnionUserListPopup(Context context, String unionId, UnionViewModel teamViewModel,
                                    PopSubmitClickListener mListener) {
        this.inflatedView = LayoutInflater.from(context).inflate(R.layout.popwindow_unionuser_list, null);

        this.teamViewModelPop = teamViewModel;
        this.pageUnionId = unionId;

        this.mRecyclerView = inflatedView.findViewById(R.id.recyclerTeamListView);
        this. close_window_btn = inflatedView.findViewById(R.id.close_window_btn);
        this.textview_keyword = inflatedView.findViewById(R.id.textview_keyword);
        this.textViewSearch = inflatedView.findViewById(R.id.textViewSearch);
        this.viewloading = inflatedView.findViewById(R.id.viewloading);
        this.mpListener = mListener;
        this.pagecontext = context;

        this.refreshLayout = inflatedView.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        // MATCH_PARENT for both width and height, so the sheet covers the whole window.
        this.popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setTouchable(true);
        this.popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        // Transparent background with clipping disabled, so only the inflated layout is visible
        // and it may extend past the screen bounds.
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.popupWindow.setClippingEnabled(false);
        this.textloading = inflatedView.findViewById(R.id.textloading);


        if (context instanceof Activity) {
            this.window = ((Activity) context).getWindow();
        }
        this.close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(manager);
        //设置item之间分割线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        //提高RecyclerView加载的性能
        mRecyclerView.setHasFixedSize(true);
        // Starts with no data, which arrives later through refreshDatas; passing this routes row
        // clicks to onItemClick.
        this.mAdapter = new UnionUserListMultiAdapter(context, null, this);
        this.mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);

        // The loading overlay stays up until a non-empty reply hides it one second later, or an
        // empty reply hides it at once.
        this.viewloading.setVisibility(View.VISIBLE);
        this.viewloading.bringToFront();

        // Requests page 0 with the current keyword; the observer attached below picks up the
        // result.
        initData();


        // LiveData hands its current value to a newly attached observer, so a result left from an
        // earlier use of the shared ViewModel is captured here and skipped by identity in
        // onChanged.
        final Result<UnionUserListModel> staleResult = teamViewModel.getResUnionTeamUserResult().getValue();
        userListObserver = new Observer<Result<UnionUserListModel>>() {
            @Override
            public void onChanged(@Nullable Result<UnionUserListModel> resResult) {
                if (resResult == null || resResult == staleResult) {
                    return;
                }
                if (resResult.getError() != null) {
                    // Errors only show a message; the list and the loading state are left as they
                    // were.
                    Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), context);
                    return;
                }
                if (resResult.getData() != null) {

                    mAdapter.enableItemShowingAnim(true);
                    // Appends rather than replaces, so load-more pages stack up; any caller that
                    // starts over clears teamUserList first.
                    teamUserList.addAll(resResult.getData().data.memberList);
                    if (!teamUserList.isEmpty()) {
                        mAdapter.refreshDatas(teamUserList);
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> viewloading.setVisibility(View.GONE), 1000);

                        // Decided by this reply's size alone: with a limit of 30, a reply of 12
                        // rows shows the end marker, while a reply of 30 rows shows the pull-up
                        // hint.
                        if (resResult.getData().data.memberList.size() < pageLimitNum) {
                            textloading.setText("-The End-");
                        } else {
                            textloading.setText("向上拉查询更多数据");
                        }

                    } else {
                        // The empty list is still passed so the adapter drops old rows before the
                        // no-data message is shown.
                        mAdapter.refreshDatas(teamUserList);
                        viewloading.setVisibility(View.GONE);
                        textloading.setText("暂无数据");
                    }
                }
            }
        };
        teamViewModel.getResUnionTeamUserResult().observe((LifecycleOwner) (context), userListObserver);
        // Without this removal the observer would keep appending to this popup's list after it
        // closes, for as long as the lifecycle owner lives.
        this.popupWindow.setOnDismissListener(() -> teamViewModelPop.getResUnionTeamUserResult().removeObserver(userListObserver));

        textViewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;

                // A new search restarts at page 0 with an empty list, so the keyword's results are
                // not appended to the old rows.
                teamUserList.clear();
                viewloading.setVisibility(View.VISIBLE);
                viewloading.bringToFront();
                pageNowIndex = 0;

                initData();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNowIndex = 0;
                teamUserList.clear();
                viewloading.setVisibility(View.VISIBLE);
                viewloading.bringToFront();

                initData();
                // The spinner closes after a fixed delay, not when the reply arrives.
                refreshlayout.finishRefresh(2000);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so the offset moves by one page size:
                // index 1 gives offset 30.
                pageNowIndex++;

                initData();
                refreshlayout.finishLoadMore(2000);

            }
        });
    }

    public void initData() {
        // Keywords longer than 50 characters only show a message; no request is sent and the page
        // index and list stay as they are.
        if (50 < this.textview_keyword.getText().toString().length()) {
            Util.showM("您输入的字符不能超过50个", pagecontext);
        } else {
            teamViewModelPop.climber_team_searchmember(this.pageUnionId, this.textview_keyword.getText().toString(), this.pageNowIndex * this.pageLimitNum, this.pageLimitNum);

        }
    }

    /**
     * Sets the host window's alpha; this needs window, which is only set when the context is an
     * Activity.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }


    /**
     * Both show and dismiss set full opacity. After dismiss the popup field is null, so calling
     * show on the same instance does nothing and reopening needs a new instance.
     */
    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0F);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
    }


    @Override
    public void onItemClick(String keyType, String keyId) {
        BottomUserMainPopup bottomMainPopup = new BottomUserMainPopup(
                pagecontext,
                keyId
        );
        bottomMainPopup.show();
    }
}
