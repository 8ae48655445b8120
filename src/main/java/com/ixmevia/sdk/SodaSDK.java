/*
 * Holds one shared instance whose calls must come in order: onAppAttachBaseContext keeps the
 * Application for localized strings, onAppCreate loads the config from assets, then the game
 * activity's init creates the user and pay plug-ins with that activity. A plug-in registers one
 * ActivityCallbackAdapter and the game sets one SodaSDKListener; the lifecycle and result methods
 * only hand calls on to these, so each throws NullPointerException until its target is set.
 */
package com.ixmevia.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;

import com.ixmevia.sdk.platform.SodaExitListener;
import com.ixmevia.sdk.platform.SodaSDKListener;
import com.ixmevia.sdk.plugin.SodaPay;
import com.ixmevia.sdk.plugin.SodaUser;
import com.ixmevia.sdk.utils.AppUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The SDK that the game calls: it loads the SDK params, creates the plug-ins that they name, hands
 * the game activity's callbacks to the plug-in that registered for them and reports results to the
 * game's listener.
 */
public class SodaSDK {
    private static final String CONFIG_FILE = "soda_config.properties";
    private static SodaSDK instance;
    private Application application;
    private Activity context;
    private SDKParams sdkParams;
    private ActivityCallbackAdapter activityCallback;
    private SodaSDKListener listener;

    private SodaSDK() {
    }

    /**
     * Created on the first call and reused afterwards, so the plug-ins and the game activity share
     * the same state.
     */
    public static SodaSDK getInstance() {
        if (instance == null) {
            instance = new SodaSDK();
        }
        return instance;
    }

    public void onAppAttachBaseContext(Application application, Context base) {
        this.application = application;
    }

    public void onAppConfigurationChanged(Application application, Configuration newConfig) {
    }

    public void onAppCreateAll(Application application) {
    }

    public void onAppCreate(Application application) {
        Properties configs = new Properties();
        // A missing file is only logged: sdkParams then wraps an empty Properties, and newPlugin
        // later fails because every key gives null.
        try (InputStream in = application.getAssets().open(CONFIG_FILE)) {
            configs.load(in);
        } catch (IOException e) {
            AppUtils.logD("no " + CONFIG_FILE + " in assets: " + e);
        }
        sdkParams = new SDKParams(configs);
    }

    public void onTerminate() {
    }

    /**
     * Called by the game activity: keeps it and creates the plug-ins with it.
     */
    public void init(Activity activity) {
        // Set before the plug-ins are created, because newPlugin passes this activity to their
        // constructors.
        this.context = activity;
        SodaUser.getInstance().init();
        SodaPay.getInstance().init();
    }

    /**
     * Creates the plug-in that the config names for the type, with the game activity.
     */
    public Object newPlugin(int type) {
        // The key is SodaPlugin plus the type number, so IPay's type 2 reads SodaPlugin2; the
        // value must name a class with a public constructor taking an Activity.
        String name = sdkParams.getString("SodaPlugin" + type);
        try {
            return Class.forName(name).getConstructor(Activity.class).newInstance(context);
        } catch (Exception e) {
            // Any failure, such as a missing key (Class.forName on null), an unknown class or a
            // throwing constructor, becomes this unchecked exception; SodaUser is created first,
            // so a bad user plug-in stops init before the pay plug-in exists.
            throw new IllegalStateException("cannot create plug-in " + name, e);
        }
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public void setSDKListener(SodaSDKListener listener) {
        this.listener = listener;
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        // Only one callback is held; a later call replaces the earlier one.
        this.activityCallback = callback;
    }

    public String getLocalization(String key) {
        // getIdentifier gives 0 when no string resource has this name, and getString then throws
        // Resources.NotFoundException; application stays null unless onAppAttachBaseContext ran.
        int id = application.getResources().getIdentifier(key, "string", application.getPackageName());
        return application.getString(id);
    }

    public void onResult(int code, String msg) {
        // Throws NullPointerException if setSDKListener has not run; the same holds for the three
        // methods below.
        listener.onResult(code, msg);
    }

    public void onLoginResult(String result) {
        listener.onLoginResult(result);
    }

    public void onLogout() {
        listener.onLogout();
    }

    public void onAntiResult(SodaAntiParams params) {
        listener.onAntiResult(params);
    }

    /**
     * SodaSDK's own exit alert: confirming calls onGameExit, cancelling only closes it.
     */
    public void OnGameExitAlert(final SodaExitListener exitListener) {
        // Needs init to have run, since the builder uses the kept activity, and the four exit_
        // string resources must exist or getLocalization throws.
        new AlertDialog.Builder(context)
                .setTitle(getLocalization("exit_title"))
                .setMessage(getLocalization("exit_message"))
                .setPositiveButton(getLocalization("exit_confirm"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitListener.onGameExit();
                    }
                })
                .setNegativeButton(getLocalization("exit_cancel"), null)
                .show();
    }

    public void onCreate() {
        // Like every forwarding method below, this throws NullPointerException until a plug-in has
        // called setActivityCallback.
        activityCallback.onCreate();
    }

    public void onStart() {
        activityCallback.onStart();
    }

    public void onRestart() {
        activityCallback.onRestart();
    }

    public void onResume() {
        activityCallback.onResume();
    }

    public void onPause() {
        activityCallback.onPause();
    }

    public void onStop() {
        activityCallback.onStop();
    }

    public void onDestroy() {
        activityCallback.onDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityCallback.onActivityResult(requestCode, resultCode, data);
    }

    public void onNewIntent(Intent intent) {
        activityCallback.onNewIntent(intent);
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        activityCallback.onRequestPermissionResult(requestCode, permissions, grantResults);
    }
}
