/*
 * Wraps one lend request, which carries a TicketSpectator body, in an observable given to BaseObs
 * with the callback.
 */
package com.pelnotro.label.logic.server.observers.api.tickets;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketSpectator;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class TicketLendObserver extends BaseObs<Ticket> {

    public TicketLendObserver(String ticketEventId, String integrationId, String productId, TicketSpectator ticketSpectatorBody, BaseObsCallback<Ticket> baseObsCallback){


        super(new BaseObsParams.Builder<Ticket>(Observable.create(new ObservableOnSubscribe<Ticket>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull Ticket> emitter) throws Throwable {
                // Sent on each subscription. After the organization id come integrationId,
                // productId and ticketEventId, so ticketEventId moves from first in the
                // constructor to last among the ids, and the spectator body follows.
                emitter.onNext(getTicketsApiService().lendTicketOrgIdPost(getOrganizationId(), integrationId, productId, ticketEventId, ticketSpectatorBody));
            }
        })).build(), baseObsCallback);
    }
}
