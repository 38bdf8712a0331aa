/*
 * Exposes climbing and union-event data to the screen layer. Each public action forwards its
 * arguments to UnionRepository or ClimbRepository together with one of the MutableLiveData fields,
 * and the screen observes the matching read-only getter to receive the Result. Several actions
 * share one channel, so the order of calls decides which outcome an observer of that channel sees
 * last. Location results can come either from the repository lookup or from a model the caller
 * posts directly.
 */
package com.quareria.spacey.ui.union.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.model.Climb;
import com.quareria.spacey.data.model.RankCompetitionDetailModel;
import com.quareria.spacey.data.model.RankCompetitionListModel;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.SharingDetailModel;
import com.quareria.spacey.data.model.Stretch;
import com.quareria.spacey.data.model.UnionMountainListModel;
import com.quareria.spacey.data.model.UserLocationModel;

import java.util.ArrayList;
import java.util.HashMap;

public class UnionClimbMountainViewModel extends ViewModel {

    /**
     * Public and created up front so callers can read and fill these models directly without a
     * null check.
     */
    public Climb climb = new Climb();
    public Stretch stretch = new Stretch();

    /**
     * Shared by the sign-up, mountain pick, workout upload and system log calls, so an observer of
     * getResResult receives the outcomes of all four and must tell them apart from the Result
     * itself.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<RankTempModel>> resResultRankTempModel = new MutableLiveData<>();
    private final MutableLiveData<Result<SharingDetailModel>> resSharingDetailModel = new MutableLiveData<>();
    private final MutableLiveData<Result<UnionMountainListModel>> resResultUnionMountainListModel = new MutableLiveData<>();
    private final MutableLiveData<Result<UserLocationModel>> climbLocationDataResult = new MutableLiveData<>();
    private final MutableLiveData<Result<RankCompetitionDetailModel>> resRankCompetitionDetailModelResult = new MutableLiveData<>();
    private final MutableLiveData<Result<RankCompetitionListModel>> resRankCompetitionListModelResult = new MutableLiveData<>();
    private final UnionRepository unionRepository = new UnionRepository();
    private final ClimbRepository climbRepository = new ClimbRepository();

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    /**
     * Package-private, unlike the other getters, so only classes in this package can observe
     * location results.
     */
    LiveData<Result<UserLocationModel>> getClimbLocationResResult() {
        return climbLocationDataResult;
    }

    public LiveData<Result<RankCompetitionDetailModel>> getResRankCompetitionDetailResult() {
        return resRankCompetitionDetailModelResult;
    }

    public LiveData<Result<RankCompetitionListModel>> getResRankCompetitionListModelResult() {
        return resRankCompetitionListModelResult;
    }




    public LiveData<Result<SharingDetailModel>> getResSharingDetailResult() {
        return resSharingDetailModel;
    }

    public LiveData<Result<RankTempModel>> getResRankTempResult() {
        return resResultRankTempModel;
    }

    public LiveData<Result<UnionMountainListModel>> getResResultUnionMountainListResult(){
        return resResultUnionMountainListModel;
    }


    public UnionClimbMountainViewModel() {
    }


    /**
     * Each ranking request below writes to its own channel, except sign-up, which shares
     * resResult.
     */
    public void ranking_unioneventlist(String union_id) {
        unionRepository.ranking_unioneventlist(union_id,resRankCompetitionListModelResult);
    }
    public void ranking_unioneventdetail(String eventid) {
        unionRepository.ranking_unioneventdetail(eventid,resRankCompetitionDetailModelResult);
    }

    public void ranking_unioneventsignup(String eventid) {
        unionRepository.ranking_unioneventsignup(eventid,resResult);
    }

    public void ranking_unioneventranking(String eventid) {
        unionRepository.ranking_unioneventranking(eventid,resResultRankTempModel);
    }

    public void union_social_getsharinglistbyids(ArrayList<String> shareids) {
        unionRepository.union_social_getsharinglistbyids(shareids,resSharingDetailModel);
    }

    public void ranking_unionpickeventmountain(String event_id, String mount_id) {

        unionRepository.ranking_unionpickeventmountain(event_id, mount_id,resResult);
    }

    /**
     * Wraps the given model in Result.Success on the same channel that getLocationByLngLat feeds.
     * postValue may be called off the main thread, and if several posts land before the main
     * thread dispatches, observers receive only the last.
     */
    public void climbLocationDataResultPostValue(UserLocationModel climb) {
        climbLocationDataResult.postValue(new Result.Success<>(climb));
    }

    public void sendWorkout(Climb.Model.Data climb) {
        climbRepository.sendWorkout(climb, resResult);
    }

    /**
     * Passes longitude before latitude, both taken from the given workout data point.
     */
    public void getLocationByLngLat(Climb.Model.Data climb) {
        climbRepository.getLocationByLngLat(climb.longitude, climb.latitude, climbLocationDataResult);
    }
    /**
     * Reuses the shared resResult channel, so a log upload's outcome reaches the same observers as
     * sign-up or workout results.
     */
    public void send_systemlog(ArrayList<String> logs, HashMap param){
        climbRepository.send_systemlog(logs,param,resResult);
    }

}
