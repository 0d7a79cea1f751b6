/*
 * Receives Agora RTC engine callbacks and forwards some of them to the web page as JavaScript
 * calls through WebBridge. A token nearing expiry fires a renewal event, a volume report becomes a
 * nested array of uid and volume pairs, and a successful join sends the local UID and then starts
 * a new recording through RtcManager. The other overridden callbacks do nothing.
 */
package app.agora;

import app.webbridge.WebBridge;

import io.agora.rtc.IRtcEngineEventHandler;

public class RtcEventHandler extends IRtcEngineEventHandler {

  @Override
  public void onConnectionLost() {
  }

  @Override
  public void onTokenPrivilegeWillExpire(String token) {
    // Asks the web side to renew the Agora token.
    String eventType = "AcRoom:renew_agora_token";
    String cmd = String.format("godface.trigger_event('%s')", eventType);
    WebBridge.instance.evaluateJs(cmd);
  }

  @Override
  public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    // For example, speakers uid 5 at volume 120 and uid 7 at volume 30 produce [[5,120],[7,30]].
    // An empty array produces [].
    String speakerList = "[";
    for (int i = 0; i < speakers.length; i++) {
      speakerList += String.format("[%s,%s]", speakers[i].uid, speakers[i].volume);
      if (i < speakers.length - 1) speakerList += ",";
    }
    String action = String.format("godface.setVolumne(%s)", speakerList + "]");
    WebBridge.instance.evaluateJs(action);
  }

  @Override
  public void onError(int err) {
  }

  @Override
  public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    // Passes the local UID to the web side.
    String cmd = String.format("godface.syncUID('%s')", String.valueOf(uid));
    WebBridge.instance.evaluateJs(cmd);

    // RtcManager.instance and its rtcEngine must already be assigned, or this call throws a
    // NullPointerException.
    RtcManager.instance.startNewRecording();
  }

  @Override
  public void onLeaveChannel(RtcStats stats) {
  }

  @Override
  public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
  }

}
