/*
 * Holds the ranking and medal-list results for the home screen as LiveData. Each public method
 * hands one of two MutableLiveData fields to a repository, which fills it with a Result. All three
 * ranking queries share resResult, so an observer sees whichever result the repository stores
 * last, without telling which query produced it.
 */
package com.quareria.spacey.ui.home.fragment.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.RankingRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.RankTempModel;

import java.util.Objects;

public class BaseHomeViewModel extends ViewModel {
    private final MutableLiveData<Result<RankTempModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<MedalListModel>> resMedalListResult = new MutableLiveData<>();

    private final RankingRepository rankingRepository = new RankingRepository();
    private final ChallengeMedalRepository challengeMedalRepository = new ChallengeMedalRepository();

    /**
     * Exposes the field only as read-only LiveData, so observers cannot write to it.
     */
    LiveData<Result<RankTempModel>> getResResult() {
        return resResult;
    }
    LiveData<Result<MedalListModel>> getResMedalListResult() {
        return resMedalListResult;
    }

    /**
     * An empty city requests the top-100 personal ranking for today, and any other city requests
     * that city's daily users. A null city is not equal to the empty string, so it takes the city
     * branch.
     */
    public void person_ranking_today100(String city) {
        if(Objects.equals(city, "")){
            rankingRepository.person_ranking_today100(resResult);
        } else{
            rankingRepository.person_city_user_daily(city, resResult);
        }
    }
    public void city_ranking_daily(){
        rankingRepository.city_ranking_daily(resResult);
    }

    public void climber_team_dailyrank(){
        rankingRepository.climber_team_dailyrank(resResult);
    }

    /**
     * Writes only to resMedalListResult, separate from the ranking results.
     */
    public void medal_challenge_list(String challengeId) {
        challengeMedalRepository.medal_challenge_list(challengeId, resMedalListResult);
    }

}
