/*
 * Wraps a single asset lookup by id, scoped to the current organization, in a deferred Observable
 * and passes it with the callback to BaseObs. The request runs on each subscription and emits the
 * Asset that assetGet returns. An exception from the call is turned into onError by
 * Observable.create.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Asset;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class GetAssetObserver extends BaseObs<Asset> {

    public GetAssetObserver(final String id, BaseObs.BaseObsCallback<Asset> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<Asset>() {
            @Override
            public void subscribe(ObservableEmitter<Asset> emitter) {
                emitter.onNext(getBfanApiService().assetGet(
                        getOrganizationId(),
                        id,
                        getAppInfo()
                ));
            }
        })).build(), callback);
    }
}
