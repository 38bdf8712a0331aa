/*
 * Binds a watch through the QR scan path under Robolectric against the JobSession test server,
 * then lists and unbinds it. setUp grants the camera permission, registers a back-facing camera so
 * that the zxing preview can open, starts HomeActivity and opens the data-source popup from the
 * Mine page, then waits for its empty view. scan() takes the ScannerActivity intent that the home
 * screen starts for a result and runs that activity itself. showToCamera feeds one synthetic NV21
 * frame containing the QR code to the camera's preview callback, and the scanner's result is
 * handed back to home. Assertions check both the UI and the server store.
 */
package com.quareria.spacey.ui.watch;

import static com.quareria.spacey.testing.RepositoryCalls.call;
import static com.quareria.spacey.ui.userinfo.JobSession.popup;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.camera.CameraManager;
import com.quareria.spacey.R;
import com.quareria.spacey.data.ClimbRepository;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.model.BindWatchListData;
import com.quareria.spacey.data.model.ResModel;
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
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** Bind a watch by scanning its login QR (Mine → data sources → scan), list it, unbind it. */
@RunWith(RobolectricTestRunner.class)
public class JobWatchQrBindTest {
    private JobSession session;
    /**
     * Kept so tearDown can pause, stop and destroy HomeActivity.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    /**
     * The data-source popup, shared by the tests and by scan().
     */
    private View sources;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13800000050");
        // The scanner's camera needs CAMERA, granted on the application's shadow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Robolectric reports no cameras until one is registered, so without this the preview
        // could not open camera 0.
        ShadowCamera.addCameraInfo(0, back);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        JobSession.minePage(home).findViewById(R.id.fabsetting).performClick();
        sources = popup();
        waitFor(() -> sources.findViewById(R.id.nsvViewNoData).getVisibility() == View.VISIBLE); // nothing bound yet
    }

    @After
    public void tearDown() {
        // Camera info is static Robolectric state, so it is cleared to keep it out of later tests.
        ShadowCamera.clearCameraInfo();
        controller.pause().stop().destroy();
        session.stop();
    }

    @Test
    public void aScannedWatchLoginBindsTheWatchWhichTheListShowsAndUnbindingRemovesIt() throws Exception {
        // The test expects the id 7f3a91c2d4, the name WATCH GT 4 and the type huawei carried in
        // this text to reach the store and the list row.
        scan("spacey_watchLogin_7f3a91c2d4_WATCH GT 4_huawei_4.2.0");
        waitFor(() -> "恭喜您，扫码成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("huawei", session.server.getStore().devices.get("7f3a91c2d4").get("deviceType").getAsString());

        RecyclerView list = sources.findViewById(R.id.recyclerWatchBindListView);
        waitFor(() -> list.getAdapter().getItemCount() == 1); // the list reloads 2 s after the scan
        View row = row(list);
        assertEquals("WATCH GT 4", ((TextView) row.findViewById(R.id.other1title)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.other1statustext)).getText().toString().startsWith("已绑定 | 绑定时间："));

        // A tap on the row opens the popup that holds the unbind button.
        row.findViewById(R.id.watchlistitemview).performClick();
        popup().findViewById(R.id.textleavesubmitt).performClick(); // 解绑
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("设备解绑成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(session.server.getStore().devices.isEmpty());
        assertEquals(View.VISIBLE, sources.findViewById(R.id.nsvViewNoData).getVisibility());
    }

    @Test
    public void aQrThatIsNoWatchLoginIsRefused() throws Exception {
        // Text that is not a watch login is refused at once with a toast.
        scan("https://www.example.com/spacey");
        assertEquals("扫码失败，请尝试重新扫码！", ShadowToast.getTextOfLatestToast());
        // Waits 2.5 s, past the 2 s list reload, to show that nothing gets bound later either.
        JobSession.pass(2500);
        assertTrue(session.server.getStore().devices.isEmpty());
    }

    @Test
    public void aWatchTypeThatIsPartOfAnotherBoundTypeIsStillListed() throws Exception {
        ClimbRepository climb = ClimbRepository.getInstance();
        // Binds a band and then a watch straight through the repository, bypassing the UI.
        call(ResModel.class, live -> climb.generateWatchLoginAuth("b1", "Band 8", "huaweiband", "1.0", live));
        call(ResModel.class, live -> climb.generateWatchLoginAuth("w1", "WATCH GT 4", "huawei", "4.2.0", live));
        // Fetching the bound list fills the cached bindWatchListStr checked next.
        call(BindWatchListData.class, climb::getBindedDevices);
        // huawei is contained in huaweiband, yet both types are present, joined by a slash with
        // the band first.
        assertEquals("huaweiband/huawei", DataCacheManager.getHomeWorkOutData().bindWatchListStr);
    }

    /**
     * Taps 扫码: HomeActivity's launcher opens ScannerActivity, whose zxing camera preview is shown a frame with the QR
     * code; what zxing reads is handed back to the launcher.
     */
    private void scan(String contents) throws Exception {
        sources.findViewById(R.id.scanqrbarcode).performClick();
        // Robolectric only records startActivityForResult, so the test starts ScannerActivity
        // itself with the recorded intent.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ScannerActivity.class.getName(), asked.intent.getComponent().getClassName());
        ActivityController<ScannerActivity> scanner = Robolectric.buildActivity(ScannerActivity.class, asked.intent).setup();
        showToCamera(scanner.get(), contents);
        // The scanner finishes itself once zxing has decoded the frame.
        waitFor(() -> scanner.get().isFinishing());
        // Delivers the scanner's result code and intent back to home's launcher, as the framework
        // would.
        shadowOf(home).receiveResult(asked.intent, shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());
        scanner.pause().stop().destroy();
    }

    /** The camera (Robolectric's) sees the QR code: the preview's surface appears, then one NV21 frame shows the code. */
    private static void showToCamera(ScannerActivity scanner, String contents) throws Exception {
        BarcodeView preview = ((DecoratedBarcodeView) scanner.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        // The preview size is set only once the camera has opened.
        waitFor(() -> preview.getPreviewSize() != null);
        TextureView surface = (TextureView) preview.getChildAt(0);
        SurfaceTexture texture = new SurfaceTexture(false);
        surface.setSurfaceTexture(texture);
        // Robolectric creates no real surface, so the listener is called by hand to start the
        // preview.
        surface.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, surface.getWidth(), surface.getHeight());
        waitFor(preview::isPreviewActive);
        // cameraManager is a private field, read by reflection to reach the natural preview size
        // and the camera.
        CameraManager camera = ReflectionHelpers.getField(preview.getCameraInstance(), "cameraManager");
        // The code takes half the shorter side; for a 640×480 preview, side is 240.
        int w = camera.getNaturalPreviewSize().width, h = camera.getNaturalPreviewSize().height, side = Math.min(w, h) / 2;
        // NV21 holds w*h luma bytes followed by w*h/2 interleaved chroma bytes; 640×480 gives
        // 460,800 bytes.
        byte[] nv21 = new byte[w * h * 3 / 2];
        // All luma is white.
        Arrays.fill(nv21, 0, w * h, (byte) 255);
        // Chroma 128 is neutral, so the frame is plain greyscale.
        Arrays.fill(nv21, w * h, nv21.length, (byte) 128);
        BitMatrix code = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, side, side);
        for (int y = 0; y < side; y++) {
            // Each dark module sets its luma byte to 0, centred in the frame; for 640×480 with
            // side 240, the code starts at row 120 and column 200.
            for (int x = 0; x < side; x++) if (code.get(x, y)) nv21[((h - side) / 2 + y) * w + (w - side) / 2 + x] = 0;
        }
        JobSession.pass(200); // the decoder asks for its first frame
        // Delivers the frame to the preview callback, where the decoder reads it.
        shadowOf(camera.getCamera()).invokePreviewCallback(nv21);
    }

    /**
     * Lays the list out at 1080×1920 so that position 0 has a view holder, then returns that row's
     * view.
     */
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

}
