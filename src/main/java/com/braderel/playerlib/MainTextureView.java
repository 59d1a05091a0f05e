/*
 * Feeds every touch first to a pinch detector and, when no pinch is under way, to a
 * PlayerTouchHandler, so a two-finger pinch changes the core's zoom without also seeking. The core
 * is reached through the MainPlayerFragment given to SetParent. Until then, touches and zoom calls
 * find no core and do nothing. The view also shows or hides the background image that stands in
 * for the picture.
 */
package com.braderel.playerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.widget.ImageView;

import com.braderel.coreplayer.Player;
import com.braderel.coreplayer.PlayerTouchHandler;

/**
 * The surface the main stream is rendered on. A drag seeks through the stream (PlayerTouchHandler)
 * and a pinch zooms into the picture; both act on the player core.
 */
public class MainTextureView extends TextureView {
    /**
     * Created by SetParent and null before it, which isScrolling and onTouchEvent check.
     */
    PlayerTouchHandler mPlayerTouchHandler;
    private MainPlayerFragment mParent;
    private ImageView mBackgroundImage;
    private final ScaleGestureDetector mScaleDetector;

    public MainTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zoom is multiplicative: at zoom 2.0 a scale factor of 1.1 asks for 2.2, and a
                // focus at x 540 on a 1080-wide view gives 0.5. Returning false (no core, or
                // setZoom refusing) tells the detector to keep accumulating the factor instead of
                // restarting it.
                Player core = getCore();
                // The zoom centre is given as a fraction of the view.
                return core != null && core.setZoom(core.getZoom() * detector.getScaleFactor(),
                        detector.getFocusX() / getWidth(), detector.getFocusY() / getHeight());
            }
        });
    }

    /**
     * Binds the view to the player of the screen; the background image (may be null) stands in
     * for the picture while there is none, the scroll listener hears of seeking drags.
     */
    public void SetParent(MainPlayerFragment parent, ImageView backgroundImage, PlayerTouchHandler.ScrollListener scrollListener) {
        mParent = parent;
        mBackgroundImage = backgroundImage;
        // The core is looked up now, so it is null if the screen has no player yet.
        mPlayerTouchHandler = new PlayerTouchHandler(getContext(), getCore(), scrollListener);
    }

    private Player getCore() {
        return mParent != null && mParent.getPlayer() != null ? mParent.getPlayer().core() : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event, including those of a drag, so it can tell when a second
        // finger starts a pinch.
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress() && mPlayerTouchHandler != null) {
            mPlayerTouchHandler.onTouchEvent(event);
        }
        // Always consuming the event keeps the rest of the gesture (moves, up) coming to this
        // view.
        return true;
    }

    public boolean isScrolling() {
        return mPlayerTouchHandler != null && mPlayerTouchHandler.isScrolling();
    }

    public void resetZoom() {
        Player core = getCore();
        if (core != null) {
            core.resetZoom();
        }
    }

    public void setBackgroundImageVisibility(boolean visible) {
        if (mBackgroundImage != null) {
            mBackgroundImage.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
