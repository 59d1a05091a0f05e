package com.pelnotro.label.logic.server.observers.api.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.WatchData;
import com.pelnotro.label.logic.server.observers.BaseObs;
import com.pelnotro.label.logic.server.observers.BaseObsParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Reports a watched chunk so the API can update costs; a 402 response means there are not enough
 * points to keep viewing.
 */
public class WatchAssetObserver extends BaseObs<Success> {
    /**
     * Chunk viewed by user, update costs. BFan API => watchPut.
     *
     * @param watchData Watch data info (ie. time code)
     * @param baseObsCallback Callback returning service response
     * <p>
     * 200 : watchPut.serverError.isUB.appId.200.json
     * 402 : watchPut.notEnoughPoints.isUB.organization.collectionId.402.json - Not enough Points to view this video
     */
    public WatchAssetObserver(WatchData watchData, BaseObsCallback<Success> baseObsCallback) {
        super(new BaseObsParams.Builder<Success>(Observable.create(
                new ObservableOnSubscribe<Success>() {
                    @Override
                    public void subscribe(ObservableEmitter<Success> response) {
                        // watchData is captured by reference and read only when the request runs,
                        // so each subscription sends a new watch report.
                        response.onNext(getBfanApiService()
                                .watchPut(watchData, getAppInfo()));
                    }
                })).build(), baseObsCallback);
    }
}
