package com.quareria.spacey.testing;

import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

/** GPS fixes for the simulated location provider. */
public final class GpsFix {
    private GpsFix() {
    }

    /** A fresh 5 m-accurate GPS fix at the given place. */
    public static Location fix(double latitude, double longitude) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }
}
