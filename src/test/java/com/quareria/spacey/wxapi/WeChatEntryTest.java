/*
 * Robolectric tests that hand WeChat SDK answers to the app's wxapi entry activities, shaped as
 * the SDK's message channel produces them, and check where each answer goes. An auth code is
 * forwarded in an intent to LoginActivity, which tries it on a local BackendServer and shows the
 * failure toast. A payment answer ends up in the shared UtilCommonOrderPayViewModel. Each test
 * starts a fresh BackendServer and points ApiService at it through a system property; the property
 * is cleared and the server stopped after the test.
 */
package com.quareria.spacey.wxapi;

import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UtilCommonOrderPayViewModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.ui.login.LoginActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** WeChat's answers come back to the app's wxapi activities: the login code to LoginActivity, a payment to the paying screen's view model. */
@RunWith(RobolectricTestRunner.class)
public class WeChatEntryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Robolectric's media player rejects a data source that has no registered media info, so
        // every source is given a 600-second length and LoginActivity can prepare its music.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0)); // LoginActivity's music
        server = new BackendServer().start();
        // Set after start so that getBaseUrl names the running server; the screens read the
        // property when they make their calls.
        System.setProperty(ApiService.SERVER_PROPERTY, server.getBaseUrl());
    }

    @After
    public void tearDown() {
        // Cleared before the server stops, so later code does not keep the address of a stopped
        // server.
        System.clearProperty(ApiService.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void theAuthCodeReachesLoginActivityWhichTriesItOnTheServer() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        // fromWeChat has already taken the intent that send started. The started activity read
        // next is therefore the one WXEntryActivity starts itself, which carries the code.
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(resp, WXEntryActivity.class)).setup();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals("wx-code-1", back.getStringExtra("code"));

        // Pausing, delivering the intent and resuming is how an activity that is already running
        // receives a new intent, so LoginActivity handles the code in its new-intent path.
        login.pause().newIntent(back).resume();
        // The replacement can't reach WeChat and refuses the code: the screen says so.
        waitFor(() -> "登录失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPaidVipOrderIsReportedToTheVipScreensViewModel() {
        PayResp resp = new PayResp();
        // The assertions below expect the part before '@' to select the VIP business type and the
        // part after it to become the order number.
        resp.extData = "ordervippay@V42";
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(resp, WXPayEntryActivity.class)).setup();
        // Runs the posted main-thread work so the view model holds the result before getValue
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Result<ResModel> paid = UtilCommonOrderPayViewModel.getInstance().getResResult().getValue();
        assertEquals("vip_order_paysuccess", paid.getBusinessType());
        assertEquals("V42", paid.getData().orderNo);
    }

    /** The intent WeChat sends back: the answer's bundle through the SDK's message channel, with WeChat's token. */
    private Intent fromWeChat(BaseResp resp, Class<?> entry) {
        Bundle bundle = new Bundle();
        // Writes the answer's fields into the bundle that the entry activity turns back into a
        // response.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Under Robolectric, send only records a started activity, so the intent is taken back
        // from the shadow application. The token extra is added because the intent comes from the
        // app's own call, not from WeChat.
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }
}
