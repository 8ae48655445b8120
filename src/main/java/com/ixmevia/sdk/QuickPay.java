/*
 * Pay plugin that reports every method as supported and hands each payment to QuicksSDK, together
 * with the Activity given at construction.
 */
package com.ixmevia.sdk;

import android.app.Activity;

public class QuickPay implements IPay {

  private Activity context;

  public QuickPay(Activity context) {
    this.context = context;
  }

  @Override
  public boolean isSupportMethod(String method) {
    return true;
  }

  @Override
  public void pay(PayParams params) {
	  QuicksSDK.getInstance().pay(context,params);
  }

}
