// Stand-in for the navi base model HwLinkInfo: a link of a leg by direction and id.
package com.huawei.navi.navibase.service.model;

public class HwLinkInfo {
    private final int dir;
    private final String hwId;

    public HwLinkInfo(int dir, String hwId) {
        this.dir = dir;
        this.hwId = hwId;
    }
}
