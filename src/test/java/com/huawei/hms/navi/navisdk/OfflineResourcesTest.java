/*
 * Writes offline resources into a temporary folder and checks that they load: a FlatBuffers voice
 * pack that OfflineVoiceUtil serves by text, and per-language template files that
 * OfflineInitializer picks by locale, by language or by a fallback. Paths and the default voice
 * are handed over through the VoiceStateRegistry and OfflineResourceManager singletons and the
 * static NaviSettings, so each test sets them before loading. SegmentMediaDataSource's offset
 * reads are checked on a five-byte segment.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.flatbuffers.FlatBufferBuilder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class OfflineResourcesTest {
    /**
     * JUnit gives each test a new root and deletes it afterwards, so files never carry over
     * between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A voice pack with one clip per text, in the OfflineData/Voice flatbuffer layout. */
    private static byte[] voicePack(String[] texts, byte[][] clips) {
        // FlatBuffers needs child objects written before the tables that point to them, so each
        // text and clip vector is created before its voice table starts.
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int[] voices = new int[texts.length];
        for (int i = 0; i < texts.length; i++) {
            int text = builder.createByteVector(texts[i].getBytes(StandardCharsets.UTF_8));
            int clip = builder.createByteVector(clips[i]);
            // Each voice table has two fields: slot 0 holds the text bytes and slot 1 holds the
            // clip bytes.
            builder.startTable(2);
            builder.addOffset(0, text, 0);
            builder.addOffset(1, clip, 0);
            voices[i] = builder.endTable();
        }
        // A vector of 4-byte offsets with 4-byte alignment. The builder writes back to front, so
        // adding the offsets in reverse keeps the voices in their original order.
        builder.startVector(4, voices.length, 4);
        for (int i = voices.length - 1; i >= 0; i--) {
            builder.addOffset(voices[i]);
        }
        int vector = builder.endVector();
        // The root table has one field, slot 0, which holds the vector of voices.
        builder.startTable(1);
        builder.addOffset(0, vector, 0);
        builder.finish(builder.endTable());
        // sizedByteArray copies only the finished bytes out of the builder's larger buffer.
        return builder.sizedByteArray();
    }

    @Test
    public void voicePackLoadsAndServesClipsByText() throws Exception {
        // The voices/<language>/<gender> layout matches the default voice that is set below.
        File dir = folder.newFolder("voices", "en_US", "female");
        String[] texts = new String[12];
        byte[][] clips = new byte[12][];
        for (int i = 0; i < 12; i++) {
            texts[i] = "text " + i;
            clips[i] = new byte[] {(byte) i, 7};
        }
        // The fifth underscore-separated part of the name, v20, is the value dataVersion reports
        // after loading.
        Files.write(new File(dir, "a_b_c_d_v20_f_g_h_i.fbf").toPath(), voicePack(texts, clips));
        BasePathSettings base = new BasePathSettings();
        base.path = folder.getRoot() + "/voices/";
        VoiceStateRegistry.Holder.INSTANCE.basePath = base;
        // The base path is set, but with no default voice nothing counts as loaded yet.
        assertFalse("nothing loaded, no default voice set", OfflineVoiceUtil.isVoiceLoaded());
        DefaultVoice defaultVoice = new DefaultVoice();
        defaultVoice.language = "en_US";
        defaultVoice.languageCode = "en-us";
        defaultVoice.gender = "female";
        VoiceStateRegistry.Holder.INSTANCE.defaultVoice = defaultVoice;
        NaviSettings.setLanguage("en-us");

        // 0 is the success return. After it, each clip is found by its exact text, and an unknown
        // text gives an empty array, not null.
        assertEquals(0, OfflineVoiceUtil.loadVoiceData());
        assertTrue(OfflineVoiceUtil.isVoiceLoaded());
        assertEquals("v20", OfflineVoiceUtil.dataVersion);
        assertArrayEquals(new byte[] {11, 7}, OfflineVoiceUtil.getVoiceBytes("en-us", null, "text 11", "female"));
        assertEquals(0, OfflineVoiceUtil.getVoiceBytes("en-us", null, "unknown", "female").length);

        SegmentMediaDataSource source = new SegmentMediaDataSource(new SegmentData(new byte[] {1, 2, 3, 4, 5}));
        byte[] buffer = new byte[4];
        // Offset 3 of a five-byte segment leaves two bytes, 4 and 5, so the read is clamped to 2
        // and buffer[1] holds 5.
        assertEquals("clamped to the bytes left", 2, source.readAt(3, buffer, 0, 4));
        assertEquals(5, buffer[1]);
        // A read that starts at the end returns -1.
        assertEquals(-1, source.readAt(5, buffer, 0, 4));
    }

    @Test
    public void templatesLoadForTheLanguageOrFallBack() throws Exception {
        OfflineResourceManager manager = OfflineResourceManager.Holder.INSTANCE;
        manager.pathConfig.templateDir = folder.getRoot() + "/templates/";
        manager.pathConfig.dataPath = folder.newFolder("data").getPath();
        NaviSettings.setLanguage("fr-fr");
        // French has no template and the en_us fallback does not exist yet, so loading reports
        // false.
        assertFalse("no template for French or the default", OfflineInitializer.loadOfflineTemplates());

        File german = folder.newFolder("templates", "de_de");
        Files.write(new File(german, "guide.tpl").toPath(), "turn_left=Links abbiegen".getBytes(StandardCharsets.UTF_8));
        // setLocaleCode lower-cases "de-DE", and the de_de folder is used even though the language
        // is still French.
        NaviSettings.setLocaleCode("de-DE");
        assertTrue("the locale's template is loaded", OfflineInitializer.loadOfflineTemplates());
        // With the locale cleared, the next load goes by language again.
        NaviSettings.setLocaleCode(null);

        File english = folder.newFolder("templates", "en_us");
        Files.write(new File(english, "guide.tpl").toPath(), "turn_left=Turn left".getBytes(StandardCharsets.UTF_8));
        // The language is still French, so only the new en_us folder can satisfy the load, and its
        // state becomes LOADED.
        assertTrue("falls back to the default template", OfflineInitializer.loadOfflineTemplates());
        assertEquals(VoiceLoadState.LOADED, manager.getLoadState("en_us"));
        NaviSettings.setLanguage("en-us");
    }
}
