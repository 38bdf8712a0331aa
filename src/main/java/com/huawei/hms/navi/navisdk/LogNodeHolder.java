/*
 * Keeps a reference to one log destination in a final field.
 */
package com.huawei.hms.navi.navisdk;

public final class LogNodeHolder {
    public final LogNode node;

    public LogNodeHolder(LogNode node) {
        this.node = node;
    }
}
