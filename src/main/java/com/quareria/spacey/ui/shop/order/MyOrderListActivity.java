/*
 * Shows the user's shop orders in one RecyclerView, filtered by the tab the user selects. onCreate
 * loads both the normal order list and the refund order list through MyOrderListViewModel. Each
 * observer replaces its cached list and rebuilds the view with initSelectOrderList, which filters
 * normal orders by orderStatus for tabs 0 to 3 and turns refund orders into ordinary order items
 * for tab 4. Item clicks open a detail screen through one result launcher, and a result code of 20
 * from that screen reloads both lists. Pull-to-refresh reloads both lists as well.
 */
package com.quareria.spacey.ui.shop.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ProductOrderListModel;
import com.quareria.spacey.data.model.ProductRefundOrderListModel;
import com.quareria.spacey.databinding.ActivityMyOrderListBinding;
import com.quareria.spacey.ui.shop.adapter.ProductOrderListMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_ProductOrderListView;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class MyOrderListActivity extends AppCompatActivity implements Rev_ProductOrderListView.OnLogItemClickListener {
    private static final String TAG = "MyOrderListActivity";
    private ActivityMyOrderListBinding binding;
    private MyOrderListViewModel myOrderListViewModel;
    private SmartRefreshLayout refreshLayout;

    /**
     * Index of the selected tab, from 0 to 4. It is read by initSelectOrderList and set only by
     * the tab listener.
     */
    int pageSelectOrderTap = 0;

    /**
     * Last normal order list received. The observer replaces this reference wholesale, and the tab
     * filters read from it.
     */
    private ArrayList<ProductOrderListModel.ProductOrderList.ProductOrder> allProductOrderList = new ArrayList<>();
    /**
     * Last refund order list received. It is used only when tab 4 is selected.
     */
    private ArrayList<ProductRefundOrderListModel.ProductRefundOrderList.ProductRefundOrder> allProductRefuntOrderList = new ArrayList<>();

    private ProductOrderListMultiAdapter productOrderListMultiAdapter;

    /**
     * Registered in a field initializer so registration happens before the activity starts, which
     * the Activity Result API requires. Both detail screens launch through it.
     */
    private ActivityResultLauncher<Intent> startGotoDetail = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result == null) {
                        Toast.makeText(getApplicationContext(), "订单获取失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only result code 20 causes a reload of both lists; any other code leaves the
                    // cached lists as they are.
                    if (result.getResultCode() == 20) {
                        initData();
                    }
                }
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        myOrderListViewModel = new ViewModelProvider(this).get(MyOrderListViewModel.class);

        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        binding.recyclerViewOrderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data and gets its rows later through refreshDatas. The
        // activity is passed as the click listener, which routes item clicks to onLogItemClick.
        productOrderListMultiAdapter = new ProductOrderListMultiAdapter(this, null, this);
        productOrderListMultiAdapter.enableItemShowingAnim(true);
        binding.recyclerViewOrderList.setAdapter(productOrderListMultiAdapter);

        // Requests are sent before the observers are attached. This still works because LiveData
        // hands its latest value to an observer when it subscribes.
        initData();
        initDataObserve();
        initEnvent();
    }

    /**
     * Fires both requests independently. Each observer redraws when its own reply arrives, so the
     * list may be drawn twice per load.
     */
    public void initData() {
        myOrderListViewModel.shop_order_list();
        myOrderListViewModel.shop_order_refund_list();
    }

    public void initDataObserve() {
        myOrderListViewModel.getProductOrderListResult().observe(MyOrderListActivity.this, new Observer<Result<ProductOrderListModel>>() {
            @Override
            public void onChanged(Result<ProductOrderListModel> resResult) {
                if (resResult == null) {
                    return;
                }
                // Replies are matched by business type. Error replies and replies with no data
                // leave the cached list and the view unchanged.
                if (Objects.equals(resResult.getBusinessType(), "shop_order_list")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        allProductOrderList = resResult.getData().data.list;
                        initSelectOrderList();
                    }
                }
            }
        });
        myOrderListViewModel.getProductRefundOrderListResult().observe(MyOrderListActivity.this, new Observer<Result<ProductRefundOrderListModel>>() {
            @Override
            public void onChanged(Result<ProductRefundOrderListModel> resResult) {
                if (resResult == null) {
                    return;
                }
                // Same handling as above, for the refund channel. Either reply triggers a rebuild
                // using whichever tab is currently selected.
                if (Objects.equals(resResult.getBusinessType(), "shop_order_refund_list")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        allProductRefuntOrderList = resResult.getData().data.list;
                        initSelectOrderList();
                    }
                }
            }
        });
    }

    /**
     * Exactly one branch runs for values 0 to 4. Tab 0 shows all orders. Tab 1 shows status 0, tab
     * 2 shows statuses 1 to 3, and tab 3 shows statuses 4 and 5. For example, orders with statuses
     * 0, 1, 3 and 5 show as one row on tab 1, two rows on tab 2 and one row on tab 3. Any other
     * value leaves the list empty.
     */
    public void initSelectOrderList() {
        List<ProductOrderListModel.ProductOrderList.ProductOrder> orderList = new ArrayList<>();
        if (pageSelectOrderTap == 0) {
            // Here the cached list itself is passed on, not a filtered copy.
            orderList = allProductOrderList;
        }
        if (pageSelectOrderTap == 1) {
            orderList = allProductOrderList.stream()
                    .filter(order -> order.orderStatus == 0)
                    .collect(Collectors.toList());
        }
        if (pageSelectOrderTap == 2) {
            orderList = allProductOrderList.stream()
                    .filter(order -> order.orderStatus == 1 || order.orderStatus == 2 || order.orderStatus == 3)
                    .collect(Collectors.toList());
        }
        if (pageSelectOrderTap == 3) {
            orderList = allProductOrderList.stream()
                    .filter(order -> order.orderStatus == 4 || order.orderStatus == 5)
                    .collect(Collectors.toList());
        }
        // Builds a fresh list each time from the refund cache. The refund type label becomes the
        // status text, so the refund state shows where an order's status would.
        if (pageSelectOrderTap == 4) {
            // Refund orders are shown through the regular order item model
            for (int i = 0; i < allProductRefuntOrderList.size(); i++) {
                ProductOrderListModel.ProductOrderList.ProductOrder productOrder = new ProductOrderListModel.ProductOrderList.ProductOrder();
                productOrder.orderStatusString = allProductRefuntOrderList.get(i).refundTypeStr;
                productOrder.orderNo = allProductRefuntOrderList.get(i).orderNo;
                productOrder.expressCompany = allProductRefuntOrderList.get(i).expressCompany;
                productOrder.expressNo = allProductRefuntOrderList.get(i).expressNo;
                productOrder.refundOrderNo = allProductRefuntOrderList.get(i).refundOrderNo;
                productOrder.refundPrice = allProductRefuntOrderList.get(i).refundPrice;
                productOrder.refundReason = allProductRefuntOrderList.get(i).refundReason;
                productOrder.refundType = allProductRefuntOrderList.get(i).refundType;
                productOrder.refundTypeStr = allProductRefuntOrderList.get(i).refundTypeStr;
                ArrayList<ProductOrderListModel.ProductOrderList.ProductOrder.NewBeeMallOrderItemVOS> refuntOrderGoods = new ArrayList<>();
                for (int j = 0; j < allProductRefuntOrderList.get(i).refundGoodsList.size(); j++) {
                    ProductOrderListModel.ProductOrderList.ProductOrder.NewBeeMallOrderItemVOS goods = new ProductOrderListModel.ProductOrderList.ProductOrder.NewBeeMallOrderItemVOS();
                    goods.goodsCount = allProductRefuntOrderList.get(i).refundGoodsList.get(j).goodsCount;
                    goods.goodsCoverImg = allProductRefuntOrderList.get(i).refundGoodsList.get(j).goodsCoverImg;
                    goods.goodsId = allProductRefuntOrderList.get(i).refundGoodsList.get(j).goodsId;
                    goods.goodsName = allProductRefuntOrderList.get(i).refundGoodsList.get(j).goodsName;
                    // The goods attribute field feeds the item's goodsValues.
                    goods.goodsValues = allProductRefuntOrderList.get(i).refundGoodsList.get(j).goodsAttribute;
                    goods.receiveAddress = allProductRefuntOrderList.get(i).refundGoodsList.get(j).receiveAddress;
                    goods.receivePhone = allProductRefuntOrderList.get(i).refundGoodsList.get(j).receivePhone;
                    goods.receiveUser = allProductRefuntOrderList.get(i).refundGoodsList.get(j).receiveUser;
                    // The refunded quantity is taken from the goods count of the refund entry, so
                    // refundCount and goodsCount hold the same number.
                    goods.refundCount = allProductRefuntOrderList.get(i).refundGoodsList.get(j).goodsCount;
                    goods.refundAllPrice = allProductRefuntOrderList.get(i).refundGoodsList.get(j).refundAllPrice;
                    refuntOrderGoods.add(goods);
                }
                productOrder.newBeeMallOrderItemVOS = refuntOrderGoods;
                orderList.add(productOrder);
            }
        }
        productOrderListMultiAdapter.refreshDatas(orderList);
        productOrderListMultiAdapter.notifyDataSetChanged();
        // The footer text depends only on whether the current tab has rows.
        if (!orderList.isEmpty()) {
            binding.textViewOrderListDesc.setText("THE END");
        } else {
            binding.textViewOrderListDesc.setText("您还没有该类型订单，赶紧去购物吧");
        }
    }

    public void initEnvent() {
        binding.orderListTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map one to one onto the filter index, and any position past 4
                // falls back to 0. Selecting a tab filters the cached lists again without a new
                // request.
                if (tab.getPosition() == 0) {
                    pageSelectOrderTap = 0;
                } else if (tab.getPosition() == 1) {
                    pageSelectOrderTap = 1;
                } else if (tab.getPosition() == 2) {
                    pageSelectOrderTap = 2;
                } else if (tab.getPosition() == 3) {
                    pageSelectOrderTap = 3;
                } else if (tab.getPosition() == 4) {
                    pageSelectOrderTap = 4;
                } else {
                    pageSelectOrderTap = 0;
                }
                initSelectOrderList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Util.needIgnoreClick decides whether this tap is ignored, so a tap it rejects
                // does not close the screen.
                if (Util.needIgnoreClick(view)) return;
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
                // The refresh spinner is closed after a fixed 2000 ms, whether or not the replies
                // have arrived by then.
                refreshlayout.finishRefresh(2 * 1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more fetches nothing. It only ends the loading footer after 2000 ms,
                // because both lists are loaded whole.
                refreshlayout.finishLoadMore(2 * 1000);
            }
        });

    }

    @Override
    public void onLogItemClick(String keyType, String keyId, String keyValue) {
        if (Objects.equals(keyType, "gotoorderdetail")) {
            Intent intent = new Intent(this, MyOrderDetailActivity.class);
            intent.putExtra("orderNo", keyId);
            startGotoDetail.launch(intent);
        }
        if (Objects.equals(keyType, "gotodefundorderdetail")) {
            Intent intent = new Intent(this, MyDefundOrderDetailActivity.class);
            intent.putExtra("refundOrderNo", keyId);
            startGotoDetail.launch(intent);
        }
    }

    /**
     * Serves fragments from the list given to it, by position. The item count is the list size, so
     * each position must be a valid index into that list.
     */
    private static class OrderStatusAdapter extends FragmentStateAdapter {
        List<Fragment> fragmentList;

        public OrderStatusAdapter(FragmentManager supportFragmentManager
                , Lifecycle lifecycle
                , List<Fragment> fragmentList) {
            super(supportFragmentManager, lifecycle);
            this.fragmentList = fragmentList;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }
}
