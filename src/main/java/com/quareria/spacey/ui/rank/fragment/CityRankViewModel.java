/*
 * Holds one LiveData that every city ranking load writes into, and forwards each request to a
 * RankingRepository it creates itself. Daily, weekly, monthly and date-range loads all share
 * resResult, so an observer sees whichever response was posted last.
 */
package com.quareria.spacey.ui.rank.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.RankingRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.RankTempModel;

public class CityRankViewModel extends ViewModel {

    private final MutableLiveData<Result<RankTempModel>> resResult = new MutableLiveData<>();
    private final RankingRepository rankingRepository;

    public CityRankViewModel() {
        rankingRepository = new RankingRepository();
    }

    public LiveData<Result<RankTempModel>> getResResult() {
        return resResult;
    }

    public void city_ranking_daily() {
        rankingRepository.city_ranking_daily(resResult);
    }

    public void city_ranking_weekly() {
        rankingRepository.city_ranking_weekly(resResult);
    }

    /**
     * Both dates pass unchanged to the repository's by-date ranking call.
     */
    public void city_ranking_history(int startDate,int endDate) {
        rankingRepository.city_ranking_cityranking100bydate(startDate,endDate, resResult);
    }

    public void city_ranking_monthly() {
        rankingRepository.city_ranking_monthly(resResult);
    }


}
