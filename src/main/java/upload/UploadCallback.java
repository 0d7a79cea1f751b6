/*
 * Completion callback for an OSS put-object upload of a local file. On success it deletes the file
 * at filePath. On failure it prints the client exception's stack trace and logs the service
 * error's code, request id, host id and raw message.
 */
package upload;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

public class UploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    public final String filePath;

    public UploadCallback(OssUploader ossUploader, String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The local file is removed only once the upload reports success, so a failed upload
        // leaves it in place.
        File file = new File(filePath);
        file.delete();
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // 请求异常。
        if (clientException != null) {
            // 本地异常，如网络异常等。
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            // 服务异常。
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        }
    }
}
