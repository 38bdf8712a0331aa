package com.quareria.spacey.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quareria.spacey.data.UtilCommonViewModel;
import com.quareria.spacey.data.UtilThirdPlatViewModel;

/**
 * The background update enqueued after a login: refreshes the cached app configuration, the plan
 * list and the partner adverts (poid 1: home, poid 2: climb/settings/notify lists). Each request
 * writes its own cache when its answer arrives.
 */
public class BackTaskWorker extends Worker {

    public BackTaskWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        UtilCommonViewModel.getInstance().getAuthConfig();
        UtilCommonViewModel.getInstance().getPlanWorkoutDataList();
        DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
        UtilThirdPlatViewModel.getInstance().getbannerpiclist(1, metrics.widthPixels, metrics.heightPixels);
        UtilThirdPlatViewModel.getInstance().getbannerpiclist(2, metrics.widthPixels, metrics.heightPixels);
        return Result.success();
    }
}
