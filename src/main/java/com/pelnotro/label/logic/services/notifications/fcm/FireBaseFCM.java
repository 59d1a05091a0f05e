/*
 * Registers this device's Firebase Cloud Messaging token with the server's endpoint registration
 * call. A token reaches onTokenRegistered either from onInit's token fetch or from the messaging
 * service's onNewToken. It is compared on a worker thread against the token and login state saved
 * in AppPreferences, and only a change triggers addOnRegisterToken. That method gathers the
 * organization, selected segments and notification filters on a worker thread, then starts the
 * registration observer on the main thread. Its success callback saves the returned endpoint ARN
 * for the next registration.
 */
package com.pelnotro.label.logic.services.notifications.fcm;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.telranor.sdk.model.EndpointRegistration;
import com.telranor.sdk.model.EndpointRegistrationOutput;
import com.telranor.sdk.model.UserNotificationFilters;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.controls.notifs.NotificationsControl;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.models.FCMToken;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.services.auth.google.GoogleService;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;
import java.util.concurrent.Executors;

@SuppressWarnings("all")
public class FireBaseFCM {

    private FireBaseFCM() {
    }

    /**
     * Holder class: the JVM creates INSTANCE once, on the first getInstance call that touches
     * Loader.
     */
    private static class Loader {
        static volatile FireBaseFCM INSTANCE = new FireBaseFCM();
    }

    public static FireBaseFCM getInstance() {
        return FireBaseFCM.Loader.INSTANCE;
    }

    public void onInit() {
        // Without Google Play services no token is fetched, so nothing is registered.
        if (GoogleService.getInstance().isGooglePlayServicesAvailable()) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    onTokenRegistered(task.getResult());
                }
            });
        }
    }

    public void onTokenRegistered(String token) {
        if (!TextUtils.isEmpty(token)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Each call makes a new single-thread executor so the preference reads run off the
            // main thread; the follow-up work returns through mainHandler.
            Executors.newSingleThreadExecutor().execute(() -> {
                boolean isUserLogged = GlobalUser.getInstance().isLogged(false);
                FCMToken fcmToken = AppPreferences.getInstance().getFCMToken();

                // Registration runs when nothing is saved, when the token changed, or when login
                // state changed since the last save; e.g. saved (abc, false) with a logged-in user
                // re-registers the same token abc.
                if (fcmToken == null || !fcmToken.getToken().equals(token) || fcmToken.isLogged() != isUserLogged) {
                    // Saving before the server call means later checks compare against the last
                    // attempted registration, not the last successful one.
                    AppPreferences.getInstance().setFCMToken(new FCMToken(token, isUserLogged));
                    mainHandler.post(() -> {
                        addOnRegisterToken(token);
                    });
                }
            });
        }
    }

    private void addOnRegisterToken(final String token) {
        if (!TextUtils.isEmpty(token)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Executors.newSingleThreadExecutor().execute(() -> {
                String organizationId = GlobalOrganization.getInstance().getOrganizationId();
                List<String> segments = GlobalSegments.getInstance().getFavoritesSettings().getSelectedSegments();
                UserNotificationFilters notificationFilters = NotificationsControl.getInstance().getUserNotificationFilters();

                EndpointRegistration endpointRegistration = new EndpointRegistration();
                endpointRegistration.setOrgId(organizationId);
                endpointRegistration.setToken(token);
                endpointRegistration.setSegments(segments);
                endpointRegistration.setFilters(notificationFilters);
                // Sends the ARN saved by the last onSuccess, so each registration carries the
                // result of the previous one.
                endpointRegistration.setEndpointArn(AppPreferences.getInstance().getEndPointArn());

                mainHandler.post(() -> {
                    new FirebaseFCMTokenRegisterObserver(endpointRegistration, new BaseObs.BaseObsCallback<EndpointRegistrationOutput>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            AppExceptionManager.getInstance().logException(e);
                            LogUtils.i("FCM: onRegisterToken: onFailure:\n" + token);
                        }

                        @Override
                        public void onSuccess(EndpointRegistrationOutput data) {
                            // A null response clears the saved ARN instead of keeping the old one.
                            AppPreferences.getInstance().setEndPointArn(data != null ? data.getEndpointArn() : null);
                            LogUtils.i("FCM: onRegisterToken: onSuccess:\nToken:" + token + "\nArn:" + (data != null ? data.getEndpointArn() : ""));
                        }

                        @Override
                        public void onDone() {
                        }
                    }).start();
                });
            });
        }
    }
}
