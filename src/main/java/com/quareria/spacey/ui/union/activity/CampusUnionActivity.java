/*
 * Lists campus unions that match a search text and opens a union's main screen when a row is
 * tapped. onCreate binds the layout and gets CampusUnionViewModel, then runs initView (list,
 * pull-to-refresh and the result observer), initData (the first search) and initEvent (refresh,
 * search button, close). Every search goes through initData with the current pageSearchText, the
 * start value and a limit of 20. The observer replaces the whole adapter contents with the
 * returned unionList instead of appending to it.
 */
package com.quareria.spacey.ui.union.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.CampusRankListModel;
import com.quareria.spacey.databinding.ActivityAllUnionBinding;
import com.quareria.spacey.ui.union.UnionMainActivity;
import com.quareria.spacey.ui.union.adapter.AllUnionAdapter;
import com.quareria.spacey.ui.union.rev.Rev_CampusUnionListView;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.Objects;

public class CampusUnionActivity extends AppCompatActivity implements Rev_CampusUnionListView.OnLogItemClickListener {

    private ActivityAllUnionBinding binding;
    private SmartRefreshLayout refreshLayout;
    private AllUnionAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Obtained through ViewModelProvider, so it survives rotation and keeps the last search
     * result, which LiveData delivers again to the new observer.
     */
    CampusUnionViewModel campusUnionViewModel  ;
    /**
     * Empty at start, so the first search sends an empty text. Only the search button changes it.
     */
    private String pageSearchText ="";
    /**
     * Sent as the search start. It stays empty in this class, so refresh and search both ask from
     * the same start.
     */
    private String pageStartNo ="";
    /**
     * Page size sent with every search.
     */
    private int pageLimitNo = 20;
    /**
     * Holds the last received union list. Each response replaces it.
     */
    ArrayList<CampusRankListModel.CampusRankList.Union> pageunionList = new ArrayList<>() ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAllUnionBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        campusUnionViewModel =  new ViewModelProvider(this).get(CampusUnionViewModel.class);

        // 设置全透明状态栏
        UltimateBarX.statusBarOnly(this)
                .transparent()
                .apply();

        //初始化视图
        initView();
        //初始化数据
        initData();

        //初始化事件
        initEvent();

    }

    private void initView(){
        refreshLayout = binding.refreshLayout ;
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is switched off, so the screen shows one page of results and only
        // pull-to-refresh repeats the search.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        mRecyclerView = binding.recyclerView;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        // Starts with no data. This activity is passed as the item listener, so row taps arrive in
        // onItemClick.
        mAdapter = new AllUnionAdapter(this, null,this);
        mAdapter.enableItemShowingAnim(true);
        mRecyclerView.setAdapter(mAdapter);

        campusUnionViewModel.getResCampusRankListModelResult().observe(this, new Observer<Result<CampusRankListModel>>() {
            @Override
            public void onChanged(Result<CampusRankListModel> resResult) {
                // The business type tag confirms that this Result came from the union search
                // before its error or data are read.
                if(Objects.equals(resResult.getBusinessType(),"ranking_searchunion")){
                    if (resResult == null) {
                        return;
                    }
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        // The new list replaces the adapter contents completely, so earlier
                        // results do not pile up.
                        pageunionList = resResult.getData().data.unionList ;
                        mAdapter.refreshDatas(pageunionList);
                        mRecyclerView.setAdapter(mAdapter);
                    }
                }
            }
        });

    }

    public void initEvent(){

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
                // The refresh indicator closes after a fixed 1000 ms delay, not when the response
                // arrives.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                initData();
                refreshlayout.finishLoadMore(true);
            }
        });


        //搜索。
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
               // The text is read at click time and kept in pageSearchText, so a later
               // pull-to-refresh repeats the same search.
               pageSearchText =  binding.editkeytext.getText().toString();
               initData();
            }
        });
        /** 关闭当前页 */
        binding.imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                finish();
            }
        });
    }

    private void initData(){
        // Reads pageSearchText, pageStartNo and pageLimitNo at call time. The answer arrives
        // through the observer registered in initView.
        campusUnionViewModel.ranking_searchunion(pageSearchText ,pageStartNo,pageLimitNo);
    }

    @Override
    public void onItemClick(String keyType, String keyId) {
        // Only the "rankdetail" key type opens a screen, and other key types are ignored. The
        // clicked id is passed on in the "unionId" extra.
        if(Objects.equals(keyType, "rankdetail")){
            Intent intent = new Intent(CampusUnionActivity.this, UnionMainActivity.class);
            intent.putExtra("unionId", keyId);
            startActivity(intent);
        }
    }
}
