/*
 * Bridges the purchase screen to a UserRepository: each request method hands the repository the
 * MutableLiveData whose getter the activity observes. Order creation and the subscription check
 * share resResult, so observers tell them apart by business type. ordernotify passes no LiveData,
 * so its outcome is not observed here.
 */
package com.quareria.spacey.ui.vip;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserRepository;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.VipProductListModel;

public class VipBuyViewModel extends ViewModel {

    /**
     * Shared by membership_createsubscribeorder and membership_checksubscribe, so only the latest
     * result of either call is held.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<VipProductListModel>> resVipProductListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<ProductOrderPayModel>> resProductOrderPayModelResult = new MutableLiveData<>();


    private final UserRepository userRepository;

    /**
     * Each ViewModel instance builds its own repository.
     */
    public VipBuyViewModel() {
        userRepository = new UserRepository();
    }

    LiveData<Result<VipProductListModel>> getResVipProductListResult() {
        return resVipProductListResult;
    }

    LiveData<Result<ProductOrderPayModel>> getResProductOrderPayResult() {
        return resProductOrderPayModelResult;
    }


    LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public void membership_getgoodslist() {
        userRepository.membership_getgoodslist(resVipProductListResult);
    }

    public void membership_checksubscribe() {
        userRepository.membership_checksubscribe(resResult);
    }

    public void membership_createsubscribeorder(String productId, int payType) {
        userRepository.membership_createsubscribeorder(productId, payType, resResult);
    }
    public void membership_vippay(String orderNo, int paytype, String ordername, double orderamount) {
        userRepository.membership_vippay(orderNo, paytype, ordername, orderamount, resProductOrderPayModelResult);
    }
    /**
     * Sends the order number and amount as strings, and nothing in this class receives the result.
     */
    public void ordernotify(String orderno, String orderamount){
        userRepository.ordernotify(orderno, orderamount);
    }
}
