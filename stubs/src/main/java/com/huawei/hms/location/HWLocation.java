// Stand-in for HMS Location Kit's HWLocation: an Android Location plus its city, from Android's Geocoder when asked for.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.List;

public class HWLocation {
    private final double latitude;
    private final double longitude;
    private String city = "";

    HWLocation(Context context, Location location, boolean needAddress) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        if (needAddress && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(latitude, longitude, 1);
                if (found != null && !found.isEmpty() && found.get(0).getLocality() != null) {
                    city = found.get(0).getLocality();
                }
            } catch (Exception e) {
                // no address: the city stays empty
            }
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }
}
