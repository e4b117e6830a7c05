package com.lorlelia.mh.sdk;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class TToast {

    private static Toast sToast;

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Shows msg for the given duration. The message is only logged when no toast can be had: the
     * context is null and none was built before.
     */
    public static void show(Context context, String msg, int duration) {
        Toast toast = getToast(context);
        if (toast == null) {
            Log.i("TToast", "toast msg: " + msg);
        } else {
            toast.setText(msg);
            toast.setDuration(duration);
            toast.show();
        }
    }

    private static Toast getToast(Context context) {
        if (context == null) {
            return sToast;
        }
        sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        return sToast;
    }

    public static void reset() {
        sToast = null;
    }
}
