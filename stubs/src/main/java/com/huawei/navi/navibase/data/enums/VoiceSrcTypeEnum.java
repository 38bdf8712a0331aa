// Stand-in for the navi base enum VoiceSrcTypeEnum: where TTS voices come from.
package com.huawei.navi.navibase.data.enums;

public enum VoiceSrcTypeEnum {
    NAVI_SDK("NAVI_SDK");

    private final String code;

    VoiceSrcTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
