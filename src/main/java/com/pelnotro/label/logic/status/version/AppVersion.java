/*
 * Checks Google Play for a newer version and starts the in-app update flow. initVersionCheck
 * queries Play asynchronously and reports through the callback. An available update registers an
 * install listener and starts a flexible or immediate flow; a finished download is reported later
 * through onUpdateDownloaded. An app-started update whose download has finished is reported as
 * ready for install. Every other result, including a failed query or a flow that does not start,
 * reports no update.
 */
package com.pelnotro.label.logic.status.version;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pelnotro.label.AppApplication;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public class AppVersion {

    /**
     * Holder class, so the instance is built on the first getInstance call.
     */
    private static class Loader {
        static volatile AppVersion INSTANCE = new AppVersion();
    }

    public static AppVersion getInstance() {
        return Loader.INSTANCE;
    }

    public interface OnVersionCheckCallback {
        void onUpdateDownloaded(AppUpdateManager appUpdateManager);
        void onUpdateReadyForInstall(AppUpdateManager appUpdateManager);
        void onUpdateNotAvailable();
    }

    /**
     * Each call creates its own AppUpdateManager. When an update is available, each call also
     * registers another install listener.
     */
    public void initVersionCheck(AppCompatActivity appCompatActivity,
                                 OnVersionCheckCallback versionCheckCallback) {
        final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(AppApplication.getContext());
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnCompleteListener(new OnCompleteListener<AppUpdateInfo>() {
            @Override
            public void onComplete(@NonNull Task<AppUpdateInfo> task) {
                // A failed query is reported as no update rather than retried.
                if (task.isSuccessful()) {
                    AppUpdateInfo appUpdateInfo = task.getResult();
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        try {
                            // The listener is registered before the flow starts. Only a DOWNLOADED
                            // state is forwarded, together with the manager the caller needs to
                            // finish the install; every other state is only logged.
                            appUpdateManager.registerListener(new InstallStateUpdatedListener() {
                                @Override
                                public void onStateUpdate(@NonNull InstallState state) {
                                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                                        versionCheckCallback.onUpdateDownloaded(appUpdateManager);
                                    } else {
                                        LogUtils.i("InstallState: " + state);
                                    }
                                }
                            });
                            // A flexible update is preferred when allowed; otherwise the
                            // immediate, blocking flow is requested even though it may not be
                            // allowed. If a flow does not start (false) or starting it throws,
                            // no update is reported as available.
                            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                                // 7009 is the request code under which the flow's result reaches
                                // the activity's onActivityResult.
                                if (!appUpdateManager.startUpdateFlowForResult(
                                        appUpdateInfo,
                                        appCompatActivity,
                                        AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                                        7009)) {
                                    versionCheckCallback.onUpdateNotAvailable();
                                }
                            } else {
                                if (!appUpdateManager.startUpdateFlowForResult(
                                        appUpdateInfo,
                                        appCompatActivity,
                                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                                        7009)) {
                                    versionCheckCallback.onUpdateNotAvailable();
                                }
                            }
                        } catch (Exception exception) {
                            // Any exception from registering the listener or starting a flow is
                            // reported as no update instead of escaping the completion listener.
                            versionCheckCallback.onUpdateNotAvailable();
                        }
                    } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                            versionCheckCallback.onUpdateReadyForInstall(appUpdateManager);
                        } else {
                            versionCheckCallback.onUpdateNotAvailable();
                        }
                    } else {
                        // UPDATE_NOT_AVAILABLE and UNKNOWN both end up here.
                        versionCheckCallback.onUpdateNotAvailable();
                    }
                } else {
                    versionCheckCallback.onUpdateNotAvailable();
                }
            }
        });
    }
}
