/*
 * Pairs an optional cache key with a request Observable for BaseObs, built through the nested
 * Builder. The constructor chains the request behind a session check, so each subscription first
 * checks and, if needed, refreshes the session and only then subscribes to the request. A failed
 * check ends the stream with an error and the request is never run. Cache keys are restricted by
 * lint to the listed constants through the CacheKeys annotation.
 */
package com.pelnotro.label.logic.server.observers;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.logic.manager.exception.AppNotAuthorizedException;
import com.pelnotro.label.logic.manager.exception.AppSessionExpiredException;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;

import io.reactivex.rxjava3.core.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseObsParams<T> {
    /**
     * Each constant becomes the SharedPreferences key in BaseObs's cache file, so two requests
     * built with the same key overwrite each other's cached copy.
     */
    public static final String DATA_HOME_HEADER = "DATA_HOME_HEADER";
    public static final String DATA_HOME_LOAD = "DATA_HOME_LOAD";
    public static final String DATA_HOME_BLOCKS = "DATA_HOME_BLOCKS";
    public static final String DATA_INFO_USER = "DATA_INFO_USER";
    public static final String DATA_NEWS = "DATA_NEWS";
    public static final String DATA_REWARDS = "DATA_REWARDS";
    public static final String DATA_STORE = "DATA_STORE";

    private final String key;
    private final Observable<T> observable;

    /**
     * Constructor
     */
    public BaseObsParams(@NonNull Builder<T> builder) {
        this.key = builder.key;
        // Observable.create is cold, so the check reruns for every subscriber, including
        // BaseObs.get(); the Success value is only a trigger and is ignored.
        this.observable = getSessionStateObserver().flatMap(session -> builder.observable);
    }

    /**
     * Get the key used to cache the response
     */
    @CacheKeys
    public String getKey() {
        return key;
    }

    /**
     * Get the Observable<T> object for the request
     *
     * @return Observable<T>
     */
    public Observable<T> getObservable() {
        return observable;
    }

    /**
     * Verify the state of the session token
     */
    private Observable<Success> getSessionStateObserver() {
        return Observable.create(emitter -> {
            User user = GlobalUser.getInstance().getAWSUser();
            if (AmazonSwitchManager.getInstance().isSessionExpired()) {
                try {
                    AmazonSwitchManager.getInstance().sessionRefresh(user);
                } catch (Throwable r) {
                    emitter.onError(new AppSessionExpiredException(r));
                    return;
                }
            }
            // After onError the emitter ignores the following onNext, so an unauthorized session
            // ends the stream and the request is never subscribed.
            if (AmazonSwitchManager.getInstance().isSessionNotAuthorized(user)) {
                emitter.onError(new AppNotAuthorizedException());
            }
            emitter.onNext(new Success());
        });
    }

    /**
     * SOURCE retention makes this a lint-only check; nothing stops other strings at runtime.
     */
    @StringDef({
            DATA_HOME_HEADER,
            DATA_HOME_LOAD,
            DATA_HOME_BLOCKS,
            DATA_INFO_USER,
            DATA_NEWS,
            DATA_REWARDS,
            DATA_STORE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CacheKeys {
    }

    /**
     * ObsParams builder
     */
    public static class Builder<T> {
        /**
         * Stays null unless withCache is called, and BaseObs then skips caching.
         */
        private String key;
        private final Observable<T> observable;

        /**
         * Creates the builder for the given request
         *
         * @param observable Observable
         */
        public Builder(@NonNull Observable<T> observable) {
            this.observable = observable;
        }

        /**
         * Cache the response
         */
        @NonNull
        public Builder<T> withCache(@NonNull @CacheKeys String key) {
            this.key = key;
            return this;
        }

        /**
         * Build an instance of ObsParams
         */
        @NonNull
        public BaseObsParams<T> build() {
            return new BaseObsParams<>(this);
        }
    }
}
