package com.quareria.spacey.ui.userinfo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.LoginDataSource;
import com.quareria.spacey.data.LoginRepository;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.libnetwork.ApiService;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/** Shared by the job tests of issues 27/28: the backend replacement, an SMS login as the app does it, waiting, popups. */
public final class JobSession {
    public final BackendServer server;

    private JobSession(BackendServer server) {
        this.server = server;
    }

    /** Starts the backend replacement, points the app at it and logs the phone in through LoginRepository. */
    public static JobSession login(String phone) throws Exception {
        JobSession s = new JobSession(new BackendServer().start());
        System.setProperty(ApiService.SERVER_PROPERTY, s.server.getBaseUrl());
        LoginRepository login = LoginRepository.getInstance(new LoginDataSource());
        login.sendMsgCode(phone, new MutableLiveData<>());
        waitFor(() -> s.server.lastSmsCode(phone) != null);
        UserManager.get().saveUserPhoneNum(phone);
        login.checkMsgCode(phone, s.server.lastSmsCode(phone), new MutableLiveData<>());
        waitFor(() -> UserManager.get().isLogin());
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

    /** Runs the main looper (and so the network callbacks posted to it) until the condition holds, at most ~5 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** The content of the popup shown last. */
    public static View popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null || !w.isShowing() ? null : w.getContentView();
    }
}
