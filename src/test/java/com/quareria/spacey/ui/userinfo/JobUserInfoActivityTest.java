/*
 * Exercises UserInfoActivity against the backend replacement. Each profile field is edited through
 * the popup sheet its row opens. The test then checks the row text, the server's user record and a
 * freshly built activity. Other tests cover the refusal of an empty nickname, and logout and
 * account deletion through the confirm dialog. They also cover both of those when the server
 * cannot be reached. Deletion needs audit mode, so two tests change the server's config catalogue
 * and refetch it, and at the end reset the cached flag to 0.
 */
package com.quareria.spacey.ui.userinfo;

import static com.quareria.spacey.ui.userinfo.JobSession.popup;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.CommonRepository;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Edit the profile through UserInfoActivity's popups; log out; delete the account in audit mode. */
@RunWith(RobolectricTestRunner.class)
public class JobUserInfoActivityTest {
    /**
     * Each test gets a new login and its own server.
     */
    private JobSession session;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13800000047");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void eachEditedFieldShowsAgainAfterTheScreenReopens() {
        // The controller is kept so this screen can be destroyed before the reopened one is
        // checked.
        ActivityController<UserInfoActivity> screen = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity a = screen.get();

        type(a, R.id.btn_nickname, R.id.username, "山间小鹿");
        // Each edit is awaited before the next row is tapped, because popup() answers only the
        // popup window shown last.
        waitFor(() -> text(a, R.id.textview_nickname).equals("山间小鹿"));
        type(a, R.id.btn_userdesc, R.id.userdesc, "每天爬十层");
        waitFor(() -> text(a, R.id.textview_desc).equals("每天爬十层"));
        type(a, R.id.btn_height, R.id.userheight, "172");
        waitFor(() -> text(a, R.id.textview_userheight).equals("172"));
        type(a, R.id.btn_weight, R.id.userweight, "61");
        waitFor(() -> text(a, R.id.textview_userweight).equals("61"));

        a.findViewById(R.id.btn_sex).performClick();
        View sex = popup();
        // Opening the spinner shows its choices in a ListPopupWindow, which is fetched separately
        // from the sheet's PopupWindow.
        sex.findViewById(R.id.spinner_gender).performClick();
        ListPopupWindow choices = ShadowListPopupWindow.getLatestListPopupWindow();
        choices.performItemClick(1); // 男
        sex.findViewById(R.id.confirm_button).performClick();
        waitFor(() -> text(a, R.id.textview_usersex).equals("男"));

        a.findViewById(R.id.btn_birthday).performClick();
        View birthday = popup();
        ((DatePicker) birthday.findViewById(R.id.datePickerBirthday)).updateDate(1990, 4, 17);
        // DatePicker months count from zero, so updateDate(1990, 4, 17) means May 17 and the row
        // must read 1990-05-17.
        birthday.findViewById(R.id.confirm_button).performClick();
        waitFor(() -> text(a, R.id.textview_userbirthday).equals("1990-05-17"));

        Store.User stored = session.me();
        assertEquals("山间小鹿", stored.name);
        assertEquals("每天爬十层", stored.desc);
        assertEquals(172, stored.height);
        assertEquals(61, stored.weight);
        // The second spinner choice, picked at index 1, is stored on the server as sex 1.
        assertEquals(1, stored.sex);

