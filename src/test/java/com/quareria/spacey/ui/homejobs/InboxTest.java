/*
 * Fills the server store with two requests of each inbox kind, opens the inbox from the home
 * header, and checks the three tab badges and their rows. One request per tab is then accepted
 * through the row button and its confirmation popup. A PK invite succeeds, a team invite is
 * refused because the user already leads a team, and an application adds the applicant to that
 * team. Each tab lists the later-added request first.
 */
package com.quareria.spacey.ui.homejobs;

import static com.quareria.spacey.ui.homejobs.HomeJobs.climber;
import static com.quareria.spacey.ui.homejobs.HomeJobs.home;
import static com.quareria.spacey.ui.homejobs.HomeJobs.page;
import static com.quareria.spacey.ui.homejobs.HomeJobs.request;
import static com.quareria.spacey.ui.homejobs.HomeJobs.row;
import static com.quareria.spacey.ui.homejobs.HomeJobs.team;
import static com.quareria.spacey.ui.homejobs.HomeJobs.text;
import static com.quareria.spacey.ui.userinfo.JobSession.popup;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quareria.spacey.R;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.fragment.base.BaseHomeFragment;
import com.quareria.spacey.ui.userinfo.JobSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** The inbox (the bell on the home header): PK and team invitations, and applications to the user's team. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {
    private JobSession session;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13900000010");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void invitationsAndApplicationsAreListedAndAccepted() {
        Store.User me = session.me();
        // Making the user lead a team is what later makes the team invitation fail, and it gives
        // the applications a team to join.
        Store.Team mine = team(session, me, "我的小队");
        Store.User applicant = climber(session, "申请者甲");
        request(session, "apply", mine, applicant, me);
        request(session, "apply", mine, climber(session, "申请者乙"), me);
        // Kept because the store holds this same object, so the status the server writes on
        // accepting can be read back from it.
        JsonObject pk = request(session, null, null, climber(session, "挑战者丙"), me);
        request(session, null, null, climber(session, "挑战者丁"), me);
        request(session, "invite", team(session, climber(session, "队长戊"), "戊的小队"), climber(session, "队员"), me);
        request(session, "invite", team(session, climber(session, "队长己"), "己的小队"), climber(session, "队员"), me);
        HomeActivity home = home(null);
        waitFor(() -> page(home, BaseHomeFragment.class) != null);
        page(home, BaseHomeFragment.class).findViewById(R.id.imageView4).performClick();
        View inbox = popup();
        RecyclerView list = inbox.findViewById(R.id.recyclerView);
        // The badges and the first tab's list load after the popup appears, so both are waited for
        // together.
        waitFor(() -> "2".equals(text(inbox, R.id.unread3num)) && list.getAdapter().getItemCount() == 2);
        assertEquals("2", text(inbox, R.id.unread1num));
        assertEquals("2", text(inbox, R.id.unread2num));
        assertEquals("挑战者丁", text(row(list, 0), R.id.textViewname));
        assertEquals("挑战者丙", text(row(list, 1), R.id.textViewname));
        // This is the adapter in place now; accepting reloads the list with a new one, which the
        // wait below detects.
        Object shown = list.getAdapter();
        accept(row(list, 1));
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Status 0 marks an open request; the accepted invite now reads 1.
        assertEquals(1, pk.get("status").getAsInt());
        waitFor(() -> list.getAdapter() != shown);

        TabLayout tabs = inbox.findViewById(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(1));
        // The tab's rows load asynchronously. Waiting for 己的小队 in the first row makes sure the
        // team invites, not the PK list, are on screen.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && text(row(list, 0), R.id.textViewdesc).contains("己的小队"));
        // Already in a team: the server turns the invitation down and the inbox says why.
        accept(row(list, 0));
        waitFor(() -> "你已加入其他队伍".equals(ShadowToast.getTextOfLatestToast()));

        tabs.selectTab(tabs.getTabAt(2));
        waitFor(() -> list.getAdapter().getItemCount() == 2 && "申请者乙".equals(text(row(list, 0), R.id.textViewname)));
        assertEquals("申请者甲", text(row(list, 1), R.id.textViewname));
        accept(row(list, 1));
        // The server changes the store's team object in place, so its member list shows the
        // accepted applicant.
        waitFor(() -> mine.memberIds.contains(applicant.id));
    }

    /** The row's accept button, then the confirmation's. */
    private static void accept(View row) {
        // Accepting takes two taps: the row's button opens a confirmation popup, and that popup's
        // submit button sends the answer.
        row.findViewById(R.id.join_btn).performClick();
        popup().findViewById(R.id.textsubmit).performClick();
    }
}
