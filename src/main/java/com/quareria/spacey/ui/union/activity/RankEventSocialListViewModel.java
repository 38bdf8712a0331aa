/*
 * Keeps one LiveData per kind of result and forwards each request to UnionRepository or
 * ProductOrderRepository, together with the LiveData that should receive that result. Deletes, the
 * new reply and the likes all report into the same resResult, so observers tell them apart by
 * business type. Callers subscribe through getters that expose read-only LiveData, and they
 * trigger loads with the request methods.
 */
package com.quareria.spacey.ui.union.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.SharingDetailModel;
import com.quareria.spacey.data.model.SocialShareListModel;
import com.quareria.spacey.data.model.SocialShareReplyListModel;
import com.quareria.spacey.data.model.UnionDetailModel;

import java.util.ArrayList;

public class RankEventSocialListViewModel extends ViewModel {
    /**
     * Shared target for social_removesharing, social_removesharingreply,
     * shop_social_sharingaddreply, shop_spu_sharinglike and shop_spu_sharingreplylike.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    // 联盟详情
    private final MutableLiveData<Result<UnionDetailModel>> resResultUnionDetailModel = new MutableLiveData<>();
    private final MutableLiveData<Result<RankTempModel>> resResultRankTempModel = new MutableLiveData<>();
    // 联盟评论
    private final MutableLiveData<Result<SocialShareListModel>> resResultSocialShareListModel = new MutableLiveData<>();
    // 回复评论分页
    private final MutableLiveData<Result<SocialShareReplyListModel>> resResultSocialShareReplyListModel = new MutableLiveData<>();
    // 回复评论最新一个
    private final MutableLiveData<Result<SocialShareReplyListModel>> resResultSocialShareReplyListLastModel = new MutableLiveData<>();
    // 分享内容
    private final MutableLiveData<Result<SharingDetailModel>> resResultSharingDetailModelModel = new MutableLiveData<>();

    /**
     * Each view model instance creates its own repositories.
     */
    private final UnionRepository unionRepository = new UnionRepository();
    private final ProductOrderRepository productOrderRepository = new ProductOrderRepository();

    public RankEventSocialListViewModel() {
    }

    /**
     * Each getter returns its MutableLiveData typed as LiveData, so observers can read results but
     * cannot post values.
     */
    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<UnionDetailModel>> getResUnionDetailResult() {
        return resResultUnionDetailModel;
    }

    public LiveData<Result<RankTempModel>> getResRankTempResult() {
        return resResultRankTempModel;
    }

    public LiveData<Result<SocialShareListModel>> getResSocialShareListResult() {
        return resResultSocialShareListModel;
    }

    public LiveData<Result<SocialShareReplyListModel>> getResultSocialShareReplyListResult() {
        return resResultSocialShareReplyListModel;
    }

    public LiveData<Result<SocialShareReplyListModel>> getResultSocialShareReplyListLastResult() {
        return resResultSocialShareReplyListLastModel;
    }

    public LiveData<Result<SharingDetailModel>> getResultSharingDetailResult() {
        return resResultSharingDetailModelModel;
    }

    // 回复分页
    public void social_sharingreplyfordetail(String sharingId, String startTime, int limit) {
        // Reply pages post into resResultSocialShareReplyListModel; the activity passes "" as
        // startTime to ask for the first page.
        unionRepository.social_sharingreplyfordetail(sharingId, startTime, limit, resResultSocialShareReplyListModel);
    }

    // 分享内容
    public void union_social_sharingdetail(String sharingId) {
        unionRepository.union_social_sharingdetail(sharingId, resResultSharingDetailModelModel);
    }

    // 联盟赛事评论
    public void social_eventsharinglist(String eventId, String startTime, int limit) {
        // Share-list pages post into resResultSocialShareListModel, read by the activity's list
        // observer.
        unionRepository.social_eventsharinglist(eventId, startTime, limit, resResultSocialShareListModel);
    }

    // 删除分享
    public void social_removesharing(String sharingId) {
        unionRepository.social_removesharing(sharingId, resResult);
    }

    // 删除回复
    public void social_removesharingreply(String replyId) {
        unionRepository.social_removesharingreply(replyId, resResult);
    }

    // 回复赛事评论
    public void shop_social_sharingaddreply(String sharingId, boolean isReplyUser, String replyUserId, ArrayList<String> photos, String text, ArrayList<String> parentReplyId, boolean isTopLevel) {
        // Forwards the reply flags and parent id list unchanged, and the result arrives in
        // resResult.
        productOrderRepository.shop_social_sharingaddreply(sharingId, isReplyUser, replyUserId, photos, text, parentReplyId, isTopLevel, resResult);
    }

    // 喜欢赛事评论
    public void shop_spu_sharinglike(String sharingId, int interactType) {
        // interactType is forwarded unchanged to the repository.
        productOrderRepository.shop_spu_sharinglike(sharingId, interactType, resResult);
    }

    // 喜欢回复项目
    public void shop_spu_sharingreplylike(String replyId) {
        productOrderRepository.shop_spu_sharingreplylike(replyId, resResult);
    }
}
