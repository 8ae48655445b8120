/*
 * contain compares with equals, so a null value matches a null element; a null array throws.
 */
package com.ixmevia.sdk.utils;

public class Arrays {

    public static boolean contain(String[] array, String value) {
        return java.util.Arrays.asList(array).contains(value);
    }
}
