/*
 * Wraps a paged search of business users in a deferred Observable passed to BaseObs with the
 * callback. The query text and offset come from the caller, while the page size is the shared page
 * limit. Both numbers are sent as decimal strings.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.UserList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class GetBusinessUsersObserver extends BaseObs<UserList> {

    public GetBusinessUsersObserver(
            final String query,
            final int offset,
            BaseObs.BaseObsCallback<UserList> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<UserList>() {
            @Override
            public void subscribe(ObservableEmitter<UserList> emitter) {
                // The positional order is limit, organization, offset, query, app info. An offset
                // of 0 with query "ann" therefore sends the page limit, the org id, "0" and "ann",
                // so keep this order matched to usersBusinessGet when editing.
                emitter.onNext(getBfanApiService().usersBusinessGet(
                        String.valueOf(getPageLimit()),
                        getOrganizationId(),
                        String.valueOf(offset),
                        query,
                        getAppInfo()
                ));
            }
        })).build(), callback);
    }
}
