/*
 * Links the sport screen to ChallengeMedalRepository. Each request method hands the repository one
 * of four LiveData holders to fill, and the matching getter exposes that holder read-only.
 * Requests return at once, and their outcomes reach observers only through those holders. The
 * getters have package access, so only classes in this package can observe them.
 */
package com.quareria.spacey.ui.home.fragment.sport;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.BaseGoUserHomeModel;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.MedalUserHaveListModel;
import com.quareria.spacey.data.model.ResModel;

public class GoViewModel extends ViewModel {

  private final MutableLiveData<Result<ResModel>> resResult;
  private final MutableLiveData<Result<BaseGoUserHomeModel>> resBaseGoHomeResult;

  /**
   * The medal list for a challenge is filled by medal_challenge_list, and the medals a user holds
   * by medal_getrealmedals.
   */
  private final MutableLiveData<Result<MedalListModel>> resMedalListResult;
  private final MutableLiveData<Result<MedalUserHaveListModel>> resMedalUserHaveListResult;

  private final ChallengeMedalRepository challengeMedalRepository;

  public GoViewModel() {
    resResult = new MutableLiveData<>();
    resMedalListResult = new MutableLiveData<>();
    resBaseGoHomeResult = new MutableLiveData<>();
    resMedalUserHaveListResult = new MutableLiveData<>();
    challengeMedalRepository = new ChallengeMedalRepository();
  }

  LiveData<Result<ResModel>> getResResult() {
    return resResult;
  }
  LiveData<Result<BaseGoUserHomeModel>> getBaseGoHomeResResult() {
    return resBaseGoHomeResult;
  }

  LiveData<Result<MedalListModel>> getResMedalListResult() {
    return resMedalListResult;
  }

  LiveData<Result<MedalUserHaveListModel>> getResMedalUserHaveListResult() {
    return resMedalUserHaveListResult;
  }

  public void medal_challenge_list(String challengeid) {
    challengeMedalRepository.medal_challenge_list(challengeid, resMedalListResult);
  }
  public void medal_getrealmedals(String userid) {
    challengeMedalRepository.medal_getrealmedals(userid, resMedalUserHaveListResult);
  }
  /**
   * medal_wearing and medal_takeoff both report into resResult, so one observer of getResResult
   * sees both outcomes and must tell them apart from the Result it receives.
   */
  public void medal_wearing(String medalid) {
    challengeMedalRepository.medal_wearing(medalid, resResult);
  }
  public void medal_takeoff(String medalid) {
    challengeMedalRepository.medal_takeoff(medalid, resResult);
  }
  /**
   * Takes no argument and fills the home data exposed by getBaseGoHomeResResult.
   */
  public void keepworkoutinfo() {
    challengeMedalRepository.keepworkoutinfo(resBaseGoHomeResult);
  }
}
