// Stand-in for the guide engine's LocaleParse: reads voice template files; a readable, non-empty file counts as loaded.
package com.huawei.map.navigate.guideengine.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocaleParse {
    private static final Map<String, String> TEMPLATES = new ConcurrentHashMap<>();

    private LocaleParse() {
    }

    public static void parseTemplate(String[] paths) throws IOException {
        for (String path : paths) {
            String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            if (!text.trim().isEmpty()) {
                TEMPLATES.put(path, text);
            }
        }
    }

    public static boolean isTemplateLoaded(String path) {
        return TEMPLATES.containsKey(path);
    }
}
