// Stand-in for HMS Location Kit's LocationSettingsResponse: the location settings met the request.
package com.huawei.hms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {}
}
