/*
 * Wraps one request for the organization's action points in a cold RxJava Observable and hands it,
 * with the caller's callback, to BaseObs through a BaseObsParams built from that Observable.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.ActionPoints;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class ActionPointsObserver extends BaseObs<ActionPoints> {
    public ActionPointsObserver(BaseObsCallback<ActionPoints> callback) {
        super(new BaseObsParams.Builder<>(createObserver()).build(), callback);
    }

    private static Observable<ActionPoints> createObserver() {
        return Observable.create(new ObservableOnSubscribe<ActionPoints>() {
            @Override
            public void subscribe(ObservableEmitter<ActionPoints> emitter) {
                // Runs only on subscription, so the organization id, locale and app info are read
                // then, not at construction; an exception from the call is passed by
                // Observable.create to onError.
                emitter.onNext(getBfanApiService().actionPointsOrgIdGet(getOrganizationId(),
                        getLocale(),
                        getAppInfo()));
            }
        });
    }
}
