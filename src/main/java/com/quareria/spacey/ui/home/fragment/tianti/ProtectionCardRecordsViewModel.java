/*
 * Backs the protection-card records screen by forwarding each request to a RankingRepository built
 * in the constructor, together with the MutableLiveData that should receive the result. Callers
 * observe the read-only LiveData getters. The record-list, home-page and claim requests each have
 * a sender here. The medal LiveData are exposed but are not passed to any request in this class.
 */
package com.quareria.spacey.ui.home.fragment.tianti;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.RankingRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.MedalUserHaveListModel;
import com.quareria.spacey.data.model.ProtectionCardRecordListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.TianTIHomeDataModel;

public class ProtectionCardRecordsViewModel extends ViewModel {
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<TianTIHomeDataModel>> resBaseGoHomeResult = new MutableLiveData<>();
    /**
     * Every page request posts into this one LiveData, so observers tell responses apart by
     * business type and must keep earlier pages themselves.
     */
    private final MutableLiveData<Result<ProtectionCardRecordListModel>> resProtectionCardRecordListModelResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalListModel>> resMedalListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalUserHaveListModel>> resMedalUserHaveListResult = new MutableLiveData<>();
    private final RankingRepository rankingRepository;

    public ProtectionCardRecordsViewModel() {
        rankingRepository = new RankingRepository();
    }

    /**
     * The getters are package-private, so only classes in this package can observe these results.
     */
    LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    LiveData<Result<ProtectionCardRecordListModel>> getResProtectionCardRecordListResult() {
        return resProtectionCardRecordListModelResult;
    }

    LiveData<Result<TianTIHomeDataModel>> getBaseGoHomeResResult() {
        return resBaseGoHomeResult;
    }

    LiveData<Result<MedalListModel>> getResMedalListResult() {
        return resMedalListResult;
    }

    LiveData<Result<MedalUserHaveListModel>> getResMedalUserHaveListResult() {
        return resMedalUserHaveListResult;
    }

    /**
     * page and limit are passed through unchanged; the records activity sends an index starting at
     * 0 with a limit of 100.
     */
    public void tianti_getprotectioncardrecords(int page, int limit) {
        rankingRepository.tianti_getprotectioncardrecords(page,limit,resProtectionCardRecordListModelResult);
    }

    public void tianti_getrankhomepage() {
        rankingRepository.tianti_getrankhomepage(resBaseGoHomeResult);
    }

    /**
     * This is the claim request, and its response goes to resResult.
     */
    public void tianti_claimmonthlyprotectioncard() {
        rankingRepository.tianti_claimmonthlyprotectioncard(resResult);
    }
}
