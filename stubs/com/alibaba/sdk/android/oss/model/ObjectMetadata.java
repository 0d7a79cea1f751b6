// Replacement for the Aliyun OSS SDK (its server is not to be had here): the bucket is a local folder.
package com.alibaba.sdk.android.oss.model;

import java.util.HashMap;
import java.util.Map;

public class ObjectMetadata {
  /**
   * Headers are only collected here; the local OSSClient never reads them, while the SDK sends
   * them with the upload.
   */
  public final Map<String, String> headers = new HashMap<>();

  public void setContentType(String value) {
    headers.put("Content-Type", value);
  }

  public void setContentMD5(String value) {
    headers.put("Content-MD5", value);
  }

  public void setContentEncoding(String value) {
    headers.put("Content-Encoding", value);
  }

  public void setContentDisposition(String value) {
    headers.put("Content-Disposition", value);
  }
}
