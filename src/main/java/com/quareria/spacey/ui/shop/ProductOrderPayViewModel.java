/*
 * Backs the order-and-payment step: each public method forwards to a repository, passing the
 * LiveData that should receive its result, and the screen observes three streams through the
 * getters. shop_total_price, shop_skuorder_create and shop_order_pay share one
 * ProductOrderPayModel stream, shop_order_paysuccess writes to the ResModel stream, and
 * shop_user_address gets the user's addresses from ChallengeMedalRepository.
 */
package com.quareria.spacey.ui.shop;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserAddressListModel;

public class ProductOrderPayViewModel extends ViewModel {
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    /**
     * Shared by three calls; LiveData keeps only the latest value, so an observer that attaches
     * late sees just the most recent of the price, create and pay results.
     */
    private final MutableLiveData<Result<ProductOrderPayModel>> resProductOrderPayModelResult = new MutableLiveData<>();
    private final MutableLiveData<Result<UserAddressListModel>> resUserAddressListResult = new MutableLiveData<>();

    private final ProductOrderRepository productOrderRepository;
    /**
     * Used only for the address lookup.
     */
    private final ChallengeMedalRepository challengeMedalRepository;

    public ProductOrderPayViewModel(){
        productOrderRepository = new ProductOrderRepository();
        challengeMedalRepository = new ChallengeMedalRepository();
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<ProductOrderPayModel>> getProductOrderPayModelResult() {
        return resProductOrderPayModelResult;
    }

    public LiveData<Result<UserAddressListModel>> getUserAddressListResult() {
        return resUserAddressListResult;
    }

    public void shop_total_price(String skuInfos) {
        productOrderRepository.shop_total_price(skuInfos, resProductOrderPayModelResult);
    }

    public void shop_skuorder_create(ProductOrderPayModel.ProductOrderCreate productOrderCreate) {
        productOrderRepository.shop_skuorder_create(productOrderCreate, resProductOrderPayModelResult);
    }

    /**
     * The order number and pay type are passed to the repository as given.
     */
    public void shop_order_pay(String orderNo, int payType) {
        productOrderRepository.shop_order_pay(orderNo, payType, resProductOrderPayModelResult);
    }

    public void shop_order_paysuccess(String orderNo, int payType) {
        productOrderRepository.shop_order_paysuccess(orderNo, payType, resResult);
    }

    public void shop_user_address() {
        challengeMedalRepository.shop_user_address(resUserAddressListResult);
    }
}
