/*
 * Keeps one LiveData for team ranking results and exposes four request methods, each handing that
 * same MutableLiveData to a RankingRepository that fills it. Daily, weekly, monthly and date-range
 * requests therefore share one result stream, and observers see whichever value was set last.
 */
package com.quareria.spacey.ui.rank.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.RankingRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.RankTempModel;

public class TeamRankViewModel extends ViewModel {

    /**
     * Passed only to the repository for writing. getResResult exposes it read-only as LiveData.
     */
    private final MutableLiveData<Result<RankTempModel>> resResult = new MutableLiveData<>();
    private final RankingRepository rankingRepository;

    public TeamRankViewModel() {

        rankingRepository = new RankingRepository();
    }
    public LiveData<Result<RankTempModel>> getResResult() {
        return resResult;
    }
    public void climber_team_dailyrank(){
        rankingRepository.climber_team_dailyrank(resResult);
    }
    public void climber_team_weeklyrank(){
        rankingRepository.climber_team_weeklyrank(resResult);
    }
    public void climber_team_monthlyrank(){
        rankingRepository.climber_team_monthlyrank(resResult);
    }
    /**
     * Forwards the range as given. TeamFragment has already lowered endate by one before calling
     * this.
     */
    public void climber_team_history(int startdate,int endate){
        rankingRepository.climber_team_climberteamranking100bydate(startdate,endate,resResult);
    }

}
