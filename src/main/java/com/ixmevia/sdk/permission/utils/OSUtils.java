/*
 * Tells MIUI only by the manufacturer name Xiaomi, ignoring case.
 */
package com.ixmevia.sdk.permission.utils;

import android.os.Build;

public class OSUtils {

    /**
     * MIUI runs on Xiaomi's own devices.
     */
    public static boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
