/*
 * Pay plug-in; type 2 makes SodaSDK.newPlugin read config key SodaPlugin2.
 */
package com.ixmevia.sdk;

public interface IPay extends IPlugin {
    int PLUGIN_TYPE = 2;
    void pay(PayParams params);
}
