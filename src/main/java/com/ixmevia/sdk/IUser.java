/*
 * Declares the user-account plugin contract, with plugin type 1: login, logout, account switching,
 * exit, role data submission, anti-addiction and real-name calls, and custom login.
 */
package com.ixmevia.sdk;

public interface IUser extends IPlugin {
	  int PLUGIN_TYPE = 1;
	  void login();
	  void switchLogin();
	  void logout();
	  boolean showAccountCenter();
	  String[] getPermissionArray();
	  void exit();
	  void submitExtraData(UserExtraData data);
	  String getOrderExt();
	  void queryProducts();
	  String filterContent(UserExtraData data);
	  void queryAntiAddiction(String jsonParams);
	  void realNameRegister(String jsonParams);
	  void loginCustom(String customParam);
	  void postGiftCode(String skuId);
}
