// Replacement for the Aliyun OSS SDK (its server is not to be had here): the bucket is a local folder.
package com.alibaba.sdk.android.oss;

/**
 * The setters only store values, which the local OSSClient ignores; in the OSS SDK they shape the
 * network client's timeouts, concurrent requests and retries.
 */
public class ClientConfiguration {
  public int connectionTimeout;
  public int socketTimeout;
  public int maxConcurrentRequest;
  public int maxErrorRetry;

  public void setConnectionTimeout(int connectionTimeout) {
    this.connectionTimeout = connectionTimeout;
  }

  public void setSocketTimeout(int socketTimeout) {
    this.socketTimeout = socketTimeout;
  }

  public void setMaxConcurrentRequest(int maxConcurrentRequest) {
    this.maxConcurrentRequest = maxConcurrentRequest;
  }

  public void setMaxErrorRetry(int maxErrorRetry) {
    this.maxErrorRetry = maxErrorRetry;
  }
}
