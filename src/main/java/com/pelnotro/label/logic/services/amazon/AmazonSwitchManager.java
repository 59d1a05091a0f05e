/*
 * On every call, each method asks GlobalOrganization whether SSO is available and forwards to the
 * matching singleton service. Nothing is cached here, so a change in the loaded organization
 * switches all later calls. Initialization, sign-out, session checks, and the API, tickets, S3 and
 * credentials clients all pass through this one branch.
 */
package com.pelnotro.label.logic.services.amazon;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.services.s3.AmazonS3Client;
import com.telranor.sdk.BFanApiClient;
import com.telranor.sdk.model.User;
import com.telranor.tickets.sdk.BFanTicketsApiClient;
import com.pelnotro.label.global.GlobalOrganization;

import java.util.Date;

/**
 * Hands out the Amazon service that the organization signs in with: the OAuth service (hosted
 * sign-in through AWSMobileClient) when BFan SSO is available, the legacy Cognito identity pool
 * service otherwise. The organization must be loaded before the first call.
 */
public class AmazonSwitchManager {

    /**
     * Outcome of initAmazonService, relayed from the chosen service's own finish callback.
     */
    public interface InitializationListener {
        void onSuccess();

        void onFailed(Throwable error);
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, when getInstance first touches Loader.
     */
    private static class Loader {
        static volatile AmazonSwitchManager INSTANCE = new AmazonSwitchManager();
    }

    public static AmazonSwitchManager getInstance() {
        return Loader.INSTANCE;
    }

    private AmazonSwitchManager() {
    }

    /**
     * Read fresh each time instead of stored, so the answer follows whichever organization is
     * loaded now.
     */
    private boolean isOAuth() {
        return GlobalOrganization.getInstance().isBFanSSOAvailable();
    }

    /**
     * Initializes the service in use and builds its clients; the listener hears the outcome on the
     * main thread.
     */
    public void initAmazonService(final InitializationListener listener) {
        // Adapter that passes the service's result to the caller's listener unchanged; it adds no
        // thread switch of its own.
        AmazonBaseService.IOnFinishInitialize callback = new AmazonBaseService.IOnFinishInitialize() {
            @Override
            public void onSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onFailed(Throwable error) {
                listener.onFailed(error);
            }
        };
        if (isOAuth()) {
            getAmazonOAuthService().initialize(callback);
        } else {
            getAmazonLegacyService().initialize(callback);
        }
    }

    /**
     * Signs the user out of the service in use; type is the login provider that was signed out
     * before.
     */
    public void onSignOut(String type, final AmazonBaseService.IOnFinishSignOut callback) {
        // On the SSO branch the sign-out call is made directly. Success is reported once it
        // returns, and any exception it throws goes to onFailed instead of propagating.
        if (isOAuth()) {
            try {
                getAmazonOAuthService().getAwsMobileClient().signOut();
                callback.onSuccess();
            } catch (Exception e) {
                callback.onFailed(e);
            }
        } else {
            // The legacy service reports through its own listener, and each of its results is
            // passed on unchanged.
            getAmazonLegacyService().signOut(new AmazonLegacyService.AmazonLegacySignOutListener() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(Throwable error) {
                    callback.onFailed(error);
                }
            });
        }
    }

    public AmazonLegacyService getAmazonLegacyService() {
        return AmazonLegacyService.getInstance();
    }

    public AmazonOAuthService getAmazonOAuthService() {
        return AmazonOAuthService.getInstance();
    }

    public BFanApiClient getAuthBFanApiClient() {
        return isOAuth() ? getAmazonOAuthService().getAuthBFanApiClient() : getAmazonLegacyService().getAuthBFanApiClient();
    }

    public BFanTicketsApiClient getAuthBFanTicketsApiClient() {
        return isOAuth() ? getAmazonOAuthService().getAuthBFanTicketsApiClient() : getAmazonLegacyService().getAuthBFanTicketsApiClient();
    }

    public AmazonS3Client getAmazonS3Client() {
        return isOAuth() ? getAmazonOAuthService().getAmazonS3Client() : getAmazonLegacyService().getAmazonS3Client();
    }

    /**
     * The AWSMobileClient itself with SSO, the Cognito caching provider otherwise.
     */
    public AWSCredentialsProvider getAuthCredentialsProvider() {
        return isOAuth() ? getAmazonOAuthService().getAwsMobileClient() : getAmazonLegacyService().getAuthCredentialsProvider();
    }

    public Date getS3ExpirationTimeUrl() {
        return isOAuth() ? getAmazonOAuthService().getS3ExpirationTimeUrl() : getAmazonLegacyService().getS3ExpirationTimeUrl();
    }

    public boolean isSessionExpired() {
        return isOAuth() ? getAmazonOAuthService().isSessionExpired() : getAmazonLegacyService().isSessionExpired();
    }

    /**
     * Declares Throwable so that a failure from either service's refresh reaches the caller
     * unwrapped.
     */
    public void sessionRefresh(User user) throws Throwable {
        if (isOAuth()) {
            getAmazonOAuthService().sessionRefresh(user);
        } else {
            getAmazonLegacyService().sessionRefresh(user);
        }
    }

    public boolean isSessionNotAuthorized(User user) {
        return isOAuth() ? getAmazonOAuthService().isSessionNotAuthorized(user) : getAmazonLegacyService().isSessionNotAuthorized(user);
    }
}
