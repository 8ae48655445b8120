/*
 * SodaSDK holds one instance set through setActivityCallback and forwards the game activity's
 * callbacks to it, so a plug-in overrides only the callbacks it needs.
 */
package com.ixmevia.sdk;

import android.content.Intent;

/**
 * The game activity's callbacks that SodaSDK hands on, each empty unless a plug-in overrides it.
 */
public abstract class ActivityCallbackAdapter {

    public void onCreate() {
    }

    public void onRestart() {
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    /**
     * The name has no s after Permission, unlike Activity.onRequestPermissionsResult, which the
     * game activity forwards here.
     */
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
