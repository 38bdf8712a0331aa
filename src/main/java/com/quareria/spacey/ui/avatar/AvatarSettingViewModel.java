/*
 * Holds the state for the avatar settings screen. Each request method passes one of four
 * MutableLiveData holders to AvatarRepository along with the request. The screen observes the same
 * holders through the read-only LiveData getters. Because LiveData hands its latest value to a
 * newly active observer, a result posted before the screen starts observing still reaches it.
 */
package com.quareria.spacey.ui.avatar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.AvatarRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.AvatarCharactersModel;
import com.quareria.spacey.data.model.AvatarFrameListModel;
import com.quareria.spacey.data.model.AvatarListModel;
import com.quareria.spacey.data.model.ResModel;

public class AvatarSettingViewModel extends ViewModel {
    private final AvatarRepository avatarRepository;

    /**
     * Both user_avatarframe_set and user_update_avatar pass this holder, so an observer of
     * getResResult sees the results of either call in one stream.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<AvatarFrameListModel.AvatarFrameData>> resFrameListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<AvatarListModel.AvatarData>> resAvatarListResult = new MutableLiveData<>();
    private final MutableLiveData<Result<AvatarCharactersModel.CharactersData>> resCharactersListResult = new MutableLiveData<>();

    /**
     * Each instance builds its own AvatarRepository, so the repository lives exactly as long as
     * this ViewModel.
     */
    public AvatarSettingViewModel() {
        avatarRepository = new AvatarRepository();
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<AvatarListModel.AvatarData>> getResAvatarListResult() {
        return resAvatarListResult;
    }

    public LiveData<Result<AvatarCharactersModel.CharactersData>> getCharactersListResult() {
        return resCharactersListResult;
    }

    public LiveData<Result<AvatarFrameListModel.AvatarFrameData>> getFrameListResult() {
        return resFrameListResult;
    }


    public void get_avatarframe_list() {
        avatarRepository.get_avatarframe_list(resFrameListResult);
    }

    /**
     * type is forwarded unchanged; what its values mean is decided inside AvatarRepository.
     */
    public void get_avatar_list(String type) {
        avatarRepository.get_avatar_list(type, resAvatarListResult);
    }


    public void get_avatar_characterlist() {
        avatarRepository.get_avatar_characterlist(resCharactersListResult);
    }

    public void user_avatarframe_set(String avatar_frameid) {
        avatarRepository.user_avatarframe_set(avatar_frameid, resResult);
    }

    /**
     * after_avatar and ext are forwarded as given, together with the shared resResult holder.
     */
    public void user_update_avatar(String after_avatar,String ext) {
        avatarRepository.user_update_avatar(after_avatar,ext,resResult);
    }



}
