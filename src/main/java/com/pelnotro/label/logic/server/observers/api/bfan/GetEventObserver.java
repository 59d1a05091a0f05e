/*
 * Fetches one event by id as a deferred Observable passed to BaseObs with the callback. The
 * request is made when subscribed and sends the current organization, locale and segments
 * alongside the id. It emits the Event that eventsEventIdGet returns.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class GetEventObserver extends BaseObs<Event> {

    public GetEventObserver(final String eventId, BaseObs.BaseObsCallback<Event> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Event>() {
            @Override
            public void subscribe(ObservableEmitter<Event> emitter) {
                // A thrown exception from this call becomes onError through Observable.create.
                emitter.onNext(getBfanApiService().eventsEventIdGet(
                        eventId,            // event id
                        getOrganizationId(),// org
                        getLocale(),        // locale
                        getSegments(),      // segments
                        getAppInfo()        // appInfo
                ));
            }
        })).build(), callback);
    }
}
