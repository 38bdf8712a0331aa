/*
 * Connects the medal order payment screen to ChallengeMedalRepository. Each request method
 * forwards its arguments, together with one of this class's MutableLiveData fields, to a
 * repository call. The screen reads the outcome through the matching read-only getter. Each
 * LiveData keeps its last value across activity recreation, so an observer attached after a
 * configuration change receives the latest result again. shop_order_pay calls the repository's
 * medal_order_pay, and shop_order_paysuccess posts into the general resResult.
 */
package com.quareria.spacey.ui.shop.metal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.MedalDetailModel;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.MedalPatternListModel;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ProductShareListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserAddressListModel;

public class MetalOrderPayViewModel extends ViewModel {

    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();//最终结果

    /**
     * Filled by medal_challenge_list and exposed through getResMedalListResult.
     */
    private final MutableLiveData<Result<MedalListModel>> resMedalListResult = new MutableLiveData<>();//报名列表

    private final MutableLiveData<Result<UserAddressListModel>> resUserAddressListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalPatternListModel>> resMedalPatternListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<ProductOrderPayModel>> resProductOrderPayModelResult = new MutableLiveData<>();

    private final MutableLiveData<Result<ProductShareListModel>> resProductShareListResult = new MutableLiveData<>();//奖励分享列表

    /**
     * Filled by medal_challenge_item for a single challenge id.
     */
    private final MutableLiveData<Result<MedalDetailModel>> resMedalDetailResult = new MutableLiveData<>();//单个报名item


    private final ChallengeMedalRepository challengeMedalRepository = new ChallengeMedalRepository();


    public MetalOrderPayViewModel() {//构造函数

    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<ProductOrderPayModel>> getProductOrderPayModelResult() {
        return resProductOrderPayModelResult;
    }

    public LiveData<Result<MedalListModel>> getResMedalListResult() {
        return resMedalListResult;
    }

    public LiveData<Result<UserAddressListModel>> getUserAddressListResult() {
        return resUserAddressListResult;
    }

    public LiveData<Result<MedalDetailModel>> getResMedalDetailResult() {
        return resMedalDetailResult;
    }

    public LiveData<Result<ProductShareListModel>> getResProductShareListResult() {
        return resProductShareListResult;
    }

    public LiveData<Result<MedalPatternListModel>> getResMedalPatternListResult() {
        return resMedalPatternListResult;
    }

    /**
     * Same repository call as the success screen's ViewModel, but it writes into this instance's
     * own LiveData.
     */
    public void medal_challenge_list(String planId) {
        challengeMedalRepository.medal_challenge_list(planId, resMedalListResult);
    }

    public void medal_recommondsharinglist(int patternId) {
        challengeMedalRepository.medal_recommondsharinglist(patternId, resProductShareListResult);
    }

    public void shop_user_address() {
        challengeMedalRepository.shop_user_address(resUserAddressListResult);
    }

    /**
     * The payment success report returns through resResult, which is read with getResResult; this
     * is the only method here that writes to it.
     */
    public void shop_order_paysuccess(String orderNo, int payType) {
        challengeMedalRepository.shop_order_paysuccess(orderNo, payType, resResult);
    }

    public void medal_challenge_item(String challengeId) {
        challengeMedalRepository.medal_challenge_item(challengeId, resMedalDetailResult);
    }

    /**
     * Forwards to the repository's medal_order_pay, and the payment response is posted into
     * resProductOrderPayModelResult.
     */
    public void shop_order_pay(ProductOrderPayModel.ProductOrderCreate orderParams) {
        challengeMedalRepository.medal_order_pay(orderParams, resProductOrderPayModelResult);
    }

    /**
     * Both the pattern id and the challenge id go to the repository, and the pattern list comes
     * back through getResMedalPatternListResult.
     */
    public void medal_pattern_detail(int patternId, String challengeId) {
        challengeMedalRepository.medal_pattern_detail(patternId, challengeId, resMedalPatternListResult);
    }
}
