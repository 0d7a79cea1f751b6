// Replacement for the Aliyun OSS SDK (its server is not to be had here): the bucket is a local folder.
package com.alibaba.sdk.android.oss.common.auth;

/** The temporary credentials that the page hands over; the local bucket checks none. */
public class OSSStsTokenCredentialProvider {
  public final String accessKeyId;
  public final String accessKeySecret;
  public final String securityToken;

  /**
   * The values are only kept here; the SDK class hands them out as a federation token that signs
   * each request.
   */
  public OSSStsTokenCredentialProvider(String accessKeyId, String accessKeySecret, String securityToken) {
    this.accessKeyId = accessKeyId;
    this.accessKeySecret = accessKeySecret;
    this.securityToken = securityToken;
  }
}
