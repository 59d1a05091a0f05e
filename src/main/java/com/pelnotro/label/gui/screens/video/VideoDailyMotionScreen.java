/*
 * Plays a Dailymotion video in a full-screen activity. openScreen puts the video id and the
 * analytics params, as JSON, into the intent, and onScreenReady reads the id back and loads the
 * player with autoplay, controls, sharing and fullscreen turned on. Resume and pause are passed on
 * to the player, and the other screen hooks do nothing.
 */
package com.pelnotro.label.gui.screens.video;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.User;
import com.pelnotro.label.databinding.VideoDailyMotionScreenBinding;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.logic.models.LoginStatusChanged;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.gson.AppGson;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoDailyMotionScreen extends BaseScreen<VideoDailyMotionScreenBinding> {

  /**
   * A null or empty id opens no screen, and nothing else happens.
   */
  public static void openScreen(String videoId, AwsAnalyticsParams analyticsParams) {
    if (!TextUtils.isEmpty(videoId)) {
      Intent intent = new Intent(getIntentContext(), VideoDailyMotionScreen.class);
      intent.putExtra("EXTRA_DAILYMOTION_VIDEO_ID", videoId);
      // The analytics params travel as a Gson JSON string because the intent extra holds a String.
      intent.putExtra("EXTRA_ANALITYC_PARAMS", AppGson.getInstance().objectToJson(analyticsParams));
      ActivityUtils.startActivity(intent);
    }
  }

  @Override
  public VideoDailyMotionScreenBinding getContent() {
    return VideoDailyMotionScreenBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onScreenReady(VideoDailyMotionScreenBinding binding) {
    // Hides the navigation and status bars for full-screen playback.
    this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

    Map<String, Object> parameters = new HashMap<>();
    parameters.put("autoplay", true);
    parameters.put("controls", true);
    parameters.put("sharing-enable", true);
    parameters.put("fullscreen", true);

    // This key must match the one written in openScreen.
    String videoID = getIntent().getStringExtra("EXTRA_DAILYMOTION_VIDEO_ID");
    parameters.put("video", videoID);

    binding.videoView.getSettings();
    binding.videoView.setBackgroundColor(Color.TRANSPARENT);
    binding.videoView.load(parameters);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The player view follows the activity's resume and pause, each after the super call.
    binding.videoView.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    binding.videoView.onPause();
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
