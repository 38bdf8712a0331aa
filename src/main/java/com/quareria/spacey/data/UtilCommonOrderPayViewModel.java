/*
 * Reports payment success for shop and VIP orders to ProductOrderRepository, which writes the
 * outcome into resResult for observers of getResResult(). There are two independent instances: a
 * shared one from getInstance() and one for the order list from getMyOrderInstance(). Each
 * instance has its own repository and result holder, so a result posted to one is not seen by
 * observers of the other.
 */
package com.quareria.spacey.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.ResModel;

public class UtilCommonOrderPayViewModel {
    private static final String TAG = "UtilCommonOrderPayViewModel";
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final ProductOrderRepository productOrderRepository = new ProductOrderRepository();

    public LiveData<Result<ResModel>> getResResult(){
        return resResult;
    }

    private static volatile UtilCommonOrderPayViewModel instance;
    private static volatile UtilCommonOrderPayViewModel myorderinstance;
    public static UtilCommonOrderPayViewModel getInstance() {
        if(instance == null) {
            instance = new UtilCommonOrderPayViewModel();
        }
        return instance;
    }

    public static UtilCommonOrderPayViewModel getMyOrderInstance() {
        if(myorderinstance == null) {
            myorderinstance = new UtilCommonOrderPayViewModel();
        }
        return myorderinstance;
    }

    /**
     * The next getMyOrderInstance() then builds a fresh object with an empty resResult, and
     * observers still attached to the old object do not see results of requests made on the new
     * one.
     */
    public static void clearMyOrderInstance(){
        myorderinstance = null;
    }

    public void shop_order_paysuccess(String orderNo, int payType){productOrderRepository.shop_order_paysuccess(orderNo,payType,resResult);}
    public void vip_order_paysuccess(String orderNo, int payType){productOrderRepository.vip_order_paysuccess(orderNo,payType,resResult);}
}
