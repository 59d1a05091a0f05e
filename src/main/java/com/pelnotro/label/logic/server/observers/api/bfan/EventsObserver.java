/*
 * Builds a deferred fetch of an event list for a championship and period and passes it, with the
 * caller's callback, to BaseObs through a BaseObsParams builder. The request runs only when the
 * Observable is subscribed. So identity, locale, business type, segments, organization and app
 * info are read at that moment, not when the object is constructed. Each subscription emits the
 * single EventList that eventsGet returns.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import android.text.TextUtils;

import com.telranor.sdk.model.EventList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class EventsObserver extends BaseObs<EventList> {

    /**
     * The period decides whether paging is sent at all. champId, from and to are passed through
     * unchanged.
     */
    public EventsObserver(
            final int offSet,
            final String champId,
            final String period,
            final String from,
            final String to,
            final boolean simpleEvents,
            BaseObs.BaseObsCallback<EventList> callback
    ) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<EventList>() {
            @Override
            public void subscribe(ObservableEmitter<EventList> emitter) throws Exception {
                // TextUtils.isEmpty treats null and "" alike. With period "" both limit and offset
                // go out as "". With period "live" and offSet 20 they become the shared page limit
                // and "20". Any exception thrown by eventsGet is routed to onError by
                // Observable.create.
                emitter.onNext(getBfanApiService().eventsGet(
                        getIdentityId(),                                            // identityId
                        TextUtils.isEmpty(period) ? "" : String.valueOf(getPageLimit()),   // limit
                        TextUtils.isEmpty(period) ? "" : String.valueOf(offSet),           // offset
                        champId,                                                    // champId
                        getLocale(),                                                // locale
                        getBusinessType(),                                          // businessType
                        period,                                                     // status
                        getSegments(),                                              // segments
                        getOrganizationId(),                                        // org
                        from,                                                          // from
                        to,                                                            // to
                        String.valueOf(simpleEvents),                               // simpleEvent
                        String.valueOf(false),                                      // noCache
                        "",                                  // sort
                        getAppInfo()                                                // appInfo
                ));
            }
        })).build(), callback);
    }
}
