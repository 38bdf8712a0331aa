/*
 * Checks the Alipay path of VipBuyActivity. With no SKU tapped, confirming the order dialog opens
 * a pay popup that names the server's first good. Choosing Alipay and going on makes the server
 * create the order. Billing answers unpaid, so the app shows the payment failure toast and closes
 * the popup. The user stays non-VIP both locally and on the server.
 */
package com.quareria.spacey.ui.vip;

import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.ui.userinfo.JobSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Buy a VIP membership; the pay popup creates the order, and Alipay (billing) answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipBuyActivityTest {
    private static final String PHONE = "13900000046";
    private JobSession session;
    /**
     * Shorthand for session.server.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login(PHONE);
        server = session.server;
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void alipayOrderIsCreatedButTheMembershipStaysUnbought() {
        VipBuyActivity activity = Robolectric.buildActivity(VipBuyActivity.class).setup().get();
        TextView firstGood = activity.findViewById(R.id.textViewMonth1);
        // Waits for the goods list to fill the first good's label before ordering.
        waitFor(() -> firstGood.getText().length() > 0);

        activity.findViewById(R.id.btn_submitorder).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so that work posted by the confirmation runs before the popup is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View pay = popup.getContentView();
        JsonObject good = server.getStore().list("vipGoods").get(0).getAsJsonObject();
        // No SKU was tapped, so the popup names the server's first good.
        assertEquals(good.get("name").getAsString(), ((TextView) pay.findViewById(R.id.textorderleibie)).getText().toString());

        pay.findViewById(R.id.clzfbpay).performClick();
        pay.findViewById(R.id.btn_nextorder).performClick();

        // The failure toast is the app's response to billing's unpaid answer, so by now the order
        // request and the pay attempt have both finished.
        waitFor(() -> "订单支付失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(popup.isShowing());
        // Exactly one order, so the popup created it only once.
        assertEquals(1, server.getStore().orders.size());
        JsonObject order = server.getStore().orders.values().iterator().next();
        assertEquals("membership", order.get("kind").getAsString());
        assertEquals(good.get("_id").getAsString(), order.get("vipGoodsId").getAsString());
        // payType 1 is the Alipay choice.
        assertEquals(1, order.get("payType").getAsInt());
        assertEquals(0, order.get("payStatus").getAsInt());
        assertFalse(UserManager.get().getUser().isSubscribed);
        // The server record is checked as well as the local user, so neither side marked the
        // membership as bought.
        assertFalse(server.getStore().users.get(UserManager.get().getUser().id).isSubscribed);
    }

}
