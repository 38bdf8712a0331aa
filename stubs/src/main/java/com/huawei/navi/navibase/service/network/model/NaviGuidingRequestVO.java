// Stand-in for the navi base request NaviGuidingRequestVO: asks for guiding data of a route.
package com.huawei.navi.navibase.service.network.model;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.BaseRequestVO;

public class NaviGuidingRequestVO extends BaseRequestVO {
    private VehicleType vehicleType;

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }
}
