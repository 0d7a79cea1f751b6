/*
 * Drives the WebView client's onPageFinished by hand and checks the scripts it injects. In
 * production the page gets the build number, ten libraries, a decryptor and the vant CSS; in
 * development it gets only the build number. The environment is the static field g0_2.d.a, which a
 * test may change and the @After method sets back.
 */
package com.waiyulou.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.g0_2;

import java.io.InputStream;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class PageClientTest extends RunningAppTest {
  /**
   * The exact text expected as the first script, line break and indentation included; 12 is the
   * build number.
   */
  private static final String BUILD = "window.buildversion=12;\n        check_if_native_version_is_too_old();";

  private List<String> finishPage() {
    // The client comes from the shadow, where MainActivity set it, so this runs the app's own
    // code.
    shadowOf(webView).getWebViewClient().onPageFinished(webView, "http://127.0.0.1:8080/");
    return scripts;
  }

  @After
  public void restoreEnvironment() {
    // The field is static, so a changed value would otherwise reach later tests in the same run.
    g0_2.d.a = "production";
  }

  @Test
  public void pageFinishedHidesSplashAndInjectsLibrariesDecryptorAndCss() throws Exception {
    finishPage();

    assertEquals(View.GONE, activity.findViewById(R.id.splash_screen).getVisibility());
    // Build number, ten libraries (test.js is not shipped), decryptor, CSS.
    assertEquals(13, scripts.size());
    assertEquals(BUILD, scripts.get(0));
    InputStream vue = activity.getAssets().open("jsdeps/vue.min.js");
    // Index 5 must match the shipped vue.min.js byte for byte when read as UTF-8.
    assertEquals(new String(vue.readAllBytes(), "UTF-8"), scripts.get(5));
    // Only the start of the decryptor script is checked.
    assertTrue(scripts.get(11).startsWith("const secret=\"PLACEHOLDER_SECRET\";//"));
    String css = scripts.get(12);
    assertTrue(css.startsWith("var vantstyle = document.createElement('style');"));
    // The CSS's own quotes are escaped, so the string ends only at the closing quote.
    String body = css.substring(css.indexOf("innerHTML = '") + 13, css.indexOf("';\n"));
    assertTrue(body.contains(".van-button"));
    // Escaped backslashes are removed before escaped quotes, so a bare quote that follows an
    // escaped backslash still fails the check.
    assertTrue(body.replace("\\\\", "").replace("\\'", "").indexOf('\'') < 0);
  }

  @Test
  public void developmentBuildSendsOnlyTheBuildNumber() {
    // In development, everything after the build number is skipped.
    g0_2.d.a = "development";
    assertEquals(List.of(BUILD), finishPage());
  }
}
