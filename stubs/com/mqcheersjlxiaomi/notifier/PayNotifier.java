// Stand-in for the Quick channel SDK, which cannot be had here.
package com.mqcheersjlxiaomi.notifier;

public interface PayNotifier {
    void onSuccess(String productID, String productName, String amount);
    void onCancel(String msg);
    void onFailed(String productID, String productName, String amount);
}
