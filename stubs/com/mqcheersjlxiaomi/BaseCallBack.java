// Stand-in for the Quick channel SDK, which cannot be had here.
package com.mqcheersjlxiaomi;

public interface BaseCallBack {
    void onSuccess(Object... args);
    void onFailed(Object... args);
}
