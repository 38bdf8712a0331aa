/*
 * Holds the request state for a medal and product detail screen: a view calls one of the request
 * methods, which passes its arguments and one of the eight MutableLiveData fields to
 * ChallengeMedalRepository or ProductOrderRepository, then observes the matching getter for the
 * Result. The ViewModel does no processing of its own; it only chooses which repository method and
 * which LiveData each request uses. Several requests share one LiveData, so an observer of a
 * shared field sees whichever of those requests last posted, and the order of calls decides what
 * it shows.
 */
package com.quareria.spacey.ui.shop;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.MedalDetailModel;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.MedalPatternListModel;
import com.quareria.spacey.data.model.MedalUserPostWorkoutModel;
import com.quareria.spacey.data.model.MedalUserWorkoutListModel;
import com.quareria.spacey.data.model.ProductOrderDetailModel;
import com.quareria.spacey.data.model.ProductShareListModel;
import com.quareria.spacey.data.model.ResModel;

public class MetalProductDetailViewModel extends ViewModel {
    /**
     * Shared by shop_spu_sharinglike, medal_receivereward and shop_order_finish, so a value here
     * does not tell which of the three produced it.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalListModel>> resMedalListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalUserPostWorkoutModel>> resMedalUserPostWorkoutModelResult = new MutableLiveData<>();
    private final MutableLiveData<Result<ProductOrderDetailModel>> resProductOrderDetailResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalUserWorkoutListModel>> resMedalUserWorkoutListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalPatternListModel>> resMedalPatternListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalDetailModel>> resMedalDetailResult = new MutableLiveData<>();
    /**
     * Shared by medal_recommondsharinglist, medal_competitionsharing and shop_spu_goodssharing; a
     * screen that issues more than one of these cannot tell the lists apart by field alone.
     */
    private final MutableLiveData<Result<ProductShareListModel>> resProductShareListResult = new MutableLiveData<>();

    /**
     * Each ViewModel instance builds its own repositories, so they last as long as the ViewModel,
     * which androidx keeps across configuration changes.
     */
    private final ChallengeMedalRepository challengeMedalRepository = new ChallengeMedalRepository();
    private final ProductOrderRepository productOrderRepository = new ProductOrderRepository();

    /**
     * Public, so the default ViewModelProvider factory can construct it.
     */
    public MetalProductDetailViewModel() {
    }

    /**
     * The getters hand out the mutable fields typed as LiveData, so views observe results while
     * the writes are left to the repositories that receive the fields.
     */
    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<MedalListModel>> getResMedalListResult() {
        return resMedalListResult;
    }

    public LiveData<Result<ProductShareListModel>> getResProductShareListResult() {
        return resProductShareListResult;
    }

    public LiveData<Result<MedalUserPostWorkoutModel>> getResMedalUserPostWorkoutModelResult() {
        return resMedalUserPostWorkoutModelResult;
    }

    public LiveData<Result<MedalUserWorkoutListModel>> getResMedalUserWorkoutListResult() {
        return resMedalUserWorkoutListResult;
    }

    public LiveData<Result<ProductOrderDetailModel>> getResProductOrderDetailResult() {
        return resProductOrderDetailResult;
    }

    public LiveData<Result<MedalDetailModel>> getResMedalDetailResult() {
        return resMedalDetailResult;
    }

    public LiveData<Result<MedalPatternListModel>> getResMedalPatternListResult() {
        return resMedalPatternListResult;
    }

    /**
     * Each request method returns nothing; a view reads the outcome by observing the getter for
     * the LiveData passed on here.
     */
    public void medal_challenge_list(String id) {
        this.challengeMedalRepository.medal_challenge_list(id,resMedalListResult);
    }

    public void medal_user_workouts(String id) {
        this.challengeMedalRepository.medal_user_workouts(id,resMedalUserWorkoutListResult);
    }

    public void medal_recommondsharinglist(int id) {
        this.challengeMedalRepository.medal_recommondsharinglist(id,resProductShareListResult);
    }

    public void medal_competitionsharing(int id) {
        this.challengeMedalRepository.medal_competitionsharing(id,resProductShareListResult);
    }

    public void medal_pattern_detail(int id,String cid) {
        this.challengeMedalRepository.medal_pattern_detail(id,cid,resMedalPatternListResult);
    }

    public void shop_spu_goodssharing(String id) {
        this.productOrderRepository.shop_spu_goodssharing(id,resProductShareListResult);
    }

    public void medal_challenge_item(String id) {
        this.challengeMedalRepository.medal_challenge_item(id,resMedalDetailResult);
    }

    public void shop_spu_sharinglike(String id,int t) {
        this.productOrderRepository.shop_spu_sharinglike(id,t,resResult);
    }

    public void medal_postworkout(String id,String wid) {
        this.challengeMedalRepository.medal_postworkout(id,wid,resMedalUserPostWorkoutModelResult);
    }

    public void medal_receivereward(int t,String id,String fid) {
        this.challengeMedalRepository.medal_receivereward(t,id,fid,resResult);
    }

    /**
     * Both order requests go through challengeMedalRepository, while the other shop_ requests use
     * productOrderRepository.
     */
    public void shop_order_detail(String id) {
        this.challengeMedalRepository.shop_order_detail(id,resProductOrderDetailResult);
    }

    /**
     * Writes into the shared resResult, the same field the like and reward requests fill.
     */
    public void shop_order_finish(String id) {
        this.challengeMedalRepository.shop_order_finish(id,resResult);
    }
}
