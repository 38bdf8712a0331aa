/*
 * Stores the service domain URLs given at SDK init and returns them by service type.
 * initUrlDomainName accepts a map only when every URL is HTTPS and at least one key is a known
 * service type. It then records the settings, keeps the map, starts the init-setting task and
 * creates a new analytics reporter. getUrlDomainName reads that map and falls back to the entry
 * under key 100; when no map is present, it asks GrsUrlLoader to fetch URLs.
 */
package com.huawei.hms.navi.navisdk;

import android.text.TextUtils;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.data.enums.ServiceUrlDomainNameTypes;
import com.huawei.secure.android.common.util.UrlUtil;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class UrlDomainNameSettings {
    /**
     * Null until initUrlDomainName accepts a map, and then holds the caller's map object itself.
     */
    public static Map<Integer, String> urlDomainNameMap;

    public static void initUrlDomainName(Map<Integer, String> domainNameArg) {
        if (domainNameArg == null || domainNameArg.isEmpty()) {
            NaviLog.e("NaviNetSetting", "init navigation sdk failed! Url domain name is empty!");
            return;
        }
        Iterator<Map.Entry<Integer, String>> it = domainNameArg.entrySet().iterator();
        // The loop first checks every entry; the branch taken when hasNext is false holds the rest
        // of the setup, so it runs only after all URLs have passed.
        while (true) {
            if (!it.hasNext()) {
                boolean isAllInvalidUrl = true;
                NaviLog.i("NaviNetSetting", "initUrlDomainName is :" + domainNameArg.toString());
                // One known type among the keys is enough, and unknown keys are kept as well.
                Iterator<Integer> typeIterator = ServiceUrlDomainNameTypes.SERVICE_URL_DOMAIN_NAME_TYPES.iterator();
                while (true) {
                    if (!typeIterator.hasNext()) {
                        break;
                    } else if (domainNameArg.containsKey(typeIterator.next())) {
                        isAllInvalidUrl = false;
                        break;
                    }
                }
                if (isAllInvalidUrl) {
                    NaviLog.e("NaviNetSetting", "init navigation sdk failed! Url domain name is invalid!");
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                // A failure while recording is only logged and does not stop the map from being
                // stored.
                try {
                    for (Map.Entry<Integer, String> entry : domainNameArg.entrySet()) {
                        jsonObject.put(String.valueOf(entry.getKey()), entry.getValue());
                    }
                    SettingParamRecorder.getInstance().record("navi_sdk_set_param", "init_set_param", "navi_sdk_initurldomainname", jsonObject.toString());
                } catch (JSONException | RuntimeException exp) {
                    NaviLog.w("NaviNetSetting", exp.getMessage());
                }
                // Stored before the init task starts, so any lookup made after this point sees the
                // new map.
                urlDomainNameMap = domainNameArg;
                BaseRequestVO baseRequestVO = new BaseRequestVO();
                new NaviInitSettingServiceManager.NaviInitSettingTask().executeOnExecutor(ExecutorHolder.executor, baseRequestVO);
                // The reporter is replaced under the class lock on every accepted init.
                synchronized (HiAnalyticsReporter.class) {
                    HiAnalyticsReporter.INSTANCE = new HiAnalyticsReporter();
                }
                return;
            }
            Map.Entry<Integer, String> urlEntry = it.next();
            // The first value that is not HTTPS aborts the whole init and nothing is stored; one
            // http URL among five https URLs, for example, rejects them all.
            if (!UrlUtil.isHttpsUrl(urlEntry.getValue())) {
                StringBuilder sb = LogStringFactory.create("please init domain by https url: ");
                sb.append(urlEntry.getKey());
                NaviLog.e("NaviNetSetting", sb.toString());
                return;
            }
        }
    }

    public static String getUrlDomainName(Integer type) {
        Map<Integer, String> map = urlDomainNameMap;
        String url = "";
        // In this case the method returns an empty string, whatever fetchUrls does.
        if (map == null || map.isEmpty() || type == null) {
            NaviLog.e("NaviNetSetting", " naviUrlDomainNameMap is empty, init and get url from grs");
            new GrsUrlLoader().fetchUrls();
        } else {
            url = urlDomainNameMap.get(type);
            // For example, type 5 with no entry returns the entry for 100, which can itself be
            // null if the map has no such key.
            if (TextUtils.isEmpty(url) && !type.equals(100)) {
                NaviLog.w("NaviNetSetting", "type url: " + type + " is not find, use common url");
                url = urlDomainNameMap.get(100);
            }
            NaviLog.i("NaviNetSetting", "get url domain type : " + type + " name : " + url);
        }
        return url;
    }
}
