/*
 * Receives WeChat Pay's result intent, lets the shared API object dispatch it to onResp, and
 * finishes at once. A successful payment response is routed by the tag in its extData to the
 * view-model call for that order kind, with the order number taken from after the @.
 */
package com.quareria.spacey.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.quareria.spacey.MyApplication;
import com.quareria.spacey.data.UtilCommonOrderPayViewModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat Pay's answer: a paid request's extData ("tag@orderNo", set where the PayReq is made) names the
 * shared view model the paying screen watches; payType 2 is WeChat.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.iwxapi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (!(resp instanceof PayResp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            return;
        }
        // split with limit 2 keeps any later @ inside the order number, so "ordervippay@A1@B"
        // gives order A1@B. A null extData becomes "null" through String.valueOf and falls to
        // default.
        String[] tag = String.valueOf(((PayResp) resp).extData).split("@", 2);
        // Without an @ the order number is empty.
        String orderNo = tag.length < 2 ? "" : tag[1];
        switch (tag[0]) {
            case "ordervippay": // VipBuyActivity
                UtilCommonOrderPayViewModel.getInstance().vip_order_paysuccess(orderNo, 2);
                break;
            case "orderfirstpay": // ProductOrderPayActivity, MetalOrderPayActivity
                UtilCommonOrderPayViewModel.getInstance().shop_order_paysuccess(orderNo, 2);
                break;
            case "ordersecondpay": // MyOrderDetailActivity
                // This order kind goes to a different view-model instance from the other shop
                // order kind.
                UtilCommonOrderPayViewModel.getMyOrderInstance().shop_order_paysuccess(orderNo, 2);
                break;
            default:
                break;
        }
    }
}
