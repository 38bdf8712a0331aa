/*
 * Screen for claiming a physical reward. onCreate reads the sku and event extras from the starting
 * Intent, shows the product, requests the user's addresses, then registers the observers and click
 * handlers. The address observer picks the default address, or else the first one, into
 * pageUserAddress, which the submit button, the result observer and the popup callback all read.
 * Creating or editing an address opens OrderAddressUpdateActivity through startGotoAddress, and a
 * result code of 10 reloads the list. A successful claim response opens RewardGetFinishActivity
 * and closes this screen.
 */
package com.quareria.spacey.ui.union.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserAddressListModel;
import com.quareria.spacey.databinding.ActivityRankCommitRewardOrderBinding;
import com.quareria.spacey.ui.shop.address.OrderAddressUpdateActivity;
import com.quareria.spacey.ui.shop.popup.BottomUserOrderAddressPopup;
import com.quareria.spacey.utils.Util;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RankCommitRewardOrderActivity extends AppCompatActivity implements BottomUserOrderAddressPopup.PopSubmitClickListener {

    private static final String TAG = "ProductOrderPayActivity";

    private ActivityRankCommitRewardOrderBinding binding;
    RankCommitRewardOrderViewModel rankCommitRewardOrderViewModel;
    BottomUserOrderAddressPopup bottomUserOrderAddressPopup;



    /**
     * These defaults are overwritten in onCreate; getStringExtra returns null for an absent extra,
     * so they can be null afterwards.
     */
    String pageSkuId = "";
    String pageSkuName = "";
    String pageSkuImg = "";
    String pageSkuAttr = "";
    /**
     * Falls back to 1 both here and in getIntExtra when the extra is absent.
     */
    int pageSkuNum = 1;
    String pageEventId = "";
    String pageEventLevelId = "";

    /**
     * Replaced wholesale by each successful address load; the popup and the edit lookup in
     * onSubmitClick read its data list.
     */
    UserAddressListModel userAddressListModel = new UserAddressListModel();
    /**
     * The address the order will use. Each load resets it to null before choosing, and null means
     * no address, which shows the empty-address hint and blocks submission.
     */
    UserAddressListModel.UserAddress pageUserAddress = new UserAddressListModel.UserAddress();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRankCommitRewardOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UltimateBarX.statusBarOnly(this)
                .transparent()
                .apply();

        // Scoped to this activity, so the ViewModel and its LiveData survive configuration
        // changes.
        rankCommitRewardOrderViewModel = new ViewModelProvider(this)
                .get(RankCommitRewardOrderViewModel.class);

        Intent intent = getIntent();
        this.pageSkuId = intent.getStringExtra("skuId");
        this.pageSkuName = intent.getStringExtra("skuName");
        this.pageSkuImg = intent.getStringExtra("skuImg");
        this.pageSkuAttr = intent.getStringExtra("skuAttr");
        this.pageSkuNum = intent.getIntExtra("skuNum", 1);
        this.pageEventId = intent.getStringExtra("eventId");
        this.pageEventLevelId = intent.getStringExtra("eventLevelId");

        // initData fires the address request before the observers exist. LiveData hands its latest
        // value to an observer when it is added, so a quick response is not lost.
        initData();
        initDataObserve();
        initEnvent();

    }

    public void initData() {

        binding.orderProductName.setText(pageSkuName);
        binding.orderProductAttr.setText(this.pageSkuAttr);


        // The image URL is the fixed host prefix joined with skuImg; it gets 5px rounded corners
        // and skips the memory cache, so each load goes through the disk cache or the network.
        Glide.with(this).load("https://img.app.example/"+pageSkuImg)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                .skipMemoryCache(true)
                .into(binding.imageProductImage);

        // Shows the count with the unit suffix, for example a pageSkuNum of 2 displays "2 件".
        binding.orderProductNum.setText(pageSkuNum+" 件");

        // The result comes back through the address observer registered in initDataObserve.
        rankCommitRewardOrderViewModel.shop_user_address();
    }

    public void initDataObserve() {
        rankCommitRewardOrderViewModel.getUserAddressListResult().observe(this, new Observer<Result<UserAddressListModel>>() {
            @Override
            public void onChanged(Result<UserAddressListModel> resResult) {

                // A null or failed result returns early, leaving the previous selection and
                // display untouched.
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {

                    // Cleared so a reload, such as after creating an address, picks afresh from
                    // the new list rather than keeping a stale entry.
                    pageUserAddress = null;

                    userAddressListModel = resResult.getData();

                    if (bottomUserOrderAddressPopup != null) {
                        // Keeps an already created popup in step with the reloaded list.
                        bottomUserOrderAddressPopup.refashlist(userAddressListModel.data);
                    }

                    // Prefer the default address, otherwise fall back to the first one
                    if (!userAddressListModel.data.isEmpty()) {
                        // The loop does not break, so with several default entries the last one
                        // wins: for [A, B default, C default] C is chosen.
                        for (int i=0;i<userAddressListModel.data.size();i++) {
                            if (userAddressListModel.data.get(i).defaultAddress) {
                                pageUserAddress = userAddressListModel.data.get(i);
                            }
                        }
                        // With no default entry the first address is used; an empty list leaves
                        // pageUserAddress null.
                        if (pageUserAddress == null) {
                            pageUserAddress = userAddressListModel.data.get(0);
                        }
                    }

                    // Exactly one of the two views is visible: the no-address hint or the address
                    // summary.
                    if (pageUserAddress == null) {
                        binding.noaddressdesc.setVisibility(View.VISIBLE);
                        binding.llserviceotherdatasource.setVisibility(View.GONE);
                    } else {
                        binding.llserviceotherdatasource.setVisibility(View.VISIBLE);
                        binding.noaddressdesc.setVisibility(View.GONE);
                        binding.orderusername.setText("收货人："+pageUserAddress.recipientName);
                        binding.orderusermobile.setText("电话："+pageUserAddress.recipientPhone);
                        // Joins province, city, district and the full address with single spaces;
                        // the same format is sent on to the finish screen.
                        binding.orderuseraddress.setText("收货地址："+pageUserAddress.province.extName + " " +
                                pageUserAddress.city.extName + " " +
                                pageUserAddress.district.extName + " " + pageUserAddress.fullAddress);
                    }
                }

            }
        });

        // Handles the reward claim response. Any other business type posted to this LiveData is
        // ignored.
        rankCommitRewardOrderViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
                        @Override
                        public void onChanged(Result<ResModel> resResult) {
                            if (resResult == null) {
                                return;
                            }
                            // Only the union_event_receivedrealreward response leads anywhere;
                            // errors and empty data leave the user on this screen.
                            if (Objects.equals(resResult.getBusinessType(), "union_event_receivedrealreward")) {

                                if (resResult.getError() != null) {
                                    return;
                                }

                                if (resResult.getData() != null) {

                                    // Passes the returned _id as the order number, plus the
                                    // address, phone and product used for the claim, to the
                                    // confirmation screen.
                                    Intent intent = new Intent(RankCommitRewardOrderActivity.this, RewardGetFinishActivity.class);
                                    intent.putExtra("orderNo", resResult.getData()._id);
                                    intent.putExtra("userName", pageUserAddress.recipientName);
                                    intent.putExtra("detailAddress", pageUserAddress.province.extName + " " +
                                            pageUserAddress.city.extName + " " +
                                            pageUserAddress.district.extName + " " + pageUserAddress.fullAddress);
                                    intent.putExtra("userPhone", pageUserAddress.recipientPhone);
                                    intent.putExtra("productName", pageSkuName);
                                    intent.putExtra("productImg", pageSkuImg);

                                    RankCommitRewardOrderActivity.this.startActivity(intent);
                                    // Closes this screen so going back from the confirmation does
                                    // not return to the filled order form.
                                    finish();
                                }

                            }
                        }
                    });
    }


    public void initEnvent() {

        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click handler returns early when Util.needIgnoreClick reports that the
                // click should be ignored.
                if (Util.needIgnoreClick(view) == true) return;
                finish();
            }
        });


        // The address summary and the otherservice1go button both open the same popup. It is
        // created on first use and reused, with this activity as its listener, so popup actions
        // arrive in onSubmitClick.
        binding.llserviceotherdatasource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v) == true) return;
                if (bottomUserOrderAddressPopup == null) {
                    bottomUserOrderAddressPopup = new BottomUserOrderAddressPopup(RankCommitRewardOrderActivity.this, RankCommitRewardOrderActivity.this);
                }
                bottomUserOrderAddressPopup.show(userAddressListModel.data);
            }
        });
        binding.otherservice1go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v) == true) return;
                if (bottomUserOrderAddressPopup == null) {
                    bottomUserOrderAddressPopup = new BottomUserOrderAddressPopup(RankCommitRewardOrderActivity.this, RankCommitRewardOrderActivity.this);

                }
                bottomUserOrderAddressPopup.show(userAddressListModel.data);
            }
        });

        binding.btnSubmitorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view) == true) return;
                // Submission needs a selected address whose fullAddress is not the empty string;
                // otherwise the user is asked to fill in an address.
                if (pageUserAddress != null && !Objects.equals(pageUserAddress.fullAddress, "")) {
                    ProductOrderPayModel.ProductOrderCreate productOrderCreate = new ProductOrderPayModel.ProductOrderCreate();

                    // Copies the recipient and the address parts from the selected address into
                    // the order payload.
                    productOrderCreate.addressId = pageUserAddress._id;
                    productOrderCreate.userName = pageUserAddress.recipientName;
                    productOrderCreate.userPhone = pageUserAddress.recipientPhone;
                    productOrderCreate.provinceName = pageUserAddress.province.extName;
                    productOrderCreate.cityName = pageUserAddress.city.extName;
                    productOrderCreate.regionName = pageUserAddress.district.extName;
                    productOrderCreate.detailAddress = pageUserAddress.fullAddress;

                    productOrderCreate.payType = 1;
                    // The quantity comes from the skuNum extra, while payType and goodsId are
                    // fixed at 1.
                    productOrderCreate.goodsCount = pageSkuNum;
                    productOrderCreate.goodsId = 1;
                    productOrderCreate.goodsName = pageSkuName;

                    // skuId is sent as the real reward id. The response arrives in the result
                    // observer, which then opens the finish screen.
                    rankCommitRewardOrderViewModel.union_event_receivedrealreward(pageEventId,  pageSkuId, pageEventLevelId, productOrderCreate);
                } else {
                    Util.showM("请填入您的收货地址", RankCommitRewardOrderActivity.this);
                }


            }
        });
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires. Only result code 10 reloads the addresses; any other
     * code does nothing.
     */
    private ActivityResultLauncher<Intent> startGotoAddress = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result == null) {
                Toast.makeText(getApplicationContext(), " 地址拉取失败", Toast.LENGTH_SHORT).show();
            } else if (result.getResultCode() == 10) {
                rankCommitRewardOrderViewModel.shop_user_address();
            }
        }
    });

    // 地址点击回调
    @Override
    public void onSubmitClick(String keyType, String keyId) {
        // "addresscreate" opens an empty address form; "addressedit" opens the same screen
        // pre-filled with the address whose _id equals keyId.
        if (Objects.equals(keyType, "addresscreate")) {
            Intent intent = new Intent(this, OrderAddressUpdateActivity.class);
            startGotoAddress.launch(intent);
        }
        if (Objects.equals(keyType, "addressedit")) {
            Intent intent = new Intent(this, OrderAddressUpdateActivity.class);
            // When no address matches keyId, the editor opens without extras, the same as creating
            // a new address.
            if (!userAddressListModel.data.isEmpty()) {
                for (int i=0;i<userAddressListModel.data.size();i++) {
                    if (Objects.equals(userAddressListModel.data.get(i)._id, keyId)) {
                        intent.putExtra("addressId", keyId);
                        intent.putExtra("recipientName", userAddressListModel.data.get(i).recipientName);
                        intent.putExtra("recipientPhone", userAddressListModel.data.get(i).recipientPhone);
                        intent.putExtra("fullAddress", userAddressListModel.data.get(i).fullAddress);
                        intent.putExtra("districtExtId", userAddressListModel.data.get(i).districtExtId);
                        intent.putExtra("defaultAddress", userAddressListModel.data.get(i).defaultAddress);
                        intent.putExtra("provinceName", userAddressListModel.data.get(i).province.extName);
                        intent.putExtra("provinceId", userAddressListModel.data.get(i).province.id);
                        intent.putExtra("cityName", userAddressListModel.data.get(i).city.extName);
                        intent.putExtra("cityId", userAddressListModel.data.get(i).city.id);
                        intent.putExtra("districtId", userAddressListModel.data.get(i).district.id);

                        intent.putExtra("areaName", userAddressListModel.data.get(i).district.extName);
                    }
                }
            }

            // Either way the result returns to startGotoAddress, which reloads the list on code
            // 10.
            startGotoAddress.launch(intent);
        }
    }

}
