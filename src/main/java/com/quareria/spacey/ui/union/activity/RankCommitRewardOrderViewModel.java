/*
 * Supplies the reward order screen with two calls. shop_user_address loads the user's addresses
 * through ChallengeMedalRepository into resUserAddressListResult. union_event_receivedrealreward
 * submits the reward claim through UnionRepository into resResult. The screen observes both
 * through the getters and picks the address for the claim from the first before calling the
 * second.
 */
package com.quareria.spacey.ui.union.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserAddressListModel;

public class RankCommitRewardOrderViewModel extends ViewModel {

    private final UnionRepository unionRepository;
    /**
     * Used only for the address list, while the reward claim goes through unionRepository.
     */
    private final ChallengeMedalRepository challengeMedalRepository;
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<UserAddressListModel>> resUserAddressListResult = new MutableLiveData<>();

    public RankCommitRewardOrderViewModel() {
        challengeMedalRepository = new ChallengeMedalRepository();
        unionRepository = new UnionRepository();
    }
    public LiveData<Result<ResModel>> getResResult() {
        return this.resResult;
    }
    public LiveData<Result<UserAddressListModel>> getUserAddressListResult() {
        return this.resUserAddressListResult;
    }

    /**
     * Can be called again to refresh, as after an address is created or edited; each response goes
     * to the same LiveData.
     */
    public void shop_user_address() {
        challengeMedalRepository.shop_user_address( resUserAddressListResult);
    }

    /**
     * realRewardId carries the screen's sku id. The order payload already holds the chosen
     * recipient, address and quantity.
     */
    public void union_event_receivedrealreward(String eventId, String realRewardId, String eventLevelId, ProductOrderPayModel.ProductOrderCreate productOrderCreate) {
        unionRepository.union_event_receivedrealreward(eventId, realRewardId, eventLevelId, productOrderCreate, resResult);
    }
}
