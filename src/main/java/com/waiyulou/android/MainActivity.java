/*
 * Hosts the page and connects it to native code. onCreate points every shared singleton at this
 * activity before the page can call the bridge, and the two result callbacks route permission and
 * picker outcomes back to the holders that started them.
 */
package com.waiyulou.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.WebView;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.agora.RtcManager;
import app.webbridge.AppSession;
import app.webbridge.PageClient;
import app.webbridge.WebBridge;
import app.webbridge.BridgeCommands;
import imagepicker.ImagePickerHolder;
import permission.PermissionHost;
import upload.OssUploader;
import wechat.WeChatHolder;

/**
 * Shows the splash over the WebView, creates the singletons that the bridge uses, and loads the
 * page, which calls back through BridgeCommands under the name "android".
 */
public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Every static instance is set before loadUrl, since BridgeCommands reads them as soon as page
    // script calls it.
    AppSession.instance = new AppSession(this);
    WebBridge.instance = new WebBridge(this);
    WebBridge.instance.webView = findViewById(R.id.webview);
    WebBridge.baseUrl = getString(R.string.base_url);
    RtcManager.instance = new RtcManager(this);
    OssUploader.instance = new OssUploader(this);
    PermissionHost.instance = new PermissionHost(this);
    ImagePickerHolder.instance = new ImagePickerHolder(this);
    WeChatHolder.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

    WebView webView = WebBridge.instance.webView;
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new PageClient(this));
    // Page script reaches the bridge as window.android.jsHandler(command).
    webView.addJavascriptInterface(new BridgeCommands(), "android");
    webView.loadUrl(WebBridge.baseUrl);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the first result is checked. A denial sends nothing to the page.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      PermissionHost.instance.onPermissionGranted(requestCode);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick or a result without a URI is dropped, so the stored page callback is never
    // called.
    if (resultCode == RESULT_OK && data != null && data.getData() != null) {
      ImagePickerHolder.instance.onImagePicked(requestCode, data.getData());
    }
  }
}
