// Stand-in for FastBle's HexUtil: hex text <-> bytes.
package com.clj.fastble.utils;

public final class HexUtil {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexUtil() {}

    /** "F441F4" -> {0xF4, 0x41, 0xF4}; whitespace is ignored, an odd length gets a leading 0; null for null or empty. */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) return null;
        String s = hex.replaceAll("\\s", "");
        if (s.isEmpty()) return null;
        if (s.length() % 2 != 0) s = "0" + s;
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) throw new IllegalArgumentException("not hex: " + hex);
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /** Lower-case hex of the bytes, separated by spaces when addSpace; null for null. */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (addSpace && i > 0) sb.append(' ');
            sb.append(DIGITS[(data[i] >> 4) & 0xF]).append(DIGITS[data[i] & 0xF]);
        }
        return sb.toString();
    }
}
