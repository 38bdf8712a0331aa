// Stand-in for the guide engine enum Dir: travel direction relative to a link's digitised direction.
package com.huawei.map.navigate.guideengine.common.enums;

public enum Dir {
    DR_POSITIVE(1),
    DR_OPPOSITE(2);

    private final int code;

    Dir(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
