/*
 * Holds the LiveData for the pay-success screen and forwards its two requests to a
 * ProductOrderRepository built in the constructor. The detail fetch hands the repository the same
 * LiveData that getResProductOrderDetailResult exposes, so whatever the repository sets there
 * reaches the activity's observer. ordernotify passes no LiveData, so its outcome cannot be
 * observed through this class.
 */
package com.quareria.spacey.ui.shop.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ProductOrderDetailModel;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ResModel;

public class OrderPaySuccessViewModel extends ViewModel {

    private final ProductOrderRepository productOrderRepository;
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<ProductOrderPayModel>> resProductOrderPayModelResult = new MutableLiveData<>();
    private final MutableLiveData<Result<ProductOrderDetailModel>> resProductOrderDetailResult = new MutableLiveData<>();
    /**
     * Each ViewModel instance owns its own repository, which lives as long as the ViewModel does
     * across activity recreation.
     */
    public OrderPaySuccessViewModel() {
        productOrderRepository = new ProductOrderRepository();
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }
    public LiveData<Result<ProductOrderDetailModel>> getResProductOrderDetailResult() {
        return resProductOrderDetailResult;
    }
    public LiveData<Result<ProductOrderPayModel>> getProductOrderPayModelResult(){ return resProductOrderPayModelResult; }


    /**
     * The result arrives asynchronously through resProductOrderDetailResult, not as a return
     * value.
     */
    public void shop_order_detail(String orderNo) {
        productOrderRepository.shop_order_detail(orderNo,resProductOrderDetailResult);
    }

    public void ordernotify(String orderno,String price) {
        productOrderRepository.ordernotify(orderno,price);
    }

}
