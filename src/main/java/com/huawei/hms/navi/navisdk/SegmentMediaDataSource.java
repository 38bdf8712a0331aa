/*
 * Serves a SegmentData's byte array to Android media playback through MediaDataSource. readAt
 * copies from the array, getSize reports its length, and close only logs.
 */
package com.huawei.hms.navi.navisdk;

import android.media.MediaDataSource;

import com.huawei.navi.navibase.common.log.NaviLog;

public final class SegmentMediaDataSource
        extends MediaDataSource {
    public SegmentData segment;

    public SegmentMediaDataSource(SegmentData segment) {
        this.segment = segment;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        // Reads at or past the end return -1, the end-of-stream value MediaDataSource uses.
        if (position >= (long)this.segment.getBytes().length) {
            return -1;
        }
        int overSize = (int)(size + position);
        // Clamps size to the bytes left: length 100, position 90 and size 20 give overSize 110 and
        // size 10.
        size = overSize > this.segment.getBytes().length ? size - (overSize - this.segment.getBytes().length) : size;
        try {
            System.arraycopy(this.segment.getBytes(), (int)position, buffer, offset, size);
        }
        catch (Exception e) {
            NaviLog.e("MP#Segment", LogStringFactory.create("read At error, message is :").append(e.getMessage()).toString());
        }
        return size;
    }

    @Override
    public final long getSize() {
        NaviLog.i("MP#Segment", "getSize");
        return this.segment.getBytes().length;
    }

    @Override
    public final void close() {
        NaviLog.i("MP#Segment", "close");
    }
}
