// Stand-in for the navi base request AccessTypeOfTTSRequestDTO: asks which TTS voice source to use; the host fills it, the SDK sends it as JSON.
package com.huawei.navi.navibase.service.network.model;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;

public class AccessTypeOfTTSRequestDTO extends BaseRequestVO {
}
