/*
 * Bundles the main activity with its private preferences store and a single editor, so other
 * classes can reach both through one object.
 */
package app.webbridge;

import android.content.Context;
import android.content.SharedPreferences;

import com.waiyulou.android.MainActivity;

/**
 * 持有主Activity及其键值存储（SharedPreferences）
 * 
 */
public class AppSession {
  public MainActivity activity;
  public SharedPreferences preferences;
  public SharedPreferences.Editor editor;
  public static AppSession instance;

  public AppSession(MainActivity _activity) {
    activity = _activity;
    preferences = _activity.getSharedPreferences("waiyulou-keys", Context.MODE_PRIVATE);
    // Edits made through this shared editor persist only after commit or apply is called.
    editor = this.preferences.edit();
  }
}
