package com.quareria.spacey.blemanager.ble.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Helpers of the BLE layer: the runtime permissions a scan needs, device description files in the
 * assets, and 16-bit Bluetooth UUIDs.
 */
public class BLEUtility {
    private static final String TAG = "BLEUtility";

    /**
     * The BLE and location permissions not granted yet; an empty array means the app may scan and
     * connect. From Android 12 scanning and connecting have their own permissions.
     */
    public static String[] getPermissionsToRequest(Context context) {
        List<String> needed = new ArrayList<>();
        List<String> all = new ArrayList<>();
        all.add(Manifest.permission.ACCESS_FINE_LOCATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            all.add(Manifest.permission.BLUETOOTH_SCAN);
            all.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        for (String permission : all) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        return needed.toArray(new String[0]);
    }

    /** Reads a JSON file from the assets; an unreadable file gives an empty object. */
    public static JSONObject loadJsonAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Log.e(TAG, "load asset " + fileName + " failed: " + e.getMessage());
            return new JSONObject();
        }
    }

    /** A 16-bit UUID such as "FFF4" on the Bluetooth base UUID: 0000FFF4-0000-1000-8000-00805F9B34FB. */
    public static UUID UUIDFromShort(String shortUuid) {
        return UUID.fromString("0000" + shortUuid + "-0000-1000-8000-00805F9B34FB");
    }
}
