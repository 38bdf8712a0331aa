/*
 * Drives the home screen's PK tab against the session's in-process server, switching the app
 * between two users on one server. The invite-code test has A create a duel and B join it by code.
 * It then moves the stored duel's start and end times directly in the Store, has both users climb,
 * and checks A's settlement popup, record and history. The auto-match test cancels and restarts a
 * match that B later meets. The third test checks that a too-long code is refused on the phone.
 * pkPage closes every open home screen before opening a new one, and openPkPage dismisses the
 * first-visit introduction when it shows.
 */
package com.quareria.spacey.ui.pkjobs;

import static com.quareria.spacey.ui.pkjobs.JobUsers.homeTab;
import static com.quareria.spacey.ui.userinfo.JobSession.popup;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.fragment.pk.PkFragment;
import com.quareria.spacey.ui.userinfo.JobSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.util.ArrayList;

import backend.Store;

/** 1v1 PK from the home page's 竞技 tab. */
@RunWith(RobolectricTestRunner.class)
public class JobPkTest {
    /**
     * A is logged in by setUp; B only through JobUsers.switchTo, which changes the app's user
     * within the same session and server.
     */
    private static final String A = "13800000171", B = "13800000172";
    private JobSession session;
    /**
     * home is the first screen opened since the last close and other a second one opened without
     * closing; close destroys both so no screen keeps polling into the next step.
     */
    private ActivityController<HomeActivity> home, other;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login(A);
    }

    @After
    public void tearDown() {
        // The screens are closed before the server stops, so the work they posted still gets its
        // answers.
        close();
        session.stop();
    }

    /** Leaves the home screens once what they have posted has run. */
    private void close() {
        JobSession.pass(300);
        // Each open controller goes through pause, stop and destroy in lifecycle order; a null
        // entry is a screen that was never opened.
        for (ActivityController<HomeActivity> h : new ActivityController[] {home, other}) if (h != null) h.pause().stop().destroy();
        home = other = null;
    }

    @Test
    public void aPkByInviteCodeIsJoinedClimbedAndSettledForTheServersWinner() {
        View page = pkPage();
        page.findViewById(R.id.textViewPiPei).performClick();
        popup().findViewById(R.id.btn_pk_bycode).performClick();
        // The Store held no PK before this tap, so the first one found is this duel; the test
        // later writes its start and end directly on this same object.
        waitFor(() -> !session.server.getStore().pks.isEmpty());
        Store.Pk pk = session.server.getStore().pks.values().iterator().next();
        waitFor(() -> text(page, R.id.textviewpkcode).equals(pk.code));
        assertTrue(page.findViewById(R.id.linearLayout_copypkma).isShown());

        // B's user id, compared with player2Id once the join is stored.
        String b = JobUsers.switchTo(session, B);
        View joiner = pkPage();
        joiner.findViewById(R.id.textViewPiPei).performClick();
        popup().findViewById(R.id.textsubmit).performClick(); // 输入PK码
        ((EditText) popup().findViewById(R.id.pkcode)).setText(pk.code);
        popup().findViewById(R.id.confirm_button).performClick();
        // Both the toast and the server's status 2 are waited for, so the assertions below see the
        // joined duel.
        waitFor(() -> ShadowToast.showedToast("加入PK成功！") && pk.status == 2);
        assertEquals(b, pk.player2Id);
        waitFor(() -> text(joiner, R.id.textviewPlayer1_name).equals("攀登者0171")); // matched, waiting for the start
        assertEquals("攀登者0172", text(joiner, R.id.textviewPlayer2_name));

        // The duel has begun (it starts at the next midnight): both climb, B more.
        pk.start = Instant.now().getEpochSecond() - 3600;
        // Because start was set an hour back, both climbs fall inside the duel: B climbs 30 floors
        // while still logged in, then A climbs 12 after switching back.
        JobUsers.climb(30, 210.5);
        JobUsers.switchTo(session, A);
        JobUsers.climb(12, 90);
        // Setting end to now closes the duel, so A's next page load gets the settled result.
        pk.end = Instant.now().getEpochSecond(); // ... and is over

        View settled = pkPage();
        waitFor(() -> popup() != null);
        // The first popup after the reload is the settlement, which openPkPage leaves open because
        // it holds textView1_1.
        View result = popup();
        waitFor(() -> text(result, R.id.textView2_1).equals("12")); // the settlement: A's column first
        assertEquals("30", text(result, R.id.textView2_2));
        // 30 floors beat 12, so B is the winner and A's popup shows the losing image.
        assertEquals(b, pk.winnerId);
        assertEquals(R.drawable.pk_lose_big, shadowOf(((ImageView) result.findViewById(R.id.imageView32)).getDrawable()).getCreatedFromResId());
        assertEquals("12", text(result, R.id.textView4_1)); // honour: the floors; the winner has 100 more
        // The winner's honour is its floors plus 100, so B gets 30 + 100 = 130 and A gets its own
        // 12.
        assertEquals("130", text(result, R.id.textView4_2));

        // My PK record and history.
        result.findViewById(R.id.llcansl).performClick();
        waitFor(() -> text(settled, R.id.textView82).equals("1 "));
        assertEquals("1 ", text(settled, R.id.text_view_losenum));
        settled.findViewById(R.id.myscorelist).performClick();
        RecyclerView history = popup().findViewById(R.id.recyclerPkHistoryListView);
        // laidOut forces a measure and layout so the history row is bound; the single settled duel
        // gives one row.
        waitFor(() -> JobUsers.laidOut(history).getChildCount() == 1);
        assertEquals("败给", text(history.getChildAt(0), R.id.textViewdesc));
        assertEquals("12 : 30", text(history.getChildAt(0), R.id.textViewname));
        assertEquals("攀登者0172", text(history.getChildAt(0), R.id.shixiaodesc));
    }

    @Test
    public void anAutoMatchCanBeCancelledAndIsFoundByTheThreeSecondCheck() {
        View page = pkPage();
        page.findViewById(R.id.textViewPiPei).performClick();
        popup().findViewById(R.id.btn_auto_pk).performClick();
        // While matching, the cancel button and the in-progress area show instead of the match
        // button.
        waitFor(() -> page.findViewById(R.id.textcanslpk).isShown() && page.findViewById(R.id.LinearLayout_pkingdesc).isShown());
        Store.Pk first = session.server.getStore().pks.values().iterator().next();
        page.findViewById(R.id.textcanslpk).performClick();
        waitFor(() -> ShadowToast.showedToast("PK 取消成功！") && page.findViewById(R.id.textViewPiPei).isShown());
        // Cancelling marks the stored PK as cancelled but keeps it, which is why the next match
        // brings the count to two.
        assertTrue(first.cancelled);

        page.findViewById(R.id.textViewPiPei).performClick();
        popup().findViewById(R.id.btn_auto_pk).performClick();
        waitFor(() -> session.server.getStore().pks.size() == 2 && page.findViewById(R.id.textcanslpk).isShown());

        // B, on another phone, matches at random and meets A; A's page learns it from its check every 3 s.
        JobUsers.switchTo(session, B);
        // openPkPage without close keeps A's screen alive in home and puts B's in other, so A's
        // periodic check can still run.
        View b = openPkPage();
        b.findViewById(R.id.textViewPiPei).performClick();
        popup().findViewById(R.id.btn_auto_pk).performClick();
        waitFor(() -> ShadowToast.showedToast("匹配成功！"));
        waitFor(() -> text(page, R.id.textviewPlayer2_name).equals("攀登者0172") && page.findViewById(R.id.linearLayout_djs).isShown());
        // The count is still two, so B's match joined A's waiting PK instead of making a third.
        assertEquals(2, session.server.getStore().pks.size());
    }

    @Test
    public void aMistypedPkCodeGetsTheCodesOwnMessage() {
        View page = pkPage();
        page.findViewById(R.id.textViewPiPei).performClick();
        popup().findViewById(R.id.textsubmit).performClick();
        View entry = popup();
        ((EditText) entry.findViewById(R.id.pkcode)).setText("123456789012345678901"); // 21 characters
        // The code is refused on the phone: the toast shows, the entry popup stays, and no request
        // reaches the server.
        entry.findViewById(R.id.confirm_button).performClick();
        assertEquals("您的邀请码输入有误！", ShadowToast.getTextOfLatestToast());
        assertTrue(popup() == entry);
        // This wait gives any request time to reach the server before the store is checked.
        JobSession.pass(300);
        assertTrue(session.server.getStore().pks.isEmpty());
    }

    private View pkPage() {
        // Closing first makes the new page belong to the user who is logged in now.
        close();
        return openPkPage();
    }

    /** Opens the home screen on the 竞技 tab for the user logged in now (a screen already open stays). */
    private View openPkPage() {
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        if (home == null) home = screen;
        else other = screen;
        // Tab 2 is the 竞技 tab in homeTab's numbering.
        View page = homeTab(screen.get(), 2, PkFragment.class);
        // The server adds the user to pkIntroSeen once the page has asked for its PK state, so a
        // due introduction popup follows shortly after.
        waitFor(() -> session.server.getStore().pkIntroSeen.contains(UserManager.get().getUser().id)); // my PK was asked for
        JobSession.pass(400);
        View intro = popup(); // a user's first visit shows the PK introduction
        // A popup that holds textView1_1 is a settlement result, not the introduction, and is left
        // for the caller to read.
        if (intro != null && intro.findViewById(R.id.textView1_1) == null) {
            ArrayList<View> word = new ArrayList<>();
            intro.findViewsWithText(word, "知道了", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, word.size()); // its close button is read as 知道了
            intro.findViewById(R.id.close_window_btn).performClick();
            JobSession.pass(400);
        }
        return page;
    }

    private static String text(View root, int id) {
        // The view is cast to TextView, so an id that is missing or not a text view fails the test
        // with an exception.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
