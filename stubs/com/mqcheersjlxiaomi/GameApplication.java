// Stand-in for the Quick channel SDK, which cannot be had here.
package com.mqcheersjlxiaomi;

import android.app.Application;

public class GameApplication extends Application {
}
