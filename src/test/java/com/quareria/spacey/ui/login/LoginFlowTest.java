/*
 * Takes a new user from the launcher through login and on to the home screen, with a real backend
 * server and a WorkManager held in check. The launcher passes over to LoginActivity, whose consent
 * popup gates both phone and third-party login. The phone path requests an SMS code, rejects an
 * empty or wrong code and accepts the server's code. It then opens Home before the background task
 * has run. After the test runs that task by hand, each of the five tabs is checked for text taken
 * from the server's store. Waits advance the main looper while the server answers on its own
 * threads.
 */
package com.quareria.spacey.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.data.model.ThirdPlatResModel;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.testing.FreshWorkManager;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.activity.MilestoneSupplyActivity;
import com.quareria.spacey.ui.home.fragment.base.BaseHomeFragment;
import com.quareria.spacey.ui.home.fragment.mine.MineFragment;
import com.quareria.spacey.ui.home.fragment.sport.GoFragment;
import com.quareria.spacey.ui.home.fragment.tianti.TianTIFragment;
import com.quareria.spacey.ui.home.fragment.vip.VipClubFragment;
import com.quareria.spacey.utils.BackTaskWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/** The launcher sends a new user to login (consent popup); the phone login with the server's SMS code lands on home at once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen
public class LoginFlowTest {
    private static final String PHONE = "13800001234";
    private BackendServer server;
    private Application app;
    /** The background work enqueued, run when the test lets it (on a phone its answers come 0.1-0.8 s after Home opens). */
    private final Queue<Runnable> work = new ConcurrentLinkedQueue<>();
    /**
     * Kept so a test can recreate the login screen as a rotation would.
     */
    private ActivityController<LoginActivity> loginScreen;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer().start();
        // Points the app's API client at this test's server; tearDown clears the property again.
        System.setProperty(ApiService.SERVER_PROPERTY, server.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
        // Every media source reports a ten-minute length with no preparation delay, so any sound
        // the app plays can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // The executor only queues tasks, so background work runs only when a test polls and runs
        // it.
        FreshWorkManager.initialize(app, new Configuration.Builder().setExecutor(work::add).build());
    }

    @After
    public void tearDown() {
        // Resets WorkManager so the next test's initialize starts fresh.
        FreshWorkManager.reset();
        System.clearProperty(ApiService.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void phoneLoginWithTheServersSmsCodeLandsOnHomeAndItsFiveTabs() throws Exception {
        LoginActivity login = launchToLogin();
        // The consent popup is its own window; it is found by its agree button.
        View consent = popup(R.id.btn_agree);
        assertNotNull("consent popup", consent);
        consent.findViewById(R.id.btn_agree).performClick();
        assertTrue(((CheckBox) login.findViewById(R.id.radioButton)).isChecked());

        ((EditText) login.findViewById(R.id.editTextPhone)).setText(PHONE);
        login.findViewById(R.id.login_with_phone).performClick();
        Intent next = awaitStarted(CheckVerificationCodeActivity.class);
        assertEquals("发送成功！", ShadowToast.getTextOfLatestToast());
        CheckVerificationCodeActivity check = Robolectric.buildActivity(CheckVerificationCodeActivity.class, next).setup().get();
        View submit = check.findViewById(R.id.submit_vercode);
        EditText code = check.findViewById(R.id.editCode);

        submit.performClick();
        assertEquals("请输入正确的短信验证码", ShadowToast.getTextOfLatestToast());

        // Reads the code the server actually sent to this phone.
        String sms = server.lastSmsCode(PHONE);
        // Chooses a code that surely differs from the real one: "1111" if the real code is "0000",
        // else "0000".
        code.setText(sms.equals("0000") ? "1111" : "0000");
        tap(submit);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.get().isLogin());

        code.setText(sms);
        tap(submit);
        Intent home = awaitStarted(HomeActivity.class);
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        // A successful login finishes both the code screen and the login screen.
        assertTrue(check.isFinishing() && login.isFinishing());
        // Home opens at once, before the background task's answers: its GO page has no product numbers yet and hides both cards.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // Home is built straight away, before any background answers, so the GO page has no
        // product numbers and both mode cards stay hidden.
        View go = page(activity, GoFragment.class);
        assertEquals(View.GONE, go.findViewById(R.id.clmode1).getVisibility());
        assertEquals(View.GONE, go.findViewById(R.id.clmode2).getVisibility());
        await(() -> !work.isEmpty());
        // Runs the one queued task now that Home exists, so its answers reach a page that is
        // already built.
        work.poll().run();
        // The worker must have succeeded and the configuration must be loaded before the pages are
        // checked for server data.
        await(() -> succeeded(BackTaskWorker.class) && DataCacheManager.getConfiguration().loadSuccess);
        // The answers reach the Home already built: 登月 shows the plan and its first milestone box opens its rewards.
        Store store = server.getStore();
        // The first plan's description on the home page shows the answers arrived.
        await(() -> texts(shown(activity, BaseHomeFragment.class)).contains(plan(store).get("description").getAsString()), "plan on 登月");
        tap(shown(activity, BaseHomeFragment.class).findViewById(R.id.sj_1_img));
        MilestoneSupplyActivity box = Robolectric.buildActivity(MilestoneSupplyActivity.class, awaitStarted(MilestoneSupplyActivity.class)).setup().get();
        await(() -> ((RecyclerView) box.findViewById(R.id.recyclerViewReward)).getChildCount() > 0, "box 1 rewards");
        // 登星会 shows its union and its gate, and each of its tabs takes a tap.
        tap(activity.findViewById(R.id.navigation_team));
        await(() -> texts(shown(activity, VipClubFragment.class)).contains("开通会员，加入登星会")
                && texts(shown(activity, VipClubFragment.class)).contains(vipUnion(store).get("slogan").getAsString()), "club header and gate");
        TabLayout clubTabs = shown(activity, VipClubFragment.class).findViewById(R.id.tabLayoutUnion);
        // Each club tab is tapped with the usual two-second gap, so none is dropped as a quick
        // repeat.
        for (int i = 0; i < clubTabs.getTabCount(); i++) tap(clubTabs.getTabAt(i).view);

        // Each row holds a bottom-bar button, the page it should show and text from the store that
        // page must display.
        Object[][] tabs = {
                {R.id.navigation_home, BaseHomeFragment.class, plan(store).get("description").getAsString()},
                {R.id.navigation_team, VipClubFragment.class, vipUnion(store).get("slogan").getAsString()},
                {R.id.navigation_go, GoFragment.class, first(store.catalogue("challenges"), "challenges").get("name").getAsString()},
                {R.id.navigation_pk, TianTIFragment.class, first(store.catalogue("ladder"), "tiers").get("name").getAsString() + " 1星"},
                {R.id.navigation_mine, MineFragment.class, store.users.values().iterator().next().name},
        };
        for (Object[] tab : tabs) {
            tap(activity.findViewById((Integer) tab[0]));
            await(() -> texts(shown(activity, (Class<?>) tab[1])).contains((String) tab[2]), tab[2] + " on " + tab[1]);
        }
        // Umeng, started at login on its own thread, finds its asms library: no failure toast.
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));
    }

    @Test
    public void wechatLoginAsksForTheAgreementThenSaysWechatIsNotInstalled() throws Exception {
        LoginActivity login = launchToLogin();
        // Declining consent leaves the box unticked, so the third-party login must ask again.
        popup(R.id.btn_no_agree).findViewById(R.id.btn_no_agree).performClick();
        login.findViewById(R.id.loginWithWechat).performClick();
        View privacy = popup(R.id.confirm_button);
        assertNotNull("agreement popup", privacy);
        // No toast yet: the login waits on the agreement popup.
        assertNull(ShadowToast.getTextOfLatestToast());

        privacy.findViewById(R.id.confirm_button).performClick();
        assertTrue(((CheckBox) login.findViewById(R.id.radioButton)).isChecked());
        // Confirming ticks the box and lets the login go on, which here fails because the client
        // is not installed.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void turningThePhoneAfterTheCodeWasSentDoesNotOpenTheCodeScreenAgain() throws Exception {
        LoginActivity login = launchToLogin();
        popup(R.id.btn_agree).findViewById(R.id.btn_agree).performClick();
        ((EditText) login.findViewById(R.id.editTextPhone)).setText(PHONE);
        login.findViewById(R.id.login_with_phone).performClick();
        awaitStarted(CheckVerificationCodeActivity.class);
        // Recreating the screen after the code screen has started must not repeat that start.
        loginScreen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aMembersNoticeCachedFromAnEarlierLoginDoesNotStopTheLauncher() {
        HomeCacheDataModel cache = DataCacheManager.getHomeWorkOutData();
        ThirdPlatResModel.Advert notice = new ThirdPlatResModel.Advert();
        notice.advertid = "7";
        notice.adhrefvalue = "vip"; // shown to members only
        cache.listSpaceyNotify.add(notice);
        DataCacheManager.get().saveHomeWorkOutData(cache);
        // launchToLogin's own assertions are the test: the cached member-only notice must not keep
        // the launcher from handing over to login.
        launchToLogin();
    }

    /** Launches the manifest's launcher as the host does; without a token it hands over to LoginActivity. */
    private LoginActivity launchToLogin() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Builds the launcher only through create, because it finishes straight away when there is
        // no login token.
        HomeActivity launcher = Robolectric.buildActivity(HomeActivity.class, launch).create().get();
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Window focus is given as well as setup, since the consent popup is expected once the
        // screen is in front.
        return (loginScreen = Robolectric.buildActivity(LoginActivity.class, next).setup().windowFocusChanged(true)).get();
    }

    private static JsonObject plan(Store store) {
        // The first stored plan's inner "plan" object, which holds the description the home page
        // shows.
        return store.list("plans").get(0).getAsJsonObject().getAsJsonObject("plan");
    }

    private static JsonObject vipUnion(Store store) {
        // Returns the first union flagged isVip, and throws if the store has none.
        for (JsonElement u : store.list("unions")) if (u.getAsJsonObject().get("isVip").getAsBoolean()) return u.getAsJsonObject();
        throw new AssertionError("no VIP union");
    }

    private static JsonObject first(JsonElement catalogue, String list) {
        return catalogue.getAsJsonObject().getAsJsonArray(list).get(0).getAsJsonObject();
    }

    /** The view of Home's page of that type, once built. */
    private static View page(HomeActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        throw new AssertionError(type + " not built");
    }

    /** The page the bottom bar shows: the resumed fragment of that type. */
    private static View shown(HomeActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only the resumed fragment counts, so a page built earlier but now off screen does
            // not match.
            if (type.isInstance(f) && f.isResumed()) return f.getView();
        }
        return null;
    }

    /**
     * Collects, depth first, the text of every TextView that is shown, one per line; a null view
     * yields an empty string.
     */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView && view.isShown()) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static View popup(int id) {
        // Popups are separate windows, so every window root is searched for a shown one holding
        // the id.
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            if (root.isShown() && root.findViewById(id) != null) return root;
        }
        return null;
    }

    private boolean succeeded(Class<?> worker) {
        try {
            // Expects exactly one work item tagged with the worker's class name, and requires it
            // to have succeeded; any failure of the lookup becomes an assertion error.
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(worker.getName()).get();
            return work.size() == 1 && work.get(0).getState() == WorkInfo.State.SUCCEEDED;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A tap as a user makes it: some time after the last one (the app ignores quick repeats). */
    private static void tap(View view) {
        // The two-second gap keeps the app from treating this tap as a quick repeat of the last
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
    }

    private Intent awaitStarted(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            // Each poll takes the next started intent; intents for other activities are dropped,
            // and the first match is kept in the array.
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** Lets time pass on the main looper (page scrolls, timers) while the backend answers on its own threads. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        await(done, "timed out");
    }

    private static void await(BooleanSupplier done, String what) throws InterruptedException {
        // Up to 500 rounds, each moving the looper 20 ms and sleeping 20 ms of real time, allow
        // about 10 s of each before the final check fails with the given message.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(what, done.getAsBoolean());
    }
}
