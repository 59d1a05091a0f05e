// Stand-in for com.dailymotion.android.player.sdk.PlayerWebView (Dailymotion player SDK): a video
// player, here a plain web view that keeps the player parameters it is given and plays nothing.
package com.dailymotion.android.player.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class PlayerWebView extends WebView {
    private final Map<String, Object> parameters = new HashMap<>();

    public PlayerWebView(Context context) {
        super(context);
    }

    public PlayerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the player's parameters (the video id among them). */
    public void load(Map<String, ?> params) {
        parameters.clear();
        parameters.putAll(params);
    }
}
