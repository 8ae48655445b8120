/*
 * Splash screen on a white background. When the splash stops, it starts JamLaunchActivity and
 * finishes itself, so the splash leaves the back stack.
 */
package com.ixmevia.sdk;

import android.content.Intent;
import android.graphics.Color;

import com.isyuu.common.JamLaunchActivity;
import com.mqcheersjlxiaomi.GameSplashActivity;
import com.ixmevia.sdk.utils.AppUtils;

public class QuickSplashActivity extends GameSplashActivity {
	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}

	@Override
	public void onSplashStop() {
		AppUtils.logD("onSplashStop");
		Intent intent = new Intent(this, JamLaunchActivity.class);
		this.startActivity(intent);
		this.finish();
	}
}
