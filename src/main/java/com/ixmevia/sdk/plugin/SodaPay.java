/*
 * init, run from SodaSDK.init, creates the plug-in from config key SodaPlugin2; pay before init
 * throws NullPointerException, and a class that is not an IPay fails the cast with
 * ClassCastException.
 */
package com.ixmevia.sdk.plugin;

import com.ixmevia.sdk.IPay;
import com.ixmevia.sdk.PayParams;
import com.ixmevia.sdk.SodaSDK;

/**
 * Holds the pay plug-in that the config names and hands the game's payments to it.
 */
public class SodaPay {
    private static SodaPay instance;
    private IPay payPlugin;

    private SodaPay() {
    }

    public static SodaPay getInstance() {
        if (instance == null) {
            instance = new SodaPay();
        }
        return instance;
    }

    public void init() {
        payPlugin = (IPay) SodaSDK.getInstance().newPlugin(IPay.PLUGIN_TYPE);
    }

    public void pay(PayParams params) {
        payPlugin.pay(params);
    }
}
