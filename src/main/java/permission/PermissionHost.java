/*
 * Shared by BridgeCommands and MainActivity for permissions. BridgeCommands builds the full
 * permission name and requests it, and grants are reported to the page as events through
 * onPermissionGranted.
 */
package permission;

import android.webkit.CookieManager;

import com.waiyulou.android.MainActivity;

import app.webbridge.WebBridge;

/** Asks for the app's permissions on the page's behalf and tells the page what was granted. */
public class PermissionHost {
  public static PermissionHost instance;
  public MainActivity activity;

  public PermissionHost(MainActivity activity) {
    this.activity = activity;
  }

  /** Readies the cookie store before the bridge reads or writes cookies. */
  public void init() {
    // Both save_cookies and load_cookies call this before they touch the cookie manager.
    CookieManager.getInstance().setAcceptCookie(true);
  }

  /** "RECORD_AUDIO" gives "android.permission.RECORD_AUDIO". */
  public String toManifestPermission(String key) {
    return "android.permission." + key;
  }

  /** Tells the page which request (102 microphone, 103 storage, 104 any other) was granted. */
  public void onPermissionGranted(int requestCode) {
    // Code 102 raises the page event 'android_perm_granted:102'.
    String cmd = String.format("godface.trigger_event('android_perm_granted:%d')", requestCode);
    WebBridge.instance.evaluateJs(cmd);
  }
}
