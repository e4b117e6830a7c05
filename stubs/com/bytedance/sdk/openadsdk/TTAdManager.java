/*
 * Stand-in for the ad service's SDK (not the real SDK): it lets the app run without the service.
 * See README.md.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class TTAdManager {
    /** What the service asks for: storage, location and the device's identity. */
    private static final String[] PERMISSIONS = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_PHONE_STATE",
    };

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** Asks the system, through the given activity, for those of the permissions not yet granted. */
    public void requestPermissionIfNecessary(Context context) {
        if (!(context instanceof Activity)) return;
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ((Activity) context).requestPermissions(missing.toArray(new String[0]), 0);
        }
    }
}
