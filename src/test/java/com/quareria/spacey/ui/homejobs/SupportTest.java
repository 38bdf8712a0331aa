/*
 * Checks that the GO tab's support entry opens the feedback service with the user's contact
 * details. The test taps the entry and then reads the log written under the FeedbackAPI tag. It
 * expects exactly one entry, whose text carries the user's name, the support contact and a JSON
 * part with the user's id and phone.
 */
package com.quareria.spacey.ui.homejobs;

import static com.quareria.spacey.ui.homejobs.HomeJobs.home;
import static com.quareria.spacey.ui.homejobs.HomeJobs.page;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quareria.spacey.R;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.fragment.sport.GoFragment;
import com.quareria.spacey.ui.userinfo.JobSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import backend.Store;

/** The GO tab's support button hands the user to the feedback service (a plain stand-in here). */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    private JobSession session;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13900000012");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theSupportButtonOpensFeedbackWithTheUsersContact() {
        Store.User me = session.me();
        HomeActivity home = home(null);
        home.findViewById(R.id.navigation_go).performClick();
        waitFor(() -> page(home, GoFragment.class) != null);
        page(home, GoFragment.class).findViewById(R.id.textViewkefu).performClick();
        // One tap must log exactly one feedback opening.
        List<ShadowLog.LogItem> opened = ShadowLog.getLogsForTag("FeedbackAPI");
        assertEquals(1, opened.size());
        String page = opened.get(0).msg;
        // Passing the logged text as the message shows the whole page whenever a check fails.
        assertTrue(page, page.contains("user " + me.name) && page.contains("微信：support-demo"));
        assertTrue(page, page.contains("\"userid\":\"" + me.id + "\"") && page.contains("\"userphone\":\"13900000012\""));
    }
}
