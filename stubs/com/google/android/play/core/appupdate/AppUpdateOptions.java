// Stand-in for com.google.android.play.core.appupdate.AppUpdateOptions (library play-core).
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    private AppUpdateOptions() {
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        // The update type is dropped.
        return new AppUpdateOptions();
    }
}
