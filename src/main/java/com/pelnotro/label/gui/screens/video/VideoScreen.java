/*
 * Plays a video from a URL in a full-screen activity built on an ExoMedia video view. openScreen
 * passes the URL, id, type and JSON analytics params in the intent. onScreenReady reads them back,
 * reports a watch for asset videos, and hands the URL to the player, which starts itself in
 * onPrepared. currentPosition links onPause to onResume, so playback continues where it stopped,
 * and onDestroy stops the player.
 */
package com.pelnotro.label.gui.screens.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.WatchData;
import com.pelnotro.label.config.internal.VideoType;
import com.pelnotro.label.databinding.VideoScreenBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.WatchAssetObserver;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.List;
import java.util.Objects;

public class VideoScreen extends BaseScreen<VideoScreenBinding> implements OnPreparedListener {

  /**
   * A value of -1 means no position has been saved. onPause sets it only while the video is
   * playing, and onResume uses it to seek.
   */
  private long currentPosition = -1;

  /**
   * An empty URL opens nothing. videoType must not be null, since getType is called on it.
   */
  public static void openScreen(String videoUrl, String videoId, VideoType videoType, AwsAnalyticsParams analyticsParams) {
    if (!TextUtils.isEmpty(videoUrl)) {
      Intent intent = new Intent(getIntentContext(), VideoScreen.class);
      intent.putExtra("EXTRA_VIDEO_URL", videoUrl);
      intent.putExtra("EXTRA_VIDEO_ID", videoId);
      intent.putExtra("EXTRA_VIDEO_TYPE", videoType.getType());
      intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
      ActivityUtils.startActivity(intent);
    }
  }

  @Override
  public VideoScreenBinding getContent() {
    return VideoScreenBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onScreenReady(VideoScreenBinding binding) {
    this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    try {
      // Without extras the URL stays "" and the id and type stay null, so addVideoWatched skips
      // the report.
      String videoUrl = "";
      String videoId = null;
      String videoType = null;
      if (getIntent() != null && getIntent().getExtras() != null) {
        videoUrl = getIntent().getExtras().getString("EXTRA_VIDEO_URL", "");
        videoId = getIntent().getExtras().getString("EXTRA_VIDEO_ID", "");
        videoType = getIntent().getExtras().getString("EXTRA_VIDEO_TYPE", "");
      }

      // The watch report is sent before media setup and does not wait for its result.
      addVideoWatched(videoId, videoType);

      // The prepared listener is set before setMedia, so onPrepared can start playback once the
      // media is ready.
      getBinding().videoView.setOnPreparedListener(this);
      getBinding().videoView.setMedia(Uri.parse(videoUrl));
    } catch (Exception e) {
      AppErrorManager.getInstance().errorManager(e);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Example: paused while playing at 42000 ms, the next resume seeks to 42000 and starts.
    // currentPosition is never reset, so a later resume seeks to the last saved value again.
    if (!isFinishing() && currentPosition != -1) {
      getBinding().videoView.seekTo(currentPosition);
      getBinding().videoView.start();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // A pause while finishing, or while not playing, leaves the saved position unchanged.
    if (!isFinishing() && getBinding().videoView.isPlaying()) {
      currentPosition = getBinding().videoView.getCurrentPosition();
      getBinding().videoView.pause();
    }
  }

  @Override
  public void onPrepared() {
    // Playback starts automatically once the media is prepared, unless the activity is finishing.
    if (!isFinishing()) {
      getBinding().videoView.start();
    }
  }

  private void addVideoWatched(String videoId, String videoType) {
    // Only a VIDEO_ASSET with a non-empty id is reported. The callbacks are empty, so the outcome
    // does not affect playback.
    if (!TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(videoType) && Objects.equals(videoType, VideoType.VIDEO_ASSET.getType())) {
      WatchData watchData = new WatchData();
      watchData.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
      watchData.setAssetId(videoId);

      new WatchAssetObserver(watchData, new BaseObs.BaseObsCallback<Success>() {
        @Override
        public void onStart() {
        }

        @Override
        public void onDone() {
        }

        @Override
        public void onSuccess(Success success) {
        }

        @Override
        public void onFailure(Throwable error) {
        }
      }).start(getLifecycle());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The player is stopped after the super call.
    getBinding().videoView.stop();
  }

  @Override
  public List<ListenerRegistration> getFirebaseListeners() {
    // Returns null for the Firebase listeners.
    return null;
  }

  @Override
  public void onBundle(Bundle extras) {

  }

  @Override
  public void onLoginStatusChanged(LoginStatusChanged event) {
  }

  @Override
  public void onOrganizationUpdate(Organization organization) {

  }

  @Override
  public void onUserUpdate(User user) {

  }
}
