/*
 * Fetches events for one team, wrapped in an Observable that BaseObs runs with the callback.
 * Whether the caller's limit is used depends on the status filter: with a status the request gets
 * that limit and offset zero, without one both paging fields are sent empty. Identity, locale,
 * business type, segments and organization are read at subscription.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import android.text.TextUtils;

import com.telranor.sdk.model.EventList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class EventsLastResultsObserver extends BaseObs<EventList> {
    public EventsLastResultsObserver(final String teamId,
                                     final String status,
                                     final int limit,
                                     BaseObsCallback<EventList> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<EventList>() {
            @Override
            public void subscribe(ObservableEmitter<EventList> emitter) {
                // TextUtils.isEmpty treats null and "" alike. With status "x" and limit 5 the
                // paging arguments are "5" and "0"; with a null or empty status both are "", so
                // the limit argument is ignored. The remaining empty strings and the two "false"
                // values are fixed for every request.
                emitter.onNext(getBfanApiService()
                        .eventsGet(getIdentityId(),
                                TextUtils.isEmpty(status) ? "" : String.valueOf(limit),
                                /* If a status is given, the offset is 0 */
                                !TextUtils.isEmpty(status) ? String.valueOf(0) : "",
                                "",
                                getLocale(),
                                getBusinessType(),
                                status,
                                getSegments(),
                                getOrganizationId(),
                                "",
                                "",
                                String.valueOf(false),
                                String.valueOf(false),
                                teamId,
                                getAppInfo()));
            }
        })).build(), callback);
    }
}
