/*
 * Shows the confirmation screen after an order payment: the order number comes from the launching
 * intent, the view model is asked for that order's detail, and the observer on the detail LiveData
 * fills the product and order fields when the result arrives. That observer is the only place the
 * screen is populated, and it also fires a one-time notify call carrying the order number with an
 * "SC" prefix and the order's total price. The orderNotified flag survives recreation through the
 * saved instance state, because a recreated activity fetches and observes again. The two buttons
 * either open a customer-service popup or close the screen.
 */
package com.quareria.spacey.ui.shop.order;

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
import com.quareria.spacey.databinding.ActivityOrderPaySuccessBinding;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OrderPaySuccessActivity extends AppCompatActivity {
    private OrderPaySuccessViewModel orderPaySuccessViewModel;
    private ProductOrderDetailModel.ProductOrderDetail pageProductOrderDetail;

    private ActivityOrderPaySuccessBinding binding;
    private final static String TAG = "OrderPaySuccessActivity";
    private String pageOrderNo = "";
    /**
     * Set once the notify call has been made, so that later deliveries of the detail result do not
     * send it again.
     */
    private boolean orderNotified = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderPaySuccessBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        orderPaySuccessViewModel = new ViewModelProvider(this).get(OrderPaySuccessViewModel.class);
        // getStringExtra yields null when the intent has no "orderNo" extra, and that null is then
        // passed to the fetch and to the notify prefix.
        pageOrderNo= getIntent().getStringExtra("orderNo");
        // Restoring the flag stops a rotated or recreated activity from notifying a second time
        // when the re-fetched detail arrives.
        if (savedInstanceState != null) {
            orderNotified = savedInstanceState.getBoolean("orderNotified", false);
        }

        UmentUtil.addUmentEvent(this, "shop_order_pay");
        // The fetch starts before the observer is attached. LiveData still hands its latest value
        // to an observer once the activity is started, so a result set in between is not lost.
        initData();
        initDataObserve();
        initEnvent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("orderNotified", orderNotified);
    }

    public void initData(){
        orderPaySuccessViewModel.shop_order_detail(pageOrderNo);
    }

    public void initDataObserve() {
        // Results are ignored unless their business type is "shop_order_detail". On an error the
        // screen keeps its layout defaults.
        orderPaySuccessViewModel.getResProductOrderDetailResult().observe(this, (Observer<Result<ProductOrderDetailModel>>) resResult -> {
            if (resResult == null) {
                return;
            }
            if(Objects.equals(resResult.getBusinessType(), "shop_order_detail")){
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    pageProductOrderDetail = resResult.getData().data;
                    // Only the first order item is shown, so an order with several items displays
                    // just that one, and an empty item list would throw here.
                    binding.orderProductName.setText(pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsName);
                    binding.orderProductAttr.setText(pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsValues);
                    // sellingPrice is divided by 100.0 and formatted to two decimals. For example,
                    // 12990 becomes "￥129.90".
                    binding.orderProductPrice.setText("￥"+String.format("%.2f",pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).sellingPrice/100.0));
                    binding.orderProductNum.setText(pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsCount+" 件");
                    binding.orderProductAttr.setText(pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsValues);
                    binding.orderProductAttr.setText(pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsValues);
                    // Each optional order field gets its label prefix when present and is hidden
                    // with GONE when null, so no empty label row is left.
                    if(pageProductOrderDetail.orderNo!=null){
                        binding.textorderno.setText("订单编号："+pageProductOrderDetail.orderNo);
                    }else{
                        binding.textorderno.setVisibility(View.GONE);
                    }
                    if(pageProductOrderDetail.createTime!=null){
                        binding.textordertime.setText("下单时间："+pageProductOrderDetail.createTime);
                    }else{
                        binding.textordertime.setVisibility(View.GONE);
                    }
                    if(pageProductOrderDetail.payTypeString!=null){
                        binding.textorderpaytype.setText("支付方式："+pageProductOrderDetail.payTypeString);
                    }else{
                        binding.textorderpaytype.setVisibility(View.GONE);
                    }
                    if(pageProductOrderDetail.payTime!=null){
                        binding.textorderpaytime.setText("支付时间："+pageProductOrderDetail.payTime);
                    }else{
                        binding.textorderpaytime.setVisibility(View.GONE);
                    }


                    Glide.with(OrderPaySuccessActivity.this)
                            .load("https://img.cdn.example/"+pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsCoverImg)
                            .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .skipMemoryCache(false)
                            .into(binding.imageProductImage);


                    // The flag is set before the call, so an observer that becomes active again,
                    // or a second delivery, sees true and skips the call. For order number "1234"
                    // the call receives "SC1234" and totalPrice as a string, with no division
                    // applied.
                    if (!orderNotified) {
                        orderNotified = true;
                        orderPaySuccessViewModel.ordernotify("SC"+pageOrderNo,""+pageProductOrderDetail.totalPrice);
                    }
                }
            }


        });
    }

    public void initEnvent() {
        binding.btnLinkkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Util.needIgnoreClick can cancel the click before the popup is built.
                if (Util.needIgnoreClick(v)) return;
                BottomHelpContactUsPopup customPopup = new BottomHelpContactUsPopup(OrderPaySuccessActivity.this,"「微信扫码联系客服人员」");
                customPopup.show();
            }
        });
        binding.btnConfrimorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                finish();
            }
        });
    }
}
