/*
 * A plain object, not an androidx ViewModel, that BottomAvatarCharacterPopup uses to request frame
 * and character lists and to set a frame through AvatarRepository. Each request passes one of its
 * MutableLiveData fields to the repository. Callers observe the same field through the matching
 * getter, so an instance must be kept as long as its results are observed.
 */
package com.quareria.spacey.ui.avatar.popup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.AvatarRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.AvatarCharactersModel;
import com.quareria.spacey.data.model.AvatarFrameListModel;
import com.quareria.spacey.data.model.ResModel;

public class AvatarFrameViewModel {
    private final AvatarRepository avatarRepository;

    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<AvatarFrameListModel.AvatarFrameData>> resFrameListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<AvatarCharactersModel.CharactersData>> resCharactersListResult = new MutableLiveData<>();

    /**
     * The constructor is package-private, so only classes in the popup package can create one.
     * Each instance gets its own repository and its own LiveData holders.
     */
    AvatarFrameViewModel() {
        avatarRepository = new AvatarRepository();
    }

    /**
     * 获取livedata对外暴露给内部ui
     *
     */
    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    /**
     * 获取livedata对外暴露给内部ui
     *
     */
    public LiveData<Result<AvatarFrameListModel.AvatarFrameData>> getFrameListResult() {
        return resFrameListResult;
    }

    /**
     * 获取livedata对外暴露给内部ui
     *
     */
    public LiveData<Result<AvatarCharactersModel.CharactersData>> getCharactersListResult() {
        return resCharactersListResult;
    }

    /**
     * 获取头像框列表数据
     */
    public void get_avatarframe_list() {
        avatarRepository.get_avatarframe_list(resFrameListResult);
    }

    /**
     * 获取角色列表数据
     */
    public void get_avatar_characterlist() {
        avatarRepository.get_avatar_characterlist(resCharactersListResult);
    }

    /**
     * 设置头像框
     */
    public void user_avatarframe_set(String avatar_frameid) {
        avatarRepository.user_avatarframe_set(avatar_frameid, resResult);
    }



}
