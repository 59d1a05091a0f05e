/*
 * Fetches the status of one RSVP for the inherited organization from the service and passes the
 * RsvpStatusResponse to the callback via BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.RsvpStatusResponse;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class RsvpStatusObserver extends BaseObs<RsvpStatusResponse> {

    public RsvpStatusObserver(final String rsvpId, BaseObsCallback<RsvpStatusResponse> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<RsvpStatusResponse>() {
            @Override
            public void subscribe(ObservableEmitter<RsvpStatusResponse> e) {
                // The organization id and app info are read at subscription time, not when the
                // observer is constructed.
                e.onNext(getBfanApiService().rsvpStatusGet(rsvpId, getOrganizationId(), getAppInfo()));
            }
        })).build(), callback);
    }
}
