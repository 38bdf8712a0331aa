/*
 * Holds the result channels for an order detail screen and passes each action to a
 * ProductOrderRepository along with the MutableLiveData that should receive its outcome. The
 * screen calls the void action methods and observes the outcomes through the read-only getters.
 * Five actions (cancel, pay success, check, refund, refund cancel) share resResult. Order detail,
 * payment and refund detail each have their own channel. It matches the refund detail ViewModel
 * except for the address lookup and the pickup and express methods, and for the pay-success call
 * added here.
 */
package com.quareria.spacey.ui.shop.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ProductOrderDetailModel;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ProductRefundOrderDetailModel;
import com.quareria.spacey.data.model.ResModel;

public class MyOrderDetailViewModel extends ViewModel {
    /**
     * Shared by five actions, so an observer only sees the most recent of their outcomes and must
     * tell them apart itself.
     */
    private final MutableLiveData<Result<ResModel>> resResult;

    private final MutableLiveData<Result<ProductOrderPayModel>> resProductOrderPayModelResult;

    private final MutableLiveData<Result<ProductOrderDetailModel>> resProductOrderDetailResult;
    private final MutableLiveData<Result<ProductRefundOrderDetailModel>> resProductRefundOrderDetailResult;

    private final ProductOrderRepository productOrderRepository;

    /**
     * Each instance creates its own repository, and all channels start empty.
     */
    public MyOrderDetailViewModel() {
        resResult = new MutableLiveData<>();
        resProductOrderPayModelResult = new MutableLiveData<>();
        resProductOrderDetailResult = new MutableLiveData<>();
        resProductRefundOrderDetailResult = new MutableLiveData<>();
        productOrderRepository = new ProductOrderRepository();
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<ProductOrderDetailModel>> getResProductOrderDetailResult() {
        return resProductOrderDetailResult;
    }

    public LiveData<Result<ProductOrderPayModel>> getProductOrderPayModelResult() {
        return resProductOrderPayModelResult;
    }

    public LiveData<Result<ProductRefundOrderDetailModel>> getProductRefundOrderDetailResult() {
        return resProductRefundOrderDetailResult;
    }

    public void shop_order_detail(String orderNo) {
        productOrderRepository.shop_order_detail(orderNo, resProductOrderDetailResult);
    }

    public void shop_order_cancel(String orderNo) {
        productOrderRepository.shop_order_cancel(orderNo, resResult);
    }

    /**
     * The payment request answers on its own channel with a ProductOrderPayModel.
     */
    public void shop_order_pay(String orderNo, int payType) {
        productOrderRepository.shop_order_pay(orderNo, payType, resProductOrderPayModelResult);
    }

    /**
     * Takes the same orderNo and payType as shop_order_pay, but its reply goes to the shared
     * resResult as a plain ResModel.
     */
    public void shop_order_paysuccess(String orderNo, int payType) {
        productOrderRepository.shop_order_paysuccess(orderNo, payType, resResult);
    }


    public void shop_order_check(String orderNo) {
        productOrderRepository.shop_order_check(orderNo, resResult);
    }

    public void shop_order_refund(String orderNo, String refundReason, String goods) {
        productOrderRepository.shop_order_refund(orderNo, refundReason, goods, resResult);
    }

    public void shop_order_refund_cancel(String refundOrderNo) {
        productOrderRepository.shop_order_refund_cancel(refundOrderNo, resResult);
    }

    /**
     * Keyed by refundOrderNo, not orderNo.
     */
    public void shop_order_refund_detail(String refundOrderNo) {
        productOrderRepository.shop_order_refund_detail(refundOrderNo, resProductRefundOrderDetailResult);
    }

}
