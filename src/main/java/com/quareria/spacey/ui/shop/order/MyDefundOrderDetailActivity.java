/*
 * Shows one refund order, named by the "refundOrderNo" intent extra, and lets the user cancel the
 * refund, book a courier pickup, or enter return shipping details. onCreate asks the view model
 * for the refund detail, and the observer on that result redraws the whole screen from refundType
 * and refundExpressType. In the booking state it also requests the user's address list and the
 * original purchase order, whose observers fill the pickup address. The popups call back into
 * onSubmitClick and onSubmitExpressClick, which store the chosen time, address or shipping data in
 * fields or send it on. Each confirmed action goes through the view model, and one shared result
 * observer reloads the detail after every success, so the screen always redraws from the server's
 * state.
 */
package com.quareria.spacey.ui.shop.order;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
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
import com.quareria.spacey.data.model.ProductOrderDetailModel;
import com.quareria.spacey.data.model.ProductRefundOrderDetailModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserAddressListModel;
import com.quareria.spacey.databinding.ActivityMyDefundOrderDetailBinding;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;
import com.quareria.spacey.ui.shop.address.OrderAddressUpdateActivity;
import com.quareria.spacey.ui.shop.popup.BottomBookOrderFetchTimePopup;
import com.quareria.spacey.ui.shop.popup.BottomRefundUpdateExpressPopup;
import com.quareria.spacey.ui.shop.popup.BottomUserOrderAddressPopup;
import com.quareria.spacey.utils.Util;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Acts as the listener for three bottom popups; the address popup and the pickup-time popup both
 * report through the same onSubmitClick, so the keyType string is the only thing that tells their
 * events apart.
 */
public class MyDefundOrderDetailActivity extends AppCompatActivity implements BottomUserOrderAddressPopup.PopSubmitClickListener, BottomBookOrderFetchTimePopup.PopSubmitClickListener, BottomRefundUpdateExpressPopup.PopSubmitClickListener {
    private static final String TAG = "MyDefundOrderDetailActivity";
    /**
     * Inflated in onCreate; every view access and click handler goes through it, so nothing may
     * touch it before onCreate runs.
     */
    private ActivityMyDefundOrderDetailBinding binding;
    /**
     * Obtained from ViewModelProvider, so it is scoped to this activity and survives configuration
     * changes; all network requests and their LiveData results go through it.
     */
    private MyDefundOrderDetailViewModel myOrderDetailViewModel;

    /**
     * Purchase order behind the refund, requested only while refundType is 5; it is null until
     * that response arrives and supplies the default pickup contact and address.
     */
    private ProductOrderDetailModel.ProductOrderDetail pageOrgProductOrderDetail;
    /**
     * Latest refund detail from the server; null until the first response, and the click handlers
     * that check refundType read it directly.
     */
    private ProductRefundOrderDetailModel.ProductRefundOrderDetail pageProductOrderDetail;


    /**
     * Taken from the launching intent and passed to the detail reload, the pickup booking and the
     * shipping submission; cancelling uses the refundOrderNo inside the loaded detail instead.
     */
    private String pageRefundOrderNo = "";
    /**
     * Pickup time chosen in the time popup via the "booktimeconfirm" callback; while it is still
     * empty, the booking button refuses to continue.
     */
    private String pageRefundOrderFecthTime = "";
    /**
     * Courier company and tracking number from the last express popup submission; they are only
     * stored, because the request itself uses the callback arguments directly.
     */
    private String pageRefundOrderPickExpressCorp = "";
    private String pageRefundOrderPickExpressNo = "";

    /**
     * Created on the first address-click and reused afterwards, so the address-list observer can
     * refresh the same popup instance when the list reloads.
     */
    BottomUserOrderAddressPopup bottomUserOrderAddressPopup;

    /**
     * Starts as an empty model and is replaced by each address-list response; the address popups
     * and the edit/select lookups in onSubmitClick read its data list.
     */
    UserAddressListModel userAddressListModel = new UserAddressListModel();

