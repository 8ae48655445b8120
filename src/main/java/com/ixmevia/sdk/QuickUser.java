/*
 * User plugin that sends login, logout, exit, role data and anti-addiction calls to the QuicksSDK
 * singleton. Its constructor initialises that singleton with SodaSDK's parameters. isSupportMethod
 * checks names against supportedMethods, which also lists two custom calls: one returns the
 * channel id as JSON, and the other posts an Extend function call to the main thread.
 */
package com.ixmevia.sdk;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mqcheersjlxiaomi.Extend;
import com.ixmevia.sdk.utils.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickUser extends SodaUserAdapter {

  private Activity context;

  private String[] supportedMethods = new String[] {
          "login", "logout", "submitExtraData",
          "exit", "customCall1", "customCall2", "queryAntiAddiction"
  };

  public String customCall1(String p) {
    String channelId = QuicksSDK.getInstance().getChannelId();
    // If building the JSON throws, the result stays "{}", so callers always receive a JSON object
    // string.
    String result = "{}";
    try {
      JSONObject obj  = new JSONObject();
      obj.put("channelID", channelId);
      result = obj.toString();
    } catch (JSONException e) {

    }
    return result;
  }

  public String customCall2(String p) {
    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new Runnable() {
      public void run() {
        // This runs later on the main thread, so the empty string is returned before the function
        // has run.
        Extend.getInstance().callFunction(SodaSDK.getInstance().getContext(), 1000);
      }
    });

    return "";
  }

  @Override
  public void exit() {
    QuicksSDK.getInstance().exit();
  }

  @Override
  public String[] getPermissionArray() {
    return new String[] {
      Manifest.permission.CAMERA
    };
  }

  @Override
  public boolean isSupportMethod(String method) {
    return Arrays.contain(supportedMethods, method);
  }

  public QuickUser(Activity context) {
    this.context = context;
    QuicksSDK.getInstance().initSDK(SodaSDK.getInstance().getSDKParams());
  }

  @Override
  public void login() {
    QuicksSDK.getInstance().login(context);
  }

  @Override
  public void logout() {
    QuicksSDK.getInstance().logout();
  }

  @Override
  public void queryAntiAddiction(String jsonParams){
    // The adapter's own handling runs before the channel query.
    super.queryAntiAddiction(jsonParams);
    QuicksSDK.getInstance().queryAntiAddiction(jsonParams);
  }


  @Override
  public void submitExtraData(UserExtraData data) {
    QuicksSDK.getInstance().submitExtraData(data);
  }
}
