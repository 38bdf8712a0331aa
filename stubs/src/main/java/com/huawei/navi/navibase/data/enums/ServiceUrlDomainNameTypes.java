// Stand-in for the navi base ServiceUrlDomainNameTypes: the known URL domain types (100 common, 103 analytics).
package com.huawei.navi.navibase.data.enums;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class ServiceUrlDomainNameTypes {
    public static final Collection<Integer> SERVICE_URL_DOMAIN_NAME_TYPES =
            Collections.unmodifiableList(Arrays.asList(100, 103));

    private ServiceUrlDomainNameTypes() {
    }
}
