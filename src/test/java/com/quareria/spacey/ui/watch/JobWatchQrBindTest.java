package com.quareria.spacey.ui.watch;

import static com.quareria.spacey.ui.userinfo.JobSession.popup;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.quareria.spacey.R;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.home.activity.ScannerActivity;
import com.quareria.spacey.ui.userinfo.JobSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job 50: bind a watch by scanning its login QR (Mine → data sources → scan), list it, unbind it. */
@RunWith(RobolectricTestRunner.class)
public class JobWatchQrBindTest {
    private JobSession session;
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    private View sources;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13800000050");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        JobSession.minePage(home).findViewById(R.id.fabsetting).performClick();
        sources = popup();
        waitFor(() -> sources.findViewById(R.id.nsvViewNoData).getVisibility() == View.VISIBLE); // nothing bound yet
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        session.stop();
    }

    @Test
    public void aScannedWatchLoginBindsTheWatchWhichTheListShowsAndUnbindingRemovesIt() {
        scan("spacey_watchLogin_7f3a91c2d4_WATCH GT 4_huawei_4.2.0");
        waitFor(() -> "恭喜您，扫码成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("huawei", session.server.getStore().devices.get("7f3a91c2d4").get("deviceType").getAsString());

        RecyclerView list = sources.findViewById(R.id.recyclerWatchBindListView);
        waitFor(() -> list.getAdapter().getItemCount() == 1); // the list reloads 2 s after the scan
        View row = row(list);
        assertEquals("WATCH GT 4", ((TextView) row.findViewById(R.id.other1title)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.other1statustext)).getText().toString().startsWith("已绑定 | 绑定时间："));

        row.findViewById(R.id.watchlistitemview).performClick();
        popup().findViewById(R.id.textleavesubmitt).performClick(); // 解绑
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("设备解绑成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(session.server.getStore().devices.isEmpty());
        assertEquals(View.VISIBLE, sources.findViewById(R.id.nsvViewNoData).getVisibility());
    }

    @Test
    public void aQrThatIsNoWatchLoginIsRefused() {
        scan("https://www.example.com/spacey");
        assertEquals("扫码失败，请尝试重新扫码！", ShadowToast.getTextOfLatestToast());
        JobSession.pass(2500);
        assertTrue(session.server.getStore().devices.isEmpty());
    }

    /** Taps 扫码, checks that zxing's scanner screen was asked for, and hands back what it read. */
    private void scan(String contents) {
        sources.findViewById(R.id.scanqrbarcode).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ScannerActivity.class.getName(), asked.intent.getComponent().getClassName());
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, contents));
    }

    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

}
