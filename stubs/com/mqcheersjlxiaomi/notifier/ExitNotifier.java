// Stand-in for the Quick channel SDK, which cannot be had here.
package com.mqcheersjlxiaomi.notifier;

public interface ExitNotifier {
    void onSuccess();
    void onFailed(String code, String message);
}
