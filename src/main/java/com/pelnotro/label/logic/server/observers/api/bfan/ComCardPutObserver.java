/*
 * Sends one action on a communication card, described by ComCardsActionInput, wrapped in an
 * Observable that BaseObs runs with the callback.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.ComCardsActionInput;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class ComCardPutObserver extends BaseObs<Success> {
    public ComCardPutObserver(final ComCardsActionInput comCardsActionInput, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) {
                // The input is captured by reference and sent as it stands at subscription; the
                // server's Success goes to the callback.
                emitter.onNext(getBfanApiService().comCardsActionPut(comCardsActionInput, getAppInfo()));
            }
        })).build(), callback);
    }
}
