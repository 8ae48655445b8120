/*
 * SodaSDK's onResult and its three sibling methods forward straight to this listener, which the
 * game sets.
 */
package com.ixmevia.sdk.platform;

import com.ixmevia.sdk.SodaAntiParams;

/**
 * What the game hears from SodaSDK.
 */
public interface SodaSDKListener {
    void onResult(int code, String msg);
    void onLoginResult(String result);
    void onLogout();
    void onAntiResult(SodaAntiParams params);
}
