// Stand-in for the Agora RTC SDK (a voice service and the microphone, not to be had here).
package io.agora.rtc;

import android.content.Context;

public class RtcEngineConfig {
  public Context mContext;
  public String mAppId;
  public IRtcEngineEventHandler mEventHandler;
  public LogConfig mLogConfig;

  /**
   * Empty, whereas Agora's LogConfig carries filePath and level.
   */
  public static class LogConfig {
  }
}
