package upload;

import com.alibaba.sdk.android.oss.OSSClient;
import com.waiyulou.android.MainActivity;

/**
 * Holds the OSS client, bucket name and activity behind a shared static instance.
 */
public class OssUploader {
    public static OssUploader instance = null;

    public String bucketName;
    public OSSClient ossClient;
    public MainActivity activity;

    public OssUploader(MainActivity activity) {
        this.activity = activity;
    }
}
