// Stand-in for the navi base request CloudRecordRequestVO: a navigation record to upload; the host fills it, the SDK sends it as JSON.
package com.huawei.navi.navibase.service.network.model;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;

public class CloudRecordRequestVO extends BaseRequestVO {
}
