// Stand-in for the Quick channel SDK, which cannot be had here.
package com.mqcheersjlxiaomi;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The channel's number and its extra functions: 105 answers the signed-in account's real-name
 * state, 1000 is kept for a run to read.
 */
public class Extend {
    public static final int CHANNEL_TYPE = 9;
    private static Extend instance;
    private int age = 18;
    private boolean realName = true;
    private int lastFunction;

    public static Extend getInstance() {
        if (instance == null) {
            instance = new Extend();
        }
        return instance;
    }

    public int getChannelType() {
        return CHANNEL_TYPE;
    }

    public void setRealNameInfo(int age, boolean realName) {
        this.age = age;
        this.realName = realName;
    }

    public int getLastFunction() {
        return lastFunction;
    }

    public boolean isFunctionSupported(int functionId) {
        return functionId == 105 || functionId == 1000;
    }

    public void callFunction(Activity activity, int functionId) {
        lastFunction = functionId;
    }

    public void callFunctionWithParamsCallBack(Activity activity, int functionId, BaseCallBack callBack) {
        if (functionId != 105 || User.getInstance().getUserInfo() == null) {
            callBack.onFailed("not signed in or not supported: " + functionId);
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("age", age);
            json.put("realName", realName);
            callBack.onSuccess(json);
        } catch (JSONException e) {
            callBack.onFailed(e.toString());
        }
    }
}
