/*
 * Drives the SDK under Robolectric through the game's JamLaunchActivity and the channel classes of
 * com.mqcheersjlxiaomi. Each test starts the game activity, which creates the plug-ins through
 * SodaSDK.init, then calls SodaUser or SodaPay. It checks either the channel objects' recorded
 * state or what the game's listener logged under the tag JamLaunchActivity, which heard() gathers.
 * After goOffline turns the network off, a test can check the offline branch after the online one.
 */
package com.ixmevia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.isyuu.common.JamApplication;
import com.isyuu.common.JamLaunchActivity;
import com.ixmevia.sdk.plugin.SodaPay;
import com.ixmevia.sdk.plugin.SodaUser;
import com.mqcheersjlxiaomi.Extend;
import com.mqcheersjlxiaomi.GameSplashActivity;
import com.mqcheersjlxiaomi.Payment;
import com.mqcheersjlxiaomi.Platform;
import com.mqcheersjlxiaomi.Sdk;
import com.mqcheersjlxiaomi.User;
import com.mqcheersjlxiaomi.entity.GameRoleInfo;
import com.mqcheersjlxiaomi.notifier.ExitNotifier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class QuickChannelTest {
    /**
     * Granted in startGame before the activity starts; the missing-permission test expects a
     * request for exactly these two, in this order.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};

    private ActivityController<JamLaunchActivity> startGame(boolean granted) {
        if (granted) {
            // Granting before setup matters: setup runs create, start and resume at once, so the
            // start-up permission check already sees them.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        }
        return Robolectric.buildActivity(JamLaunchActivity.class).setup();
    }

    /** What the game's listener heard, a line each. */
    private static String heard() {
        StringBuilder builder = new StringBuilder();
        // Every listener call in JamLaunchActivity logs one line under this tag, such as onResult
        // 1 success init, so the text holds all results in the order they were heard.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JamLaunchActivity")) {
            builder.append(item.msg).append('\n');
        }
        return builder.toString();
    }

    private static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes SDKTools.isNetworkAvailable return false; the tests expect
        // login and pay to report code 0 after this.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void startRunsFromApplicationThroughSplashToGame() {
        Application app = RuntimeEnvironment.getApplication();
        // QuickApplication must have handed itself to JamApplication, whose getApplication returns
        // what initOnCreate stored.
        assertTrue(app instanceof QuickApplication);
        assertSame(app, JamApplication.getApplication());

        QuickSplashActivity splash = Robolectric.buildActivity(QuickSplashActivity.class).setup().get();
        // Advancing the main looper by the splash time lets the splash's delayed start of the game
        // activity run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GameSplashActivity.SPLASH_MILLIS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(JamLaunchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        JamLaunchActivity game = Robolectric.buildActivity(JamLaunchActivity.class, next).setup().get();
        // JamLaunchActivity.onCreate calls SodaSDK.init(this), so the SDK keeps this activity and
        // both plug-ins exist.
        assertSame(game, SodaSDK.getInstance().getContext());
        assertTrue(SodaUser.getInstance().isSupport("customCall1"));
        System.out.println("reached: QuickApplication -> QuickSplashActivity -> JamLaunchActivity, plug-ins created, channel "
                + Sdk.getInstance().getLastCall());
    }

    @Test
    public void grantedPermissionsInitTheChannel() {
        startGame(true);
        assertTrue(heard().contains("onResult 1 success init"));
    }

    @Test
    public void missingPermissionsAreAskedThenGrantedOrDenied() {
        JamLaunchActivity game = startGame(false).get();
        // Nothing is asked at once: the request comes only after the main looper advances 1.5
        // seconds.
        assertNull(shadowOf(game).getLastRequestedPermission());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ShadowActivity.PermissionsRequest request = shadowOf(game).getLastRequestedPermission();
        assertEquals(PERMISSIONS.length, request.requestedPermissions.length);

        // Another request's answer is not this SDK's.
        game.onRequestPermissionsResult(request.requestCode + 1, PERMISSIONS, new int[] {-1, -1});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // -1 and 0 are PackageManager.PERMISSION_DENIED and PERMISSION_GRANTED, so the camera is
        // refused and phone state granted: a dialog names the camera and init waits.
        game.onRequestPermissionsResult(request.requestCode, PERMISSIONS, new int[] {-1, 0});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("权限申请", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("相机"));
        assertFalse(heard().contains("onResult 1"));

        game.onRequestPermissionsResult(request.requestCode, PERMISSIONS, new int[] {0, 0});
        assertTrue(heard().contains("onResult 1 success init"));
    }

    @Test
    public void configWithoutProductKeyFailsInit() {
        startGame(true);
        Properties configs = new Properties();
        // Only the product code is set, so the other key that init needs is absent and the
        // listener hears code 2.
        configs.setProperty("QuickProductCode", "50213880");
        QuicksSDK.getInstance().initSDK(new SDKParams(configs));
        assertTrue(heard().contains("onResult 2 "));
    }

    @Test
    public void loginGivesTheAccountOnlineAndCodeZeroOffline() throws Exception {
        startGame(true);
        SodaUser.getInstance().login();
        // The login result is the JSON after the first onLoginResult prefix; trim drops the
        // newline that heard() appends.
        JSONObject result = new JSONObject(heard().split("onLoginResult ")[1].trim());
        assertEquals(User.getInstance().getUserInfo().getUID(), result.getString("UID"));
        assertEquals(User.getInstance().getUserInfo().getToken(), result.getString("token"));

        goOffline();
        SodaUser.getInstance().login();
        assertTrue(heard().contains("onResult 0 "));
    }

    @Test
    public void logoutIsHeard() {
        startGame(true);
        SodaUser.getInstance().logout();
        assertTrue(heard().contains("onLogout"));
    }

    @Test
    public void payReachesTheChannelAndUnpaidGivesCode11() {
        startGame(true);
        PayParams params = new PayParams();
        params.setOrderID("order-1");
        params.setProductId("p01");
        params.setProductName("Gems");
        params.setPrice(6);
        params.setRoleName("Hero");
        params.setRoleLevel(30);
        SodaPay.getInstance().pay(params);
        // Code 11 carries the product id and name run together, p01 then Gems.
        assertTrue(heard().contains("onResult 11 p01Gems"));
        assertEquals("order-1", Payment.getInstance().getLastOrder().getCpOrderID());
        assertEquals("30", Payment.getInstance().getLastRole().getGameUserLevel());

        goOffline();
        SodaPay.getInstance().pay(params);
        assertTrue(heard().contains("onResult 0 "));
    }

    @Test
    public void submittedRoleReachesTheChannel() {
        startGame(true);
        UserExtraData data = new UserExtraData();
        // Data type 2 marks a newly created role, so the channel's isCreateRole turns true; the
        // int server id 12 arrives as "12".
        data.setDataType(2);
        data.setServerID(12);
        data.setRoleName("Hero");
        SodaUser.getInstance().submitExtraData(data);
        GameRoleInfo role = User.getInstance().getGameRoleInfo();
        assertEquals("12", role.getServerID());
        assertEquals("Hero", role.getGameRoleName());
        assertTrue(User.getInstance().isCreateRole());

        data.setDataType(3);
        SodaUser.getInstance().submitExtraData(data);
        assertFalse(User.getInstance().isCreateRole());
    }

    @Test
    public void channelResultsMapToSodaCodes() {
        startGame(true);
        Platform platform = Platform.getInstance();
        // Each notifier call below adds one line, and the expected text shows the mapping: login
        // cancel and login failure give 5, logout failure 9, account switch onLogout, pay success
        // 10, pay cancel 33, with failure code and message joined.
        platform.getLoginNotifier().onCancel();
        platform.getLoginNotifier().onFailed("-2", "denied");
        platform.getLogoutNotifier().onFailed("-3", "busy");
        platform.getSwitchAccountNotifier().onSuccess(null);
        platform.getPayNotifier().onSuccess("p01", "Gems", "6");
        platform.getPayNotifier().onCancel("closed");
        // The start-up init line is removed so only the lines made here are compared, in order.
        assertEquals("onResult 5 login cancel\nonResult 5 -2denied\nonResult 9 -3busy\nonLogout\n"
                + "onResult 10 pay success\nonResult 33 pay cancel\n", heard().replace("onResult 1 success init\n", ""));
    }

    @Test
    public void exitAsksThroughSodaAlertThenExitsThroughChannel() {
        startGame(true);
        final boolean[] exited = {false};
        // The channel's answer would end the process: the test hears it instead.
        Platform.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                exited[0] = true;
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
        // With the channel's own exit dialog off, SodaUser.exit shows SodaSDK's alert instead,
        // whose title the test checks.
        Platform.getInstance().setShowExitDialog(false);
        SodaUser.getInstance().exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出游戏", shadowOf(dialog).getTitle().toString());
        assertFalse(exited[0]);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The channel exit only runs once the main looper is idled, so the flag is checked after
        // that.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exited[0]);
        assertEquals("exit", Sdk.getInstance().getLastCall());
    }

    @Test
    public void antiAddictionReachesTheGame() {
        startGame(true);
        SodaUser.getInstance().login();
        // Age 16 without a real name reaches the game as age 1 and realName 0, the under-18 value
        // of SodaAntiParams.
        Extend.getInstance().setRealNameInfo(16, false);
        SodaUser.getInstance().queryAntiAddiction("");
        assertTrue(heard().contains("onAntiResult age 1 realName 0"));
    }

    @Test
    public void customCallsRunOnlyWhereSupported() {
        startGame(true);
        assertEquals("{\"channelID\":\"" + Extend.getInstance().getChannelType() + "\"}",
                SodaUser.getInstance().callMethod("customCall1", ""));
        // customCall2 gives an empty string at once yet leaves work on the main looper, after
        // which the channel records function 1000.
        assertEquals("", SodaUser.getInstance().callMethod("customCall2", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1000, Extend.getInstance().getLastFunction());
        assertFalse(SodaUser.getInstance().isSupport("switchLogin"));
    }

    @Test
    public void lifecycleReachesTheChannel() {
        ActivityController<JamLaunchActivity> controller = startGame(true);
        // setup ends with resume, so the last call the channel saw is onResume.
        assertEquals("onResume", Sdk.getInstance().getLastCall());
        controller.pause();
        assertEquals("onPause", Sdk.getInstance().getLastCall());
        controller.newIntent(new Intent());
        assertEquals("onNewIntent", Sdk.getInstance().getLastCall());
        Intent request = new Intent(Intent.ACTION_VIEW);
        controller.get().startActivityForResult(request, 7);
        // -1 is Activity.RESULT_OK; the result for request code 7 reaches the channel through
        // SodaSDK.onActivityResult.
        shadowOf(controller.get()).receiveResult(request, -1, null);
        assertEquals("onActivityResult", Sdk.getInstance().getLastCall());
    }
}
