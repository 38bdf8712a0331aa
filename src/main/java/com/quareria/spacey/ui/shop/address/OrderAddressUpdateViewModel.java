/*
 * Holds the address screen's LiveData and forwards each request to ChallengeMedalRepository,
 * passing in the LiveData the result should be posted to. Region lookups report on one stream,
 * while create, update and delete report on the other. The activity therefore observes two streams
 * and tells responses apart by business type.
 */
package com.quareria.spacey.ui.shop.address;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserAddressAreaListModel;
import com.quareria.spacey.data.model.UserAddressListModel;

public class OrderAddressUpdateViewModel extends ViewModel {
    /**
     * Shared by the create, update and delete results.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    /**
     * All three region levels post here, and a LiveData keeps only its latest value, so a newer
     * response replaces the one before.
     */
    private final MutableLiveData<Result<UserAddressAreaListModel>> resUserAddressAreaListResult = new MutableLiveData<>();

    private final ProductOrderRepository productOrderRepository;
    private final ChallengeMedalRepository challengeMedalRepository;

    public OrderAddressUpdateViewModel() {
        productOrderRepository = new ProductOrderRepository();
        challengeMedalRepository = new ChallengeMedalRepository();
    }


    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<UserAddressAreaListModel>> getResUserAddressAreaListResult() {
        return resUserAddressAreaListResult;
    }

    /**
     * pid is the parent region's id, with 0 for the top level, and addressType names the level
     * being requested.
     */
    public void shop_user_district(int pid, String addressType) {
        challengeMedalRepository.shop_user_district(pid, addressType, resUserAddressAreaListResult);
    }

    public void shop_user_address_create(UserAddressListModel.UserAddress userInfo) {
        challengeMedalRepository.shop_user_address_create(userInfo, resResult);
    }

    public void shop_user_address_update(UserAddressListModel.UserAddress userInfo) {
        challengeMedalRepository.shop_user_address_update(userInfo, resResult);
    }

    public void shop_user_address_delete(String recordId) {
        challengeMedalRepository.shop_user_address_delete(recordId, resResult);
    }

}
