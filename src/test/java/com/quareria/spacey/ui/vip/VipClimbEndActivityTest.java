/*
 * Opens VipClimbEndActivity for a 20-floor climb that the test writes into the server's workout
 * store. The climb's id is passed in the intent as the climb list does. One test selects the third
 * tab and checks that the shown saying matches one of the server's sayings in the page's format.
 * The other visits the second and first tabs, then lets the system tear the page down and restore
 * it from its saved state. It then waits for the restored result fragment to show 20 floors.
 */
package com.quareria.spacey.ui.vip;

import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.ui.userinfo.JobSession;
import com.quareria.spacey.ui.vip.fragment.DefaultEndFragment;
import com.quareria.spacey.ui.vip.fragment.VipTwoEndFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Instant;

import backend.Api;
import backend.BackendServer;
import backend.Store;

/** The climb result page (VipClimbEndActivity) for a climb the server holds: its "更多" tab. */
@RunWith(RobolectricTestRunner.class)
public class VipClimbEndActivityTest {
    private static final String PHONE = "13900000047";
    private JobSession session;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login(PHONE);
        server = session.server;
        // Replaces the media info set during login, so sounds played on this page report 1000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theMoreTabShowsTheSayingOfTheDay() {
        VipClimbEndActivity activity = Robolectric.buildActivity(VipClimbEndActivity.class, intent()).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Waits for all three tabs before reading the title of the third.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("更多", String.valueOf(tabs.getTabAt(2).getText()));

        tabs.selectTab(tabs.getTabAt(2));
        waitFor(() -> saying(activity).length() > 0);
        boolean fromServer = false;
        // Any of the server's sayings is accepted, so the test holds whichever one the page shows.
        for (JsonElement e : server.getStore().list("sayings")) {
            JsonObject s = e.getAsJsonObject();
            // Example: text A, author B and refer C give "A", a line break, then "--  B《C》", with
            // two spaces after the dashes.
            fromServer |= saying(activity).equals(s.get("textCN").getAsString() + "\n--  "
                    + s.get("author").getAsString() + "《" + s.get("refer").getAsString() + "》");
        }
        // On failure the message is the text that was shown.
        assertTrue(saying(activity), fromServer);
    }

    @Test
    public void thePageBroughtBackByTheSystemStillShowsTheClimb() {
        ActivityController<VipClimbEndActivity> page = Robolectric.buildActivity(VipClimbEndActivity.class, intent()).setup();
        TabLayout tabs = page.get().findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 3);
        tabs.selectTab(tabs.getTabAt(1)); // the member page is made too
        // Going back to the first tab puts its result fragment on screen before the state is
        // saved.
        tabs.selectTab(tabs.getTabAt(0));
        // restored saves, parcels and rebuilds the activity, so only saved state and the server
        // can fill the new page.
        VipClimbEndActivity back = JobSession.restored(page).get();
        // 20 is the floorsAscendedNum written in intent().
        waitFor(() -> floors(back).equals("20"));
    }

    /** A climb of 20 floors the server holds, opened as the climb list opens it. */
    private Intent intent() {
        JsonObject climb = new JsonObject();
        // The same id keys the store entry and the intent extra, and the two must match.
        climb.addProperty("_id", "c0ffee000000000000000001");
        climb.addProperty("userId", UserManager.get().getUser().id);
        climb.addProperty("state", "Normal");
        // The start is 600 seconds before the end, which matches the time of 600.
        climb.addProperty("startTime", Api.utc(Instant.now().minusSeconds(600)));
        climb.addProperty("endTime", Api.utc(Instant.now()));
        climb.addProperty("createdAt", Api.iso(Instant.now()));
        climb.addProperty("floorsAscendedNum", 20);
        climb.addProperty("time", 600);
        climb.addProperty("stepsNum", 800);
        climb.addProperty("calorie", 60.5);
        climb.addProperty("grade", 3);
        // The workout goes straight into the store, so the page can only get it from the server by
        // id.
        server.getStore().workouts.put("c0ffee000000000000000001", new Store.Workout(climb));

        return new Intent(RuntimeEnvironment.getApplication(), VipClimbEndActivity.class)
                .putExtra("workoutId", "c0ffee000000000000000001").putExtra("goback", 1);
    }

    private static String floors(VipClimbEndActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only a fragment whose view is attached to a window is read, so a fragment view that
            // is not on screen is skipped.
            if (f instanceof DefaultEndFragment && f.getView() != null && f.getView().isAttachedToWindow()) {
                return ((TextView) f.getView().findViewById(R.id.textView_yipalou)).getText().toString();
            }
        }
        // Empty while no result fragment is showing, so waitFor keeps stepping.
        return "";
    }

    private static String saying(VipClimbEndActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VipTwoEndFragment && f.getView() != null) {
                return ((TextView) f.getView().findViewById(R.id.textView_climb_wuyong)).getText().toString();
            }
        }
        // Empty until the saying fragment has a view, so waitFor keeps stepping.
        return "";
    }
}
