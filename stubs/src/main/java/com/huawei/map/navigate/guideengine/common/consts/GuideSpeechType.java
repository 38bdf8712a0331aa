// Stand-in for the guide engine enum GuideSpeechType: kinds of spoken guide.
package com.huawei.map.navigate.guideengine.common.consts;

public enum GuideSpeechType {
    GUIDE_SPEECH_STAKE_BE2,
    GUIDE_SPEECH_START
}
