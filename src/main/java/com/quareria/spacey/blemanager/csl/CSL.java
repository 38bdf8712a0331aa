package com.quareria.spacey.blemanager.csl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Compact schema language: reads the tag's binary packets into values and writes values back,
 * as the JSON schemas of a device description say (assets/MoonliteLogger.json). A schema is an
 * object with a "type":
 * <ul>
 * <li>struct: "fields" in wire order; each field with a "name" becomes an entry of a HashMap,
 * fields without one (const) are only checked or written.</li>
 * <li>const: "value", hex bytes that must be there, e.g. "F4".</li>
 * <li>uint: "size" bytes, big-endian, to an Integer.</li>
 * <li>bits: "size" bytes (default 1), big-endian; "flags" names the bits from the lowest up;
 * to a HashMap of name to Boolean.</li>
 * <li>hex: "size" bytes to upper-case hex, joined by "separator" if given ("AA:BB:CC").</li>
 * <li>string: UTF-8, zero bytes at the end dropped.</li>
 * <li>bytes: a byte[], or null when no byte is left.</li>
 * </ul>
 * Without "size" a field takes the rest of the data; "size" may also name an earlier field of
 * the same struct that holds the length.
 */
public class CSL {

    /**
     * Decodes data from offset with the schema. ctx is the map of the enclosing struct (null at
     * the top), where a "size" naming a field is looked up.
     */
    public static Object decode(byte[] data, int offset, JSONObject schema, Object ctx) throws JSONException {
        return read(data, new int[] {offset}, schema, ctx);
    }

    /** Encodes the value (a Map for a struct, a Number, String, byte[]...) with the schema. */
    public static byte[] encode(Object value, JSONObject schema) throws JSONException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, value, schema);
        return out.toByteArray();
    }

    private static Object read(byte[] data, int[] pos, JSONObject schema, Object ctx) throws JSONException {
        String type = schema.getString("type");
        if (type.equals("struct")) {
            Map<String, Object> map = new HashMap<>();
            JSONArray fields = schema.getJSONArray("fields");
            for (int i = 0; i < fields.length(); i++) {
                JSONObject field = fields.getJSONObject(i);
                Object value = read(data, pos, field, map);
                if (field.has("name")) {
                    map.put(field.getString("name"), value);
                }
            }
            return map;
        }
        if (type.equals("const")) {
            byte[] expected = hexToBytes(schema.getString("value"));
            int start = take(data, pos, expected.length);
            if (!Arrays.equals(expected, Arrays.copyOfRange(data, start, start + expected.length))) {
                throw new IllegalArgumentException("expected " + schema.getString("value") + " at " + start);
            }
            return null;
        }
        int size = size(data, pos[0], schema, ctx);
        int start = take(data, pos, size);
        switch (type) {
            case "uint":
                return (int) number(data, start, size);
            case "bits": {
                long bits = number(data, start, size);
                JSONArray flags = schema.getJSONArray("flags");
                Map<String, Boolean> map = new HashMap<>();
                for (int i = 0; i < flags.length(); i++) {
                    map.put(flags.getString(i), ((bits >> i) & 1) == 1);
                }
                return map;
            }
            case "hex": {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    if (i > 0) sb.append(schema.optString("separator", ""));
                    sb.append(String.format("%02X", data[start + i] & 0xFF));
                }
                return sb.toString();
            }
            case "string": {
                int end = start + size;
                while (end > start && data[end - 1] == 0) end--;
                return new String(data, start, end - start, StandardCharsets.UTF_8);
            }
            case "bytes":
                return size == 0 && !schema.has("size") ? null : Arrays.copyOfRange(data, start, start + size);
        }
        throw new JSONException("unknown type " + type);
    }

    private static int size(byte[] data, int pos, JSONObject schema, Object ctx) throws JSONException {
        if (!schema.has("size")) {
            return schema.getString("type").equals("bits") ? 1 : data.length - pos;
        }
        Object size = schema.get("size");
        if (size instanceof Number) {
            return ((Number) size).intValue();
        }
        return ((Number) ((Map<?, ?>) ctx).get(size.toString())).intValue();
    }

    /** Moves past size bytes and returns where they start; throws when the data is too short. */
    private static int take(byte[] data, int[] pos, int size) {
        int start = pos[0];
        if (start + size > data.length) {
            throw new IllegalArgumentException("data too short: need " + (start + size) + " bytes, got " + data.length);
        }
        pos[0] = start + size;
        return start;
    }

    private static long number(byte[] data, int start, int size) {
        long value = 0;
        for (int i = 0; i < size; i++) {
            value = value << 8 | (data[start + i] & 0xFF);
        }
        return value;
    }

    private static void write(ByteArrayOutputStream out, Object value, JSONObject schema) throws JSONException {
        String type = schema.getString("type");
        switch (type) {
            case "struct": {
                Map<?, ?> map = (Map<?, ?>) value;
                JSONArray fields = schema.getJSONArray("fields");
                for (int i = 0; i < fields.length(); i++) {
                    JSONObject field = fields.getJSONObject(i);
                    if (!field.has("name")) {
                        write(out, null, field);
                    } else if (map.get(field.getString("name")) != null) {
                        // A field the map lacks is left out, e.g. a packet without payload.
                        write(out, map.get(field.getString("name")), field);
                    }
                }
                return;
            }
            case "const":
                writeSized(out, hexToBytes(schema.getString("value")), schema);
                return;
            case "uint":
                writeNumber(out, ((Number) value).longValue(), schema.getInt("size"));
                return;
            case "bits": {
                Map<?, ?> map = (Map<?, ?>) value;
                JSONArray flags = schema.getJSONArray("flags");
                long bits = 0;
                for (int i = 0; i < flags.length(); i++) {
                    if (Boolean.TRUE.equals(map.get(flags.getString(i)))) bits |= 1L << i;
                }
                writeNumber(out, bits, schema.optInt("size", 1));
                return;
            }
            case "hex":
                writeSized(out, hexToBytes(value.toString().replaceAll("[^0-9A-Fa-f]", "")), schema);
                return;
            case "string":
                writeSized(out, value.toString().getBytes(StandardCharsets.UTF_8), schema);
                return;
            case "bytes":
                writeSized(out, (byte[]) value, schema);
                return;
        }
        throw new JSONException("unknown type " + type);
    }

    private static void writeNumber(ByteArrayOutputStream out, long value, int size) {
        for (int i = size - 1; i >= 0; i--) {
            out.write((int) (value >> (8 * i)) & 0xFF);
        }
    }

    /** Writes the bytes, cut or padded with zeros to a numeric "size". */
    private static void writeSized(ByteArrayOutputStream out, byte[] bytes, JSONObject schema) {
        Object size = schema.opt("size");
        byte[] sized = size instanceof Number ? Arrays.copyOf(bytes, ((Number) size).intValue()) : bytes;
        out.write(sized, 0, sized.length);
    }

    private static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
