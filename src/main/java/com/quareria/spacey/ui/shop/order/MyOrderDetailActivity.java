/*
 * Shows one shop order, found by the order number passed in the launching intent, and offers the
 * actions its status allows: paying, cancelling, confirming receipt, asking for or opening a
 * refund, commenting, and copying the tracking number. onCreate asks the view model for the
 * detail. The detail observer hides every action button and then shows the ones that match
 * orderStatus and refundStatus. Each action goes through a confirmation dialog or popup to a view
 * model call, and its result reaches a second observer keyed by business type, which reloads the
 * detail on success. Payment first fetches pay parameters, then starts the WeChat or Alipay SDK on
 * a worker thread; the Alipay result comes back through a main-thread Handler, and a shared pay
 * view model instance reports payment success from elsewhere.
 */
package com.quareria.spacey.ui.shop.order;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.MyApplication;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.UtilCommonOrderPayViewModel;
import com.quareria.spacey.data.model.AliPayResult;
import com.quareria.spacey.data.model.ProductOrderDetailModel;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.databinding.ActivityMyOrderDetailBinding;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;
import com.quareria.spacey.ui.shop.popup.BottomSelectRefundGoodNumPopup;
import com.quareria.spacey.ui.shop.popup.BottomSelectRefundReasonPopup;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Implements both popup listener interfaces so the refund reason popup and the goods-count popup
 * report back to onSubmitClick, which chains them into one refund request.
 */
public class MyOrderDetailActivity extends AppCompatActivity implements BottomSelectRefundReasonPopup.PopSubmitClickListener, BottomSelectRefundGoodNumPopup.PopSubmitClickListener   {

    private static final String TAG = "MyOrderDetailActivity";

    /**
     * Inflated in onCreate before any observer is registered; every view access in the observers
     * and click handlers goes through it.
     */
    private ActivityMyOrderDetailBinding binding;
    /**
     * Scoped to this activity by ViewModelProvider, so it outlives configuration changes, and its
     * LiveData hands the latest value to observers registered again after one.
     */
    private MyOrderDetailViewModel myOrderDetailViewModel;

    /**
     * Replaced in onCreate by the "orderNo" intent extra, which is null when the extra is missing.
     * It is the key for the detail, cancel, confirm, pay and refund requests and for the
     * pay-success screen.
     */
    private String pageOrderNo = "";
    /**
     * Null until the first successful detail result arrives, and replaced on each reload. Click
     * handlers and the pay observer read it, so they depend on the detail having loaded first.
     */
    private ProductOrderDetailModel.ProductOrderDetail pageProductOrderDetail;
    /**
     * Holds the reason picked in the first refund popup until the goods-count popup answers, so
     * onSubmitClick can send both in one request.
     */
    private String pageRefundOrderReason = "";
    /**
     * Count parsed from the goods-count popup's answer and sent as goodsCount for the first order
     * item.
     */
    private int pageRefundOrderGoodNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMyOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Makes only the status bar transparent through UltimateBarX.
        UltimateBarX.statusBarOnly(this)
                .transparent()
                .apply();

        myOrderDetailViewModel = new ViewModelProvider(this).get(MyOrderDetailViewModel.class);

        // Read before initData because the detail request needs the order number.
        this.pageOrderNo = getIntent().getStringExtra("orderNo");

