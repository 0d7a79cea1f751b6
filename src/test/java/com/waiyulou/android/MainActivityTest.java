/*
 * Checks the state right after MainActivity's setup: the splash still shows, the page address is
 * loaded with JavaScript on, and the object registered as android is a BridgeCommands. Each helper
 * singleton must point at this very activity or WebView, and the WeChat API must exist. assertSame
 * catches a singleton left over from an earlier activity.
 */
package com.waiyulou.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;

import app.agora.RtcManager;
import app.webbridge.AppSession;
import app.webbridge.WebBridge;
import app.webbridge.BridgeCommands;
import imagepicker.ImagePickerHolder;
import permission.PermissionHost;
import upload.OssUploader;
import wechat.WeChatHolder;

public class MainActivityTest extends RunningAppTest {
  /** The app's start: run this test alone to start the app in its host. */
  @Test
  public void startShowsSplashLoadsPageAndRegistersBridge() {
    // The splash stays until the page finishes loading, which PageClientTest drives by hand.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.splash_screen).getVisibility());
    assertEquals("http://127.0.0.1:8080/", shadowOf(webView).getLastLoadedUrl());
    assertTrue(webView.getSettings().getJavaScriptEnabled());
    assertTrue(bridge instanceof BridgeCommands);
    assertSame(activity, AppSession.instance.activity);
    assertSame(webView, WebBridge.instance.webView);
    assertSame(activity, RtcManager.instance.activity);
    assertSame(activity, OssUploader.instance.activity);
    assertSame(activity, PermissionHost.instance.activity);
    assertSame(activity, ImagePickerHolder.instance.activity);
    assertNotNull(WeChatHolder.api);
  }
}
