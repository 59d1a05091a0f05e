/*
 * Requests that a verification code be sent to an email address, marking whether it is the main
 * email, and delivers the returned ExpirationDate to the callback through BaseObs. Unlike the code
 * submission in EmailCodeVerificationObserver, this request also carries the locale.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.EmailVerificationPost;
import com.telranor.sdk.model.ExpirationDate;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class EmailVerificationObserver extends BaseObs<ExpirationDate> {
    public EmailVerificationObserver(final String email,
                                     final boolean isForMainEmail,
                                     final EmailVerificationPost emailVerificationPost,
                                     BaseObsCallback<ExpirationDate> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<ExpirationDate>() {
            @Override
            public void subscribe(ObservableEmitter<ExpirationDate> emitter) {
                // isForMainEmail is sent as the text "true" or "false"; the locale and app info
                // are read at subscription, not when the observer is built.
                emitter.onNext(getBfanApiService()
                        .usersEmailVerificationRequestEmailPost(email,
                                emailVerificationPost,
                                String.valueOf(isForMainEmail),
                                getLocale(),
                                getAppInfo()));
            }
        })).build(), callback);
    }
}
