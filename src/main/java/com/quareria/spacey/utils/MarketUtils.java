/*
 * Sends the user to the device maker's app store to rate the app, and decides when to ask.
 * getDeviceBrand reduces Build.MANUFACTURER to a brand key. getMarketUri, openWebMarket and
 * getMarketName each switch on that key to build a store deep link, a web store URL and a display
 * name. Prompt state lives in the cached HomeCacheDataModel from DataCacheManager:
 * shouldShowRateDialog reads ishasRated and lastRatedTimeStamp, and the dialog buttons write them
 * back. showRateDialog does not check that state itself, so callers use shouldShowRateDialog as
 * the gate.
 */
package com.quareria.spacey.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.model.HomeCacheDataModel;

public class MarketUtils {

    private static final String PREFS_NAME = "app_rate";
    private static final String KEY_HAS_RATED = "has_rated";
    private static final String KEY_LAST_PROMPT_TIME = "last_prompt_time";

    // 获取设备品牌（转换为小写）
    public static String getDeviceBrand() {
        // Keywords are tested in order and the first hit wins, so a manufacturer of "Redmi" yields
        // "xiaomi" and anything unmatched yields "other". The returned key must match the case
        // labels in the switch methods below.
        String brand = Build.MANUFACTURER.toLowerCase();
        // 根据品牌关键词进行匹配
        if (brand.contains("huawei")) {
            return "huawei";
        } else if (brand.contains("honor")) {
            return "honor";
        } else if (brand.contains("xiaomi") || brand.contains("redmi")) {
            return "xiaomi";
        } else if (brand.contains("samsung")) {
            return "samsung";
        } else if (brand.contains("oppo")) {
            return "oppo";
        } else if (brand.contains("vivo")) {
            return "vivo";
        }
        // 默认返回其他品牌标识
        return "other";
    }

    public static boolean isHuaweiOrHonor() {
        // True when the lowercased manufacturer contains "huawei" or "honor"; this does not go
        // through getDeviceBrand.
        return Build.MANUFACTURER.toLowerCase().contains("huawei") ||
                Build.MANUFACTURER.toLowerCase().contains("honor")||
                (Build.MANUFACTURER.toLowerCase().contains("huawei") &&
                Build.BRAND.toLowerCase().equals("honor"));
    }

    /**
     * If no activity handles the store URI, the brand's web store page is opened instead.
     */
    public static void openBrandMarket(Activity context) {
        String brand = getDeviceBrand();
        String packageName = context.getPackageName();
        try {
            // 尝试使用品牌应用商店
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Only ActivityNotFoundException, thrown when no installed app handles the scheme,
            // leads to the web fallback; other exceptions from startActivity reach the caller.
            intent.setData(getMarketUri(brand, packageName));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openWebMarket(context, brand, packageName);
        }
    }

    // 获取对应品牌的Uri
    private static Uri getMarketUri(String brand, String packageName) {
        switch (brand) {
            case "huawei":
                return Uri.parse("appmarket://details?id=" + packageName + "&callType=rate");
            case "xiaomi":
                return Uri.parse("market://details?id=" + packageName + "&showReview=true");
            case "samsung":
                return Uri.parse("samsungapps://ProductDetail/" + packageName + "&callType=rate");
            case "oppo":
                return Uri.parse("oppomarket://details?packagename=" + packageName + "&&referrer=rate");
            case "vivo":
                return Uri.parse("vivomarket://details?id=" + packageName + "&source=inapp_rate");
            case "honor":
                return Uri.parse("appmarket://details?id=" + packageName + "&callType=rate");
            default:
                // 其他品牌默认使用 appmarket uri
                return Uri.parse("appmarket://details?id=" + packageName + "&callType=rate");
        }
    }

