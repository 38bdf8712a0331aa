// Stand-in for HMS Location Kit's FusedLocationProviderClient: location updates come from Android's LocationManager.
package com.huawei.hms.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();
    private static int backgroundNotificationId = -1;
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationManager lm = manager();
        if (lm == null) return Tasks.fromException(new IllegalStateException("no location service"));
        List<String> providers = new ArrayList<>();
        // Only PRIORITY_HIGH_ACCURACY adds GPS. Any other priority value, including the low-power
        // and no-power ones in HMS, gets network updates alone at the requested interval.
        if (request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) providers.add(LocationManager.GPS_PROVIDER);
        providers.add(LocationManager.NETWORK_PROVIDER);
        providers.retainAll(lm.getAllProviders());
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(new LocationResult(new HWLocation(context, location, request.isNeedAddress())));
            }

            @Override
            public void onProviderEnabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override
            public void onProviderDisabled(String provider) {
                boolean any = false;
                for (String p : providers) any |= manager().isProviderEnabled(p);
                callback.onLocationAvailability(new LocationAvailability(any));
            }
        };
        try {
            removeListener(lm, callback);
            for (String p : providers) {
                lm.requestLocationUpdates(p, request.getInterval(), 0f, listener, looper != null ? looper : Looper.getMainLooper());
            }
            synchronized (LISTENERS) {
                LISTENERS.put(callback, listener);
            }
            return Tasks.fromResult(null);
        } catch (RuntimeException e) { // SecurityException without the location permission
            lm.removeUpdates(listener);
            return Tasks.fromException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationManager lm = manager();
        if (lm == null || !removeListener(lm, callback)) {
            return Tasks.fromException(new IllegalArgumentException("callback was not registered"));
        }
        return Tasks.fromResult(null);
    }

    private static boolean removeListener(LocationManager lm, LocationCallback callback) {
        LocationListener old;
        synchronized (LISTENERS) {
            old = LISTENERS.remove(callback);
        }
        if (old != null) lm.removeUpdates(old);
        return old != null;
    }

    /** Shows the given notification while background location is on, as a foreground location service would. */
    public Task<Void> enableBackgroundLocation(int notificationId, Notification notification) {
        if (notification == null) return Tasks.fromException(new IllegalArgumentException("notification is null"));
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            nm.notify(notificationId, notification);
        } catch (RuntimeException e) {
            return Tasks.fromException(e);
        }
        backgroundNotificationId = notificationId;
        return Tasks.fromResult(null);
    }

    public Task<Void> disableBackgroundLocation() {
        if (backgroundNotificationId != -1) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(backgroundNotificationId);
            backgroundNotificationId = -1;
        }
        return Tasks.fromResult(null);
    }
}
