/*
 * Keeps the single Application object in a static field from onCreate on, so getInstance,
 * getContext and getAppPackageManager serve code that has no context of its own. Before onCreate
 * runs, the first two return null and getAppPackageManager throws NullPointerException. The
 * current screen is pushed in by the lifecycle callbacks rather than looked up.
 */
package com.pelnotro.label;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.logic.services.auth.facebook.FacebookService;
import com.pelnotro.label.logic.services.session.AppImagesSessionService;
import com.pelnotro.label.logic.status.activity.AppActivityStatus;
import com.pelnotro.label.utils.language.AppLocaleHelper;

/**
 * The application: gives the code its context and the screen on top, and at launch sets the app
 * language, the Facebook SDK and the image cache cleaning going. The services that need the
 * organization start later, in the app start chain (AppStartObserver).
 */
public class AppApplication extends Application {
    private static AppApplication instance;
    /**
     * A static field, so the reference outlives the screen and still points at it after it is
     * destroyed.
     */
    private static BaseScreen<?> compactActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the services below start, so they can already reach the context through
        // the static getters.
        instance = this;
        // AppActivityStatus reports BaseScreens only.
        registerActivityLifecycleCallbacks(new AppActivityStatus(activity -> compactActivity = (BaseScreen<?>) activity));
        AppLocaleHelper.getInstance().init(this);
        FacebookService.getInstance().initialize();
        AppImagesSessionService.getInstance().startSchedule();
    }

    public static AppApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * The screen last created, started or resumed; kept until another takes its place.
     */
    public static BaseScreen<?> getCompactActivity() {
        return compactActivity;
    }

    public static PackageManager getAppPackageManager() {
        return instance.getPackageManager();
    }
}
