/*
 * Wraps one request that starts a resale for a ticket in an observable passed to BaseObs with the
 * callback, emitting a TicketDTResellInit.
 */
package com.pelnotro.label.logic.server.observers.api.tickets;

import com.telranor.tickets.sdk.model.TicketDTResellInit;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class TicketSellInitObserver extends BaseObs<TicketDTResellInit> {

    public TicketSellInitObserver(String categoryId, String integrationsId, String eventId, String listingId, BaseObsCallback<TicketDTResellInit> baseObsCallback){
        super(new BaseObsParams.Builder<TicketDTResellInit>(Observable.create(new ObservableOnSubscribe<TicketDTResellInit>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull TicketDTResellInit> emitter) throws Throwable {
                // The five values keep constructor order, except that the organization id is
                // slotted second, after categoryId. Each subscription sends the request again.
                emitter.onNext(getTicketsApiService().dtResellInitOrgIdGet(categoryId, getOrganizationId(), integrationsId, eventId, listingId));
            }
        })).build(), baseObsCallback);
    }
}
