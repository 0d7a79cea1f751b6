/*
 * Runs a voice call through bridge commands and checks three things: the engine that
 * RtcManager.instance holds, the recording files in the app's files dir, and the local OSS bucket
 * under oss/. The join command's fields are app id, token, channel, user and a final flag. Flag 0
 * enables local audio and starts recording to 0.aac; flag 1 leaves local audio off. Each
 * cut_rec_upload uploads the current recording under its key and deletes the local file, and only
 * flag 0 then starts the next numbered recording.
 */
package com.waiyulou.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.IRtcEngineEventHandler.AudioVolumeInfo;
import io.agora.rtc.RtcEngine;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

import app.agora.RtcManager;

public class VoiceCallTest extends RunningAppTest {
  /**
   * The last field is left open, so each test appends its own flag.
   */
  private static final String JOIN = "join_agora_call&&&&&app1-----tok1-----room1-----user7-----";
  private File files;

  @Before
  public void findFiles() {
    // Recordings and the local bucket both live under this folder.
    files = activity.getFilesDir();
  }

  private RtcEngine engine() {
    return RtcManager.instance.rtcEngine;
  }

  private void joinAndInitUpload() {
    bridge.jsHandler(JOIN + "0");
    // The fields are access key, secret, token, endpoint and bucket; the local client uses only
    // the bucket.
    bridge.jsHandler("init_oss_rec&&&&&ak-----sk-----sts-----http://127.0.0.1:9000-----bucket1");
  }

  @Test
  public void joinSyncsUidAndStartsRecording() {
    bridge.jsHandler(JOIN + "0");
    // The uid is the user's hashCode with the sign bit cleared, so it is never negative; a hash of
    // -1 gives 2147483647.
    assertTrue(scripts.contains("godface.syncUID('" + ("user7".hashCode() & Integer.MAX_VALUE) + "')"));
    assertTrue(new File(files, "0.aac").exists());
    assertEquals(new File(files, "0.aac").getPath(), engine().recordingPath);
    assertEquals("room1", engine().channel);
    assertTrue(engine().localAudioEnabled);
  }

  @Test
  public void cutUploadsRecordingAndRestartsOnlyForFlagZero() {
    joinAndInitUpload();
    // Key lesson1 with flag 0: 0.aac becomes oss/bucket1/lesson1.aac and recording moves on to
    // 1.aac.
    bridge.jsHandler("cut_rec_upload&&&&&lesson1-----0");
    assertTrue(new File(files, "oss/bucket1/lesson1.aac").exists());
    assertFalse(new File(files, "0.aac").exists());
    assertEquals(new File(files, "1.aac").getPath(), engine().recordingPath);

    // Flag 1 uploads 1.aac and stops, so no 2.aac is made and recordingPath is null.
    bridge.jsHandler("cut_rec_upload&&&&&lesson2-----1");
    assertTrue(new File(files, "oss/bucket1/lesson2.aac").exists());
    assertFalse(new File(files, "1.aac").exists());
    assertFalse(new File(files, "2.aac").exists());
    assertNull(engine().recordingPath);
  }

  @Test
  public void failedUploadKeepsTheRecording() throws Exception {
    joinAndInitUpload();
    // A plain file where the bucket's folder should go makes the upload fail.
    assertTrue(new File(files, "oss").createNewFile());
    bridge.jsHandler("cut_rec_upload&&&&&lesson1-----1");
    // After a failed upload the local recording stays in place.
    assertTrue(new File(files, "0.aac").exists());
  }

  @Test
  public void engineEventsReachThePage() {
    bridge.jsHandler(JOIN + "0");
    // The handler that was passed to the engine at join.
    IRtcEngineEventHandler handler = engine().config.mEventHandler;
    handler.onTokenPrivilegeWillExpire("tok1");
    assertEquals("godface.trigger_event('AcRoom:renew_agora_token')", last());

    AudioVolumeInfo first = new AudioVolumeInfo();
    first.uid = 1;
    first.volume = 200;
    AudioVolumeInfo second = new AudioVolumeInfo();
    second.uid = 2;
    second.volume = 30;
    // Volumes reach the page as a list of [uid,volume] pairs in array order; the total, 230, is
    // not sent.
    handler.onAudioVolumeIndication(new AudioVolumeInfo[] {first, second}, 230);
    assertEquals("godface.setVolumne([[1,200],[2,30]])", last());
    handler.onAudioVolumeIndication(new AudioVolumeInfo[0], 0);
    // No speakers gives an empty list, and the page is still called.
    assertEquals("godface.setVolumne([])", last());
  }

  @Test
  public void callControlsReachTheEngine() {
    bridge.jsHandler(JOIN + "1");
    // Flag 1 joins with local audio off until enable_agora_audio turns it on.
    assertFalse(engine().localAudioEnabled);
    bridge.jsHandler("toggle_mute_mic&&&&&1");
    assertTrue(engine().localAudioMuted);
    bridge.jsHandler("enable_agora_audio");
    assertTrue(engine().localAudioEnabled);
    // The fields are the channel and the new token.
    bridge.jsHandler("renew_agora_token&&&&&room1-----tok2");
    assertEquals("tok2", engine().token);
    bridge.jsHandler("close_agora_call");
    assertNull(engine().channel);
  }

  @Test
  public void joinWithoutAppIdFails() {
    assertThrows(RuntimeException.class,
        () -> bridge.jsHandler("join_agora_call&&&&&-----tok1-----room1-----user7-----0"));
    assertEquals("", RtcManager.instance.channelName);
    // After the failure the channel name stays empty and no engine is kept.
    assertNull(engine());
  }
}
