/*
 * Runs one ticket-transfer POST to the tickets API inside an RxJava Observable and hands it to
 * BaseObs with the caller's callback. The transfer is sent only when the Observable is subscribed.
 * The updated Ticket is emitted once, and a thrown exception becomes an error.
 */
package com.pelnotro.label.logic.server.observers.api.tickets;

import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketSpectator;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class TicketTransferObserver extends BaseObs<Ticket> {
    public TicketTransferObserver(final String ticketId, final String integrationsId,
                                  final TicketSpectator body,
                                  BaseObsCallback<Ticket> listener) {
        super(
                new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Ticket>() {

                    @Override
                    public void subscribe(ObservableEmitter<Ticket> emitter) throws Exception {
                        // Integration id comes first here, then ticket id, organization id and
                        // body, which differs from the constructor's order.
                        Ticket result = getTicketsApiService().transferTicketOrgIdTicketTicketIdPost(
                                integrationsId,
                                ticketId,
                                getOrganizationId(),
                                body);
                        emitter.onNext(result);
                    }
                })).build(), listener
        );
    }

}
