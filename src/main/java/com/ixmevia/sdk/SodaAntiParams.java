/*
 * Holds what SodaSDK.onAntiResult hands to the game; both fields stay 0 until set, which is
 * outside the values the class comment names.
 */
package com.ixmevia.sdk;

/**
 * The player's real-name state: age 1 (under 18) or 18, realName 1 or 0.
 */
public class SodaAntiParams {
    private int age;
    private int isRealName;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }
}
