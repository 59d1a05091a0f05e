/*
 * Submits a verification code for an email address, marking whether it is the main email, and
 * reports the server's Success through BaseObs. Pairs with EmailVerificationObserver, which
 * requests the code for the same kind of address.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.EmailCodeVerificationPost;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class EmailCodeVerificationObserver extends BaseObs<Success> {
    public EmailCodeVerificationObserver(final String email,
                                         final boolean isForMainEmail,
                                         final EmailCodeVerificationPost emailCodeVerificationPost,
                                         BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) {
                // The boolean travels as the text "true" or "false"; the email is passed as given,
                // with no trimming or checks here, and the values are fixed at construction.
                emitter.onNext(getBfanApiService()
                        .usersEmailVerificationCodeEmailPut(email,
                                emailCodeVerificationPost,
                                String.valueOf(isForMainEmail),
                                getAppInfo()));
            }
        })).build(), callback);
    }
}
