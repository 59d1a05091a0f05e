/*
 * Passes the app's latest BaseScreen activity to a single callback. Registered as application
 * lifecycle callbacks, it reacts when a BaseScreen activity is created, started or resumed. It
 * stores a weak reference, so the activity can still be garbage-collected, and hands the activity
 * on. Other activities and the remaining lifecycle events are ignored.
 */
package com.pelnotro.label.logic.status.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pelnotro.label.gui.base.screen.BaseScreen;

import java.lang.ref.WeakReference;

public class AppActivityStatus implements Application.ActivityLifecycleCallbacks {

    private final ActivityCallback activityCallback;
    /**
     * Overwritten on each reported event, so it holds only the most recent activity.
     */
    private WeakReference<Activity> activities;

    public interface ActivityCallback {
        void onAppTopActivity(AppCompatActivity appCompatActivity);
    }

    public AppActivityStatus(ActivityCallback callback) {
        activityCallback = callback;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // One activity is reported up to three times as it is created, started and resumed, so the
        // callback must tolerate repeats. The cast requires every BaseScreen to extend
        // AppCompatActivity.
        if (activity instanceof BaseScreen) {
            activities = new WeakReference<>(activity);
            if (activityCallback != null)
                activityCallback.onAppTopActivity((AppCompatActivity) activities.get());
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity instanceof BaseScreen) {
            activities = new WeakReference<>(activity);
            if (activityCallback != null)
                activityCallback.onAppTopActivity((AppCompatActivity) activities.get());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof BaseScreen) {
            activities = new WeakReference<>(activity);
            if (activityCallback != null)
                activityCallback.onAppTopActivity((AppCompatActivity) activities.get());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
