/*
 * Asks the server to resend a business code for the given input, wrapping the request in an
 * Observable that BaseObs runs with the callback.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserBusinessRefreshCodeInput;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class BusinessResendCodeObserver extends BaseObs<Success> {
    public BusinessResendCodeObserver(final UserBusinessRefreshCodeInput input, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) {
                // The current locale is sent along with the input; both it and app info are read
                // at subscription, and failures reach onError.
                emitter.onNext(getBfanApiService().usersRefreshBusinessCodePost(input, getLocale(), getAppInfo()));
            }
        })).build(), callback);
    }

}
