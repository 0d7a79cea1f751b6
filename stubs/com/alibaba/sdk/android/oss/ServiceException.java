// Replacement for the Aliyun OSS SDK (its server is not to be had here): the bucket is a local folder.
package com.alibaba.sdk.android.oss;

/** A failure that the server reports. */
public class ServiceException extends Exception {
  private final String errorCode;
  private final String requestId;
  private final String hostId;
  private final String rawMessage;

  /**
   * Unlike the SDK class, this one has no HTTP status code, and its message is just the error
   * code.
   */
  public ServiceException(String errorCode, String requestId, String hostId, String rawMessage) {
    super(errorCode);
    this.errorCode = errorCode;
    this.requestId = requestId;
    this.hostId = hostId;
    this.rawMessage = rawMessage;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public String getRequestId() {
    return requestId;
  }

  public String getHostId() {
    return hostId;
  }

  public String getRawMessage() {
    return rawMessage;
  }
}
