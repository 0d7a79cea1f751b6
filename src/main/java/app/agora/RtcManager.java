/*
 * Holds the shared RTC engine and starts one numbered audio recording per call in the app's files
 * directory, so the files are 0.aac, then 1.aac, and so on.
 */
package app.agora;

import com.waiyulou.android.MainActivity;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.audio.AudioRecordingConfiguration;

import common.StringFormatter;

public class RtcManager {

  public static RtcManager instance;

  public MainActivity activity;

  public RtcEngine rtcEngine;

  public String channelName = "";

  public Integer fileIndex = 0;

  public String filePath = "";

  public RtcManager(MainActivity activity) {
    this.activity = activity;
  }

  public void startNewRecording() {
    AudioRecordingConfiguration recordingConfig =
        new AudioRecordingConfiguration();
    // Start audio recording.
    filePath =
        StringFormatter.newBuilder(activity.getBaseContext().getFilesDir().getAbsolutePath(), "/")
            .append(String.valueOf(fileIndex))
            .append(".aac")
            .toString();
    // The counter is bumped only after the path is built. It starts at zero for each new
    // RtcManager, so names are reused from 0.aac.
    fileIndex += 1;
    recordingConfig.filePath = filePath;
    recordingConfig.recordingQuality = 0;
    recordingConfig.recordingPosition = 0;
    // rtcEngine is never assigned in this class and must be set before this call.
    rtcEngine.startAudioRecording(recordingConfig);
  }
}
