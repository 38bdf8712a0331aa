/*
 * Holds one LiveData of ResModel results and forwards the authorisation-URL request to its own
 * repository, which posts each tagged outcome into that LiveData.
 */
package com.quareria.spacey.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.ResModel;

public class ThirdPartyViewModel {

    private final ThirdPartyRepository thirdPartyRepository;
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();

    public ThirdPartyViewModel() {
        thirdPartyRepository = new ThirdPartyRepository();
    }

    public LiveData<Result<ResModel>> getResResult() { return resResult;}

    //华为授权
    public void get_huawei_authorizationcodeurl() {
        thirdPartyRepository.get_huawei_authorizationcodeurl(resResult);
    }
}
