/*
 * Checks the WeChat commands against WeChatHolder.api, whose installed flag a test can set and
 * whose sentRequests list keeps every request in order. Without WeChat, the commands only send
 * failure toasts. With it, the check shows the page's WeChat login option, and login, payment and
 * mini program share each send one request.
 */
package com.waiyulou.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;

import org.junit.Test;

import wechat.WeChatHolder;

public class WeChatTest extends RunningAppTest {
  @Test
  public void notInstalledGivesTheToasts() {
    bridge.jsHandler("check_wechat_installed");
    bridge.jsHandler("wechat_login_init");
    bridge.jsHandler("wxpay_init&&&&&p-----n-----t-----s");
    // The three commands together give exactly these two toasts.
    assertEquals(List.of("godface.Toast.fail('Wechat not installed, please use others.');",
        "godface.Toast.fail('Wechat not installed');"), scripts);
    assertTrue(WeChatHolder.api.sentRequests.isEmpty());
  }

  @Test
  public void installedCheckLoginPayAndShare() {
    WeChatHolder.api.setInstalled(true);
    bridge.jsHandler("check_wechat_installed");
    assertEquals(List.of("godface.components.OAuth.show_wechat()"), scripts);

    bridge.jsHandler("wechat_login_init");
    // Login asks for the snsapi_userinfo scope.
    assertEquals("snsapi_userinfo", ((SendAuth.Req) WeChatHolder.api.sentRequests.get(0)).scope);

    // The fields are prepay id, nonce, timestamp and sign, copied into the PayReq in that order.
    bridge.jsHandler("wxpay_init&&&&&prepay1-----nonce1-----1700000000-----sign1");
    PayReq pay = (PayReq) WeChatHolder.api.sentRequests.get(1);
    assertEquals(List.of("prepay1", "nonce1", "1700000000", "sign1"),
        List.of(pay.prepayId, pay.nonceStr, pay.timeStamp, pay.sign));

    // Of the six fields, the second is the page path, the third and fourth are title and
    // description, and the last, screenshot, asks for a thumbnail.
    bridge.jsHandler("wx_share_mp&&&&&gh_1-----pages/a-----Title-----Text-----http://127.0.0.1/-----screenshot");
    SendMessageToWX.Req share = (SendMessageToWX.Req) WeChatHolder.api.sentRequests.get(2);
    assertEquals("Title", share.message.title);
    assertEquals("Text", share.message.description);
    assertEquals("pages/a", ((WXMiniProgramObject) share.message.mediaObject).path);
    Bitmap thumb = BitmapFactory.decodeByteArray(share.message.thumbData, 0, share.message.thumbData.length);
    // The thumbnail is expected to be 400 pixels wide.
    assertEquals(400, thumb.getWidth());
  }
}
