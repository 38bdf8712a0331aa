/*
 * Checks when the home screen asks for a store rating after a grade medal, and where the answer
 * leads. Each case opens GradeMedalDetailActivity, closes it and builds the HomeActivity it
 * starts, then lets four seconds pass. The prompt depends on two cached values: the rated flag and
 * the time of the last chance. setUp resets both, and the tests then move the time back or set it
 * directly. A yes opens the app market by its own scheme. On a phone whose only resolvable app is
 * a browser, it opens the https store page instead.
 */
package com.quareria.spacey.ui.homejobs;

import static com.quareria.spacey.ui.homejobs.HomeJobs.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;


import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.activity.GradeMedalDetailActivity;
import com.quareria.spacey.ui.userinfo.JobSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** After a new grade medal, the home screen asks for a store rating, 15 days after the first chance. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
    private JobSession session;

    @Before
    public void setUp() throws Exception {
        // The session gives the home screen a logged-in user to build from.
        session = JobSession.login("13900000053");
        // Not rated and never asked yet: the cache outlives a test.
        HomeCacheDataModel cache = DataCacheManager.getHomeWorkOutData();
        // Both fields are saved back through the cache manager; changing the returned model alone
        // may not reach the home screen's later read.
        cache.ishasRated = false;
        cache.lastRatedTimeStamp = 0;
        DataCacheManager.get().saveHomeWorkOutData(cache);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theRatingIsAskedOnceTheWaitIsOverAndOpensTheStore() {
        // The first chance only starts the wait.
        HomeActivity first = afterGradeMedal();
        // Four seconds of main-looper time give the home screen's delayed prompt the chance to
        // appear if it is going to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The first chance only records its time in the cache, so no rating dialog is shown yet.
        assertNull(ask());
        first.finish();

        // Sixteen days on: the time the first chance stored, moved back.
        HomeCacheDataModel cache = DataCacheManager.getHomeWorkOutData();
        // Moving the stored time 16 days back puts it past the 15-day wait, so the next chance
        // asks.
        cache.lastRatedTimeStamp -= Duration.ofDays(16).toMillis();
        DataCacheManager.get().saveHomeWorkOutData(cache);
        HomeActivity later = afterGradeMedal();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ask().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive click posted, so that the store intent is started before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(later).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("appmarket://details?id=com.quareria.spacey&callType=rate", store.getDataString());
    }

    @Test
    public void withoutTheStoreAppTheRatingOpensTheStoresWebPage() {
        // The wait is over.
        HomeCacheDataModel cache = DataCacheManager.getHomeWorkOutData();
        // Sets the time directly instead of going through a first chance; 16 days ago is already
        // past the wait.
        cache.lastRatedTimeStamp = System.currentTimeMillis() - Duration.ofDays(16).toMillis();
        DataCacheManager.get().saveHomeWorkOutData(cache);
        HomeActivity home = afterGradeMedal();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The phone has a browser and no app store.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        // With activity checking on, a started intent that no activity resolves fails. The
        // market-scheme intent therefore cannot open, and the app falls back to the https page
        // that the registered browser filter accepts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ask().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.quareria.spacey", store.getDataString());
    }

    /** The rating question, when it is the dialog shown last. */
    private static AlertDialog ask() {
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        // Returns the latest dialog only if its title is the rating question, so another dialog
        // shown last counts as no prompt.
        return last != null && "恭喜你升级了，可以给我们评分么？".contentEquals(shadowOf(last).getTitle()) ? last : null;
    }

    /** Closing the grade medal page that a climb's end opens: it returns to the home screen, which may ask. */
    private static HomeActivity afterGradeMedal() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GradeMedalDetailActivity.class)
                .putExtra("gradeId", 1).putExtra("gohome", 1);
        GradeMedalDetailActivity medal = Robolectric.buildActivity(GradeMedalDetailActivity.class, intent).setup().get();
        medal.findViewById(R.id.closebtn).performClick();
        Intent next = shadowOf(medal).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("IsShowMarket", 0));
        // The home screen is built from that exact intent, so the IsShowMarket flag reaches it.
        return home(next);
    }
}
