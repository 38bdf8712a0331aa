/*
 * Builds request identifiers of the form MapNaviSdk_<operation>_<yyyyMMddHHmmssSSS>_<random
 * digits>, where a random value of 42 gives the suffix 000042.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RequestIdUtil {

    /**
     * Draws a value in [0, count) from a strong SecureRandom and zero-pads it to at least six
     * digits. count must be positive. When no strong instance is available the result is empty,
     * leaving the request id ending in an underscore.
     */
    public static String randomDigits(int count) {
        SecureRandom secureRandom = null;
        try {
            secureRandom = SecureRandom.getInstanceStrong();
        } catch (NoSuchAlgorithmException | RuntimeException error) {
            NaviLog.e("RequestIdUtil", error.getMessage());
        }
        if (secureRandom == null) {
            return "";
        }
        int random = secureRandom.nextInt(count);
        return String.format(Locale.ENGLISH, "%06d", random);
    }

    public static String buildRequestId(String operation) {
        String prefix = "MapNaviSdk_";
        int randomMax = 1000000;
        String pattern = "yyyyMMddHHmmssSSS";
        SimpleDateFormat time = new SimpleDateFormat(pattern, Locale.ENGLISH);
        Date currentTime = new Date();
        String timeStr;
        timeStr = time.format(currentTime);
        String random = randomDigits(randomMax);
        return prefix + operation + "_" + timeStr + "_" + random;
    }
}
