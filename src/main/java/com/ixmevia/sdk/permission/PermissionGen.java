/*
 * True when findDeniedPermissions finds any permission not granted; an empty permission list gives
 * false.
 */
package com.ixmevia.sdk.permission;

import android.app.Activity;

import com.ixmevia.sdk.permission.utils.PermissionUtils;

public class PermissionGen {

    public static boolean isNeedPermissions(Activity activity, String... permissions) {
        return !PermissionUtils.findDeniedPermissions(activity, permissions).isEmpty();
    }
}
