/*
 * Runs a checkout screen for a single SKU. It reads the SKU id, name, image, attribute text and
 * count from the launching intent, asks ProductOrderPayViewModel for a price quote and the user's
 * address list, and renders both as they arrive through LiveData observers. The user picks pay
 * type 2 or 1 and an address, and submit posts an order-create request. The create reply hands off
 * to the WeChat SDK for type 2 and to Alipay's PayTask otherwise, and Alipay's outcome is
 * confirmed through shop_order_paysuccess. A confirmed success on either the local view model or
 * the shared UtilCommonOrderPayViewModel closes this screen and opens OrderPaySuccessActivity,
 * while address picking goes through BottomUserOrderAddressPopup, which calls back into
 * onSubmitClick.
 */
package com.quareria.spacey.ui.shop;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.MyApplication;
import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UtilCommonOrderPayViewModel;
import com.quareria.spacey.data.model.AliPayResult;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserAddressListModel;
import com.quareria.spacey.databinding.ActivityProductOrderPayBinding;
import com.quareria.spacey.ui.shop.address.OrderAddressUpdateActivity;
import com.quareria.spacey.ui.shop.order.OrderPaySuccessActivity;
import com.quareria.spacey.ui.shop.popup.BottomUserOrderAddressPopup;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Acts as the popup's submit listener, so the address sheet can ask this activity to create, edit
 * or choose an address; the sheet is built with this activity as both context and listener.
 */
public class ProductOrderPayActivity extends AppCompatActivity implements BottomUserOrderAddressPopup.PopSubmitClickListener {

    private ActivityProductOrderPayBinding binding;

    /**
     * Holds the latest price quote, and the order-create handler also writes the order number, pay
     * type, timestamps and payment data into its data object. That handler dereferences it without
     * a null check, so a quote has to have arrived before an order-create reply comes back.
     */
    ProductOrderPayModel productOrderPayModel;
    /**
     * SKU values are copied from the launching intent in onCreate; -1 and 1 are the fallbacks when
     * the id or count extra is absent.
     */
    int pageSkuId = -1;
    String pageSkuName = "";
    String pageSkuImg = "";
    String pageSkuAttr = "";
    int pageSkuNum = 1;

    /**
     * Pay type currently selected on screen: the WeChat option handler sets 2 and the Alipay
     * option handler sets 1.
     */
    int pagePayType = 2;
    /**
     * Snapshot of pagePayType taken at submit, so the create-reply handler picks the SDK the order
     * was created for even if the user taps the other option while the request is in flight.
     */
    private int submittedPayType = 2;

    /**
     * Last address list received; pageUserAddress is the entry shown on screen and sent on submit,
     * and it becomes null when a loaded list is empty.
     */
    UserAddressListModel userAddressListModel = new UserAddressListModel();
    UserAddressListModel.UserAddress pageUserAddress = new UserAddressListModel.UserAddress();

    /**
     * Created lazily on the first tap of either address entry and then reused, so the address
     * observer can push refreshed lists into it.
     */
    BottomUserOrderAddressPopup bottomUserOrderAddressPopup;

    ProductOrderPayViewModel productOrderPayViewModel;

