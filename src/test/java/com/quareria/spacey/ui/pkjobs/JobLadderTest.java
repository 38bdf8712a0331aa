/*
 * Exercises the ladder league page behind the bottom bar's PK item with several users. JobUsers
 * posts climbs for the current user, optionally dated last week, and switchTo changes the
 * logged-in user, so each test builds rooms by climbing as one user after another before opening
 * the page. ladderPage builds the home screen into the home field, selects the tab and waits for
 * the resumed ladder fragment's view. tearDown lets pending work pass, then destroys that home
 * before stopping the session. The tests cover this week's room order, last week's settlement and
 * its confirmation, and the members-only monthly protection card with its record list.
 */
package com.quareria.spacey.ui.pkjobs;

import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.UserRepository;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.fragment.tianti.ProtectionCardRecordsActivity;
import com.quareria.spacey.ui.home.fragment.tianti.TianTIFragment;
import com.quareria.spacey.ui.userinfo.JobSession;
import com.quareria.spacey.ui.vip.VipBuyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;

import backend.TestBilling;

/** The ladder league from the bottom bar: this week's room, last week's settlement, protection cards. */
@RunWith(RobolectricTestRunner.class)
public class JobLadderTest {
    private JobSession session;
    /**
     * Set by ladderPage; tearDown destroys the home built last, and the membership test destroys
     * the earlier one itself before building another.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13800000181");
    }

    @After
    public void tearDown() {
        // Lets pending loads finish before the activity is torn down.
        JobSession.pass(300);
        // Null only if ladderPage never ran.
        if (home != null) home.pause().stop().destroy();
        session.stop();
    }

    @Test
    public void theRoomListsThisWeeksClimbersBestFirst() {
        JobUsers.climb(8, 60);
        // Switching users makes the next climb count for a second member of the same room.
        JobUsers.switchTo(session, "13800000182");
        JobUsers.climb(20, 150);
        View ladder = ladderPage();
        RecyclerView up = ladder.findViewById(R.id.recyclerViewworklist1);
        // Waits until the room lists six places with the first user second; the 20-floor climber
        // ranks above the 8-floor one.
        waitFor(() -> JobUsers.laidOut(up).getChildCount() == 6 && text(up.getChildAt(1), R.id.textView24).equals("攀登者0181"));
        assertEquals("攀登者0182", text(up.getChildAt(0), R.id.textView24));
        assertEquals("20层", text(up.getChildAt(0), R.id.textView92));
        assertEquals("8层", text(up.getChildAt(1), R.id.textView92));
        assertEquals(View.GONE, up.getChildAt(2).findViewById(R.id.textView24).getVisibility()); // a free place
        assertEquals("3", text(up.getChildAt(2), R.id.textView93)); // numbered after the two climbers
        // With two of six places filled, the banner reads as not full.
        assertEquals("未满员，前6名能晋升等级", text(ladder, R.id.textViewTop31));
    }

    @Test
    public void lastWeeksRoomIsSettledAndShownOnce() {
        // Three users climb last week with 40, 20 and 10 floors, so the first user ranks 1 of 3 in
        // the settled room.
        JobUsers.climb(LocalDate.now().minusWeeks(1), 40, 100);
        JobUsers.switchTo(session, "13800000182");
        JobUsers.climb(LocalDate.now().minusWeeks(1), 20, 100);
        JobUsers.switchTo(session, "13800000183");
        JobUsers.climb(LocalDate.now().minusWeeks(1), 10, 100);
        JobUsers.switchTo(session, "13800000181");
        JobUsers.climb(8, 60); // this week's room
        View ladder = ladderPage();
        // The settlement view appears once its answer is in; the title carries the rank of 1 among
        // 3 and one level gained.
        waitFor(() -> ladder.findViewById(R.id.view2).isShown()
                && text(ladder, R.id.view2_textViewTitle).equals("恭喜你在3人中排名第1名,提升了1个等级"));
        RecyclerView up = JobUsers.laidOut(ladder.findViewById(R.id.view2_recyclerViewworklist1));
        assertEquals(3, up.getChildCount()); // the settled room's three climbers, all above the line of 6
        assertEquals("攀登者0181", text(up.getChildAt(0), R.id.textView24));
        assertEquals("40层", text(up.getChildAt(0), R.id.textView92));
        // Settlement moved the user up a level.
        assertEquals("青铜 2星", text(ladder, R.id.textViewName));
        ladder.findViewById(R.id.btnisok).performClick();
        // Confirming closes the settlement and shows this week's view1.
        assertTrue(ladder.findViewById(R.id.view1).isShown());
    }

    @Test
    public void theSettlementStaysUntilItIsConfirmed() {
        // Last week the first user climbs 15 floors and the second 30, so the first user is
        // settled second of two.
        JobUsers.climb(LocalDate.now().minusWeeks(1), 15, 100);
        JobUsers.switchTo(session, "13800000182");
        JobUsers.climb(LocalDate.now().minusWeeks(1), 30, 100);
        JobUsers.switchTo(session, "13800000181");
        JobUsers.climb(8, 60); // alone in this week's room
        View ladder = ladderPage();
        waitFor(() -> ladder.findViewById(R.id.view2).isShown());
        JobSession.pass(1000); // the first show asks once: no second, empty answer covers the page
        // Until it is confirmed, the settlement keeps this week's view hidden.
        assertFalse(ladder.findViewById(R.id.view1).isShown());
        RecyclerView up = JobUsers.laidOut(ladder.findViewById(R.id.recyclerViewworklist1)); // its rows: the settled room, me second
        ladder.findViewById(R.id.btnisok).performClick();
        // After confirming, place 2 of this week's list is empty, since the user is alone in that
        // room.
        waitFor(() -> ladder.findViewById(R.id.view1).isShown()
                && JobUsers.laidOut(up).getChildAt(1).findViewById(R.id.textView24).getVisibility() == View.GONE);
        // The empty place 2 keeps no highlight of mine: the other users' background and number colour.
        assertEquals(0, ((ColorDrawable) up.getChildAt(1).findViewById(R.id.clmainview).getBackground()).getAlpha());
        assertEquals(ladder.getContext().getColor(R.color.color_black_18), ((TextView) up.getChildAt(1).findViewById(R.id.textView93)).getCurrentTextColor());
    }

    @Test
    public void theMonthlyCardIsForMembersOnlyAndItsRecordIsListed() {
        View ladder = ladderPage();
        // Without a membership the card button reads members only.
        waitFor(() -> text(ladder, R.id.textViewBaoji3).equals("仅限会员领取"));
        ladder.findViewById(R.id.textViewBaoji3).performClick();
        // The tap leads to the membership purchase screen instead of claiming.
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(VipBuyActivity.class.getName(), next.getComponent().getClassName());
        JobSession.pass(300);
        // The tap granted no card.
        assertTrue(session.server.getStore().ladder.get(session.me().id).cards.isEmpty());

        // Once a membership is paid, the card is claimed and its record listed.
        MutableLiveData<Result<ResModel>> order = new MutableLiveData<>();
        // Orders the first membership goods listed in the store.
        new UserRepository().membership_createsubscribeorder(session.server.getStore().list("vipGoods").get(0).getAsJsonObject().get("_id").getAsString(), 2, order);
        waitFor(() -> order.getValue() != null);
        // The order is marked paid on the server so the user's subscription is in place before the
        // home screen reloads.
        TestBilling.markPaid(session.server.getStore(), order.getValue().getData().orderNo);
        JobSession.pass(300);
        // The old home is destroyed before ladderPage replaces the field, so tearDown only
        // destroys the new one.
        home.pause().stop().destroy();
        View again = ladderPage(); // the home screen takes the user's state from the server
        waitFor(() -> UserManager.get().getUser().isSubscribed);
        again.findViewById(R.id.textViewBaoji3).performClick();
        // The claim succeeds and the card count reads x1.
        waitFor(() -> ShadowToast.showedToast("领取保级卡成功！") && text(again, R.id.textViewTop12).equals("x1"));

        again.findViewById(R.id.llheadtop1).performClick();
        // llheadtop1 opens the card records screen, built here from the intent the home screen
        // started.
        ProtectionCardRecordsActivity records = Robolectric.buildActivity(ProtectionCardRecordsActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitFor(() -> JobUsers.laidOut(list).getChildCount() == 1);
        // The record carries the current month as its reward month.
        assertEquals("奖励月份：" + YearMonth.now(), text(list.getChildAt(0), R.id.textViewTime));
        assertEquals("未使用", text(list.getChildAt(0), R.id.textViewstatus));
    }

    /** Home screen, bottom bar 天梯 (menu id navigation_pk). */
    private View ladderPage() {
        // setup() takes the activity to resumed; the controller is kept so tearDown can destroy
        // it.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        ((BottomNavigationView) home.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_pk);
        // A one-slot array lets the lambda hand back the view it finds.
        View[] page = new View[1];
        waitFor(() -> {
            for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
                // Only a resumed ladder fragment counts, so a fragment still being attached is not
                // returned.
                if (f instanceof TianTIFragment && f.isResumed()) page[0] = f.getView();
            }
            return page[0] != null;
        });
        return page[0];
    }

    private static String text(View root, int id) {
        // The cast assumes the id names a TextView; any other view type throws ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
