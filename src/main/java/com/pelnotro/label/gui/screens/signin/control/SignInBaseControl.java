/*
 * Turns an identity from an external sign-in into a server sign-in and then runs follow-up
 * uploads. onSignInRequest sends the User through SignInObserver. On success it copies the
 * provider and Cognito fields from the submitted User onto the returned one, stores the provider
 * type and logs an analytics event. It then starts three uploads (consent, favorite segments and
 * notification filters) and reports success without waiting for them. Each upload reads its data
 * on a fresh single-thread executor, then posts back to the main looper to start its observer. The
 * onSignIn* notifiers forward to the optional callback, raising onDone just before onSuccess or
 * onFailure.
 */
package com.pelnotro.label.gui.screens.signin.control;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.telranor.sdk.model.ConsentData;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserNotificationFilters;
import com.telranor.sdk.model.UserNotificationFiltersInput;
import com.telranor.sdk.model.UsersSegmentsPut;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.controls.notifs.NotificationsControl;
import com.pelnotro.label.gui.fragments.favorites.model.FavoritesSettings;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.api.bfan.UserNotificationsPost;
import com.pelnotro.label.logic.server.observers.api.bfan.UserSegmentsPutObserver;
import com.pelnotro.label.logic.server.observers.api.sequentially.PostConsentObserver;
import com.pelnotro.label.logic.server.observers.api.sequentially.SignInObserver;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticSign;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Base Sign In Control **/
public class SignInBaseControl {

    /** Callback **/
    private final OnSignInCallback callback;
    /**
     * onStart reaches listeners only through onSignInStart, which onSignInRequest never calls, so
     * whoever starts a sign-in must raise it.
     */
    public interface OnSignInCallback {
        void onStart();
        void onDone();
        void onSuccess(User newUser);
        void onFailure(Throwable e);
    }

    /**Constructor**/
    public SignInBaseControl(OnSignInCallback callback) {
        // May be null; every notifier checks it, so the control can run without a listener.
        this.callback = callback;
    }

    /** Process actions **/
    public void onSignInRequest(User user) {
        // A null user returns with no callback at all, so a caller that already raised onStart
        // gets no onDone from here.
        if(user == null){ return; }
        // The observer's own start and done events are ignored; the listener's lifecycle is driven
        // only by onSignInSuccess and onSignInFailure below.
        new SignInObserver(user, new BaseObs.BaseObsCallback<User>() {
            @Override public void onStart() { }
            @Override public void onDone() { }

            @Override
            public void onSuccess(User newUser) {
                // -> Retro update provider
                newUser.setProvider(user.getProvider());
                // These come from the submitted user, so the result keeps the provider and Cognito
                // identifiers the caller set, whatever the server response held.
                newUser.setExternalProvider(user.getExternalProvider());
                newUser.setCognitoUsername(user.getCognitoUsername());
                newUser.setCognitoSub(user.getCognitoSub());
                // <- Retro update provider
                AppPreferences.getInstance().setProviderType(user.getProvider());
                // Add Sign In /Sign Up Log
                addSignInOrSignPutLog(!TextUtils.isEmpty(newUser.getUsername()), newUser);
                // Add required process if we have success sign in
                addOnAcceptConsent(newUser);
                // Each upload runs on its own executor, so their completion order is not fixed
                // relative to each other or to the success callback.
                addOnSaveFavorites(newUser);
                addOnSaveNotifications(newUser);
                // Runs right after the uploads are scheduled, so listeners may see success before
                // any upload has been sent.
                onSignInSuccess(newUser);
            }

            // Failure skips the analytics event and all follow-up uploads.
            @Override
            public void onFailure(Throwable e) {
                // Add required process if we fail sign in
                onSignInFailure(e);
            }
        }).start();
    }

