/*
 * Shows the shop's product list in a two-column grid inside a pull-to-refresh layout, and opens
 * the product or order screen on a tap. onCreateView inflates the view binding and gets the
 * fragment-scoped HomeShopViewModel. onViewCreated then builds the grid, logs a "shop_view"
 * analytics event, requests data, starts observing and wires the click and refresh listeners. Each
 * request goes from initData to the view model; the LiveData result it fills is observed here,
 * pushed into the adapter and summed up in a status text. The binding and view model must exist
 * before onViewCreated runs, since every later step reads them.
 */
package com.quareria.spacey.ui.home.fragment.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ProductListModel;
import com.quareria.spacey.databinding.FragmentHomeShopBinding;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.shop.ProductDetailActivity;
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

import java.util.Objects;

/**
 * 商城界面
 */
public class HomeShopFragment extends Fragment implements Rev_ProductListView.OnLogItemClickListener {

  private HomeShopViewModel productListViewModel;
  /**
   * Set in onCreateView; every view used after that, textloading included, is reached through it.
   */
  private FragmentHomeShopBinding binding;

  public static HomeShopFragment newInstance() {
    return new HomeShopFragment();
  }

  private RecyclerView recyclerProductListView;
  /**
   * Page counter: it starts at 0, goes back to 0 on pull-to-refresh and goes up by one on each
   * load-more.
   */
  private int pageNowIndex = 0;
  private RcvMultiAdapter productListAdapter;
  private SmartRefreshLayout refreshLayout;

  @Override
  public View onCreateView(
          @NonNull LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState
  ) {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = FragmentHomeShopBinding.inflate(inflater, container, false);
    View root = binding.getRoot();
    // ViewModelProvider(this) scopes the view model to this fragment, so it outlives configuration
    // changes for as long as the fragment lives.
    productListViewModel = new ViewModelProvider(this).get(HomeShopViewModel.class);

    root.setBackgroundColor(Color.TRANSPARENT);

    return root;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    int spanCount = 2;

    recyclerProductListView = binding.recyclerProductListView;
    // Alpha 80 of 255 gives black at about 31% opacity behind the grid.
    recyclerProductListView.setBackgroundColor(Color.argb(80,0,0,0));

    GridLayoutManager manager = new GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false);

    recyclerProductListView.setLayoutManager(manager);

    RcvGridDecoration decoration = new RcvGridDecoration
            (ContextCompat.getColor(requireContext(), R.color.black), 0, 0);

    recyclerProductListView.addItemDecoration(decoration);
    // The adapter starts with no rows (null data) and gets this fragment as its item listener, so
    // a tap on a product reaches onLogItemClick.
    productListAdapter = new ProductListMultiAdapter(requireContext(), null, this);
    productListAdapter.enableItemShowingAnim(true);
    recyclerProductListView.setAdapter(productListAdapter);

    // init refreshlayout
    refreshLayout = binding.refreshLayout;
    // The classic header and footer give the pull-down and pull-up indicators; both gestures are
    // enabled so that onRefresh and onLoadMore can fire.
    refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
    refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
    refreshLayout.setEnableLoadMore(true);
    refreshLayout.setEnableRefresh(true);
    // 打点

    UmentUtil.addUmentEvent(requireContext(), "shop_view");

    // 数据初始化
    initData();

    // 数据监听
    initDataObserve();

    // 事件监听
    initEnvent();
  }

  /**
   * Runs on first display, on refresh and on load-more; each call shows the loading text and asks
   * the view model for the product list, whose answer arrives through the observer set up in
   * initDataObserve.
   */
  public void initData() {

    binding.textloading.setText("数据加载中...");

    productListViewModel.shop_spu_search();
  }

  /**
   * 数据监听
   */
  public void initDataObserve() {
    // resProductListModel Observe
    productListViewModel.getResProductListResult().observe(HomeShopFragment.this, new Observer<Result<ProductListModel>>() {
      // Only results tagged "shop_spu_search" are handled; a null result leaves the current rows
      // and loading text as they are, and one carrying an error shows a failure text.
      @Override
      public void onChanged(Result<ProductListModel> resResult) {
        if (resResult == null) {
          return;
        }

        // shop_spu_search
        if (Objects.equals(resResult.getBusinessType(), "shop_spu_search")) {
          if (resResult.getError() != null) {
            binding.textloading.setText("数据加载失败");
            return;
          }
          if (resResult.getData() != null) {

            // refreshDatas gets the whole returned list, so the grid shows the latest response.
            productListAdapter.refreshDatas(resResult.getData().data.list);

            // The status text reads THE END when the list has items and the no-more-data text when
            // it is empty.
            if (!resResult.getData().data.list.isEmpty()) {

              binding.textloading.setText("THE END");

            } else {

              binding.textloading.setText("没有更多数据了");
            }
          }
        }
      }
    });
  }

  /**
   * 事件监听
   */
  public void initEnvent() {

    binding.btnMyorder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // When Util.needIgnoreClick says this click should be ignored, the order screen is not
        // opened.
        if (Util.needIgnoreClick(v)) {
          return;
        }

        Intent intent = new Intent(requireContext(), MyOrderListActivity.class);
        startActivity(intent);
      }
    });


    binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (Util.needIgnoreClick(v)) {
          return;
        }
      }
    });
    // 刷新功能
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshlayout) {

        // 复原分页index
        pageNowIndex = 0;
        // 数据初始化
        initData();

        // finishRefresh(2000) closes the header after a 2000 ms delay, without waiting for the
        // request to answer.
        refreshlayout.finishRefresh(2000);
      }
    });
    // 加载更多功能
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        pageNowIndex += 1;
        initData();

        // The footer likewise closes after 2000 ms, whether or not the new result has come.
        refreshlayout.finishLoadMore(2000);
      }
    });
  }

  // 商品列表点击事件
  @Override
  public void onLogItemClick(String keyType, String keyId, String keyValue) {
    // keyId goes to the detail screen as "spuId" and keyValue as "spuNo"; keyType is not used.
    Intent intent = new Intent(requireContext(), ProductDetailActivity.class);
    intent.putExtra("spuId", keyId);
    intent.putExtra("spuNo", keyValue);
    startActivity(intent);
  }
}
