// Stand-in for the guide engine enum ForkIconTypeEnum: fork icon sets.
package com.huawei.map.navigate.guideengine.common.consts;

public enum ForkIconTypeEnum {
    EIGHT_DIRECTIONS
}
