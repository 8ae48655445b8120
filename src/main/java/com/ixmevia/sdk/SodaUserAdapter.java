/*
 * A plug-in extending this still implements IUser's other calls, such as login and exit; here
 * showAccountCenter says false and the two String methods give an empty string, never null.
 */
package com.ixmevia.sdk;

/**
 * IUser with empty bodies for the calls that a channel plug-in does not need.
 */
public abstract class SodaUserAdapter implements IUser {

    @Override
    public void switchLogin() {
    }

    @Override
    public boolean showAccountCenter() {
        return false;
    }

    @Override
    public String getOrderExt() {
        return "";
    }

    @Override
    public void queryProducts() {
    }

    @Override
    public String filterContent(UserExtraData data) {
        return "";
    }

    @Override
    public void queryAntiAddiction(String jsonParams) {
    }

    @Override
    public void realNameRegister(String jsonParams) {
    }

    @Override
    public void loginCustom(String customParam) {
    }

    @Override
    public void postGiftCode(String skuId) {
    }
}