    // 根据品牌获取网页版商店地址
    private static void openWebMarket(Activity activity, String brand, String packageName) {
        // Keys with no case here, such as "samsung" and "other", fall to the Google Play page. A
        // failed launch ends in a short toast rather than an exception.
        String url;
        switch (brand) {
            case "huawei":
            case "honor":
                url = "https://appgallery.huawei.com/app/" + packageName;
                break;
            case "xiaomi":
                url = "https://app.mi.com/details?id=" + packageName;
                break;
            case "oppo":
                url = "https://heytapmarket.com/detail?packageName=" + packageName;
                break;
            case "vivo":
                url = "https://api.appstore.vivo.com.cn/detail?packageName=" + packageName;
                break;
            default:
                // 其他品牌使用 Google Play
                url = "https://play.google.com/store/apps/details?id=" + packageName;
                break;
        }

        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(activity, "无法打开应用市场", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Returns true only when the user has not rated and more than 15 days have passed since the
     * stored timestamp. A zero timestamp counts as first use: it is set to now and saved, so that
     * call returns false. Example: stamped on day 0, a check on day 16 returns true, while a check
     * at exactly 15 days returns false because the comparison is strict.
     */
    public static boolean shouldShowRateDialog(Context context) {
        // 检查是否已评分（使用缓存对象）
        HomeCacheDataModel data = DataCacheManager.getHomeWorkOutData();
        boolean hasRated = data.ishasRated;
        long lastPromptTime = data.lastRatedTimeStamp;
        long currentTime = System.currentTimeMillis();

        // 初始化首次使用时间
        if (lastPromptTime == 0) {
            lastPromptTime = currentTime;
            data.lastRatedTimeStamp = currentTime;
            DataCacheManager.get().saveHomeWorkOutData(data); // 保存更新
        }

        // 15天 = 15 * 24 * 3600 * 1000 = 1,296,000,000 毫秒
        return !hasRated && (currentTime - lastPromptTime) > (15L * 24 * 3600 * 1000);
    }

    /**
     * The positive button opens the store and marks the app rated even if no store could be
     * opened. The negative button restamps the time, so the next prompt waits another 15 days. The
     * neutral button marks the app rated, so shouldShowRateDialog returns false from then on.
     */
    public static void showRateDialog(final Activity activity) {
        String brand = getDeviceBrand();
        String marketName = getMarketName(brand);
        new AlertDialog.Builder(activity)
                .setTitle("恭喜你升级了，可以给我们评分么？")
                .setMessage("您可以在" + marketName + "为我们打5星好评~，发档案里的用户编号给客服人员，即可点亮【盗版杀手】勋章")
                .setPositiveButton("立即前往", (dialog, which) -> {
                    openBrandMarket(activity);
                    markAsRated(activity);
                })
                .setNegativeButton("稍后提醒", (dialog, which) -> {
                    updateLastPromptTime(activity);
                })
                .setNeutralButton("不再提示", (dialog, which) -> {
                    markAsRated(activity);
                })
                .show();
    }

    // 获取品牌商店名称
    private static String getMarketName(String brand) {
        // Display name inserted into the dialog message; unlisted keys, including "other", get the
        // generic name.
        switch (brand) {
            case "huawei":
                return "华为应用市场";
            case "xiaomi":
                return "小米应用商店";
            case "samsung":
                return "三星Galaxy商店";
            case "oppo":
                return "OPPO软件商店";
            case "vivo":
                return "vivo应用商店";
            case "honor":
                return "荣耀应用市场";
            default:
                return "应用市场";
        }
    }

    /**
     * Reloads the cached model, sets the rated flag and saves it. Exceptions are swallowed, so a
     * failed save leaves the prompt eligible.
     */
    private static void markAsRated(Context context) {
        try {
            HomeCacheDataModel data = DataCacheManager.getHomeWorkOutData();
            data.ishasRated = true;
            DataCacheManager.get().saveHomeWorkOutData(data);
        } catch (Exception ignored) { }
    }

    /**
     * Stamps now as the last prompt time, restarting the 15-day wait; failures are swallowed as in
     * markAsRated.
     */
    private static void updateLastPromptTime(Context context) {
        try {
            HomeCacheDataModel data = DataCacheManager.getHomeWorkOutData();
            data.lastRatedTimeStamp = System.currentTimeMillis();
            DataCacheManager.get().saveHomeWorkOutData(data);
        } catch (Exception ignored) { }
    }
}
