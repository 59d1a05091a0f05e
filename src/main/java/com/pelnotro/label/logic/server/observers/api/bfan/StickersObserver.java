/*
 * Fetches sticker packs for the inherited organization and segments from the service and passes
 * the StickersPacksList to the callback through BaseObs.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.StickersPacksList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class StickersObserver extends BaseObs<StickersPacksList> {

    public StickersObserver(BaseObsCallback<StickersPacksList> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<StickersPacksList>() {
            @Override
            public void subscribe(ObservableEmitter<StickersPacksList> e) {
                // The segments sent are whatever getSegments returns at subscription time, not at
                // construction.
                e.onNext(getBfanApiService().stickersGet(getOrganizationId(), getSegments(), getAppInfo()));
            }
        })).build(), callback);
    }
}
