/*
 * Drives the Huawei Health authorisation flow under Robolectric against the test server held by
 * JobSession, for a logged-in user. setUp seeds that server's store with an unlinked account
 * holding two climb workouts, so the screen and the test share one JsonObject that the test later
 * reads back. The test clicks through the status text, the setting popup, the notice dialog and
 * the web popup. signInAtHuawei fakes the OAuth round trip: it fetches the server's redirect page
 * itself and hands its HTML to the WebView's pending script callback. The test then checks the
 * listed workouts, uploads the newest one and follows the activity it starts.
 */
package com.quareria.spacey.ui.watch;

import static com.quareria.spacey.ui.userinfo.JobSession.popup;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.ui.climb.ThirdPartyDataSourceActivity;
import com.quareria.spacey.ui.userinfo.JobSession;
import com.quareria.spacey.ui.vip.VipClimbEndActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Authorise Huawei Health from ThirdPartyDataSourceActivity (setting popup, notice, the OAuth page in
 * the web popup), then the two workouts Huawei holds are listed and one is synced into a climb result.
 */
@RunWith(RobolectricTestRunner.class)
public class JobHuaweiHealthAuthTest {
    /**
     * Logged in during setUp and stopped in tearDown; its server store is where the account is
     * seeded and where the synced workout is checked.
     */
    private JobSession session;
    /**
     * The same object is put into the server store, so the sync flags and ids the server writes
     * into its workouts can be read straight from this field.
     */
    private JsonObject account;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13800000052");
        // The Huawei account the user will sign in with holds two climbs; nothing is linked yet.
        account = JsonParser.parseString("{state:'',unionId:'',scopes:[],latestSyncTime:'',workouts:[]}").getAsJsonObject();
        // hw-1 ended 3 h ago (3 * 3600_000 = 10,800,000 ms) and hw-2 26 h ago, so hw-1 is the
        // newer one; the test expects it at list position 0 with its 18.0 m ascent.
        account.getAsJsonArray("workouts").add(climb("hw-1", 3 * 3600_000L, 18.0));
        account.getAsJsonArray("workouts").add(climb("hw-2", 26 * 3600_000L, 42.5));
        // Keyed by the current user's id, which only exists once login() has run.
        session.server.getStore().huaweiAccounts.put(UserManager.get().getUser().id, account);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void authorisedWorkoutsAreListedAndOneIsSyncedIntoAResult() throws Exception {
        // The status text reads 去授权 only after the screen has loaded the link state, hence the
        // wait below rather than an immediate check.
        ThirdPartyDataSourceActivity screen = Robolectric.buildActivity(ThirdPartyDataSourceActivity.class).setup().get();
        TextView status = screen.findViewById(R.id.other1statustext2);
        waitFor(() -> status.getText().toString().equals("去授权"));

        status.performClick();
        View setting = popup();
        TextView authState = setting.findViewById(R.id.other1statustext2);
        waitFor(() -> authState.getText().toString().equals("未授权，请授权"));
        setting.findViewById(R.id.confirm_button).performClick(); // 去授权
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 知道了，继续
        // The web popup becomes the latest popup; comparing against setting keeps the setting
        // popup from being picked up before the new one appears.
        waitFor(() -> popup() != null && popup() != setting);
        View web = popup();
        WebView page = web.findViewById(R.id.webView);
        // The authorize URL is loaded asynchronously, and signInAtHuawei needs it to read
        // redirect_uri and state.
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        signInAtHuawei(page, "huawei-union-7");

        // The web popup's confirm button appears only after the script result has been handled.
        waitFor(() -> web.findViewById(R.id.confirm_button).getVisibility() == View.VISIBLE);
        web.findViewById(R.id.confirm_button).performClick();
        // authState belongs to the setting popup, which stays open under the web popup and is
        // refreshed once the link succeeds.
        waitFor(() -> authState.getText().toString().equals("已授权，权限正常"));
        setting.findViewById(R.id.confirm_button).performClick(); // 查看同步数据

        RecyclerView list = screen.findViewById(R.id.recyclerViewList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("已授权", status.getText().toString());
        // Without a measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("累计爬升 18.0米", ((TextView) newest.findViewById(R.id.textView24)).getText().toString());

        newest.findViewById(R.id.textViewOper).performClick(); // 上传
        popup().findViewById(R.id.confirm_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Index 0 is hw-1, the newest workout and the one just uploaded.
        JsonObject synced = account.getAsJsonArray("workouts").get(0).getAsJsonObject();
        // The server marks the stored workout as synced and records the id of the climb result it
        // created in userWorkoutId.
        waitFor(() -> synced.get("isSynchronizationed").getAsBoolean());
        String workoutId = synced.getAsJsonArray("userWorkoutId").get(0).getAsString();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(VipClimbEndActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(workoutId, result.getStringExtra("workoutId"));
        assertTrue(session.server.getStore().workouts.containsKey(workoutId));
    }

    /**
     * What the WebView and Huawei do with the authorization page: the user signs in, Huawei sends the browser to the
     * app server's redirect with a code and the state, the page loads, and the popup's script reads it.
     */
    private static void signInAtHuawei(WebView page, String code) throws Exception {
        Uri authorize = Uri.parse(shadowOf(page).getLastLoadedUrl());
        // Builds the URL Huawei would redirect to, with the given code and the state copied from
        // the request so that the server can match it.
        String redirect = authorize.getQueryParameter("redirect_uri") + "?code=" + code + "&state=" + authorize.getQueryParameter("state");
        String html;
        // The shadowed WebView does not fetch content, so the redirect page is read over HTTP
        // here, which also lets the server complete the link.
        try (InputStream in = new URL(redirect).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Makes loadUrl fire the page client's callbacks, which is what leads the popup to
        // evaluate its script.
        shadowOf(page).performSuccessfulPageLoadClientCallbacks(); // pages load from now on
        page.loadUrl(redirect);
        waitFor(() -> shadowOf(page).getLastEvaluatedJavascriptCallback() != null);
        // evaluateJavascript results arrive as JSON values, so the HTML is passed as a
        // Gson-encoded JSON string.
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue(new Gson().toJson(html));
    }

    /** A Huawei "登山" (129) climb that ended agoMs ago: 10 minutes, 900 steps, the given ascent in metres. */
    private static JsonObject climb(String id, long agoMs, double ascent) {
        // startTime is 600,000 ms before end, which matches the 10-minute activeTime.
        long end = System.currentTimeMillis() - agoMs;
        JsonObject w = JsonParser.parseString("{activityType:'129',activeTime:600000,isSynchronizationed:false,userWorkoutId:[],details:[],"
                + "activitySummary:{paceSummary:{avgPace:0},dataSummary:["
                + "{dataTypeName:'com.huawei.continuous.steps.total',value:[{fieldName:'steps',integerValue:900}]},"
                + "{dataTypeName:'com.huawei.continuous.calories.burnt.total',value:[{fieldName:'calories_total',floatValue:55.0}]},"
                + "{dataTypeName:'com.huawei.continuous.altitude.statistics',value:[{fieldName:'ascent_total',floatValue:" + ascent + "}]}]}}")
                .getAsJsonObject();
        w.addProperty("_id", id);
        w.addProperty("startTime", end - 600_000L);
        w.addProperty("endTime", end);
        return w;
    }
}
