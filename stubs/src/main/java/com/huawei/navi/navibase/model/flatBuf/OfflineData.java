// Stand-in for the navi base flatbuffer table OfflineData (schema: table OfflineData { voiceDatas:[Voice]; }), read with flatbuffers-java.
package com.huawei.navi.navibase.model.flatBuf;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class OfflineData extends Table {
    public static OfflineData getRootAsOfflineData(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        OfflineData data = new OfflineData();
        data.__reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return data;
    }

    public int voiceDatasLength() {
        int offset = __offset(4);
        return offset != 0 ? __vector_len(offset) : 0;
    }

    public Voice voiceDatas(int index) {
        int offset = __offset(4);
        if (offset == 0) {
            return null;
        }
        Voice voice = new Voice();
        voice.init(__indirect(__vector(offset) + index * 4), bb);
        return voice;
    }
}
