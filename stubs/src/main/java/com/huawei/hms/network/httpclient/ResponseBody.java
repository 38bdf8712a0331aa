// Stand-in for the HMS network kit's ResponseBody: the bytes of a received body.
package com.huawei.hms.network.httpclient;

import java.io.Closeable;
import java.io.IOException;

public class ResponseBody implements Closeable {
    private byte[] content;

    public ResponseBody(byte[] content) {
        this.content = content;
    }

    public byte[] bytes() throws IOException {
        if (content == null) {
            throw new IOException("response body closed");
        }
        return content;
    }

    @Override
    public void close() {
        content = null;
    }
}
