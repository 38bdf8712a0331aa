/*
 * Carries the sharing-detail result from UnionRepository to the activity.
 * union_social_sharingdetail passes the id and the detail MutableLiveData to the repository, which
 * fills it. The activity observes that value through the read-only getter.
 */
package com.quareria.spacey.ui.union.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.SharingDetailModel;

public class ShareingDetailViewModel extends ViewModel {
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<SharingDetailModel>> resSharingDetailModel = new MutableLiveData<>();
    /**
     * Each view model instance builds its own repository in the constructor.
     */
    private final UnionRepository unionRepository;

    public ShareingDetailViewModel() {
        unionRepository = new UnionRepository();
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<SharingDetailModel>> getResSharingDetailResult() {
        return resSharingDetailModel;
    }

    /**
     * Nothing is returned here. The result reaches observers only through resSharingDetailModel,
     * which the repository is given to fill.
     */
    public void union_social_sharingdetail(String sharingid) {
        unionRepository.union_social_sharingdetail(sharingid, resSharingDetailModel);
    }
}
