/*
 * Holds the LiveData for the order detail screen and starts the detail request through a
 * repository. shop_order_detail passes the order id and resProductOrderDetailResult to
 * challengeMedalRepository, so the result reaches observers of getResProductOrderDetailResult
 * instead of being returned.
 */
package com.quareria.spacey.ui.shop.metal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ProductOrderDetailModel;
import com.quareria.spacey.data.model.ResModel;

public class MetalOrderDetailViewModel extends ViewModel {

    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();

    private final MutableLiveData<Result<ProductOrderDetailModel>> resProductOrderDetailResult = new MutableLiveData<>();


    private final ChallengeMedalRepository challengeMedalRepository;


    private final ProductOrderRepository productOrderRepository;


    public MetalOrderDetailViewModel() {

        challengeMedalRepository = new ChallengeMedalRepository();


        productOrderRepository = new ProductOrderRepository();

    }


    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }


    /**
     * Exposed as read-only LiveData, so observers cannot set values on it.
     */
    public LiveData<Result<ProductOrderDetailModel>> getResProductOrderDetailResult() {
        return resProductOrderDetailResult;
    }




    /**
     * Each call hands the repository the same LiveData instance that the activity observes.
     */
    public void shop_order_detail(String orderId) {
        challengeMedalRepository.shop_order_detail(orderId, resProductOrderDetailResult);
    }


}
