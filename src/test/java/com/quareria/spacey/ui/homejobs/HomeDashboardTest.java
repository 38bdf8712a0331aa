/*
 * Drives the home tab end to end on a logged-in session. Server-side climbs and notices are put in
 * first, then the home screen is opened. The greeting notice is checked and dismissed, and the
 * ranking board, plan header and challenge list are read off the HomeFragment view. The board's
 * side arrows are then tapped to walk from the national board to the city board and on to the
 * phone's own city board.
 */
package com.quareria.spacey.ui.homejobs;

import static com.quareria.spacey.ui.homejobs.HomeJobs.climb;
import static com.quareria.spacey.ui.homejobs.HomeJobs.climber;
import static com.quareria.spacey.ui.homejobs.HomeJobs.home;
import static com.quareria.spacey.ui.homejobs.HomeJobs.page;
import static com.quareria.spacey.ui.homejobs.HomeJobs.text;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.UtilThirdPlatViewModel;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.fragment.home.HomeFragment;
import com.quareria.spacey.ui.userinfo.JobSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Store;

/** The home dashboard (登月 tab): the plan stage, the day's board and the challenges; the notice greeting it. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    private JobSession session;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13900000006");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void dashboardShowsThePlanStageTheDayBoardAndTheChallenges() {
        Store.User me = session.me();
        Store.User other = climber(session, "攀登者甲");
        // The two city codes make the city board rank two cities apart: 021, with 300 floors,
        // comes out on top as 上海市, and 010, with 120 floors, comes second as 北京市.
        other.cityCode = "021";
        me.cityCode = "010";
        climb(session, other, 300);
        climb(session, me, 120);
        UtilThirdPlatViewModel.getInstance().getbannerpiclist(2, 1080, 2400); // the notices, as BackTaskWorker fetches them
        // Waits until the fetched notices reach the cache, so the home screen opened next has a
        // greeting to show.
        waitFor(() -> !DataCacheManager.getHomeWorkOutData().listSpaceyNotify.isEmpty());
        HomeActivity home = home(null);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("收到来自银河系的信号通知", shadowOf(notice).getTitle().toString());
        assertEquals("欢迎来到 Spacey！每天爬的楼层都会计入全国登月进度，和小队一起向月球出发吧！", shadowOf(notice).getMessage().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> page(home, HomeFragment.class) != null);
        View page = page(home, HomeFragment.class);
        // The board fills in asynchronously, so the first read waits for the top name, and the
        // rows after it are checked once it is there.
        waitFor(() -> "攀登者甲".equals(text(page, R.id.rank_1_name)));
        assertEquals("国榜", text(page, R.id.rank_title));
        assertEquals("300 层", text(page, R.id.rank_1_floornum));
        assertEquals(me.name, text(page, R.id.rank_2_name));
        assertEquals("120 层", text(page, R.id.rank_2_floornum));
        // Only two climbers have floors, so the third place shows the empty-slot text.
        assertEquals("虚位以待", text(page, R.id.rank_3_name));
        assertEquals("登月\n登月计划", text(page, R.id.textviewdyjh));
        // The 420 floors climbed today (300 + 120) at 2.5 m each give 1,050 m, which the header
        // takes off the plan's distance.
        assertEquals(String.valueOf(384400000 - 1050), text(page, R.id.remainingDistance));
        RecyclerView challenges = page.findViewById(R.id.recyclerViewMatchlist);
        waitFor(() -> challenges.getChildCount() == 2);

        page.findViewById(R.id.rank_title_left).performClick();
        assertEquals("城市榜", text(page, R.id.rank_title));
        waitFor(() -> "上海市".equals(text(page, R.id.rank_1_name)));
        assertEquals("北京市", text(page, R.id.rank_2_name));
        assertEquals("120 层", text(page, R.id.rank_2_floornum));

        // The phone's place is not known yet: the board of its city says so and shows the national one.
        page.findViewById(R.id.rank_title_right).performClick();
        // From the city board, two taps to the right reach the board of the phone's own city.
        page.findViewById(R.id.rank_title_right).performClick();
        assertEquals("未定位", text(page, R.id.rank_title));
        waitFor(() -> "攀登者甲".equals(text(page, R.id.rank_1_name)));
    }
}