        screen.pause().stop().destroy();
        // A new instance has none of the first screen's view state, so every row here must be
        // filled from stored data.
        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("山间小鹿", text(again, R.id.textview_nickname));
        assertEquals("每天爬十层", text(again, R.id.textview_desc));
        assertEquals("172", text(again, R.id.textview_userheight));
        assertEquals("61", text(again, R.id.textview_userweight));
        assertEquals("男", text(again, R.id.textview_usersex));
        assertEquals("1990-05-17", text(again, R.id.textview_userbirthday));
    }

    @Test
    public void anEmptyNicknameIsRefusedAndTheSheetStaysOpen() {
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        String before = text(a, R.id.textview_nickname);
        // An empty value is refused with the same toast that names the length limit.
        type(a, R.id.btn_nickname, R.id.username, "");
        assertEquals("昵称长度限制8个字以内！", ShadowToast.getTextOfLatestToast());
        // popup() is non-null only while the latest popup is still showing, so this proves the
        // sheet stayed open.
        assertTrue(popup() != null);
        assertEquals(before, text(a, R.id.textview_nickname));
        // The server's name is unchanged as well, so the refusal kept the old value on both sides.
        assertEquals(before, session.me().name);
    }

    @Test
    public void logoutReturnsToLoginWithTheTokenGone() {
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Outside audit mode the delete row is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.btn_delete).getVisibility());
        // The server keys its token map by the bare token, so the Bearer prefix is cut off before
        // the lookup at the end.
        String token = UserManager.get().getAccessToken().substring("Bearer ".length());

        a.findViewById(R.id.btn_logout).performClick();
        // Logout asks for confirmation first, and the positive button goes ahead.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !UserManager.get().isLogin());

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertNull(UserManager.get().getUser());
        // The server no longer holds the token, so logout reached the server and did not only
        // clear local state.
        assertFalse(session.server.getStore().tokens.containsKey(token));
    }

    @Test
    public void inAuditModeTheAccountCanBeDeleted() {
        // The server's configuration puts the app in audit mode; the app reads it as BackTaskWorker does.
        session.server.getStore().catalogue("config").getAsJsonObject().addProperty("auditModeForAndroid", 1);
        // Refetching the configuration is what copies the server's flag into the app's cache.
        // Changing the catalogue alone leaves the app unchanged.
        new CommonRepository().getAuthConfig();
        waitFor(() -> DataCacheManager.getConfiguration().auditModeForAndroid == 1);
        // The id is read before deletion, because getUser() answers null once the user is logged
        // out, as the logout test shows.
        String id = UserManager.get().getUser().id;
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The screen is built only after the flag is cached, and then shows the delete row.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_delete).getVisibility());

        a.findViewById(R.id.btn_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !UserManager.get().isLogin());

        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The server has dropped the user record itself, not only the session.
        assertFalse(session.server.getStore().users.containsKey(id));
        // Resets the cached flag so later tests see the delete row hidden again.
        DataCacheManager.getConfiguration().auditModeForAndroid = 0;
    }

    /** Opens a field's edit sheet, types the value and submits it. */
    private static void type(UserInfoActivity a, int button, int field, String value) {
        // The sheet must be showing right after the click. Otherwise popup() answers null and the
        // lookups below fail.
        a.findViewById(button).performClick();
        View sheet = popup();
        ((EditText) sheet.findViewById(field)).setText(value);
        sheet.findViewById(R.id.confirm_button).performClick();
    }

    private static String text(UserInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Deletion against an unreachable server must show the failure toast and no success toast,
     * start no activity, leave the screen open and keep the user logged in.
     */
    @Test
    public void aDeletionTheServerDidNotMakeSaysSoAndStays() {
        session.server.getStore().catalogue("config").getAsJsonObject().addProperty("auditModeForAndroid", 1);
        new CommonRepository().getAuthConfig();
        waitFor(() -> DataCacheManager.getConfiguration().auditModeForAndroid == 1);
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The server property is switched only after the screen and configuration have loaded, so
        // only the deletion request fails. tearDown's stop() clears it.
        System.setProperty(ApiService.SERVER_PROPERTY, "http://127.0.0.1:9"); // nothing listens there

        a.findViewById(R.id.btn_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion and logout failures show the same toast text.
        waitFor(() -> ShadowToast.showedToast("退出失败！"));

        assertFalse(ShadowToast.showedToast("注销账号成功！"));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        assertTrue(UserManager.get().isLogin());
        // Resets the cached flag so later tests start outside audit mode.
        DataCacheManager.getConfiguration().auditModeForAndroid = 0;
    }

    @Test
    public void aLogoutTheServerDidNotMakeSaysSoAndStays() {
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Switched after the screen is built, so only the logout request fails.
        System.setProperty(ApiService.SERVER_PROPERTY, "http://127.0.0.1:9"); // nothing listens there

        a.findViewById(R.id.btn_logout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.showedToast("退出失败！"));

        assertFalse(ShadowToast.showedToast("账号退出成功！"));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        assertTrue(UserManager.get().isLogin());
    }
}
