/*
 * Drives the third-party workout screens under Robolectric against the in-process backend that
 * JobSession starts. setUp logs a user in and stores a linked account record holding one workout.
 * The test then adds a newer workout to that same record and expects the manual sync screen to
 * fetch it, so the field `link` and the backend store share the same JsonObject. Because of that
 * sharing, the test also reads the server's writes (latestSyncTime, each workout's userWorkoutId)
 * straight from `link`. After the sync, the newest row is uploaded through two confirmations, and
 * the source screen opens the climb end screen for the new workout.
 */
package com.quareria.spacey.ui.thirdparty;

import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.databinding.ActivityThirdPartyDataSourceBinding;
import com.quareria.spacey.ui.climb.ThirdPartyDataManualSynActivity;
import com.quareria.spacey.ui.climb.ThirdPartyDataSourceActivity;
import com.quareria.spacey.ui.userinfo.JobSession;
import com.quareria.spacey.ui.vip.VipClimbEndActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

/** Huawei Health workouts held for the user are pulled by a manual sync, listed and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyDataManualSynActivityTest {
    private static final String PHONE = "13900000052";
    private JobSession session;
    private BackendServer server;
    /**
     * Account record placed in the backend store. The test appends workouts to it after storing it
     * and reads back the fields the server fills in.
     */
    private JsonObject link;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login(PHONE);
        server = session.server;
        // Gives every MediaPlayer data source a 1000 ms duration and no preparation delay, so
        // playback started during the flow has known media info under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));

        // The user's authorised Huawei account, holding one climb.
        link = JsonParser.parseString("{state:'',unionId:'hw-1',latestSyncTime:'',workouts:[],scopes:['openid',"
                + "'https://www.huawei.com/healthkit/activityrecord.read','https://www.huawei.com/healthkit/activity.read',"
                + "'https://www.huawei.com/healthkit/historydata.open.month','https://www.huawei.com/healthkit/huaweihealthdata.cloudsync']}")
                .getAsJsonObject();
        link.getAsJsonArray("workouts").add(huaweiClimb("hw-a", 7200_000L, 30.0));
        // Keyed by the logged-in user's id, which ties the account to this session's user.
        server.getStore().huaweiAccounts.put(UserManager.get().getUser().id, link);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * The source screen first lists the one stored workout. The manual sync then adds the newer
     * one, and uploading it removes it from the list and opens the end screen.
     */
    @Test
    public void manualSyncListsTheNewWorkoutWhichIsThenUploaded() {
        // setup() runs create, start and resume, so the list's first load begins here.
        ThirdPartyDataSourceActivity source = Robolectric.buildActivity(ThirdPartyDataSourceActivity.class).setup().get();
        RecyclerView list = source.findViewById(R.id.recyclerViewList);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Huawei now holds a newer climb; the manual sync screen pulls and the list shows it.
        link.getAsJsonArray("workouts").add(huaweiClimb("hw-b", 3600_000L, 12.5));
        // `binding` is private to the activity, so it is read by reflection to reach textViewOper,
        // the control that opens the manual sync screen.
        ActivityThirdPartyDataSourceBinding screen = ReflectionHelpers.getField(source, "binding");
        screen.textViewOper.performClick();
        Intent next = shadowOf(source).getNextStartedActivity();
        assertEquals(ThirdPartyDataManualSynActivity.class.getName(), next.getComponent().getClassName());
        ThirdPartyDataManualSynActivity syn = Robolectric.buildActivity(ThirdPartyDataManualSynActivity.class, next).setup().get();
        TextView lastSync = syn.findViewById(R.id.lastsyntime);
        // latestSyncTime was '' in setUp, and the screen is expected to show its "none" text
        // before any sync.
        waitFor(() -> lastSync.getText().toString().equals("最近同步时间：暂无"));
        syn.findViewById(R.id.confirm_button).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // After the sync, the label must equal the time the backend wrote into `link`, which shows
        // both the pull and the write happened.
        waitFor(() -> lastSync.getText().toString().equals("最近同步时间：" + link.get("latestSyncTime").getAsString()));

        // The newest row is the new climb: upload it.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        TextView upload = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textViewOper);
        // Row 0 shows 12.5 m, the ascent of hw-b, which ended one hour ago against two hours for
        // hw-a, so the newest workout is listed first.
        assertEquals("累计爬升 12.5米", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView24)).getText().toString());
        assertEquals("上传", upload.getText().toString());
        upload.performClick();
        // Uploading asks twice: first the popup's confirm button, then the positive button of an
        // alert dialog. Both are needed before the upload request goes out.
        PopupWindow commit = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        commit.getContentView().findViewById(R.id.confirm_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The server appends the new workout's id to hw-b's userWorkoutId, so exactly one entry
        // means a single upload.
        waitFor(() -> hwB().getAsJsonArray("userWorkoutId").size() == 1);
        String workoutId = hwB().getAsJsonArray("userWorkoutId").get(0).getAsString();
        // The stored workout must belong to the logged-in user.
        assertEquals(UserManager.get().getUser().id, server.getStore().workouts.get(workoutId).userId());
        // The uploaded workout leaves the list, which drops back to one row.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The end screen is started from the source screen and carries the uploaded workout's id.
        Intent end = shadowOf(source).getNextStartedActivity();
        assertEquals(VipClimbEndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals(workoutId, end.getStringExtra("workoutId"));
    }

    /**
     * Index 1 is hw-b only because it was appended after hw-a in the test. A different insertion
     * order would return the wrong workout.
     */
    private JsonObject hwB() {
        return link.getAsJsonArray("workouts").get(1).getAsJsonObject();
    }

    /** A Huawei "登山" (129) workout that ended agoMs ago: 10 minutes, 900 steps, ascent metres. */
    private static JsonObject huaweiClimb(String id, long agoMs, double ascent) {
        // The end time is counted back from now. The start is 600 000 ms earlier, matching the
        // activeTime of 600000 in the template, so a workout with agoMs 3 600 000 ends one hour
        // ago and starts 70 minutes ago.
        long end = System.currentTimeMillis() - agoMs;
        JsonObject w = JsonParser.parseString("{activityType:'129',activeTime:600000,isSynchronizationed:false,userWorkoutId:[],details:[],"
                + "activitySummary:{paceSummary:{avgPace:0},dataSummary:["
                + "{dataTypeName:'com.huawei.continuous.steps.total',value:[{fieldName:'steps',integerValue:900}]},"
                + "{dataTypeName:'com.huawei.continuous.calories.burnt.total',value:[{fieldName:'calories_total',floatValue:55.0}]},"
                + "{dataTypeName:'com.huawei.continuous.altitude.statistics',value:[{fieldName:'ascent_total',floatValue:" + ascent + "}]}]}}")
                .getAsJsonObject();
        // The id and both times differ from call to call, so they are added after the fixed
        // template is parsed.
        w.addProperty("_id", id);
        w.addProperty("startTime", end - 600_000L);
        w.addProperty("endTime", end);
        return w;
    }

}
