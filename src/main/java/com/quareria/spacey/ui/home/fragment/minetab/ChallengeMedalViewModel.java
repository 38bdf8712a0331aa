/*
 * Keeps the medal-list result for ChallengeMedalFragment in a MutableLiveData, which the fragment
 * reads through a read-only LiveData getter. get_medal_list passes that holder to
 * CommonRepository, which fills it with the loaded result.
 */
package com.quareria.spacey.ui.home.fragment.minetab;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.CommonRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.temp.HomeMedalListModel;

public class ChallengeMedalViewModel extends ViewModel {

    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }
    /**
     * The fragment observes this holder, and CommonRepository writes into it.
     */
    private final MutableLiveData<Result<HomeMedalListModel>> resHomeMedalListModelResult = new MutableLiveData<>();
    LiveData<Result<HomeMedalListModel>> getResHomeMedalListModelResult() {
        return resHomeMedalListModelResult;
    }

    /**
     * Each ViewModel instance creates its own repository.
     */
    private final CommonRepository commonRepository = new CommonRepository();

    /**
     * Every call passes the same holder, so each new result replaces the previous one for all
     * observers.
     */
    public void get_medal_list() {
        commonRepository.get_medal_list(resHomeMedalListModelResult);
    }

}
