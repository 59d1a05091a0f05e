/*
 * Wraps one request that creates a resale listing from a TicketDTList body in an observable handed
 * to BaseObs with the callback.
 */
package com.pelnotro.label.logic.server.observers.api.tickets;

import com.telranor.tickets.sdk.model.TicketDTList;
import com.telranor.tickets.sdk.model.TicketsList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class TicketSellObserver extends BaseObs<TicketsList> {

    public TicketSellObserver(String ticketEventId, String integrationsId, TicketDTList ticketDTList, BaseObsCallback<TicketsList> baseObsCallback){

        super(new BaseObsParams.Builder<TicketsList>(Observable.create(new ObservableOnSubscribe<TicketsList>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull TicketsList> emitter) throws Throwable {
                // integrationsId and ticketEventId go before the organization id, the reverse of
                // their constructor order, and the body comes last. Each subscription sends the
                // request again.
                emitter.onNext(getTicketsApiService().dtListingCreateOrgIdPost(integrationsId, ticketEventId, getOrganizationId(), ticketDTList));
            }
        })).build(), baseObsCallback);
    }
}
