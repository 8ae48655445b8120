/*
 * OnGameExitAlert calls onGameExit when the player confirms exiting.
 */
package com.ixmevia.sdk.platform;

public interface SodaExitListener {
    void onGameExit();
}
