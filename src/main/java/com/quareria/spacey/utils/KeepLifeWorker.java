/*
 * Keeps a periodic background task alive with WorkManager: each run adds one to a static counter
 * and enqueues another one-time run of the same worker a minute later, then reports success.
 */
package com.quareria.spacey.utils;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

public class KeepLifeWorker extends Worker {
    /**
     * Static, so it counts runs only within the current process and starts again at 0 in a new
     * one.
     */
    private static double curCountt = 0;
    public KeepLifeWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {


        curCountt++;


        // The next run is enqueued before success is returned, so the chain continues after every
        // run that completes.
        scheduleNextWork();



        return Result.success();
    }

    private void scheduleNextWork() {
        // 再次调度下一次Worker
        OneTimeWorkRequest worker = new OneTimeWorkRequest.Builder(KeepLifeWorker.class)
                .setInitialDelay(1, TimeUnit.MINUTES)
                .setConstraints(new Constraints.Builder()
                        .setRequiresCharging(false)
                        .setRequiresBatteryNotLow(false)
                        .build())
                .build();
        // Both constraints are false, so the next run waits neither for charging nor for a healthy
        // battery.
        WorkManager.getInstance(getApplicationContext())
                .enqueue(worker);
    }
}
