/*
 * Exposes the normal and refund order lists to the order list screen. Each load method passes the
 * matching MutableLiveData to a ProductOrderRepository created by this ViewModel. The screen
 * observes the replies through the read-only getters. resResult is created and exposed here, but
 * neither load method writes to it.
 */
package com.quareria.spacey.ui.shop.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ProductOrderListModel;
import com.quareria.spacey.data.model.ProductRefundOrderListModel;
import com.quareria.spacey.data.model.ResModel;

public class MyOrderListViewModel extends ViewModel {

    private final MutableLiveData<Result<ResModel>> resResult;

    /**
     * The two list channels are separate, so the two loads can finish in either order without
     * overwriting each other.
     */
    private final MutableLiveData<Result<ProductOrderListModel>> resProductOrderListResult;
    private final MutableLiveData<Result<ProductRefundOrderListModel>> resProductRefundOrderListResult;

    private final ProductOrderRepository productOrderRepository;


    public MyOrderListViewModel() {
        resResult = new MutableLiveData<>();
        resProductOrderListResult = new MutableLiveData<>();
        resProductRefundOrderListResult = new MutableLiveData<>();
        productOrderRepository = new ProductOrderRepository();
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<ProductOrderListModel>> getProductOrderListResult() {
        return resProductOrderListResult;
    }

    public LiveData<Result<ProductRefundOrderListModel>> getProductRefundOrderListResult() {
        return resProductRefundOrderListResult;
    }

    /**
     * Takes no paging or filter arguments; the screen filters by status on its own side.
     */
    public void shop_order_list() {
        productOrderRepository.shop_order_list(resProductOrderListResult);
    }
    /**
     * Delivers into the refund channel only, never into the normal order list channel.
     */
    public void shop_order_refund_list() {
        productOrderRepository.shop_order_refund_list(resProductRefundOrderListResult);
    }
}
