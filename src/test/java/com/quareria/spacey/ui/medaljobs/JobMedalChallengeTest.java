/*
 * Runs the paid medal challenge end to end against the session's server. setUp logs in and saves a
 * default delivery address through the repository, and every pay page in these tests waits for the
 * recipient line built from it. detail() opens the challenge page for one level and waits for its
 * load chain. From there each test submits an order on the pay page, then either lets it answer
 * unpaid or marks it paid through TestBilling. It follows the screens the app starts by taking
 * their intents from Robolectric's shadows. The paid test marks the order paid before posting the
 * climb and reopening the page, so the page shows the climb button.
 */
package com.quareria.spacey.ui.medaljobs;

import static com.quareria.spacey.ui.medaljobs.MedalJobs.climb;
import static com.quareria.spacey.ui.medaljobs.MedalJobs.row;
import static com.quareria.spacey.ui.medaljobs.MedalJobs.started;
import static com.quareria.spacey.ui.medaljobs.MedalJobs.text;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quareria.spacey.R;
import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UtilCommonOrderPayViewModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserAddressListModel;
import com.quareria.spacey.ui.shop.MetalProductDetailActivity;
import com.quareria.spacey.ui.shop.metal.MetalFinishCompetitionActivity;
import com.quareria.spacey.ui.shop.metal.MetalOrderPayActivity;
import com.quareria.spacey.ui.shop.metal.MetalOrderPaySuccessActivity;
import com.quareria.spacey.ui.shop.metal.MetalOrderPayViewModel;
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

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import backend.TestBilling;

