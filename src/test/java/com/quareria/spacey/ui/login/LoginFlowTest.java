package com.quareria.spacey.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.utils.BackTaskWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Jobs 1-4: the launcher sends a new user to login (consent popup), the phone login with the server's SMS code lands on home. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private static final String PHONE = "13800001234";
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer().start();
        System.setProperty(ApiService.SERVER_PROPERTY, server.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiService.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void phoneLoginWithServerCodeLandsOnHomeWithItsFiveTabs() throws Exception {
        LoginActivity login = launchToLogin();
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

        String sms = server.lastSmsCode(PHONE);
        code.setText(sms.equals("0000") ? "1111" : "0000");
        tap(submit);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!UserManager.get().isLogin());

        code.setText(sms);
        tap(submit);
        Intent home = awaitStarted(HomeActivity.class);
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(check.isFinishing() && login.isFinishing());

        await(() -> succeeded(BackTaskWorker.class));
        await(() -> DataCacheManager.getConfiguration() != null);

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        int[] tabs = {R.id.navigation_home, R.id.navigation_team, R.id.navigation_go, R.id.navigation_pk, R.id.navigation_mine};
        for (int tab : tabs) {
            tap(activity.findViewById(tab));
            idle(Duration.ofSeconds(1));
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.isResumed() && f.getView() != null && f.getView().isShown()) {
                    System.out.println("== " + f.getClass().getSimpleName());
                    print(f.getView());
                }
            }
        }
    }

    /** Launches the manifest's launcher as the host does; without a token it hands over to LoginActivity. */
    private LoginActivity launchToLogin() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        HomeActivity launcher = Robolectric.buildActivity(HomeActivity.class, launch).create().get();
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().windowFocusChanged(true).get();
    }

    private boolean succeeded(Class<?> worker) {
        try {
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(worker.getName()).get();
            return work.size() == 1 && work.get(0).getState() == WorkInfo.State.SUCCEEDED;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static View popup(int id) {
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            if (root.isShown() && root.findViewById(id) != null) return root;
        }
        return null;
    }

    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void tap(View view) {
        idle(Duration.ofSeconds(2));
        view.performClick();
    }

    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    private Intent awaitStarted(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
