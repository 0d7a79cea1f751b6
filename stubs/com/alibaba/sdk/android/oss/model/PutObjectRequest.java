// Replacement for the Aliyun OSS SDK (its server is not to be had here): the bucket is a local folder.
package com.alibaba.sdk.android.oss.model;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

public class PutObjectRequest {
  public final String bucketName;
  public final String objectKey;
  public final String uploadFilePath;
  public ObjectMetadata metadata;
  public OSSProgressCallback<PutObjectRequest> progressCallback;

  /**
   * Only the file-path form exists here; the SDK also takes the upload as a byte array.
   */
  public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
    this.bucketName = bucketName;
    this.objectKey = objectKey;
    this.uploadFilePath = uploadFilePath;
  }

  public void setMetadata(ObjectMetadata metadata) {
    this.metadata = metadata;
  }

  /**
   * The local client calls it after each 64 KiB block, on the calling thread.
   */
  public void setProgressCallback(OSSProgressCallback<PutObjectRequest> progressCallback) {
    this.progressCallback = progressCallback;
  }
}
