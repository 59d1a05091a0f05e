/*
 * Wraps the request that marks an asset upload as finished in an Observable and passes it with the
 * caller's callback to BaseObs. The request is keyed by the encode id and asset id of the
 * AssetUpload given at construction.
 */
package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.AssetUpload;
import com.telranor.sdk.model.Success;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class AssetUploadFinishPutObserver extends BaseObs<Success> {
    public AssetUploadFinishPutObserver(AssetUpload assetUpload, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(createObserver(assetUpload)).build(), callback);
    }

    private static Observable<Success> createObserver(AssetUpload assetUpload) {
        return Observable.create(new ObservableOnSubscribe<Success>() {
            @Override
            public void subscribe(ObservableEmitter<Success> emitter) {
                // The ids are read from assetUpload at subscription time, so edits to that object
                // before subscribing are what gets sent; a null assetUpload fails here and reaches
                // onError rather than the constructor.
                emitter.onNext(getBfanApiService()
                        .assetUploadFinishEncodeIdPut(
                                assetUpload.getEncodeId(),
                                assetUpload.getAssetId(),
                                getAppInfo()));
            }
        });
    }
}
