/*
 * Loads person rankings through RankingRepository into resResult, and location data through
 * ClimbRepository into climbLocationDataResult or resTrueResult. Each ranking method picks a
 * nationwide call or a city-scoped call based on city_code. So every period and date range shares
 * one LiveData, and the observer sees whichever response was posted last.
 */
package com.quareria.spacey.ui.rank.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.RankingRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserLocationModel;

import java.util.ArrayList;
import java.util.Objects;

public class PersonalRankViewModel extends ViewModel {

    private final MutableLiveData<Result<RankTempModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<ResModel>> resTrueResult = new MutableLiveData<>();
    private final MutableLiveData<Result<ArrayList<RankTempModel>>> resListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<UserLocationModel>> climbLocationDataResult = new MutableLiveData<>();

    private final RankingRepository rankingRepository;
    private final ClimbRepository climbRepository;

    public PersonalRankViewModel() {
        rankingRepository = new RankingRepository();
        climbRepository = new ClimbRepository();
    }

    public LiveData<Result<RankTempModel>> getResResult() {
        return resResult;
    }
    public LiveData<Result<ResModel>> getTrueResResult() {
        return resTrueResult;
    }

    public LiveData<Result<ArrayList<RankTempModel>>> getListResResult() {
        return resListResult;
    }

    /**
     * Package-private, so only classes in this package can observe location results.
     */
    LiveData<Result<UserLocationModel>> getClimbLocationResResult() {
        return this.climbLocationDataResult;
    }

    public void person_ranking_today(String city_code) {
        // Here a null or empty code both mean nationwide.
        if (city_code == null || city_code.isEmpty()) {
            rankingRepository.person_ranking_today(resResult);
        } else {
            rankingRepository.person_city_user_daily(city_code, resResult);
        }
    }

    public void person_ranking_today100(String city_code) {
        // The 100 variants compare only against "". A null city_code therefore takes the city
        // branch and is passed on to the repository, unlike in person_ranking_today.
        if (Objects.equals(city_code, "")) {
            rankingRepository.person_ranking_today100(resResult);
        } else {
            // With a city code this makes the same call as person_ranking_today, so the two
            // methods differ only in their nationwide call.
            rankingRepository.person_city_user_daily(city_code, resResult);
        }
    }


    public void person_ranking_history100(String city_code,int startDate, int endDate) {
        if (Objects.equals(city_code, "")) {
            // Both dates are passed unchanged. The empty-code check selects the nationwide or city
            // by-date ranking.
            rankingRepository.person_ranking_ranking100bydate(startDate, endDate, resResult);
        } else {
            rankingRepository.person_city_user_usercityranking100bydate(city_code, startDate, endDate, resResult);
        }
    }

    public void person_ranking_week100(String city_code) {
        if (Objects.equals(city_code, "")) {
            rankingRepository.person_ranking_week100(resResult);
        } else {
            rankingRepository.person_city_user_weekly(city_code, resResult);
        }
    }

    public void person_ranking_month100(String city_code) {
        if (Objects.equals(city_code, "")) {
            rankingRepository.person_ranking_month100(resResult);
        } else {
            rankingRepository.person_city_user_monthly(city_code, resResult);
        }
    }

    public void climbLocationDataResultPostValue(UserLocationModel climb) {
        // Wraps a location already known to the caller in Result.Success, so observers get it in
        // the same form as a repository lookup. postValue allows this call from a background
        // thread.
        this.climbLocationDataResult.postValue(new Result.Success<>(climb));
    }

    public void getLocationByLngLat(double longitude, double latitude) {
        // The lookup result is delivered into the same LiveData that
        // climbLocationDataResultPostValue writes.
        this.climbRepository.getLocationByLngLat(longitude,latitude,this.climbLocationDataResult);
    }

    public void climb_getcitycode(String city) {
        // The city-code result goes to resTrueResult, separate from the ranking and location
        // results.
        this.climbRepository.climb_getcitycode(city,resTrueResult);
    }

}
