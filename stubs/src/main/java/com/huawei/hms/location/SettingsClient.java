// Stand-in for HMS Location Kit's SettingsClient: checks the device's location switch through Android's LocationManager.
package com.huawei.hms.location;

import android.content.Context;
import android.location.LocationManager;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null || !lm.isLocationEnabled()) {
            // Failures here are plain IllegalStateExceptions; Location Kit can fail with a
            // ResolvableApiException the app resolves.
            return Tasks.fromException(new IllegalStateException("location is turned off"));
        }
        for (LocationRequest r : request.requests) {
            if (r.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                    && !lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return Tasks.fromException(new IllegalStateException("GPS is turned off"));
            }
        }
        return Tasks.fromResult(new LocationSettingsResponse());
    }
}
