// Stand-in for com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
// (library android-youtube-player): a player is a renderer that would stream from the video site,
// so this one shows nothing. Its player is ready at once and keeps the video it was given;
// listeners go when the lifecycle owner is destroyed.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout implements LifecycleEventObserver {
    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private String videoId;
    private final YouTubePlayer player = (id, startSeconds) -> videoId = id;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener hears that the player is ready once the calling code has run. */
    public boolean addYouTubePlayerListener(YouTubePlayerListener listener) {
        listeners.add(listener);
        post(() -> {
            if (listeners.contains(listener)) listener.onReady(player);
        });
        return true;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            listeners.clear();
        }
    }
}
