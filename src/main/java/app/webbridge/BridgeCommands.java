/*
 * Runs native actions that the page's script asks for by sending one text command. jsHandler
 * splits the command at "&&&&&" into a name and an argument string, and most branches split the
 * argument again at "-----" into positional fields. Each branch works on static singletons that
 * MainActivity sets before the page loads: AppSession for stored preferences, WebBridge for the
 * WebView and script evaluation, RtcManager for calls and recording, OssUploader, PermissionHost,
 * ImagePickerHolder and WeChatHolder. Results go back to the page as evaluated script, either
 * directly or through tasks posted to the UI thread, while permission, picker and WeChat replies
 * arrive later through other callbacks. init_oss_rec must build the OSS client before
 * cut_rec_upload uses it, and join_agora_call is where the call engine is created.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineConfig;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import contentcompat.PermissionChecker;
import credentials.PasswordProvider;
import imagepicker.ImagePickerHolder;
import upload.OssUploader;
import upload.UploadCallback;
import permission.PermissionHost;
import progress.UploadProgressListener;
import app.agora.RtcEventHandler;
import app.agora.RtcManager;
import wechat.WeChatHolder;

/**
 * 本类用于处理 js端主动调用java端代码的操作
 * 
 */
public class BridgeCommands {
  /**
   * Called by page script through the name the interface is registered under. The first field
   * picks the branch, and a name that matches no branch does nothing. Branches that need an
   * argument throw ArrayIndexOutOfBoundsException when the command lacks the "&&&&&" part or has
   * too few "-----" fields.
   */
  @JavascriptInterface
  public void jsHandler(String command) {
    // The separator has no regex metacharacters, so it splits literally:
    // "save_key_val&&&&&theme-----dark" gives ["save_key_val", "theme-----dark"]. Later branches
    // split command again, which yields the same com[1].
    String[] com = command.split("&&&&&");
    Integer buildNumber = 0;
    // Copies the WebView's cookies for the base URL into preferences under "cookies", where
    // load_cookies reads them back on a later start. apply writes asynchronously.
    if (com[0].equals("save_cookies")) {
      PermissionHost.instance.init();
      AppSession appSession = AppSession.instance;
      // The cookie manager returns every cookie for the URL as one "a=1; b=2" header string, or
      // null when there are none.
      String cookies = CookieManager.getInstance().getCookie(WebBridge.baseUrl);
      appSession.editor.putString("cookies", cookies);
      appSession.editor.apply();
    }
    else if(com[0].equals("android_open_settings")) {
      PermissionHost permissionHost = PermissionHost.instance;
      Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      settingsIntent.setData(Uri.fromParts("package", "com.waiyulou.android", null));
      permissionHost.activity.startActivity(settingsIntent);
    }
    else if(com[0].equals("android_request_perm")) {
      PermissionHost permissionHost = PermissionHost.instance;
      String permissionKey = com[1];
      String permission = permissionHost.toManifestPermission(permissionKey);
      // "RECORD_AUDIO" maps to 102, "WRITE_EXTERNAL_STORAGE" to 103 and any other key to 104. The
      // same code comes back in MainActivity.onRequestPermissionsResult and is handed to the page
      // by onPermissionGranted, which is how the page tells grants apart. For example, "CAMERA"
      // becomes "android.permission.CAMERA" with code 104.
      Integer requestCode = permissionKey.equals("RECORD_AUDIO") ? 102 : permissionKey.equals("WRITE_EXTERNAL_STORAGE") ? 103 : 104;
      // 0 is PackageManager.PERMISSION_GRANTED. When the permission is already held, the page is
      // told at once and no dialog is shown.
      if (PermissionChecker.checkSelfPermission(permissionHost.activity, permission) != 0) {
        String[] permissions = {permission};
        Activity activity = permissionHost.activity;
        for (int i = 0; i < permissions.length; i++) {
          if (TextUtils.isEmpty(permissions[i])) {
            throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions)
                + " must not contain null or empty values");
          }
        }
        // The answer arrives asynchronously in MainActivity.onRequestPermissionsResult, which
        // tells the page only about grants.
        activity.requestPermissions(permissions, requestCode);
      }
      else {
        permissionHost.onPermissionGranted(requestCode);
      }
    }
    else if (com[0].equals("load_cookies")) {
      PermissionHost.instance.init();
      AppSession appSessionInstance = AppSession.instance;
      String cookies = appSessionInstance.preferences.getString("cookies", "");
      // Stored "a=1; b=2" splits into "a=1" and " b=2", and each part is set on its own because
      // setCookie takes one cookie per call. With nothing stored, the split yields a single empty
      // string.
      String[] cookieList = cookies.split(";");
      CookieManager cookieManager = CookieManager.getInstance();
      for(int i = 0; i < cookieList.length ; i++) {
        System.out.println(cookieList[i]);
        cookieManager.setCookie(WebBridge.baseUrl, cookieList[i]);
      }
      WebBridge.instance.activity.runOnUiThread(new EvaluateJsTask(WebBridge.instance, "godface.checkCookie()"));
      // The fixed build number is formatted with %d, giving
      // "...commit('set_android_build_number',12);".
      buildNumber = 12;
      String script = String.format("godface.store.commit('set_android_build_number',%d);",buildNumber);
      WebBridge.instance.evaluateJs(script);
      WebBridge.instance.activity.runOnUiThread(new EvaluateJsTask(WebBridge.instance, "window.device='android'"));
      WebBridge.instance.activity.runOnUiThread(new EvaluateJsTask(WebBridge.instance, "godface.store.state.device='android'"));
    }
    else if (com[0].equals("check_wechat_installed")) {
      // The page only shows the WeChat login option when the WeChat app is installed; otherwise
      // nothing is sent back.
      if (WeChatHolder.api.isWXAppInstalled()) {
        WebBridge.instance.activity.runOnUiThread(new EvaluateJsTask(WebBridge.instance, "godface.components.OAuth.show_wechat()"));
      }
    }
    else if (com[0].equals("logout")) {
      // Logging out removes the stored cookies and the WebView cache, clears and flushes the live
      // cookie store, and then has the page recheck its cookies.
      AppSession appSession = AppSession.instance;
      appSession.editor.remove("cookies");
      appSession.editor.apply();
      WebBridge.instance.activity.runOnUiThread(new ClearCacheTask(WebBridge.instance));
      CookieManager cookieManager = CookieManager.getInstance();
      // A null callback means no notice is wanted when the removal finishes.
      cookieManager.removeAllCookies(null);
      cookieManager.flush();
      WebBridge.instance.activity.runOnUiThread(new EvaluateJsTask(WebBridge.instance, "godface.checkCookie()"));
    }
    else if (com[0].equals("go_update")) {
      AppSession appSession = AppSession.instance;
      String maybeExtra = "any";
      // The argument is optional. A bare "go_update" leaves com with one element, and "any" is
      // used. Only "any" opens the store listing, so any other value does nothing.
      if (com.length != 1) maybeExtra = com[1];
      if (maybeExtra.equals("any")) {
        Uri uri = Uri.parse("market://details?id=com.waiyulou.android");
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appSession.activity.startActivity(myAppLinkToMarket);
      }
    }
    else if (com[0].equals("init_oss_rec")) {
      // Expects five fields: access key id, key secret, security token, endpoint and bucket. The
      // first three form STS temporary credentials.
      String coming = command.split("&&&&&")[1];
      OssUploader ossUploader = OssUploader.instance;
      String[] parts = coming.split("-----");
      String accessKeyId = parts[0];
      String accessKeySecret = parts[1];
      String securityToken = parts[2];
      String endpoint = parts[3];
      ossUploader.bucketName = parts[4];
      OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
      ClientConfiguration conf = new ClientConfiguration();
      // Uses 15-second connect and socket timeouts, at most 5 requests at once, and up to 2
      // retries after an error.
      conf.setConnectionTimeout(15000);
      conf.setSocketTimeout(15000);
      conf.setMaxConcurrentRequest(5);
      conf.setMaxErrorRetry(2);
      // The client and bucket are kept on OssUploader, where cut_rec_upload reads them. A later
      // init_oss_rec replaces both.
      ossUploader.ossClient = new OSSClient(ossUploader.activity, endpoint, credentialProvider, conf);
    }
    else if (com[0].equals("cut_rec_upload")) {
      // Expects an object name and a flag. "lesson1-----0" uploads the current recording as
      // "lesson1.aac" and then starts a new one, while any flag other than "0" leaves recording
      // stopped.
      String coming = command.split("&&&&&")[1];
      RtcManager rtcManager = RtcManager.instance;
      String[] parts = coming.split("-----");
      String objectName = parts[0];
      String recordFlag = parts[1];
      String objectKey = objectName + ".aac";
      // Recording stops before the upload so that the file at filePath is complete when it is
      // read.
      rtcManager.rtcEngine.stopAudioRecording();
      OssUploader ossUploader = OssUploader.instance;
      String recordingPath = rtcManager.filePath;
      ObjectMetadata metadata = new ObjectMetadata();
      metadata.setContentType("application/octet-stream");
      metadata.setContentMD5("");
      metadata.setContentEncoding("");
      metadata.setContentDisposition("");
      PutObjectRequest putRequest = new PutObjectRequest(ossUploader.bucketName, objectKey, recordingPath);
      putRequest.setMetadata(metadata);
      putRequest.setProgressCallback(new UploadProgressListener(ossUploader));
      // The put runs in the background. UploadProgressListener logs its progress, and
      // UploadCallback receives the outcome along with the local path.
      ossUploader.ossClient.asyncPutObject(putRequest, new UploadCallback(ossUploader, recordingPath));
      if (recordFlag.equals("0")) {
        rtcManager.startNewRecording();
      }
    }
    else if(com[0].equals("toggle_mute_mic")) {
      String coming = command.split("&&&&&")[1];
      // "1" mutes the local audio stream, and any other value unmutes it.
      RtcManager.instance.rtcEngine.muteLocalAudioStream(coming.equals("1"));
    }
    else if (com[0].equals("join_agora_call")) {
      // Expects five fields: app id, token, channel, user account and a mute flag.
      String coming = command.split("&&&&&")[1];
      RtcManager rtcManager = RtcManager.instance;
      String[] parts = coming.split("-----");
      String appid = parts[0];
      String token = parts[1];
      String channel = parts[2];
      String userIds = parts[3];
      String mute = parts[4];
      // A non-empty channelName marks an engine created by an earlier join, so the current channel
      // is left before joining again.
      if (!rtcManager.channelName.equals(""))
        rtcManager.rtcEngine.leaveChannel();
      // The engine is created only while channelName is empty; otherwise the existing engine is
      // reused for the new channel.
      if (rtcManager.channelName.equals("")) {
        try {
          RtcEngineConfig config = new RtcEngineConfig();
          config.mContext = rtcManager.activity;
          config.mAppId = appid;
          config.mEventHandler = new RtcEventHandler();
          config.mLogConfig = new RtcEngineConfig.LogConfig();
          rtcManager.rtcEngine = RtcEngine.create(config);

          // channelName receives the app id, not the channel, and serves here only as the sign
          // that an engine exists.
          rtcManager.channelName = appid;
          rtcManager.rtcEngine.disableVideo();
          rtcManager.rtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
          // Volume reports arrive every 500 ms with smoothing factor 3 and without local voice
          // activity detection.
          rtcManager.rtcEngine.enableAudioVolumeIndication(500, 3, false);
          rtcManager.rtcEngine.setAudioProfile(1, 0);
        } catch (Exception e) {
          // Clearing the marker lets the next join try to create the engine again, and the command
          // then fails with a RuntimeException.
          rtcManager.channelName = "";
          throw new RuntimeException("Check the error");
        }
      }
      // RtcManager's file counter restarts at 0 on every join.
      rtcManager.fileIndex = 0;
      rtcManager.rtcEngine.joinChannelWithUserAccount(token, channel, userIds);
      // With mute "1", the channel is joined with local audio capture switched off;
      // enable_agora_audio switches it back on.
      if ("1".equals(mute)) rtcManager.rtcEngine.enableLocalAudio(false);
      else rtcManager.rtcEngine.enableLocalAudio(true);
    }
    else if (com[0].equals("renew_agora_token")) {
      // Only the second field is read: "x-----abc" renews with "abc".
      String coming = command.split("&&&&&")[1];
      RtcManager rtcManager = RtcManager.instance;
      String[] parts = coming.split("-----");
      String newToken = parts[1];
      rtcManager.rtcEngine.renewToken(newToken);
    }
    else if (com[0].equals("close_agora_call")) {
      RtcManager rtcManager = RtcManager.instance;
      // The channel is left only when an engine was created; the engine itself is kept for later
      // joins.
      if (!rtcManager.channelName.equals("")) {
        rtcManager.rtcEngine.leaveChannel();
      }
    }
    else if (com[0].equals("enable_agora_audio")) {
      RtcManager rtcManager = RtcManager.instance;
      rtcManager.rtcEngine.enableLocalAudio(true);
    }
    else if (com[0].equals("wechat_login_init")) {
      if (!WeChatHolder.api.isWXAppInstalled()) {
        WebBridge.instance.activity.runOnUiThread(new EvaluateJsTask(WebBridge.instance, "godface.Toast.fail('Wechat not installed, please use others.');"));
      }
      else {
        
        // Asks WeChat for authorization with the user-info scope. WeChat's answer does not come
        // back through this method.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        WeChatHolder.api.sendReq(req);
      }
    }
    else if(com[0].equals("wxpay_init")) {
      // The argument is split before the install check, so a command without "&&&&&" throws even
      // when WeChat is missing.
      String coming = command.split("&&&&&")[1];

      if (!WeChatHolder.api.isWXAppInstalled()) {
        WebBridge.instance.activity.runOnUiThread(new EvaluateJsTask(WebBridge.instance, "godface.Toast.fail('Wechat not installed');"));
      }
      else {
        // Expects prepay id, nonce, timestamp and signature, in that order. The package value is
        // the fixed "Sign=WXPay" string that WeChat app payment uses.
        String[] ks = coming.split("-----");
        final PayReq payRequest = new PayReq();
        payRequest.appId = "YOUR_WECHAT_APP_ID";
        payRequest.partnerId = "YOUR_WECHAT_PARTNER_ID";
        payRequest.packageValue = "Sign=WXPay";
        payRequest.prepayId = ks[0];
        payRequest.nonceStr = ks[1];
        payRequest.timeStamp = ks[2];
        payRequest.sign = ks[3];
        WeChatHolder.api.sendReq(payRequest);
      }
    }
    else if (com[0].equals("vibrate")) {
      String coming = command.split("&&&&&")[1];
      AppSession appSession = AppSession.instance;
      coming = coming.split("-----")[0];
      // "0" gives 50 ms, "1" gives 150 ms, "2" gives 250 ms, and any other value a 10 ms pulse.
      // VibrationEffect needs API 26.
      Integer vibrationDuration = 10;
      if ("0".equals(coming)) vibrationDuration = 50;
      else if ("1".equals(coming)) vibrationDuration = 150;
      else if ("2".equals(coming)) vibrationDuration = 250;

      Vibrator v = (Vibrator) appSession.activity.getSystemService(Context.VIBRATOR_SERVICE);
      v.vibrate(VibrationEffect.createOneShot(vibrationDuration, VibrationEffect.DEFAULT_AMPLITUDE));
    }
    else if (com[0].equals("reload_webview")) {
      WebBridge.instance.activity.runOnUiThread(new ReloadTask(WebBridge.instance));
    }
    else if (com[0].equals("save_key_val")) {
      // Stores the value in the same preferences as the cookies, so the key "cookies" would
      // replace the saved cookies. For example, "theme-----dark" stores "dark" under "theme".
      String coming = command.split("&&&&&")[1];
      AppSession appSession = AppSession.instance;
      String[] parts = coming.split("-----");
      String key = parts[0];
      String val = parts[1];
      appSession.editor.putString(key, val);
      appSession.editor.apply();
    }
    else if (com[0].equals("request_key")) {
      String coming = command.split("&&&&&")[1];
      AppSession appSession = AppSession.instance;
      String[] parts = coming.split("-----");
      String key = parts[0];
      // Replies with receive_val(id, value), where the id is the second field and a missing key
      // gives "". Both values pass through jsString, so a stored "it's" arrives as it\'s and the
      // quoted script stays intact.
      String script = String.format("godface.receive_val('%s','%s')", jsString(parts[1]), jsString(appSession.preferences.getString(key, "")));
      WebBridge.instance.evaluateJs(script);
    }
    else if (com[0].equals("get_pw")) {
      String coming = command.split("&&&&&")[1];
      String[] parts = coming.split("-----");

      // The first field selects "1" to "5"; any other selector replies with an empty string. The
      // second field is the id that receive_val echoes back.
      String password = "";

      if (parts[0].equals("1")) {
        password = PasswordProvider.generate();
      }
      else if (parts[0].equals("2")) {
        password = "PLACEHOLDER_PASSWORD_2";
      }
      else if (parts[0].equals("3")) {
        password = "PLACEHOLDER_PASSWORD_3";
      }
      else if (parts[0].equals("4")) {
        password = "PLACEHOLDER_PASSWORD_4";
      }
      else if (parts[0].equals("5")) {
        password = "PLACEHOLDER_PASSWORD_5";
      }

        String script = String.format("godface.receive_val('%s','%s')",jsString(parts[1]),password);
        WebBridge.instance.evaluateJs(script);
      
    }
    else if (com[0].equals("android_pick_image")) {
      // Stores the page function to call and opens an image chooser with request code 100.
      // MainActivity.onActivityResult passes the picked image to ImagePickerHolder.onImagePicked,
      // which calls the stored function with the image's Base64 text.
      String coming = command.split("&&&&&")[1];
      ImagePickerHolder imagePicker = ImagePickerHolder.instance;
      imagePicker.imageCallback = coming.split("-----")[0];
      Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
      pickIntent.setType("image/*");
      pickIntent.putExtra("return-data", true);
      imagePicker.activity.startActivityForResult(Intent.createChooser(pickIntent, "Select Picture"), 100);
    }
    else if (com[0].equals("android_pick_image_2")) {
      // Same as android_pick_image, but with code 101 and imageCallback2, so two pickers keep
      // separate callbacks.
      String coming = command.split("&&&&&")[1];
      ImagePickerHolder imagePicker = ImagePickerHolder.instance;
      imagePicker.imageCallback2 = coming.split("-----")[0];
      Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
      pickIntent.setType("image/*");
      pickIntent.putExtra("return-data", true);
      imagePicker.activity.startActivityForResult(Intent.createChooser(pickIntent, "Select Picture"), 101);
    }
    else if (com[0].equals("set_native_status_bar_color")) {
      String coming = command.split("&&&&&")[1];
      // Sets the WebView's background colour. parseColor accepts forms such as "#RRGGBB",
      // "#AARRGGBB" or colour names, and throws IllegalArgumentException for anything else.
      WebBridge.instance.webView.setBackgroundColor(Color.parseColor(coming));
    }
    else if (com[0].equals("web_wants_screenshot")) {
      String coming = command.split("&&&&&")[1];
      View view = WebBridge.instance.webView;
      view.setDrawingCacheEnabled(true);
      view.buildDrawingCache(true);
      // The cache bitmap is copied because disabling the drawing cache on the next line destroys
      // it.
      Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
      view.setDrawingCacheEnabled(false);
      ByteArrayOutputStream baos=new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
      byte[] imageStrByte = baos.toByteArray();
      String imageStr = Base64.encodeToString(imageStrByte, Base64.NO_WRAP);
      // The screenshot goes out as a full-quality PNG in single-line Base64 to the function named
      // in the first field, so "onShot" becomes onShot('<base64>').
      String commandRunner = String.format("%s('%s')",coming.split("-----")[0],imageStr);
      WebBridge.instance.evaluateJs(commandRunner);
      
    }
    else if (com[0].equals("wx_share_mp")) {
      String coming = command.split("&&&&&")[1];
      // Expects six fields: mini program user name, path, title, description, fallback web page
      // URL and a thumbnail mode. Only the mode "screenshot" shares anything.
      String[] parts = coming.split("-----");
      String userName = parts[0];
      String path = parts[1];
      String title = parts[2];
      String description = parts[3];
      String webpageUrl = parts[4];
      if (parts[5].equals("screenshot")) {
        View view = WebBridge.instance.webView;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webpageUrl;
        // In the WeChat SDK, type 0 is the released mini program.
        miniProgram.miniprogramType = 0;
        miniProgram.userName = userName;
        miniProgram.path = path;
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = title;
        message.description = description;
        // 缩略图宽度固定为400，高度按截图比例缩放
        Integer thumbWidth = 400;
        // Integer arithmetic truncates the height: a 1080 by 1920 capture gives 1920 * 400 / 1080
        // = 711.
        Integer thumbHeight = bitmap.getHeight() * thumbWidth / bitmap.getWidth();
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, thumbWidth, thumbHeight, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] thumbData = baos.toByteArray();
        thumb.recycle();
        message.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction id, which WeChat
        // echoes back in its reply.
        req.transaction = "" + System.currentTimeMillis();
        req.message = message;
        // Scene 0 is WXSceneSession, which shares into a chat.
        req.scene = 0;
        WeChatHolder.api.sendReq(req);
      }
    }
     else if (com[0].equals("exit_waiyulou")) {
      // Ends the whole process at once, without running the activity's lifecycle callbacks.
      System.exit(0);
    }
  }

  /** Escapes backslashes, single quotes and line breaks for a single-quoted JS string. */
  static String jsString(String value) {
    // Backslashes are replaced first; otherwise the backslashes added for quotes and line breaks
    // would be doubled too. For example, a'b\c becomes a\'b\\c.
    return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
  }
}
