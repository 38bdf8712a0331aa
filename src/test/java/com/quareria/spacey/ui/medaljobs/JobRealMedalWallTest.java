/*
 * Checks wearing and taking off a won real medal on the wall screen. The test adds a won-medal
 * record straight to the user's data on the session's server and opens the wall. It waits for both
 * lists to fill, then taps the first row's action twice. After each tap it checks the toast, the
 * stored isUsing flag and the button label once the wall reloads.
 */
package com.quareria.spacey.ui.medaljobs;

import static com.quareria.spacey.ui.medaljobs.MedalJobs.row;
import static com.quareria.spacey.ui.medaljobs.MedalJobs.text;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quareria.spacey.R;
import com.quareria.spacey.ui.home.activity.RealMedalListActivity;
import com.quareria.spacey.ui.userinfo.JobSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;

import backend.Api;

/** The real-medal wall; a medal the user has won is worn, then taken off. */
@RunWith(RobolectricTestRunner.class)
public class JobRealMedalWallTest {
    private JobSession session;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13800000042");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aWonMedalIsWornAndTakenOff() {
        JsonObject won = new JsonObject(); // as a finished challenge puts it on the wall
        // Shaped like the server's own records: a fresh store id, the medal it refers to, a
        // timestamp, and not yet worn.
        won.addProperty("_id", session.server.getStore().newId());
        won.addProperty("realMedalId", "realmedal-1");
        won.addProperty("createdAt", Api.iso(Instant.now()));
        won.addProperty("isUsing", false);
        // Added to the live user record, so the wall's first load already sees it.
        session.me().realMedals.add(won);

        RealMedalListActivity wall = Robolectric.buildActivity(RealMedalListActivity.class).setup().get();
        RecyclerView medals = wall.findViewById(R.id.recyclerViewMetallist);
        // Two medals are listed, the won realmedal-1 in row 0 and one not won in row 1.
        waitFor(() -> medals.getAdapter().getItemCount() == 2);
        assertEquals(2, ((RecyclerView) wall.findViewById(R.id.recyclerViewMatchlist)).getAdapter().getItemCount());
        View first = row(medals, 0);
        assertEquals("已获得", text(first, R.id.textView89));
        assertEquals("未获得", text(row(medals, 1), R.id.textView89));
        // A medal not won has no action button.
        assertEquals(View.GONE, row(medals, 1).findViewById(R.id.textViewOper).getVisibility());

        assertEquals("佩戴", text(first, R.id.textViewOper));
        first.findViewById(R.id.textViewOper).performClick();
        waitFor(() -> "奖牌佩戴成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server updated the same JsonObject added above, so the flag is read from it
        // directly.
        assertTrue(won.get("isUsing").getAsBoolean());
        waitFor(() -> "摘下".equals(text(row(medals, 0), R.id.textViewOper))); // the wall loads again

        row(medals, 0).findViewById(R.id.textViewOper).performClick();
        waitFor(() -> "奖牌摘下成功".equals(ShadowToast.getTextOfLatestToast()));
        // Taking the medal off clears the same stored flag.
        assertEquals(false, won.get("isUsing").getAsBoolean());
        waitFor(() -> "佩戴".equals(text(row(medals, 0), R.id.textViewOper)));
    }
}
