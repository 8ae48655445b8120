// Stand-in for the Quick channel SDK, which cannot be had here.
package com.mqcheersjlxiaomi;

import android.app.Activity;

import com.mqcheersjlxiaomi.entity.GameRoleInfo;
import com.mqcheersjlxiaomi.entity.UserInfo;

import java.util.UUID;

/**
 * Signs in a guest account and keeps the role that the game submits.
 */
public class User {
    private static User instance;
    private UserInfo userInfo;
    private GameRoleInfo gameRoleInfo;
    private boolean createRole;

    public static User getInstance() {
        if (instance == null) {
            instance = new User();
        }
        return instance;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public GameRoleInfo getGameRoleInfo() {
        return gameRoleInfo;
    }

    public boolean isCreateRole() {
        return createRole;
    }

    /**
     * Signs in at once with a random guest and token and no login screen, unlike the Quick SDK,
     * which shows one.
     */
    public void login(Activity activity) {
        String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        userInfo = new UserInfo(uid, "guest_" + uid, UUID.randomUUID().toString());
        Platform.getInstance().getLoginNotifier().onSuccess(userInfo);
    }

    public void logout(Activity activity) {
        userInfo = null;
        Platform.getInstance().getLogoutNotifier().onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreate) {
        gameRoleInfo = role;
        createRole = isCreate;
    }
}
