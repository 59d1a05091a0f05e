/*
 * Saves a user's profile, posts the consents afterwards when they are supplied, and then hands
 * back the same User object that was sent. Each step is its own observable chained with flatMap,
 * so the consents post starts only after the profile update emits, and the user is emitted only
 * after the last request. The result is the local User with its organization id set, not a user
 * returned by the server.
 */
package com.pelnotro.label.logic.server.observers.api.sequentially;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserConsentsPost;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Updates the user profile, posts the consents when given, and returns the user.
 */
public class SignInProfileUpdateObserver extends BaseObs<User> {

    public SignInProfileUpdateObserver(User user, UserConsentsPost userConsentsPost,
                                       BaseObs.BaseObsCallback<User> callback) {
        super(new BaseObsParams.Builder<>(getObservable(user, userConsentsPost))
                .build(), callback);
    }

    private static Observable<User> getObservable(User user, UserConsentsPost userConsentsPost) {
        // Runs when the observer is constructed, not on subscribe, and writes into the caller's
        // User; a null user throws a NullPointerException here.
        user.setOrgId(getOrganizationId());

        // With consents the order is profile update, then consents post, then the user; without
        // consents that middle step is skipped entirely.
        if (userConsentsPost != null) {
            return getUsersProfilePutObserver(user)
                    .flatMap(new Function<Success, ObservableSource<User>>() {
                        @Override
                        public ObservableSource<User> apply(@NonNull Success status) {
                            // The Success value of the profile update is not inspected, so any
                            // emitted value moves the chain on. An error from either request ends
                            // the chain before the user is emitted.
                            return getUserConsentsPostObserver(userConsentsPost)
                                    .flatMap(new Function<Success, ObservableSource<User>>() {
                                        @Override
                                        public ObservableSource<User> apply(@NonNull Success status) {
                                            return getReturnUserObservable(user);
                                        }
                                    });
                        }
                    });
        }

        return getUsersProfilePutObserver(user)
                .flatMap(new Function<Success, ObservableSource<User>>() {
                    @Override
                    public ObservableSource<User> apply(@NonNull Success status) {
                        return getReturnUserObservable(user);
                    }
                });
    }

    private static Observable<Success> getUsersProfilePutObserver(User user) {
        return Observable.create(
                new ObservableOnSubscribe<Success>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Success> emitter) {
                        emitter.onNext(getBfanApiService().usersProfilePut(user, null, getAppInfo()));
                    }
                });
    }

    private static Observable<Success> getUserConsentsPostObserver(UserConsentsPost userConsentsPost) {
        return Observable.create(
                new ObservableOnSubscribe<Success>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Success> emitter) {
                        emitter.onNext(getBfanApiService().userConsentsPost(userConsentsPost, getAppInfo()));
                    }
                });
    }

    private static Observable<User> getReturnUserObservable(User user) {
        return Observable.create(
                new ObservableOnSubscribe<User>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<User> emitter) {
                        // Emits the same instance that was passed in, so the callback sees the
                        // object that setOrgId changed.
                        emitter.onNext(user);
                    }
                });
    }
}
