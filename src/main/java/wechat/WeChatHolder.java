/*
 * Holds one API instance in a static field, which is null until code assigns it.
 */
package wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/** The WeChat API that MainActivity creates and the bridge's WeChat commands use. */
public final class WeChatHolder {
  public static IWXAPI api;
}
