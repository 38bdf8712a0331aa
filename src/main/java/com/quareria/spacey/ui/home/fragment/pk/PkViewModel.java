/*
 * Forwards PK requests to PkRepository and exposes three LiveData streams. resPkResult serves
 * pk_my, resPkHistoryResult serves pk_myhistory, and every other request writes resResult. Methods
 * that take an id or user id make no request when it is an empty string. Results arrive only
 * through the streams, never as return values.
 */
package com.quareria.spacey.ui.home.fragment.pk;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.PkRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.PkHistoryModel;
import com.quareria.spacey.data.model.PkMyModel;
import com.quareria.spacey.data.model.ResModel;

public class PkViewModel extends ViewModel {

    /**
     * Shared by pk_cancel, pk_matchwithcode, pk_generate, pk_check, pk_match and pk_settlement, so
     * one observer receives results from all six.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<PkMyModel>> resPkResult = new MutableLiveData<>();
    private final MutableLiveData<Result<PkHistoryModel>> resPkHistoryResult = new MutableLiveData<>();

    /**
     * Created with the ViewModel and kept for its lifetime.
     */
    private final PkRepository pkRepository = new PkRepository();

    public PkViewModel(){

    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }
    public LiveData<Result<PkMyModel>> getResPkResult() { return resPkResult; }
    public LiveData<Result<PkHistoryModel>> getResPkHistoryResult() { return resPkHistoryResult; }

    public void pk_cancel(String pkId){
        // pkId must be non-null, since isEmpty on null throws. An empty id sends nothing and
        // leaves resResult as it was.
        if(!pkId.isEmpty()) {
            pkRepository.pk_cancel(pkId,resResult);
        }
    }

    public void pk_myhistory(String userId){
        if(!userId.isEmpty()) {
            pkRepository.pk_myhistory(userId,resPkHistoryResult);
        }
    }


    /**
     * No empty check here; all three values go to the repository unchanged.
     */
    public void pk_matchwithcode(String code,String userId, String userName){
        pkRepository.pk_matchwithcode(code,userId,userName, resResult);
    }

    /**
     * The dates are passed as int and the code as long, unchanged, and the repository decides
     * their meaning.
     */
    public void pk_generate(String player1Id, String player1Name,int startTimeZoneDate,int endTimeZoneDate, long code){
        pkRepository.pk_generate(player1Id, player1Name,startTimeZoneDate,endTimeZoneDate,code, resResult);
    }

    public void pk_check(String pkId){
        if(!pkId.isEmpty()) {
            pkRepository.pk_check(pkId,resResult);
        }
    }

    /**
     * Takes no input; the outcome arrives in resResult.
     */
    public void pk_match(){
        pkRepository.pk_match(resResult);
    }

    /**
     * An empty userId sends no request, so resPkResult keeps its last value.
     */
    public void pk_my(String userId){
        if(!userId.isEmpty()) {
            pkRepository.pk_my(userId,resPkResult);
        }
    }

    public void pk_settlement(String userId){
        if(!userId.isEmpty()) {
            pkRepository.pk_settlement(userId,resResult);
        }
    }
}
