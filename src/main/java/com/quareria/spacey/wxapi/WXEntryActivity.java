/*
 * Receives the intent WeChat sends back after an authorisation request, passes it to the shared
 * API object for dispatch to onResp, and finishes straight away so it shows no screen of its own.
 */
package com.quareria.spacey.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quareria.spacey.MyApplication;
import com.quareria.spacey.ui.login.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/** WeChat's answer to LoginActivity.startWxLogin: the auth code goes back to LoginActivity as its "code" extra. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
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
        // Only a successful auth response goes on; a cancelled, denied or other response is
        // dropped. CLEAR_TOP with SINGLE_TOP reuses a running LoginActivity, which then gets the
        // code through onNewIntent.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("code", ((SendAuth.Resp) resp).code)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }
}
