/*
 * Encodes sensor samples into a binary segment file, decodes such a file back into rows, and packs
 * several segments plus a JSON string into one gzip file. The writer opens the file in append mode
 * and writes the header only when the file is missing or empty, so reopening a segment continues
 * its frame stream. Each frame is a varint timestamp followed by axisCount big-endian int32 values
 * scaled by scale. decode reads the header in the same field order and uses axisCount and scale to
 * size and rescale each row. DataOut supplies the big-endian writes used by both the writer and
 * mergeAndGzip.
 */
package com.quareria.spacey.sensorraw;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

/**
 * 分段体段编解码。
 * <p>
 * 帧时间戳为 base128 varint，每 axis 为 int32（大端，按 scale 定点化）；flush 时机由调用方决定。上传前整段 gzip。
 */
public class SensorRawSegmentWriter implements Closeable {

    private final DataOut out;
    private final int scale;
    private final int axisCount;
    private final long baseTimestamp;
    /**
     * Once set, writeFrame and flush return silently instead of throwing.
     */
    private boolean closed = false;

    public SensorRawSegmentWriter(File segmentFile, byte sensorType, int sampleRate,
                                  int axisCount, long baseTimestamp,
                                  byte encoding, int scale, byte unitCode) throws IOException {
        this.baseTimestamp = baseTimestamp;
        this.scale = scale;
        this.axisCount = axisCount;

        // Checked before the stream is opened, because opening a FileOutputStream creates the
        // missing file and would hide that it was new.
        boolean isNew = !segmentFile.exists() || segmentFile.length() == 0;
        this.out = new DataOut(new BufferedOutputStream(new FileOutputStream(segmentFile, true)));

        if (isNew) {
            // header 只在文件不存在或为空时写一次（追加写入时不重写）
            out.writeInt(SensorRawConfig.MAGIC);
            out.writeByte(SensorRawConfig.VERSION);
            out.writeByte(sensorType);
            // sampleRate and axisCount are narrowed to one byte; decode reads them unsigned, so
            // 0–255 round-trips, e.g. 200 is written as 0xC8 and read back as 200.
            out.writeByte((byte) sampleRate);
            out.writeByte((byte) axisCount);
            out.writeLong(baseTimestamp);
            out.writeByte(encoding);
            out.writeInt(scale);
            out.writeByte(unitCode);
        }
    }

    /** 增量写一帧 frame（hw = 硬件 timestamp ms，values = 浮点轴，按 scale 定点化） */
    public void writeFrame(long hwTimestampMs, double[] values) throws IOException {
        if (closed) return;
        // A negative timestamp is written as 0.
        long relTs = hwTimestampMs < 0 ? 0 : hwTimestampMs;
        writeVarLong(out, relTs);
        for (int i = 0; i < axisCount; i++) {
            // Missing values are padded with 0 and extra values are ignored, so every frame holds
            // exactly axisCount ints and decode stays aligned.
            double val = i < values.length ? values[i] : 0;
            // With scale 1000, 9.80665 becomes 9806.65 and rounds to 9807, which decode turns back
            // into 9.807. val*scale must stay within int range, because the cast narrows the long
            // returned by Math.round.
            int fixed = (int) Math.round(val * scale);
            out.writeInt(fixed);
        }
    }

    /**
     * Frames sit in the BufferedOutputStream until flush or close, so a crash before either can
     * lose the most recent frames.
     */
    public void flush() throws IOException {
        if (!closed) out.flush();
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        // Marking the writer closed before closing the stream makes a second close a no-op.
        closed = true;
        out.close();
    }

    /** 先 low 7bit，后 high 7bit */
    static void writeVarLong(DataOut out, long value) throws IOException {
        // Little-endian base-128: 300 gives chunk 0x2C, written as 0xAC with the continuation bit,
        // then chunk 0x02 written bare, for bytes AC 02. Zero is a single 0x00 byte.
        while (true) {
            int chunk = (int) (value & 0x7F);
            value >>>= 7;
            if (value == 0) {
                out.writeByte((byte) chunk);
                break;
            } else {
                out.writeByte((byte) (chunk | 0x80));
            }
        }
    }

    static long readVarLong(DataInputStream in) throws IOException {
        long result = 0;
        int shift = 0;
        while (true) {
            // At end of file readUnsignedByte throws EOFException, which decode relies on to stop.
            int b = in.readUnsignedByte();
            // Each byte adds its 7 bits at a shift 7 higher than the last, e.g. AC 02 gives 0x2C |
            // (2 << 7) = 300.
            result |= ((long) (b & 0x7F)) << shift;
            if ((b & 0x80) == 0) break;
            shift += 7;
        }
        return result;
    }

    // ─────────── 解码 ───────────

    public static class DecodedSegment {
        public byte version;
        public byte sensorType;
        public int sampleRate;
        public int axisCount;
        public long baseTimestamp;
        public byte encoding;
        public int scale;
        public byte unitCode;
        /**
         * Column 0 is baseTimestamp plus the stored timestamp, and columns 1..axisCount are the
         * rescaled axis values.
         */
        public final List<double[]> rows = new ArrayList<>(); // 每行 [tsAbs, v0, v1, ...]
    }

