// Replacement for the Aliyun OSS SDK (its server is not to be had here): the bucket is a local folder.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
  void onProgress(T request, long currentSize, long totalSize);
}
