/*
 * Opens another climber's profile card from the inbox and sends them a team invitation and a PK
 * invitation. The test seeds a team owned by the user and two climbs by the other climber, plus a
 * request from them. The card is reached through the home page's inbox popup. Each invitation is
 * checked through the toast it raises and the requests the backend store recorded.
 */
package com.quareria.spacey.ui.homejobs;

import static com.quareria.spacey.ui.homejobs.HomeJobs.climb;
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
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

import java.time.Duration;

import backend.Store;

/** Another climber's profile card, from the inbox, and inviting them to the team and to a PK. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCardTest {
    private JobSession session;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13900000011");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theCardShowsTheClimberAndSendsTeamAndPkInvitations() {
        Store.User me = session.me();
        // The team must exist before the card is used: the team invitation carries this team's id.
        Store.Team mine = team(session, me, "我的小队");
        Store.User other = climber(session, "攀登者乙");
        // Two climbs of 30 and 45 floors, which the card is expected to sum to 75 and list as two
        // rows.
        climb(session, other, 30, 1);
        climb(session, other, 45, 0);
        // A request from the other climber to the user puts exactly one row in the user's inbox.
        request(session, null, null, other, me);
        HomeActivity home = home(null);
        waitFor(() -> page(home, BaseHomeFragment.class) != null);
        page(home, BaseHomeFragment.class).findViewById(R.id.imageView4).performClick();
        RecyclerView inbox = popup().findViewById(R.id.recyclerView);
        // The adapter is attached and filled asynchronously, so the count is awaited rather than
        // read at once.
        waitFor(() -> inbox.getAdapter() != null && inbox.getAdapter().getItemCount() == 1);
        row(inbox, 0).performClick();

        View card = popup();
        // The card loads the climber's details after it opens; the name appearing marks the load
        // as done.
        waitFor(() -> "攀登者乙".equals(text(card, R.id.textView66)));
        assertEquals("75", text(card, R.id.textView64));
        RecyclerView climbs = card.findViewById(R.id.recyclerClimbListView);
        assertEquals(2, climbs.getAdapter().getItemCount());
        assertEquals("邀请加入小队", text(card, R.id.btninvitejointeam));
        card.findViewById(R.id.btninvitejointeam).performClick();
        waitFor(() -> "邀请成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, session.server.getStore().teamRequests.size());
        // The recorded request is matched on the team id made in setup.
        assertEquals(mine.id, session.server.getStore().teamRequests.get(0).get("teamId").getAsString());

        card.findViewById(R.id.btninvitejoinpk).performClick();
        waitFor(() -> "发起成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, session.server.getStore().pkInvites.size());
        // Asking twice: the server says the first invitation is still waiting.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        card.findViewById(R.id.btninvitejoinpk).performClick();
        waitFor(() -> "已邀请，请等待对方接受".equals(ShadowToast.getTextOfLatestToast()));
    }
}
