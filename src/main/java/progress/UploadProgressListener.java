/*
 * Receives progress callbacks from the OSS client for the recording upload that cut_rec_upload
 * starts and writes each one to the debug log.
 */
package progress;

import android.util.Log;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import upload.OssUploader;

/** Logs how far an upload of the recording has come. */
public class UploadProgressListener implements OSSProgressCallback<PutObjectRequest> {
  public final OssUploader ossUploader;

  public UploadProgressListener(OssUploader ossUploader) {
    this.ossUploader = ossUploader;
  }

  @Override
  public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
    // Both sizes are byte counts for the put request, logged under the tag "PutObject".
    Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
  }
}
