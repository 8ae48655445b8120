// Stand-in for the Quick channel SDK, which cannot be had here.
package com.mqcheersjlxiaomi.notifier;

import com.mqcheersjlxiaomi.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo info);
    void onCancel();
    void onFailed(String code, String message);
}