    /**
     * Address that a pickup booking sends; it starts as an empty object, is filled from the
     * purchase order's address, and is replaced when the user picks an entry from the list.
     */
    UserAddressListModel.UserAddress pageUserAddress = new UserAddressListModel.UserAddress();

    /**
     * Registered as a field initializer because an activity must register result launchers before
     * it is started; it is used to open the address create/edit screen.
     */
    private ActivityResultLauncher<Intent> startGotoAddress =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result == null) {
                        Toast.makeText(getApplicationContext(), " 地址拉取失败", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only result code 10 triggers a reload of the address list; any other
                        // code, such as a plain back press, leaves the list as it was.
                        if (result.getResultCode() == 10) {
                            myOrderDetailViewModel.shop_user_address();
                        }
                    }

                }
            });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyDefundOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UltimateBarX.statusBarOnly(this)
                .transparent()
                .apply();

        myOrderDetailViewModel = new ViewModelProvider(this).get(MyDefundOrderDetailViewModel.class);
        // Read once here; if the extra is missing the value is null, and it is passed on unchanged
        // to every request that uses it.
        pageRefundOrderNo = getIntent().getStringExtra("refundOrderNo");

        // The detail request goes out before the observers are attached; LiveData hands its latest
        // value to an observer when it subscribes, so a fast response is still rendered.
        initData();
        initDataObserve();
        initEnvent();
    }


    public void initData() {
        // Re-fetches the refund detail; the action observer calls this again after each successful
        // cancel, booking or shipping submission so the screen reflects the new state.
        myOrderDetailViewModel.shop_order_refund_detail(pageRefundOrderNo);
    }

    public void initDataObserve() {
        // Renders the refund detail; results tagged with another businessType or carrying an error
        // are ignored, and the screen keeps whatever it showed before.
        myOrderDetailViewModel.getProductRefundOrderDetailResult().observe(this, new Observer<Result<ProductRefundOrderDetailModel>>() {
            @Override
            public void onChanged(Result<ProductRefundOrderDetailModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (Objects.equals(resResult.getBusinessType(), "shop_order_refund_detail")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        pageProductOrderDetail = resResult.getData().data;
                        // Only the first entry of refundGoodsList is shown, and its name,
                        // attribute, price, count, image and return address drive the whole
                        // product section.
                        binding.orderProductName.setText(pageProductOrderDetail.refundGoodsList.get(0).goodsName);
                        binding.orderProductAttr.setText(pageProductOrderDetail.refundGoodsList.get(0).goodsAttribute);
                        // The integer price is divided by 100 and printed with two decimals:
                        // sellingPrice 12345 shows as "总计 ￥123.45". String.format uses the
                        // device's default locale.
                        binding.orderProductPrice.setText("总计 ￥" + String.format("%.2f", pageProductOrderDetail.refundGoodsList.get(0).sellingPrice / 100.0));
                        binding.orderProductNum.setText("退 " + pageProductOrderDetail.refundGoodsList.get(0).goodsCount + " 件");
                        binding.orderProductAttr.setText(pageProductOrderDetail.refundGoodsList.get(0).goodsAttribute);


                        // Refund total uses the same scaling, so refundPrice 5000 shows as
                        // "￥50.00".
                        binding.ordertotalsum.setText("￥" + String.format("%.2f", pageProductOrderDetail.refundPrice / 100.0));

                        // The order number, creation time and refund number rows are each hidden
                        // when their field is null.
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
                        if (pageProductOrderDetail.refundOrderNo != null) {
                            binding.textorderpaytype.setText("退款单号：" + pageProductOrderDetail.refundOrderNo);
                        } else {
                            binding.textorderpaytype.setVisibility(View.GONE);
                        }
                        // Cover image URL is a fixed host prefix plus goodsCoverImg, drawn with
                        // all corners rounded at radius 10 and no margin, and cached on disk by
                        // Glide's automatic strategy.
                        Glide.with(MyDefundOrderDetailActivity.this).load("https://img.cdn.example/" + pageProductOrderDetail.refundGoodsList.get(0).goodsCoverImg).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(false)
                                .into(binding.imageProductImage);
                        // Server-provided status text is the default title; the refundType checks
                        // below overwrite it for the states this screen knows about.
                        binding.orderstatusname.setText(pageProductOrderDetail.refundTypeStr);

                        // All three action panels are hidden first so that a reload after a state
                        // change never leaves the previous state's panel or cancel button visible;
                        // each branch below re-shows only what its state needs.
                        binding.btnOrderrefuntcansl.setVisibility(View.GONE);
                        binding.clyuyueorder.setVisibility(View.GONE);
                        binding.clyuyueorderself.setVisibility(View.GONE);

                        ///等待确认状态
                        if (pageProductOrderDetail.refundType == 0) {
                            // State 0, the review stage, is the only state that shows the
                            // cancel-refund button.
                            binding.orderstatusname.setText("退款申请审核中");
                            binding.orderstatusdesc.setText("我们将在1个工作日内审核您的退款申请");
                            binding.btnOrderrefuntcansl.setVisibility(View.VISIBLE);
                        }

                        // refundExpressType 1 selects the courier-pickup flow (states 5, 6 and 7);
                        // any other value takes the self-shipping branch (states 1 and 2). The
                        // final states 10, 11, 12 and 19 are applied after both branches.
                        if (pageProductOrderDetail.refundExpressType == 1) {
                            //等待预约上门取件
                            if (pageProductOrderDetail.refundType == 5) {
                                binding.orderstatusname.setText("等待预约上门取件");
                                binding.orderstatusdesc.setText("请填写上门取件地址和时间");

                                // Entering the booking state loads the address list and the
                                // purchase order; the purchase order's observer then seeds the
                                // pickup contact and pageUserAddress. Every reload while still in
                                // state 5 repeats both requests.
                                myOrderDetailViewModel.shop_user_address();
                                myOrderDetailViewModel.shop_order_detail(pageProductOrderDetail.orderNo);

                                // Shows the booking panel with its confirm button and hides the
                                // pickup-code row, which only appears once a pickup is booked.
                                binding.clyuyueorder.setVisibility(View.VISIBLE);
                                binding.btnBookfetch.setVisibility(View.VISIBLE);
                                binding.llyuyueorderqujianma.setVisibility(View.GONE);


                            }
                            //等待快递员上门取件
                            if (pageProductOrderDetail.refundType == 6) {
                                // State 6, booked and waiting for the courier: the panel shows the
                                // booking data stored on the refund, and further down the editing
                                // controls are hidden.
                                binding.orderstatusname.setText("等待快递员上门取件");
                                binding.orderstatusdesc.setText("预约时间：" + pageProductOrderDetail.pickupTime);
                                binding.clyuyueorder.setVisibility(View.VISIBLE);
                                binding.llyuyueorderqujianma.setVisibility(View.VISIBLE);
                                // An empty pickupCode shows a placeholder; Objects.equals compares
                                // without throwing, so a null code takes the else branch.
                                if (Objects.equals(pageProductOrderDetail.pickupCode, "")) {
                                    binding.bookorderqujianmacode.setText("快递接单后生成取件码");
                                } else {
                                    binding.bookorderqujianmacode.setText(pageProductOrderDetail.pickupCode);
                                }

                                // Name, phone, address and time come from the refund's own pickup
                                // fields here, not from pageUserAddress, because the booking has
                                // already been saved on the server.
                                binding.orderyuyueusertitle.setText("您预约的上门取件信息");
                                binding.orderusername.setText(pageProductOrderDetail.pickupUserName);
                                binding.orderusermobile.setText(pageProductOrderDetail.pickupUserPhone);
                                binding.orderuseraddress.setText(pageProductOrderDetail.pickupAddress);
                                binding.textyuyueordertime.setText(pageProductOrderDetail.pickupTime);

                                // The courier name and phone rows are each shown only when their
                                // value is not the empty string.
                                if (!Objects.equals(pageProductOrderDetail.expressUserName, "")) {
                                    binding.bookorderkuaidiyuan.setVisibility(View.VISIBLE);
                                    binding.bookorderkuaidiyuan.setText("取件快递员：" + pageProductOrderDetail.expressUserName);
                                } else {
                                    binding.bookorderkuaidiyuan.setVisibility(View.GONE);
                                }
                                if (!Objects.equals(pageProductOrderDetail.expressUserPhone, "")) {
                                    binding.bookorderkuaidiyuanmobile.setVisibility(View.VISIBLE);
                                    binding.bookorderkuaidiyuanmobile.setText("联系电话：" + pageProductOrderDetail.expressUserPhone);
                                } else {
                                    binding.bookorderkuaidiyuanmobile.setVisibility(View.GONE);
                                }

                                // Hiding the confirm button, the change-address control and the
                                // time picker keeps state 6 from being booked again; the click
                                // handlers also require refundType 5.
                                binding.btnBookfetch.setVisibility(View.GONE);
                                binding.yuyueorderchangeaddress.setVisibility(View.GONE);
                                binding.yuyueorderfechtime.setVisibility(View.GONE);
                                binding.yuyueorderfechtimetitle.setVisibility(View.GONE);


                            }
                            //等待使用者确认退货商品
                            if (pageProductOrderDetail.refundType == 7) {
                                // State 7 covers two situations: the courier has not yet sent a
                                // tracking number, or a tracking number exists and the parcel is
                                // in transit.
                                binding.orderstatusname.setText("等待确认退货商品");
                                binding.orderstatusdesc.setText("收到您的退货商品后系统会自动退款");
                                binding.clyuyueorder.setVisibility(View.VISIBLE);
                                binding.llyuyueorderqujianma.setVisibility(View.VISIBLE);
                                if (Objects.equals(pageProductOrderDetail.pickupCode, "")) {
                                    binding.bookorderqujianmacode.setText("快递接单后生成取件码");
                                } else {
                                    binding.bookorderqujianmacode.setText(pageProductOrderDetail.pickupCode);
                                }

                                // A non-empty expressNo reuses the code and courier rows: the code
                                // row shows an in-transit message and the two courier rows show
                                // the return company and tracking number instead of the courier's
                                // contact.
                                if (!Objects.equals(pageProductOrderDetail.expressNo, "")) {
                                    binding.bookorderqujianmatitle.setVisibility(View.GONE);
                                    binding.bookorderqujianmacode.setText("包裹运输中，等待商家确认");
                                    binding.bookorderkuaidiyuan.setText("寄回快递公司：" + pageProductOrderDetail.expressCompany);
                                    binding.bookorderkuaidiyuanmobile.setText("寄回快递单号：" + pageProductOrderDetail.expressNo);
                                } else {

                                    if (!Objects.equals(pageProductOrderDetail.expressUserName, "")) {
                                        binding.bookorderkuaidiyuan.setVisibility(View.VISIBLE);
                                        binding.bookorderkuaidiyuan.setText("取件快递员：" + pageProductOrderDetail.expressUserName);
                                    } else {
                                        binding.bookorderkuaidiyuan.setVisibility(View.GONE);
                                    }
                                    if (!Objects.equals(pageProductOrderDetail.expressUserPhone, "")) {
                                        binding.bookorderkuaidiyuanmobile.setVisibility(View.VISIBLE);
                                        binding.bookorderkuaidiyuanmobile.setText("联系电话：" + pageProductOrderDetail.expressUserPhone);
                                    } else {
                                        binding.bookorderkuaidiyuanmobile.setVisibility(View.GONE);
                                    }
                                }


                                // Same read-only booking summary and hidden editing controls as
                                // state 6.
                                binding.orderyuyueusertitle.setText("您预约的上门取件信息");
                                binding.orderusername.setText(pageProductOrderDetail.pickupUserName);
                                binding.orderusermobile.setText(pageProductOrderDetail.pickupUserPhone);
                                binding.orderuseraddress.setText(pageProductOrderDetail.pickupAddress);
                                binding.textyuyueordertime.setText(pageProductOrderDetail.pickupTime);

                                binding.btnBookfetch.setVisibility(View.GONE);
                                binding.yuyueorderchangeaddress.setVisibility(View.GONE);
                                binding.yuyueorderfechtime.setVisibility(View.GONE);
                                binding.yuyueorderfechtimetitle.setVisibility(View.GONE);


                            }
                        } else {
                            //使用者自送退货商品
                            binding.orderusernameself.setText("收件人：" + pageProductOrderDetail.refundGoodsList.get(0).receiveUser);
                            // The self-shipping panel shows the merchant's return recipient, phone
                            // and address from the first refund item; the panel itself stays
                            // hidden unless the state is 1 or 2.
                            binding.orderusermobileself.setText("电话：" + pageProductOrderDetail.refundGoodsList.get(0).receivePhone);
                            binding.orderuseraddressself.setText("寄回地址：" + pageProductOrderDetail.refundGoodsList.get(0).receiveAddress);

                            // State 1, approved and waiting for the user to ship: the return
                            // address is shown, but the submitted-shipping section is hidden.
                            if (pageProductOrderDetail.refundType == 1) {
                                binding.clyuyueorderself.setVisibility(View.VISIBLE);
                                binding.llselfexpressinfo.setVisibility(View.GONE);
                                binding.orderstatusname.setText("审核通过，等待寄回");
                                binding.orderstatusdesc.setText("请您将退货商品快递给我们");
                            }
                            // State 2, parcel sent: the submitted company and tracking number are
                            // shown, and the submit-shipping button is hidden so the details
                            // cannot be entered again.
                            if (pageProductOrderDetail.refundType == 2) {
                                binding.clyuyueorderself.setVisibility(View.VISIBLE);
                                binding.llselfexpressinfo.setVisibility(View.VISIBLE);
                                binding.btnCommitexpress.setVisibility(View.GONE);
                                binding.orderstatusname.setText("包裹已发出，等待商家确认");
                                binding.orderstatusdesc.setText("收到包裹后我们将在1个工作日内进行确认");
                                binding.selfexpressinfocompany.setText("寄回快递公司：" + pageProductOrderDetail.expressCompany);
                                binding.selfexpressinfoexpressno.setText("寄回快递单号：" + pageProductOrderDetail.expressNo);
                            }
                        }

                        // For the final states 10, 11, 12 and 19 none of the earlier refundType
                        // checks match, so all panels stay hidden from the reset and only the
                        // title and description change.
                        if (pageProductOrderDetail.refundType == 10) {
                            binding.orderstatusname.setText("退款成功");
                            binding.orderstatusdesc.setText("退款将于原支付方式退回，请您查收");
                        }
                        if (pageProductOrderDetail.refundType == 11) {
                            binding.orderstatusname.setText("退款失败");
                            binding.orderstatusdesc.setText("由于某些原因无法退款，请您尽快联系客服");
                        }
                        if (pageProductOrderDetail.refundType == 12) {
                            binding.orderstatusname.setText("退款被驳回");
                            binding.orderstatusdesc.setText("由于某些原因无法退款，请您尽快联系客服");
                        }
                        if (pageProductOrderDetail.refundType == 19) {
                            binding.orderstatusname.setText("退款已取消");
                            binding.orderstatusdesc.setText("您已主动取消退款申请");
                        }
                    }
                }
            }
        });


        // Purchase order result, requested only from the state-5 branch; it fills the pickup
        // contact rows and the booking address.
        myOrderDetailViewModel.getResProductOrderDetailResult().observe(this, new Observer<Result<ProductOrderDetailModel>>() {
            @Override
            public void onChanged(Result<ProductOrderDetailModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (Objects.equals(resResult.getBusinessType(), "shop_order_detail")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        pageOrgProductOrderDetail = resResult.getData().data;
                        // Writing both the visible rows and pageUserAddress lets the user book
                        // straight away without opening the address list.
                        binding.orderusername.setText(pageOrgProductOrderDetail.orderAddressV0.userName);
                        binding.orderusermobile.setText(pageOrgProductOrderDetail.orderAddressV0.userPhone);
                        pageUserAddress.recipientName = pageOrgProductOrderDetail.orderAddressV0.userName;
                        pageUserAddress.recipientPhone = pageOrgProductOrderDetail.orderAddressV0.userPhone;
                        // The full address joins province, city, region and detail with single
                        // spaces, for example "P C R 12 Road".
                        pageUserAddress.fullAddress = pageOrgProductOrderDetail.orderAddressV0.provinceName + " " + pageOrgProductOrderDetail.orderAddressV0.cityName + " " + pageOrgProductOrderDetail.orderAddressV0.regionName + " " + pageOrgProductOrderDetail.orderAddressV0.detailAddress;
                        binding.orderuseraddress.setText(pageOrgProductOrderDetail.orderAddressV0.provinceName + " " + pageOrgProductOrderDetail.orderAddressV0.cityName + " " + pageOrgProductOrderDetail.orderAddressV0.regionName + " " + pageOrgProductOrderDetail.orderAddressV0.detailAddress);

                    }
                }
            }
        });


        // One LiveData carries the results of all three user actions, told apart by businessType;
        // a result with an error is dropped silently, and each success shows a message and reloads
        // the detail.
        myOrderDetailViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }

                if (Objects.equals(resResult.getBusinessType(), "shop_order_refund_cancel")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("取消退款申请成功！", MyDefundOrderDetailActivity.this);
                        // Reloading lets the state-driven rendering hide the cancel button once
                        // the server reports the new refundType.
                        initData();
                    }
                }
                if (Objects.equals(resResult.getBusinessType(), "shop_order_refund_pickup")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("预约上门取件成功！", MyDefundOrderDetailActivity.this);
                        initData();
                    }
                }
                if (Objects.equals(resResult.getBusinessType(), "shop_order_refund_express")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("提交快递信息成功！", MyDefundOrderDetailActivity.this);
                        initData();
                    }
                }
            }
        });


        // Address-list observer; unlike the others it does not check businessType, so any result
        // on this LiveData replaces the stored list.
        myOrderDetailViewModel.getUserAddressListResult().observe(this, new Observer<Result<UserAddressListModel>>() {
            @Override
            public void onChanged(Result<UserAddressListModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }
                if (resResult.getData() != null) {
                    userAddressListModel = resResult.getData();
                    if (bottomUserOrderAddressPopup != null) {
                        // Refreshes an already created popup, so an address added in the edit
                        // screen appears without reopening it.
                        bottomUserOrderAddressPopup.refashlist(userAddressListModel.data);
                    }

                }

            }
        });
    }

    /**
     * Wires every click handler; each one first asks Util.needIgnoreClick(view) and returns
     * immediately when it says to ignore the click.
     */
    public void initEnvent() {


        binding.btnLinkkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                // Opens the contact popup with the label text shown in quotes.
                BottomHelpContactUsPopup bottomPopup = new BottomHelpContactUsPopup(MyDefundOrderDetailActivity.this, "「微信扫码联系客服人员」");
                bottomPopup.show();
            }
        });

        binding.btnOrderrefuntcansl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                showConfirmRefuntCanslPageDialog();
            }
        });

        //底部添加地址
        binding.llyuyueorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                // Only opens in the booking state; it reads refundType from the loaded detail and
                // shows whatever address data has arrived so far, which the list observer
                // refreshes later.
                if (pageProductOrderDetail.refundType == 5) {
                    if (bottomUserOrderAddressPopup == null) {
                        bottomUserOrderAddressPopup = new BottomUserOrderAddressPopup(MyDefundOrderDetailActivity.this, MyDefundOrderDetailActivity.this);
                    }
                    bottomUserOrderAddressPopup.show(userAddressListModel.data);
                }

            }
        });

        //底部地址切换
        binding.yuyueorderchangeaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                // Second way into the same reused address popup, with the same state-5 check.
                if (pageProductOrderDetail.refundType == 5) {
                    if (bottomUserOrderAddressPopup == null) {
                        bottomUserOrderAddressPopup = new BottomUserOrderAddressPopup(MyDefundOrderDetailActivity.this, MyDefundOrderDetailActivity.this);
                    }
                    bottomUserOrderAddressPopup.show(userAddressListModel.data);
                }
            }
        });


        ////预约取件时间
        binding.clorderuserjjrtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Util.needIgnoreClick(view)) return;
                // A new time popup is built on each click; the user's choice comes back as the
                // "booktimeconfirm" event in onSubmitClick.
                if (pageProductOrderDetail.refundType == 5) {
                    BottomBookOrderFetchTimePopup bottomPopup = new BottomBookOrderFetchTimePopup(MyDefundOrderDetailActivity.this, MyDefundOrderDetailActivity.this);
                    bottomPopup.show();
                }
            }
        });


        //添加退货物流信息
        binding.btnCommitexpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                // The shipping popup returns the courier company and tracking number through
                // onSubmitExpressClick.
                BottomRefundUpdateExpressPopup bottomPopup = new BottomRefundUpdateExpressPopup(MyDefundOrderDetailActivity.this, MyDefundOrderDetailActivity.this);
                bottomPopup.show();
            }
        });

        //确认预约上门取件
        binding.btnBookfetch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                // Booking needs both a chosen time and a non-empty fullAddress; fullAddress is
                // filled either by the purchase order observer or by picking an address.
                if (Objects.equals(pageRefundOrderFecthTime, "") || pageUserAddress == null || Objects.equals(pageUserAddress.fullAddress, "")) {
                    Util.showM("请填写预约时间和取件地址", MyDefundOrderDetailActivity.this);
                } else {
                    showConfirmBookOrderPageDialog();
                }
            }
        });
        //复制退货收件信息
        binding.btnCopyzb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                // Copies the first refund item's recipient, phone and address joined by single
                // spaces, for example "Name 138... Street 1".
                copyTextToClipboard(MyDefundOrderDetailActivity.this, pageProductOrderDetail.refundGoodsList.get(0).receiveUser + " " + pageProductOrderDetail.refundGoodsList.get(0).receivePhone + " " + pageProductOrderDetail.refundGoodsList.get(0).receiveAddress);
            }
        });

        //复制快递物流信息
        binding.btnCopyselfexpressinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                // Copies the return company and tracking number separated by one space.
                copyTextToClipboard(MyDefundOrderDetailActivity.this, pageProductOrderDetail.expressCompany + " " + pageProductOrderDetail.expressNo);
            }
        });

        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                // Returns result code 20 to the screen that launched this one before closing.
                setResult(20);
                finish();
            }
        });

    }

    /**
     * The dialog cannot be dismissed from outside, so the user must press confirm or cancel;
     * cancel does nothing, and confirm sends the booking request.
     */
    private void showConfirmBookOrderPageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作确认提示");
        builder.setMessage("您是否确认预约上门取件？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Sends the pickup address, time, recipient name, phone and refund number; success
                // comes back in the "shop_order_refund_pickup" branch, which reloads the page.
                myOrderDetailViewModel.shop_order_refund_pickup(pageUserAddress.fullAddress, pageRefundOrderFecthTime, pageUserAddress.recipientName, pageUserAddress.recipientPhone, pageRefundOrderNo);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // Make the dialog non-cancelable
        builder.setCancelable(false);

        // Create and show the dialog
        builder.show();
    }

    /**
     * Same non-dismissable confirm pattern; confirm asks the view model to cancel the refund and
     * the result observer reloads the page.
     */
    private void showConfirmRefuntCanslPageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("操作确认提示");
        builder.setMessage("您是否确认取消退款申请？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //取消退款申请
                myOrderDetailViewModel.shop_order_refund_cancel(pageProductOrderDetail.refundOrderNo);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // Make the dialog non-cancelable
        builder.setCancelable(false);

        // Create and show the dialog
        builder.show();
    }


    @Override
    public void onSubmitClick(String keyType, String keyId) {
        if (Objects.equals(keyType, "addresscreate")) {
            Intent intent = new Intent(MyDefundOrderDetailActivity.this, OrderAddressUpdateActivity.class);
            // A new address starts from a blank form; a result code of 10 later reloads the
            // address list.
            startGotoAddress.launch(intent);
        }
        if (Objects.equals(keyType, "addressedit")) {
            Intent intent = new Intent(MyDefundOrderDetailActivity.this, OrderAddressUpdateActivity.class);
            // Finds the address whose _id equals keyId and copies its fields into extras; if none
            // matches, the edit screen opens with no extras, and if several match, the last one
            // wins.
            if (!userAddressListModel.data.isEmpty()) {
                for (int i = 0; i < userAddressListModel.data.size(); i++) {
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
            startGotoAddress.launch(intent);
        }

        if (Objects.equals(keyType, "booktimeconfirm")) {
            //预约时间回调
            pageRefundOrderFecthTime = keyId;
            binding.textyuyueordertime.setText(pageRefundOrderFecthTime);
        }
        if (Objects.equals(keyType, "backtoorder")) {

            //地址回调
            if (!userAddressListModel.data.isEmpty()) {
                for (int i = 0; i < userAddressListModel.data.size(); i++) {
                    if (Objects.equals(userAddressListModel.data.get(i)._id, keyId)) {
                        pageUserAddress = userAddressListModel.data.get(i);
                    }
                }
                if (pageUserAddress == null) {
                    pageUserAddress = userAddressListModel.data.get(0);
                }
            }
            if (pageUserAddress == null) {
                binding.orderusername.setText(pageOrgProductOrderDetail.orderAddressV0.userName);
                binding.orderusermobile.setText(pageOrgProductOrderDetail.orderAddressV0.userPhone);
                binding.orderuseraddress.setText(pageOrgProductOrderDetail.orderAddressV0.provinceName + " " + pageOrgProductOrderDetail.orderAddressV0.cityName + " " + pageOrgProductOrderDetail.orderAddressV0.regionName + " " + pageOrgProductOrderDetail.orderAddressV0.detailAddress);
            } else {
                // The visible address puts the province, city and district names in front of
                // fullAddress, but the booking request sends fullAddress alone.
                binding.orderusername.setText(pageUserAddress.recipientName);
                binding.orderusermobile.setText(pageUserAddress.recipientPhone);
                binding.orderuseraddress.setText(pageUserAddress.province.extName + " " + pageUserAddress.city.extName + " " + pageUserAddress.district.extName + " " + pageUserAddress.fullAddress);
            }
        }


    }


    /**
     * Puts the text on the system clipboard as plain text under the label "label" and shows a
     * success message; a null context does nothing.
     */
    private void copyTextToClipboard(Context context, String cententText) {
        // 检查上下文是否为 null
        if (context != null) {
            // 获取剪贴板管理器
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

            // 创建 ClipData 对象
            ClipData clipData = ClipData.newPlainText("label", cententText);

            // 将文本复制到剪贴板
            clipboardManager.setPrimaryClip(clipData);

            Util.showSuccess("复制成功", context);
        }

    }

    @Override
    public void onSubmitExpressClick(String keyId, String keyType) {
        // The first argument is stored as the courier company and the second as the tracking
        // number, and both are sent in that order with the refund number; success reloads the page
        // through the action observer.
        pageRefundOrderPickExpressCorp = keyId;
        pageRefundOrderPickExpressNo = keyType;
        myOrderDetailViewModel.shop_order_refund_express(keyId, keyType, pageRefundOrderNo);

    }


}
