/*
 * Collects string parameters for one analytics report in insertion order. The constructor fills
 * fixed SDK fields, app identity, device brand and an installed-package flag, then the transId.
 * Callers chain setters to add apiname, result and timing, and putExt serializes extParams into a
 * single ext JSON entry. computeCostTime uses endTime and callTime, so markCallTime and
 * markLastCallTime must run before it, or costtime is built from zeros.
 */
package com.huawei.hms.navi.navisdk;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.navi.navibase.common.log.NaviLog;

import java.util.LinkedHashMap;

public class ReportEventBuilder {
    public long callTime;
    public long endTime;
    public LinkedHashMap<String, String> eventParams;
    public LinkedHashMap<String, String> extParams;

    public ReportEventBuilder(String transId) {
        this.eventParams = new LinkedHashMap();
        this.extParams = new LinkedHashMap();
        this.fillCommonParams();
        // transId is put after the common fields, so it follows them in the map's insertion order.
        this.eventParams.put("transId", transId);
    }

    public final void fillCommonParams() {
        this.eventParams.put("service", "NaviKit");
        this.eventParams.put("version", String.valueOf(61300300));
        this.eventParams.put("sdkname", "NaviKitSDK");
        this.eventParams.put("appid", CpApkUtil.getAppId());
        this.eventParams.put("package", CpApkUtil.getCpPackageName());
        this.eventParams.put("cpAppVersion", CpApkUtil.getCpVersionCode());
        // Brand is cached in a shared static on first use, so later builders reuse whatever value
        // is stored there.
        if (TextUtils.isEmpty(DeviceUtils.brand)) {
            DeviceUtils.brand = Build.BRAND;
        }
        this.eventParams.put("brand", DeviceUtils.brand);
        this.eventParams.put("isfullsdk", "true");
        int isHmsCore = 0;
        String errorMessage = "isHMSCore Exception";
        try {
            // ishmscore is 1 only when the package lookup returns info; a missing package or any
            // other exception leaves 0 and logs the reason.
            if (NativeRouteContext.context.getPackageManager().getPackageInfo("com.huawei.hwid", PackageManager.GET_CONFIGURATIONS) != null) {
                isHmsCore = 1;
            }
        } catch (PackageManager.NameNotFoundException e) {
            errorMessage = "isHMSCore NameNotFoundException";
            NaviLog.i("CPApkUtil", errorMessage);
        } catch (Exception e) {
            NaviLog.i("CPApkUtil", errorMessage);
        }
        this.eventParams.put("ishmscore", String.valueOf(isHmsCore));
    }

    public final ReportEventBuilder putExt() {
        // With no ext entries, no ext key is written; a later call overwrites the earlier JSON
        // with the current map.
        if (this.extParams.size() > 0) {
            this.eventParams.put("ext", new Gson().toJson(this.extParams));
        }
        return this;
    }

    public final ReportEventBuilder setApiName(String apiName) {
        // Null or empty names are ignored, leaving any earlier apiname in place.
        if (TextUtils.isEmpty(apiName)) {
            return this;
        }
        this.eventParams.put("apiname", apiName);
        return this;
    }

    public final ReportEventBuilder setResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return this;
        }
        this.eventParams.put("result", result);
        return this;
    }

    public final ReportEventBuilder markCallTime() {
        this.callTime = System.currentTimeMillis();
        this.eventParams.put("calltime", String.valueOf(this.callTime));
        return this;
    }

    public final ReportEventBuilder computeCostTime() {
        // E.g. callTime 1000 and endTime 1350 give costtime 350; endTime is set only by
        // markLastCallTime.
        this.eventParams.put("costtime", String.valueOf(this.endTime - this.callTime));
        return this;
    }

    public final ReportEventBuilder markLastCallTime() {
        this.endTime = System.currentTimeMillis();
        this.eventParams.put("lastcalltime", String.valueOf(this.endTime));
        return this;
    }
}
