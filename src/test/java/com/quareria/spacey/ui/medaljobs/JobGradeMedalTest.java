/*
 * Drives the home screen as a logged-in user to check the rank and grade medals. The first test
 * posts a 20-floor climb and sets the user's honour on the session's server. It waits until the
 * cached home and workout data show both, then follows the Mine page into the rank detail and
 * grade detail screens, claiming the grade reward twice to see the second claim refused. The
 * second test pads the server's medal catalogue to eight groups and reads the eighth tab's titles.
 * Each test logs in again in setUp and stops the session in tearDown.
 */
package com.quareria.spacey.ui.medaljobs;

import static com.quareria.spacey.ui.medaljobs.MedalJobs.row;
import static com.quareria.spacey.ui.medaljobs.MedalJobs.started;
import static com.quareria.spacey.ui.medaljobs.MedalJobs.text;
import static com.quareria.spacey.ui.userinfo.JobSession.assertTappableInside;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.activity.GradeFinishEarthPlanActivity;
import com.quareria.spacey.ui.home.activity.GradeMedalDetailActivity;
import com.quareria.spacey.ui.home.activity.MilitaryRankDetailActivity;
import com.quareria.spacey.ui.userinfo.JobSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The medal a climb just won, shown unlocked; from the Mine page header, the user's military rank, and the grade medal their floors reached, whose reward is claimed once. */
@RunWith(RobolectricTestRunner.class)
public class JobGradeMedalTest {
    /**
     * Created by login before each test and stopped after it; it gives the tests the server store
     * and the logged-in user's record through me().
     */
    private JobSession session;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13800000043");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theRankShowsAndAReachedGradesRewardIsClaimedOnce() {
        MedalJobs.climb(20); // grade S2 (16 floors), whose reward is an avatar frame; the medal 入门强者 (20 floors at once)
        // Set before the home screen is built, so its first loads already see the 600 honour.
        session.me().totalHonour = 600; // PK honours: military rank 1
        // setup() runs create, start and resume, so the home screen begins its loads here.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> DataCacheManager.get().getUserGetMetalData() != null); // the user's answer hands out the medal just won
        View mine = JobSession.minePage(home);
        // Nothing is tapped: the home screen launches the grade-finish screen itself once the
        // medal data arrives, and started() waits for that intent so the screen gets the extras
        // home passed.
        GradeFinishEarthPlanActivity won = Robolectric.buildActivity(GradeFinishEarthPlanActivity.class, started(home, GradeFinishEarthPlanActivity.class)).setup().get();
        assertEquals("解锁勋章", text(won.getWindow().getDecorView(), R.id.textviewgragename));
        assertEquals("入门强者", text(won.getWindow().getDecorView(), R.id.textViewShareLou));
        // The Mine page clicks below read the cached home and workout data, so the test waits
        // until both hold the 20 floors and 600 honour.
        waitFor(() -> !DataCacheManager.getUserWorkoutHomeData().gradeRewardList.isEmpty()
                && DataCacheManager.getUserWorkOutData().totalFloorsAscendedNum == 20 && DataCacheManager.getUserWorkOutData().totalHonour == 600);
        JobSession.pass(200);

        // cl_1 on the Mine page opens the rank detail, built here from the intent the home screen
        // started.
        mine.findViewById(R.id.cl_1).performClick();
        MilitaryRankDetailActivity rank = Robolectric.buildActivity(MilitaryRankDetailActivity.class, started(home, MilitaryRankDetailActivity.class)).setup().get();
        assertEquals("侦察兵", text(rank.getWindow().getDecorView(), R.id.textviewgragename));
        assertEquals("600/1000", text(rank.getWindow().getDecorView(), R.id.textviewgragefloor)); // rank 1 ends at 999
        rank.findViewById(R.id.honour_s2).performClick(); // not reached: grayed and dimmed
        rank.findViewById(R.id.honour_s1).performClick();
        // After picking the reached rank S1, its image is fully opaque, unlike the dimmed S2
        // picked just before.
        assertEquals(1f, rank.findViewById(R.id.imageviewgrageimg).getAlpha(), 0f);

        // This part of the Mine page opens the grade detail for the grade the floors reached; 20
        // floors land on gradeId 2.
        mine.findViewById(R.id.constraintLayout).performClick();
        Intent opened = started(home, GradeMedalDetailActivity.class);
        assertEquals(2, opened.getIntExtra("gradeId", -1));
        GradeMedalDetailActivity grade = Robolectric.buildActivity(GradeMedalDetailActivity.class, opened).setup().get();
        // The floor total is shown against the grade's 16-floor threshold, so 20/16 reads as a
        // grade already passed.
        assertEquals("总计完成 20/16 层", text(grade.getWindow().getDecorView(), R.id.textviewgragefloor));
        RecyclerView rewards = grade.findViewById(R.id.recyclerViewReward);
        View frame = row(rewards, 0);
        assertEquals("领取", text(frame, R.id.btn_commit));
        assertTappableInside(frame, frame.findViewById(R.id.btn_commit)); // inside its 55×85 dp cell

        frame.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The claim added frame-2 to the user's frames on the server.
        assertTrue(session.me().frames.contains("frame-2"));
        // Fetched again after the claim, so the checks read the row as it is bound now.
        View claimed = row(rewards, 0);
        assertEquals(View.GONE, claimed.findViewById(R.id.btn_commit).getVisibility());
        assertEquals(View.VISIBLE, claimed.findViewById(R.id.imageViewLq).getVisibility());

        // Asked again, the server says no and the page shows its word.
        claimed.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast()));
        // Only one claim is stored, so the refused second tap added none.
        assertEquals(1, session.me().claimed.size());
    }

    @Test
    public void eachChallengeMedalGroupHasItsOwnTitle() {
        // The catalogue returned is the store's own object; the test edits it in place before the
        // home screen loads it.
        JsonArray groups = session.server.getStore().catalogue("medals").getAsJsonObject().getAsJsonArray("groups");
        // The loop starts after the groups already present, so the array ends with eight; for
        // example, 5 existing groups gain 勋章组6, 勋章组7 and 勋章组8, and 8 or more gain none.
        for (int i = groups.size() + 1; i <= 8; i++) { // eight groups, the later ones with the 攀登勋章 medals
            JsonObject group = new JsonObject();
            group.addProperty("type", 1);
            group.addProperty("name", "勋章组" + i);
            groups.add(group);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager2 tabs = JobSession.minePage(home).findViewById(R.id.mine_xztab);
        tabs.setCurrentItem(1); // 挑战勋章
        // The eighth menu exists only once the tab's groups have loaded, so the test waits for it
        // to be present and visible.
        waitFor(() -> tabs.findViewById(R.id.menu_8) != null && tabs.findViewById(R.id.menu_8).getVisibility() == View.VISIBLE);
        assertEquals("攀登勋章", text(tabs, R.id.textView8));
        // The eighth group's name is the one padded in above.
        assertEquals("勋章组8", text(tabs, R.id.textView_8));
    }
}
