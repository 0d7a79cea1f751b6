// Replacement for the Aliyun OSS SDK (its server is not to be had here): the bucket is a local folder.
package com.alibaba.sdk.android.oss.model;

/**
 * Empty, unlike the OSS SDK result, which carries the ETag.
 */
public class PutObjectResult {
}
