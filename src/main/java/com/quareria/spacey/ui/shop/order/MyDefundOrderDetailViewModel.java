/*
 * Holds the result channels for a refund-order detail screen and hands each screen action to
 * ProductOrderRepository or ChallengeMedalRepository, passing along the MutableLiveData where that
 * action's outcome is meant to appear. The screen calls the action methods, which return nothing,
 * and observes the outcomes through the read-only getters. Six actions (cancel, check, refund,
 * refund cancel, pickup and express return) share resResult, so their outcomes arrive on one
 * channel. Order detail, refund detail, payment and address lookups each get their own channel.
 * Each ViewModel instance creates its own pair of repositories.
 */
package com.quareria.spacey.ui.shop.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ProductOrderDetailModel;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ProductRefundOrderDetailModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserAddressListModel;

public class MyDefundOrderDetailViewModel extends ViewModel {

    /**
     * Shared by every action whose reply is a plain ResModel, so an observer sees the latest of
     * those outcomes and has to tell them apart itself, for example through Result.getBusinessType
     * as the order list screen does.
     */
    private final MutableLiveData<Result<ResModel>> resResult;
    /**
     * Filled only by shop_user_address, which goes through ChallengeMedalRepository rather than
     * the order repository.
     */
    private final MutableLiveData<Result<UserAddressListModel>> resUserAddressListResult;

    private final MutableLiveData<Result<ProductOrderPayModel>> resProductOrderPayModelResult;

    private final MutableLiveData<Result<ProductOrderDetailModel>> resProductOrderDetailResult;
    private final MutableLiveData<Result<ProductRefundOrderDetailModel>> resProductRefundOrderDetailResult;

    private final ChallengeMedalRepository challengeMedalRepository;

    private final ProductOrderRepository productOrderRepository;

    /**
     * The channels are created empty, so observers get nothing until an action has been called.
     */
    public MyDefundOrderDetailViewModel() {
        resResult = new MutableLiveData<>();
        resUserAddressListResult = new MutableLiveData<>();
        resProductOrderPayModelResult = new MutableLiveData<>();
        resProductOrderDetailResult = new MutableLiveData<>();
        resProductRefundOrderDetailResult = new MutableLiveData<>();
        challengeMedalRepository = new ChallengeMedalRepository();
        productOrderRepository = new ProductOrderRepository();
    }

    /**
     * The getters expose each channel as LiveData, so the screen can observe it but cannot post
     * into it.
     */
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

    public LiveData<Result<UserAddressListModel>> getUserAddressListResult() {
        return resUserAddressListResult;
    }

    /**
     * Results for the full order go to resProductOrderDetailResult, kept apart from the
     * refund-specific detail below.
     */
    public void shop_order_detail(String orderNo) {
        productOrderRepository.shop_order_detail(orderNo, resProductOrderDetailResult);
    }

    public void shop_order_cancel(String orderNo) {
        productOrderRepository.shop_order_cancel(orderNo, resResult);
    }

    public void shop_order_pay(String orderNo, int payType) {
        productOrderRepository.shop_order_pay(orderNo, payType, resProductOrderPayModelResult);
    }

    /**
     * Pickup return: all five strings go to the repository unchanged, and the outcome lands on the
     * shared resResult.
     */
    public void shop_order_refund_pickup(String pickupAddress
            , String pickupTime
            , String pickupUserName
            , String pickupUserPhone
            , String refundOrderNo) {
        productOrderRepository.shop_order_refund_pickup(pickupAddress
                , pickupTime
                , pickupUserName
                , pickupUserPhone
                , refundOrderNo
                , resResult);
    }

    /**
     * Return by courier: the carrier and tracking number go to the repository unchanged, and the
     * outcome also lands on resResult, so pickup and express replies share one channel.
     */
    public void shop_order_refund_express(String expressCompany
            , String expressNo
            , String refundOrderNo) {
        productOrderRepository.shop_order_refund_express(
                expressCompany
                , expressNo
                , refundOrderNo
                , resResult);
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
     * Keyed by refundOrderNo rather than orderNo, and answered on its own channel.
     */
    public void shop_order_refund_detail(String refundOrderNo) {
        productOrderRepository.shop_order_refund_detail(refundOrderNo, resProductRefundOrderDetailResult);
    }

    /**
     * Takes no arguments; the repository is given only the address channel to answer into.
     */
    public void shop_user_address() {
        challengeMedalRepository.shop_user_address(resUserAddressListResult);
    }

}
