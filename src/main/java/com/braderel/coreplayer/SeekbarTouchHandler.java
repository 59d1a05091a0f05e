/*
 * Keeps a seekbar in step with a player and turns user drags into seeks. It registers as a player
 * event listener: StateChanged starts or stops a self-reposting refresh on the main looper, and
 * PositionChanged refreshes at once. While the user drags, refreshes are skipped and the player's
 * speed is saved, set to 0 and restored on release. unbind removes the refresh callback, the
 * seekbar listener when this object installed it, and the player listener.
 */
package com.braderel.coreplayer;

import android.content.Context;
import android.os.Handler;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import org.json.JSONObject;

public class SeekbarTouchHandler implements SeekBar.OnSeekBarChangeListener, Player.EventListener {

    AppCompatSeekBar mSeekbar;
    /**
     * When true, this object becomes the seekbar's change listener in the constructor and is
     * removed from it in unbind.
     */
    boolean mHandleSeekbarListener;
    Player mPlayer;
    Handler mHandler;

    private boolean mIsScrolling = false;
    private int mNonScrollSpeed = 0;
    private long mStartScrollPosition = 0;

    /**
     * Reposts itself, so once started it keeps running until removeCallbacks is called on the
     * Stopped state or in unbind.
     */
    private Runnable mUiUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null) {
                updateSeekbar();
            }
            // Refresh the seekbar every 300ms.
            mHandler.postDelayed(this, 300);
        }
    };

    public SeekbarTouchHandler(Context context, Player player, AppCompatSeekBar seekbar, boolean handleSeekbarListener) {
        this.mHandleSeekbarListener = handleSeekbarListener;
        this.mPlayer = player;
        this.mPlayer.addEventListener(this);
        this.mSeekbar = seekbar;
        if (handleSeekbarListener) {
            seekbar.setOnSeekBarChangeListener(this);
        }
        this.mHandler = new Handler(context.getMainLooper());
    }

    public void unbind() {
        mHandler.removeCallbacks(mUiUpdateRunnable);
        if (mHandleSeekbarListener) {
            mSeekbar.setOnSeekBarChangeListener(null);
        }
        this.mPlayer.removeEventListener(this);
    }

    private void updateSeekbar() {
        if (mIsScrolling) {
            // User is interacting with the seekbar, it's best not
            // to interfere with him.
            return;
        }

        int duration = mPlayer.getTotalDuration();
        // Duration 0 also takes this branch, which keeps the division below from using a zero
        // duration.
        if (mPlayer.isLive() || duration == 0) {
            // When the player is live, it should automatically
            // place the seekbar to the right.
            mSeekbar.setProgress(mSeekbar.getMax());
        } else {
            // Position is taken relative to the buffer start, then scaled to the bar. Example:
            // buffer start 1000000, current 1030000, duration 60000, max 1000 gives 30000, 0.5,
            // progress 500.
            long position = mPlayer.getCurrentPosition() - mPlayer.getBufferMinAbsoluteTimestamp();
            double percentagePosition = position / (double)duration;
            long currentProgress = (long)(mSeekbar.getMax() * percentagePosition);
            mSeekbar.setProgress((int)currentProgress);
        }
    }

    void onPositionChanged() {
        updateSeekbar();
    }

    void onStateChanged() {
        // Listening and Buffering neither start nor stop the refresh.
        if (mPlayer.getState() == Player.State.Rendering) {
            // Schedule the UI update for the player
            mHandler.post(mUiUpdateRunnable);
        } else if (mPlayer.getState() == Player.State.Stopped) {
            // Clear the UI update callback for the player
            mHandler.removeCallbacks(mUiUpdateRunnable);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user-initiated changes trigger a seek.
        if (!fromUser) {
            return;
        }

        int duration = mPlayer.getTotalDuration();
        // The inverse of updateSeekbar, computed in long so duration times progress cannot
        // overflow int. Example: duration 60000, progress 500, max 1000 gives 30000, plus buffer
        // start 1000000 gives 1030000.
        long seekPos = (long)duration * (long)progress;
        seekPos /= seekBar.getMax();
        seekPos += mPlayer.getBufferMinAbsoluteTimestamp();
        // Epoch_ms matches seekPos, which includes the buffer's minimum absolute timestamp.
        mPlayer.seek(seekPos, true, false, Player.SeekMode.Epoch_ms);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        startScrolling();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        stopScrolling();
    }

    public long getStartScrollPosition() {
        return mStartScrollPosition;
    }

    public boolean isScrolling() {
        return mIsScrolling;
    }

    private void startScrolling() {
        // The guard keeps a repeated start from overwriting the saved speed with 0.
        if (mIsScrolling) {
            return;
        }

        mIsScrolling = true;
        // Recorded for callers through getStartScrollPosition.
        mStartScrollPosition = mPlayer.getCurrentPosition();
        mNonScrollSpeed = mPlayer.getSpeed();
        mPlayer.setSpeed(0);
    }

    private void stopScrolling() {
        if (!mIsScrolling) {
            return;
        }

        mIsScrolling = false;
        // Restores the speed saved when the drag began.
        mPlayer.setSpeed(mNonScrollSpeed);
    }

    @Override
    public void onEvent(Player player, Player.EventType event, JSONObject eventDatas) {
        switch (event) {
            case StateChanged:
                onStateChanged();
                break;
            case PositionChanged:
                onPositionChanged();
                break;
        }
    }
}
