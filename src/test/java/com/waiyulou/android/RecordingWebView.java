/*
 * A Robolectric shadow for WebView that records each script passed to evaluateJavascript, in
 * order, before the usual shadow handling. It also lets setFrame run View's real code, so the view
 * gets a size. Tests read the list through Shadow.extract on the WebView.
 */
package com.waiyulou.android;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** Keeps every script the page is sent, and gives the WebView its frame so it can be drawn. */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {
  /**
   * There is one list per WebView and it is never cleared, so it holds everything sent since the
   * activity started.
   */
  public final List<String> scripts = new ArrayList<>();
  @RealObject WebView real;

  @Implementation
  @Override
  protected void evaluateJavascript(String script, ValueCallback<String> callback) {
    scripts.add(script);
    super.evaluateJavascript(script, callback);
  }

  @Implementation
  protected boolean setFrame(int l, int t, int r, int b) {
    // @Direct runs View's original setFrame instead of any shadowed version.
    return reflector(ViewReflector.class, real).setFrame(l, t, r, b);
  }

  @ForType(View.class)
  interface ViewReflector {
    @Direct
    boolean setFrame(int l, int t, int r, int b);
  }
}
