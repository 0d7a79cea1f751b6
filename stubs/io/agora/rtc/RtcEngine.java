// Stand-in for the Agora RTC SDK (a voice service and the microphone, not to be had here). It
// keeps the state that the app sets, reports a join and a leave to the config's handler at once,
// and "records" by creating an empty file at the asked path.
package io.agora.rtc;

import io.agora.rtc.audio.AudioRecordingConfiguration;

import java.io.File;
import java.io.IOException;

public class RtcEngine {
  public final RtcEngineConfig config;
  public String channel;
  public String token;
  /**
   * Starts true, though Agora's video module stays off until enableVideo is called.
   */
  public boolean videoEnabled = true;
  public boolean speakerphone;
  public int volumeIndicationInterval;
  public int audioProfile;
  public int audioScenario;
  public boolean localAudioEnabled = true;
  public boolean localAudioMuted;
  public String recordingPath;

  private RtcEngine(RtcEngineConfig config) {
    this.config = config;
  }

  public static RtcEngine create(RtcEngineConfig config) throws Exception {
    if (config.mAppId == null || config.mAppId.isEmpty()) {
      throw new IllegalArgumentException("no app id");
    }
    return new RtcEngine(config);
  }

  public int disableVideo() {
    videoEnabled = false;
    return 0;
  }

  public int setDefaultAudioRoutetoSpeakerphone(boolean speakerphone) {
    this.speakerphone = speakerphone;
    return 0;
  }

  /**
   * smooth and reportVad are ignored.
   */
  public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
    volumeIndicationInterval = interval;
    return 0;
  }

  public int setAudioProfile(int profile, int scenario) {
    audioProfile = profile;
    audioScenario = scenario;
    return 0;
  }

  /** The account's hash, made non-negative, stands for the uid that the service would assign. */
  public int joinChannelWithUserAccount(String token, String channel, String userAccount) {
    this.token = token;
    this.channel = channel;
    // This runs on the caller's thread before join returns, whereas Agora reports the join later
    // from its own thread.
    config.mEventHandler.onJoinChannelSuccess(channel, userAccount.hashCode() & Integer.MAX_VALUE, 0);
    return 0;
  }

  public int leaveChannel() {
    channel = null;
    config.mEventHandler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
    return 0;
  }

  public int renewToken(String token) {
    this.token = token;
    return 0;
  }

  public int enableLocalAudio(boolean enabled) {
    localAudioEnabled = enabled;
    return 0;
  }

  public int muteLocalAudioStream(boolean muted) {
    localAudioMuted = muted;
    return 0;
  }

  /**
   * recordingQuality and recordingPosition are ignored.
   */
  public int startAudioRecording(AudioRecordingConfiguration configuration) {
    try {
      new File(configuration.filePath).createNewFile();
    } catch (IOException e) {
      return -1;
    }
    recordingPath = configuration.filePath;
    return 0;
  }

  public int stopAudioRecording() {
    recordingPath = null;
    return 0;
  }
}
