/*
 * Reads device identity and OS data from android.os.Build and formats it as display strings. Most
 * getters catch exceptions and return fallback text or an empty string.
 */
package com.quareria.spacey.utils;

import android.os.Build;

public class DeviceInfo {
    //手机型号
    public static String getPhoneModel(){
        try {
            // Manufacturer and model are joined with a comma; if an exception occurs, fixed
            // fallback text is returned instead.
            return Build.MANUFACTURER+", "+Build.MODEL;
        }catch (Exception e){
            return "当前手机";
        }
    }
    //手机名称
    public static String getDeviceModel(){
        // 获取设备的品牌、型号和制造商
        String brand = Build.BRAND;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // 提取有效的型号部分
        if (model.startsWith(manufacturer)) {
            return Build.BRAND+" "+model.substring(manufacturer.length()).trim();
        }
        return Build.BRAND+" "+Build.MODEL;
    }
    //手机系统版本号和SDK版本号
    public static String getSystemAndSdkVersion(){
        try {
            // Combines the release string with the numeric API level in one label.
            return "os："+Build.VERSION.RELEASE+", sdk："+Build.VERSION.SDK_INT;
        }catch (Exception e){
            return "";
        }
    }
    //手机系统版本号
    public static String getSystemVersion(){
        try {
            return android.os.Build.VERSION.RELEASE;
        }catch (Exception e){
            return "";
        }
    }
    //手机SDK版本号
    public static String getSdkVersion(){
        try {
            return String.valueOf(Build.VERSION.SDK_INT);
        }catch (Exception e){
            return "";
        }
    }
}
