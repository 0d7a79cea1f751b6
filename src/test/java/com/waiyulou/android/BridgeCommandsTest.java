/*
 * Sends the page's command strings to the bridge's jsHandler and checks their effects:
 * preferences, cookies, the WebView and Vibrator shadows, started activities and the scripts that
 * RecordingWebView records. A command is its name, then &&&&& and arguments split by -----, such
 * as request_key&&&&&name-----cb1. Callback names travel in the arguments and come back either as
 * the first argument of godface.receive_val or as the function that is called. Each test gets a
 * new activity and an empty script list from RunningAppTest.
 */
package com.waiyulou.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Base64;
import android.webkit.CookieManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import app.webbridge.AppSession;

/** The page's commands, sent to the bridge that MainActivity registered. */
public class BridgeCommandsTest extends RunningAppTest {
  /**
   * Same address that MainActivity loads, as MainActivityTest checks; cookies are set and read for
   * it.
   */
  private static final String URL = "http://127.0.0.1:8080/";

  @Test
  public void cookiesAreSavedAndLoadedBack() {
    CookieManager cookies = CookieManager.getInstance();
    cookies.setCookie(URL, "sid=abc");
    // save_cookies copies the page's cookie string into the preference cookies and sends no
    // script, as the full list checked below shows.
    bridge.jsHandler("save_cookies");
    assertEquals("sid=abc", AppSession.instance.preferences.getString("cookies", null));

    // Clearing every cookie first proves that the value read back afterwards came from the
    // preference.
    cookies.removeAllCookies(null);
    bridge.jsHandler("load_cookies");
    assertEquals("sid=abc", cookies.getCookie(URL));
    // The list holds every script since start, so these four come from load_cookies, in this
    // order: a cookie check, build number 12, and the device name set twice.
    assertEquals(List.of("godface.checkCookie()", "godface.store.commit('set_android_build_number',12);",
        "window.device='android'", "godface.store.state.device='android'"), scripts);
  }

  @Test
  public void logoutDropsCookiesAndClearsTheWebView() {
    CookieManager.getInstance().setCookie(URL, "sid=abc");
    bridge.jsHandler("save_cookies");
    // Saving first makes sure there is a stored value for logout to remove.
    bridge.jsHandler("logout");

    assertFalse(AppSession.instance.preferences.contains("cookies"));
    assertTrue(shadowOf(webView).wasClearCacheCalled());
    assertTrue(shadowOf(webView).wasClearHistoryCalled());
    // null means that no cookie at all is left for the page.
    assertNull(CookieManager.getInstance().getCookie(URL));
    assertEquals("godface.checkCookie()", last());
  }

  @Test
  public void storedValueIsAnsweredAndMissingKeyGivesEmpty() {
    bridge.jsHandler("save_key_val&&&&&name-----Ann");
    bridge.jsHandler("request_key&&&&&name-----cb1");
    // receive_val gets the callback name first, then the stored value in single quotes.
    assertEquals("godface.receive_val('cb1','Ann')", last());
    bridge.jsHandler("request_key&&&&&other-----cb2");
    // A key that was never saved answers with an empty string, not with null.
    assertEquals("godface.receive_val('cb2','')", last());
  }

  @Test
  public void passwordsByNumber() {
    // The number picks one of the fixed values, and the callback name follows -----.
    bridge.jsHandler("get_pw&&&&&1-----cb");
    assertEquals("godface.receive_val('cb','PLACEHOLDER_PASSWORD_1')", last());
    bridge.jsHandler("get_pw&&&&&3-----cb");
    assertEquals("godface.receive_val('cb','PLACEHOLDER_PASSWORD_3')", last());
    bridge.jsHandler("get_pw&&&&&9-----cb");
    // A number with no value, such as 9, still answers, with an empty string.
    assertEquals("godface.receive_val('cb','')", last());
  }

