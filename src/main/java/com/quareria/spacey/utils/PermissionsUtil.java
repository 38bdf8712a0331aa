/*
 * Works out which runtime permissions the app still lacks for a feature. Each method picks a fixed
 * permission list and keeps only those that checkSelfPermission reports as not granted. It returns
 * them as an array ready for a permission request; an empty array means everything is granted.
 * getClimbAllLocationPermissionsToRequest also reads a cached flag from DataCacheManager to decide
 * whether to include background location.
 */
package com.quareria.spacey.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.quareria.spacey.data.DataCacheManager;

import java.util.ArrayList;

public class PermissionsUtil {


    public static String[] getPermissionsToRequest(Context context) {
        // 根据系统版本选择蓝牙或位置权限
        String[] PERMISSIONS;
        // Above R (API 31 and later) the Bluetooth scan and connect permissions are needed, API 29
        // and 30 need fine location, and earlier versions need coarse location. Example: on API 30
        // with fine location already granted, the result is empty.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            PERMISSIONS = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PERMISSIONS = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
        } else {
            PERMISSIONS = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        }
        ArrayList<String> permissionsToRequest = new ArrayList<>();
        // 检查权限
        for (String permission : PERMISSIONS) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }
        // 返回尚未授予的权限
        String[] permissionsArray = new String[permissionsToRequest.size()];
        permissionsToRequest.toArray(permissionsArray);
        return permissionsArray;
    }

    /**
     * Asks for fine and coarse location regardless of API level; if only coarse is granted, the
     * array holds just fine location.
     */
    public static String[] getClimbLocationPermissionsToRequest(Context context) {
        // 定义需要请求的权限数组
        String[] PERMISSIONS = {
                Manifest.permission.ACCESS_FINE_LOCATION, // 前台定位权限
                Manifest.permission.ACCESS_COARSE_LOCATION // 前台定位权限
        };

        ArrayList<String> permissionsToRequest = new ArrayList<>();
        // 检查位置权限
        for (String permission : PERMISSIONS) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        // 返回尚未授予的权限
        String[] permissionsArray = new String[permissionsToRequest.size()];
        permissionsToRequest.toArray(permissionsArray);
        return permissionsArray;
    }

    /**
     * The cached home data is read on every call, so a change to the background flag applies to
     * the next request. Result order follows the list, with foreground before background.
     */
    public static String[] getClimbAllLocationPermissionsToRequest(Context context) {
        // 定义需要请求的权限数组
        String[] PERMISSIONS = {
                Manifest.permission.ACCESS_FINE_LOCATION, // 前台定位权限
                Manifest.permission.ACCESS_COARSE_LOCATION, // 前台定位权限
                Manifest.permission.ACCESS_BACKGROUND_LOCATION // 后台定位权限
        };
        // 不需要后台定位时只请求前台定位权限
        if (!DataCacheManager.getHomeWorkOutData().AppIsNeedAccessBackgroundLocation) {
            PERMISSIONS = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, // 前台定位权限
                    Manifest.permission.ACCESS_COARSE_LOCATION // 前台定位权限
            };
        }

        ArrayList<String> permissionsToRequest = new ArrayList<>();

        // 检查位置权限
        for (String permission : PERMISSIONS) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        // 返回尚未授予的权限
        String[] permissionsArray = new String[permissionsToRequest.size()];
        permissionsToRequest.toArray(permissionsArray);
        return permissionsArray;
    }
}
