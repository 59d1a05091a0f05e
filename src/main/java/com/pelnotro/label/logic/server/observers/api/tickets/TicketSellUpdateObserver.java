/*
 * Runs one listing-update POST to the tickets API inside an RxJava Observable and hands it to
 * BaseObs with the caller's callback. The request is only sent when the Observable is subscribed.
 * The returned ticket list is emitted once. Anything the call throws is turned into an error by
 * Observable.create.
 */
package com.pelnotro.label.logic.server.observers.api.tickets;

import com.telranor.tickets.sdk.model.TicketDTList;
import com.telranor.tickets.sdk.model.TicketsList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class TicketSellUpdateObserver extends BaseObs<TicketsList> {
    public TicketSellUpdateObserver(final String ticketEventId, final String listingId, final String integrationsId,
                                    final TicketDTList body,
                                    BaseObsCallback<TicketsList> listener) {
        super(
                new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<TicketsList>() {

                    @Override
                    public void subscribe(ObservableEmitter<TicketsList> emitter) throws Exception {
                        // Arguments follow the generated client's parameter order, not the
                        // constructor's: listing id, the organization id from BaseObs, integration
                        // id, event id, then the body.
                        TicketsList result = getTicketsApiService().dtListingUpdateOrgIdPost(
                                listingId,
                                getOrganizationId(),
                                integrationsId,
                                ticketEventId,
                                body);
                        emitter.onNext(result);
                    }
                })).build(), listener
        );
    }

}
