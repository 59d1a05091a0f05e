/*
 * Posts a user rating body to the service and returns the Success reply to the callback through
 * BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserRateInput;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class RatePostObserver extends BaseObs<Success> {

    public RatePostObserver(final UserRateInput body, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> e) {
                // The closure holds the same body object, so any change made to it before
                // subscription is what gets sent.
                e.onNext(getBfanApiService().ratesPost(body, getAppInfo()));
            }
        })).build(), callback);
    }
}
