// Stand-in for the native engine's result callback interface; RoutePlanHandler.NativeCallbackImpl is the implementation the SDK hands results to.
package com.huawei.hms.navi.navisdk;

public interface NativeCallback {
}
