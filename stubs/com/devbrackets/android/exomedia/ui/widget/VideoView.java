// Stand-in for com.devbrackets.android.exomedia.ui.widget.VideoView (library ExoMedia): a player is
// a renderer, so this one shows nothing. It keeps the player's state: media set and prepared,
// playing or paused, and a position that runs on while playing.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoView extends FrameLayout {
    private OnPreparedListener preparedListener;
    private Uri media;
    private long position;
    private long playingSince = -1;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    /** Prepares the media; the listener hears of it once the calling code has run. */
    public void setMedia(Uri uri) {
        stop();
        media = uri;
        post(() -> {
            if (media == uri && preparedListener != null) preparedListener.onPrepared();
        });
    }

    public void start() {
        if (media != null && playingSince < 0) playingSince = SystemClock.uptimeMillis();
    }

    public void pause() {
        position = getCurrentPosition();
        playingSince = -1;
    }

    public void stop() {
        pause();
        position = 0;
    }

    public boolean isPlaying() {
        return playingSince >= 0;
    }

    public void seekTo(long milliseconds) {
        position = milliseconds;
        if (isPlaying()) playingSince = SystemClock.uptimeMillis();
    }

    public long getCurrentPosition() {
        // No duration is known here, so the position keeps growing while playing, where a real
        // player stops at the end of the media.
        return isPlaying() ? position + SystemClock.uptimeMillis() - playingSince : position;
    }
}
