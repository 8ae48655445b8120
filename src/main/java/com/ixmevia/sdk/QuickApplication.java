/*
 * Application subclass that runs each GameApplication lifecycle step first and then relays attach,
 * configuration changes, creation and termination to the SodaSDK singleton. On create,
 * JamApplication is initialised before onAppCreateAll, which runs before onAppCreate.
 */
package com.ixmevia.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.isyuu.common.JamApplication;
import com.mqcheersjlxiaomi.GameApplication;

public class QuickApplication extends GameApplication {
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		SodaSDK.getInstance().onAppAttachBaseContext(this, base);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		SodaSDK.getInstance().onAppConfigurationChanged(this, newConfig);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		JamApplication.initOnCreate(this);
		SodaSDK.getInstance().onAppCreateAll(this);
		SodaSDK.getInstance().onAppCreate(this);

	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		SodaSDK.getInstance().onTerminate();
	}
}
