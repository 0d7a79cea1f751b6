/*
 * Gives each test a fresh activity built through setup, so create, start and resume have already
 * run. It then fetches the WebView, the object registered under android and the recording shadow's
 * script list. Subclasses use these fields and last().
 */
package com.waiyulou.android;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import app.webbridge.BridgeCommands;

/** Starts MainActivity in Robolectric and finds the bridge that it registered for the page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public abstract class RunningAppTest {
  protected MainActivity activity;
  protected WebView webView;
  protected BridgeCommands bridge;
  protected List<String> scripts;

  @Before
  public void startApp() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    webView = activity.findViewById(R.id.webview);
    // The cast fails if the object registered under android has another type.
    bridge = (BridgeCommands) shadowOf(webView).getJavascriptInterface("android");
    scripts = ((RecordingWebView) Shadow.extract(webView)).scripts;
  }

  protected String last() {
    // Throws IndexOutOfBoundsException when no script has been sent yet.
    return scripts.get(scripts.size() - 1);
  }
}
