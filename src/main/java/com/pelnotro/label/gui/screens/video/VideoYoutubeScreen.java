/*
 * Plays a YouTube video in a full-screen activity. openScreen passes the video id and the JSON
 * analytics params in the intent. onScreenReady registers the player view with the activity
 * lifecycle and adds a listener that, once the player is ready, loads the id from the intent or
 * closes the screen if that id is empty.
 */
package com.pelnotro.label.gui.screens.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.databinding.VideoYoutubeScreenBinding;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.firebase.firestore.ListenerRegistration;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import java.util.List;

public class VideoYoutubeScreen extends BaseScreen<VideoYoutubeScreenBinding> {

  /**
   * A null or empty id opens no screen.
   */
  public static void openScreen(String videoId, AwsAnalyticsParams analyticsParams) {
    if (!TextUtils.isEmpty(videoId)) {
      Intent intent = new Intent(getIntentContext(), VideoYoutubeScreen.class);
      intent.putExtra("EXTRA_YOUTUBE_VIDEO_ID", videoId);
      intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
      ActivityUtils.startActivity(intent);
    }
  }

  @Override
  public VideoYoutubeScreenBinding getContent() {
    return VideoYoutubeScreenBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onScreenReady(VideoYoutubeScreenBinding binding) {
    this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    // The player view is added as a lifecycle observer, so it follows the activity's lifecycle
    // with no manual resume or pause calls.
    getLifecycle().addObserver(binding.playerView);
    binding.playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
      @Override
      public void onReady(YouTubePlayer youTubePlayer) {
        // The id is read only when the player reports ready, and it is loaded from second 0. A
        // missing or empty id calls finish, so a blank player is never left open.
        String videoID = getIntent().getStringExtra("EXTRA_YOUTUBE_VIDEO_ID");
        if (!TextUtils.isEmpty(videoID)) {
          youTubePlayer.loadVideo(videoID, 0);
        } else {
          finish();
        }
      }
    });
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
