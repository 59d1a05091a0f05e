/*
 * Posts a check-in for an event location and reports the server's Success to the callback through
 * BaseObs, using one request wrapped in an Observable.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.EventLocation;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class EventCheckInObserver extends BaseObs<Success> {
    public EventCheckInObserver(final EventLocation eventLocation, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) {
                // eventLocation is sent as it stands at subscription, with app info only; no
                // identity or organization id is added here.
                emitter.onNext(getBfanApiService().checkinPost(eventLocation, getAppInfo()));
            }
        })).build(), callback);
    }
}
