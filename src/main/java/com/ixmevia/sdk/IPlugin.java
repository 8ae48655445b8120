/*
 * SodaUser.isSupport asks this before callMethod invokes anything by name.
 */
package com.ixmevia.sdk;

public interface IPlugin {
    boolean isSupportMethod(String method);
}
