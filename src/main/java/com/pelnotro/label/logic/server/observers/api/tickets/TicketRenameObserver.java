/*
 * Wraps one rename request for a ticket, carrying a TicketSpectator body, in an observable given
 * to BaseObs with the callback.
 */
package com.pelnotro.label.logic.server.observers.api.tickets;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketSpectator;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class TicketRenameObserver extends BaseObs<Ticket> {

    public TicketRenameObserver(String ticketId, String integrationsId, TicketSpectator ticketSpectator, BaseObsCallback<Ticket> baseObsCallback){


        super(new BaseObsParams.Builder<Ticket>(Observable.create(new ObservableOnSubscribe<Ticket>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull Ticket> emitter) throws Throwable {
                // The argument order here is integrationsId, ticketId, organization id, then the
                // body, unlike the donate call, which puts the organization id first. Keep these
                // positions matched to the SDK method when editing.
                emitter.onNext(getTicketsApiService().renameTicketOrgIdTicketTicketIdPost(integrationsId, ticketId, getOrganizationId(), ticketSpectator));

            }
        })).build(), baseObsCallback);
    }
}
