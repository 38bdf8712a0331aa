// Stand-in for HMS Location Kit's LocationResult: the locations of one update.
package com.huawei.hms.location;

import java.util.Collections;
import java.util.List;

public class LocationResult {
    private final List<HWLocation> locations;

    LocationResult(HWLocation location) {
        locations = Collections.singletonList(location);
    }

    public HWLocation getLastHWLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
