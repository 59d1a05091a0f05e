/*
 * Updates the user's profile and, when consents are given, posts them afterwards, then emits the
 * same User object to the callback through BaseObs. Each step is its own cold Observable and
 * flatMap chains them, so the consents request starts only after the profile request has emitted
 * its Success.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserConsentsPost;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public class BusinessUserUpdateObserver extends BaseObs<User> {
    public BusinessUserUpdateObserver(final User user,
                                      final UserConsentsPost consents,
                                      final String businessCode,
                                      final BaseObsCallback<User> callback) {
        super(new BaseObsParams.Builder<>(getObservable(user, consents, businessCode)).build(), callback);
    }

    private static Observable<User> getObservable(final User user, final UserConsentsPost consents, final String businessCode) {
        // Mutates the caller's User eagerly at construction, so the object already carries the
        // current organization id before any request is made and stays changed even if nothing
        // subscribes.
        user.setOrgId(getOrganizationId());
        // The branch is fixed at construction: a null consents skips the consents request entirely
        // instead of sending an empty one.
        if (consents != null) {
            return getUsersProfilePutObserver(user, businessCode).flatMap(new Function<Success, ObservableSource<User>>() {
                @Override
                public ObservableSource<User> apply(Success success) {
                    // Runs only once the profile update emits; if that request fails, flatMap
                    // forwards the error and consents are never posted.
                    return getUserConsentsPostObserver(consents).flatMap(new Function<Success, ObservableSource<User>>() {
                        @Override
                        public ObservableSource<User> apply(Success success1) {
                            // The Success results of both requests are discarded; the user passed
                            // in, not a server copy, is what the callback receives.
                            return getReturnUserObservable(user);
                        }
                    });
                }
            });
        } else {
            return getUsersProfilePutObserver(user, businessCode).flatMap(new Function<Success, ObservableSource<User>>() {
                @Override
                public ObservableSource<User> apply(Success success) {
                    // Without consents the chain is profile update, then the same local User.
                    return getReturnUserObservable(user);
                }
            });
        }
    }

    /**
     * businessCode goes with the user body in the profile update request, read at subscription
     * together with app info.
     */
    private static Observable<Success> getUsersProfilePutObserver(final User user, final String businessCode) {
        return Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) {
                emitter.onNext(getBfanApiService().usersProfilePut(user, businessCode, getAppInfo()));
            }
        });
    }

    /**
     * Same endpoint that ConsentsPostObserver calls on its own; here it is only a step in the
     * chain.
     */
    private static Observable<Success> getUserConsentsPostObserver(final UserConsentsPost consentsPost) {
        return Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) {
                emitter.onNext(getBfanApiService().userConsentsPost(consentsPost, getAppInfo()));
            }
        });
    }

    /**
     * Emits the captured reference without copying it, so later changes to that User are visible
     * to whoever keeps the result.
     */
    private static Observable<User> getReturnUserObservable(final User user) {
        return Observable.create(new ObservableOnSubscribe<User>() {
            @Override
            public void subscribe(ObservableEmitter<User> emitter) {
                emitter.onNext(user);
            }
        });
    }
}
