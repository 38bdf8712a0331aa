package com.huawei.hms.navi.navisdk;

/**
 * The voice used when the requested one has no pack: its directory language, its language code
 * and its gender directory.
 */
public final class DefaultVoice {
    public String language;
    public String languageCode;
    public String gender;
}
