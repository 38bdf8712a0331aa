/*
 * Checks the GO tab's streak page for a non-member and the daily warning it shows. Climbs are
 * seeded a number of days back, the home screen is opened on the GO tab, and the page is awaited
 * until it shows the expected state. The first test also follows the protection popup to the
 * membership purchase screen. The second seeds a climb for today and pulls the page down to
 * refresh, then checks that the warning has gone.
 */
package com.quareria.spacey.ui.homejobs;

import static com.quareria.spacey.ui.homejobs.HomeJobs.climb;
import static com.quareria.spacey.ui.homejobs.HomeJobs.home;
import static com.quareria.spacey.ui.homejobs.HomeJobs.page;
import static com.quareria.spacey.ui.homejobs.HomeJobs.text;
import static com.quareria.spacey.ui.userinfo.JobSession.popup;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.fragment.sport.GoFragment;
import com.quareria.spacey.ui.userinfo.JobSession;
import com.quareria.spacey.ui.vip.VipBuyActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.Store;

/** The GO tab's streak page, with the every-other-day protection kept for members. */
@RunWith(RobolectricTestRunner.class)
public class StreakPageTest {
    private JobSession session;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13900000009");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theStreakCountsFromTheLastMissedDayForANonMember() {
        Store.User me = session.me();
        // Climbs 3, 1 and 0 days back leave two days ago empty, so the streak counts only
        // yesterday and today: 2.
        climb(session, me, 40, 3);
        climb(session, me, 30, 1);
        climb(session, me, 25, 0);
        HomeActivity home = home(null);
        home.findViewById(R.id.navigation_go).performClick();
        // The fragment is built and filled asynchronously; waiting for the count of 2 ensures the
        // seeded climbs have loaded.
        waitFor(() -> page(home, GoFragment.class) != null && "2".equals(text(page(home, GoFragment.class), R.id.textViewDays)));
        View page = page(home, GoFragment.class);
        // The last day slot is today, showing today's 25 floors.
        assertEquals("今天", text(page, R.id.textViewT7));
        assertEquals("25", text(page, R.id.textViewTfloor));
        // Two days ago had no climb: a non-member's gap is not bridged.
        assertEquals(View.VISIBLE, page.findViewById(R.id.textViewD5).getVisibility());
        assertEquals(String.valueOf(LocalDate.now().minusDays(2).getDayOfMonth()), text(page, R.id.textViewD5));
        assertEquals(View.GONE, page.findViewById(R.id.imageViewH5).getVisibility());
        RecyclerView challenges = page.findViewById(R.id.recyclerViewMatchlist);
        // The challenge list fills after the page itself, so its two rows are awaited.
        waitFor(() -> challenges.getAdapter().getItemCount() == 2);

        page.findViewById(R.id.userplan_location).performClick();
        // The location popup says the protection is off, and its confirm button leads to the
        // purchase screen.
        assertEquals("未开启隔天保护机制", text(popup(), R.id.textView121));
        popup().findViewById(R.id.btnisok).performClick();
        assertEquals(VipBuyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWarningGoesWhenTodaysClimbKeepsTheStreak() {
        // With only yesterday's climb, today is still open, so the page shows the warning.
        climb(session, session.me(), 30, 1);
        HomeActivity home = home(null);
        home.findViewById(R.id.navigation_go).performClick();
        waitFor(() -> page(home, GoFragment.class) != null && page(home, GoFragment.class).findViewById(R.id.textwarning).getVisibility() == View.VISIBLE);
        View page = page(home, GoFragment.class);
        // Today's climb is added after the page has loaded; only the refresh below lets the page
        // see it.
        climb(session, session.me(), 25, 0);
        ((SmartRefreshLayout) page.findViewById(R.id.refresh_layout)).autoRefresh(); // pulled down
        // The go button disappearing shows the refreshed data has arrived; only then is the
        // warning checked as gone.
        waitFor(() -> page.findViewById(R.id.btngo).getVisibility() == View.GONE);
        assertEquals(View.GONE, page.findViewById(R.id.textwarning).getVisibility());
    }
}
