package com.huawei.hms.navi.navisdk;

import java.util.Locale;

/**
 * The voice pack directory of a language code: "en-us" gives "en_US", "fr" gives "fr".
 */
public final class LanguageResolver {
    public static final class Holder {
        public static final LanguageResolver INSTANCE = new LanguageResolver();
    }

    public String getLocaleName(String language) {
        if (language == null) {
            return null;
        }
        String[] parts = language.trim().split("[-_]");
        String name = parts[0].toLowerCase(Locale.ROOT);
        return parts.length > 1 ? name + "_" + parts[1].toUpperCase(Locale.ROOT) : name;
    }
}
