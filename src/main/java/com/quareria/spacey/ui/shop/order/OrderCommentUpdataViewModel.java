/*
 * Sends an order's sharing post, its product ids, photos, text and SKU entries, to a
 * ProductOrderRepository, and exposes the reply as read-only LiveData. One action and one result
 * channel make up the whole ViewModel.
 */
package com.quareria.spacey.ui.shop.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.temp.OrderSharingUpdateModel;

import java.util.ArrayList;

public class OrderCommentUpdataViewModel extends ViewModel {

    private final MutableLiveData<Result<ResModel>> resResult;

    private final ProductOrderRepository productOrderRepository;

    public OrderCommentUpdataViewModel() {
        resResult = new MutableLiveData<>();
        productOrderRepository = new ProductOrderRepository();
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    /**
     * All six inputs go to the repository unchanged, and the reply lands on resResult. Repeated
     * calls share that one channel, so an observer sees only the latest reply.
     */
    public void shop_order_sharingupload(ArrayList<Integer> spuIds, ArrayList<Integer> skuIds, String orderNo, ArrayList<String> photos, String text, ArrayList<OrderSharingUpdateModel> listSku) {
        productOrderRepository.shop_order_sharingupload(spuIds, skuIds, orderNo, photos, text, listSku, resResult);
    }
}
