/*
 * Serves the ranking screen by forwarding home-page, monthly-card claim and settlement-result
 * requests to a RankingRepository, each with the MutableLiveData that receives the result. It
 * follows the same pattern as ProtectionCardRecordsViewModel, with a settlement LiveData in place
 * of the record list. Each instance holds its own LiveData fields, so the two view models share no
 * LiveData.
 */
package com.quareria.spacey.ui.home.fragment.tianti;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.RankingRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.MedalUserHaveListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.TianTIHomeDataModel;
import com.quareria.spacey.data.model.TianTISettlementModel;

public class TianTIViewModel extends ViewModel {
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<TianTIHomeDataModel>> resBaseGoHomeResult = new MutableLiveData<>();
    private final MutableLiveData<Result<TianTISettlementModel>> resTianTISettlementResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalListModel>> resMedalListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalUserHaveListModel>> resMedalUserHaveListResult = new MutableLiveData<>();
    private final RankingRepository rankingRepository;

    public TianTIViewModel() {
        rankingRepository = new RankingRepository();
    }

    /**
     * Claim responses arrive here as a plain ResModel result, kept separate from the home-page
     * data.
     */
    LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    LiveData<Result<TianTIHomeDataModel>> getBaseGoHomeResResult() {
        return resBaseGoHomeResult;
    }

    LiveData<Result<TianTISettlementModel>> getTianTISettlementResResult() {
        return resTianTISettlementResult;
    }

    LiveData<Result<MedalListModel>> getResMedalListResult() {
        return resMedalListResult;
    }

    LiveData<Result<MedalUserHaveListModel>> getResMedalUserHaveListResult() {
        return resMedalUserHaveListResult;
    }
    public void tianti_getrankhomepage() {
        rankingRepository.tianti_getrankhomepage(resBaseGoHomeResult);
    }

    public void tianti_claimmonthlyprotectioncard() {
        rankingRepository.tianti_claimmonthlyprotectioncard(resResult);
    }
    /**
     * Takes no arguments; the settlement model arrives through getTianTISettlementResResult.
     */
    public void tianti_getsettlementdisplayresults() {
        rankingRepository.tianti_getsettlementdisplayresults(resTianTISettlementResult);
    }
}
