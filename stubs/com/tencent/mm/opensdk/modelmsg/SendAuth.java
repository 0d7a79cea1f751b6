// Stand-in for the WeChat OpenSDK (sign-in and pay, not to be had here): nothing is sent to WeChat.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * No Resp class here, unlike the OpenSDK.
 */
public final class SendAuth {
  public static class Req extends BaseReq {
    public String scope;
    public String state;
  }
}
