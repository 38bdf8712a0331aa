/*
 * Covers the WeChat Pay path of VipBuyActivity, where the app learns of payment only by polling
 * checkSubscribe. setUp logs in, picks the second membership, confirms the order and chooses
 * WeChat in the pay popup. It then waits for the server's order to gain a pay type. An observer on
 * the screen's view model counts each non-null checkSubscribe answer. Each test then reports the
 * pay result by calling vip_order_paysuccess. One test leaves the order unpaid and stops the poll;
 * the other marks it paid on the server and waits for the member state.
 */
package com.quareria.spacey.ui.vip;

import static com.quareria.spacey.ui.userinfo.JobSession.popup;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.UtilCommonOrderPayViewModel;
import com.quareria.spacey.ui.userinfo.JobSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import backend.TestBilling;

/**
 * A VIP membership bought by WeChat Pay: the order is made and the pay request goes to WeChat; when WeChat's pay screen
 * reports back (the test stands in for WXPayEntryActivity, missing from the tree), the screen polls
 * checkSubscribe, and only the server's answer makes the user VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class JobVipSubscribePollTest {
    private JobSession session;
    private ActivityController<VipBuyActivity> controller;
    private VipBuyActivity screen;
    /**
     * The number of non-null checkSubscribe answers seen so far. The tests compare it before and
     * after waiting to tell whether the poll is still running.
     */
    private final AtomicInteger checks = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13800000146");
        controller = Robolectric.buildActivity(VipBuyActivity.class).setup();
        screen = controller.get();
        // The provider hands back the screen's own view model, so the observer sees the same
        // results the screen acts on.
        new ViewModelProvider(screen).get(VipBuyViewModel.class).getResResult().observe(screen, r -> {
            if (r != null && "membership_checksubscribe".equals(r.getBusinessType()) && r.getData() != null) checks.incrementAndGet();
        });
        // Waits until the goods labels are filled before a SKU is tapped.
        waitFor(() -> text(R.id.textViewYear1).length() > 0);
        // clsku2 is the second good, which the test matches to the server's vipGoods entry at
        // index 1.
        screen.findViewById(R.id.clsku2).performClick();
        screen.findViewById(R.id.btn_submitorder).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> popup() != null);
        popup().findViewById(R.id.clweixinpay).performClick();
        popup().findViewById(R.id.btn_nextorder).performClick();
        // The order counts as made once it has a pay type on the server; later steps read its
        // orderNo.
        waitFor(() -> order() != null && order().has("payType"));
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        session.stop();
    }

    @Test
    public void unpaidOrderLeavesTheUserNonVipWhileThePollAsks() {
        JsonObject good = session.server.getStore().list("vipGoods").get(1).getAsJsonObject();
        assertEquals(good.get("_id").getAsString(), order().get("vipGoodsId").getAsString());
        // Choosing WeChat gives payType 2, against 1 for Alipay in VipBuyActivityTest; payStatus 0
        // is the order's unpaid state.
        assertEquals(2, order().get("payType").getAsInt());
        assertEquals(0, order().get("payStatus").getAsInt());

        // Reports WeChat's pay result to the app as the pay screen would, which starts the poll.
        // The 2 matches the order's pay type.
        UtilCommonOrderPayViewModel.getInstance().vip_order_paysuccess(order().get("orderNo").getAsString(), 2);
        // Three answers show that the poll repeats rather than asking once, while the user stays
        // non-VIP locally and on the server.
        waitFor(() -> checks.get() >= 3);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llwaitingview).getVisibility());
        assertFalse(UserManager.get().getUser().isSubscribed);
        assertFalse(session.me().isSubscribed);

        screen.findViewById(R.id.btn_paynowait).performClick(); // 稍后再说: the poll stops
        int asked = checks.get();
        JobSession.pass(3000);
        // One more answer is allowed because a request may already be under way when the button
        // stops the poll. 3000 ms of looper and real time gives any poll still running time to ask
        // again.
        assertTrue(checks.get() <= asked + 1); // at most the answer already under way
        assertEquals(View.GONE, screen.findViewById(R.id.llwaitingview).getVisibility());
        assertEquals("立即购买", text(R.id.btn_submitorder));
        assertFalse(session.me().isSubscribed);
    }

    @Test
    public void thePollMakesTheUserVipOnceTheServerHasThePayment() {
        UtilCommonOrderPayViewModel.getInstance().vip_order_paysuccess(order().get("orderNo").getAsString(), 2);
        waitFor(() -> checks.get() >= 1);
        // The order is marked paid on the server only after at least one answer, so the member
        // state must come from a later poll.
        TestBilling.markPaid(session.server.getStore(), order().get("orderNo").getAsString()); // the payment provider's notice

        waitFor(() -> text(R.id.btn_submitorder).equals("联系客服【备注会员】"));
        assertEquals("会员订阅支付成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(UserManager.get().getUser().isSubscribed);
        assertEquals(View.GONE, screen.findViewById(R.id.llwaitingview).getVisibility());
    }

    private JsonObject order() {
        // Each test's server holds only the order setUp made, so the first order is that one.
        return session.server.getStore().orders.values().stream().findFirst().orElse(null);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
