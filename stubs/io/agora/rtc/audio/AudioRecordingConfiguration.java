// Stand-in for the Agora RTC SDK (a voice service and the microphone, not to be had here).
package io.agora.rtc.audio;

public class AudioRecordingConfiguration {
  public String filePath;
  public int recordingQuality;
  public int recordingPosition;
}
