// Backend replacement, uploads: OSS credentials + the object sink the OSS SDK PUTs to, stored images, sensor raw uploads, log sinks.
package backend;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;

public final class UploadApi {
    private UploadApi() {
    }

    static final String BUCKET = "spacey-common-img";
    /** Sensor raw uploads a user may make per day. */
    static final int SENSOR_DAILY_LIMIT = 3;

    public static void register(Router r, Store store) {
        // STS-style credentials for the OSS SDK, and where to send the object: this server.
        r.post("/v1/aliyunOsS/createClient", req -> {
            Api.me(req, store);
            JsonObject cred = new JsonObject();
            String keyId = "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
            store.ossKeys.add(keyId);
            cred.addProperty("AccessKeyId", keyId);
            cred.addProperty("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            cred.addProperty("SecurityToken", UUID.randomUUID().toString());
            cred.addProperty("Expiration", Api.iso(Instant.now().plusSeconds(3600)));
            JsonObject result = cred.deepCopy();
            result.add("Credentials", cred);
            // By host name: the OSS SDK sends an IP endpoint's objects to "//key" and needs a Host header set for it.
            result.addProperty("endpoint", "http://localhost" + req.header("host").replaceFirst("^[^:]*", ""));
            result.addProperty("bucket", BUCKET);
            JsonObject data = new JsonObject();
            data.add("result", result);
            return Api.ok(data);
        });
        // Any other path: PUT stores an object (OSS SDK, CNAME or path style), GET serves it.
        r.fallback(req -> {
            String key = req.path.substring(1);
            if (key.startsWith(BUCKET + "/")) key = key.substring(BUCKET.length() + 1);
            if (req.method.equals("PUT")) return putObject(store, req, key);
            if (!req.method.equals("GET") && !req.method.equals("HEAD")) return null;
            Api.Raw stored = store.objects.get(key);
            if (stored != null) return stored;
            if (key.startsWith("catalogue/") && key.matches(".*\\.(png|jpe?g)$")) return placeholder(key);
            return null;
        });

        r.get("/v1/sensorRaw/quota", req -> {
            Store.User u = Api.me(req, store);
            JsonObject d = new JsonObject();
            d.addProperty("remaining", Math.max(0, SENSOR_DAILY_LIMIT - uploadsToday(store, u)));
            d.addProperty("dailyLimit", SENSOR_DAILY_LIMIT);
            return Api.ok(d);
        });
        // Multipart {file (gzip), sessionUuid, userId, sportMode, deviceId, appVersion, remark}; answer flat {code, uploadId}.
        r.post("/v1/sensorRaw/upload", req -> {
            Store.User u = Api.me(req, store);
            // Signed: the token header is the MD5 (lower-case hex) of the time header.
            StringBuilder sign = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(req.header("time").getBytes(java.nio.charset.StandardCharsets.UTF_8))) sign.append(String.format("%02x", b));
            if (req.header("time").isEmpty() || !sign.toString().equals(req.header("token"))) throw Api.fail(401, "签名错误");
            Map<String, Req.Part> parts = req.multipart();
            Req.Part file = parts.get("file");
            String session = parts.containsKey("sessionUuid") ? parts.get("sessionUuid").text().trim() : "";
            if (file == null || session.isEmpty() || file.data.length < 2 || (file.data[0] & 0xff) != 0x1f || (file.data[1] & 0xff) != 0x8b) {
                throw Api.fail(500, "上传内容不正确");
            }
            JsonObject seen = store.sensorUploads.get(session);
            if (seen != null) {
                JsonObject dup = Api.fail(409, "该会话已上传").body();
                dup.add("uploadId", seen.get("uploadId"));
                return dup;
            }
            if (uploadsToday(store, u) >= SENSOR_DAILY_LIMIT) throw Api.fail(500, "今日上传额度已用完");
            long uploadId = store.sensorUploads.size() + 1;
            String objectKey = "sensorRaw/" + uploadId + "/" + (file.filename == null ? "raw.gz" : file.filename);
            store.objects.put(objectKey, new Api.Raw(200, "application/gzip", file.data));
            JsonObject rec = new JsonObject();
            rec.addProperty("uploadId", uploadId);
            rec.addProperty("userId", u.id);
            rec.addProperty("sessionUuid", session);
            for (String k : new String[]{"sportMode", "deviceId", "appVersion", "remark"}) {
                rec.addProperty(k, parts.containsKey(k) ? parts.get(k).text() : "");
            }
            rec.addProperty("object", objectKey);
            rec.addProperty("size", file.data.length);
            rec.addProperty("day", Api.today(store).toString());
            store.sensorUploads.put(session, rec);
            JsonObject o = new JsonObject();
            o.addProperty("uploadId", uploadId);
            return Api.flat(o);
        });

        // Fire-and-forget hosts: remote log lines and payment notifications (nothing is marked paid here).
        r.get("/addlog", req -> {
            JsonObject log = new JsonObject();
            log.addProperty("source", "addlog");
            log.addProperty("log", req.str("log"));
            log.addProperty("createdAt", Api.iso(Instant.now()));
            store.systemLogs.add(log);
            return Api.ok();
        });
        r.get("/ordernotify", req -> {
            System.out.println("[backend] order notify " + req.str("orderno") + " " + req.str("price"));
            return Api.ok();
        });
    }

    static int uploadsToday(Store store, Store.User u) {
        String today = Api.today(store).toString();
        int n = 0;
        for (JsonObject rec : store.sensorUploads.values()) {
            if (rec.get("userId").getAsString().equals(u.id) && rec.get("day").getAsString().equals(today)) n++;
        }
        return n;
    }

    /** Stores an object PUT by the OSS SDK, signed with a key this server handed out. */
    static Api.Raw putObject(Store store, Req req, String key) throws Exception {
        String auth = req.header("authorization");
        String keyId = auth.startsWith("OSS ") && auth.contains(":") ? auth.substring(4, auth.lastIndexOf(':')) : "";
        if (!store.ossKeys.contains(keyId) || key.isEmpty()) {
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>AccessDenied</Code><Message>unknown AccessKeyId</Message>"
                    + "<RequestId>" + store.newId() + "</RequestId><HostId>" + req.header("host") + "</HostId></Error>";
            return new Api.Raw(403, "application/xml", xml.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        String type = req.header("content-type").isEmpty() ? "application/octet-stream" : req.header("content-type");
        store.objects.put(key, new Api.Raw(200, type, req.body));
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(req.body)) md5.append(String.format("%02X", b));
        Api.Raw ok = new Api.Raw(200, "application/xml", new byte[0]);
        ok.headers.put("ETag", "\"" + md5 + "\"");
        ok.headers.put("x-oss-request-id", store.newId());
        ok.headers.put("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(req.body)));
        return ok;
    }

    /** CRC-64/XZ (ECMA-182, reflected), the checksum OSS reports for an object. */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }

    /** Stand-in art for a catalogue image key: one solid colour square (colour from the key). */
    static Api.Raw placeholder(String key) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((key.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return new Api.Raw(200, "image/png", out.toByteArray());
    }
}
