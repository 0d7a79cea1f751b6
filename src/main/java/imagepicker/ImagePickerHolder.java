/*
 * Carries an image picked in the gallery back to page script. BridgeCommands stores a function
 * name and starts the picker. MainActivity.onActivityResult then calls onImagePicked, which reads
 * the whole file and calls that function with its Base64 text.
 */
package imagepicker;

import android.net.Uri;
import android.util.Base64;

import com.waiyulou.android.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.webbridge.WebBridge;

/** Keeps the page functions that receive a picked image: imageCallback for 100, imageCallback2 for 101. */
public class ImagePickerHolder {
  public static ImagePickerHolder instance;
  public MainActivity activity;
  public String imageCallback;
  public String imageCallback2;

  public ImagePickerHolder(MainActivity activity) {
    this.activity = activity;
  }

  /** Passes the picked file, as one line of Base64, to the page function stored for the request. */
  public void onImagePicked(int requestCode, Uri uri) {
    // A request code other than 100 or 101, or a callback that was never stored, leaves the page
    // uncalled.
    String callback = requestCode == 100 ? imageCallback : requestCode == 101 ? imageCallback2 : null;
    if (callback == null) {
      return;
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
      byte[] buffer = new byte[8192];
      // Reads in 8 KB chunks until read returns -1.
      for (int n; (n = in.read(buffer)) > 0; ) {
        bytes.write(buffer, 0, n);
      }
    } catch (IOException e) {
      // If the file cannot be read, the error is only logged and the page is not called.
      e.printStackTrace();
      return;
    }
    // NO_WRAP keeps the text on one line so it fits inside the single-quoted script argument.
    String imageStr = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    WebBridge.instance.evaluateJs(String.format("%s('%s')", callback, imageStr));
  }
}