  @Test
  public void permissionIsRequestedOrReportedGranted() {
    bridge.jsHandler("android_request_perm&&&&&RECORD_AUDIO");
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    // The name after &&&&& is a field name of Manifest.permission; RECORD_AUDIO is requested with
    // code 102.
    assertEquals(102, request.requestCode);
    assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
    // Nothing reaches the page until the system answers the request.
    assertTrue(scripts.isEmpty());

    activity.onRequestPermissionsResult(102, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    // The event carries the request code after android_perm_granted:, 102 here.
    assertEquals("godface.trigger_event('android_perm_granted:102')", last());

    // With WRITE_EXTERNAL_STORAGE already granted, the next command answers at once, with code
    // 103.
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    bridge.jsHandler("android_request_perm&&&&&WRITE_EXTERNAL_STORAGE");
    assertEquals("godface.trigger_event('android_perm_granted:103')", last());

    bridge.jsHandler("android_open_settings");
    Intent settings = shadowOf(activity).getNextStartedActivity();
    // The settings intent opens this app's details page, addressed as package: plus the
    // application id.
    assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
    assertEquals(Uri.parse("package:com.waiyulou.android"), settings.getData());
  }

  @Test
  public void updateOpensTheStoreOnlyForAny() {
    // With the argument beta nothing is started; only the bare command opens the store.
    bridge.jsHandler("go_update&&&&&beta");
    assertNull(shadowOf(activity).getNextStartedActivity());
    bridge.jsHandler("go_update");
    Intent market = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, market.getAction());
    // The market: URI names the app's own package.
    assertEquals(Uri.parse("market://details?id=com.waiyulou.android"), market.getData());
  }

  @Test
  public void vibrateDurations() {
    Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    bridge.jsHandler("vibrate&&&&&1-----x");
    // Argument 1 vibrates for 150 ms, and the trailing -----x does not change that.
    assertEquals(150, shadowOf(vibrator).getMilliseconds());
    bridge.jsHandler("vibrate&&&&&7");
    // Argument 7 gives the short 10 ms pulse.
    assertEquals(10, shadowOf(vibrator).getMilliseconds());
  }

  @Test
  public void reloadAndStatusColourReachTheWebView() {
    bridge.jsHandler("reload_webview");
    // One reload_webview gives exactly one reload.
    assertEquals(1, shadowOf(webView).getReloadInvocations());
    bridge.jsHandler("set_native_status_bar_color&&&&&#FF0000");
    // The colour text #FF0000 ends up as the WebView's background, which equals Color.RED.
    assertEquals(Color.RED, shadowOf(webView).getBackgroundColor());
  }

  @Test
  public void screenshotReachesThePageAsOneLinePng() {
    // The first argument names the page function that receives the image.
    bridge.jsHandler("web_wants_screenshot&&&&&gotShot-----x");
    String script = last();
    assertTrue(script.startsWith("gotShot('") && script.endsWith("')"));
    // Index 9 skips gotShot(' (seven letters, a bracket and a quote), and dropping the last two
    // characters removes ').
    byte[] png = Base64.decode(script.substring(9, script.length() - 2), Base64.DEFAULT);
    // The Base64 text must stay on one line, because a line break inside a single-quoted script
    // string would break the script.
    assertFalse(script.contains("\n"));
    // In any PNG file, bytes 1 to 3 spell PNG, right after the first signature byte.
    assertEquals("PNG", new String(png, 1, 3));
  }

  @Test
  public void pickedImageGoesToItsCallbackAndCancelSendsNothing() throws Exception {
    bridge.jsHandler("android_pick_image_2&&&&&onPicked2");
    // The chooser is started for a result with request code 101, which onActivityResult later
    // matches.
    ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
    assertEquals(101, chooser.requestCode);

    File image = new File(activity.getCacheDir(), "picked.png");
    // The bytes 1, 2, 3, 4 encode in Base64 as AQIDBA==, the value expected below.
    Files.write(image.toPath(), new byte[] {1, 2, 3, 4});
    // A cancelled result carries no data and must send nothing.
    activity.onActivityResult(101, Activity.RESULT_CANCELED, null);
    assertTrue(scripts.isEmpty());
    activity.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    // The image goes to onPicked2, the callback named in the command, not to a fixed function.
    assertEquals("onPicked2('AQIDBA==')", last());
  }
}
