/*
 * Clears cached images on a timer while a session runs. startSchedule starts one background thread
 * that repeats the clear every 15 minutes. stopSchedule cancels the timer and runs the clear once
 * more on the caller's thread. The executor field on the singleton is the only state shared
 * between these calls.
 */
package com.pelnotro.label.logic.services.session;

import android.os.AsyncTask;

import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.image.libray.AppGlideDeleteCache;
import com.blankj.utilcode.util.LogUtils;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppImagesSessionService {

    /**
     * Holder class, so the instance is built on the first getInstance call.
     */
    private static class Loader {
        static volatile AppImagesSessionService INSTANCE = new AppImagesSessionService();
    }

    public static AppImagesSessionService getInstance() {
        return Loader.INSTANCE;
    }

    private static final long UPDATE_SCHEDULE_TIME = 15;
    private ScheduledThreadPoolExecutor executeTask;

    public void startSchedule() {
        // Calls made while the timer is running are ignored. After stopSchedule the old executor
        // is shut down, so a fresh one is created.
        if (executeTask == null || executeTask.isShutdown()) {
            LogUtils.i("Start Images Clean Cache Schedule!");
            executeTask = new ScheduledThreadPoolExecutor(1);
            // The first clear runs 15 minutes after starting, not immediately.
            executeTask.scheduleAtFixedRate(new UpdateCleanSession(),
                    UPDATE_SCHEDULE_TIME,
                    UPDATE_SCHEDULE_TIME,
                    TimeUnit.MINUTES);
        }
    }

    public void stopSchedule() {
        LogUtils.i("Stop Images Clean Cache Schedule!");
        if (executeTask != null) executeTask.shutdown();
        clearImagesDataAndCache();
    }

    private class UpdateCleanSession implements Runnable {
        @Override
        public void run() {
            LogUtils.i("Clean Images Session!");
            clearImagesDataAndCache();
        }
    }

    private void clearImagesDataAndCache() {
        // Catching every exception also keeps the fixed-rate task alive, because a run that threw
        // would cancel all later runs.
        try {
            new AppGlideDeleteCache()
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            AppAssets.getInstance().getCachedIcons().clear();
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }
    }
}