/** The paid medal challenge. Unpaid, its climb stays closed; paid, a workout counts, a reward is claimed, the level is finished. */
@RunWith(RobolectricTestRunner.class)
public class JobMedalChallengeTest {
    /**
     * Holds the logged-in user and the server store for all five tests.
     */
    private JobSession session;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13800000041");
        // A default address is saved before each test; the pay page shows its recipient, and the
        // tests wait for that line before submitting.
        UserAddressListModel.UserAddress a = new UserAddressListModel.UserAddress();
        a.recipientName = "张三";
        a.recipientPhone = "13800000041";
        a.districtExtId = "310115";
        a.fullAddress = "张江路100号";
        a.defaultAddress = true;
        MutableLiveData<Result<ResModel>> saved = new MutableLiveData<>();
        // The repository posts the address and reports into saved; the wait blocks until the
        // server's answer carries data.
        new ChallengeMedalRepository().shop_user_address_create(a, saved);
        waitFor(() -> saved.getValue() != null && saved.getValue().getData() != null);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void anUnpaidSignUpKeepsTheClimbClosed() {
        MetalProductDetailActivity detail = detail();
        assertEquals("39.00", shown(detail, R.id.paylastprice)); // the ¥39 challenge
        detail.findViewById(R.id.btnSubmitorder).performClick();
        // Robolectric records a started activity without launching it, so the test takes the next
        // started intent and builds the pay screen from it.
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(MetalOrderPayActivity.class.getName(), pay.getComponent().getClassName());

        MetalOrderPayActivity payPage = Robolectric.buildActivity(MetalOrderPayActivity.class, pay).setup().get();
        // The recipient and the sum are bound from separate asynchronous loads, so the test waits
        // for both before submitting.
        waitFor(() -> shown(payPage, R.id.orderusername).equals("收货人：张三") && !shown(payPage, R.id.textOrderPaySum).isEmpty());
        assertEquals("39.00", shown(payPage, R.id.textOrderPaySum));
        payPage.findViewById(R.id.clzfbpay).performClick(); // Alipay: its stand-in answers unpaid
        payPage.findViewById(R.id.btn_submitorder).performClick();
        // This toast is the app's branch for an unpaid answer.
        waitFor(() -> "订单支付失败！".equals(ShadowToast.getTextOfLatestToast()));
        // Only one order exists in the store at this point, so the first value is the order just
        // made.
        JsonObject order = session.server.getStore().orders.values().iterator().next();
        // The stored status stays 0 after the unpaid answer.
        assertEquals(0, order.get("orderStatus").getAsInt());
        // ViewModelProvider on the same activity returns the instance the page uses, so this is
        // the order string the app received.
        String alipay = new ViewModelProvider(payPage).get(MetalOrderPayViewModel.class).getProductOrderPayModelResult().getValue().getData().data.orderStr;
        // The order string holds URL-encoded fields, so the expected JSON fragment is encoded the
        // same way before the contains check.
        assertTrue(alipay, alipay.contains(URLEncoder.encode("\"total_amount\":\"39.00\"", StandardCharsets.UTF_8))); // the order asks ¥39.00
        assertNull(shadowOf(payPage).getNextStartedActivity()); // no "paid" page

        // Back on the challenge: still only the sign-up, which leads to payment again, never to the climb.
        MetalProductDetailActivity again = detail();
        again.findViewById(R.id.btnSubmitorder).performClick();
        assertEquals(MetalOrderPayActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // No popup means the climb mode choice did not open.
        assertNull(JobSession.popup());
        // The score-submit area stays hidden while the level is unpaid.
        assertEquals(View.GONE, again.findViewById(R.id.llviewmetalcommitscore).getVisibility());
    }

    @Test
    public void aPayMethodTappedAfterSubmittingLeavesTheOrderToTheOneSubmitted() {
        MetalProductDetailActivity detail = detail();
        detail.findViewById(R.id.btnSubmitorder).performClick();
        MetalOrderPayActivity payPage = Robolectric.buildActivity(MetalOrderPayActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> shown(payPage, R.id.orderusername).equals("收货人：张三") && !shown(payPage, R.id.textOrderPaySum).isEmpty());
        // Alipay is chosen and submitted; the WeChat tap follows straight after, before the server
        // answers.
        payPage.findViewById(R.id.clzfbpay).performClick();
        payPage.findViewById(R.id.btn_submitorder).performClick();
        payPage.findViewById(R.id.clweixinpay).performClick(); // before the order's answer
        waitFor(() -> "订单支付失败！".equals(ShadowToast.getTextOfLatestToast())); // Alipay, as submitted, answers unpaid
        // The order is still unpaid: the late tap neither switched nor paid it.
        assertEquals(0, session.server.getStore().orders.values().iterator().next().get("orderStatus").getAsInt());
    }

    @Test
    public void aPaidLevelTakesAWorkoutGivesItsRewardAndFinishes() {
        MetalProductDetailActivity detail = detail();
        detail.findViewById(R.id.btnSubmitorder).performClick();
        MetalOrderPayActivity payPage = Robolectric.buildActivity(MetalOrderPayActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> shown(payPage, R.id.orderusername).equals("收货人：张三") && !shown(payPage, R.id.textOrderPaySum).isEmpty());
        payPage.findViewById(R.id.btn_submitorder).performClick(); // WeChat Pay: the order waits for the provider
        // Submission is asynchronous, so the test waits until the order reaches the store.
        waitFor(() -> !session.server.getStore().orders.isEmpty());
        // The single stored order is marked paid on the server before any climb is posted.
        TestBilling.markPaid(session.server.getStore(), session.server.getStore().orders.keySet().iterator().next());
        // A 230-floor climb, posted after payment so it counts toward the paid level.
        climb(230);

        // Reopened so the page loads again and sees the paid order.
        detail = detail();
        TextView submit = detail.findViewById(R.id.btnSubmitorder);
        // Paid, the button that led to payment now leads to the climb.
        assertEquals("去爬楼", submit.getText().toString());
        submit.performClick();
        JobSession.popup().findViewById(R.id.close_window_btn).performClick(); // the climb mode choice opened

        RecyclerView scores = detail.findViewById(R.id.recyclerscorelistView);
        View score = row(scores, 0);
        // The first score row is the 230-floor climb just posted.
        assertEquals("230层", text(score, R.id.textViewscore2));
        score.findViewById(R.id.textViewOper).performClick(); // 提交成绩
        // Submitting a score opens a confirm dialog; its positive button sends the score.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MetalProductDetailActivity page = detail;
        // Once the score is accepted, the detail page starts the finish screen, which is built
        // here from that intent.
        Activity finished = Robolectric.buildActivity(MetalFinishCompetitionActivity.class, started(page, MetalFinishCompetitionActivity.class)).setup().get();
        // The finish screen shows the submitted floors once its data is loaded.
        waitFor(() -> shown(finished, R.id.textView79).equals("230"));

        // The finished level lists its rewards; the avatar frame is claimed once.
        MetalProductDetailActivity done = detail();
        // Finished, the level no longer offers the submit button.
        assertEquals(View.GONE, done.findViewById(R.id.btnSubmitorder).getVisibility());
        RecyclerView rewards = done.findViewById(R.id.recyclerViewRewardFinish);
        View frame = row(rewards, 0); // frames come first (the level has no characters)
        // Before the claim, the frame's button offers it.
        assertEquals("可领取", text(frame, R.id.btn_commit));
        frame.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The claim added frame-3 to the user's frames on the server.
        assertTrue(session.me().frames.contains("frame-3"));
        waitFor(() -> row(rewards, 0).findViewById(R.id.btn_commit).getVisibility() == View.GONE); // the page loads again
        // Finishing the level also put its real medal on the user's record.
        assertFalse(session.me().realMedals.isEmpty()); // the real medal is on the user's wall
    }

    @Test
    public void aLevelWithoutAvatarsListsItsOtherRewards() {
        // The catalogue object is the store's own, so editing the first level of the first
        // challenge changes what the detail page loads next.
        JsonObject level = session.server.getStore().catalogue("challenges").getAsJsonObject().getAsJsonArray("challenges")
                .get(0).getAsJsonObject().getAsJsonArray("challengeLevels").get(0).getAsJsonObject();
        // The key is kept with an empty array rather than removed, which is the case under test.
        level.add("avatars", new JsonArray());
        RecyclerView rewards = detail().findViewById(R.id.recyclerMetalRewardListView);
        assertEquals(2, rewards.getAdapter().getItemCount()); // its frame and its real medal
    }

    @Test
    public void thePaidPageSumsUpTheLevelPaidFor() {
        // Level 2 of the same challenge, so the success page can be told apart from level 1.
        MetalProductDetailActivity detail = detail("challenge-1-level-2");
        detail.findViewById(R.id.btnSubmitorder).performClick();
        MetalOrderPayActivity payPage = Robolectric.buildActivity(MetalOrderPayActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> shown(payPage, R.id.orderusername).equals("收货人：张三") && !shown(payPage, R.id.textOrderPaySum).isEmpty());
        payPage.findViewById(R.id.btn_submitorder).performClick(); // WeChat Pay
        // The view model instance the page uses, so its result holds the order number the server
        // returned.
        MetalOrderPayViewModel vm = new ViewModelProvider(payPage).get(MetalOrderPayViewModel.class);
        waitFor(() -> vm.getProductOrderPayModelResult().getValue() != null);
        String orderNo = vm.getProductOrderPayModelResult().getValue().getData().data.orderNo;
        TestBilling.markPaid(session.server.getStore(), orderNo);
        UtilCommonOrderPayViewModel.getInstance().shop_order_paysuccess(orderNo, 2); // as WXPayEntryActivity after WeChat's answer
        // The pay page starts the success screen after the paysuccess call; started() waits for
        // that start and passes over others.
        Activity paid = Robolectric.buildActivity(MetalOrderPaySuccessActivity.class, started(payPage, MetalOrderPaySuccessActivity.class)).setup().get();
        // The success page sums up level 2, showing it follows the order paid for.
        waitFor(() -> shown(paid, R.id.textbaomingzubie).equals("单次爬完100层"));
    }

    private static MetalProductDetailActivity detail() {
        // Level 1 is the level the other tests use.
        return detail("challenge-1-level-1");
    }

    /** The challenge page as the real-medal wall opens it for one level. */
    private static MetalProductDetailActivity detail(String level) {
        // The extras the real-medal wall passes: the challenge id, and the level id under metalId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetalProductDetailActivity.class)
                .putExtra("challengeId", "challenge-1").putExtra("metalId", level);
        MetalProductDetailActivity page = Robolectric.buildActivity(MetalProductDetailActivity.class, intent).setup().get();
        // A non-empty title marks the first answer bound.
        waitFor(() -> !shown(page, R.id.textView_title).isEmpty());
        JobSession.pass(300); // the rest of the load chain (records, order)
        return page;
    }

    private static String shown(Activity a, int id) {
        // The cast assumes the id names a TextView; any other view type throws ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
