// Stand-in for the WeChat OpenSDK (sign-in and pay, not to be had here): nothing is sent to WeChat.
package com.tencent.mm.opensdk.modelmsg;

/**
 * No checkArgs here, so thumbData size goes unchecked.
 */
public class WXMediaMessage {
  public IMediaObject mediaObject;
  public String title;
  public String description;
  public byte[] thumbData;

  public WXMediaMessage(IMediaObject mediaObject) {
    this.mediaObject = mediaObject;
  }
}
