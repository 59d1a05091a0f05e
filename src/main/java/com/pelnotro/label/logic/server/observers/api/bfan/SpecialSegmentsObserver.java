/*
 * Fetches the special segments defined for the inherited organization from the service and passes
 * them to the callback via BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.SpecialSegments;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class SpecialSegmentsObserver extends BaseObs<SpecialSegments> {

    public SpecialSegmentsObserver(BaseObsCallback<SpecialSegments> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<SpecialSegments>() {
            @Override
            public void subscribe(ObservableEmitter<SpecialSegments> e) {
                // Takes no caller input; the organization id and app info come from inherited
                // getters read on subscription.
                e.onNext(getBfanApiService().specialSegmentsGet(getOrganizationId(), getAppInfo()));
            }
        })).build(), callback);
    }
}
