/*
 * Holds the product-search results for ProductListActivity: shop_spu_search hands
 * resResultProductListModel to ProductOrderRepository, which fills it, and the activity observes
 * it through getResProductListResult.
 */
package com.quareria.spacey.ui.shop;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ProductListModel;
import com.quareria.spacey.data.model.ResModel;

public class ProductListViewModel extends ViewModel {
    private final MutableLiveData<Result<ResModel>> resResult = new MutableLiveData<>();
    /**
     * This is the stream passed to the repository here; its observer filters results by business
     * type.
     */
    private final MutableLiveData<Result<ProductListModel>> resResultProductListModel = new MutableLiveData<>();

    private final ProductOrderRepository productOrderRepository;

    /**
     * Each ViewModel instance creates its own repository.
     */
    public ProductListViewModel(){
        productOrderRepository = new ProductOrderRepository();
    }

    public LiveData<Result<ResModel>> getResResult() {
        return resResult;
    }

    public LiveData<Result<ProductListModel>> getResProductListResult() {
        return resResultProductListModel;
    }

    public void shop_spu_search(){
        productOrderRepository.shop_spu_search(resResultProductListModel);
    }
}
