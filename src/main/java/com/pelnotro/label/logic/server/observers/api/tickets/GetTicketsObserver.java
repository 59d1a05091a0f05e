/*
 * Fetches a user's ticket events in two dependent steps. The first request gets the user's
 * ticketing integrations by email, and flatMap joins their ids into one semicolon-separated
 * string. The second request fetches events for that string. When there are no ids, the second
 * step emits an empty list without calling the API.
 */
package com.pelnotro.label.logic.server.observers.api.tickets;

import com.telranor.tickets.sdk.model.TicketEventsList;
import com.telranor.tickets.sdk.model.TicketUserIntegration;
import com.telranor.tickets.sdk.model.TicketUserIntegrations;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public class GetTicketsObserver extends BaseObs<TicketEventsList> {

    public GetTicketsObserver(String email, BaseObsCallback<TicketEventsList> baseObsCallback) {

        super(new BaseObsParams.Builder<TicketEventsList>(getObservable(email)).build(), baseObsCallback);

    }

    private static Observable<TicketEventsList> getObservable(String email){
        return Observable.create(new ObservableOnSubscribe<TicketUserIntegrations>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull TicketUserIntegrations> emitter) throws Throwable {
                emitter.onNext(getTicketsApiService().usersIntegrationsOrgIdGet(getOrganizationId(), email));
            }
        }).flatMap(new Function<TicketUserIntegrations, ObservableSource<? extends TicketEventsList>>() {
            @Override
            public ObservableSource<? extends TicketEventsList> apply(@io.reactivex.rxjava3.annotations.NonNull TicketUserIntegrations ticketUserIntegrations) throws Throwable {

                StringBuilder stringBuilder = new StringBuilder();

                // A missing integrations object or ticketing list leaves the builder empty, which
                // leads to the empty-result path below.
                if(ticketUserIntegrations != null && ticketUserIntegrations.getTicketing() != null) {
                    for (int i = 0; i < ticketUserIntegrations.getTicketing().size(); i++) {
                        TicketUserIntegration ticketUserIntegration = ticketUserIntegrations.getTicketing().get(i);
                        // Ids are joined with ';' and no trailing separator: ids a, b and c give
                        // "a;b;c", and a single id gives just that id.
                        if (i == 0) {
                            stringBuilder.append(ticketUserIntegration.getId());
                        } else {
                            stringBuilder.append(";").append(ticketUserIntegration.getId());
                        }
                    }
                }

                return getTicketsObservable(stringBuilder.toString());
            }
        });
    }

    /**
     * The orgId parameter holds the joined integration ids from getObservable, while the
     * organization itself is passed separately from getOrganizationId().
     */
    private static Observable<TicketEventsList> getTicketsObservable(String orgId){
        return Observable.create(new ObservableOnSubscribe<TicketEventsList>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<@io.reactivex.rxjava3.annotations.NonNull TicketEventsList> emitter) throws Throwable {
                TicketEventsList ticketEventsList = new TicketEventsList();
                ticketEventsList.setItems(new ArrayList<>());
                // A null or empty id string skips the request and emits the prepared
                // TicketEventsList, whose items list is empty.
                emitter.onNext(orgId != null && !orgId.isEmpty() ? getTicketsApiService().ticketsOrgIdGet(getOrganizationId(), orgId) : ticketEventsList);
            }
        });
    }
}
