/*
 * Wraps one request for a new ticketing PIN in an observable handed to BaseObs with the callback.
 */
package com.pelnotro.label.logic.server.observers.api.tickets;

import androidx.annotation.NonNull;

import com.telranor.tickets.sdk.model.TicketingNewPin;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class TicketRefreshPinObserver extends BaseObs<TicketingNewPin> {


    public TicketRefreshPinObserver(String integrationsIDs, @NonNull BaseObsCallback<TicketingNewPin> baseObsCallback) {
        super(new BaseObsParams.Builder<TicketingNewPin>(Observable.create(new ObservableOnSubscribe<TicketingNewPin>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull TicketingNewPin> emitter) throws Throwable {
                // Unlike the other ticket calls here, this one puts the integration ids before the
                // organization id. The string is passed through exactly as given, and the request
                // repeats on every subscription.
                emitter.onNext(getTicketsApiService().refreshPinGet(integrationsIDs, getOrganizationId()));
            }
        })).build(), baseObsCallback);
    }
}
