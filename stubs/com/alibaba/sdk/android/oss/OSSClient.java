// Replacement for the Aliyun OSS SDK (its server is not to be had here): the bucket is a local folder.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stores each object as the file oss/<bucket>/<key> under the app's files dir. */
public class OSSClient {
  public final File root;

  public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider,
      ClientConfiguration conf) {
    // Endpoint, credentials and configuration are ignored; unlike the SDK client, which sends
    // requests to the endpoint, nothing leaves the device.
    this.root = new File(context.getFilesDir(), "oss");
  }

  /** Copies the file at once, reporting progress after each block, then calls the callback. */
  public void asyncPutObject(PutObjectRequest request,
      OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
    File source = new File(request.uploadFilePath);
    File target = new File(new File(root, request.bucketName), request.objectKey);
    long total = source.length();
    long done = 0;
    // If mkdirs fails, as when a plain file named oss already exists, opening the target throws
    // and the failure path runs.
    target.getParentFile().mkdirs();
    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
      byte[] buffer = new byte[64 * 1024];
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
        done += n;
        if (request.progressCallback != null) {
          request.progressCallback.onProgress(request, done, total);
        }
      }
    } catch (IOException e) {
      target.delete();
      // serviceException is always null here, since no server is involved.
      callback.onFailure(request, new ClientException(e), null);
      return;
    }
    callback.onSuccess(request, new PutObjectResult());
  }
}
