// Stand-in for the game that hosts the SDK.
package com.isyuu.common;

import android.app.Application;
import android.util.Log;

public class JamApplication {
    private static Application application;

    public static void initOnCreate(Application app) {
        application = app;
        Log.d("JamApplication", "game initialised in " + app.getClass().getSimpleName());
    }

    public static Application getApplication() {
        return application;
    }
}
