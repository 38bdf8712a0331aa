/*
 * Records Android motion-sensor and GPS readings for one session into per-type binary segment
 * files, then packs them into a single compressed file that is listed in a manifest and queued for
 * upload. start() creates a worker thread and registers listeners whose callbacks run on that
 * thread. It also schedules a repeating drain and writes a RECORDING manifest entry. Callbacks
 * convert timestamps to milliseconds since construction and append rows to a Channel queue; the
 * drain writes those queues to disk. finalizeSession() or discardSession() sets stopped,
 * unregisters listeners and posts final work to the same thread, which then quits it.
 * finalizeSession() only acts after start().
 */
package com.quareria.spacey.sensorraw;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.utils.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 攀岩传感器原始数据采集器.
 * <p>
 * 设计要点：
 * <ol>
 *   <li>传感器监听不在主线程，统一走 {@link #ioThread} 工作线程；</li>
 *   <li>每个传感器类型对应一个 {@link Channel}，持有 {@link SensorRawSegmentWriter}
 *       与一段内存队列；</li>
 *   <li>onSensorChanged 仅做时间戳换算 + 入队，定时器到期后批量落盘；</li>
 *   <li>session 结束时把所有 .bin 分段合并压缩为 .spx.gz，并更新 manifest 状态。</li>
 * </ol>
 */
public class SensorRawCollector {

    private static final String TAG = "SensorRawCollector";

    private final Context appContext;
    private final File sessionDir;
    private final String sessionId;
    private final int sampleRate;
    /**
     * Minimum gap between kept samples on one channel, derived from the sample rate: 10 Hz gives
     * 100 ms, 3 Hz gives 333 ms, and rates above 1000 Hz clamp to 1 ms.
     */
    private final long throttleMs;
    /**
     * Wall-clock start time, used as the manifest createdAt, handed to every segment writer and
     * subtracted from wall time for marker rows.
     */
    private final long baseTimestamp;
    /** SensorEvent.timestamp 的基准（elapsedRealtimeNanos）。 */
    private final long baseElapsedNanos;

    private SensorManager sensorManager;
    private LocationManager locationManager;

    private HandlerThread ioThread;
    private Handler ioHandler;

    /**
     * Volatile because callbacks on the worker thread read these flags while callers set them on
     * other threads; once stopped is true, start, markPause and finalizeSession return
     * immediately.
     */
    private volatile boolean started = false;
    private volatile boolean stopped = false;

    /**
     * Keyed by the file-format type byte, so there is at most one channel per type; tryRegister
     * and registerLocation add to it, and markPause adds the marker channel lazily.
     */
    private final Map<Byte, Channel> channels = new HashMap<>();

    public SensorRawCollector(Context context, String sessionId, int sampleRate) {
        this.appContext = context.getApplicationContext();
        this.sessionId = sessionId;
        // A zero or negative rate falls back to SensorRawConfig.DEFAULT_SAMPLE_RATE (10 Hz).
        this.sampleRate = sampleRate > 0 ? sampleRate : SensorRawConfig.DEFAULT_SAMPLE_RATE;
        this.throttleMs = Math.max(1L, 1000L / this.sampleRate);
        this.baseTimestamp = System.currentTimeMillis();
        // Same monotonic clock as SensorEvent.timestamp and Location.getElapsedRealtimeNanos, so
        // toRelativeMs yields milliseconds since this constructor ran.
        this.baseElapsedNanos = SystemClock.elapsedRealtimeNanos();
        // The directory is shared by all sessions; each session's files are told apart only by the
        // session id embedded in their names.
        this.sessionDir = new File(appContext.getFilesDir(), SensorRawConfig.DIR_NAME);
        if (!sessionDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            sessionDir.mkdirs();
        }
    }

    /** 启动采集（注册传感器 + 立即同步写 manifest 中间态）。 */
    public synchronized void start() {
        // Start is one-shot: a repeat call, or a call after finalize or discard, does nothing.
        if (started || stopped) {
            return;
        }
        started = true;
        try {
            // The thread and handler must exist before registration, because every listener is
            // bound to this looper.
            ioThread = new HandlerThread("sensor-raw-io");
            ioThread.start();
            ioHandler = new Handler(ioThread.getLooper());

            sensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
            registerMotionSensors();
            registerLocation();

            // The first drain runs one interval after start; drainRunnable then reschedules itself
            // until stopped.
            ioHandler.postDelayed(drainRunnable, SensorRawConfig.BATCH_DRAIN_INTERVAL_MS);

            // Written synchronously so the session is listed as RECORDING before any data exists;
            // finalizeSession later upserts the same sessionId as FINALIZED.
            SensorRawManifest.Entry intermediate = new SensorRawManifest.Entry();
            intermediate.sessionId = sessionId;
            intermediate.userId = Util.toInt(UserManager.get().getUser().id);
            intermediate.sampleRate = sampleRate;
            intermediate.encoding = SensorRawConfig.ENC_INT32_FIXED;
            intermediate.createdAt = baseTimestamp;
            intermediate.status = "RECORDING";
            SensorRawManifest.upsert(intermediate);
        } catch (Exception e) {
            // Failures are only logged; started stays true, so start cannot be retried on this
            // instance.
            Util.tLogError(TAG, "start error: " + e);
        }
    }

    private void registerMotionSensors() {
        if (sensorManager == null) {
            return;
        }
        // Pressure uses two axes: the raw hPa reading and the altitude derived from it in the
        // listener.
        tryRegister(Sensor.TYPE_PRESSURE, SensorRawConfig.TYPE_PRESSURE, 2,
                SensorRawConfig.SCALE_FLOAT, UnitCode.HPA);
        tryRegister(Sensor.TYPE_ACCELEROMETER, SensorRawConfig.TYPE_ACC, 3,
                SensorRawConfig.SCALE_FLOAT, UnitCode.MS2);
        tryRegister(Sensor.TYPE_LINEAR_ACCELERATION, SensorRawConfig.TYPE_LINEAR_ACC, 3,
                SensorRawConfig.SCALE_FLOAT, UnitCode.MS2);
        tryRegister(Sensor.TYPE_GYROSCOPE, SensorRawConfig.TYPE_GYRO, 3,
                SensorRawConfig.SCALE_FLOAT, UnitCode.RADS);
        tryRegister(Sensor.TYPE_MAGNETIC_FIELD, SensorRawConfig.TYPE_MAG, 3,
                SensorRawConfig.SCALE_FLOAT, UnitCode.UT);
        // Below Android Q no runtime permission is checked for the step counter; from Q on,
        // ACTIVITY_RECOGNITION must be granted or the step channel is never created.
        if (hasStepPermission()) {
            tryRegister(Sensor.TYPE_STEP_COUNTER, SensorRawConfig.TYPE_STEP, 2,
                    SensorRawConfig.SCALE_STEP, UnitCode.STEP);
        }
    }

    /**
     * @param scale 该类型编码时的缩放因子。
     */
    private void tryRegister(int sensorType, byte ourType, int axisCount, int scale,
                             byte unitCode) {
        try {
            // Sensors missing on the device are skipped, so they get no channel and no segment
            // file.
            Sensor sensor = sensorManager.getDefaultSensor(sensorType);
            if (sensor == null) {
                return;
            }
            // The channel is added before registering so the first callback already finds it.
            Channel ch = new Channel(ourType, axisCount, scale, unitCode);
            channels.put(ourType, ch);
            // The handler delivers callbacks on the worker thread; the max report latency lets the
            // hardware batch events for up to two seconds, so they can arrive in bursts.
            sensorManager.registerListener(sensorListener, sensor,
                    SensorRawConfig.SENSOR_INTERVAL_US,
                    SensorRawConfig.SENSOR_MAX_REPORT_LATENCY_US,
                    ioHandler);
        } catch (Exception e) {
            Util.tLogError(TAG, "tryRegister " + sensorType + " error: " + e);
        }
    }

    private void registerLocation() {
        try {
            if (!hasLocationPermission()) {
                return;
            }
            locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
            // GPS is only added if its provider is enabled at start; enabling it later does not
            // add the channel.
            if (locationManager == null || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return;
            }
            // Five axes: latitude, longitude, altitude, speed and accuracy.
            Channel ch = new Channel(SensorRawConfig.TYPE_GPS, 5, SensorRawConfig.SCALE_FLOAT,
                    UnitCode.DEG);
            channels.put(SensorRawConfig.TYPE_GPS, ch);
            // Updates are requested at most once per second with no minimum distance, delivered on
            // the worker looper.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f,
                    locationListener, ioThread.getLooper());
        } catch (SecurityException ignored) {
            // 无定位权限，跳过 GPS 通道
        } catch (Exception e) {
            Util.tLogError(TAG, "registerLocation error: " + e);
        }
    }

    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (stopped) {
                return;
            }
            try {
                // Sensor types without a mapping come back as 0 and are ignored.
                byte ourType = mapType(event.sensor.getType());
                if (ourType == 0) {
                    return;
                }
                Channel ch = channels.get(ourType);
                if (ch == null) {
                    return;
                }
                long ts = toRelativeMs(event.timestamp);
                // Step events skip the throttle so no count change is lost.
                if (ourType == SensorRawConfig.TYPE_STEP) {
                    enqueueStep(ch, event, ts);
                    return;
                }
                // 部分设备按 MAX_REPORT_LATENCY 批量回调，自行节流兜底
                if (ch.lastEnqueueMs >= 0 && (ts - ch.lastEnqueueMs) < throttleMs) {
                    return;
                }
                ch.lastEnqueueMs = ts;
                if (ourType == SensorRawConfig.TYPE_PRESSURE) {
                    float pressure = event.values[0];
                    // Altitude is computed against standard sea-level pressure (1013.25 hPa), not
                    // a local reference.
                    float altitude = SensorManager.getAltitude(
                            SensorManager.PRESSURE_STANDARD_ATMOSPHERE, pressure);
                    ch.enqueue(ts, pressure, altitude);
                } else {
                    // Axes the event lacks are written as 0.0.
                    ch.enqueue(ts,
                            event.values.length > 0 ? event.values[0] : 0.0,
                            event.values.length > 1 ? event.values[1] : 0.0,
                            event.values.length > 2 ? event.values[2] : 0.0);
                }
            } catch (Exception e) {
                Util.tLogError(TAG, "onSensorChanged error: " + e);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (stopped || location == null) {
                return;
            }
            try {
                Channel ch = channels.get(SensorRawConfig.TYPE_GPS);
                if (ch == null) {
                    return;
                }
                // GPS rows are not throttled; their rate depends on the one-second update request.
                long ts = toRelativeMs(location.getElapsedRealtimeNanos());
                // Optional location fields that are absent become 0.0, the same value as a real
                // zero.
                ch.enqueue(ts,
                        location.getLatitude(),
                        location.getLongitude(),
                        location.hasAltitude() ? location.getAltitude() : 0.0,
                        location.hasSpeed() ? location.getSpeed() : 0.0,
                        location.hasAccuracy() ? location.getAccuracy() : 0.0);
            } catch (Exception e) {
                Util.tLogError(TAG, "onLocationChanged error: " + e);
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * 累计步数处理：首次回调只记录基准值，之后仅在步数增加时写入累计值与增量。
     */
    private void enqueueStep(Channel ch, SensorEvent event, long ts) {
        try {
            // The step counter is cumulative, so the first reading only sets the baseline. For
            // example, 5000 sets the baseline, 5003 enqueues (5003, 3) and a repeated 5003 is
            // dropped.
            long totalSteps = (long) event.values[0];
            if (ch.lastStepCumulative < 0) {
                ch.lastStepCumulative = totalSteps;
                return;
            }
            long delta = totalSteps - ch.lastStepCumulative;
            // Readings that do not increase are dropped, and the baseline is left unchanged.
            if (delta <= 0) {
                return;
            }
            ch.lastStepCumulative = totalSteps;
            ch.enqueue(ts, (double) totalSteps, (double) delta);
        } catch (Exception e) {
            Util.tLogError(TAG, "enqueueStep error: " + e);
        }
    }

    private final Runnable drainRunnable = new Runnable() {
        @Override
        public void run() {
            // Once stopped the runnable neither drains nor reschedules; finalizeSession performs
            // the final drain itself.
            if (stopped) {
                return;
            }
            drainAllChannels();
            if (ioHandler != null && !stopped) {
                ioHandler.postDelayed(this, SensorRawConfig.BATCH_DRAIN_INTERVAL_MS);
            }
        }
    };

    /**
     * Called only from tasks on the worker thread, which is also where every enqueue happens.
     */
    private void drainAllChannels() {
        for (Channel ch : channels.values()) {
            ch.drainToDisk();
        }
    }

    /** 暂停标记事件（1=进入暂停，0=退出暂停）。 */
    public void markPause(final boolean entering) {
        // Ignored before start, after stop, or when the worker thread was never created.
        if (!started || stopped || ioHandler == null) {
            return;
        }
        ioHandler.post(() -> {
            try {
                Channel ch = channels.get(SensorRawConfig.TYPE_MARKER);
                if (ch == null) {
                    // The marker channel is created on the first pause event, with one axis and
                    // scale 1.
                    ch = new Channel(SensorRawConfig.TYPE_MARKER, 1, 1, UnitCode.NONE);
                    channels.put(SensorRawConfig.TYPE_MARKER, ch);
                }
                // The marker timestamp is wall time minus baseTimestamp, whereas sensor rows use
                // the elapsed-realtime clock.
                ch.enqueue(System.currentTimeMillis() - baseTimestamp, entering ? 1.0 : 0.0);
                // Drained at once so the marker reaches disk without waiting for the next periodic
                // drain.
                ch.drainToDisk();
            } catch (Exception e) {
                Util.tLogError(TAG, "markPause error: " + e);
            }
        });
    }

    /**
     * 结束采集：合并分段并压缩为 .spx.gz，写 manifest 状态（FINALIZED），并入队异步上传。
     *
     * @param workoutId   训练记录 id，可为 null
     * @param workoutJson 随数据包一同写入 spx 的 JSON
     * @param remark      备注，可为 null
     */
    public void finalizeSession(final String workoutId, final int floors,
                                final String workoutJson, final String remark) {
        if (!started || stopped) {
            return;
        }
        // stopped is set before unregistering, so callbacks already in flight return early.
        stopped = true;
        stopListening();
        if (ioHandler == null) {
            return;
        }
        // Posted to the worker thread so it runs after callbacks already queued there and sees
        // their rows.
        ioHandler.post(() -> {
            try {
                drainAllChannels();
                List<File> segFiles = new ArrayList<>();
                List<String> sensorNames = new ArrayList<>();
                for (Channel ch : channels.values()) {
                    // closeQuietly drains leftover rows and closes the writer; this must happen
                    // before the file length is checked and the segments are merged.
                    ch.closeQuietly();
                    // Channels that never wrote a frame are left out; sensorNames stays in the
                    // same order as segFiles.
                    if (ch.segFile != null && ch.segFile.exists() && ch.segFile.length() > 0) {
                        segFiles.add(ch.segFile);
                        sensorNames.add(UnitCode.sensorName(ch.sensorType));
                    }
                }
                // With no data at all, the session's files and manifest entry are removed and no
                // upload is queued.
                if (segFiles.isEmpty()) {
                    cleanupSessionDir();
                    SensorRawManifest.remove(sessionId);
                    return;
                }
                File pack = new File(sessionDir,
                        "climb_" + sessionId + SensorRawConfig.PACK_SUFFIX);
                // The returned size is stored as totalBytes; workoutJson is passed in alongside
                // the segments.
                long size = SensorRawSegmentWriter.mergeAndGzip(segFiles, pack, workoutJson);
                // Segments are deleted only after the merge call returns.
                for (File f : segFiles) {
                    //noinspection ResultOfMethodCallIgnored
                    f.delete();
                }
                SensorRawManifest.Entry entry = new SensorRawManifest.Entry();
                entry.sessionId = sessionId;
                entry.workoutId = workoutId == null ? "" : workoutId;
                entry.userId = Util.toInt(UserManager.get().getUser().id);
                entry.packPath = pack.getAbsolutePath();
                entry.sensors = String.join(",", sensorNames);
                entry.floors = floors;
                entry.sampleRate = sampleRate;
                entry.encoding = SensorRawConfig.ENC_INT32_FIXED;
                entry.createdAt = baseTimestamp;
                entry.totalBytes = size;
                entry.remark = remark == null ? "" : remark;
                entry.status = "FINALIZED";
                SensorRawManifest.upsert(entry);
                // 入队异步上传
                SensorUploadWorker.enqueue(appContext, sessionId);
            } catch (Exception e) {
                Util.tLogError(TAG, "finalizeSession error: " + e);
            } finally {
                // The thread is quit however the task ends, so no work can run after finalization.
                quitThread();
            }
        });
    }

    /** 丢弃本次采集：删除临时分段并移除 manifest 记录。 */
    public void discardSession() {
        // Unlike finalizeSession, discard also works on a session that was never started.
        if (stopped) {
            return;
        }
        stopped = true;
        stopListening();
        Runnable r = () -> {
            try {
                for (Channel ch : channels.values()) {
                    ch.closeQuietly();
                }
                cleanupSessionDir();
                SensorRawManifest.remove(sessionId);
            } catch (Exception e) {
                Util.tLogError(TAG, "discardSession error: " + e);
            } finally {
                quitThread();
            }
        };
        if (ioHandler != null) {
            ioHandler.post(r);
        } else {
            // With no worker thread, cleanup runs on the caller's thread.
            r.run();
        }
    }

    /**
     * Removing drainRunnable cancels the pending periodic drain. Tasks already posted, such as the
     * finalize or discard work, still run.
     */
    private synchronized void stopListening() {
        try {
            if (sensorManager != null) {
                sensorManager.unregisterListener(sensorListener);
            }
            if (locationManager != null) {
                try {
                    locationManager.removeUpdates(locationListener);
                } catch (SecurityException ignored) {
                }
            }
            if (ioHandler != null) {
                ioHandler.removeCallbacks(drainRunnable);
            }
        } catch (Exception e) {
            Util.tLogError(TAG, "stopListening error: " + e);
        }
    }

    private void cleanupSessionDir() {
        File[] files = sessionDir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Deletes every file in the shared directory whose name contains the session id,
            // including segments and any pack.
            if (f.getName().contains(sessionId)) {
                //noinspection ResultOfMethodCallIgnored
                f.delete();
            }
        }
    }

    private void quitThread() {
        try {
            if (ioThread != null) {
                // quitSafely lets messages that are already due run before the looper stops.
                ioThread.quitSafely();
            }
        } catch (Exception ignored) {
        }
    }

    /** 硬件时间（elapsedRealtimeNanos）换为相对 session 起点的毫秒，与 Unix 毫秒无关。 */
    private long toRelativeMs(long hwNanos) {
        // Events stamped before construction clamp to 0. For example, base + 250,000,000 ns gives
        // 250 ms.
        long rel = hwNanos - baseElapsedNanos;
        return rel < 0 ? 0 : rel / 1_000_000L;
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(appContext,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(appContext,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasStepPermission() {
        // Devices below API 29 (Q) always pass this check.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(appContext,
                "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED;
    }

    private static byte mapType(int androidType) {
        switch (androidType) {
            case Sensor.TYPE_PRESSURE:
                return SensorRawConfig.TYPE_PRESSURE;
            case Sensor.TYPE_ACCELEROMETER:
                return SensorRawConfig.TYPE_ACC;
            case Sensor.TYPE_LINEAR_ACCELERATION:
                return SensorRawConfig.TYPE_LINEAR_ACC;
            case Sensor.TYPE_GYROSCOPE:
                return SensorRawConfig.TYPE_GYRO;
            case Sensor.TYPE_MAGNETIC_FIELD:
                return SensorRawConfig.TYPE_MAG;
            case Sensor.TYPE_STEP_COUNTER:
                return SensorRawConfig.TYPE_STEP;
            default:
                return 0;
        }
    }

    /** 单个传感器通道：持有写入器 + 内存队列。 */
    private final class Channel {

        final byte sensorType;
        final int axisCount;
        final int scale;
        final byte unitCode;
        /**
         * The file name embeds the session id and the type byte in decimal, so the accelerometer
         * (type 2) becomes climb_<sessionId>_2.bin.
         */
        final File segFile;
        /**
         * Created lazily on the first non-empty drain, so a channel without samples never opens a
         * writer.
         */
        SensorRawSegmentWriter writer;
        /** 待落盘队列；每项首列为 timestamp，其余为 double 位模式（long 存）。 */
        final LinkedList<long[]> queue = new LinkedList<>();
        /**
         * -1 means nothing has been enqueued yet, which lets the first sample pass the throttle.
         */
        long lastEnqueueMs = -1;
        /**
         * -1 means no step baseline has been recorded yet.
         */
        long lastStepCumulative = -1;

        Channel(byte sensorType, int axisCount, int scale, byte unitCode) {
            this.sensorType = sensorType;
            this.axisCount = axisCount;
            this.scale = scale;
            this.unitCode = unitCode;
            this.segFile = new File(sessionDir, "climb_" + sessionId + "_"
                    + sensorType + SensorRawConfig.SEG_SUFFIX);
        }

        /**
         * Values past axisCount are dropped, and missing ones keep zero bits, which decode as 0.0.
         * Raw long bits let the timestamp and the values share one long[] row.
         */
        void enqueue(long ts, double... values) {
            long[] row = new long[1 + axisCount];
            row[0] = ts;
            for (int i = 0; i < axisCount && i < values.length; i++) {
                row[1 + i] = Double.doubleToRawLongBits(values[i]);
            }
            queue.add(row);
        }

        void drainToDisk() {
            if (queue.isEmpty()) {
                return;
            }
            try {
                if (writer == null) {
                    writer = new SensorRawSegmentWriter(segFile, sensorType, sampleRate, axisCount,
                            baseTimestamp, SensorRawConfig.ENC_INT32_FIXED, scale, unitCode);
                }
                double[] vals = new double[axisCount];
                while (!queue.isEmpty()) {
                    long[] row = queue.poll();
                    if (row == null) {
                        break;
                    }
                    long ts = row[0];
                    for (int i = 0; i < axisCount; i++) {
                        // Rows shorter than axisCount decode the missing axes as 0.0.
                        vals[i] = (1 + i) < row.length
                                ? Double.longBitsToDouble(row[1 + i]) : 0.0;
                    }
                    writer.writeFrame(ts, vals);
                }
                // Flushed after each batch, so each drain's rows are pushed to the file, not just
                // buffered.
                writer.flush();
            } catch (Exception e) {
                // On failure the row being written is lost; rows not yet polled stay queued for
                // the next drain.
                Util.tLogError(TAG, "drainToDisk error type=" + sensorType + ": " + e);
            }
        }

        /**
         * Errors are swallowed here so that finalize and discard can keep going through the other
         * channels.
         */
        void closeQuietly() {
            try {
                drainToDisk();
                if (writer != null) {
                    writer.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
