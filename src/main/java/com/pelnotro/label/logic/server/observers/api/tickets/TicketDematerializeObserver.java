/*
 * Wraps one dematerialize request for a ticket event in an observable and hands it to BaseObs with
 * the callback.
 */
package com.pelnotro.label.logic.server.observers.api.tickets;

import com.telranor.tickets.sdk.model.Ticket;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class TicketDematerializeObserver extends BaseObs<Ticket> {

    public TicketDematerializeObserver(String ticketEventId, String integrationId, String productId,
                                       BaseObsCallback<Ticket> baseObsCallback){


        super(new BaseObsParams.Builder<Ticket>(Observable.create(new ObservableOnSubscribe<Ticket>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull Ticket> emitter) throws Throwable {
                // The constructor arguments are captured by the anonymous subscriber and sent on
                // each subscription. The call order is organization id, integrationId, productId,
                // then ticketEventId, which differs from the constructor's own order.
                emitter.onNext(getTicketsApiService().dematerializeTicketOrgIdPost(getOrganizationId(), integrationId, productId, ticketEventId));
            }
        })).build(), baseObsCallback);
    }
}
