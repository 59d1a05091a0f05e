/*
 * Wraps one donate request for a ticket in an observable passed to BaseObs together with the
 * callback.
 */
package com.pelnotro.label.logic.server.observers.api.tickets;

import com.telranor.tickets.sdk.model.Ticket;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class TicketDonateObserver extends BaseObs<Ticket> {

    public TicketDonateObserver(String ticketId, String integrationsId, BaseObsCallback<Ticket> baseObsCallback){


        super(new BaseObsParams.Builder<Ticket>(Observable.create(new ObservableOnSubscribe<Ticket>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull Ticket> emitter) throws Throwable {
                // The request is made on each subscription with the organization id first, then
                // ticketId and integrationsId in constructor order, and its Ticket result is
                // emitted.
                emitter.onNext(getTicketsApiService().donateTicketOrgIdTicketTicketIdPost(getOrganizationId(), ticketId, integrationsId));
            }
        })).build(), baseObsCallback);
    }
}
