// Stand-in for the Agora RTC SDK (a voice service and the microphone, not to be had here).
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
  public static class AudioVolumeInfo {
    public int uid;
    public int volume;
  }

  /**
   * Holds no fields, unlike Agora's RtcStats with its duration and byte counts.
   */
  public static class RtcStats {
  }

  public void onConnectionLost() {
  }

  public void onTokenPrivilegeWillExpire(String token) {
  }

  public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
  }

  public void onError(int err) {
  }

  public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
  }

  public void onLeaveChannel(RtcStats stats) {
  }

  public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
  }
}
