/*
 * Created once; its init, run from SodaSDK.init, builds the plug-in through SodaSDK.newPlugin with
 * IUser's type, and every other method forwards to that plug-in, so calling any of them before
 * init throws NullPointerException.
 */
package com.ixmevia.sdk.plugin;

import com.ixmevia.sdk.IUser;
import com.ixmevia.sdk.SodaSDK;
import com.ixmevia.sdk.UserExtraData;
import com.ixmevia.sdk.utils.AppUtils;

import java.lang.reflect.Method;

/**
 * Holds the user plug-in that the config names and hands the game's calls to it.
 */
public class SodaUser {
    private static SodaUser instance;
    private IUser userPlugin;

    private SodaUser() {
    }

    public static SodaUser getInstance() {
        if (instance == null) {
            instance = new SodaUser();
        }
        return instance;
    }

    public void init() {
        userPlugin = (IUser) SodaSDK.getInstance().newPlugin(IUser.PLUGIN_TYPE);
    }

    public boolean isSupport(String method) {
        return userPlugin.isSupportMethod(method);
    }

    public void login() {
        userPlugin.login();
    }

    public void logout() {
        userPlugin.logout();
    }

    public void submitExtraData(UserExtraData data) {
        userPlugin.submitExtraData(data);
    }

    public void exit() {
        userPlugin.exit();
    }

    public void queryAntiAddiction(String jsonParams) {
        userPlugin.queryAntiAddiction(jsonParams);
    }

    /**
     * Calls the plug-in's public method of that name that takes and returns a String, such as
     * customCall1; a name that the plug-in does not support gives "" and is not called.
     */
    public String callMethod(String methodName, String param) {
        if (!isSupport(methodName)) {
            return "";
        }
        try {
            // getMethod sees only public methods, inherited ones included, that take exactly one
            // String.
            Method method = userPlugin.getClass().getMethod(methodName, String.class);
            // A method that throws, or one that returns a non-String, ends in the catch and gives
            // ""; a null return passes through as null.
            return (String) method.invoke(userPlugin, param);
        } catch (Exception e) {
            AppUtils.logD("call " + methodName + " failed: " + e);
            return "";
        }
    }
}
