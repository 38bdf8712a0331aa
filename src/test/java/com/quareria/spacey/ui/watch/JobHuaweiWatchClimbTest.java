package com.quareria.spacey.ui.watch;

import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.wearengine.SimulatedWear;
import com.huawei.wearengine.p2p.Message;
import com.quareria.spacey.data.model.HwWearMessageData;
import com.quareria.spacey.ui.userinfo.JobSession;
import com.quareria.spacey.utils.HwWearEngineUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A climb shown on a Huawei watch through the Wear Engine, as the mountain climb screen drives
 * HwWearEngineUtil: permission, finding the bonded watch, starting its app, then start, sync and end.
 */
@RunWith(RobolectricTestRunner.class)
public class JobHuaweiWatchClimbTest {
    private static final String WATCH_APP = "com.harmonyfit.spacey"; // the app's default entry for SEIYA watches
    private SimulatedWear.Watch watch;

    @Before
    public void setUp() {
        SimulatedWear.clear();
        watch = SimulatedWear.addWatch("HUAWEI WATCH GT 4", "SEIYA-B19").installApp(WATCH_APP, false);
        SimulatedWear.setUserGrantsOnRequest(true);
    }

    @After
    public void tearDown() {
        SimulatedWear.clear();
    }

    @Test
    public void startSyncAndEndReachTheWatchAndItsMessagesReachTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        TextView heartRate = new TextView(context);
        HwWearEngineUtil wear = new HwWearEngineUtil(context, null, heartRate);

        wear.checkWearAuthClient(); // asks for the permissions, then finds the watch and starts its app
        waitFor(() -> watch.isRunning(WATCH_APP));
        waitFor(() -> "手表应用-正在启动！".equals(ShadowToast.getTextOfLatestToast()));

        wear.startClimbWorkout();
        waitFor(() -> sent().size() == 1);
        assertEquals("is_free", sent().get(0).get("type").getAsString());

        watch.send("{\"type\":\"is_free\",\"data\":\"0\"}"); // the watch is busy climbing
        waitFor(() -> wear.getWearMessage().contains("is_free"));
        watch.send("{\"type\":\"heart_rate\",\"data\":\"97\"}");
        waitFor(() -> heartRate.getText().toString().equals("97"));
        assertEquals(97, wear.getHeardNum());

        HwWearMessageData.HwWearMessageClimbing climbing = new HwWearMessageData.HwWearMessageClimbing();
        climbing.climbTime = 300;
        climbing.floor = 12;
        climbing.stepNum = 410;
        wear.synClimbWorkout(climbing);
        waitFor(() -> sent().size() == 2);
        assertEquals("climb_info", sent().get(1).get("type").getAsString());
        assertEquals(12, sent().get(1).getAsJsonObject("data").get("floor").getAsInt());
        assertEquals(300, sent().get(1).getAsJsonObject("data").get("climbTime").getAsInt());

        wear.endClimbWorkout("");
        waitFor(() -> sent().size() == 3);
        assertEquals("climb_finish", sent().get(2).get("type").getAsString());
        watch.send("{\"type\":\"heart_rate\",\"data\":\"120\"}"); // after the end the phone no longer listens
        JobSession.pass(500);
        assertEquals(97, wear.getHeardNum());
    }

    @Test
    public void aConnectedBandListedAfterTheWatchDoesNotTakeItsPlace() {
        SimulatedWear.addWatch("HUAWEI Band 9", "KIM-B19"); // connected too, without the watch app
        HwWearEngineUtil wear = new HwWearEngineUtil(RuntimeEnvironment.getApplication(), null, null);

        wear.checkWearAuthClient();
        waitFor(() -> watch.isRunning(WATCH_APP));
    }

    /** The messages the phone sent to the watch, as JSON. */
    private List<JsonObject> sent() {
        return watch.received().stream()
                .map((Message m) -> JsonParser.parseString(new String(m.getData(), StandardCharsets.UTF_8)).getAsJsonObject())
                .collect(java.util.stream.Collectors.toList());
    }
}
