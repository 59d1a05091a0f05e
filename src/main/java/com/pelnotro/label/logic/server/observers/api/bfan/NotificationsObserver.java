/*
 * Fetches one page of notifications for the current organization as a deferred Observable passed
 * to BaseObs with the callback. The page size is the shared page limit and the offset comes from
 * the caller. The download window is left empty in this constructor.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.NotificationsList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class NotificationsObserver extends BaseObs<NotificationsList> {

    public NotificationsObserver(
            final boolean byIdentity,
            final int offset,
            BaseObs.BaseObsCallback<NotificationsList> callback
    ) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<NotificationsList>() {
            @Override
            public void subscribe(ObservableEmitter<NotificationsList> emitter) {
                // byIdentity is sent as the string "true" or "false". For example, byIdentity true
                // with offset 40 sends "true" and "40" alongside the page limit and segments.
                emitter.onNext(getBfanApiService().notificationsGet(
                        getOrganizationId(),        // org
                        String.valueOf(getPageLimit()),   // limit
                        String.valueOf(offset),     // offset
                        String.valueOf(byIdentity), // byIdentity
                        getSegments(),              // segments
                        "",   // downloadFrom
                        "",   // downloadTill
                        getAppInfo()                // appInfo
                ));
            }
        })).build(), callback);
    }
}
