/*
 * Fetches one page of assets filtered by type, free-text query, source and event, wrapping the
 * request in an Observable handed to BaseObs with the callback. Paging is controlled by the
 * caller's offset together with the shared page limit.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.AssetList;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class AssetsObserver extends BaseObs<AssetList> {
    public AssetsObserver(final String type,
                          final String query,
                          final String source,
                          final int offset,
                          final String eventId,
                          BaseObsCallback<AssetList> callback) {
        super(new BaseObsParams.Builder<>(Observable.create(new ObservableOnSubscribe<AssetList>() {
            @Override
            public void subscribe(ObservableEmitter<AssetList> emitter) {
                // Numbers go out as strings: if getPageLimit() returns 20 and offset is 40, the
                // call sends "20" and "40". Identity, segments, organization and app info are read
                // at subscription, so a later identity or organization change affects requests not
                // yet subscribed.
                emitter.onNext(getBfanApiService()
                        .assetsGet(getIdentityId(),
                                query,
                                String.valueOf(getPageLimit()),
                                type,
                                String.valueOf(offset),
                                source,
                                getSegments(),
                                getOrganizationId(),
                                eventId,
                                getAppInfo()));
            }
        })).build(), callback);
    }
}
