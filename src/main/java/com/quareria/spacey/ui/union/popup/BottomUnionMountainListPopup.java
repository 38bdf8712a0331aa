/*
 * Shows a searchable, paged list of a union's mountains in a full-screen popup. Results come from
 * RankingMountainViewModel through a LiveData observer that the constructor registers on the
 * context. The context must therefore be both an Activity and a LifecycleOwner. A search or a
 * pull-to-refresh clears the list and asks for page 0, while load-more asks for the next page. The
 * observer appends each page to teamUserList, recomputes distances from the given coordinates and
 * pushes the whole list to the adapter. Dismissing removes the observer. Tapping an item dismisses
 * the popup and forwards its keyType and keyId to the supplied listener.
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

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.UnionMountainListModel;
import com.quareria.spacey.ui.union.activity.RankingMountainViewModel;
import com.quareria.spacey.ui.union.adapter.UnionMountainListMultiAdapter;
import com.quareria.spacey.ui.union.rev.Rev_UnionMountainListView;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Objects;

public class BottomUnionMountainListPopup implements  Rev_UnionMountainListView.OnLogItemClickListener {

    SmartRefreshLayout refreshLayout;

    TextView viewloading;
    TextView textloading;
    EditText textview_keyword;
    TextView textViewSearch;

    /**
     * The union id sent with every search request.
     */
    String pageUnionId="";

    /**
     * Page size. Each request asks for pageLimitNum rows starting at pageNowIndex times
     * pageLimitNum.
     */
    int pageLimitNum = 30;
    int pageNowIndex = 0;
    RecyclerView mRecyclerView;
    Context pagecontext;



    private View inflatedView;
    private Window window;
    private PopupWindow popupWindow;
    ImageButton close_window_btn;
    UnionMountainListMultiAdapter mAdapter;
    PopSubmitClickListener mpListener;

    RankingMountainViewModel teamViewModelPop;
    Observer<Result<UnionMountainListModel>> mountainListObserver;
    /**
     * Holds every mountain from every page loaded so far. Only search and refresh clear it.
     */
    ArrayList<UnionMountainListModel.UnionMountainList.MountainsList.Mountains> teamUserList=new ArrayList<>();

    /**
     * mlatitude and mlongitude are the reference point for distances. A latitude of exactly 0
     * skips the distance calculation.
     */
    public BottomUnionMountainListPopup(final Context context,String unionUid, final double mlatitude, final double mlongitude, RankingMountainViewModel teamViewModel, PopSubmitClickListener mListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.popwindow_unionmountain_list, null);

        teamViewModelPop = teamViewModel;
        pageUnionId = unionUid;

        mRecyclerView = (RecyclerView)inflatedView.findViewById(R.id.recyclerTeamListView);

        close_window_btn = (ImageButton)inflatedView.findViewById(R.id.close_window_btn);

        textview_keyword = (EditText)inflatedView.findViewById(R.id.textview_keyword);
        textViewSearch =(TextView) inflatedView.findViewById(R.id.textViewSearch);
        viewloading=(TextView) inflatedView.findViewById(R.id.viewloading) ;


        mpListener = mListener;
        pagecontext = context;

        refreshLayout = inflatedView.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        // The popup covers the whole window, and with clipping turned off it may extend past the
        // screen bounds.
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);

        textloading=(TextView) inflatedView.findViewById(R.id.textloading);

        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }


        close_window_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });


        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setHasFixedSize(true);
        // The adapter starts without data and reports item clicks to onItemClick on this popup.
        mAdapter = new UnionMountainListMultiAdapter(context,null,this);
        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);

        viewloading.setVisibility(View.VISIBLE);
        viewloading.bringToFront();
        // The first request goes out before the observer is registered. The value LiveData
        // already holds, from an earlier popup, is skipped.
        initData();

        // onChanged compares by reference, so only this exact object is ignored. Any newly posted
        // Result passes, even one with equal content.
        final Result<UnionMountainListModel> staleResult = teamViewModel.getResResultUnionMountainListResult().getValue();
        mountainListObserver = new Observer<Result<UnionMountainListModel>>() {
            @Override
            public void onChanged(@Nullable Result<UnionMountainListModel> resResult) {
                if (resResult == null || resResult == staleResult) {
                    return;
                }
                // An error result shows its message and changes nothing else. requireNonNull
                // throws if the error has no message.
                if (resResult.getError() != null) {
                    Util.showError(Objects.requireNonNull(resResult.getError().getMessage()),context);
                    return;
                }
                if (resResult.getData() != null) {
                    mAdapter.enableItemShowingAnim(true);
                    Handler handler=new Handler(Looper.getMainLooper());
                    // The loading overlay is hidden one second after data arrives, on the main
                    // thread.
                    handler.postDelayed(()->viewloading.setVisibility(View.GONE),1000);



                    // Only the first mountainList group is read. A page is appended if it has
                    // any mountains or if nothing is loaded yet. An empty later page shows
                    // "-The End-" instead.
                    if(!resResult.getData().data.mountainList.isEmpty() && (!resResult.getData().data.mountainList.get(0).mountains.isEmpty() || teamUserList.isEmpty())) {
                        // Distances are recomputed for every accumulated entry, not just the new
                        // page. Coordinate index 1 is read as latitude and index 0 as longitude.
                        teamUserList.addAll(resResult.getData().data.mountainList.get(0).mountains);
                        if(!teamUserList.isEmpty()){
                            if(mlatitude!=0) {
                                for (int i = 0; i < teamUserList.size(); i++) {
                                        teamUserList.get(i).coordinatesDistance=Util.haversineDistance(mlatitude, mlongitude,
                                                teamUserList.get(i).coordinates.coordinates.get(1),
                                                teamUserList.get(i).coordinates.coordinates.get(0));
                                }
                            }


                            // The adapter always receives the full accumulated list, not just the
                            // latest page.
                            mAdapter.refreshDatas(teamUserList);
                            textloading.setText("向上拉查询更多数据");
                        }else{
                            // This branch is reached only when the first page holds no mountains,
                            // so teamUserList stays empty and the no-data text is shown.
                            textloading.setText("暂无数据");
                        }


                    }else {
                        textloading.setText("-The End-");
                    }
                }
            }
        };
        // The cast throws ClassCastException if the context is not a LifecycleOwner.
        teamViewModel.getResResultUnionMountainListResult().observe((LifecycleOwner) context, mountainListObserver);
        // The LiveData belongs to the view model, which outlives this popup. Removing the observer
        // on dismiss, including dismissal by back press or an outside touch, stops a closed popup
        // from handling later results.
        popupWindow.setOnDismissListener(() -> teamViewModelPop.getResResultUnionMountainListResult().removeObserver(mountainListObserver));

        textViewSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(Util.needIgnoreClick(v)){
                    return;
                }
                // Clearing the list and resetting the page before the request makes the results
                // replace the current list instead of being appended.
                teamUserList.clear();
                viewloading.setVisibility(View.VISIBLE);
                viewloading.bringToFront();
                pageNowIndex =0;
                initData();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNowIndex =0;
                teamUserList.clear();
                viewloading.setVisibility(View.VISIBLE);
                viewloading.bringToFront();
                initData();

                // The refresh header closes after 2000 ms whether or not the response has arrived.
                refreshlayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page index moves forward before the request. For example, with the index at
                // 1, load-more asks for offset 60 with a limit of 30. The index moves forward even
                // when initData rejects the keyword.
                pageNowIndex++;
                initData();

                refreshlayout.finishLoadMore(2000);
            }
        });

    }


    public void initData(){
        // Keywords over 50 characters show a message and hide the loading overlay, and no request is sent.
        if(50<textview_keyword.getText().toString().length()){
            Util.showM("您输入的字符不能超过50个",pagecontext);
            viewloading.setVisibility(View.GONE);
        }else{
            // The offset is pageNowIndex times pageLimitNum. For example, page 0 asks for rows 0
            // to 29 and page 2 starts at offset 60.
            teamViewModelPop.ranking_unionsearchmountain(textview_keyword.getText().toString(), pageNowIndex *pageLimitNum, pageUnionId, pageLimitNum);
        }

    }



    // 背景变亮
    private void setAlpha(float alpha) {
        // Both callers pass 1, so the host window stays fully opaque.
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

    public void dismiss() {
        // popupWindow.dismiss() triggers the dismiss listener that removes the observer. Clearing
        // the reference afterwards makes show a no-op.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
            popupWindow = null;
        }
    }

    /**
     * Receives the keyType and keyId of a tapped list item.
     */
    public interface PopSubmitClickListener {
        public abstract void onSubmitClick(String keyType,String keyId);
    }


    @Override
    public void onItemClick(final String keyType, final String keyId){
        // Dismissing first closes the popup and removes the observer before the listener acts on
        // the selection.
        this.dismiss();
        mpListener.onSubmitClick(keyType,keyId);
    }


}
