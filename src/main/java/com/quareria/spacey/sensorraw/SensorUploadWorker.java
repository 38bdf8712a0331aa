/*
 * Uploads packed sensor files in the background under WorkManager. enqueue schedules one unique
 * job per sessionId that waits for a connected network. doWork first prunes the sensor_raw
 * directory, then passes every manifest entry not in RECORDING status to processOne, whatever
 * session triggered the run. processOne uploads the pack synchronously; it removes the file and
 * the entry on a clearable result or once tryCount reaches DEFAULT_MAX_TRY, and otherwise stores
 * the entry back as FAILED.
 */
package com.quareria.spacey.sensorraw;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quareria.spacey.data.SensorRawRepository;
import com.quareria.spacey.data.model.SensorRawUploadResult;
import com.quareria.spacey.utils.Util;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 传感器大数据后台上传。
 * 语义：扫描待上传清单（SensorRawManifest）→ 上传包文件（SensorRawRepository.uploadSync）→
 * 两次失败删本地（见 clearLocal）→ 清理过期/超限的段文件（cleanup）。
 * 由 WorkManager 调度，网络约束用 NetworkType.CONNECTED。
 */
public class SensorUploadWorker extends Worker {

    private static final String TAG = "SensorUploadWorker";
    private static final String KEY_SESSION_ID = "sessionId";

    public SensorUploadWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    /** 入队一次上传调度（需网络，同 sessionId 已在队列则保留原任务）。 */
    public static void enqueue(Context context, String sessionId) {
        try {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
            Data input = new Data.Builder().putString(KEY_SESSION_ID, sessionId).build();
            OneTimeWorkRequest req = new OneTimeWorkRequest.Builder(SensorUploadWorker.class)
                    .setConstraints(constraints)
                    .setInputData(input)
                    .build();
            // The unique name is per sessionId; with KEEP, work already queued or running under
            // that name stays and this request is discarded.
            WorkManager.getInstance(context).enqueueUniqueWork(
                    "sensorUpload_" + sessionId, ExistingWorkPolicy.KEEP, req);
        } catch (Exception e) {
            // Scheduling errors are only logged; the caller gets no failure signal.
            Util.tLogError(TAG, "enqueue error: " + e);
        }
    }

    @Override
    public Result doWork() {
        try {
            Context ctx = getApplicationContext();
            cleanup(ctx); // 每次跑顺带清理过期/超限段文件
            List<SensorRawManifest.Entry> entries = SensorRawManifest.load();
            for (SensorRawManifest.Entry e : entries) {
                if (e == null) continue;
                if (SensorRawManifest.ST_RECORDING.equals(e.status)) continue; // 还在录，不扫
                processOne(e);
            }
        } catch (Exception e) {
            Util.tLogError(TAG, "doWork error: " + e);
        }
        // Success is returned even after an exception, so WorkManager does not retry this run;
        // entries left in FAILED wait for a later run.
        return Result.success();
    }

    /** 处理单条：文件还在 → 上传；终态 → 清理本地 + 移出清单；失败 → 计数，两次失败后删本地。 */
    private void processOne(SensorRawManifest.Entry e) {
        File pack = (e.packPath != null) ? new File(e.packPath) : null;
        // If there is no pack path or the file is gone, nothing can be uploaded, so the entry is
        // removed without counting a try.
        if (pack == null || !pack.exists()) {
            SensorRawManifest.remove(e.sessionId); // 包已不存在，清单一并清
            return;
        }

        // Blocks the worker thread until the upload finishes.
        SensorRawUploadResult result = SensorRawRepository.getInstance()
                .uploadSync(pack, e.sessionId, e.userId, e.remark);

        // A null result counts as a failed attempt.
        if (result != null && result.isTerminalClearable()) {
            // 终态可清理：删本地 + 移出清单
            clearLocal(e);
        } else {
            // 上传未达终态：递增计数，两次失败后也删本地
            e.tryCount++;
            if (e.tryCount >= SensorRawConfig.DEFAULT_MAX_TRY) {
                clearLocal(e);
            } else {
                e.status = SensorRawManifest.ST_FAILED;
                SensorRawManifest.upsert(e);
            }
        }
    }

    /** 删本地包 + 清单条目。 */
    private void clearLocal(SensorRawManifest.Entry e) {
        try {
            if (e.packPath != null) {
                File pack = new File(e.packPath);
                // The result of delete is ignored, and the manifest entry is removed either way.
                if (pack.exists()) pack.delete();
            }
        } catch (Exception ignore) {
        }
        SensorRawManifest.remove(e.sessionId);
    }

    /**
     * 清理过期/超限段文件：
     * - 超 24h 删
     * - 目录总量超 200MB 从最老开始删
     */
    public static void cleanup(Context context) {
        try {
            File dir = new File(context.getFilesDir(), "sensor_raw");
            File[] files = dir.listFiles();
            if (files == null || files.length == 0) return;
            long now = System.currentTimeMillis();
            long total = 0;
            for (File f : files) {
                // 86400000 ms is 24 hours, measured from each file's lastModified.
                if (now - f.lastModified() > 86400000L) {
                    f.delete();
                } else {
                    // Only files kept by the age check count toward the size total.
                    total += f.length();
                }
            }
            // 209715200 bytes is 200 × 1024 × 1024.
            if (total > 209715200L) {
                File[] remaining = dir.listFiles();
                if (remaining == null) return;
                // Oldest first, so the newest files are the last to be deleted.
                Arrays.sort(remaining, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
                for (File f : remaining) {
                    if (total <= 209715200L) break;
                    long sz = f.length();
                    // The total is reduced only when delete succeeds, so a file that cannot be
                    // deleted does not end the loop early.
                    if (f.delete()) total -= sz;
                }
            }
        } catch (Exception e) {
            Util.tLogError(TAG, "cleanup error: " + e);
        }
    }
}
