/*
 * Shows one shop order's details. onCreate reads the order id from the launching intent, asks
 * MetalOrderDetailViewModel to load it, then observes the view model's detail LiveData and fills
 * the screen when a successful shop_order_detail result arrives. The loaded detail is kept in
 * pageProductOrderDetail so the copy button can later put its express number on the clipboard. The
 * observer is attached after the request starts, but LiveData hands its latest value to an
 * observer once the activity is active, so an early result is still shown.
 */
package com.quareria.spacey.ui.shop.metal;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ProductOrderDetailModel;
import com.quareria.spacey.databinding.ActivityMetalOrderDetailBinding;
import com.quareria.spacey.utils.Util;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MetalOrderDetailActivity extends AppCompatActivity {

    private static final String TAG = "MetalOrderDetailActivity";

    MetalOrderDetailViewModel metalOrderDetailViewModel;
    private ActivityMetalOrderDetailBinding binding;


    /**
     * Replaced in onCreate by the intent's "orderId" extra, which is null if the caller supplied
     * none; that value goes straight to the view model.
     */
    private String pageOrderId = "";

    /**
     * Starts as an empty detail so the copy handler has an object before the first result; each
     * successful response replaces it wholesale.
     */
    private ProductOrderDetailModel.ProductOrderDetail pageProductOrderDetail=new ProductOrderDetailModel.ProductOrderDetail();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMetalOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UltimateBarX.statusBarOnly(this)
                .transparent() // 透明状态栏。
                .apply();

        // Scoped to this activity, so the same view model and its LiveData survive configuration
        // changes such as rotation.
        metalOrderDetailViewModel = new ViewModelProvider(this).get(MetalOrderDetailViewModel.class);

        pageOrderId = getIntent().getStringExtra("orderId");

        // After a configuration change onCreate runs again, so the order is requested once more
        // even though the retained view model may already hold the detail.
        initData();

        initDataObserve();

        initEnvent();

    }

    /**
     * Starts the load; the result arrives only through getResProductOrderDetailResult, not as a
     * return value.
     */
    public void initData() {
        metalOrderDetailViewModel.shop_order_detail(pageOrderId);

    }

    public void initDataObserve() {
        metalOrderDetailViewModel.getResProductOrderDetailResult().observe(this, new Observer<Result<ProductOrderDetailModel>>() {
            @Override
            public void onChanged(Result<ProductOrderDetailModel> resResult) {
                // A null value carries nothing to show, so it is ignored.
                if (resResult == null) {
                    return;
                }


                // Only results tagged shop_order_detail fill the screen; other business types on
                // this LiveData are dropped.
                if (Objects.equals(resResult.getBusinessType(), "shop_order_detail")) {
                    // On error the screen keeps whatever it showed before, and no message is
                    // shown.
                    if (resResult.getError() != null) {
                        return;
                    }

                    if (resResult.getData() != null) {

                        pageProductOrderDetail = resResult.getData().data;

                        // The product row uses only the first order item; price gets a ￥ prefix
                        // and count a 件 suffix, so sellingPrice 99 and goodsCount 2 give "￥99" and
                        // "2 件".
                        binding.orderProductName.setText(pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsName);
                        binding.orderProductPrice.setText("￥" + pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).sellingPrice);
                        binding.orderProductNum.setText(pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsCount + " 件");

                        // The cover image path is appended to a fixed image host; Glide rounds all
                        // corners with radius 10 and margin 0, and both disk and memory caches may
                        // serve it.
                        Glide.with(MetalOrderDetailActivity.this)
                                .load("https://img.shop.example/" + pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsCoverImg)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(false)
                                .into(binding.imageProductImage);


                        // The server's status string and a default tip are set first; the checks
                        // below override both for statuses 2, 3, 5 and 4, and any other status
                        // keeps these defaults.
                        binding.orderstatusdesc.setText(pageProductOrderDetail.orderStatusString);
                        binding.orderstatustip.setText("感谢您的信任与支持");
                        if(pageProductOrderDetail.orderStatus==2){
                            binding.orderstatusdesc.setText("已完赛，奖牌派发中");
                            binding.orderstatustip.setText("准备发货，完赛后隔天上午发出");
                        }

                        if(pageProductOrderDetail.orderStatus==3){
                            binding.orderstatusdesc.setText("包裹运输中，等待签收");
                            binding.orderstatustip.setText("根据快递公司返回的记录来签收");
                        }

                        if(pageProductOrderDetail.orderStatus==5){
                            binding.orderstatusdesc.setText("包裹已签收，等待确认收货");
                            // For status 5 the tip is the text Util.formatSecondsNew builds from
                            // userOrderAutoCloseTime, followed by the auto-confirm wording.
                            binding.orderstatustip.setText(Util.formatSecondsNew(pageProductOrderDetail.userOrderAutoCloseTime)+" 后将自动确认收货");
                        }

                        if(pageProductOrderDetail.orderStatus==4){
                            binding.orderstatusdesc.setText("交易成功");
                            binding.orderstatustip.setText("感谢您的信任与支持");

                        }

                        // Name and phone, then province, city, region and detail address, are each
                        // joined with single spaces.
                        binding.textViewUserName.setText(pageProductOrderDetail.orderAddressV0.userName + " " + pageProductOrderDetail.orderAddressV0.userPhone);
                        binding.textViewUseraddress.setText(pageProductOrderDetail.orderAddressV0.provinceName + " " + pageProductOrderDetail.orderAddressV0.cityName + " " + pageProductOrderDetail.orderAddressV0.regionName + " " + pageProductOrderDetail.orderAddressV0.detailAddress);


                        // Without an express company both shipping lines show a placeholder and
                        // the copy button is hidden, so copying is offered only once a company is
                        // present; expressNo itself is not checked.
                        if(Util.isEmptyNull(pageProductOrderDetail.expressCompany)){
                            binding.textorderexpresscompeny.setText("快递公司：发货后显示");
                            binding.textorderexpressno.setText("快递单号：发货后显示");
                            binding.textviewCopycode.setVisibility(View.GONE);

                        }else {

                            binding.textviewCopycode.setVisibility(View.VISIBLE);

                            binding.textorderexpresscompeny.setText("快递公司："+pageProductOrderDetail.expressCompany);
                            binding.textorderexpressno.setText("快递单号："+pageProductOrderDetail.expressNo);
                        }


                        // Each optional field below is shown with its label when non-null and
                        // hidden otherwise.
                        if(pageProductOrderDetail.orderNo!=null) {
                            binding.textorderno.setText("订单编号：" + pageProductOrderDetail.orderNo);
                        }else {
                            binding.textorderno.setVisibility(View.GONE);
                        }

                        if(pageProductOrderDetail.createTime!=null) {
                            binding.textordertime.setText("下单时间：" + pageProductOrderDetail.createTime);
                        }else {
                            binding.textordertime.setVisibility(View.GONE);
                        }

                        if(pageProductOrderDetail.payTypeString!=null) {
                            binding.textorderpaytype.setText("支付方式：" + pageProductOrderDetail.payTypeString);
                        }else {
                            binding.textorderpaytype.setVisibility(View.GONE);
                        }

                        if(pageProductOrderDetail.payTime!=null) {
                            binding.textorderpaytime.setText("支付时间：" + pageProductOrderDetail.payTime);
                        }else {
                            binding.textorderpaytime.setVisibility(View.GONE);
                        }



                    }
                }
            }
        });
    }

    /**
     * Wires three click handlers; each first asks Util.needIgnoreClick and returns early when it
     * says so.
     */
    public void initEnvent() {
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(Util.needIgnoreClick(v)){
                    return;
                }

                // Result code 30 goes back to the caller before finishing; the confirm button
                // below does the same.
                setResult(30);
                finish();
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(Util.needIgnoreClick(v)){
                    return;
                }

                setResult(30);
                finish();
            }
        });

        binding.textviewCopycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(Util.needIgnoreClick(v)){
                    return;
                }

                // Copies the express number from the most recently loaded detail.
                copyTextToClipboard(MetalOrderDetailActivity.this, pageProductOrderDetail.expressNo);

            }
        });
    }

    /**
     * Puts the text on the system clipboard as plain text under the label "label" and shows a
     * success message; a null context does nothing.
     */
    private void copyTextToClipboard(Context context, String cententText) {
        if (context != null) {
            // 获取系统剪切板服务
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建要复制的数据，这里使用纯文本
            ClipData clip = ClipData.newPlainText("label", cententText);
            // 将数据放入剪切板
            clipboard.setPrimaryClip(clip);
            // 显示复制成功的提示
            Util.showSuccess("复制成功",context);

        }
    }


}
