/*
 * Shows the shop's products in a two-column grid that can be pulled down to refresh or pulled up
 * to load more, and opens a product's detail screen or the order list on tap. onCreate builds the
 * views, then initData asks ProductListViewModel for the product search. The observer set in
 * initDataObserve pushes each successful "shop_spu_search" result into ProductListMultiAdapter and
 * updates the status text. Both refresh gestures run initData again, so all loading goes through
 * the same LiveData stream.
 */
package com.quareria.spacey.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ProductListModel;
import com.quareria.spacey.databinding.ActivityProductListBinding;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.shop.adapter.ProductListMultiAdapter;
import com.quareria.spacey.ui.shop.order.MyOrderListActivity;
import com.quareria.spacey.ui.shop.rev.Rev_ProductListView;
import com.quareria.spacey.utils.RcvGridDecoration;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.Objects;

/**
 * Implements the row click callback of Rev_ProductListView so the adapter can hand taps back to
 * this activity.
 */
public class ProductListActivity extends AppCompatActivity implements Rev_ProductListView.OnLogItemClickListener {
    private static final String TAG = "ProductListActivity";

    private SmartRefreshLayout refreshLayout;
    private ActivityProductListBinding binding;
    private ProductListViewModel productListViewModel;
    private RecyclerView recyclerProductListView;
    private RcvMultiAdapter productListAdapter;
    /**
     * Counts load-more pulls since the last pull-to-refresh: it starts at 0, is set back to 0 in
     * onRefresh and grows by one in each onLoadMore.
     */
    private int pageNowIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityProductListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UltimateBarX.statusBarOnly(this)
                .transparent()
                .apply();// 透明状态栏

        // Scoped to this activity, so the same ViewModel, its LiveData and its repository outlive
        // a rotation, and the recreated activity re-observes the stored result.
        productListViewModel = new ViewModelProvider(this).get(ProductListViewModel.class);

        // Alpha 80 of 255 gives black at about 31% opacity behind the grid.
        int backgroundColor = Color.argb(80, 0, 0, 0);
        recyclerProductListView = binding.recyclerProductListView;
        recyclerProductListView.setBackgroundColor(backgroundColor);

        // Two columns stacked vertically: positions 0 and 1 fill the first row, 2 and 3 the
        // second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        recyclerProductListView.setLayoutManager(gridLayoutManager);
        int spacingInPixels = 0, orientation = 0;
        int dividerColor = ContextCompat.getColor(this, com.quareria.spacey.R.color.black);
        RcvGridDecoration divider = new RcvGridDecoration(dividerColor, spacingInPixels, orientation);
        recyclerProductListView.addItemDecoration(divider);

        // Built with no data list, so rows arrive only through refreshDatas in the observer; the
        // activity is passed as the click listener, which leads to onLogItemClick.
        productListAdapter = new ProductListMultiAdapter(this, null, this);
        productListAdapter.enableItemShowingAnim(true);
        recyclerProductListView.setAdapter(productListAdapter);

        refreshLayout = binding.refreshLayout;
        // Header and footer supply the pull-down and pull-up indicators that the listeners in
        // initEnvent react to.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        UmentUtil.addUmentEvent(this, "shop_view");

        // initData runs before the observer is attached; LiveData still hands its latest value to
        // the observer once it is registered and the activity is started, so a result already
        // stored is not lost.
        initData();
        initDataObserve();
        initEnvent();
    }

    /**
     * Shows the loading message and starts a new search; called at start-up and by both refresh
     * gestures, each time resetting the text until the observer replaces it.
     */
    public void initData() {
        binding.textloading.setText("数据加载中...");
        productListViewModel.shop_spu_search();
    }

    public void initDataObserve() {
        productListViewModel.getResProductListResult().observe(this, new Observer<Result<ProductListModel>>() {
            @Override
            public void onChanged(Result<ProductListModel> resResult) {
                // The stream may carry other request types, so only results tagged
                // "shop_spu_search" are used; a null tag fails Objects.equals and is ignored.
                if (resResult == null) return;

                if(Objects.equals(resResult.getBusinessType(), "shop_spu_search")){
                    // On error the method returns at once, leaving the loading message and the
                    // current rows as they were.
                    if (resResult.getError() != null) return;
                    if (resResult.getData() != null) {
                        // The whole returned list is handed to refreshDatas in one call.
                        productListAdapter.refreshDatas(resResult.getData().data.list);

                        // A non-empty list shows "THE END", an empty one the no-more-data message;
                        // with 3 products the text reads "THE END".
                        if (!resResult.getData().data.list.isEmpty())
                            binding.textloading.setText("THE END");
                        else
                            binding.textloading.setText("没有更多数据了");
                    }
                }
            }
        });
    }

    public void initEnvent(){
        binding.btnMyorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks for which Util.needIgnoreClick reports true are dropped before the order
                // list opens.
                if (Util.needIgnoreClick(v)) return;

                Intent intent = new Intent(ProductListActivity.this, MyOrderListActivity.class);
                startActivity(intent);
            }
        });

        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;

                finish();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts counting pages again from 0 before re-running the search.
                pageNowIndex = 0;
                initData();
                // Closes the header animation after a 2000 ms delay, independent of when the
                // search result arrives.
                refreshlayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNowIndex++;
                initData();
                // Like the refresh path, the footer closes after 2000 ms whether or not the result
                // has come back.
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    @Override
    public void onLogItemClick(String keyType, String keyId, String keyValue) {
        // Opens ProductDetailActivity for the tapped product, with keyId as the "spuId" extra and
        // keyValue as the "spuNo" extra.
        Intent intent = new Intent(ProductListActivity.this, ProductDetailActivity.class);
        intent.putExtra("spuId", keyId);
        intent.putExtra("spuNo", keyValue);
        startActivity(intent);
    }
}
