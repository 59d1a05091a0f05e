package com.braderel.coreplayer;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a horizontal drag on the player view into relative seeks, pausing main streams while the
 * finger is down.
 */
public class PlayerTouchHandler implements GestureDetector.OnGestureListener {
    GestureDetector gestureDetector;
    Player mPlayer;
    ScrollListener mScrollListener;

    int mRenderingType = Player.RENDERING_TYPE_MAIN;

    private long mDownEventTime = 0;
    private boolean mIsScrolling = false;
    private int mNonScrollSpeed = 0;
    /**
     * With the default factor of 5, a 10 pixel drag seeks 50 ms.
     */
    private int mSeekFactor = 5;
    private long mStartScrollPosition = 0;

    public interface ScrollListener {
        void onScrollStarted();  // A scrolling action has started.
        void onScrollStopped(); // A scrolling action has stopped.
    }

    /**
     * @param seekFactor The number of millisecond seeked forward or backward per pixel of the scroll motion.
     */
    public void setSeekFactor(int seekFactor) {
        this.mSeekFactor = seekFactor;
    }

    public void setRenderingType(int renderingType) {
        mRenderingType = renderingType;
    }

    public PlayerTouchHandler(Context context, Player player, ScrollListener scrollListener) {
        Handler mainHandler = new Handler(context.getMainLooper());
        gestureDetector = new GestureDetector(context, this, mainHandler);
        mPlayer = player;
        mScrollListener = scrollListener;
    }

    public boolean isScrolling() {
        return mIsScrolling;
    }

    /**
     * ACTION_UP is handled before the detector sees the event, so the speed is restored even when
     * the detector consumes the lift.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mIsScrolling) {
                stopScrolling();
            }
        }

        return gestureDetector.onTouchEvent(ev);
    }

    public long getStartScrollPosition() {
        return mStartScrollPosition;
    }

    /**
     * Saves the speed before forcing 0, so stopScrolling can restore it. Calling this a second
     * time returns at once, so the saved speed is not overwritten with 0.
     */
    private void startScrolling() {
        if (mIsScrolling) {
            return;
        }

        mIsScrolling = true;
        mStartScrollPosition = mPlayer.getCurrentPosition();

        mNonScrollSpeed = mPlayer.getSpeed();
        // Only main streams are paused, but the restore in stopScrolling targets every rendering
        // type.
        mPlayer.setSpeedTargets(0, Player.RENDERING_TYPE_MAIN);

        if (mScrollListener != null) {
            mScrollListener.onScrollStarted();
        }
    }

    private void stopScrolling() {
        if (!mIsScrolling) {
            return;
        }

        mIsScrolling = false;
        mPlayer.setSpeedTargets(mNonScrollSpeed, Player.RENDERING_TYPE_ANY);
        if (mScrollListener != null) {
            mScrollListener.onScrollStopped();
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    // Whenever the user scrolls, it means we have contact with his finger
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e1 == null) {
            return false;
        }

        // Any zoom other than exactly 1.0 disables seeking, so zoom and pan gestures keep the
        // drag.
        if (mPlayer.getZoom() != 1.0) {
            // We're zooming in so avoid scroll behaviour.
            return false;
        }

        // When multiple fingers are on screen, the gesture detector will merge all
        // on it.
        // This means that if the user places 2 fingers on the screen, the DownEventTime
        // won't update until all of his fingers are lifted. This value is hence used
        // as an indicator to detect hand transitions.
        boolean handChange = e1.getDownTime() != mDownEventTime;
        // The first scroll event of a new touch only starts scrolling and does not seek.
        if (handChange) {
            mDownEventTime = e1.getDownTime();
            startScrolling();
            return true;
        }

        // Check to see if multiple fingers are interacting with the screen.
        // In this case, we don't want this event to be processed.
        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
            return false;
        }

        // The seek offset follows the horizontal scroll distance, truncated to whole pixels.
        int scrollDistance = (int) distanceX;
        // A drag of -0.5 px truncates to 0 but gets the sign -1, so this still gives 0 and no
        // movement.
        int scrollSign = distanceX < 0 ? -1 : 1;
        scrollDistance = StrictMath.abs(scrollDistance) * scrollSign;

        // Multiplying in long keeps a large factor times the distance from overflowing int.
        long seekPosition = mSeekFactor * (long) scrollDistance;
        // An offset of -1 is replaced by -2.
        if (seekPosition == -1) {
            // A factor of 1 and a drag of -1 px would give -1; it is sent as -2 instead.
            seekPosition = -2;
        }

        mPlayer.seek(seekPosition, true, false, Player.SeekMode.Offset_ms);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
