/*
 * Drives the moon-stage settlement from start to finish against a seeded backend. Two climbers'
 * floors complete the moon plan, and the home page is opened. The test checks that the Mars entry
 * stays locked, follows the finished-stage banner into the guide and clicks through its five
 * panels. It ends on the medal popup and on the user record the settlement changed. setUp opens
 * one session and tearDown stops it, so the seeding and the final reads go through that session
 * alone.
 */
package com.quareria.spacey.ui.homejobs;

import static com.quareria.spacey.ui.homejobs.HomeJobs.climb;
import static com.quareria.spacey.ui.homejobs.HomeJobs.climber;
import static com.quareria.spacey.ui.homejobs.HomeJobs.home;
import static com.quareria.spacey.ui.homejobs.HomeJobs.page;
import static com.quareria.spacey.ui.homejobs.HomeJobs.text;
import static com.quareria.spacey.ui.userinfo.JobSession.popup;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.quareria.spacey.R;
import com.quareria.spacey.ui.home.GuideMoonActivity;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.fragment.home.HomeFragment;
import com.quareria.spacey.ui.userinfo.JobSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Store;

/** The climbers finish the moon stage; the guide walks the user through it and on to Mars. */
@RunWith(RobolectricTestRunner.class)
public class PlanStageTest {
    /**
     * The logged-in session: the test seeds its backend store and reads its user back.
     */
    private JobSession session;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13900000008");
    }

    @After
    public void tearDown() {
        // Closes the session opened in setUp, so each test runs on its own login.
        session.stop();
    }

    /**
     * The phone-sized qualifier and native graphics let the check on the word beside the banner
     * work on text laid out as drawn.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone, its words measured as drawn
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFinishedMoonStageIsSettledThroughTheGuide() {
        // The assertions at the end read this same user object, so it must reflect the store's
        // changes made by the settlement.
        Store.User me = session.me();
        // 153,760,000 floors × 2.5 m = 384,400,000 m, the moon plan's length.
        climb(session, climber(session, "攀登者甲"), 153_760_000);
        // The user's own 200 floors make them the second climber, which is why the guide's first
        // panel is expected to start with "2人，".
        climb(session, me, 200);
        HomeActivity home = home(null);
        // The home page's fragment is built asynchronously; reading its view before this wait
        // could return null.
        waitFor(() -> page(home, HomeFragment.class) != null);
        View page = page(home, HomeFragment.class);

        // Mars is not open before the moon stage is settled.
        page.findViewById(R.id.mode_task2).performClick();
        // Before settlement, clicking the Mars entry only raises the not-started toast.
        assertEquals("还未开始，继续努力！", ShadowToast.getTextOfLatestToast());

        View finished = page.findViewById(R.id.clviewlogin);
        assertEquals(View.VISIBLE, finished.getVisibility());
        JobSession.assertWordBeside(page.findViewById(R.id.view_backloginword), "完成本阶段");
        finished.performClick();
        // The banner click only records the start; the test builds the guide itself from the
        // captured intent, which carries the moon plan's id.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GuideMoonActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("plan-moon", intent.getStringExtra("planId"));
        GuideMoonActivity guide = Robolectric.buildActivity(GuideMoonActivity.class, intent).setup().get();
        waitFor(() -> guide.findViewById(R.id.view1).getVisibility() == View.VISIBLE);
        assertTrue(text(guide.getWindow().getDecorView(), R.id.view1_text1).startsWith("2人，"));
        int[] buttons = {R.id.view1_btn1, R.id.view2_btn2, R.id.view3_btn3, R.id.view4_btn4, R.id.view5_btn5};
        for (int button : buttons) {
            // Each panel shows its button only after a delay, so 30 s of main-looper time passes
            // before each button is checked and clicked, in this fixed order.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertEquals(View.VISIBLE, guide.findViewById(button).getVisibility());
            // 2,000 s climbed is 2000 / 3600 = 0.556 hours, shown rounded to two places as 0.56.
            if (button == R.id.view3_btn3) assertEquals("0.56", text(guide.getWindow().getDecorView(), R.id.view3_text334)); // 2,000 s climbed
            guide.findViewById(button).performClick();
        }
        // The last button leads to the medal popup; waiting for its name field ensures its content
        // has loaded before the title is read.
        waitFor(() -> popup() != null && popup().findViewById(R.id.textViewName) != null);
        assertEquals("恭喜勋章已解锁", text(popup(), R.id.textViewTitle));
        // Settlement moves the user onto the Mars plan at location 2 and adds the moon medal to
        // their set.
        assertEquals("plan-mars", me.planId);
        assertEquals(2, me.location);
        assertTrue(me.medals.contains("medal-plan-moon"));
        popup().findViewById(R.id.close_window_btn).performClick();
        // Closing the medal popup also closes the guide.
        assertTrue(guide.isFinishing());
    }
}
