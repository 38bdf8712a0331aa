/*
 * Load progress of a voice or template; the registries report NOT_LOADED for null or unknown
 * names.
 */
package com.huawei.hms.navi.navisdk;

public enum VoiceLoadState {
    NOT_LOADED,
    LOADING,
    LOADED
}
