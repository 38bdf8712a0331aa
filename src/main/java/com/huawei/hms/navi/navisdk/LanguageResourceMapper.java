package com.huawei.hms.navi.navisdk;

import java.util.Locale;

/**
 * The template directory of a language code: "en-US" gives "en_us".
 */
public final class LanguageResourceMapper {
    public static final class Holder {
        public static final LanguageResourceMapper INSTANCE = new LanguageResourceMapper();
    }

    public String getResourceName(String language) {
        return language == null ? null : language.trim().toLowerCase(Locale.ROOT).replace('-', '_');
    }
}