    private static final String TAG = "ProductOrderPayActivity";

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. A return from OrderAddressUpdateActivity with result code 10
     * reloads the address list, and any other code leaves it as is.
     */
    private ActivityResultLauncher<Intent> startGotoAddress = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result == null) {
                        Toast.makeText(getApplicationContext()," 地址拉取失败", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        if (result.getResultCode() == 10) {
                            productOrderPayViewModel.shop_user_address();
                        }
                    }
                }
            }
    );


    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built during construction on the main thread, so this Handler binds to the main looper and
     * handleMessage runs there. startAlipayV2 posts the blocking PayTask result here from its
     * worker thread, so the view model call happens back on the main thread.
     */
    private Handler malipayHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AliPayResult aliPayResult = new AliPayResult((Map<String, String>) msg.obj);

                    aliPayResult.getResult();

                    String resultStatus = aliPayResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Confirms the payment with the order number and pay type saved when the
                        // order was created; the reply arrives on the local view model's
                        // getResResult stream.
                        productOrderPayViewModel.shop_order_paysuccess(productOrderPayModel.data.orderNo, productOrderPayModel.data.orderPayType);
                    } else {
                        Util.showM("订单支付失败！", getApplicationContext());
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =ActivityProductOrderPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UltimateBarX.statusBarOnly(this)
                .transparent()
                .apply();

        // Scoped to this activity, and it must exist before initData, which issues the price and
        // address requests through it straight away.
        productOrderPayViewModel = new ViewModelProvider(ProductOrderPayActivity.this).get(ProductOrderPayViewModel.class);

        Intent intent = getIntent();
        pageSkuId = intent.getIntExtra("skuId",-1);
        // getStringExtra returns null for a missing key, so these fields can end up null despite
        // their empty initial values.
        pageSkuName = intent.getStringExtra("skuName");
        pageSkuImg = intent.getStringExtra("skuImg");
        pageSkuAttr = intent.getStringExtra("skuAttr");
        pageSkuNum = intent.getIntExtra("skuNum",1);

        // Requests start before the observers are attached, but LiveData hands its latest value to
        // an observer when the observer becomes active, so a reply that arrives in between is
        // still delivered.
        this.initData();
        this.initDataObserve();
        this.initEnvent();
    }

    /**
     * Fills the product header from the intent values, then requests a quote and the address list;
     * both replies land in the observers that initDataObserve sets up.
     */
    public void initData() {
        binding.orderProductName.setText(pageSkuName);
        binding.orderProductAttr.setText(pageSkuAttr);
        // The image name from the intent is appended to a fixed base path. Glide rounds all
        // corners with radius 5 and skips the memory cache while keeping automatic disk caching.
        Glide.with(this).load("https://img.shop.example/"+pageSkuImg)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL)))
                .skipMemoryCache(true)
                .into(binding.imageProductImage);
        binding.orderProductNum.setText(pageSkuNum+" 件");

        // The quote request is a one-element list holding a map with keys skuId and count,
        // serialized through Util.toJson.
        List<Map<String,Object>> productlist =  new ArrayList<Map<String, Object>>();
        Map<String,Object> productmap = new HashMap<String, Object>();
        productmap.put("skuId",pageSkuId);
        productmap.put("count",pageSkuNum);
        productlist.add(productmap);
        productOrderPayViewModel.shop_total_price(Util.toJson(productlist));

        productOrderPayViewModel.shop_user_address();
    }

    /**
     * Subscribes to three LiveData streams of the local view model and one of the shared
     * singleton, all bound to this activity's lifecycle.
     */
    public void initDataObserve(){
        // One stream carries both the quote reply and the order-create reply, told apart by
        // getBusinessType; a reply with an error is dropped here without any message to the user.
        productOrderPayViewModel.getProductOrderPayModelResult().observe(this, new Observer<Result<ProductOrderPayModel>>() {
            @Override
            public void onChanged(Result<ProductOrderPayModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }
                if (Objects.equals(resResult.getBusinessType(), "shop_total_price")) {
                    if (resResult.getData() != null) {
                        productOrderPayModel =resResult.getData();
                        // Prices are divided by 100 and shown with two decimals, e.g. an
                        // orderSellingPrice of 3980 shows as ￥39.80.
                        binding.ordertotalsum.setText("￥"+String.format("%.2f",productOrderPayModel.data.orderSellingPrice/100.00));
                        // The struck-through original total appears only when sellingPrice is
                        // below originalPrice; OR-ing the flag keeps the view's existing paint
                        // flags.
                        if(productOrderPayModel.data.sellingPrice < productOrderPayModel.data.originalPrice){
                            binding.ordertotalsumorg.setVisibility(View.VISIBLE);
                            binding.ordertotalsumorg.setText("￥"+String.format("%.2f",productOrderPayModel.data.originalPrice/100.00));
                            binding.ordertotalsumorg.setPaintFlags(binding.ordertotalsumorg.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }else{
                            binding.ordertotalsumorg.setVisibility(View.GONE);
                        }
                        // Unit price is the line's selling price divided by the count, e.g. a
                        // sellingPrice of 2598 for 2 items gives 1299, shown as ￥12.99.
                        binding.orderProductPrice.setText("￥"+String.format("%.2f",(productOrderPayModel.data.sellingPrice/pageSkuNum)/100.00));
                        if(productOrderPayModel.data.sellingPrice < productOrderPayModel.data.originalPrice){
                            binding.orderOrgProductPrice.setVisibility(View.VISIBLE);
                            binding.orderOrgProductPrice.setText("￥"+String.format("%.2f",(productOrderPayModel.data.originalPrice/pageSkuNum)/100.00));
                            binding.orderOrgProductPrice.setPaintFlags(binding.orderOrgProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }else{
                            binding.orderOrgProductPrice.setVisibility(View.GONE);
                        }

                        // The list shipping fee is always shown struck through, while the payable
                        // fee below it shows the fixed label 包邮 when actualExpressPrice is 0.
                        binding.orderyunfeihuaxian.setPaintFlags(binding.orderyunfeihuaxian.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.orderyunfeihuaxian.setText("￥"+String.format("%.2f",(productOrderPayModel.data.expressPrice)/100.00));

                        if( productOrderPayModel.data.actualExpressPrice ==0){
                            binding.orderyunfei.setText("包邮");
                        }else{
                            binding.orderyunfei.setText("￥"+String.format("%.2f",(productOrderPayModel.data.actualExpressPrice)/100.00));
                        }

                        binding.textOrderPaySum.setText(String.format("%.2f",(productOrderPayModel.data.orderSellingPrice/100.00)));
                        // Savings are orderOriginalPrice minus orderSellingPrice, e.g. 5000 − 3980
                        // = 1020, shown as 10.20.
                        binding.textOrderPayYhSum.setText("已优惠 ￥"+String.format("%.2f",(productOrderPayModel.data.orderOriginalPrice-productOrderPayModel.data.orderSellingPrice)/100.00));
                    }
                }

                // An order-create reply fills the order fields on productOrderPayModel and then
                // hands off at once to the SDK matching submittedPayType.
                if (Objects.equals(resResult.getBusinessType(), "shop_skuorder_create")) {
                    if (resResult.getData() != null) {

                        // Records a shop_create_order event through UmentUtil before payment
                        // starts.
                        UmentUtil.addUmentEvent(ProductOrderPayActivity.this,"shop_create_order");
                        if(submittedPayType == 2){
                            productOrderPayModel.data.orderPayType = submittedPayType;
                            productOrderPayModel.data.orderNo = resResult.getData().data.orderNo;
                            // For type 2 the timestamp arrives as a string inside paymentResponse
                            // and is parsed with Integer.parseInt, which throws
                            // NumberFormatException on a null or non-numeric value. It is stored
                            // both raw and formatted as yyyy-MM-dd HH:mm:ss.
                            productOrderPayModel.data.orderTime = Util.timestampToDate(Integer.parseInt(resResult.getData().data.paymentResponse.timestamp),"yyyy-MM-dd HH:mm:ss");
                            productOrderPayModel.data.timestamp = Integer.parseInt(resResult.getData().data.paymentResponse.timestamp);
                            productOrderPayModel.data.paymentResponse = resResult.getData().data.paymentResponse;
                            ProductOrderPayActivity.this.startPayWx();
                        }else{
                            productOrderPayModel.data.orderPayType = submittedPayType;
                            productOrderPayModel.data.orderNo = resResult.getData().data.orderNo;
                            // The other pay type reads a timestamp that is already numeric, plus
                            // the orderStr that startAlipayV2 passes to PayTask.
                            productOrderPayModel.data.orderTime = Util.timestampToDate(resResult.getData().data.timestamp,"yyyy-MM-dd HH:mm:ss");
                            productOrderPayModel.data.timestamp = resResult.getData().data.timestamp;
                            productOrderPayModel.data.orderStr = resResult.getData().data.orderStr;
                            ProductOrderPayActivity.this.startAlipayV2(productOrderPayModel.data.orderStr);
                        }
                    }
                }
            }
        });

        // Each list reply recomputes the selection from scratch, so a previously chosen address is
        // replaced by the default entry, or by the first entry when none is flagged as default.
        productOrderPayViewModel.getUserAddressListResult().observe(this, new Observer<Result<UserAddressListModel>>() {
            @Override
            public void onChanged(Result<UserAddressListModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    // Reset first, so an empty list leaves no stale address; both the no-address
                    // view and the submit check rely on this.
                    pageUserAddress = null;
                    userAddressListModel = resResult.getData();
                    if(bottomUserOrderAddressPopup != null){
                        // An already created sheet is passed the new list, e.g. after the user
                        // returns from the address editor.
                        bottomUserOrderAddressPopup.refashlist(userAddressListModel.data);
                    }

                    if(!userAddressListModel.data.isEmpty()){
                        // The loop does not stop at the first match, so when several entries are
                        // flagged as default the last one wins.
                        for(int i =0; i< userAddressListModel.data.size();i++){
                            if(userAddressListModel.data.get(i).defaultAddress){
                                pageUserAddress = userAddressListModel.data.get(i);
                            }
                        }
                        if(pageUserAddress == null){
                            pageUserAddress = userAddressListModel.data.get(0);
                        }
                    }

                    if(pageUserAddress == null){
                        binding.noaddressdesc.setVisibility(View.VISIBLE);
                        binding.llserviceotherdatasource.setVisibility(View.GONE);
                    }else {
                        binding.llserviceotherdatasource.setVisibility(View.VISIBLE);
                        binding.noaddressdesc.setVisibility(View.GONE);
                        binding.orderusername.setText("收货人："+pageUserAddress.recipientName);
                        binding.orderusermobile.setText("电话："+pageUserAddress.recipientPhone);
                        // province, city and district are dereferenced without null checks, so
                        // every address entry must carry all three.
                        binding.orderuseraddress.setText("收货地址：" + pageUserAddress.province.extName+" "+pageUserAddress.city.extName + " " + pageUserAddress.district.extName + " " + pageUserAddress.fullAddress);
                    }
                }
            }
        });


        // Handles replies to shop_order_paysuccess, which the Alipay handler issues; other
        // business types on this stream are ignored.
        productOrderPayViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (Objects.equals(resResult.getBusinessType(), "shop_order_paysuccess")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        // finish() only schedules teardown, so the following startActivity still
                        // runs from this activity and passes orderNo to the success screen.
                        Util.showSuccess("订单支付成功！",ProductOrderPayActivity.this);
                        ProductOrderPayActivity.this.finish();
                        Intent goorderpaysuccessIntent = new Intent(ProductOrderPayActivity.this, OrderPaySuccessActivity.class);
                        goorderpaysuccessIntent.putExtra("orderNo", productOrderPayModel.data.orderNo);
                        ProductOrderPayActivity.this.startActivity(goorderpaysuccessIntent);
                    }
                }
            }
        });
        // The shared singleton's LiveData may already hold a result from an earlier checkout, and
        // LiveData would replay it to this new observer. Capturing it here and skipping it by
        // reference means only results posted after this screen opened are acted on.
        final Result<ResModel> staleCommonResult = UtilCommonOrderPayViewModel.getInstance().getResResult().getValue();
        // A second route to the same success handling, through UtilCommonOrderPayViewModel, which
        // is reached through getInstance rather than being scoped to this activity.
        UtilCommonOrderPayViewModel.getInstance().getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null || resResult == staleCommonResult) {
                    return;
                }
                if (Objects.equals(resResult.getBusinessType(), "shop_order_paysuccess")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("订单支付成功！",ProductOrderPayActivity.this);
                        ProductOrderPayActivity.this.finish();
                        Intent goorderpaysuccessIntent = new Intent(ProductOrderPayActivity.this, OrderPaySuccessActivity.class);
                        goorderpaysuccessIntent.putExtra("orderNo", productOrderPayModel.data.orderNo);
                        ProductOrderPayActivity.this.startActivity(goorderpaysuccessIntent);
                    }
                }
            }
        });
    }

    /**
     * Builds the WeChat pay request from the paymentResponse saved by the order-create handler and
     * sends it on a new thread through MyApplication.iwxapi; the payment outcome does not come
     * back through this method.
     */
    public void startPayWx(){
        Runnable payworkRunnable=new Runnable() {
            @Override
            public void run() {
                PayReq req=new PayReq();

                req.appId = productOrderPayModel.data.paymentResponse.appid;
                req.partnerId = productOrderPayModel.data.paymentResponse.partnerId;
                req.prepayId = productOrderPayModel.data.paymentResponse.prepayId;
                req.packageValue = "Sign=WXPay";
                // extData returns with the WeChat response and carries a fixed prefix followed by
                // the order number.
                req.extData= "orderfirstpay@"+productOrderPayModel.data.orderNo;
                req.nonceStr = productOrderPayModel.data.paymentResponse.nonceStr;
                req.timeStamp = productOrderPayModel.data.paymentResponse.timestamp;
                req.sign = productOrderPayModel.data.paymentResponse.sign;
                MyApplication.iwxapi.sendReq(req);
            }
        };
        Thread payThread = new Thread(payworkRunnable);
        payThread.start();
    }
    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a worker thread, and its
     * result map is posted to malipayHandler tagged SDK_PAY_FLAG.
     */
    public void  startAlipayV2(final String payorderInfo){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ProductOrderPayActivity.this);
                Map<String, String> result = alipay.payV2(payorderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                malipayHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Wires the close button, the two pay-type options, the two address entry points and submit;
     * every handler returns early when Util.needIgnoreClick says to ignore the tap.
     */
    public void initEnvent(){
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)){
                    return;
                }
                ProductOrderPayActivity.this.finish();
            }
        });
        //选择微信支付
        binding.clweixinpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)){
                    return;
                }
                // Selecting WeChat sets type 2 and swaps both backgrounds and both check icons, so
                // only one option looks selected.
                pagePayType = 2;
                binding.clweixinpay.setBackgroundResource(R.drawable.bg_gray_brand_select);
                binding.clzfbpay.setBackgroundResource(R.drawable.bg_gray_brand);
                binding.imageViewWeiXinCheck.setImageResource(R.drawable.yescheck);
                binding.imageViewZfbCheck.setImageResource(R.drawable.nocheck);
            }
        });
        //选择ali 支付
        binding.clzfbpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)){
                    return;
                }
                // Type 1 here; any value other than 2 sends the created order down the Alipay
                // path.
                pagePayType = 1;

                binding.clzfbpay.setBackgroundResource(R.drawable.bg_gray_brand_select);
                binding.clweixinpay.setBackgroundResource(R.drawable.bg_gray_brand);
                binding.imageViewZfbCheck.setImageResource(R.drawable.yescheck);
                binding.imageViewWeiXinCheck.setImageResource(R.drawable.nocheck);
            }
        });

        //选择收货地址
        binding.llserviceotherdatasource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)){
                    return;
                }
                // Both entry points share one sheet instance, and show receives the current list
                // on every tap.
                if(bottomUserOrderAddressPopup == null){
                    bottomUserOrderAddressPopup = new BottomUserOrderAddressPopup(ProductOrderPayActivity.this,ProductOrderPayActivity.this);
                }
                bottomUserOrderAddressPopup.show(userAddressListModel.data);
            }
        });
        binding.otherservice1go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)){
                    return;
                }
                if(bottomUserOrderAddressPopup == null){
                    bottomUserOrderAddressPopup = new BottomUserOrderAddressPopup(ProductOrderPayActivity.this,ProductOrderPayActivity.this);
                }
                bottomUserOrderAddressPopup.show(userAddressListModel.data);
            }
        });

        // 提交订单
        binding.btnSubmitorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)){
                    return;
                }
                // Submit is blocked when no address is selected or its fullAddress equals the
                // empty string.
                if(pageUserAddress == null || Objects.equals(pageUserAddress.fullAddress, "")){
                    Util.showM("请填入您的收货地址",ProductOrderPayActivity.this);
                    return;
                }

                // The create request copies the recipient, phone and region names from the
                // selected address, along with the SKU id, name and count.
                ProductOrderPayModel.ProductOrderCreate productOrderCreate = new ProductOrderPayModel.ProductOrderCreate();
                productOrderCreate.addressId = pageUserAddress._id;
                productOrderCreate.userName = pageUserAddress.recipientName;
                productOrderCreate.userPhone = pageUserAddress.recipientPhone;
                productOrderCreate.provinceName = pageUserAddress.province.extName;
                productOrderCreate.cityName = pageUserAddress.city.extName;
                productOrderCreate.regionName = pageUserAddress.district.extName;
                productOrderCreate.detailAddress = pageUserAddress.fullAddress;
                productOrderCreate.payType =pagePayType;
                submittedPayType = pagePayType;

                productOrderCreate.goodsCount =pageSkuNum;
                productOrderCreate.goodsId = pageSkuId;
                productOrderCreate.goodsName = pageSkuName;

                productOrderPayViewModel.shop_skuorder_create(productOrderCreate);
            }
        });
    }

    /**
     * Dispatches sheet actions by keyType: addresscreate opens the editor empty, addressedit opens
     * it prefilled from the entry whose _id equals keyId, and backtoorder makes that entry the
     * current address. Any other keyType does nothing.
     */
    @Override
    public void onSubmitClick(String keyType, String keyId) {
        if(Objects.equals(keyType, "addresscreate")){
            Intent returnAddressIntent = new Intent(ProductOrderPayActivity.this, OrderAddressUpdateActivity.class);
            startGotoAddress.launch(returnAddressIntent);
        }
        if(Objects.equals(keyType, "addressedit")){
            Intent returnAddressIntent = new Intent(ProductOrderPayActivity.this, OrderAddressUpdateActivity.class);
            // If no entry matches keyId, the editor still opens, only without extras.
            if(!userAddressListModel.data.isEmpty()){
                for(int i= 0; i<userAddressListModel.data.size();i++){
                    if(Objects.equals(userAddressListModel.data.get(i)._id, keyId)){
                        returnAddressIntent.putExtra("addressId",keyId);
                        returnAddressIntent.putExtra("recipientName", userAddressListModel.data.get(i).recipientName);
                        returnAddressIntent.putExtra("recipientPhone",userAddressListModel.data.get(i).recipientPhone);
                        returnAddressIntent.putExtra("fullAddress",userAddressListModel.data.get(i).fullAddress);
                        returnAddressIntent.putExtra("districtExtId",userAddressListModel.data.get(i).districtExtId);
                        returnAddressIntent.putExtra("defaultAddress",userAddressListModel.data.get(i).defaultAddress);
                        returnAddressIntent.putExtra("provinceName",userAddressListModel.data.get(i).province.extName);
                        returnAddressIntent.putExtra("provinceId",userAddressListModel.data.get(i).province.id);
                        returnAddressIntent.putExtra("cityName",userAddressListModel.data.get(i).city.extName);
                        returnAddressIntent.putExtra("cityId",userAddressListModel.data.get(i).city.id);
                        returnAddressIntent.putExtra("districtId",userAddressListModel.data.get(i).district.id);
                        returnAddressIntent.putExtra("areaName",userAddressListModel.data.get(i).district.extName);
                    }
                }
            }
            startGotoAddress.launch(returnAddressIntent);
        }
        if(Objects.equals(keyType, "backtoorder")){
            // Uses the same selection rule as the list observer, except that it matches by keyId;
            // an unknown id falls back to the first entry, and an empty list clears the selection.
            pageUserAddress = null;
            if(!userAddressListModel.data.isEmpty()){
                for(int i =0; i< userAddressListModel.data.size();i++){
                    if(Objects.equals(userAddressListModel.data.get(i)._id, keyId)){
                        pageUserAddress =userAddressListModel.data.get(i);
                    }
                }
                if(pageUserAddress == null){
                    pageUserAddress = userAddressListModel.data.get(0);
                }
            }
            if(pageUserAddress == null){
                binding.noaddressdesc.setVisibility(View.VISIBLE);
                binding.llserviceotherdatasource.setVisibility(View.GONE);
            }else {
                binding.llserviceotherdatasource.setVisibility(View.VISIBLE);
                binding.noaddressdesc.setVisibility(View.GONE);
                // These lines set the bare values, without the label prefixes that the list
                // observer adds.
                binding.orderusername.setText(pageUserAddress.recipientName);
                binding.orderusermobile.setText(pageUserAddress.recipientPhone);
                binding.orderuseraddress.setText(pageUserAddress.province.extName+" "+ pageUserAddress.city.extName + " " + pageUserAddress.district.extName + " " + pageUserAddress.fullAddress);
            }
        }
    }

}
