// Replacement for the Aliyun OSS SDK (its server is not to be had here): the bucket is a local folder.
package com.alibaba.sdk.android.oss;

/** A failure on this side, such as a file that cannot be read. */
public class ClientException extends Exception {
  /**
   * Only the cause form exists here; the SDK class can also be built from a message alone.
   */
  public ClientException(Throwable cause) {
    super(cause);
  }
}
