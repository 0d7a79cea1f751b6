// Stand-in for the WeChat OpenSDK (sign-in and pay, not to be had here): nothing is sent to WeChat.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.List;

/** WeChat is not installed here unless a test calls setInstalled; sendReq keeps the requests. */
public class IWXAPI {
  /**
   * The OpenSDK has IWXAPI as an interface, with registerApp and handleIntent, which this class
   * lacks.
   */
  private boolean installed;
  public final List<BaseReq> sentRequests = new ArrayList<>();

  public void setInstalled(boolean installed) {
    this.installed = installed;
  }

  public boolean isWXAppInstalled() {
    return installed;
  }

  public boolean sendReq(BaseReq req) {
    sentRequests.add(req);
    return installed;
  }
}
