/*
 * Every debug line goes under the one tag SodaSDK.
 */
package com.ixmevia.sdk.utils;

import com.ixmevia.sdk.log.Log;

public class AppUtils {

    public static void logD(String msg) {
        Log.d("SodaSDK", msg);
    }
}
