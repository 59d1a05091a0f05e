/*
 * Wraps one request that deletes a resale listing in an observable handed to BaseObs with the
 * callback, emitting the TicketsList the API returns.
 */
package com.pelnotro.label.logic.server.observers.api.tickets;

import com.telranor.tickets.sdk.model.TicketsList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class TicketSellCancelObserver extends BaseObs<TicketsList> {

    public TicketSellCancelObserver(String ticketEventId, String listingId, String integrationsId, BaseObsCallback<TicketsList> baseObsCallback){
        super(new BaseObsParams.Builder<TicketsList>(Observable.create(new ObservableOnSubscribe<TicketsList>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull TicketsList> emitter) throws Throwable {
                // listingId is sent first and the organization id second, followed by
                // integrationsId and ticketEventId. The request runs again on each subscription.
                emitter.onNext(getTicketsApiService().dtListingDeleteOrgIdPost(listingId, getOrganizationId(), integrationsId, ticketEventId));
            }
        })).build(), baseObsCallback);
    }
}
