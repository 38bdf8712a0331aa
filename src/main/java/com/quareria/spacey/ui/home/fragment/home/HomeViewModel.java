/*
 * Exposes ranking and medal results as two LiveData streams. A caller starts a request through one
 * of the action methods, which passes it to a repository along with the stream to fill. The screen
 * observes those streams through the package-private getters.
 */
package com.quareria.spacey.ui.home.fragment.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.RankingRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.RankTempModel;

import java.util.Objects;

public class HomeViewModel extends ViewModel {

    /**
     * All three ranking requests write into this stream, so an observer sees whichever result was
     * posted last and cannot tell from the stream alone which request produced it.
     */
    private final MutableLiveData<Result<RankTempModel>> resResult = new MutableLiveData<>();

    private final MutableLiveData<Result<MedalListModel>> resMedalListResult = new MutableLiveData<>();


    LiveData<Result<RankTempModel>> getResResult() {
        return resResult;
    }

    LiveData<Result<MedalListModel>> getResMedalListResult() {
        return resMedalListResult;
    }

    private final RankingRepository rankingRepository = new RankingRepository();
    private final ChallengeMedalRepository challengeMedalRepository = new ChallengeMedalRepository();


    public void person_ranking_today100(String citycode) {
        // Only an exact empty string selects the overall list; null or any non-empty code goes to
        // the city request.
        if (Objects.equals(citycode, "")) {
            rankingRepository.person_ranking_today100(resResult);
        } else {
            rankingRepository.person_city_user_daily(citycode, resResult);
        }

    }

    public void city_ranking_daily() {
        rankingRepository.city_ranking_daily(resResult);
    }

    public void climber_team_dailyrank() {
        rankingRepository.climber_team_dailyrank(resResult);
    }

    public void medal_challenge_list(String planId) {
        challengeMedalRepository.medal_challenge_list(planId, resMedalListResult);
    }
}
