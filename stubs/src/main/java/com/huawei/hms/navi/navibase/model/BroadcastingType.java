// Stand-in for the navi base model BroadcastingType: the broadcast settings holder NaviSettings keeps.
package com.huawei.hms.navi.navibase.model;

public class BroadcastingType {
}
