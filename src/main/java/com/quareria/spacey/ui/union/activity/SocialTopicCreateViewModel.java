/*
 * Keeps one result stream, exposed read-only, and hands each upload request straight to
 * UnionRepository together with that stream, which then receives the answer.
 */
package com.quareria.spacey.ui.union.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.model.ResModel;

import java.util.ArrayList;

/**
 * Backs SocialTopicCreateActivity: posts a new sharing to the user's union. The outcome arrives on
 * resResult tagged "social_sharingupload".
 */
public class SocialTopicCreateViewModel extends ViewModel {

    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();

    private final UnionRepository unionRepository = new UnionRepository();

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    /**
     * Nothing is checked or filtered here, so each call starts a new upload, even a repeated one.
     */
    public void social_sharingupload(ArrayList<String> imgUrls, String text, String unionId) {
        unionRepository.social_sharingupload(imgUrls, text, unionId, resResult);
    }
}
