// Stand-in for the WeChat OpenSDK (sign-in and pay, not to be had here): nothing is sent to WeChat.
package com.tencent.mm.opensdk.modelmsg;

/**
 * Declares no methods, unlike the OpenSDK interface.
 */
public interface IMediaObject {
}
