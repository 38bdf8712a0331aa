// Stand-in for the navi base request NaviISARequestVO: an ISA (speed assist) calculation request; the host fills it, the SDK sends it as JSON.
package com.huawei.navi.navibase.service.network.model;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;

public class NaviISARequestVO extends BaseRequestVO {
}
