package com.huawei.hms.navi.navisdk;

import java.nio.charset.Charset;
import java.util.List;

/**
 * Appends values in the byte layout the native engine reads: little-endian numbers, and strings
 * as an int byte count followed by the encoded bytes.
 */
public final class ByteWriter {
    private ByteWriter() {
    }

    public static void write(byte value, List<Byte> out) {
        out.add(value);
    }

    public static void write(short value, List<Byte> out) {
        appendLittleEndian(value, 2, out);
    }

    public static void write(int value, List<Byte> out) {
        appendLittleEndian(value, 4, out);
    }

    public static void write(float value, List<Byte> out) {
        write(Float.floatToIntBits(value), out);
    }

    public static void write(double value, List<Byte> out) {
        appendLittleEndian(Double.doubleToLongBits(value), 8, out);
    }

    /** A null string is written as an empty one. */
    public static void write(String value, List<Byte> out, Charset charset) {
        byte[] bytes = value == null ? new byte[0] : value.getBytes(charset);
        write(bytes.length, out);
        for (byte b : bytes) {
            out.add(b);
        }
    }

    public static void writeInt(int value, byte[] out, int offset) {
        for (int i = 0; i < 4; i++) {
            out[offset + i] = (byte) (value >> (8 * i));
        }
    }

    private static void appendLittleEndian(long value, int size, List<Byte> out) {
        for (int i = 0; i < size; i++) {
            out.add((byte) (value >> (8 * i)));
        }
    }
}