    public static DecodedSegment decode(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            DecodedSegment s = new DecodedSegment();
            // A file shorter than the header ends in an EOFException thrown out of decode, unlike
            // the frame loop below.
            int magic = in.readInt();
            if (magic != SensorRawConfig.MAGIC) {
                throw new IOException("bad magic: " + Integer.toHexString(magic));
            }
            s.version = in.readByte();
            s.sensorType = in.readByte();
            // Read unsigned to undo the one-byte narrowing done by the writer.
            s.sampleRate = in.readUnsignedByte();
            s.axisCount = in.readUnsignedByte();
            s.baseTimestamp = in.readLong();
            s.encoding = in.readByte();
            s.scale = in.readInt();
            s.unitCode = in.readByte();
            while (true) {
                long relTs;
                try {
                    relTs = readVarLong(in); // EOF → EOFException，正常终止
                } catch (EOFException eof) {
                    break;
                }
                double[] row = new double[1 + s.axisCount];
                row[0] = s.baseTimestamp + relTs;
                boolean truncated = false;
                for (int a = 0; a < s.axisCount; a++) {
                    try {
                        int fixed = in.readInt();
                        // With scale 0, double division yields infinity or NaN rather than
                        // throwing.
                        row[1 + a] = ((double) fixed) / s.scale;
                    } catch (EOFException eof) {
                        truncated = true;
                        break;
                    }
                }
                // A frame cut off inside its axis values is dropped; all earlier complete rows are
                // kept.
                if (truncated) break; // 末端截断保护：丢弃不完整的末帧
                s.rows.add(row);
            }
            return s;
        }
    }

    // ─────────── 整段 gzip 合并 ───────────

    /**
     * 按传入顺序合并裸段文件 + workout JSON、整体 gzip，写入 destFile。
     * <p>
     * 包结构：
     * {@code GZIP( [u32 workoutJsonLen][workoutJsonUtf8][u32 segCount] { [u64 rawSegLen][rawSegBytes] }* )}。
     * segments 传入即视为按序（调用方负责排序）；不存在/空段跳过。
     *
     * @return 压缩后字节数（dest 实存大小）
     */
    public static long mergeAndGzip(List<File> segments, File destFile, String workoutJson) throws IOException {
        // Null, missing and zero-length files are skipped, and segCount counts only the files that
        // remain.
        List<File> present = new ArrayList<>();
        for (File f : segments) {
            if (f != null && f.exists() && f.length() > 0) present.add(f);
        }

        // Null or empty JSON is written as length 0 with no bytes after it.
        byte[] workoutBytes = (workoutJson != null && !workoutJson.isEmpty())
                ? workoutJson.getBytes("UTF-8") : new byte[0];

        byte[] buf = new byte[8192];
        try (OutputStream fos = new FileOutputStream(destFile);
             GZIPOutputStream gz = new GZIPOutputStream(fos, 8192)) {
            DataOut out = new DataOut(gz);
            // Lengths go through DataOut on top of the gzip stream, so they are compressed along
            // with the data.
            out.writeInt(workoutBytes.length);
            if (workoutBytes.length > 0) gz.write(workoutBytes);
            out.writeInt(present.size());
            for (File seg : present) {
                // Each segment's length comes before its bytes so a reader can split the stream
                // back into segments.
                out.writeLong(seg.length());
                try (InputStream rin = new FileInputStream(seg)) {
                    int n;
                    while ((n = rin.read(buf)) != -1) gz.write(buf, 0, n);
                }
            }
            // finish writes the remaining compressed data and the gzip trailer before the streams
            // are closed.
            gz.finish(); // fos 由 try-with-resources 关
        }
        // Read after try-with-resources has closed the file, so the size includes everything
        // written.
        return destFile.length();
    }

    /** 大端写出 int/long（高字节先写） */
    private static final class DataOut implements Closeable {
        private final OutputStream os;

        DataOut(OutputStream os) {
            this.os = os;
        }

        void writeByte(byte b) throws IOException {
            // OutputStream.write(int) keeps only the low 8 bits, and the mask makes that explicit.
            os.write(b & 0xFF);
        }

        void writeInt(int v) throws IOException {
            os.write((v >>> 24) & 0xFF);
            os.write((v >>> 16) & 0xFF);
            os.write((v >>> 8) & 0xFF);
            os.write(v & 0xFF);
        }

        void writeLong(long v) throws IOException {
            os.write((int) ((v >>> 56) & 0xFF));
            os.write((int) ((v >>> 48) & 0xFF));
            os.write((int) ((v >>> 40) & 0xFF));
            os.write((int) ((v >>> 32) & 0xFF));
            os.write((int) ((v >>> 24) & 0xFF));
            os.write((int) ((v >>> 16) & 0xFF));
            os.write((int) ((v >>> 8) & 0xFF));
            os.write((int) (v & 0xFF));
        }

        void flush() throws IOException {
            os.flush();
        }

        @Override
        public void close() throws IOException {
            os.close();
        }
    }
}
