// Stand-in for the Quick channel SDK, which cannot be had here.
package com.mqcheersjlxiaomi;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * The channel's init, exit and lifecycle; each lifecycle call keeps its name for a run to read.
 */
public class Sdk {
    private static Sdk instance;
    private String lastCall;

    public static Sdk getInstance() {
        if (instance == null) {
            instance = new Sdk();
        }
        return instance;
    }

    public String getLastCall() {
        return lastCall;
    }

    public void init(Activity activity, String productCode, String productKey) {
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
            Platform.getInstance().getInitNotifier().onFailed("-1", "product code or key is empty");
        } else {
            Platform.getInstance().getInitNotifier().onSuccess();
        }
    }

    public void exit(Activity activity) {
        lastCall = "exit";
        Platform.getInstance().getExitNotifier().onSuccess();
    }

    public void onCreate(Activity activity) {
        lastCall = "onCreate";
    }

    public void onRestart(Activity activity) {
        lastCall = "onRestart";
    }

    public void onStart(Activity activity) {
        lastCall = "onStart";
    }

    public void onPause(Activity activity) {
        lastCall = "onPause";
    }

    public void onResume(Activity activity) {
        lastCall = "onResume";
    }

    public void onStop(Activity activity) {
        lastCall = "onStop";
    }

    public void onDestroy(Activity activity) {
        lastCall = "onDestroy";
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        lastCall = "onActivityResult";
    }

    public void onNewIntent(Intent intent) {
        lastCall = "onNewIntent";
    }
}
