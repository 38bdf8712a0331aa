/*
 * Lists membership products through VipBuyViewModel, lets the user pick one of up to three tiles,
 * and runs the purchase. After a notice dialog, a pay-method popup calls back onSubmitClick, which
 * creates a subscription order. The order result triggers a pay request, and that response starts
 * either a PayReq through MyApplication.iwxapi or an Alipay PayTask on a background thread. A
 * successful Alipay status, or a vip_order_paysuccess event from the shared
 * UtilCommonOrderPayViewModel, shows a waiting view and polls the subscription check every second.
 * When the server reports subscribed, the flag is saved on the user and the button switches to
 * contact mode. goodSelectIndex and pagePayType are shared by these callbacks and must keep their
 * values from order creation until payment handling.
 */
package com.quareria.spacey.ui.vip;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.PayTask;
import com.quareria.spacey.MyApplication;
import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.UtilCommonOrderPayViewModel;
import com.quareria.spacey.data.model.AliPayResult;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.data.model.VipProductListModel;
import com.quareria.spacey.databinding.ActivityVipBuyBinding;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;
import com.quareria.spacey.ui.privacy_policy.PrivacyPolicyActivity;
import com.quareria.spacey.ui.vip.popup.BottomVipOrderPayCommitPopup;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;
import java.util.Objects;

public class VipBuyActivity extends AppCompatActivity implements BottomVipOrderPayCommitPopup.PopSubmitClickListener {
    private static final String TAG = "VipBuyActivity";
    /**
     * Message code for Alipay results. handleMessage matches it with a literal case 1, so the two
     * must stay equal.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Holds the latest pay response. startPayWx reads it on a worker thread, so it must be
     * assigned before that thread starts.
     */
    ProductOrderPayModel productOrderPayModel;

    private ActivityVipBuyBinding binding;
    private VipBuyViewModel vipBuyViewModel;

    /**
     * Set only when the product list arrives. The submit dialog, onSubmitClick and both
     * payment-success paths index into its goods, so they assume the list has loaded.
     */
    private VipProductListModel pageVipProductList;
    /**
     * Position in the goods list, not a sort value: tile 1 sets 0, tile 2 sets 1, tile 3 sets 2.
     * Tiles are filled by sort, so the product bought is whatever sits at that position in the
     * server list.
     */
    private int goodSelectIndex = 0;
    /**
     * Starts at 2, and onSubmitClick overwrites it from the popup's keyId. The pay-response
     * observer treats 2 as the PayReq path and every other value as the Alipay path.
     */
    int pagePayType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipBuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        vipBuyViewModel = new ViewModelProvider(this)
                .get(VipBuyViewModel.class);

        Util.fullScreenAfter(this.getWindow());
        UmentUtil.addUmentEvent(this, "view_vip_page");

