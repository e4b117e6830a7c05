/*
 * Asks for the ad SDK's permissions at most once: the static flag, set after the first request,
 * makes every later call return at once.
 */
package com.lorlelia.mh.sdk;

import android.util.Log;

import com.lorlelia.mh.MainActivity;

public class TTTools {
    static final String TAG = "TTTools";
    static boolean isRquestPermission=false;

    public static void TTrequestPermissionIfNecessary(){
        if(isRquestPermission)return;
        Log.d(TAG, "TTrequestPermissionIfNecessary: ");
        TTAdManagerHolder.get().requestPermissionIfNecessary(MainActivity.instance);
        isRquestPermission=true;
    }    
}
