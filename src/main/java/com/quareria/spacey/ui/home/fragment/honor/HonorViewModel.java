/*
 * Holds one text value, set once in the constructor to a fixed string, and exposes it read-only
 * for observation.
 */
package com.quareria.spacey.ui.home.fragment.honor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HonorViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public HonorViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("成就");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
