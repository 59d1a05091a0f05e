/*
 * Checks an email for authentication by posting EmailAuthCheckData and delivering the
 * EmailAuthCheckResult to the callback via BaseObs. The Observable is built in a static helper
 * because it has to exist before the super call.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.EmailAuthCheckData;
import com.telranor.sdk.model.EmailAuthCheckResult;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class EmailAuthCheckObserver extends BaseObs<EmailAuthCheckResult> {
    public EmailAuthCheckObserver(final EmailAuthCheckData authCheckData, BaseObsCallback<EmailAuthCheckResult> callback) {
        super(new BaseObsParams.Builder<>(createObserver(authCheckData)).build(), callback);
    }

    /**
     * Cold: nothing is sent until BaseObs subscribes, and each new subscription sends the check
     * again.
     */
    private static Observable<EmailAuthCheckResult> createObserver(final EmailAuthCheckData authCheckData) {
        return Observable.create(new ObservableOnSubscribe<EmailAuthCheckResult>() {
            @Override
            public void subscribe(ObservableEmitter<EmailAuthCheckResult> emitter) {
                // Any exception thrown by the call is routed by Observable.create to onError
                // instead of escaping to the subscriber's thread.
                emitter.onNext(getBfanApiService().emailAuthCheckPost(authCheckData, getAppInfo()));
            }
        });
    }
}