        // Requests the detail before the observers are attached. LiveData passes its latest value
        // to an observer once it becomes active, so a result posted early is still rendered.
        initData();
        initDataObserve();
        initEnvent();
    }



    /**
     * Sent again after every successful action, so the screen re-renders from fresh server data
     * instead of changing views locally.
     */
    public void initData() {
        myOrderDetailViewModel.shop_order_detail(this.pageOrderNo);
    }

    public void initDataObserve() {
        //获取订单详情
        myOrderDetailViewModel.getResProductOrderDetailResult().observe(this, new Observer<Result<ProductOrderDetailModel>>() {
            @Override
            public void onChanged(Result<ProductOrderDetailModel> resResult) {
                // Only results tagged "shop_order_detail" are handled. An error returns with no
                // message, which leaves the previous render on screen.
                if (resResult == null) {
                    return;
                }
                if (Objects.equals(resResult.getBusinessType(), "shop_order_detail")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        // Stored so the click handlers, the pay observer and the refund popups
                        // read the same order the screen shows.
                        pageProductOrderDetail = resResult.getData().data;
                        // All action buttons are hidden first so each render starts with none
                        // showing. The status blocks below only switch buttons on, so without this
                        // a button from the previous status would stay visible after a reload.
                        binding.btnOrdercansl.setVisibility(View.GONE);
                        binding.btnGotopay.setVisibility(View.GONE);
                        binding.btnConfrimorder.setVisibility(View.GONE);
                        binding.btnOrderrefunt.setVisibility(View.GONE);
                        binding.btnOrderrefuntafterconfirm.setVisibility(View.GONE);
                        binding.btnOrderrefuntcansl.setVisibility(View.GONE);
                        binding.btnGotoorderrefunt.setVisibility(View.GONE);
                        binding.btnShareorder.setVisibility(View.GONE);

                        // Only the first entry of newBeeMallOrderItemVOS is shown here and in the
                        // handlers below; an empty list throws IndexOutOfBoundsException.
                        binding.orderProductName.setText(pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsName);
                        // Amounts are divided by 100.0 and formatted with two decimals. For
                        // example, a sellingPrice of 12990 gives "￥129.90".
                        binding.orderProductPrice.setText("￥" + String.format("%.2f", pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).sellingPrice / 100.0));
                        binding.orderProductNum.setText(pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsCount + " 件");
                        binding.orderProductAttr.setText(pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsValues);

                        binding.ordertotalsum.setText("￥" + String.format("%.2f", pageProductOrderDetail.totalPrice / 100.0));

                        //原价与运费设置样式
                        binding.orderorgtotalsum.setPaintFlags(binding.orderorgtotalsum.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.orderorgtotalsum.setText("￥" + String.format("%.2f", pageProductOrderDetail.originalTotalPrice / 100.0));
                        binding.orderyunfeihuaxian.setPaintFlags(binding.orderyunfeihuaxian.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.orderyunfeihuaxian.setText("￥" + String.format("%.2f", pageProductOrderDetail.expressPrice / 100.0));

                        // An actual shipping fee of 0 shows the free-shipping text instead of
                        // "￥0.00".
                        if (pageProductOrderDetail.actualExpressPrice == 0) {
                            binding.orderyunfei.setText("包邮");
                        } else {
                            binding.orderyunfei.setText("￥" + String.format("%.2f", pageProductOrderDetail.actualExpressPrice / 100.0));
                        }

                        binding.textViewGyh4.setText("￥" + String.format("%.2f", pageProductOrderDetail.orderSellingPrice / 100.0));

                        //计算减价
                        binding.textViewGyh2.setText("￥" + String.format("%.2f", (pageProductOrderDetail.orderOriginalPrice - pageProductOrderDetail.orderSellingPrice) / 100.0));


                        binding.orderProductAttr.setText(pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsValues);
                        // Name and phone are joined by a space; the address is province, city,
                        // region and detail address, also separated by spaces.
                        binding.textViewUserName.setText(pageProductOrderDetail.orderAddressV0.userName + " " + pageProductOrderDetail.orderAddressV0.userPhone);
                        binding.textViewUseraddress.setText(pageProductOrderDetail.orderAddressV0.provinceName + " " + pageProductOrderDetail.orderAddressV0.cityName + " " + pageProductOrderDetail.orderAddressV0.regionName + " " + pageProductOrderDetail.orderAddressV0.detailAddress);

                        // Optional lines are hidden when their value is null, so the order number
                        // or creation time never shows the bare label.
                        if (pageProductOrderDetail.orderNo != null) {
                            binding.textorderno.setText("订单编号：" + pageProductOrderDetail.orderNo);
                        } else {
                            binding.textorderno.setVisibility(View.GONE);
                        }

                        if (pageProductOrderDetail.createTime != null) {
                            binding.textordertime.setText("下单时间：" + pageProductOrderDetail.createTime);
                        } else {
                            binding.textordertime.setVisibility(View.GONE);
                        }

                        // Pay type and pay time are set back to VISIBLE when present, so a reload
                        // after payment shows them even if an earlier render hid them.
                        if (pageProductOrderDetail.payTypeString != null) {
                            binding.textorderpaytype.setText("支付方式：" + pageProductOrderDetail.payTypeString);
                            binding.textorderpaytype.setVisibility(View.VISIBLE);
                        } else {
                            binding.textorderpaytype.setVisibility(View.GONE);
                        }

                        if (pageProductOrderDetail.payTime != null) {
                            binding.textorderpaytime.setText("支付时间：" + pageProductOrderDetail.payTime);
                            binding.textorderpaytime.setVisibility(View.VISIBLE);
                        } else {
                            binding.textorderpaytime.setVisibility(View.GONE);
                        }


                        // The cover image URL is a fixed host followed by goodsCoverImg. All
                        // corners are rounded with radius 10 and margin 0, and both the disk cache
                        // (AUTOMATIC) and the memory cache are used.
                        Glide.with(MyOrderDetailActivity.this)
                                .load("https://img.shop.example/" + pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsCoverImg)
                                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(false)
                                .into(binding.imageProductImage);



                        // The server's status text is the default, and the status blocks below
                        // replace it with local wording for most known statuses.
                        binding.orderstatusdesc.setText(pageProductOrderDetail.orderStatusString);

                        //订单关闭与取消
                        if (pageProductOrderDetail.orderStatus < 0 && -4 < pageProductOrderDetail.orderStatus) {
                            binding.orderstatustip.setText("订单关闭或取消，感谢信任");
                        }

                        //待支付
                        if (pageProductOrderDetail.orderStatus == 0) {
                            binding.btnGotopay.setVisibility(View.VISIBLE);
                            binding.btnOrdercansl.setVisibility(View.VISIBLE);
                            binding.orderstatustip.setText("订单将于" + Util.formatSecondsNew(pageProductOrderDetail.userOrderPreAutoCloseTime) + " 后关闭");
                        }



                        //等待发货，库房拣货中
                        if (pageProductOrderDetail.orderStatus == 1) {

                            binding.orderstatusdesc.setText("等待发货");
                            binding.orderstatustip.setText("库房拣货中");

                            // For status 1, a refundStatus of 0, 1 or 2 together with a non-empty
                            // refundOrderNo shows the button that opens that refund; any other
                            // combination shows the apply-for-refund button. For example,
                            // refundStatus 1 with refundOrderNo "R1" opens the refund, while
                            // refundStatus 1 with an empty number offers to apply.
                            if (pageProductOrderDetail.refundStatus == 0 || pageProductOrderDetail.refundStatus == 1 || pageProductOrderDetail.refundStatus == 2) {
                                if (!Util.isEmptyNull(pageProductOrderDetail.refundOrderNo)) {
                                    binding.btnGotoorderrefunt.setVisibility(View.VISIBLE);
                                } else {
                                    binding.btnOrderrefunt.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.btnOrderrefunt.setVisibility(View.VISIBLE);
                            }
                        }

                        //配货完成
                        if (pageProductOrderDetail.orderStatus == 2) {

                            binding.orderstatusdesc.setText("包裹配货完成，等待取件");
                            binding.orderstatustip.setText("配货完成，等待取件");

                            // Status 2 offers no new refund; only an existing refund order with
                            // status 0–2 can be opened.
                            if (pageProductOrderDetail.refundStatus == 0 || pageProductOrderDetail.refundStatus == 1 || pageProductOrderDetail.refundStatus == 2) {
                                if (!Util.isEmptyNull(pageProductOrderDetail.refundOrderNo)) {
                                    binding.btnGotoorderrefunt.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        //物流运输中
                        if (pageProductOrderDetail.orderStatus == 3) {

                            binding.orderstatusdesc.setText("包裹运输中，等待签收");
                            binding.orderstatustip.setText("根据快递公司返回的记录来签收");

                            // Status 3 shows the express panel with carrier and tracking number
                            // (the copy control puts the number on the clipboard) and the
                            // confirm-receipt button.
                            binding.clmainexcpressview.setVisibility(View.VISIBLE);
                            binding.clorderexpress.setVisibility(View.VISIBLE);
                            binding.textorderexpresscompeny.setText("快递公司：" + pageProductOrderDetail.expressCompany);
                            binding.textorderexpressno.setText("快递单号：" + pageProductOrderDetail.expressNo);

                            binding.btnConfrimorder.setVisibility(View.VISIBLE);

                            if (pageProductOrderDetail.refundStatus == 0 || pageProductOrderDetail.refundStatus == 1 || pageProductOrderDetail.refundStatus == 2) {
                                if (!Util.isEmptyNull(pageProductOrderDetail.refundOrderNo)) {
                                    binding.btnGotoorderrefunt.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        //交易成功
                        if (pageProductOrderDetail.orderStatus == 4) {

                            binding.orderstatusdesc.setText("交易完成");
                            binding.orderstatustip.setText("感谢您的信任与支持");

                            // For status 4 with a refundCount above 0, the count reads like "3
                            // 件（已退1件）" for 3 bought and 1 refunded. The comment button shows in
                            // both branches.
                            if (pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).refundCount > 0) {
                                binding.orderProductNum.setText(pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsCount + " 件（已退" + pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).refundCount + "件）");
                                binding.btnShareorder.setVisibility(View.VISIBLE);
                            } else {
                                binding.btnShareorder.setVisibility(View.VISIBLE);
                            }
                        }

                        //确认收货
                        if (pageProductOrderDetail.orderStatus == 5) {

                            binding.orderstatusdesc.setText("已确认收货，订单即将关闭");
                            binding.clmainexcpressview.setVisibility(View.VISIBLE);
                            // For status 5, the tip shows userOrderAutoCloseTime formatted by
                            // Util.formatSecondsNew. The refund-after-confirm button replaces the
                            // apply button unless an existing refund (status 0–2 with an order
                            // number) can be opened, and every branch hides the comment button.
                            binding.orderstatustip.setText(Util.formatSecondsNew(pageProductOrderDetail.userOrderAutoCloseTime) + " 后将自动确认交易");

                            if (pageProductOrderDetail.refundStatus == 0 || pageProductOrderDetail.refundStatus == 1 || pageProductOrderDetail.refundStatus == 2) {
                                if (!Util.isEmptyNull(pageProductOrderDetail.refundOrderNo)) {
                                    binding.btnGotoorderrefunt.setVisibility(View.VISIBLE);
                                    binding.btnShareorder.setVisibility(View.GONE);
                                } else {
                                    binding.btnOrderrefuntafterconfirm.setVisibility(View.VISIBLE);
                                    binding.btnShareorder.setVisibility(View.GONE);
                                }
                            } else {
                                binding.btnOrderrefuntafterconfirm.setVisibility(View.VISIBLE);
                                binding.btnShareorder.setVisibility(View.GONE);
                            }

                        }

                        //退款申请审核中
                        if (pageProductOrderDetail.orderStatus == 10) {

                            binding.orderstatusdesc.setText("退款申请审核中");
                            binding.orderstatustip.setText("我们将在1个工作日内审核您的退款申请");

                            // While a refund is under review (10), only an existing refund order
                            // with status 0–2 can be opened.
                            if (pageProductOrderDetail.refundStatus == 0 || pageProductOrderDetail.refundStatus == 1 || pageProductOrderDetail.refundStatus == 2) {
                                if (!Util.isEmptyNull(pageProductOrderDetail.refundOrderNo)) {
                                    binding.btnGotoorderrefunt.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        //  退款成功
                        if (pageProductOrderDetail.orderStatus == 11) {
                            binding.orderstatusdesc.setText("退款成功");
                            binding.orderstatustip.setText("感谢您的信任与支持");
                            // Refund success (11) always appends the refunded count, even when it
                            // is 0.
                            binding.orderProductNum.setText(pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsCount + " 件（已退" + pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).refundCount + "件）");
                        }

                        //订单取消
                        if (pageProductOrderDetail.orderStatus == -1 || pageProductOrderDetail.orderStatus == -2 || pageProductOrderDetail.orderStatus == -3) {
                            binding.orderstatusdesc.setText("订单已取消");
                            binding.orderstatustip.setText("感谢您的信任与支持");
                        }

                        // Runs after every status block, so admins (the user flag or the cached
                        // app flag) get the comment button for any status, including status 5,
                        // where it was hidden above.
                        if (UserManager.get().getUser().isAdmin || DataCacheManager.getHomeWorkOutData().isAppAdmin) {
                            binding.btnShareorder.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        });

        // Routes the results of cancel, confirm receipt, refund cancel, refund and pay success by
        // business type. Each success shows a toast and calls initData so the buttons match the
        // new status; an error returns silently.
        myOrderDetailViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }

                if (Objects.equals(resResult.getBusinessType(), "shop_order_cancel")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {

                        Util.showSuccess("订单取消成功！", MyOrderDetailActivity.this);
                        initData();
                    }
                }

                if (Objects.equals(resResult.getBusinessType(), "shop_order_check")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("确认收货成功！", MyOrderDetailActivity.this);
                        initData();
                    }
                }

                if (Objects.equals(resResult.getBusinessType(), "shop_order_refund_cancel")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("取消退款申请成功！", MyOrderDetailActivity.this);
                        initData();
                    }
                }

                if (Objects.equals(resResult.getBusinessType(), "shop_order_refund")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("退货退款申请成功！", MyOrderDetailActivity.this);
                        // A successful refund request also records the "shop_refund" analytics
                        // event through UmentUtil before reloading.
                        UmentUtil.addUmentEvent(MyOrderDetailActivity.this,"shop_refund");
                        initData();
                    }
                }

                // Reached on the Alipay path after the handler asks for verification. It reloads
                // the detail and opens OrderPaySuccessActivity with the same order number.
                if (Objects.equals(resResult.getBusinessType(), "shop_order_paysuccess")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("订单支付成功！", MyOrderDetailActivity.this);
                        initData();
                        Intent intent = new Intent(MyOrderDetailActivity.this, OrderPaySuccessActivity.class);
                        intent.putExtra("orderNo", pageOrderNo);
                        startActivity(intent);
                    }
                }
            }
        });

        //获取订单支付
        myOrderDetailViewModel.getProductOrderPayModelResult().observe(this, new Observer<Result<ProductOrderPayModel>>() {
            // Handles only "shop_order_pay" results; errors return silently.
            @Override
            public void onChanged(Result<ProductOrderPayModel> resResult) {
                if (resResult == null) {
                    return;
                }

                if (resResult.getError() != null) {
                    return;
                }

                if (Objects.equals(resResult.getBusinessType(), "shop_order_pay")) {
                    // Assigned before the null check, so a result without data still replaces the
                    // previous pay parameters.
                    productOrderPayModel = resResult.getData();
                    if (resResult.getData() != null) {
                        // payType 2 starts WeChat pay; any other value starts Alipay with the
                        // server-built orderStr. This reads pageProductOrderDetail, so the detail
                        // must already be loaded.
                        if (pageProductOrderDetail.payType == 2) {
                            startPayWx();
                        } else {
                            startAlipayV2(productOrderPayModel.data.orderStr);
                        }
                    }
                }
            }
        });

        // Watches the shared instance from UtilCommonOrderPayViewModel.getMyOrderInstance(). A pay
        // success reported there is handled like this activity's own, and clearMyOrderInstance is
        // called before the success screen opens.
        UtilCommonOrderPayViewModel.getMyOrderInstance().getResResult().observe(this, new Observer<Result<ResModel>>() {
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

                        Util.showSuccess("订单支付成功！", MyOrderDetailActivity.this);
                        initData();
                        UtilCommonOrderPayViewModel.clearMyOrderInstance();
                        Intent intent = new Intent(MyOrderDetailActivity.this, OrderPaySuccessActivity.class);
                        intent.putExtra("orderNo", pageOrderNo);
                        startActivity(intent);
                    }
                }

            }
        });
    }



    /**
     * The latest pay parameters from shop_order_pay. Both payment threads read it, and so does the
     * Alipay handler (for orderNo and orderPayType), so it must stay set until the handler runs.
     */
    ProductOrderPayModel productOrderPayModel;

    //启动微信支付
    public void startPayWx() {
        // Runs on a new thread. It builds the WeChat PayReq from the server-signed fields and
        // sends it through MyApplication.iwxapi.
        final Runnable paywxRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq req = new PayReq();
                req.appId = productOrderPayModel.data.paymentResponse.appid;
                req.partnerId = productOrderPayModel.data.paymentResponse.partnerId;
                req.prepayId = productOrderPayModel.data.paymentResponse.prepayId;
                // "Sign=WXPay" is the fixed packageValue for WeChat app pay; extData carries
                // "ordersecondpay@" plus the order number along with the request.
                req.packageValue = "Sign=WXPay";
                req.extData = "ordersecondpay@" + productOrderPayModel.data.orderNo;
                req.nonceStr = productOrderPayModel.data.paymentResponse.nonceStr;
                req.timeStamp = productOrderPayModel.data.paymentResponse.timestamp;
                req.sign = productOrderPayModel.data.paymentResponse.sign;
                MyApplication.iwxapi.sendReq(req);
            }
        };

        Thread paywxThread = new Thread(paywxRunnable);
        paywxThread.start();
    }


    /**
     * Created without a Looper while the activity is being constructed, so it binds to the main
     * thread, and handleMessage can call the view model and show toasts.
     */
    private Handler malipayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only SDK_PAY_FLAG messages are handled; msg.obj is the result map returned by
                // payV2.
                case SDK_PAY_FLAG:
                    //支付宝支付的结果信息
                    @SuppressWarnings("unchecked")
                    AliPayResult aliPayResult = new AliPayResult((Map<String, String>) msg.obj);
                    aliPayResult.getResult();
                    //支付宝支付状态码
                    String resultStatus = aliPayResult.getResultStatus();
                    // The status "9000" is treated as success, and the server is then asked to
                    // verify with orderNo and orderPayType. Any other status only shows the
                    // failure toast, and nothing reloads.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功，请求服务器验证支付
                        myOrderDetailViewModel.shop_order_paysuccess(productOrderPayModel.data.orderNo, productOrderPayModel.data.orderPayType);
                    } else {
                        //支付失败
                        Util.showM("订单支付失败！", getApplicationContext());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //启动支付宝支付
    private static final int SDK_PAY_FLAG = 1;
    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is wrapped in a Message tagged SDK_PAY_FLAG and posted to malipayHandler on the main thread.
     */
    public void startAlipayV2(String payorderInfo) {
        final Runnable alipayRunnable = new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(MyOrderDetailActivity.this).payV2(payorderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                malipayHandler.sendMessage(msg);
            }
        };

        Thread alipayThread = new Thread(alipayRunnable);
        alipayThread.start();
    }

    /**
     * Wires each button once. The handlers read pageProductOrderDetail at click time, so they act
     * on whichever detail loaded last.
     */
    public void initEnvent() {
        //联系客服
        binding.btnLinkkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every handler first asks Util.needIgnoreClick and returns when it says so.
                if (Util.needIgnoreClick(v)) return;

                BottomHelpContactUsPopup popup = new BottomHelpContactUsPopup(MyOrderDetailActivity.this, "「微信扫码联系客服人员」");
                popup.show();
            }
        });

        binding.btnGotoorderrefunt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;

                // Opens the refund screen with the order's refundOrderNo, which the detail
                // observer only shows this button for when it is non-empty.
                Intent intent = new Intent(MyOrderDetailActivity.this, MyDefundOrderDetailActivity.class);
                intent.putExtra("refundOrderNo", pageProductOrderDetail.refundOrderNo);
                startActivity(intent);
            }
        });

        //发布商品评论
        binding.btnShareorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;

                // Passes the first item's SKU and SPU identifiers, name, image and attributes,
                // with the order number under the "orderId" key.
                Intent intent = new Intent(MyOrderDetailActivity.this, OrderCommentUpdateActivity.class);
                intent.putExtra("skuId", pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsId);
                intent.putExtra("spuId", pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).spuId);
                intent.putExtra("spuNo", pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).spuNo);
                intent.putExtra("orderId", pageProductOrderDetail.orderNo);
                intent.putExtra("skuName", pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsName);
                intent.putExtra("skuImage", pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsCoverImg);
                intent.putExtra("skuAttr", pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsValues);
                startActivity(intent);
            }
        });
        //取消订单
        binding.btnOrdercansl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                showDeletePageDialog();
            }
        });

        //确认收货
        binding.btnConfrimorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                showConfirmPageDialog();
            }
        });

        //商品退货退款
        binding.btnOrderrefunt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                showConfirmRefuntPageDialog();
            }
        });

        //取消退货退款
        binding.btnOrderrefuntcansl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                showConfirmRefuntCanslPageDialog();
            }
        });

        //复制快递单号
        binding.textviewCopycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                copyTextToClipboard(MyOrderDetailActivity.this, pageProductOrderDetail.expressNo);
            }
        });


        //已确认收货后仍然申请退款
        binding.btnOrderrefuntafterconfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;
                showConfirmRefuntAfterConfrimPageDialog();
            }
        });

        //去支付
        binding.btnGotopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;

                // Requests pay parameters with the order's current payType; the pay observer then
                // picks the SDK.
                myOrderDetailViewModel.shop_order_pay(pageOrderNo, pageProductOrderDetail.payType);
            }
        });

        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) return;

                // Returns result code 20 to the caller before closing.
                setResult(20);
                finish();
            }
        });
    }



    /**
     * Puts the text on the system clipboard with the label "label" and shows a toast. Nothing
     * happens when context is null.
     */
    private void copyTextToClipboard(Context context, String cententText) {
        if (context != null) {
            // 获取系统剪贴板服务
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建一个ClipData对象，并设置要复制的文本内容
            ClipData clipData = ClipData.newPlainText("label", cententText);
            // 将ClipData对象放入系统剪贴板
            clipboard.setPrimaryClip(clipData);

            Util.showSuccess("复制成功", context);
        }
    }

    /**
     * Cancelling the order needs a confirmation. The positive button calls shop_order_cancel, and
     * its result reaches the second observer. setCancelable(false) means only the two buttons can
     * close the dialog; back press and outside taps do not.
     */
    private void showDeletePageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作确认提示");
        builder.setMessage("您是否确认取消订单？");
        builder.setPositiveButton(
                "确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        myOrderDetailViewModel.shop_order_cancel(pageOrderNo);
                    }
                });

        builder.setNegativeButton(
                "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });

        builder.setCancelable(false);
        builder.show();
    }

    //未出库全部退款点击
    private void showConfirmRefuntPageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作确认提示");
        builder.setMessage("您是否确认取消发货并退款？");
        builder.setPositiveButton(
                "确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Refunds the full goodsCount of the first item with a fixed reason. The
                        // single goodsId/goodsCount map is wrapped in a list and serialised by
                        // Util.toJson.
                        ArrayList list = new ArrayList<>();
                        HashMap map = new HashMap<>();
                        map.put("goodsId", pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsId);
                        map.put("goodsCount", pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsCount);
                        list.add(map);

                        myOrderDetailViewModel.shop_order_refund(pageOrderNo, "未发货退单", Util.toJson(list));
                    }
                });

        builder.setNegativeButton(
                "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });

        builder.setCancelable(false);
        builder.show();
    }

    //确认收货后退款前调用弹框
    private void showConfirmRefuntAfterConfrimPageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作确认提示");
        builder.setMessage("您是否确认申请退款？");
        builder.setPositiveButton(
                "确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // This activity is passed as the popup listener, so the chosen reason
                        // continues in onSubmitClick with keyType "reasonconfirm".
                        BottomSelectRefundReasonPopup popup = new BottomSelectRefundReasonPopup(MyOrderDetailActivity.this, MyOrderDetailActivity.this);
                        popup.show();
                    }
                });

        builder.setNegativeButton(
                "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });

        builder.setCancelable(false);
        builder.show();
    }



    //取消退货退款弹框
    private void showConfirmRefuntCanslPageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作确认提示");
        builder.setMessage("您是否确认取消退款申请？");
        builder.setPositiveButton(
                "确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Cancelling a refund is keyed by the refundOrderNo, not the order number.
                        myOrderDetailViewModel.shop_order_refund_cancel(pageProductOrderDetail.refundOrderNo);
                    }
                });

        builder.setNegativeButton(
                "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });

        builder.setCancelable(false);
        builder.show();
    }

    //确认收货弹框
    private void showConfirmPageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作确认提示");
        builder.setMessage("您是否确认收货签收？");
        builder.setPositiveButton(
                "确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On success the second observer reloads the detail, which then shows the
                        // status the server moved the order to.
                        myOrderDetailViewModel.shop_order_check(pageOrderNo);
                    }
                });

        builder.setNegativeButton(
                "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });

        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Runs the two-step refund after confirmation. "reasonconfirm" stores the reason and opens the
     * goods-count popup with all order items. "refundnumconfirm" parses the count and sends the
     * refund for the first item with the stored reason. Integer.parseInt throws
     * NumberFormatException for a non-numeric keyId, and any other keyType is ignored.
     */
    @Override
    public void onSubmitClick(String keyType, String keyId) {
        if (Objects.equals(keyType, "reasonconfirm")) {
            pageRefundOrderReason = keyId;
            //绘制选择商品和数量
            BottomSelectRefundGoodNumPopup popup = new BottomSelectRefundGoodNumPopup(MyOrderDetailActivity.this, pageProductOrderDetail.newBeeMallOrderItemVOS, MyOrderDetailActivity.this);
            popup.show();
        }

        if (Objects.equals(keyType, "refundnumconfirm")) {
            // For example, a reason answer followed by keyId "2" refunds 2 units of the first
            // item's goodsId.
            pageRefundOrderGoodNum = Integer.parseInt(keyId);
            ArrayList list = new ArrayList<>();
            HashMap map = new HashMap<>();
            map.put("goodsId", pageProductOrderDetail.newBeeMallOrderItemVOS.get(0).goodsId);
            map.put("goodsCount", pageRefundOrderGoodNum);
            list.add(map);
            myOrderDetailViewModel.shop_order_refund(pageOrderNo, pageRefundOrderReason, Util.toJson(list));
        }
    }
}
