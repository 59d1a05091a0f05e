/*
 * Sends the device's notification and location settings to the server when they differ from the
 * last values that were sent successfully. After DELAY_TIME, a background thread builds a fresh
 * UserDevicePreferences with a fixed org id, the unique device id, whether notifications are
 * enabled and whether location permission is granted. It compares that object with the copy stored
 * in AppPreferences. The decision is handed back to the main thread, which starts
 * UserDevicePreferencesObserver only when something changed. The stored copy is replaced only
 * after a successful send, so a failed send is retried on the next init.
 */
package com.pelnotro.label.gui.controls.start;

import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserDevicePreferences;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.gui.controls.start.base.StartBaseControl;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.UserDevicePreferencesObserver;
import com.pelnotro.label.utils.permisions.PermissionsCenter;
import com.blankj.utilcode.util.DeviceUtils;

import java.util.concurrent.Executors;

/**
 * StartDevicePrefsControl
 * <p>
 * Controlador para la actualización de las configuraciones del usuario.
 */
public class StartDevicePrefsControl extends StartBaseControl {

    public static StartDevicePrefsControl getInstance() {
        return StartDevicePrefsControl.SingletonHolder.INSTANCE;
    }

    /**
     * init
     * Inicializa el controlador.
     */
    public void init() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                addCollectDevicePrefs();
            }
        }, DELAY_TIME);
    }

    /**
     * addCollectDevicePrefs
     * Recopilar las configuraciones del usuario.
     */
    private void addCollectDevicePrefs() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The gathering runs off the main thread. mainHandler carries the result back so the
        // network observer starts on the main thread.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The stored preferences are used without a null check, so getDevicePreferences
                // must return an object. A null device id in it marks preferences that have never
                // been sent.
                UserDevicePreferences devicePreferences = AppPreferences.getInstance().getDevicePreferences();
                UserDevicePreferences newDevicePreferences = new UserDevicePreferences();
                newDevicePreferences.setOrgId("lourugby");
                newDevicePreferences.setDeviceId(DeviceUtils.getUniqueDeviceId());
                newDevicePreferences.setNotification(NotificationManagerCompat.from(AppApplication.getContext()).areNotificationsEnabled());
                newDevicePreferences.setGeolocation(PermissionsCenter.isGranted("LOCATION"));

                boolean shouldUpdate = false;

                // An update is needed when nothing was sent before, or when either flag changed.
                // Example: stored notifications true, now disabled, so shouldUpdate becomes true.
                if (devicePreferences.getDeviceId() == null ||
                        devicePreferences.getGeolocation() != newDevicePreferences.getGeolocation() ||
                        devicePreferences.getNotification() != newDevicePreferences.getNotification()) {
                    shouldUpdate = true;
                }

                // A final copy is needed because the anonymous Runnable can only capture
                // effectively final locals.
                boolean finalShouldUpdate = shouldUpdate;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalShouldUpdate) {
                            addUpdateProcess(newDevicePreferences);
                        }
                    }
                });
            }
        });
    }

    /**
     * addUpdateProcess
     * Lanzar proceso de actualización de las configuraciones del usuario.
     *
     * @param userDevicePreferences configuraciones a enviar
     */
    private void addUpdateProcess(UserDevicePreferences userDevicePreferences) {
        UserDevicePreferencesObserver devicePreferencesObserver = new UserDevicePreferencesObserver(userDevicePreferences,
                new BaseObs.BaseObsCallback<Success>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(Success result) {
                        // Saving only here means the next comparison still sees the old values
                        // after a failure, which triggers the send again.
                        AppPreferences.getInstance().setDevicePreferences(userDevicePreferences);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failures are only logged. Nothing is shown to the user.
                        AppExceptionManager.getInstance().logException(throwable);
                    }

                    @Override
                    public void onDone() {

                    }
                });
        // Unlike the consents request, this one is started without a lifecycle.
        devicePreferencesObserver.start();
    }

    private static class SingletonHolder {
        private static final StartDevicePrefsControl INSTANCE = new StartDevicePrefsControl();
    }
}
