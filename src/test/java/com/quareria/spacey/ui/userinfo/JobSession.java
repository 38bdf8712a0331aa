package com.quareria.spacey.ui.userinfo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quareria.spacey.R;
import com.quareria.spacey.data.CommonRepository;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.LoginDataSource;
import com.quareria.spacey.data.LoginRepository;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.ConfigurationData;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.fragment.mine.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/** Shared by the job tests: the backend replacement, an SMS login as the app does it, waiting, popups. */
public final class JobSession {
    public final BackendServer server;

    private JobSession(BackendServer server) {
        this.server = server;
    }

    /**
     * Starts the backend replacement, points the app at it, logs the phone in through LoginRepository and fetches
     * what BackTaskWorker fetches after a login.
     */
    public static JobSession login(String phone) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0)); // the app's sounds play
        JobSession s = new JobSession(new BackendServer().start());
        System.setProperty(ApiService.SERVER_PROPERTY, s.server.getBaseUrl());
        LoginRepository login = LoginRepository.getInstance(new LoginDataSource());
        login.sendMsgCode(phone, new MutableLiveData<>());
        waitFor(() -> s.server.lastSmsCode(phone) != null);
        UserManager.get().saveUserPhoneNum(phone);
        login.checkMsgCode(phone, s.server.lastSmsCode(phone), new MutableLiveData<>());
        // The token kept must be this server's (an earlier test's may still be there).
        waitFor(() -> s.server.getStore().tokens.containsKey(UserManager.get().getAccessToken().replace("Bearer ", "")));
        // What BackTaskWorker fetches after a login: the app configuration and the plans.
        DataCacheManager.get().saveConfigurationData(new ConfigurationData());
        new CommonRepository().getAuthConfig();
        MutableLiveData<Object> plans = new MutableLiveData<>();
        new CommonRepository().getPlanWorkoutDataList((MutableLiveData) plans);
        waitFor(() -> DataCacheManager.getConfiguration().kneepadSPUNo != null && plans.getValue() != null);
        return s;
    }

    /** The logged-in user as the server keeps it. */
    public Store.User me() {
        return server.getStore().users.get(UserManager.get().getUser().id);
    }

    public void stop() {
        server.stop();
        System.clearProperty(ApiService.SERVER_PROPERTY);
    }

    /**
     * Runs the main looper (and so the network callbacks posted to it) until the condition holds, at most ~5 s;
     * its clock moves on with the real time waited, so delayed posts run too.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) step();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** A control lies whole inside its list cell and is a tap target of at least 40 dp each way. */
    public static void assertTappableInside(View cell, View control) {
        float dp = cell.getResources().getDisplayMetrics().density;
        assertTrue(control.getLeft() >= 0 && control.getRight() <= cell.getWidth() && control.getBottom() <= cell.getHeight()
                && control.getWidth() >= 40 * dp && control.getHeight() >= 40 * dp);
    }

    /** The word shows on screen (a line break in it aside) right beside or under the control, within 8 dp, clear of its centre, once the page is laid out. */
    public static void assertWordBeside(View control, String word) {
        for (int i = 0; i < 50 && !wordBeside(control.getRootView(), control, word); i++) step();
        assertTrue(word + " beside its control", wordBeside(control.getRootView(), control, word));
    }

    private static boolean wordBeside(View view, View control, String word) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (wordBeside(((ViewGroup) view).getChildAt(i), control, word)) return true;
            return false;
        }
        Rect c = new Rect(), t = new Rect();
        if (!(view instanceof TextView) || !((TextView) view).getText().toString().replace("\n", "").equals(word)
                || !view.isShown() || !view.getGlobalVisibleRect(t) || !control.getGlobalVisibleRect(c)) return false;
        int gap = (int) (8 * control.getResources().getDisplayMetrics().density);
        boolean beside = t.top < c.bottom && t.bottom > c.top && (Math.abs(t.left - c.right) <= gap || Math.abs(c.left - t.right) <= gap);
        boolean under = t.left < c.right && t.right > c.left && t.top >= c.bottom && t.top - c.bottom <= gap;
        return (beside || under) && !t.contains(c.centerX(), c.centerY());
    }

    /** Lets ms of time pass on the main looper (and in real time, for the network). */
    public static void pass(long ms) {
        for (long t = 0; t < ms; t += 20) step();
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The screen as the system brings it back after it ended the app's process in the background: its saved state,
     * written out and read back, goes to a new activity with new view models.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> restored(ActivityController<T> page) {
        Bundle saved = new Bundle();
        page.pause().stop().saveInstanceState(saved).destroy();
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(saved);
        parcel.setDataPosition(0);
        return Robolectric.buildActivity((Class<T>) page.get().getClass(), page.getIntent()).setup(parcel.readBundle(page.get().getClassLoader()));
    }

    /** Opens HomeActivity's Mine tab and answers the Mine page's view. */
    public static View minePage(HomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        View[] page = new View[1];
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) page[0] = f.getView();
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** The content of the popup shown last. */
    public static View popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null || !w.isShowing() ? null : w.getContentView();
    }
}
