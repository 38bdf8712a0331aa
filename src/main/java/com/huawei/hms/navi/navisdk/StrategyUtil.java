package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.List;

public final class StrategyUtil {
    private StrategyUtil() {
    }

    /**
     * Routing strategy bits to avoid types: bit i set gives type i + 1 (bit 0 tolls, bit 1
     * highways, bit 2 ferries, ...). A negative strategy (the default) avoids nothing.
     */
    public static List<Integer> toAvoidTypes(short strategy) {
        List<Integer> types = new ArrayList<>();
        for (int bit = 0; strategy > 0 && bit < 15; bit++) {
            if ((strategy & (1 << bit)) != 0) {
                types.add(bit + 1);
            }
        }
        return types;
    }
}
