package com.huawei.hms.navi.navisdk;

/**
 * Directory of the offline voice packs, ending with a separator.
 */
public final class BasePathSettings {
    public String path;
}
