/*
 * Links a TimeLineView and a Player both ways: player PositionChanged events move the timeline
 * cursor, and user drags on the timeline seek the player. The constructor always registers with
 * the player, but with the timeline only when handleTimeLineListener is true. unbind undoes both.
 * During a drag, cursor updates from the player are skipped and the playback speed is saved with
 * its target set to 0. On release the saved speed is restored.
 */
package com.braderel.playerlib;

import android.content.Context;

import com.braderel.coreplayer.Player;

import org.json.JSONObject;

public class TimeLineTouchHandler implements TimeLineView.OnTimeLineViewChangeListener, Player.EventListener {
    private static final long DELAY = 300;
    private boolean mIsScrolling = false;
    private int mNonScrollSpeed = 0;
    private long mStartScrollPosition = 0;

    boolean mHandleTimeLineListener = true;
    Player mPlayer;
    TimeLineView timeLineView;

    public TimeLineTouchHandler(Context context, Player player, TimeLineView timeLineView, boolean handleTimeLineListener) {
        mHandleTimeLineListener = handleTimeLineListener;
        mPlayer = player;
        mPlayer.addEventListener(this);

        this.timeLineView = timeLineView;
        if (mHandleTimeLineListener)
           timeLineView.setOnTimeLineViewChangeListener(this);
    }

    // Sets listeners to null, you can't use this anymore
    public void unbind() {
        if (mHandleTimeLineListener)
           timeLineView.setOnTimeLineViewChangeListener(null);
        mPlayer.removeEventListener(this);
    }

    public void updateSeekbar() {
        // Skipped during a drag so player updates do not move the cursor away from where the user
        // is dragging.
        if (!mIsScrolling) {
            long currentPos = mPlayer.getCurrentPosition();
            timeLineView.setCurrentPosition(currentPos);
        }
    }

    void onPositionChanged() {
       updateSeekbar();
    }

    public boolean isScrolling() {
        return mIsScrolling;
    }

    public long getStartScrollPosition() {
        return mStartScrollPosition;
    }

    private void startScrolling() {
        if (!mIsScrolling) {
            mIsScrolling = true;
            // The guard makes a repeated start do nothing, so the speed saved before the first
            // start is not replaced by the 0 target set here.
            mStartScrollPosition = mPlayer.getCurrentPosition();
            mNonScrollSpeed = mPlayer.getSpeed();
            mPlayer.setSpeedTargets(0, 1);
        }
    }

    private void stopScrolling() {
        if (mIsScrolling) {
            mIsScrolling = false;
            mPlayer.setSpeedTargets(mNonScrollSpeed, 255);
        }
    }

    @Override
    public void onEvent(Player player, Player.EventType eventType, JSONObject details) {
        switch(eventType) {
            case PositionChanged:
                onPositionChanged();
                break;
        };

    }

    @Override
    public void onProgressChanged(TimeLineView view, long progressMs) {
         mPlayer.seek(progressMs, true, false, Player.SeekMode.Epoch_ms);
    }

    @Override
    public void onStartTrackingTouch(TimeLineView view)
    {
        startScrolling();
    }

    @Override
    public void onStopTrackingTouch(TimeLineView view)
    {
        stopScrolling();
    }
}
