// Stand-in for the navi base flatbuffer table Voice (schema: table Voice { text:[byte]; voice:[byte]; }), read with flatbuffers-java.
package com.huawei.navi.navibase.model.flatBuf;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class Voice extends Table {
    void init(int position, ByteBuffer buffer) {
        __reset(position, buffer);
    }

    public int textSize() {
        return vectorLength(4);
    }

    public byte text(int index) {
        return bb.get(__vector(__offset(4)) + index);
    }

    public int voiceSize() {
        return vectorLength(6);
    }

    public byte voice(int index) {
        return bb.get(__vector(__offset(6)) + index);
    }

    private int vectorLength(int field) {
        int offset = __offset(field);
        return offset != 0 ? __vector_len(offset) : 0;
    }
}
