/*
 * Keeps a persistent list of pending-upload entries, one per sessionId, stored as a single JSON
 * string under one MMKV key. Every method is static and synchronized on the class, so calls from
 * different threads take turns. upsert, remove and find each start from load, and upsert and
 * remove write the whole list back through save, so every change rewrites the full list. Errors
 * while parsing or writing are logged, not thrown: a bad read yields an empty list and a failed
 * write leaves the stored list as it was.
 */
package com.quareria.spacey.sensorraw;

import com.quareria.spacey.utils.MMKVUtils;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 待上传元数据清单。
 * 一条记录 = 一段录制的元数据，以 sessionId 为键。两次失败后删本地（见 SensorUploadWorker）。
 * 走 MMKV 持久化，JSON 列表（{@link Util#toJson}/{@link Util#fromJson}），进程重建后仍可续传。
 */
public class SensorRawManifest {

    /**
     * Status values stored in Entry.status; SensorUploadWorker skips entries still in RECORDING
     * and writes FAILED after an upload that did not reach a clearable result.
     */
    public static final String ST_RECORDING = "RECORDING";
    public static final String ST_FINALIZED = "FINALIZED";
    public static final String ST_UPLOADING = "UPLOADING";
    public static final String ST_DONE = "DONE";
    public static final String ST_REJECTED = "REJECTED";
    public static final String ST_FAILED = "FAILED";

    /**
     * One key holds the entire list, so there is no per-entry storage.
     */
    private static final String KEY = "sensor_upload_pending";

    private SensorRawManifest() {
    }

    /**
     * Field defaults are empty strings and zeros, so a new entry starts with no null fields.
     * sessionId is the identity used by upsert, remove and find, and SensorUploadWorker increments
     * tryCount.
     */
    public static class Entry {
        public String sessionId = "";
        public String workoutId = "";
        public long userId = 0L;
        public String packPath = "";
        public String sensors = "";
        public int floors = 0;
        public int sampleRate = SensorRawConfig.DEFAULT_SAMPLE_RATE;
        public int encoding = SensorRawConfig.ENC_INT32_FIXED;
        public long createdAt = 0L;
        public long totalBytes = 0L;
        public String status = ST_RECORDING;
        public int tryCount = 0;
        public String remark = "";
    }

    /**
     * The list is wrapped so the stored JSON is an object with a list field rather than a bare
     * array.
     */
    private static class Wrapper {
        List<Entry> list = new ArrayList<>();
    }

    public static synchronized List<Entry> load() {
        try {
            String raw = MMKVUtils.getString(KEY, "");
            // A missing or empty stored value is read as an empty list, not as an error.
            if (raw == null || raw.isEmpty()) return new ArrayList<>();
            Wrapper w = Util.fromJson(raw, Wrapper.class);
            return (w != null && w.list != null) ? w.list : new ArrayList<>();
        } catch (Exception e) {
            Util.tLogError("SensorRawManifest", "load error: " + e);
            return new ArrayList<>();
        }
    }

    public static synchronized void save(List<Entry> list) {
        try {
            Wrapper w = new Wrapper();
            // A null list is stored as an empty one, which clears the manifest.
            w.list = (list != null) ? list : new ArrayList<>();
            MMKVUtils.put(KEY, Util.toJson(w));
        } catch (Exception e) {
            Util.tLogError("SensorRawManifest", "save error: " + e);
        }
    }

    public static synchronized void upsert(Entry e) {
        // Entries without a sessionId are dropped here and are never stored.
        if (e == null || e.sessionId == null || e.sessionId.isEmpty()) return;
        List<Entry> list = load();
        boolean found = false;
        for (int i = 0; i < list.size(); i++) {
            if (e.sessionId.equals(list.get(i).sessionId)) {
                // The whole entry is replaced in place, so its position is kept; if the id appears
                // more than once, only the first match is replaced.
                list.set(i, e);
                found = true;
                break;
            }
        }
        if (!found) list.add(e);
        save(list);
    }

    public static synchronized void remove(String sessionId) {
        if (sessionId == null || sessionId.isEmpty()) return;
        List<Entry> list = load();
        List<Entry> next = new ArrayList<>();
        for (Entry e : list) {
            // Every entry with that id is dropped, including duplicates.
            if (!sessionId.equals(e.sessionId)) next.add(e);
        }
        save(next);
    }

    public static synchronized Entry find(String sessionId) {
        if (sessionId == null) return null;
        for (Entry e : load()) if (sessionId.equals(e.sessionId)) return e;
        return null;
    }
}
