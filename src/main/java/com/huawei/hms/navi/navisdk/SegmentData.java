package com.huawei.hms.navi.navisdk;

/**
 * One audio segment held in memory.
 */
public final class SegmentData {
    private final byte[] bytes;

    public SegmentData(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
