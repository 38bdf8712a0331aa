// Stand-in for Huawei Wear Engine's p2p Message: a byte payload (type 1) exchanged with a watch app.
package com.huawei.wearengine.p2p;

public class Message {
    public static final int MESSAGE_TYPE_DATA = 1;

    private final int type;
    private final byte[] data;

    private Message(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }

    public static class Builder {
        private byte[] payload;

        public Builder setPayload(byte[] bytes) {
            payload = bytes;
            return this;
        }

        public Message build() {
            return new Message(MESSAGE_TYPE_DATA, payload == null ? new byte[0] : payload.clone());
        }
    }
}
