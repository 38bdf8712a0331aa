/*
 * Holds the LiveData that the order and medal repositories post results into for the payment
 * success screen. The activity calls shop_order_detail and medal_challenge_list and observes the
 * matching getters. ordernotify passes no LiveData, so nothing comes back through this class.
 * Because it is a ViewModel, its results survive activity recreation and are delivered again to
 * new observers.
 */
package com.quareria.spacey.ui.shop.metal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.MedalUserHaveListModel;
import com.quareria.spacey.data.model.ProductOrderDetailModel;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ResModel;

public class MetalOrderPaySuccessViewModel extends ViewModel {

    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();//最终结果
    private final MutableLiveData<Result<MedalListModel>> resMedalListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalUserHaveListModel>> resMedalUserHaveListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<ProductOrderPayModel>> resProductOrderPayModelResult = new MutableLiveData<>();
    private final MutableLiveData<Result<ProductOrderDetailModel>> resProductOrderDetailResult = new MutableLiveData<>();
    private final ProductOrderRepository productOrderRepository = new ProductOrderRepository();
    private final ChallengeMedalRepository challengeMedalRepository= new ChallengeMedalRepository();


    public MetalOrderPaySuccessViewModel() {//构造函数

    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<ProductOrderDetailModel>> getResProductOrderDetailResult() {
        return resProductOrderDetailResult;
    }

    public LiveData<Result<MedalListModel>> getResMedalListResult() {
        return resMedalListResult;
    }

    public LiveData<Result<ProductOrderPayModel>> getProductOrderPayModelResult() {
        return resProductOrderPayModelResult;
    }

    /**
     * The repository posts the detail into resProductOrderDetailResult, which the activity
     * observes through getResProductOrderDetailResult.
     */
    public void shop_order_detail(String orderNo) {
        challengeMedalRepository.shop_order_detail(orderNo, resProductOrderDetailResult);
    }

    /**
     * The challenge list lands in resMedalListResult; this instance is separate from the pay
     * screen's ViewModel, so the two screens' results do not mix.
     */
    public void medal_challenge_list(String planId) {
        challengeMedalRepository.medal_challenge_list(planId, resMedalListResult);
    }

    /**
     * Fire-and-forget: no LiveData is passed, so the caller gets no success or error signal from
     * this call.
     */
    public void ordernotify(String orderno, String price) {
        productOrderRepository.ordernotify(orderno, price);
    }

    public void medal_getrealmedals(String userId) {
        challengeMedalRepository.medal_getrealmedals(userId, resMedalUserHaveListResult);
    }
}
