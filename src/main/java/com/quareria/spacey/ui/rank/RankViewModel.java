/*
 * Holds the ranking screen's LiveData and forwards each request to a repository, which writes its
 * answer into the LiveData it is given. All ranking queries share one result stream, so an
 * observer sees whichever response arrived last. City lookups have their own stream, which
 * RankActivity observes.
 */
package com.quareria.spacey.ui.rank;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.RankingRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.UserLocationModel;

public class RankViewModel extends ViewModel {
    /**
     * Shared by every ranking method below, so a caller has to know which request it issued to
     * interpret the value.
     */
    private final MutableLiveData<Result<RankTempModel>> resResult = new MutableLiveData<>();
    private final RankingRepository rankingRepository;
    private final MutableLiveData<Result<UserLocationModel>> climbLocationDataResult = new MutableLiveData<>();
    private final ClimbRepository climbRepository;
    /**
     * The public no-argument constructor lets ViewModelProvider's default factory create this
     * class.
     */
    public RankViewModel(){
        this.rankingRepository = new RankingRepository();
        climbRepository = new ClimbRepository();
    }

    LiveData<Result<UserLocationModel>> getClimbLocationResResult() {
        return climbLocationDataResult;
    }

    public LiveData<Result<RankTempModel>> getResResult(){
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

    public void person_ranking_today(){
        rankingRepository.person_ranking_today(resResult);
    }

    public void person_ranking_today100(){
        rankingRepository.person_ranking_today100(resResult);
    }


    public void person_ranking_week100(){
        rankingRepository.person_ranking_week100(resResult);
    }

    public void person_ranking_month100(){
        rankingRepository.person_ranking_month100(resResult);
    }


    public void person_city_user_daily(String code){
        rankingRepository.person_city_user_daily(code, resResult);
    }

    public void person_city_user_weekly(String code){
        rankingRepository.person_city_user_weekly(code,resResult);
    }

    public void person_city_user_monthly(String code){
        rankingRepository.person_city_user_monthly(code,resResult);
    }

    public void city_ranking_daily(){
        rankingRepository.city_ranking_daily(resResult);
    }

    public void city_ranking_weekly(){
        rankingRepository.city_ranking_weekly(resResult);
    }

    public void city_ranking_monthly(){
        rankingRepository.city_ranking_monthly(resResult);
    }

    /**
     * Feeds an already known location into the same stream the repository lookup uses, so
     * RankActivity's observer handles both cases alike. postValue accepts calls from any thread
     * and delivers the value on the main thread.
     */
    public void climbLocationDataResultPostValue(UserLocationModel climb) {
        climbLocationDataResult.postValue(new Result.Success<>(climb));
    }

    /**
     * Arguments go longitude first, which matches the order locationCity passes them in.
     */
    public void getLocationByLngLat(double longitude, double latitude) {
        climbRepository.getLocationByLngLat(longitude, latitude,climbLocationDataResult);
    }

}
