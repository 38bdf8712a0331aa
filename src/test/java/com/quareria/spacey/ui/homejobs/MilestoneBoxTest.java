/*
 * Checks the milestone supply boxes on the home page after another climber's single large climb.
 * The first box is opened and its two rewards are listed. One reward is claimed, and the claim is
 * checked through the toast, the user's avatars, the claimed list and the row's claimed mark. The
 * second box then shows its one reward with no claim button.
 */
package com.quareria.spacey.ui.homejobs;

import static com.quareria.spacey.ui.homejobs.HomeJobs.climb;
import static com.quareria.spacey.ui.homejobs.HomeJobs.climber;
import static com.quareria.spacey.ui.homejobs.HomeJobs.home;
import static com.quareria.spacey.ui.homejobs.HomeJobs.page;
import static com.quareria.spacey.ui.userinfo.JobSession.assertTappableInside;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.activity.MilestoneSupplyActivity;
import com.quareria.spacey.ui.home.fragment.home.HomeFragment;
import com.quareria.spacey.ui.userinfo.JobSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Claiming the rewards of a plan milestone box the climbers have reached. */
@RunWith(RobolectricTestRunner.class)
public class MilestoneBoxTest {
    private JobSession session;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13900000007");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theFirstBoxIsReachedAndItsRewardsAreClaimedTheSecondIsNot() {
        // 40,000,400 floors × 2.5 m: past the first box (100,000,000 m), short of the second.
        climb(session, climber(session, "攀登者甲"), 40_000_400);
        // home() fetches the plans again after the climb is stored, so the page's progress counts
        // it.
        HomeActivity home = home(null);
        waitFor(() -> page(home, HomeFragment.class) != null);
        View page = page(home, HomeFragment.class);

        // open() taps the box image and builds the activity that tap asked to start.
        MilestoneSupplyActivity box = open(home, page, R.id.sj_1_img);
        RecyclerView rewards = box.findViewById(R.id.recyclerViewReward);
        waitFor(() -> rewards.getChildCount() == 2);
        View first = rewards.getChildAt(0);
        assertTappableInside(first, first.findViewById(R.id.btn_commit)); // inside its 55×85 dp cell
        assertEquals(View.VISIBLE, first.findViewById(R.id.btn_commit).getVisibility());
        first.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The claimed reward gives one of two avatar parts, so either one is accepted.
        assertTrue(session.me().avatars.contains("av-1-eyes-2") || session.me().avatars.contains("av-1-mouth-2"));
        assertEquals(1, session.me().claimed.size());
        // The claimed mark is shown once the list redraws after the claim, hence the wait.
        waitFor(() -> rewards.getChildAt(0).findViewById(R.id.imageViewLq).getVisibility() == View.VISIBLE);

        // The second box is not reached yet: its reward has no claim button.
        MilestoneSupplyActivity second = open(home, page, R.id.sj_2_img);
        RecyclerView more = second.findViewById(R.id.recyclerViewReward);
        waitFor(() -> more.getChildCount() == 1);
        // GONE rather than INVISIBLE: the button takes no room in the row of a box not yet
        // reached.
        assertEquals(View.GONE, more.getChildAt(0).findViewById(R.id.btn_commit).getVisibility());
    }

    /**
     * Robolectric only records an activity start. The intent is therefore checked for the box
     * activity, and that activity is then built and set up from it by hand.
     */
    private static MilestoneSupplyActivity open(HomeActivity home, View page, int box) {
        page.findViewById(box).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MilestoneSupplyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MilestoneSupplyActivity.class, intent).setup().get();
    }
}
