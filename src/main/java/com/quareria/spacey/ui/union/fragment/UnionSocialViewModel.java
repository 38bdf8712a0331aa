/*
 * Holds the LiveData streams that bring server results to the social fragment and sends each
 * request to UnionRepository or ProductOrderRepository, handing over the stream its answer belongs
 * to. The repositories receive that stream as an argument; the view model keeps no other state.
 * Likes, removals and new replies all share resResult, so its observer tells them apart by the
 * result's business type. Sharing pages of a union and of an event land on the same list stream.
 */
package com.quareria.spacey.ui.union.fragment;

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

public class UnionSocialViewModel extends ViewModel {

    /**
     * One stream shared by every action request; a new result replaces the previous one for all
     * observers.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<UnionDetailModel>> resResultUnionDetailModel = new MutableLiveData<>();
    private final MutableLiveData<Result<RankTempModel>> resResultRankTempModel = new MutableLiveData<>();
    private final MutableLiveData<Result<SocialShareListModel>> resResultSocialShareListModel = new MutableLiveData<>();
    /**
     * Reply pages from social_sharingreplyfordetail go here.
     */
    private final MutableLiveData<Result<SocialShareReplyListModel>> resResultSocialShareReplyListModel = new MutableLiveData<>();
    private final MutableLiveData<Result<SocialShareReplyListModel>> resResultSocialShareReplyListLastModel = new MutableLiveData<>();
    private final MutableLiveData<Result<SharingDetailModel>> resResultSharingDetailModelModel = new MutableLiveData<>();
    private final UnionRepository unionRepository;
    private final ProductOrderRepository productOrderRepository;

    /**
     * Each view model builds its own repositories; none are passed in.
     */
    public UnionSocialViewModel() {
        unionRepository = new UnionRepository();
        productOrderRepository = new ProductOrderRepository();
    }

    /**
     * The getters expose the streams as read-only LiveData, so only this class can set their
     * values.
     */
    public LiveData<Result<ResModel>> getResResult() {
        return this.resResult;
    }
    public LiveData<Result<UnionDetailModel>> getResUnionDetailResult() {
        return this.resResultUnionDetailModel;
    }
    public LiveData<Result<RankTempModel>> getResRankTempResult() {
        return this.resResultRankTempModel;
    }
    public LiveData<Result<SocialShareListModel>> getResSocialShareListResult() {
        return this.resResultSocialShareListModel;
    }
    public LiveData<Result<SocialShareReplyListModel>> getResultSocialShareReplyListResult() {
        return this.resResultSocialShareReplyListModel;
    }
    public LiveData<Result<SocialShareReplyListModel>> getResultSocialShareReplyListLastResult() {
        return this.resResultSocialShareReplyListLastModel;
    }
    public LiveData<Result<SharingDetailModel>> getResultSharingDetailResult() {
        return this.resResultSharingDetailModelModel;
    }
    /**
     * start_time is the paging cursor: the fragment passes an empty string for the first page and
     * the last row's createdAt after that.
     */
    public void social_unionsharinglist(String union_id , String start_time, int limit_num) {
        this.unionRepository.social_unionsharinglist(union_id, start_time, limit_num, this.resResultSocialShareListModel);
    }
    public void social_removesharing(String sharing_id) {
        this.unionRepository.social_removesharing(sharing_id, this.resResult);
    }

    public void social_removesharingreply(String reply_id) {
        this.unionRepository.social_removesharingreply(reply_id, this.resResult);
    }
    /**
     * is_like is passed on unchanged; the fragment sends 0 in each of its calls.
     */
    public void shop_spu_sharinglike(String sharing_id, int is_like) {
        this.productOrderRepository.shop_spu_sharinglike(sharing_id, is_like, this.resResult);
    }
    public void social_sharingreplyfordetail(String sharing_id, String start_time, int limit_num) {
        this.unionRepository.social_sharingreplyfordetail(sharing_id, start_time, limit_num, this.resResultSocialShareReplyListModel);
    }

    public void union_social_sharingdetail(String sharing_id) {
        this.unionRepository.union_social_sharingdetail(sharing_id, this.resResultSharingDetailModelModel);
    }

    /**
     * Event sharing pages arrive on the same stream as union sharing pages.
     */
    public void social_eventsharinglist(String event_id, String start_time, int limit_num) {
        this.unionRepository.social_eventsharinglist(event_id, start_time, limit_num, this.resResultSocialShareListModel);
    }
    /**
     * is_reply_user, user_id and is_top_level are forwarded as given; the fragment sends either a
     * top-level reply or a reply to one parent reply.
     */
    public void shop_social_sharingaddreply(String shop_sharing_id, boolean is_reply_user, String user_id, ArrayList<String> images, String text, ArrayList<String> parentReplyIds, boolean is_top_level) {
        this.productOrderRepository.shop_social_sharingaddreply(shop_sharing_id, is_reply_user, user_id, images, text, parentReplyIds, is_top_level, this.resResult);
    }
    public void shop_spu_sharingreplylike(String reply_id) {
        this.productOrderRepository.shop_spu_sharingreplylike(reply_id, this.resResult);
    }
}
