/*
 * Loads a page of RSVP participants from the service and turns the response into a plain list of
 * User objects for the callback. getObservable chains two stages: getRsvpUsers makes the request,
 * and flatMap feeds each response into getPreparedData, which unwraps and filters the entries.
 * Neither stage runs until the observable handed to BaseObs is subscribed.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.RsvpUser;
import com.telranor.sdk.model.RsvpUsersResponse;
import com.telranor.sdk.model.User;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RsvpParticipantsObserver extends BaseObs<List<User>> {

    public RsvpParticipantsObserver(
        final String rsvpId,
        final String mode,
        final String query,
        final int limit,
        final int offset,
        BaseObsCallback<List<User>> callback) {
        super(new BaseObsParams.Builder<>(getObservable(rsvpId, mode, query, limit, offset)).build(), callback);
    }

    private static Observable<List<User>> getObservable(final String rsvpId, final String mode, final String query, final int limit, final int offset) {
        return getRsvpUsers(rsvpId, mode, query, limit, offset)
            .flatMap(new Function<RsvpUsersResponse, ObservableSource<List<User>>>() {
                @Override
                public ObservableSource<List<User>> apply(RsvpUsersResponse rsvpUsersResponse) {
                    return getPreparedData(rsvpUsersResponse);
                }
            });
    }

    private static Observable<RsvpUsersResponse> getRsvpUsers(final String rsvpId, final String mode, final String query, final int limit, final int offset) {
        return Observable.create(new ObservableOnSubscribe<RsvpUsersResponse>() {
            @Override
            public void subscribe(ObservableEmitter<RsvpUsersResponse> e) {
                // limit and offset are sent as strings, so a limit of 20 and an offset of 40
                // become "20" and "40".
                e.onNext(getBfanApiService().rsvpUsersGet(String.valueOf(limit), getOrganizationId(), String.valueOf(offset), rsvpId, mode, query, getAppInfo()));
            }
        });
    }

    /**
     * Emits a single list for each response. The list holds only entries where both the RsvpUser
     * and its nested User are present, so three items with one missing its user yield two users.
     */
    private static Observable<List<User>> getPreparedData(final RsvpUsersResponse rsvpUsersResponse) {
        return Observable.create(new ObservableOnSubscribe<List<User>>() {
            @Override
            public void subscribe(ObservableEmitter<List<User>> e) {
                List<User> users = new ArrayList<>();

                // An empty items list yields an empty users list rather than an error.
                for (RsvpUser rsvpUser : rsvpUsersResponse.getItems()) {
                    if (rsvpUser != null && rsvpUser.getUser() != null) {
                        users.add(rsvpUser.getUser());
                    }
                }

                e.onNext(users);
            }
        });
    }
}
