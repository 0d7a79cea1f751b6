// Stand-in for the WeChat OpenSDK (sign-in and pay, not to be had here): nothing is sent to WeChat.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
  /**
   * Ignores appId and checkSignature, which the OpenSDK uses.
   */
  public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
    return new IWXAPI();
  }
}
