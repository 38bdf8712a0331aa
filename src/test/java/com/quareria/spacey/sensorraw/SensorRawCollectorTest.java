/*
 * Saves a signed-in user, gives the app a fresh WorkManager, and adds shadow pressure and
 * accelerometer sensors. It then records session s1 with a SensorRawCollector at 10 Hz. The test
 * feeds three samples of each sensor 200 ms apart plus one pressure sample the throttle drops,
 * finalizes the session, and polls the manifest until the entry is finalized. It checks the
 * entry's fields and that segment files are gone. Then it reads the gzip pack: a length-prefixed
 * JSON summary, a segment count, then each segment as a length-prefixed blob decoded through
 * SensorRawSegmentWriter.
 */
package com.quareria.spacey.sensorraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;

import androidx.work.Configuration;

import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.testing.FreshWorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.GZIPInputStream;

@RunWith(RobolectricTestRunner.class)
public class SensorRawCollectorTest {

    @Test
    public void aCapturedSessionIsPackedWithItsSegmentsAndRecordedForUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Data is an inner class of User, so it is created through a User instance.
        User.Data user = new User().new Data();
        // The id is held as text here, while the manifest entry's userId is later expected as the
        // long 42.
        user.id = "42";
        user.token = user.new Token();
        user.token.tokenType = "Bearer";
        user.token.accessToken = "t";
        // The entry's userId asserted below can only come from this saved user.
        UserManager.get().save(user);
        // No merged manifest, so no WorkManager initializer: executors that never run keep the upload queued.
        FreshWorkManager.initialize(app, new Configuration.Builder().setExecutor(r -> { }).setTaskExecutor(r -> { }).build());
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sm);
        Sensor pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Both sensors are registered with the shadow manager so the collector has something to
        // listen to.
        shadow.addSensor(pressure);
        shadow.addSensor(acc);

        SensorRawCollector collector = new SensorRawCollector(app, "s1", 10);
        collector.start();
        // The manifest records the session as soon as start returns, before any sample arrives.
        assertEquals(SensorRawManifest.ST_RECORDING, SensorRawManifest.find("s1").status);
        // Sensor timestamps use the elapsed-realtime clock, so the samples are placed on it
        // starting now.
        long t0 = SystemClock.elapsedRealtimeNanos();
        for (int i = 0; i < 3; i++) {
            // Offsets are 0, 200 and 400 ms, each past the 100 ms throttle, so all three pressure
            // readings (1000, 999, 998) are kept.
            long ts = t0 + i * 200_000_000L;
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(pressure)
                    .setTimestamp(ts).setValues(new float[] {1000f - i}).build());
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc)
                    .setTimestamp(ts).setValues(new float[] {0f, 0.5f, 9.8f}).build());
        }
        // 50 ms after the last pressure sample: inside the 100 ms throttle at 10 Hz, so dropped
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(pressure)
                .setTimestamp(t0 + 450_000_000L).setValues(new float[] {900f}).build());
        // Workout "w1", 12 floors and the summary JSON are passed here and show up in the entry
        // and the pack below.
        collector.finalizeSession("w1", 12, "{\"floors\":12}", null);

        SensorRawManifest.Entry entry = null;
        // Checks every 50 ms, up to 100 times (about 5 seconds), until the entry reads finalized.
        for (int i = 0; i < 100 && (entry == null || !SensorRawManifest.ST_FINALIZED.equals(entry.status)); i++) {
            Thread.sleep(50);
            entry = SensorRawManifest.find("s1");
        }
        File dir = new File(app.getFilesDir(), SensorRawConfig.DIR_NAME);
        File pack = new File(dir, "climb_s1" + SensorRawConfig.PACK_SUFFIX);
        assertEquals(SensorRawManifest.ST_FINALIZED, entry.status);
        assertEquals(pack.getAbsolutePath(), entry.packPath);
        // totalBytes must equal the pack's size on disk.
        assertEquals(pack.length(), entry.totalBytes);
        assertEquals("w1", entry.workoutId);
        assertEquals(42L, entry.userId);
        assertEquals(12, entry.floors);
        // Sensors are listed by name in the order pressure, then acc.
        assertEquals("pressure,acc", entry.sensors);
        // The first segment file must no longer exist once its data is in the pack.
        assertFalse(new File(dir, "climb_s1_1" + SensorRawConfig.SEG_SUFFIX).exists());

        try (DataInputStream in = new DataInputStream(new GZIPInputStream(new FileInputStream(pack)))) {
            // The pack opens with an int byte count followed by that many UTF-8 bytes of summary
            // JSON.
            byte[] json = new byte[in.readInt()];
            in.readFully(json);
            assertEquals("{\"floors\":12}", new String(json, StandardCharsets.UTF_8));
            // Two segments follow, one per sensor, in the same order as the sensors field.
            assertEquals(2, in.readInt());
            SensorRawSegmentWriter.DecodedSegment p = decodeNext(in);
            assertEquals(SensorRawConfig.TYPE_PRESSURE, p.sensorType);
            // Three rows: the 900 reading sent 50 ms after the last kept sample is absent. Row 0
            // holds 1000 and row 2 holds 1000 - 2 = 998.
            assertEquals(3, p.rows.size());
            assertEquals(1000.0, p.rows.get(0)[1], 1e-3);
            assertEquals(998.0, p.rows.get(2)[1], 1e-3);
            assertTrue(p.rows.get(0)[2] > 100); // altitude against the standard atmosphere
            SensorRawSegmentWriter.DecodedSegment a = decodeNext(in);
            assertEquals(SensorRawConfig.TYPE_ACC, a.sensorType);
            assertEquals(3, a.rows.size());
            // Column 3 holds the third accelerometer value, 9.8, in every row sent.
            assertEquals(9.8, a.rows.get(1)[3], 1e-3);
        }
    }

    private static SensorRawSegmentWriter.DecodedSegment decodeNext(DataInputStream in) throws Exception {
        // Each segment's length is a long, cast to int to size the buffer.
        byte[] seg = new byte[(int) in.readLong()];
        in.readFully(seg);
        // decode reads from a file, so the segment bytes are written to a temp file first.
        File f = File.createTempFile("seg", ".bin");
        Files.write(f.toPath(), seg);
        return SensorRawSegmentWriter.decode(f);
    }
}
