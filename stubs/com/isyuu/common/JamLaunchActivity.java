// Stand-in for the game that hosts the SDK.
package com.isyuu.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ixmevia.sdk.SodaAntiParams;
import com.ixmevia.sdk.SodaSDK;
import com.ixmevia.sdk.platform.SodaSDKListener;

/**
 * The game's activity: starts the Soda SDK, hands it the activity's callbacks and logs what the
 * SDK reports under the tag "JamLaunchActivity".
 */
public class JamLaunchActivity extends Activity implements SodaSDKListener {
    private static final String TAG = "JamLaunchActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SodaSDK.getInstance().setSDKListener(this);
        SodaSDK.getInstance().init(this);
        SodaSDK.getInstance().onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        SodaSDK.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SodaSDK.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SodaSDK.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SodaSDK.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SodaSDK.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SodaSDK.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SodaSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SodaSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SodaSDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResult(int code, String msg) {
        Log.d(TAG, "onResult " + code + " " + msg);
    }

    @Override
    public void onLoginResult(String result) {
        Log.d(TAG, "onLoginResult " + result);
    }

    @Override
    public void onLogout() {
        Log.d(TAG, "onLogout");
    }

    @Override
    public void onAntiResult(SodaAntiParams params) {
        Log.d(TAG, "onAntiResult age " + params.getAge() + " realName " + params.getIsRealName());
    }
}
