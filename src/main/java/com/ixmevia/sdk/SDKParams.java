/*
 * Read-only view of the loaded config; getString returns null for an absent key, and newPlugin
 * then fails on that null.
 */
package com.ixmevia.sdk;

import java.util.Properties;

/**
 * The SDK params read from the config in assets.
 */
public class SDKParams {
    private Properties configs;

    public SDKParams(Properties configs) {
        this.configs = configs;
    }

    public String getString(String key) {
        return configs.getProperty(key);
    }
}