    /** ------------------------------------------------------------------- **/
    /** Sign In/SignUp FRM POST LOGS **/
    private void addSignInOrSignPutLog(boolean isSignIn, User user){
        // The caller passes true when the returned user has a non-empty username, so a null or
        // empty username is logged as SIGN_UP; both events carry the provider and external
        // provider.
        if(isSignIn) {
            // -> Log signIn event
            AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticSign.SIGN_IN.getEvent(new AwsAnalyticsParams.Builder().withProvider(user.getProvider()).withExternalProvider(user.getExternalProvider()).build()));
            // <- Log signIn event
        }else {
            // -> Log signUp event
            AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticSign.SIGN_UP.getEvent(new AwsAnalyticsParams.Builder().withProvider(user.getProvider()).withExternalProvider(user.getExternalProvider()).build()));
            // <- Log signUp event
        }
    }
    /** ------------------------------------------------------------------- **/
    /** POST CONSENT **/
    private void addOnAcceptConsent (final User user) {
        if (user == null) return;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Preferences are read off the main thread; the observer is then started on the main
        // looper through mainHandler.
        executor.execute(() -> {
            final ConsentData consentData = AppPreferences.getInstance().getConsentData();
            mainHandler.post(() -> {
                // With no stored consent nothing is sent; the null callback means the post's
                // result is not observed.
                if (consentData != null) {
                    new PostConsentObserver(consentData, null).start();
                }
            });
        });
    }
    /** ------------------------------------------------------------------- **/
    /** SAVE AND UPDATE FAVORITES **/
    private void addOnSaveFavorites (final User user) {
        if (user == null) return;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            final FavoritesSettings favoritesSettings = GlobalSegments.getInstance().getFavoritesSettings();
            final UsersSegmentsPut usersSegmentsPut = new UsersSegmentsPut();
            // When no favorites settings exist the request stays empty and has no endpoint ARN, so
            // the check below skips the upload.
            if (favoritesSettings != null) {
                usersSegmentsPut.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
                usersSegmentsPut.setAdd(favoritesSettings.getSelectedSegments());
                usersSegmentsPut.setRemove(favoritesSettings.getUnSelectedSegments());
                usersSegmentsPut.setEndpointArn(AppPreferences.getInstance().getEndPointArn());
            }
            // Only send when an endpoint is known
            mainHandler.post(() -> {
                if (!TextUtils.isEmpty(usersSegmentsPut.getEndpointArn())) {
                    new UserSegmentsPutObserver(usersSegmentsPut, null).start();
                }
            });
        });
    }
    /** ------------------------------------------------------------------- **/
    /** SAVE AND UPDATE NOTIFICATIONS **/
    private void addOnSaveNotifications (final User user) {
        if (user == null) return;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            // Unlike favorites, the filters are set even when null; only the endpoint ARN check
            // decides whether the post is sent.
            UserNotificationFilters userNotificationFilters = NotificationsControl.getInstance().getUserNotificationFilters();
            UserNotificationFiltersInput userNotifications = new UserNotificationFiltersInput();
            userNotifications.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            userNotifications.setFilters(userNotificationFilters);
            userNotifications.setEndpointArn(AppPreferences.getInstance().getEndPointArn());
            // Only send when an endpoint is known
            mainHandler.post(() -> {
                if (!TextUtils.isEmpty(userNotifications.getEndpointArn())) {
                    new UserNotificationsPost(userNotifications, null).start();
                }
            });
        });
    }
    /** ------------------------------------------------------------------- **/
    /** Control start sign in **/
    public void onSignInStart() {
        if(callback != null){ callback.onStart(); }
    }
    /** Control done sign in **/
    public void onSignInDone() {
        // Public so subclasses can end a progress state when they handle an error themselves
        // without reporting failure.
        if(callback != null){ callback.onDone(); }
    }
    /** Control sign in success**/
    public void onSignInSuccess(User user) {
        // onDone is raised before onSuccess, so listeners can clear progress UI before handling
        // the user.
        if(callback != null){
            callback.onDone();
            callback.onSuccess(user);
        }
    }
    /** Control failure sign in **/
    public void onSignInFailure( Throwable e) {
        if(callback != null){
            callback.onDone();
            callback.onFailure(e);
        }
    }
}
