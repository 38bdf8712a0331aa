package com.huawei.hms.navi.navisdk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class LatLngUtil {
    private LatLngUtil() {
    }

    /** Null for a null list or an index outside it. */
    public static <T> T getOrNull(List<T> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static boolean isApproximatelyEqual(double first, double second) {
        return Math.abs(first - second) < 1e-6;
    }

    /**
     * Gunzips the data. An empty array means it was not gzip data (or was corrupt), and callers
     * then keep the raw bytes.
     */
    public static byte[] decompress(byte[] data) {
        if (data == null || data.length < 2 || (data[0] & 0xff) != 0x1f || (data[1] & 0xff) != 0x8b) {
            return new byte[0];
        }
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /** The error code in the text, or defaultCode when it is not a number. */
    public static int toErrorCode(String code, int defaultCode) {
        try {
            return Integer.parseInt(code.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return defaultCode;
        }
    }

    /** A backup route refresh has been applied, so no request is pending any more. */
    public static void refreshFinished() {
        NaviManager.getInstance().requestPending = false;
    }
}
