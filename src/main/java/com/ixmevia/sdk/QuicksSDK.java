/*
 * Singleton bridge between the SodaSDK framework and the channel SDK classes Sdk, Platform, User,
 * Payment and Extend. initSDK(SDKParams) stores the product code and key. It then registers an
 * activity callback that forwards lifecycle events to Sdk, plus notifiers that turn channel
 * results into SodaSDK.onResult codes. Finally it starts Sdk.init either at once or after a
 * runtime permission request. Login and pay check the network first, and pay and submitExtraData
 * map the game's fields onto GameRoleInfo and OrderInfo. Exit uses the channel's own exit dialog
 * when there is one, otherwise SodaSDK's alert, and a successful channel exit ends the process.
 */
package com.ixmevia.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.mqcheersjlxiaomi.BaseCallBack;
import com.mqcheersjlxiaomi.Extend;
import com.mqcheersjlxiaomi.Payment;
import com.mqcheersjlxiaomi.Platform;
import com.mqcheersjlxiaomi.Sdk;
import com.mqcheersjlxiaomi.User;
import com.mqcheersjlxiaomi.entity.GameRoleInfo;
import com.mqcheersjlxiaomi.entity.OrderInfo;
import com.mqcheersjlxiaomi.entity.UserInfo;
import com.mqcheersjlxiaomi.notifier.ExitNotifier;
import com.mqcheersjlxiaomi.notifier.InitNotifier;
import com.mqcheersjlxiaomi.notifier.LoginNotifier;
import com.mqcheersjlxiaomi.notifier.LogoutNotifier;
import com.mqcheersjlxiaomi.notifier.PayNotifier;
import com.mqcheersjlxiaomi.notifier.SwitchAccountNotifier;
import com.ixmevia.sdk.log.Log;
import com.ixmevia.sdk.permission.PermissionGen;
import com.ixmevia.sdk.permission.utils.OSUtils;
import com.ixmevia.sdk.permission.utils.PermissionUtils;
import com.ixmevia.sdk.platform.SodaExitListener;
import com.ixmevia.sdk.utils.AppUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QuicksSDK {
    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    private static QuicksSDK instance;
    /**
     * Filled by parseSDKParams and passed, together with productKey, to every Sdk.init call. Both
     * stay null until initSDK(SDKParams) has run.
     */
    private String productCode;
    private String productKey;
    public static int OVERLAY_PERMISSION_REQ_CODE = 2312;
    /**
     * Request code for the runtime permission request below. onRequestPermissionResult ignores
     * results that carry any other code.
     */
    private static final int CODE_SODA_PERMISSION = 1000026;
    /**
     * Only these two permissions are checked and requested before init.
     */
    private static final String[] SODA_PERMISSIONS = { Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};
    private QuicksSDK() {
    }

    public static QuicksSDK getInstance() {
        if (instance == null) {
            instance = new QuicksSDK();
        }
        return instance;
    }

    public String getChannelId() {
        // Concatenation with "" gives the channel type in its string form.
        return Extend.getInstance().getChannelType() + "";
    }

    private void parseSDKParams(SDKParams params) {
        // Both keys are read by name from the SDK parameters.
        productCode = params.getString("QuickProductCode");
        productKey = params.getString("QuickProductKey");
    }

    /**
     * Installs the lifecycle callback and all channel notifiers but does not call Sdk.init itself.
     * Context is taken from SodaSDK throughout.
     */
    public void initSDK(Activity activity) {
        AppUtils.logD("call init");
        // init activity callback
        SodaSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {

            @Override
            public void onCreate() {
                Sdk.getInstance().onCreate(SodaSDK.getInstance().getContext());
            }

            @Override
            public void onRestart() {
                Sdk.getInstance().onRestart(SodaSDK.getInstance().getContext());
            }

            @Override
            public void onStart() {
                Sdk.getInstance().onStart(SodaSDK.getInstance().getContext());
            }

            @Override
            public void onPause() {
                Sdk.getInstance().onPause(SodaSDK.getInstance().getContext());
            }

            @Override
            public void onResume() {
                Sdk.getInstance().onResume(SodaSDK.getInstance().getContext());
            }

            @Override
            public void onStop() {
                Sdk.getInstance().onStop(SodaSDK.getInstance().getContext());
            }

            @Override
            public void onDestroy() {
                Sdk.getInstance().onDestroy(SodaSDK.getInstance().getContext());
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                Sdk.getInstance().onActivityResult(SodaSDK.getInstance().getContext(), requestCode, resultCode, data);
            }

            @Override
            public void onNewIntent(Intent intent) {
                Sdk.getInstance().onNewIntent(intent);
            }

            // This Bundle overload is not marked @Override and does the same as onCreate().
            public void onCreate(Bundle savedInstanceState) {
                Sdk.getInstance().onCreate(SodaSDK.getInstance().getContext());
            }

            @Override
            public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
                // Only the answer to the request made by checkAndRequestPermission is handled
                // here.
                if(requestCode != CODE_SODA_PERMISSION) return;

                // Any grant result other than PERMISSION_GRANTED shows the settings dialog and
                // leaves Sdk uninitialised. Init runs only when every entry is granted, and an
                // empty array counts as all granted.
                for (int index = 0; index < permissions.length; index++) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        showPermissionDialog(SodaSDK.getInstance().getContext());
                        return;
                    }
                }

                // Every requested permission was granted, so init runs with the stored product
                // code and key.
                Sdk.getInstance().init(SodaSDK.getInstance().getContext(), productCode, productKey);
            }
        });


        // Init results map to code 1 on success and 2 on failure. The failure text joins code and
        // message with no separator, so code "-1" with message "timeout" becomes "-1timeout".
        Platform.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                SodaSDK.getInstance().onResult(1, "success init");
            }

            @Override
            public void onFailed(String code, String message) {
                SodaSDK.getInstance().onResult(2, code + message);
            }
        });
        Platform.getInstance().setLoginNotifier(new LoginNotifier(){
            @Override
            public void onSuccess(UserInfo info) {
                // On success, a JSON string with UID, username and token goes to onLoginResult. A
                // JSON error is reported as code 5, the same code used for cancel and failure.
                try {
                    JSONObject obj  = new JSONObject();
                    obj.put("UID", info.getUID());
                    obj.put("username", info.getUserName());
                    obj.put("token", info.getToken());
                    SodaSDK.getInstance().onLoginResult(obj.toString());
                } catch (JSONException e) {
                    SodaSDK.getInstance().onResult(5, e.toString());
                }
            }

            @Override
            public void onCancel() {
                SodaSDK.getInstance().onResult(5, "login cancel");
            }

            @Override
            public void onFailed(String code, String message) {
                SodaSDK.getInstance().onResult(5, code + message);
            }
        });
        // A successful logout calls onLogout, and a failure reports code 9 with code and message
        // joined.
        Platform.getInstance().setLogoutNotifier(new LogoutNotifier(){
            @Override
            public void onSuccess() {
                SodaSDK.getInstance().onLogout();
            }

            @Override
            public void onFailed(String code, String message) {
                SodaSDK.getInstance().onResult(9, code + message);
            }
        });
        // A successful account switch is reported as a logout, and the new UserInfo is not passed
        // on. Cancel and failure share code 9 with logout failure.
        Platform.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {

            @Override
            public void onSuccess(UserInfo info) {
                SodaSDK.getInstance().onLogout();
            }

            @Override
            public void onCancel() {
                SodaSDK.getInstance().onResult(9, "switch cancel");
            }

            @Override
            public void onFailed(String code, String message) {
                SodaSDK.getInstance().onResult(9, code + message);
            }
        });
        // Pay outcomes are reported as 10 for success, 33 for cancel and 11 for failure. The
        // failure text is the product id and name joined.
        Platform.getInstance().setPayNotifier(new PayNotifier(){
            @Override
            public void onSuccess(String productID, String productName, String amount) {
                SodaSDK.getInstance().onResult(10, "pay success");
            }

            @Override
            public void onCancel(String msg) {
                SodaSDK.getInstance().onResult(33, "pay cancel");
            }

            @Override
            public void onFailed(String productID, String productName, String amount) {
                SodaSDK.getInstance().onResult(11, productID + productName);
            }
        });
        // A successful channel exit ends the process with status 0. A failed exit reports nothing.
        Platform.getInstance().setExitNotifier(new ExitNotifier(){
            @Override
            public void onSuccess() {
                System.exit(0);
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    /**
     * Called by QuickUser's constructor. Params are parsed first because both the direct init
     * below and the permission-result callback read productCode and productKey.
     */
    public void initSDK(SDKParams params) {
        parseSDKParams(params);
        initSDK(SodaSDK.getInstance().getContext());

        // Init runs at once only on a device below Marshmallow that is not MIUI. For example, a
        // pre-Marshmallow MIUI device still goes through the permission check.
        if(!PermissionUtils.isOverMarshmallow()&&!OSUtils.isMIUI()){
            Sdk.getInstance().init(SodaSDK.getInstance().getContext(), productCode, productKey);
        }else{
            checkAndRequestPermission();
        }
    }

    /**
     * Initialises immediately when none of SODA_PERMISSIONS needs requesting. Otherwise it
     * requests them on the main thread after 1500 ms, and init then waits for
     * onRequestPermissionResult.
     */
    private void checkAndRequestPermission(){
        if (!PermissionGen.isNeedPermissions(SodaSDK.getInstance().getContext(), SODA_PERMISSIONS)) {
            AppUtils.logD("soda sdk does not need to request permissions.");
            Sdk.getInstance().init(SodaSDK.getInstance().getContext(), productCode, productKey);
        }else{
            Handler handler = new Handler(Looper.getMainLooper());

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppUtils.logD("sodasdk need to request permissions.");
                    // requestPermissions and, later, finish are called on getContext, so SodaSDK's
                    // context must be an Activity here.
                    SodaSDK.getInstance().getContext().requestPermissions(SODA_PERMISSIONS, CODE_SODA_PERMISSION);
                }
            }, 1500);
        }
    }

    /**
     * The activity argument goes to User.login, while the network check uses SodaSDK's context.
     */
    public void login(Activity activity) {
        // When offline, code 0 is reported and the channel is never reached.
        if (!SDKTools.isNetworkAvailable(SodaSDK.getInstance().getContext())) {
            SodaSDK.getInstance().onResult(0, "The network now is unavailable");
            return;
        }
        AppUtils.logD("call login");
        User.getInstance().login(activity);
    }

    public void logout() {
        User.getInstance().logout(SodaSDK.getInstance().getContext());
    }

    /**
     * The payment runs against SodaSDK's context rather than the activity argument. When offline
     * it reports code 0 like login.
     */
    public void pay(Activity activity, PayParams payParams) {
        if (!SDKTools.isNetworkAvailable(SodaSDK.getInstance().getContext())) {
            SodaSDK.getInstance().onResult(0,"The network now is unavailable");
            return;
        }
        GameRoleInfo role = new GameRoleInfo();
        role.setServerID(payParams.getServerId());
        role.setServerName(payParams.getServerName());
        role.setGameRoleName(payParams.getRoleName());
        role.setGameRoleID(payParams.getRoleId());
        // Role level and coin count become strings by concatenation, and the party name is the
        // fixed "无".
        role.setGameUserLevel(payParams.getRoleLevel()+"");
        role.setVipLevel(payParams.getVip());
        role.setGameBalance(payParams.getCoinNum() + "");
        role.setPartyName("无");


        // Order fields are copied straight from PayParams, with the game's order id set as the CP
        // order id and the extension as extras.
        OrderInfo orderInfo  = new OrderInfo();
        orderInfo.setCpOrderID(payParams.getOrderID());

        orderInfo.setGoodsName(payParams.getProductName());
        orderInfo.setCount(payParams.getBuyNum());
        orderInfo.setAmount(payParams.getPrice());
        orderInfo.setGoodsID(payParams.getProductId());
        orderInfo.setExtrasParams(payParams.getExtension());

        Payment.getInstance().pay(SodaSDK.getInstance().getContext(), orderInfo, role);
    }

    public void switchAccount() {
    }

    /**
     * Maps UserExtraData onto a GameRoleInfo, filling party, gender, profession and friend-list
     * names with fixed values, and stores it with the channel.
     */
    public void submitExtraData(UserExtraData data) {
        GameRoleInfo role = new GameRoleInfo();
        role.setServerID(data.getServerID() + "");
        role.setServerName(data.getServerName());
        role.setGameRoleName(data.getRoleName());
        role.setGameRoleID(data.getRoleID());
        role.setGameBalance(data.getMoneyNum() + "");
        role.setVipLevel(data.getVip());
        role.setGameUserLevel(data.getRoleLevel());
        role.setPartyName("无");
        role.setRoleCreateTime(data.getRoleCreateTime() + "");

        // The party role id reuses the role id.
        role.setPartyId(data.getPartyID());
        role.setGameRoleGender("男");
        role.setGameRolePower(data.getPower());
        role.setPartyRoleId(data.getRoleID());
        role.setPartyRoleName("无");
        role.setProfessionId(data.getProfessionID());
        role.setProfession("无");
        role.setFriendlist("无");
        // Data type 2 sends the flag as true and every other type sends false. For example, type 3
        // is sent with false.
        if (data.getDataType() == 2) {
            User.getInstance().setGameRoleInfo(SodaSDK.getInstance().getContext(), role, true);
        } else {
            User.getInstance().setGameRoleInfo(SodaSDK.getInstance().getContext(), role, false);
        }
    }

    /**
     * Builds one string from the localised names of the denied permissions requested above.
     */
    private String parseDeniedPermissionNames() {
        // Only permissions that are still denied are named. Their localised names are appended
        // with no separator, in the order findDeniedPermissions returns them, and a denied
        // permission outside the five branches adds nothing.
        List<String> deniedPermissions = PermissionUtils.findDeniedPermissions(SodaSDK.getInstance().getContext(), SODA_PERMISSIONS);
        StringBuilder builder = new StringBuilder();
        for(String permission: deniedPermissions){
              if(Manifest.permission.READ_PHONE_STATE.equals(permission)){
                  builder.append(SodaSDK.getInstance().getLocalization("permission_name1"));
              }else if(Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)){
                  builder.append(SodaSDK.getInstance().getLocalization("permission_name2"));
              }else if(Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)){
                  builder.append(SodaSDK.getInstance().getLocalization("permission_name3"));
              }else if(Manifest.permission.READ_SMS.equals(permission)){
                  builder.append(SodaSDK.getInstance().getLocalization("permission_name4"));
              }else if(Manifest.permission.CAMERA.equals(permission)){
                  builder.append(SodaSDK.getInstance().getLocalization("permission_name5"));
              }
        }

        return builder.toString();
    }

    /**
     * Both buttons finish the activity and exit the process. The settings button first opens this
     * app's details page in system settings.
     */
    private void showPermissionDialog(final Activity activity) {
        try {
            String title = SodaSDK.getInstance().getLocalization("permission_title");
            String tipFormat = SodaSDK.getInstance().getLocalization("permission_tip1");
            String settingsText = SodaSDK.getInstance().getLocalization("permission_tip2");
            String exitText = SodaSDK.getInstance().getLocalization("permission_tip3");
            // tipFormat needs a format specifier for the denied names. A malformed pattern throws,
            // the exception is caught at the end, and no dialog appears.
            String message = String.format(tipFormat, parseDeniedPermissionNames());

            AlertDialog.Builder builder = new AlertDialog.Builder(SodaSDK.getInstance().getContext());
            builder.setTitle(title);
            builder.setMessage(message);
            // Dismissing the dialog leaves the app running with Sdk never initialised.
            builder.setCancelable(true);
            builder.setPositiveButton(exitText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.d("SodaSDK","user cancel to open permission. so app kill self.");
                    SodaSDK.getInstance().getContext().finish();
                    System.exit(0);
                }
            });
            builder.setNeutralButton(settingsText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The "package:" URI points the settings screen at this app's own details
                    // page.
                    intent.setData(Uri.parse("package:" + SodaSDK.getInstance().getContext().getPackageName()));
                    SodaSDK.getInstance().getContext().startActivity(intent);
                    SodaSDK.getInstance().getContext().finish();
                    System.exit(0);
                }
            });
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void exit(){
        // 判断是否存在渠道的退出UI
        // 如果没有，则使用sodasdk提供的退出页面
        if(Platform.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(SodaSDK.getInstance().getContext());
        }else {
            // Sdk.exit runs from the alert's onGameExit callback. A successful channel exit then
            // ends the process through the ExitNotifier.
            SodaSDK.getInstance().OnGameExitAlert(new SodaExitListener(){

                @Override
                public void onGameExit() {
                    Sdk.getInstance().exit(SodaSDK.getInstance().getContext());
                }
            });
        }
    }

    /**
     *  获取实名信息
     * @param jsonParams  该参数预留，sdk不使用
     */
    public void queryAntiAddiction(String jsonParams) {

        // Function 105 is called only when the channel reports support for it. Otherwise no
        // anti-addiction result is delivered.
        if(Extend.getInstance().isFunctionSupported(105)){
            Extend.getInstance().callFunctionWithParamsCallBack(SodaSDK.getInstance().getContext(), 105, new BaseCallBack() {
                @Override
                public void onSuccess(Object... args) {
                    if(args!=null && args.length>0){

                        // args[0] is cast to JSONObject. A missing age or realName key throws
                        // JSONException, which is swallowed, so no result is sent.
                        JSONObject json = (JSONObject) args[0];
                        Log.d("json", "==========" + json.toString());
                        try {
                            int age = json.getInt("age");
                            boolean realName = json.getBoolean("realName");
                            SodaAntiParams params = new SodaAntiParams();
                            // Age is reduced to two values: under 18 gives 1 and anything else
                            // gives 18, so age 16 gives 1 and age 30 gives 18. A realName of true
                            // gives 1 and false gives 0.
                            params.setAge(age < 18? 1: 18);
                            params.setIsRealName(realName? 1: 0);
                            SodaSDK.getInstance().onAntiResult(params);

                        }catch (JSONException e){

                        }
                    }
                }


                @Override
                public void onFailed(Object... args) {

                }
            });
        }

    }


    public void realNameRegister(String jsonParams){

    }

}