        // Defaults the selection to the first tile, which matches the tile the layout presumably
        // highlights first.
        goodSelectIndex = 0;
        // Runs before the product request, using only the cached user. The submit click handler
        // later branches on the button text set here.
        initVipData();
        initData();
        initEvent();
        initObserve();
    }

    private void initData() {
        vipBuyViewModel.membership_getgoodslist();
    }

    private void initVipData() {
        if (UserManager.get().getUser().isSubscribed) {
            // The button label doubles as a mode flag: this text lacks the purchase word, so
            // clicks open the contact popup instead of the purchase dialog.
            binding.btnSubmitorder.setText("联系客服【备注会员】");
            binding.llLinkcf.setVisibility(View.VISIBLE);
        }
        else {
            binding.btnSubmitorder.setText("立即购买");
            binding.llLinkcf.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        binding.clsku1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tile highlights itself and resets the other two backgrounds, so exactly one
                // tile looks selected.
                binding.clsku1.setBackgroundResource(R.drawable.bg_gray_brand_select);
                binding.clsku2.setBackgroundResource(R.drawable.bg_black18);
                binding.clsku3.setBackgroundResource(R.drawable.bg_black18);
                goodSelectIndex = 0;
            }
        });
        binding.clsku2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.clsku2.setBackgroundResource(R.drawable.bg_gray_brand_select);
                binding.clsku1.setBackgroundResource(R.drawable.bg_black18);
                binding.clsku3.setBackgroundResource(R.drawable.bg_black18);
                goodSelectIndex = 1;
            }
        });
        binding.clsku3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.clsku3.setBackgroundResource(R.drawable.bg_gray_brand_select);
                binding.clsku2.setBackgroundResource(R.drawable.bg_black18);
                binding.clsku1.setBackgroundResource(R.drawable.bg_black18);
                goodSelectIndex = 2;
            }
        });

        binding.textviewUserXiyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v))
                    return ;

                Intent startintent = new Intent(VipBuyActivity.this, PrivacyPolicyActivity.class);
                startintent.putExtra("isvip", true);
                startActivity(startintent);
            }
        });

        binding.btnSubmitorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Branches on the label set by initVipData: text containing the purchase word
                // means not yet subscribed.
                if (binding.btnSubmitorder.getText().toString().contains("购买")) {
                    new AlertDialog.Builder(VipBuyActivity.this)
                            .setTitle("会员订阅购买服务须知")
                            .setMessage("由于部分手机不支持气压传感器导致无法爬楼计数，购买前请务必先确认APP是否可以正常爬楼，请注意:购买会员无法解决手机不计数问题！\n\n您订阅的会员服务属于不退订商品，请阅读并了解会员权益，您是否继续订阅购买？")
                            .setPositiveButton("我已了解，继续购买",(di, i)->{
                                if (goodSelectIndex < 0) {
                                    Util.showSuccess("您还没选择订阅时长类型！", VipBuyActivity.this);
                                }
                                else {
                                    // Passes the chosen product and this activity, which
                                    // implements PopSubmitClickListener, so the popup's pay-method
                                    // choice returns through onSubmitClick.
                                    new BottomVipOrderPayCommitPopup(VipBuyActivity.this, pageVipProductList.data.goods.get(goodSelectIndex), VipBuyActivity.this).show();
                                }
                            }).setNegativeButton("稍后购买", (di, i)->{}).show();
                }
                else {
                    new BottomHelpContactUsPopup(VipBuyActivity.this, "「备注会员联系客服人员」").show();
                }

            }
        });

        binding.btnLinkcf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new BottomHelpContactUsPopup(VipBuyActivity.this, "「微信扫码联系客服人员」").show();
            }
        });

        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VipBuyActivity.this.finish();
            }
        });
        binding.btnPaynowait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the waiting view also ends polling, because the subscription check
                // reschedules itself only while this view is visible.
                binding.llwaitingview.setVisibility(View.GONE);
            }
        });
    }

    private void initObserve() {
        vipBuyViewModel.getResVipProductListResult().observe(this, new Observer<Result<VipProductListModel>>() {
            @Override
            public void onChanged(@Nullable Result<VipProductListModel> resResult) {
                if (resResult == null) {
                    return;
                }
                // An error is shown but does not stop processing, so any data that came with it is
                // still rendered.
                if (resResult.getError() != null) {
                    Util.showM(resResult.getError().getMessage(), VipBuyActivity.this);
                }
                if (resResult.getData() != null) {
                    pageVipProductList = resResult.getData();

                    // Hides all tiles first so only sorts present in the response reappear. A good
                    // whose sort is not 1, 2 or 3 gets no tile.
                    binding.clsku1.setVisibility(View.GONE);
                    binding.clsku2.setVisibility(View.GONE);
                    binding.clsku3.setVisibility(View.GONE);

                    // ORs in the strike-through flag so existing paint flags on the original-price
                    // labels are kept.
                    binding.textViewMonth5.setPaintFlags(binding.textViewMonth5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.textViewYear5.setPaintFlags(binding.textViewYear5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.textViewForever5.setPaintFlags(binding.textViewForever5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // If two goods share a sort, the later one overwrites that tile's text.
                    for (int i = 0; i < pageVipProductList.data.goods.size(); ++i) {
                        if (pageVipProductList.data.goods.get(i).sort == 1) {
                            binding.clsku1.setVisibility(View.VISIBLE);
                            binding.textViewMonth1.setText(pageVipProductList.data.goods.get(i).name);
                            binding.textViewMonth2.setText("￥" + pageVipProductList.data.goods.get(i).sellingPrice + " / " + pageVipProductList.data.goods.get(i).timeUnit);
                            binding.textViewMonth5.setText("￥" + pageVipProductList.data.goods.get(i).originalPrice);
                            // Discount is (original - selling) * 100 / original with two decimals.
                            // For example, original 30 and selling 18 give 12 * 100 / 30, which is
                            // shown as 40.00%.
                            binding.textViewMonth4.setText("限时优惠" + String.format("%.2f", (pageVipProductList.data.goods.get(i).originalPrice-pageVipProductList.data.goods.get(i).sellingPrice) *100.0/ pageVipProductList.data.goods.get(i).originalPrice) + "%");
                        }
                        if (pageVipProductList.data.goods.get(i).sort == 2) {
                            binding.clsku2.setVisibility(View.VISIBLE);
                            binding.textViewYear1.setText(pageVipProductList.data.goods.get(i).name);
                            binding.textViewYear2.setText("￥" + pageVipProductList.data.goods.get(i).sellingPrice + " / " + pageVipProductList.data.goods.get(i).timeUnit);
                            binding.textViewYear5.setText("￥" + pageVipProductList.data.goods.get(i).originalPrice);
                            binding.textViewYear4.setText("限时优惠" + String.format("%.2f", (pageVipProductList.data.goods.get(i).originalPrice-pageVipProductList.data.goods.get(i).sellingPrice) * 100.0 / pageVipProductList.data.goods.get(i).originalPrice) + "%");
                        }
                        if (pageVipProductList.data.goods.get(i).sort == 3) {
                            binding.clsku3.setVisibility(View.VISIBLE);
                            binding.textViewForever1.setText(pageVipProductList.data.goods.get(i).name);
                            binding.textViewForever2.setText("￥" + pageVipProductList.data.goods.get(i).sellingPrice + " / " + pageVipProductList.data.goods.get(i).timeUnit);
                            binding.textViewForever5.setText("￥" + pageVipProductList.data.goods.get(i).originalPrice);
                            binding.textViewForever4.setText("限时优惠" + String.format("%.2f", (pageVipProductList.data.goods.get(i).originalPrice-pageVipProductList.data.goods.get(i).sellingPrice) * 100.0 / pageVipProductList.data.goods.get(i).originalPrice) + "%");
                        }
                    }
                }
            }
        });

        vipBuyViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(@Nullable Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }
                // Order creation and the subscription check post to the same LiveData, so the
                // business type decides which branch handles a result.
                if (Objects.equals(resResult.getBusinessType(), "membership_createsubscribeorder")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        // Uses the created order's number, name and total with the chosen pay type
                        // to request payment parameters, answered through
                        // getResProductOrderPayResult.
                        vipBuyViewModel.membership_vippay(resResult.getData().orderNo, pagePayType, resResult.getData().productName, resResult.getData().totalPrice);

                    }
                }
                if (Objects.equals(resResult.getBusinessType(), "membership_checksubscribe")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        if (resResult.getData().isSubscribed) {
                            binding.llwaitingview.setVisibility(View.GONE);

                            // Persists the flag so later calls to initVipData and later screens
                            // see the user as subscribed.
                            User.Data localuser = UserManager.get().getUser();
                            localuser.isSubscribed = true;
                            UserManager.get().saveuser(localuser);
                            UmentUtil.addUmentEvent(VipBuyActivity.this, "pay_viporder");

                            Util.showSuccess("会员订阅支付成功！", VipBuyActivity.this);
                            // Re-running initVipData flips the button into contact mode.
                            initVipData();
                        }
                        else {
                            // Keep polling while the waiting view is shown
                            if (binding.llwaitingview.getVisibility() == View.VISIBLE) {
                                // Each non-subscribed answer schedules exactly one more check a
                                // second later. The loop ends on subscribed, on an error result,
                                // or once the waiting view is hidden.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(() -> vipBuyViewModel.membership_checksubscribe(), 1000);
                            }
                        }
                    }
                }
            }
        });

        vipBuyViewModel.getResProductOrderPayResult().observe(this, new Observer<Result<ProductOrderPayModel>>() {
            @Override
            public void onChanged(@Nullable Result<ProductOrderPayModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (Objects.equals(resResult.getBusinessType(), "membership_vippay")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        productOrderPayModel = resResult.getData();
                        // Type 2 reads the nested paymentResponse, whose timestamp is a string.
                        // Integer.parseInt throws NumberFormatException if that string is not
                        // numeric.
                        if (pagePayType == 2) {
                            productOrderPayModel.data.orderPayType = pagePayType;
                            productOrderPayModel.data.orderNo = resResult.getData().data.orderNo;
                            productOrderPayModel.data.orderTime = Util.timestampToDate(Integer.parseInt(resResult.getData().data.paymentResponse.timestamp), "yyyy-MM-dd HH:mm:ss");
                            productOrderPayModel.data.timestamp = Integer.parseInt(resResult.getData().data.paymentResponse.timestamp);
                            productOrderPayModel.data.paymentResponse = resResult.getData().data.paymentResponse;

                            startPayWx();
                        }
                        else {
                            // Other pay types carry a numeric timestamp and an orderStr, which is
                            // handed directly to the Alipay SDK.
                            productOrderPayModel.data.orderPayType = pagePayType;
                            productOrderPayModel.data.orderNo = resResult.getData().data.orderNo;
                            productOrderPayModel.data.orderTime = Util.timestampToDate(resResult.getData().data.timestamp, "yyyy-MM-dd HH:mm:ss");
                            productOrderPayModel.data.timestamp = resResult.getData().data.timestamp;
                            productOrderPayModel.data.orderStr = resResult.getData().data.orderStr;

                            startAlipayV2(productOrderPayModel.data.orderStr);
                        }
                    }
                }
            }
        });

        // Observes the shared singleton's LiveData with this activity as lifecycle owner, so
        // events arrive only while the activity is active.
        UtilCommonOrderPayViewModel.getInstance().getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(@Nullable Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (Objects.equals(resResult.getBusinessType(), "vip_order_paysuccess")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        // After one second, shows the waiting view, starts subscription polling
                        // and reports the order. The report uses "VIP" plus the user id and the
                        // selling price of the currently selected product.
                        handler.postDelayed(() -> {
                            binding.llwaitingview.setVisibility(View.VISIBLE);
                            vipBuyViewModel.membership_checksubscribe();
                            vipBuyViewModel.ordernotify("VIP"+UserManager.get().getUser().id, ""+pageVipProductList.data.goods.get(goodSelectIndex).sellingPrice);
                        }, 1000);
                    }
                }
            }
        });
    }

    /**
     * Builds a PayReq entirely from the stored paymentResponse, with packageValue fixed to
     * Sign=WXPay and extData carrying the order number behind an ordervippay@ prefix. The request
     * is sent from a new thread.
     */
    public void startPayWx() {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = productOrderPayModel.data.paymentResponse.appid;
                request.partnerId = productOrderPayModel.data.paymentResponse.partnerId;
                request.prepayId = productOrderPayModel.data.paymentResponse.prepayId;
                request.packageValue = "Sign=WXPay";
                request.extData = "ordervippay@"+productOrderPayModel.data.orderNo;
                request.nonceStr = productOrderPayModel.data.paymentResponse.nonceStr;
                request.timeStamp = productOrderPayModel.data.paymentResponse.timestamp;
                request.sign = productOrderPayModel.data.paymentResponse.sign;
                MyApplication.iwxapi.sendReq(request);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void startAlipayV2(final String payorderInfo) {
        Runnable payRunnable = new Runnable() {
            public void run() {
                PayTask alipay = new PayTask(VipBuyActivity.this);
                // payV2 blocks until the payment flow ends, so it runs on a new thread, and its
                // result map is passed back through malipayHandler.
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
     * Built with the no-argument constructor during field initialisation, so it binds to the
     * looper of the thread creating the activity, and handleMessage runs on that thread.
     */
    private Handler malipayHandler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Same delayed flow as the vip_order_paysuccess observer: show the waiting
                        // view, poll the subscription check, and report the order amount.
                        handler.postDelayed(() -> {
                            binding.llwaitingview.setVisibility(View.VISIBLE);
                            vipBuyViewModel.membership_checksubscribe();
                            vipBuyViewModel.ordernotify("VIP"+UserManager.get().getUser().id, ""+pageVipProductList.data.goods.get(goodSelectIndex).sellingPrice);
                        }, 1000);

                    } else {
                        Util.showM("订单支付失败！", getApplicationContext());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onSubmitClick(String keyType, String keyId) {
        if (Objects.equals(keyType, "payorder")) {
            pagePayType = Integer.parseInt(keyId);
            vipBuyViewModel.membership_createsubscribeorder(pageVipProductList.data.goods.get(goodSelectIndex)._id, pagePayType);

        }
    }
}
