// Stand-in for com.r0adkll.slidr.Slidr (library Slidr): lets the user drag an activity's screen
// off an edge to close it.
package com.r0adkll.slidr;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrPosition;

public final class Slidr {
    private Slidr() {
    }

    /** Wraps the activity's content in a panel that follows the drag and closes the activity. */
    public static void attach(Activity activity, SlidrConfig config) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeViewAt(0);
        SliderPanel panel = new SliderPanel(activity, content, config);
        panel.addView(content);
        decor.addView(panel, 0);
    }

    private static class SliderPanel extends FrameLayout {
        private final Activity activity;
        private final View content;
        private final SlidrConfig config;
        private final int touchSlop;
        private VelocityTracker velocity;
        private float downX, downY;
        private boolean dragging;

        SliderPanel(Activity activity, View content, SlidrConfig config) {
            super(activity);
            this.activity = activity;
            this.content = content;
            this.config = config;
            this.touchSlop = (int) (ViewConfiguration.get(activity).getScaledTouchSlop() / config.sensitivity);
        }

        private int size() {
            return config.position == SlidrPosition.LEFT ? getWidth() : getHeight();
        }

        /** How far the drag has gone toward closing, in pixels. */
        private float distance(MotionEvent e) {
            switch (config.position) {
                case LEFT:
                    return e.getX() - downX;
                case TOP:
                    return e.getY() - downY;
                default:
                    return downY - e.getY();
            }
        }

        private boolean startsAtEdge() {
            float from = config.position == SlidrPosition.LEFT ? downX
                    : config.position == SlidrPosition.TOP ? downY : getHeight() - downY;
            return !config.edge || from <= config.edgeSize * size();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = e.getX();
                downY = e.getY();
                dragging = false;
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && startsAtEdge()
                    && distance(e) > touchSlop) {
                dragging = true;
                velocity = VelocityTracker.obtain();
                notifyState(1);
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (!dragging) {
                return onInterceptTouchEvent(e) || e.getActionMasked() == MotionEvent.ACTION_DOWN;
            }
            velocity.addMovement(e);
            float offset = Math.max(0, Math.min(size(), distance(e)));
            if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                slide(offset);
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                velocity.computeCurrentVelocity(1000);
                float speed = config.position == SlidrPosition.LEFT ? velocity.getXVelocity()
                        : config.position == SlidrPosition.TOP ? velocity.getYVelocity() : -velocity.getYVelocity();
                velocity.recycle();
                dragging = false;
                notifyState(2);
                if (e.getActionMasked() == MotionEvent.ACTION_UP
                        && (speed > config.velocityThreshold || offset > config.distanceThreshold * size())) {
                    slide(size());
                    notifyState(0);
                    if (config.listener == null || !config.listener.onSlideClosed()) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                } else {
                    slide(0);
                    notifyState(0);
                    if (config.listener != null) config.listener.onSlideOpened();
                }
            }
            return true;
        }

        private void notifyState(int state) {
            if (config.listener != null) config.listener.onSlideStateChanged(state);
        }

        /** Moves the content, fades the scrim behind it and blends the status bar colour. */
        private void slide(float offset) {
            float percent = size() > 0 ? offset / size() : 0f;
            if (config.position == SlidrPosition.LEFT) {
                content.setTranslationX(offset);
            } else {
                content.setTranslationY(config.position == SlidrPosition.TOP ? offset : -offset);
            }
            float alpha = config.scrimStartAlpha + (config.scrimEndAlpha - config.scrimStartAlpha) * percent;
            setBackgroundColor(Color.argb((int) (alpha * 255), Color.red(config.scrimColor),
                    Color.green(config.scrimColor), Color.blue(config.scrimColor)));
            if (config.primaryColor != -1 && config.secondaryColor != -1) {
                activity.getWindow().setStatusBarColor((Integer) new ArgbEvaluator()
                        .evaluate(percent, config.primaryColor, config.secondaryColor));
            }
            if (config.listener != null) config.listener.onSlideChange(percent);
        }
    }
}
