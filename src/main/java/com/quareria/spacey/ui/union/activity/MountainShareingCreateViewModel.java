/*
 * Backs a screen that posts a social share. union_social_sharingupload forwards the photos, the
 * text, the event and mountain id lists and the coordinates to UnionRepository together with
 * resResult. The screen observes resResult through getResResult.
 */
package com.quareria.spacey.ui.union.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.model.ResModel;

import java.util.ArrayList;

public class MountainShareingCreateViewModel extends ViewModel {

    private final UnionRepository unionRepository;


    /**
     * Only result channel of this ViewModel; each upload call targets it, so an observer sees the
     * outcome of the latest upload.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();


    public MountainShareingCreateViewModel() {

        unionRepository = new UnionRepository();
    }
    public LiveData<Result<ResModel>> getResResult() {
        return this.resResult;
    }
    /**
     * The lists and coordinates are handed over as given, with no checks here on empty lists or
     * zero coordinates.
     */
    public void union_social_sharingupload(ArrayList<String> photos, String text, ArrayList<String> eventId, ArrayList<String> mountainId, double latitude, double longitude) {
        unionRepository.union_social_sharingupload(photos, text, eventId, mountainId, latitude, longitude, resResult);
    }

}
