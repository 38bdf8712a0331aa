// Stand-in for Huawei GRS (the global route service that hands out service URLs): there is no GRS host here.
package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

public final class GrsUrlLoader {
    public void fetchUrls() {
        NaviLog.w("GrsUrlLoader", "no GRS service here; set the URL domains with UrlDomainNameSettings");
    }
}
