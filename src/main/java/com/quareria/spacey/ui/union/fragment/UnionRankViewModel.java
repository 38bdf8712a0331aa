/*
 * Forwards ranking, union-detail and sharing requests from the union screens to UnionRepository,
 * and exposes each reply stream as read-only LiveData. Each request method passes one of four
 * MutableLiveData fields to the repository call of the same name, as the holder for that reply.
 * Every ranking call, whether for people, teams or union groups, passes resResultRankTempModel.
 * Observers of getResRankTempResult therefore see whichever of those replies was stored last.
 * Because the fragment scopes this instance to itself, stored values survive configuration
 * changes.
 */
package com.quareria.spacey.ui.union.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UnionRepository;
import com.quareria.spacey.data.model.RankTempModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.SocialShareListModel;
import com.quareria.spacey.data.model.UnionDetailModel;

import java.util.ArrayList;

public class UnionRankViewModel extends ViewModel {

    /**
     * Holds the reply to the sharing upload.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    /**
     * Holds the reply to union_getbyid.
     */
    private final MutableLiveData<Result<UnionDetailModel>> resResultUnionDetailModel = new MutableLiveData<>();
    /**
     * Shared by every ranking request below, so each new reply replaces the one before it.
     */
    private final MutableLiveData<Result<RankTempModel>> resResultRankTempModel= new MutableLiveData<>();
    private final MutableLiveData<Result<SocialShareListModel>> resResultSocialShareListModel = new MutableLiveData<>();
    /**
     * Built here with its no-argument constructor, one per ViewModel instance.
     */
    private final UnionRepository unionRepository;

    public UnionRankViewModel() {
        unionRepository = new UnionRepository();
    }

    public LiveData<Result<ResModel>> getResResult()
    {
        return resResult;
    }

    public LiveData<Result<UnionDetailModel>> getResUnionDetailResult()
    {
        return resResultUnionDetailModel;
    }

    public LiveData<Result<RankTempModel>> getResRankTempResult()
    {
        // UnionRankFragment reads this one stream for all of its tabs and categories.
        return resResultRankTempModel;
    }

    public LiveData<Result<SocialShareListModel>> getResSocialShareListResult()
    {
        return resResultSocialShareListModel;
    }


    public void union_getbyid(String unionId){
        unionRepository.union_getbyid(unionId,resResultUnionDetailModel);
    }

    /**
     * lastId and perpagecount are passed to the repository unchanged.
     */
    public void social_unionsharinglist(String unionId, String lastId, int perpagecount){
        unionRepository.social_unionsharinglist(unionId, lastId, perpagecount,resResultSocialShareListModel);
    }

    //分享上传
    public void social_sharingupload(ArrayList<String> image, String content, String unionId){
        unionRepository.social_sharingupload(image, content, unionId,resResult);
    }

    //今日排名
    public void ranking_uniontoday100(String unionId){
        unionRepository.ranking_uniontoday100(unionId,resResultRankTempModel);
    }

    //开始日期 结束日期 排名
    public void ranking_unionranking100bydate(String unionId,  int startDate, int endDate){
        // startDate and endDate are the int values the fragment takes from a DateRankListUtils
        // range.
        unionRepository.ranking_unionranking100bydate(unionId, startDate, endDate,resResultRankTempModel);
    }

    //开始日期 结束日期 排名 小队
    public void ranking_unionteamranking100bydate(String unionId,  int startDate, int endDate){
        unionRepository.ranking_unionteamranking100bydate(unionId, startDate, endDate,resResultRankTempModel);
    }

    //本周排行
    public void ranking_unionweek100(String unionId){
        unionRepository.ranking_unionweek100(unionId,resResultRankTempModel);
    }

    //本月排行
    public void ranking_unionmonth100(String unionId){
        unionRepository.ranking_unionmonth100(unionId,resResultRankTempModel);
    }

    //本季度排行
    public void ranking_unionquarter100(String unionId){
        unionRepository.ranking_unionquarter100(unionId,resResultRankTempModel);
    }

    //查询联盟参与小队今日排名100
    public void ranking_uniongrouptoday100(String unionId){
        // These group rankings take no dates; the method called decides the period.
        unionRepository.ranking_uniongrouptoday100(unionId,resResultRankTempModel);
    }

    //查询联盟参与小队本周排名100
    public void ranking_uniongroupweek100(String unionId){
        unionRepository.ranking_uniongroupweek100(unionId,resResultRankTempModel);
    }

    //查询联盟参与小队本月排名100
    public void ranking_uniongroupmonth100(String unionId){
        unionRepository.ranking_uniongroupmonth100(unionId,resResultRankTempModel);
    }

    //查询联盟参与小队本季排名100
    public void ranking_uniongroupquarter100(String unionId){
        unionRepository.ranking_uniongroupquarter100(unionId,resResultRankTempModel);
    }


    //查询联盟小队内部今日排名
    public void ranking_unionteam_dailyrank(String unionId){
        // These calls also write into the shared ranking LiveData, so they replace any ranking
        // shown from it.
        unionRepository.ranking_unionteam_dailyrank(unionId,resResultRankTempModel);
    }

    //查询联盟小队内部本周排名
    public void ranking_unionteam_weeklyrank(String unionId){
        unionRepository.ranking_unionteam_weeklyrank(unionId,resResultRankTempModel);
    }

    //查询联盟小队内部本月排名
    public void ranking_unionteam_monthlyrank(String unionId){
        unionRepository.ranking_unionteam_monthlyrank(unionId,resResultRankTempModel);
    }

    //查询联盟小队内部本季度排名
    public void ranking_unionteam_quarterrank(String unionId){
        unionRepository.ranking_unionteam_quarterrank(unionId,resResultRankTempModel);
    }



}
