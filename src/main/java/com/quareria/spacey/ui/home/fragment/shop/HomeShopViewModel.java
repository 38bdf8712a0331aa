/*
 * Holds the shop screen's product-list result, so the result outlives the fragment's view.
 * shop_spu_search hands the repository the list LiveData to fill, and the fragment reads the same
 * object through getResProductListResult.
 */
package com.quareria.spacey.ui.home.fragment.shop;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ProductListModel;
import com.quareria.spacey.data.model.ResModel;

public class HomeShopViewModel extends ViewModel {

  private final MutableLiveData<Result<ResModel>> resResult;
  private final MutableLiveData<Result<ProductListModel>> resResultProductListModel;

  private final ProductOrderRepository productOrderRepository;
  public HomeShopViewModel() {
    resResult = new MutableLiveData<>();
    resResultProductListModel = new MutableLiveData<>();

    productOrderRepository = new ProductOrderRepository();
  }

  public LiveData<Result<ResModel>> getResResult() {
    return resResult;
  }

  public LiveData<Result<ProductListModel>> getResProductListResult() {
    return resResultProductListModel;
  }

  /**
   * Returns at once; the repository delivers the outcome into resResultProductListModel, where the
   * fragment's observer picks out results tagged "shop_spu_search".
   */
  public void shop_spu_search() {
    productOrderRepository.shop_spu_search(resResultProductListModel);
  }
}
