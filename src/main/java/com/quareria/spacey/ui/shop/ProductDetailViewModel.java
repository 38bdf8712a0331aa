/*
 * Connects the product detail screen to ProductOrderRepository: each request method hands the
 * repository the LiveData that should receive its result. The two sharing-list requests share one
 * LiveData and the like and delete requests share another, so observers must check each result's
 * business type. Getters expose the LiveData as read-only.
 */
package com.quareria.spacey.ui.shop;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ProductDetailModel;
import com.quareria.spacey.data.model.ProductShareListModel;
import com.quareria.spacey.data.model.ResModel;

public class ProductDetailViewModel extends ViewModel {
    /**
     * Receives both like and delete results.
     */
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    private final MutableLiveData<Result<ProductDetailModel>> resResultProductDetail = new MutableLiveData<>();
    /**
     * Receives both recommended-sharing and goods-sharing results; each new result replaces the
     * previous value.
     */
    private final MutableLiveData<Result<ProductShareListModel>> resProductShareList = new MutableLiveData<>();

    private final ProductOrderRepository productOrderRepository;

    // 构造函数，用于初始化 ProductOrderRepository 实例
    public ProductDetailViewModel() {
        // One repository per ViewModel instance, kept for the ViewModel's lifetime.
        productOrderRepository = new ProductOrderRepository();
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;//外部只读
    }

    public LiveData<Result<ProductDetailModel>> getResResultProductDetail() {
        return resResultProductDetail;//外部只读
    }

    public LiveData<Result<ProductShareListModel>> getProductShareListResult() {
        return resProductShareList;//外部只读
    }

    /**
     * 获取商品详情
     * @param spuId spuId
     * @param spuNo spuNo
     */
    public void shop_spu_detail(String spuId, String spuNo) {
        productOrderRepository.shop_spu_detail(spuId, spuNo, resResultProductDetail);
    }
    /**
     * 获取推荐评论列表
     * @param spuId spuId
     */
    public void shop_spu_recommondsharinglist(String spuId) {
        productOrderRepository.shop_spu_recommondsharinglist(spuId, resProductShareList);
    }

    /**
     * 获取商品评论列表
     * @param spuId spuId
     */
    public void shop_spu_goodssharing(String spuId) {
        productOrderRepository.shop_spu_goodssharing(spuId, resProductShareList);
    }

    /**
     * 评论点赞
     * @param sharingId sharingId
     * @param operateType 操作类型
     */
    public void shop_spu_sharinglike(String sharingId, int operateType) {
        // operateType is passed through unchanged; the activity always sends 0.
        productOrderRepository.shop_spu_sharinglike(sharingId, operateType, resResult);
    }

    /**
     * 删除评论
     * @param sharingId sharingId
     */
    public void social_removesharing(String sharingId) {
        productOrderRepository.social_removesharing(sharingId, resResult);
    }
}
